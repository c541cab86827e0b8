/*
 * Gathers setup values in public fields and handlers through chaining setters; nothing takes
 * effect until setWebviewBuilderWithBuild reads them. Handlers that are left unset fall back to
 * the fixed answers in WebviewStrategy.
 */
package webview;

import java.util.LinkedHashMap;
import java.util.Map;

import systemwebview.FileChooserCallback;
import systemwebview.RequestInterceptor;
import systemwebview.UrlLoadingHandler;
import systemwebview.WebCallback;
import x5webview.X5FileChooserCallback;
import x5webview.X5RequestInterceptor;
import x5webview.X5UrlLoadingHandler;
import x5webview.X5WebCallback;

/**
 * Everything a web view is set up with: settings, the url to open, the js interfaces and the
 * handlers of both engines. Handed to {@link IWebview#setWebviewBuilderWithBuild}, which applies
 * the ones of its own engine.
 */
public class WebviewBuilder {
    public boolean debugMode;
    /**
     * Empty or null keeps the engine's own user agent.
     */
    public String userAgent;
    /**
     * Only the X5 setup reads this; when it is non-empty, app cache is turned on at this path.
     */
    public String cacheDir;
    public String url;
    public int webViewType;
    public boolean javaScriptEnabled;
    public boolean domStorageEnabled;
    /**
     * Gates both request interceptors: when false, they are not called even if set.
     */
    public boolean allowedIntercept;

    /**
     * Keyed by js name in insertion order; adding a second object under the same name replaces the
     * first.
     */
    final Map<String, Object> javascriptInterfaces = new LinkedHashMap<>();
    /**
     * Package-private, so WebviewStrategy in the same package reads these fields directly.
     */
    OnScrollChangedListener scrollListener;

    FileChooserCallback fileChooserCallback;
    UrlLoadingHandler urlLoadingHandler;
    WebCallback webCallback;
    RequestInterceptor requestInterceptor;

    X5FileChooserCallback x5FileChooserCallback;
    X5UrlLoadingHandler x5UrlLoadingHandler;
    X5WebCallback x5WebCallback;
    X5RequestInterceptor x5RequestInterceptor;

    /**
     * Returns this so calls can chain; once built, page scripts can reach the object under this
     * name.
     */
    public WebviewBuilder addJavascriptInterface(Object object, String name) {
        javascriptInterfaces.put(name, object);
        return this;
    }

    public WebviewBuilder setScrollListener(OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
        return this;
    }

    public WebviewBuilder setFileChooserCallback(FileChooserCallback fileChooserCallback) {
        this.fileChooserCallback = fileChooserCallback;
        return this;
    }

    public WebviewBuilder setUrlLoadingHandler(UrlLoadingHandler urlLoadingHandler) {
        this.urlLoadingHandler = urlLoadingHandler;
        return this;
    }

    public WebviewBuilder setWebCallback(WebCallback webCallback) {
        this.webCallback = webCallback;
        return this;
    }

    public WebviewBuilder setRequestInterceptor(RequestInterceptor requestInterceptor) {
        this.requestInterceptor = requestInterceptor;
        return this;
    }

    public WebviewBuilder setX5FileChooserCallback(X5FileChooserCallback x5FileChooserCallback) {
        this.x5FileChooserCallback = x5FileChooserCallback;
        return this;
    }

    public WebviewBuilder setX5UrlLoadingHandler(X5UrlLoadingHandler x5UrlLoadingHandler) {
        this.x5UrlLoadingHandler = x5UrlLoadingHandler;
        return this;
    }

    public WebviewBuilder setX5WebCallback(X5WebCallback x5WebCallback) {
        this.x5WebCallback = x5WebCallback;
        return this;
    }

    public WebviewBuilder setX5RequestInterceptor(X5RequestInterceptor x5RequestInterceptor) {
        this.x5RequestInterceptor = x5RequestInterceptor;
        return this;
    }
}
