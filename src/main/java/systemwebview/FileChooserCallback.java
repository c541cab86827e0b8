/*
 * A single-method hook that hands a page's file request, together with the callback that must
 * receive the chosen files, to the implementer.
 */
package systemwebview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * Answers a file input of a page in the system web view; true when it will deliver the files.
 */
public interface FileChooserCallback {
    boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params);
}
