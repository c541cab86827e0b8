/*
 * Follows an activity's keyboard height through SoftKeyboardHelper. addListener wraps the caller's
 * listener in the helper's own listener type and registers it for that activity. removeListener
 * unregisters by the activity alone.
 */
package softinput;

import android.app.Activity;

import keyboard.SoftKeyboardHelper;

/**
 * Follows the soft keyboard of an activity (through {@link SoftKeyboardHelper}).
 */
public final class SoftInputUtils {

    private SoftInputUtils() {
    }

    /** Told the keyboard's height whenever it changes (0 when it closes). */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    /**
     * The listener is not checked for null here; a null one fails only when the keyboard first
     * changes.
     */
    public static void addListener(Activity activity, final OnSoftInputChangedListener listener) {
        SoftKeyboardHelper.registerListener(activity, new SoftKeyboardHelper.SoftInputListener() {
            @Override
            public void onSoftInputChanged(int height) {
                listener.onSoftInputChanged(height);
            }
        });
    }

    public static void removeListener(Activity activity) {
        SoftKeyboardHelper.unregisterListener(activity);
    }
}
