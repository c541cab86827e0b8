/*
 * Throttles clicks separately for each listener instance, measuring from the last click that was
 * let through.
 */
package listener;

import android.view.View;

/** A click listener that lets through one click within a short time and drops the rest. */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_DELAY_MS = 800;

    private long lastClickTime;

    public abstract void onNoDoubleClick(View view);

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // For example, taps at 0, 500 and 900 ms: 0 passes, 500 is dropped, and 900 passes. A
        // dropped tap does not restart the wait.
        if (now - lastClickTime >= MIN_CLICK_DELAY_MS) {
            lastClickTime = now;
            onNoDoubleClick(view);
        }
    }
}
