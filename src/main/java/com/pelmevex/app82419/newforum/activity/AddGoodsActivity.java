/*
 * Opens a goods picker through Navigator and parks the caller's listener in a static field for
 * onCreate to claim. On finish it answers once with a new, empty list, so the caller never
 * receives null here.
 */
package com.pelmevex.app82419.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain form of the goods picker of a post: shows what it is opened with. Leaving it picks no
 * goods: the listener gets an empty list.
 */
public class AddGoodsActivity extends AppCompatActivity {

    /**
     * Shared navigator with no state of its own; it writes only the outer class's static listener.
     */
    public static final Navigator Instance = new Navigator();

    private static GetDataListener<List<ForumItemEntity>> pendingListener;
    private GetDataListener<List<ForumItemEntity>> listener;

    /** Opens the picker with the goods already in the post (null for none). */
    public static class Navigator {
        public void navToActivity(Context context, ArrayList<ForumItemEntity> goods, GetDataListener<List<ForumItemEntity>> listener) {
            // Set before startActivity, since onCreate reads it when the screen is created.
            pendingListener = listener;
            Intent intent = new Intent(context, AddGoodsActivity.class);
            intent.putExtra("goods", goods);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        // Emptied so the next open starts without a stale listener.
        pendingListener = null;
        PlainScreen.show(this, "Add goods");
    }

    @Override
    public void finish() {
        if (listener != null) {
            listener.getData(new ArrayList<ForumItemEntity>());
            // Cleared so only the first finish reports.
            listener = null;
        }
        super.finish();
    }
}
