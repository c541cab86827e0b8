/*
 * Passes a settings entity in through the intent and a listener through a static field. It shows
 * the two settings on the plain screen layout and calls the listener with the entity when the
 * screen finishes. The static only bridges naveToActivity and the next onCreate, which takes it
 * and clears it.
 */
package com.pelmevex.app82419.activity.Pai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.entity.ChoosePraiseAndReplyEntity;
import com.pelmevex.app82419.util.PlainScreen;
import com.qianfanyun.base.business.newforum.GetDataListener;

/**
 * Plain form of the like and reply settings screen: shows the settings it is opened with
 * (allow_reply, allow_like) and hands them back to the caller's listener when it closes.
 */
public class ChoosePraiseAndReplySettingActivity extends AppCompatActivity {

    public static final String KEY_ENTITY = "entity";

    /**
     * Static because a listener cannot travel in an Intent. A second naveToActivity before the
     * first screen is created replaces the earlier listener.
     */
    private static GetDataListener<ChoosePraiseAndReplyEntity> pendingListener;

    private GetDataListener<ChoosePraiseAndReplyEntity> listener;
    private ChoosePraiseAndReplyEntity entity;

    public static void naveToActivity(Context context, ChoosePraiseAndReplyEntity entity, GetDataListener<ChoosePraiseAndReplyEntity> listener) {
        pendingListener = listener;
        Intent intent = new Intent(context, ChoosePraiseAndReplySettingActivity.class);
        intent.putExtra(KEY_ENTITY, entity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        pendingListener = null;
        entity = (ChoosePraiseAndReplyEntity) getIntent().getSerializableExtra(KEY_ENTITY);
        if (entity == null) {
            // A missing extra becomes a fresh entity, so the values shown and the one handed back
            // are never null.
            entity = new ChoosePraiseAndReplyEntity();
        }
        setContentView(R.layout.activity_plain_screen);
        Bundle shown = new Bundle();
        shown.putInt("allow_reply", entity.allow_reply);
        shown.putInt("allow_like", entity.allow_like);
        PlainScreen.fill(getWindow().getDecorView(), "Like and reply settings", shown);
    }

    @Override
    public void finish() {
        if (listener != null) {
            listener.getData(entity);
            // Cleared after the call so that a repeated finish() does not deliver the entity
            // twice.
            listener = null;
        }
        super.finish();
    }
}
