// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

/** The user's face authentication: status -1 not submitted, 0 under review, 1 verified, 2 refused. */
public class FaceAuthResultEntity implements Serializable {
    private int status;
    private String reason;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
