/*
 * Models a response of ret, text and a list of DataEntity entries, each holding a serviceId, uid,
 * username and avatar. The avatar and username getters return "" in place of null. Both toString
 * methods read the raw fields, so a null username prints as 'null' there even though getUsername
 * returns "".
 */
package com.pelmevex.app82419.entity.chat;

import java.util.List;

public class EnterServiceListEntity {

    private int ret;
    private String text;
    /**
     * Stays null until setData runs; getData returns it unchanged.
     */
    private List<DataEntity> data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Builds its text from ret, text and the list's own string form, which calls each entry's
        // toString. For example, ret 0, text "ok" and one entry give EnterServiceListEntity{ret=0,
        // text='ok', data=[...]}.
        return "EnterServiceListEntity{" +
                "ret=" + ret +
                ", text='" + text + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataEntity {

        private int serviceId;
        private int uid;
        private String username;
        private String avatar;

        public String getAvatar() {
            // Returns "" for a null avatar, so image loaders and text views receive a non-null
            // string.
            return avatar != null ? avatar : "";
        }

        public int getServiceId() {
            return serviceId;
        }

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            // Returns "" for a null username, matching getAvatar's defaulting.
            return username != null ? username : "";
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public String toString() {
            // Prints with the label HomeActivityEntity followed by serviceId, uid, username and
            // avatar.
            return "HomeActivityEntity{" +
                    "serviceId=" + serviceId +
                    ", uid=" + uid +
                    ", username='" + username + '\'' +
                    ", avatar='" + avatar + '\'' +
                    '}';
        }
    }
}
