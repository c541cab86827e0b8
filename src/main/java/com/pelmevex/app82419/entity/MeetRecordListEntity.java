/*
 * Serializable holder for one visitor record: the visitor's wrapped user data plus two ready-made
 * description strings, read and written through plain accessors.
 */
package com.pelmevex.app82419.entity;

import java.io.Serializable;

/**
 * One visit of the dating footprints: the visitor and how often and when they came.
 */
public class MeetRecordListEntity implements Serializable {
    /**
     * Nested wrapper; the card itself is reached as getUser().getData(), and either step is null
     * if it was never filled.
     */
    private MeetRecordListUserEntity user;
    /** e.g. "来访3次" */
    private String times_desc;
    /** e.g. "昨天" */
    private String last_access_desc;

    public MeetRecordListUserEntity getUser() {
        return user;
    }

    public void setUser(MeetRecordListUserEntity user) {
        this.user = user;
    }

    public String getTimes_desc() {
        return times_desc;
    }

    public void setTimes_desc(String times_desc) {
        this.times_desc = times_desc;
    }

    public String getLast_access_desc() {
        return last_access_desc;
    }

    public void setLast_access_desc(String last_access_desc) {
        this.last_access_desc = last_access_desc;
    }
}
