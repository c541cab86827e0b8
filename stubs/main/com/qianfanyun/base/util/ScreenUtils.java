// Stand-in for the platform SDK's screen helper: the height of the status bar.
package com.qianfanyun.base.util;

import android.content.Context;

public class ScreenUtils {

    /** The status bar's height in px (the system's status_bar_height), 0 when it has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
