// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

/** The search bar module of an info flow: its hint text and the link it opens. */
public class InfoFlowSearchEntity implements Serializable {
    private String title;
    private String direct;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
