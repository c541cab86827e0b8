/*
 * One type serves both answers, so the caller must know which call it made, since nothing here
 * tells which fields are filled.
 */
package com.pelmevex.app82419.entity.live;

import java.io.Serializable;

/**
 * The server's answer about a live: the live that was started (data), or the totals of one that
 * was finished (gift_num, live_num).
 */
public class LiveEntity implements Serializable {
    private DataEntity data;
    /**
     * A String, while live_num is an int, so the two totals do not share a type.
     */
    private String gift_num;
    /**
     * 0 until set.
     */
    private int live_num;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public int getLive_num() {
        return live_num;
    }

    public void setLive_num(int live_num) {
        this.live_num = live_num;
    }

    /** A live: its id, its room and its anchor. */
    public static class DataEntity implements Serializable {
        /**
         * The live id, 0 while unset.
         */
        private int id;
        /**
         * The room id is a string, kept apart from the int id.
         */
        private String room_id;
        /**
         * The anchor, as a userBean whose fields are all boxed and may be null.
         */
        private userBean user;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public userBean getUser() {
            return user;
        }

        public void setUser(userBean user) {
            this.user = user;
        }
    }
}
