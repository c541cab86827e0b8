// Stand-in for the platform SDK's font size setting: keeps the chosen font scale in SharedPreferences and applies it to the app's resources.
package com.qianfanyun.base.util;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;

public class FontSizeUtils {

    public static void setFontScale(float scale) {
        Application app = AppContext.get();
        app.getSharedPreferences("qf_font", 0).edit().putFloat("font_scale", scale).apply();
        Resources resources = app.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.fontScale = scale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
