/*
 * Result with only a ret code and text. getText never returns null: it gives an empty string when
 * no text was set.
 */
package com.pelmevex.app82419.entity;

public class BaseResultEntity {
    private int ret;
    private String text;

    public int getRet() {
        return ret;
    }

    public String getText() {

        return text != null ? text : "";
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }
}
