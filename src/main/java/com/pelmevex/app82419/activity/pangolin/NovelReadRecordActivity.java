/*
 * Runs super.onCreate, then calls PlainScreen.show with this activity and its title; no other
 * setup, field or extra handling lives in this class.
 */
package com.pelmevex.app82419.activity.pangolin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the read novels screen: shows its title and the extras it is opened with.
 */
public class NovelReadRecordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Novels read");
    }
}
