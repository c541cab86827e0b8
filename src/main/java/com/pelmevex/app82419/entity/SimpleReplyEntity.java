/*
 * Minimal Serializable result made of a text message and a ret code, with plain accessors.
 */
package com.pelmevex.app82419.entity;

import java.io.Serializable;

public class SimpleReplyEntity implements Serializable {
    /**
     * A fixed serialVersionUID stops Java from deriving a new one whenever the class changes, so
     * instances serialized earlier can still be read.
     */
    private static final long serialVersionUID = 2853156909079475272L;
    String text;
    int ret;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }
}
