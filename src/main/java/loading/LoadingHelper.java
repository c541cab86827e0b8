/*
 * Keeps at most one progress dialog in the shared instance: showLoading first hides any current
 * dialog, then attaches a new one to the activity in front.
 */
package loading;

import android.app.Activity;
import android.app.ProgressDialog;

import com.wangjing.utilslibrary.AppManager;

/** One loading dialog over the current screen, shown and hidden by callers that wait for something. */
public class LoadingHelper {
    public static final LoadingHelper INSTANCE = new LoadingHelper();

    private ProgressDialog dialog;

    /** Shows the loading dialog with the message on the current activity. */
    public void showLoading(String message) {
        hideLoading();
        Activity activity = AppManager.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            // With no usable activity nothing is shown and the field stays null, so a following
            // hideLoading does nothing.
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.show();
    }

    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
