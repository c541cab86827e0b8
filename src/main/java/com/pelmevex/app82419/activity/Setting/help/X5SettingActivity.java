package com.pelmevex.app82419.activity.Setting.help;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the x5 settings screen: shows its title and the extras it is opened with.
 */
public class X5SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "X5 settings");
    }
}
