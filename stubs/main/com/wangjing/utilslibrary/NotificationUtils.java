// Stand-in for the platform SDK's notification helper: asks the system whether the app may notify.
package com.wangjing.utilslibrary;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
