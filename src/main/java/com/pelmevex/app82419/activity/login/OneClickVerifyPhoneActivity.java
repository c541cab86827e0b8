/*
 * Shows the phone verification screen by handing this activity and its title to PlainScreen.
 */
package com.pelmevex.app82419.activity.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the verify phone screen: shows its title and the extras it is opened with
 * (comeType).
 */
public class OneClickVerifyPhoneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Verify phone");
    }
}
