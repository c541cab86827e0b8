/*
 * Detects screenshots by reacting to any change in the external images collection and then looking
 * only at the newest image. startListen registers one content observer on the main looper. Each
 * change calls checkLatestImage, which queries the newest row and reports its path to the listener
 * if the image is recent, not yet reported and has a screenshot keyword in its path. lastPath is
 * state shared across notifications, so one image that triggers several changes is reported once.
 * The observer stays registered until stopListen is called.
 */
package screenshot;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches the media store for new screenshots while listening, and hands each new
 * screenshot's file path to the listener.
 */
public class ScreenShotListenManager {
    /**
     * Matched against the lower-cased full path, so a keyword anywhere in a folder or file name
     * counts; an entry with upper-case letters could never match.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screencapture", "screen_capture", "截屏"};
    /**
     * An image added longer ago than this is ignored, so a change that touches an older screenshot
     * does not report it.
     */
    private static final long MAX_AGE_SECONDS = 10;

    private final Context context;
    private OnScreenShotListener listener;
    private ContentObserver observer;
    /**
     * The path last reported; a later change whose newest image is the same path is dropped.
     */
    private String lastPath;

    public interface OnScreenShotListener {
        void onShot(String path);
    }

    private ScreenShotListenManager(Context context) {
        // Only the application context is kept, so a manager that outlives an activity does not
        // hold on to it.
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // A second call while listening does not register a second observer.
        if (observer != null) {
            return;
        }
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkLatestImage();
            }
        };
        // true also delivers changes on descendant uris, such as the uri of one newly added image.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            // Cleared so that startListen can register again later.
            observer = null;
        }
    }

    private void checkLatestImage() {
        String[] columns = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            // DATE_ADDED is in seconds, so the clock is cut to seconds; for example, added 1000
            // and now 1008 gives an age of 8, which is within the limit of 10.
            long now = System.currentTimeMillis() / 1000;
            if (path != null && !path.equals(lastPath) && now - added <= MAX_AGE_SECONDS && isScreenshot(path)) {
                lastPath = path;
                if (listener != null) {
                    listener.onShot(path);
                }
            }
        } catch (RuntimeException e) {
            // No permission to read the media store: screenshots are not seen.
        }
    }

    private static boolean isScreenshot(String path) {
        String lower = path.toLowerCase();
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
