/*
 * Builds the title-bar Module of the "my" page, either from ConfigProvider or as a built-in
 * default. It then always replaces the left part, and reports through the callback whether the
 * status bar icons should be dark.
 */
package com.pelmevex.app82419.util;

import android.content.Context;

import com.pelmevex.app82419.R;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Center;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.bean.config.Right;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the module (title bar look) of the "my" page: a copy of the configured "my" module, or a
 * white bar titled "我" with a settings entrance when none is configured. Its left part shows the
 * back button, white on a bar with light status bar icons.
 */
public final class ModuleLoader {
    public static final ModuleLoader INSTANCE = new ModuleLoader();

    private ModuleLoader() {
    }

    /**
     * The page's module; statusBarDark is told whether the status bar icons are to be dark.
     */
    public Module load(Context context, Function1<? super Boolean, Unit> statusBarDark) {
        Module configured = ConfigProvider.getInstance(context).getModuleByType("my");
        Module module;
        if (configured != null) {
            // The changes below are made on clone() of the configured module, not on the object
            // ConfigProvider returned.
            module = configured.clone();
        } else {
            module = new Module();
            module.setType("my");
            // Three white bar colours; the default icons are black, so this branch keeps the
            // default back-button colour.
            module.setBar_color(new String[]{"#ffffff", "#ffffff", "#ffffff"});
            module.setCenter(new Center().setCenter_option(2).setTitle("我").setTitle_color("#333333"));
            List<Entrance> entrances = new ArrayList<>();
            // The settings link is "<app_name_pinyin>://setting", so its scheme follows the app's
            // string resource.
            entrances.add(new Entrance().setIcon("icon_my_set").setDirect(context.getString(R.string.app_name_pinyin) + "://setting"));
            module.setRight(new Right().setFlat_entrances(entrances));
            module.setStatusbar_icon_color("black");
        }
        // The left part is replaced in both branches, so any configured left part is dropped.
        module.setLeft(new Left().setLeft_option(100));
        // Icons are dark only when the colour is exactly "black"; null or any other value gives
        // light icons and a white back button.
        boolean dark = "black".equals(module.getStatusbar_icon_color());
        if (!dark) {
            module.getLeft().setBack_color("#ffffff");
        }
        // The callback runs before the module is returned, on the caller's thread.
        statusBarDark.invoke(dark);
        return module;
    }
}
