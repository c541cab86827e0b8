// Stand-in for the platform SDK's installed-app check.
package com.wangjing.utilslibrary;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInstallUtils {

    /** Whether an app of this package name is installed. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
