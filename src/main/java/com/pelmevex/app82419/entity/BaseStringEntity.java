/*
 * Holds the same ret and text pair as the other result holders, with a String data value. Its
 * getters return the stored values directly, so unset text or data comes back null.
 */
package com.pelmevex.app82419.entity;

public class BaseStringEntity {
    private int ret;
    private String text;
    private String data;

    public String getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }


}
