package com.pelmevex.app82419.activity.advertisement;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the reward video screen: shows its title and the extras it is opened with
 * (sign_type, wap_tag, has_preload).
 */
public class RewardVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Reward video");
    }
}
