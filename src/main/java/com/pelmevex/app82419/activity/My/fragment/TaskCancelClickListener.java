/*
 * Opens a two-button confirmation dialog when the cancel control of an OldPublishForumTask row in
 * UploadingTaskAdapter is clicked. The dialog's cancel button gets CancelDialogDismissListener,
 * which only closes it, and its confirm button gets CancelDialogConfirmListener, which cancels the
 * task's file uploads and then the task.
 */
package com.pelmevex.app82419.activity.My.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.entity.forum.OldPublishForumTask;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

class TaskCancelClickListener implements View.OnClickListener {
    private final UploadingTaskAdapter adapter;
    /**
     * Package-private so CancelDialogConfirmListener can read the task it cancels.
     */
    final OldPublishForumTask task;

    public TaskCancelClickListener(UploadingTaskAdapter adapter, OldPublishForumTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View view) {

        // A new dialog is built on each click.
        Custom2btnDialog dialog = new Custom2btnDialog(adapter.getAdapterContext());

        dialog.showInfo("\u786e\u5b9a\u53d6\u6d88", "\u786e\u5b9a", "\u53d6\u6d88");
        dialog.tvContent.setTextColor(ContextCompat.getColor(adapter.getAdapterContext(), R.color.color_account_dialog_content));
        dialog.tvCancel.setTextColor(ContextCompat.getColor(adapter.getAdapterContext(), R.color.color_account_dialog_confirm));
        dialog.tvCancel.setOnClickListener(new CancelDialogDismissListener(this, dialog));
        dialog.tvConfirm.setOnClickListener(new CancelDialogConfirmListener(this, dialog));
    }
}
