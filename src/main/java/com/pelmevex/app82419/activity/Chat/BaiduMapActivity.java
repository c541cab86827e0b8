/*
 * Builds its layout in code: a send text on top and a list of nearby places below. The list is
 * filled once in onCreate from MapPoiSearch.nearby. The list pois is shared with BaiduMapAdapter,
 * whose listener records the tapped row in chosen. send then reads that row back from pois.
 */
package com.pelmevex.app82419.activity.Chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.activity.Chat.adapter.BaiduMapAdapter;
import com.qianfanyun.base.entity.PoisEntity;
import com.qianfanyun.base.util.MapPoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain form of the location picker of a chat: lists the places near the point it is opened with
 * (extras "latitude", "longitude", "address") through BaiduMapAdapter; "发送" gives the chosen
 * place back as the result ("name", "address", "latitude", "longitude").
 */
public class BaiduMapActivity extends AppCompatActivity {

    /**
     * The same list is handed to the adapter, so send reads the place the adapter shows at the
     * position it reported.
     */
    private final List<PoisEntity> pois = new ArrayList<>();
    /**
     * -1 means no place has been tapped yet; send then does nothing and the screen stays open.
     */
    private int chosen = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView send = new TextView(this);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        root.addView(send);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        BaiduMapAdapter adapter = new BaiduMapAdapter(this, pois);
        adapter.setListener(position -> chosen = position);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // A missing or unreadable coordinate becomes 0 here.
        adapter.addPois(MapPoiSearch.nearby(number("latitude"), number("longitude"), getIntent().getStringExtra("address")));
    }

    private double number(String key) {
        // getExtras is null when the intent carries no extras at all, and that case is treated
        // like a missing key.
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        try {
            // The extra may be stored as a number or as text, and both go through their string
            // form. "39.9" or 39.9 gives 39.9, while "abc" gives 0 through the catch below.
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void send() {
        if (chosen < 0) {
            return;
        }
        // chosen is a position in pois as reported by the adapter's listener.
        PoisEntity poi = pois.get(chosen);
        Intent result = new Intent();
        result.putExtra("name", poi.getName());
        result.putExtra("address", poi.getAddr());
        result.putExtra("latitude", poi.getLat());
        result.putExtra("longitude", poi.getLng());
        // The caller gets RESULT_OK with only these four extras; leaving without send keeps the
        // default cancelled result.
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
