/*
 * Static factory for plain system ProgressDialogs; the class cannot be instantiated.
 */
package dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Builds the app's progress dialogs.
 */
public final class LoadingDialogs {

    private LoadingDialogs() {
    }

    /**
     * A progress dialog that a touch outside does not close; the caller sets its message.
     */
    public static ProgressDialog create(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // Only a touch outside is blocked; the back key still cancels, since a Dialog is
        // cancelable by default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Whether progress dialogs use a custom look; they use the system one.
     */
    public static boolean isCustomStyle() {
        return false;
    }
}
