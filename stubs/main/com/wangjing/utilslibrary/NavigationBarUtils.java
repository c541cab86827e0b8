// Stand-in for the platform SDK's navigation bar helper: whether the system shows one, and its height.
package com.wangjing.utilslibrary;

import android.content.Context;

public class NavigationBarUtils {

    /** Whether the system config says the device shows a navigation bar. */
    public static boolean hasNavigationBar(Context context) {
        int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && context.getResources().getBoolean(id);
    }

    /** The navigation bar's height in px (the system's navigation_bar_height), 0 when it has none. */
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
