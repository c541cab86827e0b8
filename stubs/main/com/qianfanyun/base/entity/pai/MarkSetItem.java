// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.pai;

import java.io.Serializable;

public class MarkSetItem implements Serializable {
    private int mark_id;
    private String second_step;

    public MarkSetItem() {
    }

    public MarkSetItem(int mark_id, String second_step) {
        this.mark_id = mark_id;
        this.second_step = second_step;
    }

    public int getMark_id() {
        return mark_id;
    }

    public void setMark_id(int mark_id) {
        this.mark_id = mark_id;
    }

    public String getSecond_step() {
        return second_step;
    }

    public void setSecond_step(String second_step) {
        this.second_step = second_step;
    }
}
