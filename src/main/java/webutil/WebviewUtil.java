/*
 * A null-tolerant engine check: a null web view counts as not X5, so callers need no null test of
 * their own.
 */
package webutil;

import webview.IWebview;

/**
 * Questions about a page's web view.
 */
public final class WebviewUtil {

    private WebviewUtil() {
    }

    /**
     * True when the web view runs on the X5 engine, false for the system one (or none).
     */
    public static boolean isX5(IWebview webview) {
        return webview != null && webview.isX5();
    }
}
