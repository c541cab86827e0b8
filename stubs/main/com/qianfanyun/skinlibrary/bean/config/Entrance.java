// Stand-in for the platform SDK's entrance of the app config: an icon with a title that opens a link (direct).
package com.qianfanyun.skinlibrary.bean.config;

import java.io.Serializable;

public class Entrance implements Serializable {

    private String title;
    private String icon;
    private String direct;

    public String getTitle() {
        return title;
    }

    public Entrance setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public Entrance setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getDirect() {
        return direct;
    }

    public Entrance setDirect(String direct) {
        this.direct = direct;
        return this;
    }
}
