/*
 * Sends script bridge messages to logcat at debug level under the "JsBridge" tag.
 */
package log;

import android.util.Log;

/** Logs the web pages' script bridge events. */
public class JsLogger {
    public static final String TAG = "JsBridge";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
