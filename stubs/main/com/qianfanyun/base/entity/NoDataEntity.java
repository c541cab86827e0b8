// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity;

import java.io.Serializable;

public class NoDataEntity implements Serializable {
    private int type;
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Picture shown for an empty-state type; the SDK's own pictures are not part of this stand-in. */
    public static int getImg(int type) {
        return 0;
    }
}
