/*
 * Both overloads must be implemented: one gets the full request object, the other only the url
 * string; each returns null to let the load go on.
 */
package systemwebview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * May answer a resource request of the system web view itself; null lets the web view load it.
 */
public interface RequestInterceptor {
    WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

    WebResourceResponse shouldInterceptRequest(WebView view, String url);
}
