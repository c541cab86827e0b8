// Stand-in for the platform SDK's app config (the skin's config.json): base, other and layout settings; parsed by fastjson.
package com.qianfanyun.skinlibrary.bean.config;

import java.io.Serializable;

public class Config implements Serializable {

    private Base_setting base_setting = new Base_setting();
    private Other_setting other_setting = new Other_setting();
    private Layout_setting layout_setting = new Layout_setting();

    public Base_setting getBase_setting() {
        return base_setting;
    }

    public void setBase_setting(Base_setting base_setting) {
        this.base_setting = base_setting;
    }

    public Other_setting getOther_setting() {
        return other_setting;
    }

    public void setOther_setting(Other_setting other_setting) {
        this.other_setting = other_setting;
    }

    public Layout_setting getLayout_setting() {
        return layout_setting;
    }

    public void setLayout_setting(Layout_setting layout_setting) {
        this.layout_setting = layout_setting;
    }
}
