/*
 * Runs super.onCreate, then hands the activity and its fixed bind-phone title to PlainScreen.show;
 * this class itself does nothing with the incoming third-party extras.
 */
package com.pelmevex.app82419.activity.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the phone binding of a new third-party account (reached when the site asks new
 * third-party accounts to bind a phone): shows its title and the third-party extras it is opened
 * with.
 */
public class ThirdLoginBindPhoneActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "绑定手机号");
    }
}
