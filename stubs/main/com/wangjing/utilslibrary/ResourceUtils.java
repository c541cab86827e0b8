// Stand-in for the platform SDK's resource helper: reads the app's resources without a context at hand.
package com.wangjing.utilslibrary;

import android.content.res.Resources;

public class ResourceUtils {

    public static String getString(int resId) {
        return AppManager.getContext().getString(resId);
    }

    /** Reads a bool resource, or a string resource holding "true"/"false". */
    public static boolean getBoolean(int resId) {
        Resources resources = AppManager.getContext().getResources();
        if ("bool".equals(resources.getResourceTypeName(resId))) {
            return resources.getBoolean(resId);
        }
        return Boolean.parseBoolean(resources.getString(resId).trim());
    }

    /** Reads a switch of the app (a bool resource, or a string one holding "true"/"false"). */
    public static boolean readBoolean(int resId) {
        return getBoolean(resId);
    }

    /** A dimension resource in pixels. */
    public static float getDimen(int resId) {
        return AppManager.getAppContext().getResources().getDimension(resId);
    }
}
