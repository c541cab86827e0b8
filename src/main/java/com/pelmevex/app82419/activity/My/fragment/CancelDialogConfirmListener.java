/*
 * Runs when the confirm button of the dialog from TaskCancelClickListener is clicked: it cancels
 * each file upload of that listener's task, then the task itself, then dismisses the dialog.
 */
package com.pelmevex.app82419.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import listener.NoDoubleClickListener;

import upload.FileUploadTask;

class CancelDialogConfirmListener extends NoDoubleClickListener {
    private final TaskCancelClickListener listener;
    private final Custom2btnDialog dialog;

    public CancelDialogConfirmListener(TaskCancelClickListener listener, Custom2btnDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The task is read through the listener's package-private field.
        for (FileUploadTask fileUploadTask : listener.task.getFileUploadTasks()) {
            fileUploadTask.cancelUpload();
        }
        listener.task.cancel();
        dialog.dismiss();
    }
}
