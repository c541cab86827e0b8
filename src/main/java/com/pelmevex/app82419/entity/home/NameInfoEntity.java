/*
 * Carries the name choice as an int flag, a nickname string and a list of offered names, with no
 * logic of its own.
 */
package com.pelmevex.app82419.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * Whether the user must choose a dating name (need_change 1), the name now and names to choose from.
 */
public class NameInfoEntity implements Serializable {
    /**
     * 0 unless set, so an unset object reads as needing no change.
     */
    private int need_change;
    private String nickname;
    /**
     * No default, so getList returns null until the list is set.
     */
    private List<String> list;

    public int getNeed_change() {
        return need_change;
    }

    public void setNeed_change(int need_change) {
        this.need_change = need_change;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
