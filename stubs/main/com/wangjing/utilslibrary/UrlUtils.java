// Stand-in for the platform SDK's URL helper: builds the app's own scheme links.
package com.wangjing.utilslibrary;

import android.net.Uri;

import java.util.Map;

public class UrlUtils {
    public static final UrlUtils INSTANCE = new UrlUtils();

    /** Builds scheme://host?key=value&... with the values URL-encoded. */
    public String buildUrl(String scheme, String host, Map<String, ?> params) {
        Uri.Builder builder = new Uri.Builder().scheme(scheme).authority(host);
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }
}
