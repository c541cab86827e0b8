/*
 * Public code and text, set through the two-argument constructor or left at 0 and null.
 */
package com.pelmevex.app82419.entity;

public class UploadLogEntity {
    public int code;
    public String text;

    public UploadLogEntity() {
    }

    public UploadLogEntity(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
