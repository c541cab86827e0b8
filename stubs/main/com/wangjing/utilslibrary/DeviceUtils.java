// Stand-in for the platform SDK's device helper: whether the device shows a navigation bar at all.
package com.wangjing.utilslibrary;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public class DeviceUtils {

    /** True when the device has no hardware back key, so that it uses an on-screen navigation bar. */
    public static boolean isNavigationBarEnabled() {
        return !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }
}
