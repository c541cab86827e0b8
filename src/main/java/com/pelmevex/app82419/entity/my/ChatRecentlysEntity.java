/*
 * Wraps a list of ChatRecentlyEntity in one Serializable object.
 */
package com.pelmevex.app82419.entity.my;

import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A list of chosen chats, passed back between screens as one extra. */
public class ChatRecentlysEntity implements Serializable {
    private List<ChatRecentlyEntity> list = new ArrayList<>();

    public ChatRecentlysEntity() {
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach this one. A null
     * argument throws NullPointerException.
     */
    public ChatRecentlysEntity(List<ChatRecentlyEntity> list) {
        this.list = new ArrayList<>(list);
    }

    public List<ChatRecentlyEntity> getList() {
        return list;
    }

    /**
     * Stores the list as given, without the copy that the constructor makes.
     */
    public void setList(List<ChatRecentlyEntity> list) {
        this.list = list;
    }
}
