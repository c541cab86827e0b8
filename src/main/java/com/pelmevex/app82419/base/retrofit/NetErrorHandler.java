/*
 * A static-only holder whose private constructor stops instances; each answer becomes one warning
 * line.
 */
package com.pelmevex.app82419.base.retrofit;

import android.util.Log;

/**
 * Sees every API answer whose ret is not 0, before the caller handles it. The screens show their
 * own messages, so here the answer is only written to the log.
 */
public final class NetErrorHandler {

    private static final String TAG = "NetErrorHandler";

    private NetErrorHandler() {
    }

    public static void handleRet(int ret, String msg, String data) {
        // For example, ret 5, msg "bad" and data "x" log as "ret 5: bad x"; null or empty data
        // adds nothing.
        Log.w(TAG, "ret " + ret + ": " + msg + (data == null || data.isEmpty() ? "" : " " + data));
    }
}
