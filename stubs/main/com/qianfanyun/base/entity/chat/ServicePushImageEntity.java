// Stand-in for the platform SDK's service push picture (showType 200), parsed from a message's showData by fastjson.
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

public class ServicePushImageEntity implements Serializable {
    private String icon;
    private int width;
    private int height;
    private String direct;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
