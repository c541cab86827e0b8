/*
 * onCreate only passes the activity and the title "Black list" to PlainScreen.show. No block list
 * is loaded or changed by this class.
 */
package com.pelmevex.app82419.activity.My;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the block list screen: shows its title and the extras it is opened with.
 */
public class BlackListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Black list");
    }
}
