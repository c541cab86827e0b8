/*
 * Opens the vote editor through Navigator with the edit and delete flags and the vote item as
 * extras, and passes the caller's listener across in a static field. On finish it answers only
 * when opened for editing, handing back the item read from the Intent; when adding, the listener
 * is never called.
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
 * Plain form of the vote editor: shows what it is opened with. Leaving it keeps the vote as it was:
 * an edited vote goes back to the caller's listener unchanged, a new one is not added.
 */
public class AddVotingActivity extends AppCompatActivity {

    /**
     * Extra keys shared by Navigator, which writes them, and onCreate, which reads them back.
     */
    public static final String KEY_IS_EDIT = "is_edit";
    public static final String KEY_CAN_DELETE = "can_delete";
    public static final String KEY_ITEM = "item";

    public static final Navigator Instance = new Navigator();

    /**
     * Set by navToActivity, then claimed and cleared by onCreate; only one open at a time can be
     * pending.
     */
    private static GetDataListener<ForumItemEntity> pendingListener;

    private GetDataListener<ForumItemEntity> listener;
    private ForumItemEntity item;
    private boolean isEdit;

    /** Opens the vote editor; the listener gets the edited item, or null when the vote is deleted. */
    public static class Navigator {
        public void navToActivity(Context context, boolean isEdit, boolean canDelete, ForumItemEntity item, GetDataListener<ForumItemEntity> listener) {
            pendingListener = listener;
            Intent intent = new Intent(context, AddVotingActivity.class);
            intent.putExtra(KEY_IS_EDIT, isEdit);
            intent.putExtra(KEY_CAN_DELETE, canDelete);
            intent.putExtra(KEY_ITEM, item);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = pendingListener;
        pendingListener = null;
        // A missing flag reads as false, so the screen treats itself as adding and finish stays
        // silent.
        isEdit = getIntent().getBooleanExtra(KEY_IS_EDIT, false);
        item = (ForumItemEntity) getIntent().getSerializableExtra(KEY_ITEM);
        PlainScreen.show(this, "Add voting");
    }

    @Override
    public void finish() {
        // An edited vote comes back as it was; a new one that was never filled in is not added.
        if (listener != null && isEdit) {
            listener.getData(item);
        }
        // Dropped whether or not it was called, so a later finish never reports.
        listener = null;
        super.finish();
    }
}
