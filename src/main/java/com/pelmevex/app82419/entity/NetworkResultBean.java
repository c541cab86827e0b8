/*
 * Pairs a title with a param of any type. The constructor sets both, and callers must cast the
 * result of getParam back to the type they stored.
 */
package com.pelmevex.app82419.entity;

import java.io.Serializable;

public class NetworkResultBean implements Serializable {
    private String title;
    private Object param;

    public NetworkResultBean(String title, Object param) {
        this.title = title;
        this.param = param;
    }

    public Object getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }

    public void setParam(Object param) {
        this.param = param;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
