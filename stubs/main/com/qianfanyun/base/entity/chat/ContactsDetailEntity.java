// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

public class ContactsDetailEntity implements Serializable {

    private int user_id;
    private String nickname;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /** Whether the contact is ticked in a selection list. */
    private boolean choose;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
