// Stand-in for the platform SDK's diagnostic logger: keeps the log lines in memory (the network debug dialog copies them) and writes them to logcat.
package com.qianfanyun.base.util;

import android.util.Log;

public class AnalyticsLogger {

    private static final String TAG = "AnalyticsLogger";
    private static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    /**
     * Everything logged so far, one entry a line.
     */
    public final StringBuilder log = new StringBuilder();

    public static AnalyticsLogger getInstance() {
        return INSTANCE;
    }

    public synchronized void append(String text) {
        log.append(text).append('\n');
    }

    public void i(String text) {
        Log.i(TAG, text);
        append(text);
    }

    /** Logs a failed upload. */
    public void reportUploadError(Object info) {
        append("upload error " + info);
    }

    /** Logs an error. */
    public void logError(Object info) {
        append("error " + info);
    }
}
