/*
 * Builds the text of a JavaScript call and hands it to JsHelper to run in the given web view. Both
 * methods do nothing when no callback name is given.
 */
package jsbridge;

import android.text.TextUtils;

import webutil.JsHelper;
import webview.IWebview;

/**
 * Answers a web page's js call: runs the page's callback function with a status and, if any, the
 * data (a JSON text), as callbackName(status, data).
 */
public final class JsCallback {

    private JsCallback() {
    }

    public static void send(IWebview webview, int status, String data, String callbackName) {
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        // For example, status 1 with data {"a":2} gives cb(1,{"a":2}), and empty data gives cb(1).
        // The data goes in raw, so it must already be valid JavaScript, such as JSON.
        String args = TextUtils.isEmpty(data) ? String.valueOf(status) : status + "," + data;
        JsHelper.evaluateJs(webview, callbackName + "(" + args + ");");
    }

    /**
     * Runs callbackName(params) with the page's own parameters.
     */
    public static void sendParams(IWebview webview, String params, String callbackName) {
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        // A null params value gives cb();.
        JsHelper.evaluateJs(webview, callbackName + "(" + (params == null ? "" : params) + ");");
    }
}
