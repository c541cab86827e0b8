// Stand-in for the platform SDK's log switch: verbose logging is off unless turned on.
package com.qianfanyun.base.wedgit;

public class LogSwitch {
    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        LogSwitch.enabled = enabled;
    }
}
