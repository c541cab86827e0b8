/*
 * Holds an integer ret, a text string and a nested DataEntity describing one group and one user,
 * with a plain getter and setter per field. No accessor validates or converts anything, so
 * whatever is set is returned unchanged.
 */
package com.pelmevex.app82419.entity.chat;

public class AddGroupCheckEntity {

    private int ret;
    /**
     * Stays null until setData runs, so callers must check it before reading any group fields.
     */
    private DataEntity data;
    private String text;

    public int getRet() {
        return ret;
    }

    public DataEntity getData() {
        return data;
    }

    public String getText() {
        return text;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static nested holder, so it can be created without an outer AddGroupCheckEntity; it carries
     * the group's gid and group_name, the user's uid and username, a reason, a status, a time
     * string and is_max.
     */
    public static class DataEntity {

        /**
         * The int fields default to 0 when never set, so an unset gid, uid, status or is_max reads
         * the same as an explicit 0.
         */
        private int gid;
        private String group_name;
        private String reason;
        private int uid;
        private String username;
        private int status;
        /**
         * Time is kept as a raw string; nothing here parses it or checks its format.
         */
        private String time;
        private int is_max;

        public int getGid() {
            return gid;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getReason() {
            return reason;
        }

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public int getIs_max() {
            return is_max;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setIs_max(int is_max) {
            this.is_max = is_max;
        }
    }
}
