// Stand-in for the platform SDK's recent-chat item: one chat (a user or a group) that something can be sent to.
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

public class ChatRecentlyEntity implements Serializable {
    private String uid;
    private String nickname;
    private String avatar;
    /** 1: a private chat, 2: a group chat. */
    private int chat_type;

    public ChatRecentlyEntity() {
    }

    public ChatRecentlyEntity(String uid, String nickname, String avatar, int chat_type) {
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.chat_type = chat_type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getChat_type() {
        return chat_type;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }
}
