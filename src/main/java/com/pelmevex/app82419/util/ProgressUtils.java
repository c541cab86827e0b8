/*
 * Keeps at most one non-cancelable ProgressDialog in a static field. show always removes the
 * previous dialog before building a new one over AppManager's current activity; hide dismisses the
 * dialog and forgets it.
 */
package com.pelmevex.app82419.util;

import android.app.Activity;
import android.app.ProgressDialog;

import com.wangjing.utilslibrary.AppManager;

/**
 * One shared progress dialog over the current activity.
 */
public final class ProgressUtils {

    /**
     * Holds the activity it was built on until hide runs.
     */
    private static ProgressDialog dialog;

    private ProgressUtils() {
    }

    /**
     * Shows the progress dialog over the current activity. The type picks its text: 6 is a skin
     * download, anything else a plain loading text.
     */
    public static void show(int type) {
        hide();
        Activity activity = AppManager.getCurrentActivity();
        // No dialog is shown over a missing or finishing activity; the field is already null from
        // the hide above.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        // The back button cannot close it, so every show needs a matching hide.
        dialog.setCancelable(false);
        dialog.setMessage(type == 6 ? "正在加载皮肤..." : "加载中...");
        dialog.show();
    }

    public static void hide() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when already dismissed, so a second hide does nothing.
            dialog = null;
        }
    }
}
