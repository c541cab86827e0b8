// Stand-in for the platform SDK's theme helpers: tells whether the app runs in night (dark) mode.
package com.qianfanyun.base.util;

import android.content.res.Configuration;

public class ThemeUtils {

    public static boolean isDarkMode() {
        int night = AppContext.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
