package com.pelmevex.app82419.webviewlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

    /**
     * Opens the page at url with the title. The other values are the page's display options (bars,
     * sharing, origin), which this plain page does not use.
     */
    public static void jump(Context context, String url, String title, boolean option1, boolean option2, boolean option3,
                            int from, boolean option4, String extra) {
        Intent intent = new Intent(context, SystemWebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
