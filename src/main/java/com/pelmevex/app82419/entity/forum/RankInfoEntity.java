/*
 * One ranking page: list holds the places shown, and my holds the asking user's own entry, both as
 * UserSend.
 */
package com.pelmevex.app82419.entity.forum;

import com.pelmevex.app82419.entity.UserSend;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a ranking (popularity, rewards).
 */
public class RankInfoEntity implements Serializable {
    /** the places of this page, best first */
    private List<UserSend> list;
    /** the place of the user the ranking was asked for; null when not ranked */
    private UserSend my;

    /**
     * May return null, since list has no default value.
     */
    public List<UserSend> getList() {
        return list;
    }

    public void setList(List<UserSend> list) {
        this.list = list;
    }

    public UserSend getMy() {
        return my;
    }

    public void setMy(UserSend my) {
        this.my = my;
    }
}
