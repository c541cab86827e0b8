package com.pelmevex.app82419.activity.live;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the live room screen: shows its title and the extras it is opened with (roomId, liveId, isFromLiveList).
 */
public class LookLiveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Live room");
    }
}
