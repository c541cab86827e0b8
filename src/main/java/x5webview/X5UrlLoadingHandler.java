/*
 * Overloads for a url string and for a full request, so one handler answers either form in which
 * the X5 web view reports a link.
 */
package x5webview;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

/**
 * Decides for links opened in the X5 web view; true when the app handles the url itself.
 */
public interface X5UrlLoadingHandler {
    boolean shouldOverrideUrlLoading(WebView view, String url);

    boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);
}
