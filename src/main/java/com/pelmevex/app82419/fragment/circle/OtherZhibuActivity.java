/*
 * An activity that shows a plain screen with a fixed title by passing itself to PlainScreen.show
 * once the platform's onCreate has run.
 */
package com.pelmevex.app82419.fragment.circle;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the other branches screen: shows its title and the extras it is opened with.
 */
public class OtherZhibuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Other branches");
    }
}
