package com.pelmevex.app82419.wedgit.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A plain message dialog with one button that closes it.
 */
public class CommonDialog extends AlertDialog {

    public CommonDialog(Context context) {
        super(context);
        setButton(BUTTON_POSITIVE, "知道了", (OnClickListener) null);
    }
}
