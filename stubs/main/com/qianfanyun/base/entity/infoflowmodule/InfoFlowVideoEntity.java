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
}
