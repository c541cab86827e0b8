package com.pelmevex.app82419.activity.My.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the asset details screen: shows its title and the extras it is opened with
 * (type: 0 balance, 1 reward gold, 2 gold; gold_name).
 */
public class MyAssetDetailActivity extends AppCompatActivity {

    public static void navToActivity(Context context, int type, String goldName) {
        Intent intent = new Intent(context, MyAssetDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("gold_name", goldName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Asset details");
    }
}
