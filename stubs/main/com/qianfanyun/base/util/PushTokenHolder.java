// Stand-in for the platform SDK's push token holder: the token the push service gave this device.
package com.qianfanyun.base.util;

public class PushTokenHolder {
    public static String qfToken;
}
