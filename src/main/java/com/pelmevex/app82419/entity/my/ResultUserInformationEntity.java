/*
 * Holds profile fields in UserInformationEntity; the outer class has no fields of its own.
 */
package com.pelmevex.app82419.entity.my;

/**
 * Answer of the user information call: the profile data shown on the user's info page.
 */
public class ResultUserInformationEntity {

    public static class UserInformationEntity {
        /**
         * An int code, 0 when unset.
         */
        private int gender;
        /**
         * A string, with no date parsing here.
         */
        private String birthday;
        /**
         * level is a string, not a number, and level_name holds its display name beside it.
         */
        private String level;
        /**
         * Null until set.
         */
        private String level_name;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }
    }
}
