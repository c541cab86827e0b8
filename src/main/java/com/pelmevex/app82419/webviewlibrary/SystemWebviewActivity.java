package com.pelmevex.app82419.webviewlibrary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the web page screen: shows its title and the extras it is opened with (url).
 */
public class SystemWebviewActivity extends AppCompatActivity {

    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extraUrl = getIntent().getStringExtra("url");
        if (extraUrl != null) {
            url = extraUrl;
        }
        PlainScreen.show(this, "Web page");
    }

    /** The page's address from the "url" extra; empty when none was given. */
    public String getUrl() {
        return url;
    }
}
