/*
 * Completes the normal activity setup through super.onCreate, then passes itself and its fixed
 * title to PlainScreen.show; this class keeps no state and reads no extras itself.
 */
package com.pelmevex.app82419.activity.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the avatar step that ends a sign-up: shows its title and the extras it is opened
 * with (the gender, and a third-party avatar).
 */
public class RegistUploadAvatarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "上传头像");
    }
}
