/*
 * Click handler for the cancel button of the dialog from TaskCancelClickListener; it only
 * dismisses the dialog.
 */
package com.pelmevex.app82419.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

class CancelDialogDismissListener implements View.OnClickListener {
    private final TaskCancelClickListener listener;
    private final Custom2btnDialog dialog;

    public CancelDialogDismissListener(TaskCancelClickListener listener, Custom2btnDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // No upload or task is cancelled on this path.
        dialog.dismiss();
    }
}
