/*
 * Hands the whole screen to PlainScreen.show with a fixed English title. The activity sets no
 * layout and keeps no state of its own.
 */
package com.pelmevex.app82419.activity.My.wallet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the detail screen of one balance record: shows its title and the extras it is
 * opened with (asset_detail_id).
 */
public class MyAssetBalanceDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Balance record");
    }
}
