package com.pelmevex.app82419.activity.My.myforums;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the user's own posts screen: shows its title and the extras it is opened with.
 */
public class MyForumActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "My posts");
    }
}
