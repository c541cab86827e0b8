/*
 * Stateless screen: after the base setup, PlainScreen.show builds all of its content under the
 * label "Dating radar", and nothing here handles input.
 */
package com.pelmevex.app82419.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the dating radar screen: shows its title and the extras it is opened with.
 */
public class DatingRadarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Dating radar");
    }
}
