/*
 * Writes debug-level logcat lines under one tag; d and debug do exactly the same thing.
 */
package log;

import android.util.Log;

/** The app's debug log. */
public class Logger {
    public static final String TAG = "App";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
