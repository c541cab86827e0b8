// Stand-in for the platform SDK's other settings of the app config: default font size and the global icons.
package com.qianfanyun.skinlibrary.bean.config;

import java.io.Serializable;

public class Other_setting implements Serializable {

    private int font_size_flag;
    private Global_icon global_icon;

    public int getFont_size_flag() {
        return font_size_flag;
    }

    public void setFont_size_flag(int font_size_flag) {
        this.font_size_flag = font_size_flag;
    }

    public Global_icon getGlobal_icon() {
        return global_icon;
    }

    public void setGlobal_icon(Global_icon global_icon) {
        this.global_icon = global_icon;
    }
}
