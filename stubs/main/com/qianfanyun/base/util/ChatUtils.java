// Stand-in for the platform SDK's chat helpers: IM notifications are not shown in this build, so these calls only log.
package com.qianfanyun.base.util;

import android.content.Context;
import android.util.Log;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

public class ChatUtils {

    private static final String TAG = "ChatUtils";

    public static void notifyNewMessage(QfMessage message, Context context) {
        Log.d(TAG, "new message");
    }

    public static void onEnterForeground() {
        Log.d(TAG, "app in foreground");
    }

    public static void onServiceAccountMessage() {
        Log.d(TAG, "service account message");
    }
}
