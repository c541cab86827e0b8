/*
 * Base for listeners of X5 web view page events; a subclass overrides only the events it needs.
 * Every method has a body, so the class is abstract only to require a subclass. The three defaults
 * that receive a result, request or handler answer it at once, so the page always gets a reply.
 */
package x5webview;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

/**
 * Page events of the X5 web view. By default an alert is confirmed, a permission request denied
 * and a certificate error cancels the load; the other events do nothing.
 */
public abstract class X5WebCallback {

    public void onPageStarted(String url, Bitmap favicon) {
    }

    public void onPageFinished(String url) {
    }

    public void onProgressChanged(int newProgress) {
    }

    public void onReceivedTitle(String title) {
    }

    public void onJsAlert(String url, String message, JsResult result) {
        // An override that drops this call must confirm or cancel the result itself.
        result.confirm();
    }

    public void onPermissionRequest(PermissionRequest request) {
        // A request passed here is always refused unless an override grants it.
        request.deny();
    }

    public void onReceivedSslError(SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
