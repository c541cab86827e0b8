// Stand-in for the platform SDK's navigation bar helper: the height of the system's navigation bar.
package com.qianfanyun.base.util;

import android.app.Activity;

import com.wangjing.utilslibrary.NavigationBarUtils;

public class NavigationBarUtil {

    /** The navigation bar's height in px when the device shows one, else 0. */
    public static int getHeight(Activity activity) {
        return NavigationBarUtils.hasNavigationBar(activity) ? NavigationBarUtils.getNavigationBarHeight(activity) : 0;
    }
}
