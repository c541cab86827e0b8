// Stand-in for Umeng's analytics agent (the served umeng common 9.5.6 fails bytecode verification on the JVM): records nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public static void enableEncrypt(boolean enable) {
    }

    /**
     * Does nothing, while Umeng's toggles crash catching.
     */
    public static void setCatchUncaughtExceptions(boolean enable) {
    }
}
