/*
 * Captures a web view after captureDelay and reports the result to an optional listener. start
 * fires onStart. capture then draws into an RGB_565 bitmap over white and calls onSuccess. It
 * calls onFail with ERROR_EMPTY for a zero size, or with ERROR_MEMORY when the bitmap can't be
 * allocated.
 */
package capture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;

import capturelistener.CaptureListener;

/**
 * Captures a web view into a bitmap: its visible part, or with longCapture its whole page
 * (content height times scale). The capture runs captureDelay ms after start.
 */
public class LongScreenshotHelper {
    public static final int ERROR_EMPTY = 1;
    public static final int ERROR_MEMORY = 2;

    private final Builder builder;

    public static class Builder {
        public final Activity activity;
        public WebView webView;
        public boolean longCapture;
        public int captureDelay;
        public CaptureListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }
    }

    public LongScreenshotHelper(Builder builder) {
        this.builder = builder;
    }

    public void start() {
        if (builder.listener != null) {
            builder.listener.onStart();
        }
        // webView must be set before start. The capture runs later from the view's message queue,
        // so sizes are read at capture time, not at start.
        builder.webView.postDelayed(this::capture, builder.captureDelay);
    }

    private void capture() {
        WebView webView = builder.webView;
        int width = webView.getWidth();
        // Content height is scaled by density. For example, 3000 at density 2.75 gives 8250 px,
        // and max keeps at least the view's own height.
        int height = builder.longCapture
                ? Math.max(webView.getHeight(), (int) (webView.getContentHeight() * webView.getResources().getDisplayMetrics().density))
                : webView.getHeight();
        if (width <= 0 || height <= 0) {
            fail(ERROR_EMPTY, "the page has no size");
            return;
        }
        try {
            // RGB_565 takes 2 bytes per pixel, so a 1080 by 8250 capture needs about 17.8 MB. That
            // allocation is what the OutOfMemoryError catch covers.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            if (!builder.longCapture) {
                // For a visible-part capture, the canvas is shifted back by the scroll so that the
                // part on screen lands at the bitmap's top-left. A long capture starts from the
                // page top instead.
                canvas.translate(-webView.getScrollX(), -webView.getScrollY());
            }
            webView.draw(canvas);
            if (builder.listener != null) {
                // A progress below 100 marks a capture taken from a page still loading.
                builder.listener.onSuccess(bitmap, webView.getProgress() < 100);
            }
        } catch (OutOfMemoryError e) {
            fail(ERROR_MEMORY, "the page is too long to capture");
        }
    }

    private void fail(int code, String msg) {
        if (builder.listener != null) {
            builder.listener.onFail(code, msg);
        }
    }
}
