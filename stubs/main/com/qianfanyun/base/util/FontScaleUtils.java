// Stand-in for the platform SDK's font scale helper: the same setting as FontSizeUtils (kept in SharedPreferences, applied to the app's resources).
package com.qianfanyun.base.util;

public class FontScaleUtils {

    public static void setFontScale(float scale) {
        FontSizeUtils.setFontScale(scale);
    }
}
