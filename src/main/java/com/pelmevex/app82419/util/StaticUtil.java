/*
 * Groups shared constants: nested TYPE values that mark two list pages as shown in a main-screen
 * tab, and a fixed array of colour drawables used as image placeholders.
 */
package com.pelmevex.app82419.util;

/**
 * Constants shared by screens and the pages that open them.
 */
public final class StaticUtil {

    private StaticUtil() {
    }

    /** Where a hot-pai list page is shown. */
    public static final class Pai_WeekorMonthHotWithChooseFragment {
        public static final class TYPE {
            /** As a tab of the main screen. */
            public static final int HOME_TAB = 1;
        }
    }

    /** Where the short video page is shown. */
    public static final class ShortVideoFragment {
        public static final class TYPE {
            /** As a tab of the main screen. */
            public static final int HOME_TAB = 1;
        }
    }

    /** Soft colours shown while a list image loads, one picked at random per image. */
    public static final android.graphics.drawable.Drawable[] placeholderDrawables = {
            new android.graphics.drawable.ColorDrawable(0xFFE8E8E8),
            new android.graphics.drawable.ColorDrawable(0xFFEDE7E1),
            new android.graphics.drawable.ColorDrawable(0xFFE1E8ED),
            new android.graphics.drawable.ColorDrawable(0xFFE6EDE1),
            new android.graphics.drawable.ColorDrawable(0xFFEDE1E8),
            new android.graphics.drawable.ColorDrawable(0xFFE1EDEB),
            new android.graphics.drawable.ColorDrawable(0xFFEDEBE1)};
}
