package com.pelmevex.app82419.activity.basefunction;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the basic post screen: shows its title and the extras it is opened with (tid).
 */
public class BaseFunctionPostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Post");
    }
}
