/*
 * Both overloads must be implemented, one taking the url string and one the request object, and
 * they answer the same question.
 */
package systemwebview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Decides for links opened in the system web view; true when the app handles the url itself.
 */
public interface UrlLoadingHandler {
    boolean shouldOverrideUrlLoading(WebView view, String url);

    boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);
}
