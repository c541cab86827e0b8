/*
 * onCreate only passes the activity and the title "Collection folder" to PlainScreen.show. This
 * class reads neither favorite_id nor favorite_name itself; any display of them is left to
 * PlainScreen.
 */
package com.pelmevex.app82419.activity.My;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the collection folder screen: shows its title and the extras it is opened with
 * (favorite_id, favorite_name).
 */
public class CollectFolderItemsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Collection folder");
    }
}
