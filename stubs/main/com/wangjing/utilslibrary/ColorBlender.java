// Stand-in for the platform SDK's colour helper (a Kotlin object): gives a colour another alpha.
package com.wangjing.utilslibrary;

public final class ColorBlender {
    public static final ColorBlender INSTANCE = new ColorBlender();

    private ColorBlender() {
    }

    /** The colour with its alpha set to fraction (0 transparent .. 1 opaque) of full. */
    public int changeAlpha(int color, float fraction) {
        int alpha = Math.round(255 * Math.max(0f, Math.min(1f, fraction)));
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
