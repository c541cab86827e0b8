/*
 * Serializable page of meet records: a list of wrapped users plus the signed-in user's meet_type,
 * both set and read through plain accessors.
 */
package com.pelmevex.app82419.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of "my meet" records, with the signed-in user's meet type (1: has the VIP right, sees
 * who is online and may chat straight away).
 */
public class MeetRecordPageEntity implements Serializable {
    /**
     * An int, so it is 0 when never set.
     */
    private int meet_type;
    /**
     * Stored and returned as the same reference, with no copy.
     */
    private List<MeetRecordListUserEntity> list;

    public int getMeet_type() {
        return meet_type;
    }

    public void setMeet_type(int meet_type) {
        this.meet_type = meet_type;
    }

    public List<MeetRecordListUserEntity> getList() {
        return list;
    }

    public void setList(List<MeetRecordListUserEntity> list) {
        this.list = list;
    }
}
