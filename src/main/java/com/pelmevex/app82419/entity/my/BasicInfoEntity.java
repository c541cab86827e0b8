/*
 * Holds only the profile nickname, which is null until setNickname is called.
 */
package com.pelmevex.app82419.entity.my;

import java.io.Serializable;

/**
 * The basic info of the user's dating profile.
 */
public class BasicInfoEntity implements Serializable {
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
