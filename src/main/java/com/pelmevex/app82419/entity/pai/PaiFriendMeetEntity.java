/*
 * Holds one page of dating cards in PaiFriendMeetData: four int flags about what the user may do,
 * and a list with one PaiFriendMeetList per card. Every flag reads 0 until set. 0 is the blocking
 * value for meet_allow and is_full, so an unset page reads as not allowed and not complete, and
 * have_more at 0 means no further page.
 */
package com.pelmevex.app82419.entity.pai;

import java.io.Serializable;
import java.util.List;

public class PaiFriendMeetEntity implements Serializable {
    public static class PaiFriendMeetData implements Serializable {
        /** 1: the user may take back a choice (a dating VIP right) */
        private int login_vip;
        /** 0: the user may not browse cards now */
        private int meet_allow;
        /** 1: another page follows */
        private int have_more;
        /** 0: the user's dating profile is not complete yet */
        private int is_full;
        /**
         * No default, so null until set; check it before iterating.
         */
        private List<PaiFriendMeetList> list;

        /**
         * 0 when unset, which reads as having no right to take back a choice.
         */
        public int getLogin_vip() {
            return login_vip;
        }

        public void setLogin_vip(int login_vip) {
            this.login_vip = login_vip;
        }

        public int getMeet_allow() {
            return meet_allow;
        }

        public void setMeet_allow(int meet_allow) {
            this.meet_allow = meet_allow;
        }

        /**
         * Returns the raw flag; only 1 is described as meaning that another page follows.
         */
        public int getHave_more() {
            return have_more;
        }

        public void setHave_more(int have_more) {
            this.have_more = have_more;
        }

        public int getIs_full() {
            return is_full;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public List<PaiFriendMeetList> getList() {
            return list;
        }

        public void setList(List<PaiFriendMeetList> list) {
            this.list = list;
        }

        /** One card: a user one may like or skip. */
        public static class PaiFriendMeetList implements Serializable {
            /**
             * user_id is an int here, while DatingHomeHeaderEntity keeps user_id as a string.
             */
            private int user_id;
            private String user_name;
            /**
             * Null until set.
             */
            private String user_avatar;
            /**
             * An int flag, 0 when unset.
             */
            private int is_vip;
            /** 1 male, 2 female */
            private int gender;
            /**
             * age, height and distance are strings; nothing here checks or converts them.
             */
            private String age;
            private String height;
            private String distance;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            /**
             * Only 1 and 2 are described, so the 0 of an unset field is neither.
             */
            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }
        }
    }
}
