/*
 * Shows a fixed "sending" message that the user cannot close.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog shown while a post or reply is being sent.
 */
public class PostDialog extends ProgressDialog {

    public PostDialog(Context context) {
        super(context);
        setMessage("正在发送...");
        // Back and outside touches do nothing, so the caller must dismiss it.
        setCancelable(false);
    }
}
