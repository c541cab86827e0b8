/*
 * Shows the live room through PlainScreen and adds a close text view in code. The view is added to
 * the parent of tv_plain_title, so it depends on PlainScreen having created that view. A tap goes
 * through LookLiveClickListener to closeLive, which passes this intent's extras on to the finish
 * screen.
 */
package com.pelmevex.app82419.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the live room screen: shows its title and the extras it is opened with (roomId,
 * liveId, isFromLiveList), and a close button that leaves the room for its finish screen.
 */
public class LookLiveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Live room");
        TextView close = new TextView(this);
        close.setId(R.id.tv_look_live_close);
        close.setText(R.string.live_look_close);
        close.setOnClickListener(new LookLiveClickListener());
        ((ViewGroup) findViewById(R.id.tv_plain_title).getParent()).addView(close);
    }

    /** Leaves the room: its finish screen opens with the room's extras. */
    public void closeLive() {
        Intent intent = new Intent(this, LiveLookFinishActivity.class);
        // Extras are copied only when present. putExtras with the whole bundle forwards every key
        // unchanged.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        // Finishing after the start means back from the finish screen does not return to this
        // room.
        finish();
    }

    /** The close button's action (see {@link LookLiveClickListener}). */
    public static void onCloseClick(View view) {
        ((LookLiveActivity) view.getContext()).closeLive();
    }
}
