/*
 * Runs the base onCreate, then passes this activity and its title to PlainScreen.show; the listed
 * extras are not read by this class, which holds no state.
 */
package com.pelmevex.app82419.activity.photo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the dating photos screen: shows its title and the extras it is opened with
 * (PHOTO_DETAIL, MASK_STATUS, TIPS_STATUS, review_status_me).
 */
public class MakeFriendPhotoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Dating photos");
    }
}
