// Stand-in for the platform SDK's database record of this name (a greendao entity).
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class MyDraftEntity implements Serializable {
    private Long id;
    private Long pid;
    private int type;
    private String publishJson;
    private int state;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPublishJson() {
        return publishJson;
    }

    public void setPublishJson(String publishJson) {
        this.publishJson = publishJson;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** The draft's id, as the publish screens call it. */
    public Long getDraftId() {
        return id;
    }
}
