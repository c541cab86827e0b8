// Stand-in for the platform SDK's gold task helper: the task center is not part of this build, so task reports and the task tab jump only log.
package com.qianfanyun.base.util;

import android.content.Context;
import android.util.Log;

public class TaskUtils {

    public static final TaskUtils INSTANCE = new TaskUtils();
    public static final TaskUtils instance = INSTANCE;

    private static final String TAG = "TaskUtils";

    /**
     * Reports that the user did a task action (2 follow, 4 reply).
     */
    public void report(Context context, int type) {
        Log.d(TAG, "report " + type);
    }

    public void completeTask(Context context, int type) {
        Log.d(TAG, "complete " + type);
    }

    /**
     * Goes back to the task list, on the tab of the given task type.
     */
    public void goToTab(Context context, int type) {
        Log.d(TAG, "go to tab " + type);
    }

    /** Does the task action of this type for the signed-in user (2 follow); same as report. */
    public void doTask(Context context, int type) {
        report(context, type);
    }

    /** Opens the system's notification settings of this app. */
    public static void openNotificationSettings(Context context) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
