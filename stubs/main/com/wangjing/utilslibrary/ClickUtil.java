// Stand-in for the platform SDK's click guard: tells a second click within a short interval from a real one.
package com.wangjing.utilslibrary;

import android.os.SystemClock;

public class ClickUtil {
    private static final long INTERVAL = 500;
    private static long lastClickTime = -INTERVAL;

    /** True when the previous click came less than 500 ms ago. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /** Same as {@link #isFastClick()}. */
    public static boolean isFastDoubleClick() {
        return isFastClick();
    }
}
