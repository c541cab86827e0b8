/*
 * Reads four extras into strings once in onCreate and builds a vertical layout of text views from
 * them in code. A tap on the button builds a geo: URI that any installed map app can open. The
 * fields are set before the layout is built and are never null afterwards, because text() turns a
 * missing extra into an empty string.
 */
package com.pelmevex.app82419.activity.Chat;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a place sent in a chat (name, address, coordinates) and hands it to a map app for
 * directions. No map SDK runs here, so the place is shown as text. Extras: "name", "address",
 * "latitude", "longitude" (numbers or text).
 */
public class FreeMapActivityWithNavigation extends AppCompatActivity {

    private String latitude;
    private String longitude;
    private String name;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        name = text(extras, "name");
        address = text(extras, "address");
        latitude = text(extras, "latitude");
        longitude = text(extras, "longitude");

        // 16 dp converted to pixels: at density 2.0 this gives 32 px of padding on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);
        TextView nameView = new TextView(this);
        nameView.setTextSize(18);
        nameView.setText(name);
        root.addView(nameView);
        TextView addressView = new TextView(this);
        addressView.setText(address);
        root.addView(addressView);
        TextView position = new TextView(this);
        // An empty latitude shows nothing, so a place with only an address gets no stray comma.
        // Longitude is not checked on its own.
        position.setText(latitude.isEmpty() ? "" : latitude + ", " + longitude);
        root.addView(position);
        Button navigate = new Button(this);
        navigate.setText("导航");
        navigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate();
            }
        });
        root.addView(navigate);
        setContentView(root);
    }

    private void navigate() {
        // With coordinates the query reads like "31.2,121.4(Cafe)", so map apps can place a
        // labelled pin; without them the address is searched as text. Uri.encode escapes the
        // spaces, commas and brackets before the query joins the URI.
        String query = !latitude.isEmpty() ? latitude + "," + longitude + "(" + name + ")" : address;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query)));
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "没有可用的地图应用", Toast.LENGTH_SHORT).show();
        }
    }

    private static String text(Bundle extras, String key) {
        // Accepts any extra type, so a latitude sent as a double and one sent as a string both
        // become text. A null bundle or an absent key gives an empty string.
        Object value = extras == null ? null : extras.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
