// Stand-in for the platform SDK's colour utility (a Kotlin object): gives a colour another alpha.
package com.wangjing.utilslibrary;

public final class ColorUtil {
    public static final ColorUtil INSTANCE = new ColorUtil();

    private ColorUtil() {
    }

    /** The colour with its alpha set to fraction (0 transparent .. 1 opaque) of full. */
    public int applyAlpha(int color, float fraction) {
        return ColorBlender.INSTANCE.changeAlpha(color, fraction);
    }

    /** Same as {@link #applyAlpha}. */
    public int withAlpha(int color, float fraction) {
        return applyAlpha(color, fraction);
    }
}
