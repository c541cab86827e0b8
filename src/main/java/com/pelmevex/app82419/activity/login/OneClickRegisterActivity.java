/*
 * Shows the one-click sign-up screen by handing this activity and its title to PlainScreen, which
 * builds the layout and shows the launching extras.
 */
package com.pelmevex.app82419.activity.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the one-click sign-up (reached only where one-click phone verification is offered,
 * which this build has not): shows its title and the extras it is opened with.
 */
public class OneClickRegisterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "一键注册");
    }
}
