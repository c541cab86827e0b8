/*
 * Serializable holder for one page of blacklisted dating users, filled and read through plain
 * getters and setters. Field names are snake_case, such as user_id, and the accessors keep that
 * spelling (getUser_id) rather than camel case.
 */
package com.pelmevex.app82419.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the signed-in user's dating blacklist (the users skipped in dating).
 */
public class MeetBlackListEntity implements Serializable {
    /**
     * Stays null until setList is called; getList hands back this same list, so changes made
     * through it change this page.
     */
    private List<MeetBlackListEntity.BlackUser> list;

    public List<MeetBlackListEntity.BlackUser> getList() {
        return list;
    }

    public void setList(List<MeetBlackListEntity.BlackUser> list) {
        this.list = list;
    }

    /** A user on the dating blacklist. */
    public static class BlackUser implements Serializable {
        /**
         * An int, so it reads 0 when never set.
         */
        private int user_id;
        private String username;
        private String avatar;
        /**
         * Age is held as a String and returned as stored, so any number work on it needs parsing
         * first.
         */
        private String age;
        /** 1 male, 2 female */
        private int gender;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }
    }
}
