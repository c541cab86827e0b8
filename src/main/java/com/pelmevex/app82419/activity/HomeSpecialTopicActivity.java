/*
 * Shows the special topic screen in its plain form through PlainScreen. The class also carries a
 * process-wide static flag that this activity itself never reads or clears.
 */
package com.pelmevex.app82419.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the special topic home screen: shows its title and the extras it is opened with.
 */
public class HomeSpecialTopicActivity extends AppCompatActivity {

    /** Set by MyApplication when the full-screen ad should show on return to the foreground. */
    public static boolean needShowFullAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Special topic");
    }
}
