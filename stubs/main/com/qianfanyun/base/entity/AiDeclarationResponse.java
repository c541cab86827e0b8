// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity;

import java.io.Serializable;
import java.util.List;

public class AiDeclarationResponse implements Serializable {
    private List<AiDeclarationItem> list;
    private int must_select_video_mark;

    public List<AiDeclarationItem> getList() {
        return list;
    }

    public void setList(List<AiDeclarationItem> list) {
        this.list = list;
    }

    public int getMust_select_video_mark() {
        return must_select_video_mark;
    }

    public void setMust_select_video_mark(int must_select_video_mark) {
        this.must_select_video_mark = must_select_video_mark;
    }
}
