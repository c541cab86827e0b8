/*
 * Reports how a download ends: an error with its request, exception and code, or the result.
 */
package callback;

import okhttp3.Request;

/** Hears how a file download ends. */
public interface DownloadCallback<T> {

    void onError(Request request, Exception e, int errorCode);

    /** The download finished; the answer is the saved file's path. */
    void onResponse(T response);
}
