// Stand-in for the platform SDK's login page part of the app config (base_setting.login).
package com.qianfanyun.skinlibrary.bean.config;

import java.io.Serializable;

public class Login implements Serializable {

    /** "1": the plain login pages without a background image; else the pages over an image. */
    private String style = "2";
    /** 1: the login pages have a white status bar. */
    private int status_white;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public int getStatus_white() {
        return status_white;
    }

    public void setStatus_white(int status_white) {
        this.status_white = status_white;
    }
}
