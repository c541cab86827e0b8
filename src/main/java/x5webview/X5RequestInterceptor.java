/*
 * Two overloads let the host answer an X5 web view resource request, one given the full request
 * and one given only its url string.
 */
package x5webview;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

/**
 * May answer a resource request of the X5 web view itself; null lets the web view load it.
 */
public interface X5RequestInterceptor {
    WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

    WebResourceResponse shouldInterceptRequest(WebView view, String url);
}
