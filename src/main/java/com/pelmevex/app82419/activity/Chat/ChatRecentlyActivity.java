/*
 * Builds the recent chats screen through PlainScreen, then adds a tappable text row below it. The
 * row passes this screen's extras on to ShareGroupActivity, and an OK result from that screen is
 * relayed back to whoever opened this one, closing it.
 */
package com.pelmevex.app82419.activity.Chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.PlainScreen;

/**
 * Plain form of the recent chats screen: shows its title and the extras it is opened with, and a
 * "群聊" row that picks groups in ShareGroupActivity (with the same extras); the groups chosen
 * there come back as this screen's result.
 */
public class ChatRecentlyActivity extends AppCompatActivity {

    /**
     * Request code that links the ShareGroupActivity launch to its result in onActivityResult.
     */
    private static final int REQUEST_GROUPS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlainScreen.show(this, "Recent chats");
        TextView groups = new TextView(this);
        groups.setText("群聊");
        groups.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShareGroupActivity.class);
            // Copied only when the opening intent has extras, so ShareGroupActivity receives the
            // same keys this screen got.
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivityForResult(intent, REQUEST_GROUPS);
        });
        ((ViewGroup) findViewById(R.id.tv_plain_title).getParent()).addView(groups);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the group picker ends this screen, and a cancel leaves the user
        // here. The picker's data intent is passed on unchanged as this screen's own result.
        if (requestCode == REQUEST_GROUPS && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
