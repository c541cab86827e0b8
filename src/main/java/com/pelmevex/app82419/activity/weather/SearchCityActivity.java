/*
 * onCreate runs the AppCompatActivity setup first, then hands this activity and the title "Search
 * city" to PlainScreen.show; the class keeps no fields of its own.
 */
package com.pelmevex.app82419.activity.weather;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the search city screen: shows its title and the extras it is opened with.
 */
public class SearchCityActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Search city");
    }
}
