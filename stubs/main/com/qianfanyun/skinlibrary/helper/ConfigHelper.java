// Stand-in for the platform SDK's config reader: values of the app config (ConfigProvider) with the app's defaults.
package com.qianfanyun.skinlibrary.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Base_setting;
import com.qianfanyun.skinlibrary.bean.config.Login;

public class ConfigHelper {

    /** The main colour when the config names none. */
    private static final int DEFAULT_COLOR_MAIN = 0xFF4B8DFF;

    /** The app's main colour (base_setting.color_main, e.g. "#4B8DFF"). */
    public static int getColorMainInt(Context context) {
        String color = baseSetting(context).getColor_main();
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return DEFAULT_COLOR_MAIN;
    }

    /** The name the app gives its moments feature (base_setting.pai_name), "本地圈" by default. */
    public static String getPaiName(Context context) {
        String name = baseSetting(context).getPai_name();
        return TextUtils.isEmpty(name) ? "本地圈" : name;
    }

    private static Base_setting baseSetting(Context context) {
        return ConfigProvider.getInstance(context).getConfig().getBase_setting();
    }

    /** Whether the login pages have a white status bar (base_setting.login.status_white 1). */
    public static boolean isLoginStatusWhite(Context context) {
        Login login = baseSetting(context).getLogin();
        return login != null && login.getStatus_white() == 1;
    }

    /** The name anonymous posts show. */
    public static String getAnonymous(Context context) {
        return "匿名用户";
    }
}
