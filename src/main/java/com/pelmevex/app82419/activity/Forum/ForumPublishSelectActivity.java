/*
 * Stateless screen: after the base setup, PlainScreen.show builds all of its content under the
 * label "Select forum". fid and has_classify are not read here.
 */
package com.pelmevex.app82419.activity.Forum;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the select forum screen: shows its title and the extras it is opened with (fid,
 * has_classify).
 */
public class ForumPublishSelectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Select forum");
    }
}
