/*
 * None of the three fields has a default. open reads 0 and the strings read null until set, so an
 * unset object reads as no image code asked for.
 */
package com.pelmevex.app82419.entity.login.v5_0;

import java.io.Serializable;

public class ImgVerifyCodeEntity implements Serializable {
    /** The session the image code belongs to; sent back with the next refresh and the SMS request. */
    private String sessKey;
    /** 1: the image code is asked for; 0: not. */
    private int open;
    /** The image, as a data URI ("data:image/jpeg;base64,..."). */
    private String captcha;

    public String getSessKey() {
        return sessKey;
    }

    public void setSessKey(String sessKey) {
        this.sessKey = sessKey;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    /**
     * Returns the whole data URI; the base64 part starts after the first comma.
     */
    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
