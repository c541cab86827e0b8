// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity;

import java.io.Serializable;

public class AiDeclarationItem implements Serializable {
    private int mark_id;
    private String mark;

    public int getMark_id() {
        return mark_id;
    }

    public void setMark_id(int mark_id) {
        this.mark_id = mark_id;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
