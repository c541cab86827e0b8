/*
 * A static facade over SoftKeyboardHelper that adapts its own listener interface to
 * SoftKeyboardHelper's and forwards unregistering and hiding unchanged. Registering and
 * unregistering should be paired for each activity, since only unregistering removes the layout
 * listener that a registration adds.
 */
package keyboard;

import android.app.Activity;

/**
 * Follows the soft keyboard of an activity (through {@link SoftKeyboardHelper}) and hides it.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    /** Told the keyboard's height whenever it changes (0 when it closes). */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void registerSoftInputChangedListener(Activity activity, final OnSoftInputChangedListener listener) {
        SoftKeyboardHelper.registerListener(activity, new SoftKeyboardHelper.SoftInputListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Only forwards the height: it is already in pixels, with 0 meaning closed.
                listener.onSoftInputChanged(height);
            }
        });
    }

    public static void unregisterSoftInputChangedListener(Activity activity) {
        SoftKeyboardHelper.unregisterListener(activity);
    }

    public static void hideSoftInput(Activity activity) {
        SoftKeyboardHelper.hideSoftInput(activity);
    }
}
