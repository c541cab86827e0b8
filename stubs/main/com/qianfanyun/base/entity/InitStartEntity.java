// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity;

import java.io.Serializable;

public class InitStartEntity implements Serializable {
    private Dispatch dispatch;

    public Dispatch getDispatch() {
        return dispatch;
    }

    public void setDispatch(Dispatch dispatch) {
        this.dispatch = dispatch;
    }

    public static class NullInitStartEntity extends InitStartEntity {
    }
}
