/*
 * Hears a web capture: onStart comes first, then either onSuccess with the bitmap or onFail with
 * an error code.
 */
package capturelistener;

import android.graphics.Bitmap;

/** Hears how a web page capture goes. */
public interface CaptureListener {

    void onStart();

    /** The captured image; errorLoadHtml is true when the page had not loaded cleanly. */
    void onSuccess(Bitmap bitmap, boolean errorLoadHtml);

    void onFail(int code, String msg);
}
