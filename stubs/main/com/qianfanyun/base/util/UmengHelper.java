// Stand-in for the platform SDK's Umeng push and analytics helper: no Umeng registration here, so the ids stay empty.
package com.qianfanyun.base.util;

public class UmengHelper {

    /**
     * The push device token, set once push registration succeeds.
     */
    public static String deviceToken = "";

    private static String umid = "";

    public static String getUmid() {
        return umid;
    }
}
