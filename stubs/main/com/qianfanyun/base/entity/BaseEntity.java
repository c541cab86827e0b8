// Stand-in for the platform SDK's response envelope: every API call answers {ret, text, data}.
package com.qianfanyun.base.entity;

import java.io.Serializable;

public class BaseEntity<T> implements Serializable {
    private int ret;
    private String text;
    private T data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
