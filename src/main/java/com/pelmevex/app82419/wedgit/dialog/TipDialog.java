/*
 * Shows an alert dialog with a fixed title and one positive button. The button has a null
 * listener, so a tap only closes the dialog.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A short tip with one button that closes it.
 */
public class TipDialog extends AlertDialog {

    public TipDialog(Context context) {
        super(context);
        setTitle("提示");
        setButton(BUTTON_POSITIVE, "确定", (OnClickListener) null);
    }
}
