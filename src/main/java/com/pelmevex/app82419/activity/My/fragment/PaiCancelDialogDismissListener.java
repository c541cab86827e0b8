/*
 * Click handler for the cancel button of the dialog from PaiTaskCancelClickListener; it only
 * dismisses the dialog.
 */
package com.pelmevex.app82419.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

class PaiCancelDialogDismissListener implements View.OnClickListener {
    private final PaiTaskCancelClickListener listener;
    private final Custom2btnDialog dialog;

    public PaiCancelDialogDismissListener(PaiTaskCancelClickListener listener, Custom2btnDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // No upload or task is cancelled on this path.
        dialog.dismiss();
    }
}
