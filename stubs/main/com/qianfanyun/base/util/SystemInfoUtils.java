// Stand-in for the platform SDK's device info: the system name and maker from android.os.Build.
package com.qianfanyun.base.util;

import android.os.Build;

public class SystemInfoUtils {

    public static String getSystemName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
