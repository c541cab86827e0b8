/*
 * One interface over two engines. WebviewStrategy gives a system and an X5 implementation, and
 * callers branch on isX5() where they need an engine type, as JsHelper does. Setup goes through
 * setWebviewBuilderWithBuild, which loads the url last.
 */
package webview;

import android.view.View;

/**
 * A web view of either engine: the system one (android.webkit) or X5 (com.tencent.smtt). The
 * engine-specific getters answer null for the other engine.
 */
public interface IWebview {

    /**
     * The view to add to a layout.
     */
    View getIView();

    /**
     * True pairs with getX5WebView and getHitTestResult2X5; false pairs with getWebView and
     * getHitTestResult2.
     */
    boolean isX5();

    android.webkit.WebView getWebView();

    com.tencent.smtt.sdk.WebView getX5WebView();

    /**
     * Applies the builder's settings, js interfaces and handlers, then opens its url (if any).
     */
    void setWebviewBuilderWithBuild(WebviewBuilder builder);

    void setAcceptThirdPartyCookies(boolean accept);

    String getUserAgentString();

    void loadUrl(String url);

    /** Shows the given html, resolving its relative links against baseUrl. */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void scrollTo(int x, int y);

    /**
     * The vertical scroll offset, in pixels.
     */
    int getScrollY();

    android.webkit.WebView.HitTestResult getHitTestResult2();

    com.tencent.smtt.sdk.WebView.HitTestResult getHitTestResult2X5();

    /**
     * After destroy, the wrapped view is not to be used again.
     */
    void destroy();
}
