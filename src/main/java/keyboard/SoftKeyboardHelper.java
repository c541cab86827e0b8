/*
 * Detects the soft keyboard by watching global layout of the activity's content view. A gap of at
 * least a fifth of the root height between the root's height and the visible frame's bottom counts
 * as the keyboard. The layout listeners are kept per activity so that unregisterListener can find
 * and detach them.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.Map;
import java.util.WeakHashMap;

/** Tells a screen when the soft keyboard opens or closes, and hides it. */
public class SoftKeyboardHelper {
    /**
     * Weak keys let a destroyed activity's entry disappear without unregistering; only one layout
     * listener is remembered per activity.
     */
    private static final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> listeners = new WeakHashMap<>();

    public interface SoftInputListener {
        /** The keyboard's height in pixels; 0 when it closed. */
        void onSoftInputChanged(int height);
    }

    public static void registerListener(Activity activity, SoftInputListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        // An array holder lets the lambda update the last reported height. It starts at 0, so a
        // keyboard that is closed at the first layout reports nothing.
        final int[] last = {0};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            Rect visible = new Rect();
            content.getWindowVisibleDisplayFrame(visible);
            // For example, root 2400 px and visible bottom 1500 give 900, which is above 2400/5 =
            // 480, so 900 is reported; a 150 px gap becomes 0.
            int height = content.getRootView().getHeight() - visible.bottom;
            // Less than a fifth of the screen is the navigation bar, not a keyboard.
            if (height < content.getRootView().getHeight() / 5) {
                height = 0;
            }
            // Only changes are reported, because global layout fires on many passes that have
            // nothing to do with the keyboard.
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        listeners.put(activity, layoutListener);
    }

    public static void unregisterListener(Activity activity) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = listeners.remove(activity);
        if (layoutListener != null) {
            activity.findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view's token is used so that the keyboard can still
            // be closed.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
