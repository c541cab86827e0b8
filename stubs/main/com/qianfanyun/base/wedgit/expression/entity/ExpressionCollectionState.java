// Stand-in for the platform SDK's answer whether an expression is collected (status 1) or not (0).
package com.qianfanyun.base.wedgit.expression.entity;

import java.io.Serializable;

public class ExpressionCollectionState implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
