package com.pelmevex.app82419.activity.My.myFriends;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the follows and fans screen: shows its title and the extras it is opened with
 * (toFans: open on the fans list).
 */
public class MyFriendActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "My friends");
    }
}
