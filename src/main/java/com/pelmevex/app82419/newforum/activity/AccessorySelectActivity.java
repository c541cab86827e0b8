/*
 * Passes the caller's listener to the new screen through a static field rather than the Intent,
 * and reports back once, when the screen finishes.
 */
package com.pelmevex.app82419.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;

/**
 * Plain form of the attachment picker of a post: shows what it is opened with. Leaving it picks
 * nothing: the listener gets null.
 */
public class AccessorySelectActivity extends AppCompatActivity {

    /**
     * Holds only the listener of the latest navToActivity call until onCreate takes it; a second
     * call before then replaces the first.
     */
    private static GetDataListener<ForumItemEntity> pendingListener;
    private GetDataListener<ForumItemEntity> listener;

    public static void navToActivity(Context context, boolean isEdit, ForumItemEntity item, GetDataListener<ForumItemEntity> listener) {
        pendingListener = listener;
        Intent intent = new Intent(context, AccessorySelectActivity.class);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        // Cleared at once so the static field does not keep the listener after this screen owns
        // it.
        pendingListener = null;
        PlainScreen.show(this, "Select attachment");
    }

    @Override
    public void finish() {
        if (listener != null) {
            // Nulled afterwards so a repeated finish call does not report twice.
            listener.getData(null);
            listener = null;
        }
        super.finish();
    }
}
