// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum;

import java.io.Serializable;

/** A tab of a forum's info flow: its id and its label. */
public class ForumTabEntity implements Serializable {
    private int tab_id;
    private String tab_info;

    public int getTab_id() {
        return tab_id;
    }

    public void setTab_id(int tab_id) {
        this.tab_id = tab_id;
    }

    public String getTab_info() {
        return tab_info;
    }

    public void setTab_info(String tab_info) {
        this.tab_info = tab_info;
    }
}
