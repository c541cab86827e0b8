/*
 * Bridges a web page's file request, from either the system WebView or the X5 one, to the system
 * picker. A setter stores the page's callback and the chooser intent; the menu then either
 * launches the picker or is dismissed. The choosing flag decides whether the answer comes from
 * dismissal, as no files, or from onActivityResult, as the files picked. deliver answers at most
 * once and then forgets both callbacks.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

/**
 * The file chooser a web page opens: pick files from the phone or cancel. The pick result must be
 * passed to {@link #onActivityResult}; cancelling answers the page with no files.
 */
public class PhotoDialog extends BottomMenuDialog {

    /**
     * The caller must pass this code to onActivityResult, since any other code is ignored.
     */
    public static final int REQUEST_CHOOSE_FILE = 0x5e1;

    private android.webkit.ValueCallback<Uri[]> systemCallback;
    private com.tencent.smtt.sdk.ValueCallback<Uri[]> x5Callback;
    private Intent chooserIntent;
    /**
     * While true, dismissing the menu does not answer the page, because the picker result will.
     */
    private boolean choosing;

    public PhotoDialog(Context context) {
        super(context);
        addItem("从手机选择", new Runnable() {
            @Override
            public void run() {
                choose();
            }
        });
        addItem("取消", null);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!choosing) {
                    deliver(null);
                }
            }
        });
    }

    public void setFileChooserCallback(android.webkit.ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        // Only one kind of callback is kept at a time; setting one clears the other.
        systemCallback = callback;
        x5Callback = null;
        // With null params, no intent is stored and choose() builds a generic one.
        chooserIntent = params != null ? params.createIntent() : null;
        // Reset for each new request, so the next dismissal without picking answers with no files.
        choosing = false;
    }

    public void setX5FileChooserCallback(com.tencent.smtt.sdk.ValueCallback<Uri[]> callback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams params) {
        x5Callback = callback;
        systemCallback = null;
        chooserIntent = params != null ? params.createIntent() : null;
        choosing = false;
    }

    /** Hands the picked files (or none) back to the page. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHOOSE_FILE) {
            return;
        }
        Uri[] result = null;
        // A cancelled pick or a missing intent leaves the result null, which tells the page no
        // files were chosen.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A multiple pick arrives as clip data; with three files picked, this gives an array
            // of three.
            if (data.getClipData() != null) {
                result = new Uri[data.getClipData().getItemCount()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
        }
        deliver(result);
    }

    private void choose() {
        Intent intent = chooserIntent;
        if (intent == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
        }
        // startActivityForResult needs an Activity; with any other context, the page is answered
        // with no files at once.
        if (getContext() instanceof Activity) {
            choosing = true;
            ((Activity) getContext()).startActivityForResult(intent, REQUEST_CHOOSE_FILE);
        } else {
            deliver(null);
        }
    }

    /**
     * Both callbacks are cleared after calling, so a later dismissal or result finds nothing and
     * the page is answered only once.
     */
    private void deliver(Uri[] result) {
        if (systemCallback != null) {
            systemCallback.onReceiveValue(result);
        }
        if (x5Callback != null) {
            x5Callback.onReceiveValue(result);
        }
        systemCallback = null;
        x5Callback = null;
    }
}
