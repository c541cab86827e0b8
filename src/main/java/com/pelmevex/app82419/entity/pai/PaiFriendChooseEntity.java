/*
 * Holds the answer to a choice in PaiFriendChooseData. It has two int flags that tell whether a
 * pair was made now or before, the other user's uid, and strings about that user.
 */
package com.pelmevex.app82419.entity.pai;

import java.io.Serializable;

public class PaiFriendChooseEntity implements Serializable {
    public static class PaiFriendChooseData implements Serializable {
        /** 1: the other user had liked this user already, so the two are a pair now */
        private int like_yet;
        /** 1: the two were a pair before this choice */
        private int is_like_both;
        /** the other user */
        private int uid;
        /**
         * like_name and user_icon are null until set.
         */
        private String like_name;
        private String user_icon;
        /**
         * An int flag, 0 when unset.
         */
        private int is_join;
        /**
         * age, distance and height are strings, kept as given with no numeric form.
         */
        private String age;
        private String distance;
        private String height;

        /**
         * A raw int that is 0 both when the other user had not liked this one and when the field
         * was never set.
         */
        public int getLike_yet() {
            return like_yet;
        }

        public void setLike_yet(int like_yet) {
            this.like_yet = like_yet;
        }

        /**
         * Independent of like_yet; nothing here keeps the two flags consistent.
         */
        public int getIs_like_both() {
            return is_like_both;
        }

        public void setIs_like_both(int is_like_both) {
            this.is_like_both = is_like_both;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getLike_name() {
            return like_name;
        }

        public void setLike_name(String like_name) {
            this.like_name = like_name;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }
}
