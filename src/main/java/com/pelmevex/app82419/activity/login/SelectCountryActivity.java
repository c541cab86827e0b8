/*
 * Runs super.onCreate, then passes itself and its fixed country or region title to
 * PlainScreen.show; this class itself handles no field, extra or result.
 */
package com.pelmevex.app82419.activity.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the country picker of phone numbers (reached from the sign-up and SMS login
 * screens when international numbers are on): shows its title and the extras it is opened with.
 */
public class SelectCountryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "选择国家/地区");
    }
}
