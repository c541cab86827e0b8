// Stand-in for the platform SDK's collected expression.
package com.qianfanyun.base.wedgit.expression.entity;

import java.io.Serializable;

public class EveryBigSmileExpression implements Serializable {
    private int id;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
