/*
 * Generic result holder that pairs an integer ret code and a text message with a payload of type
 * T. The fields are public and also have accessors. Serializing an instance also needs its data
 * object to be serializable.
 */
package com.pelmevex.app82419.entity;

import java.io.Serializable;

public class BaseResponseEntity <T> implements Serializable {
    public int ret;
    public String text;
    public T data;

    public T getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "BaseResponseEntity{" +
                "ret=" + ret +
                ", text='" + text + '\'' +
                ", data=" + data +
                '}';
    }
}
