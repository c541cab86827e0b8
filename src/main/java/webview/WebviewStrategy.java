/*
 * Adapts one concrete web view, chosen by which constructor is called, to IWebview through two
 * nested classes that mirror each other. Most methods forward straight to the wrapped view, and
 * the engine and hit-test getters answer null for the other engine. setWebviewBuilderWithBuild
 * copies the builder's settings and js interfaces onto the view. It then installs a client and a
 * chrome client that forward each event to the builder's handlers for that engine, and loads the
 * builder's url last. When a handler is missing, each event falls back to a fixed answer: no
 * override, no interception, a cancelled SSL load, a denied permission.
 */
package webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

import java.util.Map;

/**
 * Wraps the web view a page was given, system (android.webkit.WebView) or X5
 * (com.tencent.smtt.sdk.WebView), as an {@link IWebview}, so the page talks to either engine the
 * same way.
 */
public class WebviewStrategy {
    /**
     * Fixed at construction; the engine never changes for this instance.
     */
    private final IWebview webview;

    public WebviewStrategy(WebView webView) {
        this.webview = new SystemWebview(webView);
    }

    public WebviewStrategy(com.tencent.smtt.sdk.WebView webView) {
        this.webview = new X5Webview(webView);
    }

    public IWebview getWebview() {
        return webview;
    }

    /**
     * The system engine.
     */
    static final class SystemWebview implements IWebview {
        private final WebView webView;

        SystemWebview(WebView webView) {
            this.webView = webView;
        }

        @Override
        public View getIView() {
            return webView;
        }

        @Override
        public boolean isX5() {
            return false;
        }

        @Override
        public WebView getWebView() {
            return webView;
        }

        @Override
        public com.tencent.smtt.sdk.WebView getX5WebView() {
            return null;
        }

