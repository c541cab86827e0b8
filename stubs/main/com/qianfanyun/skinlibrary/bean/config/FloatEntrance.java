// Stand-in for the platform SDK's float entrance of a page: a floating button whose entries open links.
package com.qianfanyun.skinlibrary.bean.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FloatEntrance implements Serializable {

    private String icon;
    private List<Entrance> items = new ArrayList<>();

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<Entrance> getItems() {
        return items;
    }

    public void setItems(List<Entrance> items) {
        this.items = items;
    }
}
