// Stand-in for the platform SDK's color helper: gives a color a new alpha from a fraction.
package com.wangjing.utilslibrary;

public class ColorAlphaUtil {
    public static final ColorAlphaUtil INSTANCE = new ColorAlphaUtil();

    /** Returns the color with its alpha set to fraction (0..1, clamped) of full opacity. */
    public int applyAlpha(int color, float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        return ((int) (f * 255) << 24) | (color & 0x00FFFFFF);
    }
}
