/*
 * Holds an integer ret code, a text message and an integer data value, with plain getters and
 * setters. Unset ints read as 0 and unset text reads as null.
 */
package com.pelmevex.app82419.entity;

public class BaseIntEntity{
    private int ret;
    private String text;
    private int data;

    public int getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }


}
