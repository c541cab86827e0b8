/*
 * Holds ret, text and a ChatPermissionEntity from the base chat package as data. All accessors
 * pass values straight through, so data is null until set.
 */
package com.pelmevex.app82419.entity.chat;

import com.qianfanyun.base.entity.chat.ChatPermissionEntity;

public class ChatPermissionsRequestEntity {

    private int ret;
    private ChatPermissionEntity data;
    private String text;

    public int getRet() {
        return ret;
    }

    public ChatPermissionEntity getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(ChatPermissionEntity data) {
        this.data = data;
    }

    public void setText(String text) {
        this.text = text;
    }

}
