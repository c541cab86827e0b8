/*
 * An activity whose only content is an alert dialog built from intent extras. When the dialog goes
 * away, whether by its button or by being cancelled, the activity finishes.
 */
package com.pelmevex.app82419.activity.Chat;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that only shows a message in an alert and closes with it; the router opens it, e.g.
 * to tell the user something from a push. Extras: "title" and "content" (or "msg").
 */
public class AlertDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        // "content" wins when both extras are present; "msg" is read only if "content" is missing.
        if (content == null) {
            content = getIntent().getStringExtra("msg");
        }
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(title == null ? "提示" : title)
                .setMessage(content == null ? "" : content)
                .setPositiveButton("确定", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Finishing here ties the activity's life to the dialog, so no empty
                        // screen is left behind.
                        finish();
                    }
                })
                .show();
    }
}
