/*
 * Serves web requests from files that OfflineResourceManager finds, for both the platform WebView
 * and the Tencent X5 web view. Both intercept methods go through fileFor, which looks up GET
 * requests only, and open the file with a MIME type guessed from its extension. Returning null
 * hands the request back to the web view's own loading.
 */
package com.pelmevex.app82419.weboffonline;

import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Answers a web view's request from the offline package when the package holds the address;
 * null lets the web view load it from the network.
 */
public final class OfflineResourceInterceptor {

    public static final OfflineResourceInterceptor INSTANCE = new OfflineResourceInterceptor();

    private OfflineResourceInterceptor() {
    }

    public WebResourceResponse intercept(WebResourceRequest request) {
        // Only GET is looked up; a POST to the same address always goes to the network.
        File file = fileFor("GET".equalsIgnoreCase(request.getMethod()), request.getUrl().toString());
        if (file == null) {
            return null;
        }
        try {
            // UTF-8 is declared for every file, whatever its type.
            return new WebResourceResponse(mimeType(file), "UTF-8", new FileInputStream(file));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * The same lookup as intercept, built from the X5 request and response types.
     */
    public com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptX5(
            com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
        File file = fileFor("GET".equalsIgnoreCase(request.getMethod()), request.getUrl().toString());
        if (file == null) {
            return null;
        }
        try {
            return new com.tencent.smtt.export.external.interfaces.WebResourceResponse(mimeType(file), "UTF-8", new FileInputStream(file));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    private static File fileFor(boolean isGet, String url) {
        return isGet ? OfflineResourceManager.INSTANCE.find(url) : null;
    }

    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Takes the text after the last dot, lowercased: "app.JS" gives "js" and "a.tar.gz" gives
        // "gz". A name without a dot, or an unknown extension, falls back to
        // application/octet-stream.
        String type = dot >= 0 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase()) : null;
        return type != null ? type : "application/octet-stream";
    }
}
