/*
 * Contract the X5 web view calls when a page's file input asks for files; the implementation
 * answers through the given callback.
 */
package x5webview;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

/**
 * Answers a file input of a page in the X5 web view; true when it will deliver the files.
 */
public interface X5FileChooserCallback {
    boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params);
}
