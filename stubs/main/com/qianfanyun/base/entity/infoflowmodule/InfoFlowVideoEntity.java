// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;
import java.util.List;

public class InfoFlowVideoEntity implements Serializable {
    private List<ContentPayVideoInfo> items;

    public List<ContentPayVideoInfo> getItems() {
        return items;
    }

    public void setItems(List<ContentPayVideoInfo> items) {
        this.items = items;
    }

    private int item_per_row;
    private String title;

    /** 2 shows the items as a two-column grid; otherwise the first item is shown large. */
    public int getItem_per_row() {
        return item_per_row;
    }

    public void setItem_per_row(int item_per_row) {
        this.item_per_row = item_per_row;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
