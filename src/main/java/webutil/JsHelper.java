/*
 * Sends a script to whichever engine an IWebview wraps, chosen by isX5(), and passes the result to
 * the callback type of that engine. evaluateJs is the form that ignores the result.
 */
package webutil;

import android.text.TextUtils;

import webview.IWebview;

/**
 * Runs javascript in a page's web view, on whichever engine it uses.
 */
public final class JsHelper {

    private JsHelper() {
    }

    public static void evaluateJs(IWebview webview, String js) {
        // Both callbacks are null, so the script's result is dropped.
        evaluateJsWithCallback(webview, js, null, null);
    }

    /**
     * Runs js and hands its result to the callback of the web view's engine (the other one is
     * ignored, either may be null).
     */
    public static void evaluateJsWithCallback(IWebview webview, String js,
                                              android.webkit.ValueCallback<String> systemCallback,
                                              com.tencent.smtt.sdk.ValueCallback<String> x5Callback) {
        // A missing view or an empty script runs nothing, but each given callback still gets null
        // at once, so a caller waiting for a result gets an answer.
        if (webview == null || TextUtils.isEmpty(js)) {
            if (systemCallback != null) {
                systemCallback.onReceiveValue(null);
            }
            if (x5Callback != null) {
                x5Callback.onReceiveValue(null);
            }
            return;
        }
        // isX5() tells which engine getter is non-null, so the getter that answers null for the
        // other engine is never used here.
        if (webview.isX5()) {
            webview.getX5WebView().evaluateJavascript(js, x5Callback);
        } else {
            webview.getWebView().evaluateJavascript(js, systemCallback);
        }
    }
}
