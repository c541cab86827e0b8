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
}
