/*
 * Stateless screen: after the base setup, PlainScreen.show builds all of its content under the
 * label "Ranking". The tid, type and type_header extras are not read here.
 */
package com.pelmevex.app82419.activity.Forum;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the ranking screen: shows its title and the extras it is opened with (tid, type,
 * type_header).
 */
public class RankListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Ranking");
    }
}
