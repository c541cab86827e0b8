/*
 * Base class for page event handlers: subclasses override only the events they need. An override
 * that does not call super must answer alerts, permission requests and certificate errors itself.
 */
package systemwebview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;

/**
 * Page events of the system web view. By default an alert is confirmed, a permission request
 * denied and a certificate error cancels the load; the other events do nothing.
 */
public abstract class WebCallback {

    public void onPageStarted(String url, Bitmap favicon) {
    }

    public void onPageFinished(String url) {
    }

    public void onProgressChanged(int newProgress) {
    }

    public void onReceivedTitle(String title) {
    }

    public void onJsAlert(String url, String message, JsResult result) {
        // A JsResult must be confirmed or cancelled, or the page's script stays blocked waiting
        // for the dialog.
        result.confirm();
    }

    public void onPermissionRequest(PermissionRequest request) {
        // Denying answers the request, so the page is not left waiting.
        request.deny();
    }

    public void onReceivedSslError(SslErrorHandler handler, SslError error) {
        // Cancelling stops the load of the page that has the certificate error.
        handler.cancel();
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
