// Stand-in for the platform SDK's per-activity screen adaptation: every screen uses the design size AutoSize is set up with, so nothing changes per activity.
package com.qianfanyun.base.util;

import android.app.Activity;

public class ScreenAdaptUtils {

    public static void adapt(Activity activity) {
    }
}
