/*
 * Shows the finished-live summary by handing this activity and its title to PlainScreen, which
 * builds the screen's layout and content.
 */
package com.pelmevex.app82419.activity.live;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of a finished live's summary: shows its title and the extras it is opened with
 * (avatar, duration, hot, look, gift, num).
 */
public class LiveFinishActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Live finished");
    }
}
