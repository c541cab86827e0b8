// Stand-in for the platform SDK's face verification gate before posting or replying: no verification is required here, so nothing is limited.
package com.qianfanyun.base.util;

public class FaceAuthLimitUtil {

    public static final FaceAuthLimitUtil INSTANCE = new FaceAuthLimitUtil();
    public static final FaceAuthLimitUtil Companion = INSTANCE;

    /**
     * True when the action (0 publish, 1 reply) needs face verification first.
     */
    public boolean isLimited(int type) {
        return false;
    }

    /** True when the action (0 publish thread, 2 publish video) needs face verification first. */
    public static boolean isFaceAuthLimited(int type) {
        return INSTANCE.isLimited(type);
    }

    /** Same as {@link #isLimited}: true when the user must pass face authentication first. */
    public boolean checkLimit(int type) {
        return isLimited(type);
    }
}
