// Stand-in for the platform SDK's logger: writes to android.util.Log.
package com.wangjing.utilslibrary;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /** A debug line under the default tag. */
    public static void debug(String msg) {
        d(msg);
    }

    /** An info line under the tag. */
    public static void info(String tag, String msg) {
        d(tag, msg);
    }
}
