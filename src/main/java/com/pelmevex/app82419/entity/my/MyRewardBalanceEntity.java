/*
 * Holds a reward row in MyRewardBalanceData, whose user field points to the giver's UserBean. Both
 * nested classes are static, and neither is Serializable.
 */
package com.pelmevex.app82419.entity.my;

/**
 * Rows of the reward balance list: who gave the reward, when, for which post, and how much.
 */
public class MyRewardBalanceEntity {

    public static class MyRewardBalanceData {
        /**
         * A string; no date parsing is done here.
         */
        private String date;
        private String desc;
        /**
         * The amount as a string, with no numeric form.
         */
        private String amount;
        /**
         * sourcetype and sourceid identify the post as int codes, and both are 0 when unset.
         */
        private int sourcetype;
        private int sourceid;
        /**
         * A link kept beside the type and id; nothing here checks that the three agree.
         */
        private String sourcelink;
        /**
         * Null until set. The giver's avatar, username and is_vip are read through it.
         */
        private UserBean user;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getSourcetype() {
            return sourcetype;
        }

        public void setSourcetype(int sourcetype) {
            this.sourcetype = sourcetype;
        }

        public int getSourceid() {
            return sourceid;
        }

        public void setSourceid(int sourceid) {
            this.sourceid = sourceid;
        }

        public String getSourcelink() {
            return sourcelink;
        }

        public void setSourcelink(String sourcelink) {
            this.sourcelink = sourcelink;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }

    /**
     * This UserBean is nested here and holds only three fields. It is not the userBean of the live
     * package.
     */
    public static class UserBean {
        private String avatar;
        private String username;
        /**
         * 0 unless set.
         */
        private int is_vip;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }
    }
}
