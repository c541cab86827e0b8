/*
 * Shows the guide through PlainScreen and makes one tap target out of the title's parent
 * container; a tap there leaves the guide for MainTabActivity.
 */
package com.pelmevex.app82419.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the first-start guide: shows its title and the extras it is opened with; a tap
 * opens the main screen and closes the guide.
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Guide");
        ((View) findViewById(R.id.tv_plain_title).getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, MainTabActivity.class));
                // Finishing right after the start takes the guide off the back stack, so Back from
                // the main screen does not return here.
                finish();
            }
        });
    }
}