        @Override
        public void setWebviewBuilderWithBuild(final WebviewBuilder builder) {
            // Settings are applied before any loading, so the first page already runs with them.
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(builder.javaScriptEnabled);
            settings.setDomStorageEnabled(builder.domStorageEnabled);
            if (!TextUtils.isEmpty(builder.userAgent)) {
                settings.setUserAgentString(builder.userAgent);
            }
            // setWebContentsDebuggingEnabled is static, so it switches debugging for every system
            // web view in the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(builder.debugMode);
            // Interfaces are added before the loadUrl at the end, so the first page can already
            // reach them.
            for (Map.Entry<String, Object> entry : builder.javascriptInterfaces.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
            if (builder.scrollListener != null) {
                // The platform listener's view argument is dropped, and the four offsets are
                // passed on in the same new-then-old order.
                webView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> builder.scrollListener.onScrollChanged(x, y, oldX, oldY));
            }
            // The anonymous clients keep a reference to the builder and read its fields on every
            // event. So a handler set on the builder after this call is still used, and a handler
            // cleared there is no longer called.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // With no handler the answer is false, so the web view loads the link itself.
                    return builder.urlLoadingHandler != null && builder.urlLoadingHandler.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // The request form of the same decision, with the same fallback.
                    return builder.urlLoadingHandler != null && builder.urlLoadingHandler.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    // Both the flag and an interceptor are needed; returning null lets the web
                    // view fetch the resource as usual.
                    if (builder.allowedIntercept && builder.requestInterceptor != null) {
                        return builder.requestInterceptor.shouldInterceptRequest(view, request);
                    }
                    return null;
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    // The url-only form, gated the same way.
                    if (builder.allowedIntercept && builder.requestInterceptor != null) {
                        return builder.requestInterceptor.shouldInterceptRequest(view, url);
                    }
                    return null;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Page start and finish are only reported to the handler; the page loads the
                    // same with or without one.
                    if (builder.webCallback != null) {
                        builder.webCallback.onPageStarted(url, favicon);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (builder.webCallback != null) {
                        builder.webCallback.onPageFinished(url);
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
                    // With no handler the load is cancelled, so a certificate error never lets the
                    // page continue on its own. A handler must call proceed or cancel on the given
                    // handler itself.
                    if (builder.webCallback != null) {
                        builder.webCallback.onReceivedSslError(handler, error);
                    } else {
                        handler.cancel();
                    }
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Progress is passed on as the web view reports it, from 0 to 100.
                    if (builder.webCallback != null) {
                        builder.webCallback.onProgressChanged(newProgress);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (builder.webCallback != null) {
                        builder.webCallback.onReceivedTitle(title);
                    }
                }

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // Returning false lets the web view show its own alert. Returning true means
                    // the handler owns the dialog and must confirm or cancel the JsResult, or the
                    // page's script stays blocked.
                    if (builder.webCallback == null) {
                        return false;
                    }
                    builder.webCallback.onJsAlert(url, message, result);
                    return true;
                }

                @Override
                public void onPermissionRequest(PermissionRequest request) {
                    if (builder.webCallback != null) {
                        builder.webCallback.onPermissionRequest(request);
                    } else {
                        // With no handler the request is denied, so the page gets none of the
                        // resources it asked for.
                        request.deny();
                    }
                }

                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    // Without a handler nothing is shown and the given callback is never called.
                    if (builder.webCallback != null) {
                        builder.webCallback.onShowCustomView(view, callback);
                    }
                }

                @Override
                public void onHideCustomView() {
                    if (builder.webCallback != null) {
                        builder.webCallback.onHideCustomView();
                    }
                }

                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                    // false tells the web view the chooser was not handled; a handler that returns
                    // true takes on calling filePathCallback, with null to cancel.
                    return builder.fileChooserCallback != null && builder.fileChooserCallback.onShowFileChooser(filePathCallback, params);
                }
            });
            // The url is loaded last, after settings, interfaces and clients are in place. An
            // empty url loads nothing, so content can be given later through loadUrl or
            // loadDataWithBaseURL.
            if (!TextUtils.isEmpty(builder.url)) {
                webView.loadUrl(builder.url);
            }
        }

        @Override
        public void setAcceptThirdPartyCookies(boolean accept) {
            // CookieManager is process-wide, but this setting is made for this one view.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, accept);
        }

        @Override
        public String getUserAgentString() {
            return webView.getSettings().getUserAgentString();
        }

        @Override
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        @Override
        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        @Override
        public void scrollTo(int x, int y) {
            webView.scrollTo(x, y);
        }

        @Override
        public int getScrollY() {
            // The scroll offset of the system view itself.
            return webView.getScrollY();
        }

        @Override
        public WebView.HitTestResult getHitTestResult2() {
            return webView.getHitTestResult();
        }

        @Override
        public com.tencent.smtt.sdk.WebView.HitTestResult getHitTestResult2X5() {
            // Always null on this engine; getHitTestResult2 answers here.
            return null;
        }

        @Override
        public void destroy() {
            webView.destroy();
        }
    }

    /**
     * The X5 engine.
     */
    static final class X5Webview implements IWebview {
        private final com.tencent.smtt.sdk.WebView webView;

        X5Webview(com.tencent.smtt.sdk.WebView webView) {
            this.webView = webView;
        }

        @Override
        public View getIView() {
            return webView;
        }

        @Override
        public boolean isX5() {
            return true;
        }

        @Override
        public WebView getWebView() {
            return null;
        }

        @Override
        public com.tencent.smtt.sdk.WebView getX5WebView() {
            return webView;
        }

        @Override
        public void setWebviewBuilderWithBuild(final WebviewBuilder builder) {
            // The X5 setup follows the system one step for step, with X5 types and the x5
            // handlers. It differs in the cache setting and in the view where scrolling is read
            // and set.
            com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(builder.javaScriptEnabled);
            settings.setDomStorageEnabled(builder.domStorageEnabled);
            if (!TextUtils.isEmpty(builder.userAgent)) {
                settings.setUserAgentString(builder.userAgent);
            }
            if (!TextUtils.isEmpty(builder.cacheDir)) {
                // App cache is switched on only together with a path, and only when cacheDir is
                // non-empty; otherwise the engine's default stays.
                settings.setAppCacheEnabled(true);
                settings.setAppCachePath(builder.cacheDir);
            }
            // Called on the class, like the system call, so it is not tied to this one view.
            com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(builder.debugMode);
            for (Map.Entry<String, Object> entry : builder.javascriptInterfaces.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
            if (builder.scrollListener != null) {
                // The listener goes on the view from getView(), the same view scrollTo moves
                // below, not on the X5 wrapper itself.
                webView.getView().setOnScrollChangeListener((v, x, y, oldX, oldY) -> builder.scrollListener.onScrollChanged(x, y, oldX, oldY));
            }
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Only the x5 handlers are read; system handlers set on the same builder are
                    // never used by this engine.
                    return builder.x5UrlLoadingHandler != null && builder.x5UrlLoadingHandler.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
                    return builder.x5UrlLoadingHandler != null && builder.x5UrlLoadingHandler.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
                    // The same gate as on the system engine: both allowedIntercept and an X5
                    // interceptor are needed.
                    if (builder.allowedIntercept && builder.x5RequestInterceptor != null) {
                        return builder.x5RequestInterceptor.shouldInterceptRequest(view, request);
                    }
                    return null;
                }

                @Override
                public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, String url) {
                    if (builder.allowedIntercept && builder.x5RequestInterceptor != null) {
                        return builder.x5RequestInterceptor.shouldInterceptRequest(view, url);
                    }
                    return null;
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    if (builder.x5WebCallback != null) {
                        builder.x5WebCallback.onPageStarted(url, favicon);
                    }
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    if (builder.x5WebCallback != null) {
                        builder.x5WebCallback.onPageFinished(url);
                    }
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                    if (builder.x5WebCallback != null) {
                        builder.x5WebCallback.onReceivedSslError(handler, error);
                    } else {
                        // With no handler the load is cancelled, as on the system engine.
                        handler.cancel();
                    }
                }
            });
            webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
                @Override
                public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                    if (builder.x5WebCallback != null) {
                        builder.x5WebCallback.onProgressChanged(newProgress);
                    }
                }

                @Override
                public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) {
                    if (builder.x5WebCallback != null) {
                        builder.x5WebCallback.onReceivedTitle(title);
                    }
                }

                @Override
                public boolean onJsAlert(com.tencent.smtt.sdk.WebView view, String url, String message, com.tencent.smtt.export.external.interfaces.JsResult result) {
                    if (builder.x5WebCallback == null) {
                        // The same contract as the system alert: false shows the engine's dialog,
                        // and true hands the JsResult to the handler.
                        return false;
                    }
                    builder.x5WebCallback.onJsAlert(url, message, result);
                    return true;
                }

                @Override
                public void onPermissionRequest(com.tencent.smtt.export.external.interfaces.PermissionRequest request) {
                    if (builder.x5WebCallback != null) {
                        builder.x5WebCallback.onPermissionRequest(request);
                    } else {
                        // Denied when no handler is set, as on the system engine.
                        request.deny();
                    }
                }

                @Override
                public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                    if (builder.x5WebCallback != null) {
                        builder.x5WebCallback.onShowCustomView(view, callback);
                    }
                }

                @Override
                public void onHideCustomView() {
                    if (builder.x5WebCallback != null) {
                        builder.x5WebCallback.onHideCustomView();
                    }
                }

                @Override
                public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view, com.tencent.smtt.sdk.ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                    // With no X5 chooser handler, the choice is reported as not handled.
                    return builder.x5FileChooserCallback != null && builder.x5FileChooserCallback.onShowFileChooser(filePathCallback, params);
                }
            });
            if (!TextUtils.isEmpty(builder.url)) {
                // Loaded last here too, once everything above is in place.
                webView.loadUrl(builder.url);
            }
        }

        @Override
        public void setAcceptThirdPartyCookies(boolean accept) {
            // The same per-view setting, made through X5's own cookie manager.
            com.tencent.smtt.sdk.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, accept);
        }

        @Override
        public String getUserAgentString() {
            return webView.getSettings().getUserAgentString();
        }

        @Override
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        @Override
        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

        @Override
        public void scrollTo(int x, int y) {
            // Scrolls the view from getView(), the same view the scroll listener is attached to.
            webView.getView().scrollTo(x, y);
        }

        @Override
        public int getScrollY() {
            // The offset comes from getWebScrollY, not from the wrapper's getScrollY.
            return webView.getWebScrollY();
        }

        @Override
        public WebView.HitTestResult getHitTestResult2() {
            // Always null on X5; getHitTestResult2X5 answers for this engine.
            return null;
        }

        @Override
        public com.tencent.smtt.sdk.WebView.HitTestResult getHitTestResult2X5() {
            return webView.getHitTestResult();
        }

        @Override
        public void destroy() {
            webView.destroy();
        }
    }
}
