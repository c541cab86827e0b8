// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson: a page of the user's follows (or fans).
package com.qianfanyun.base.entity;

import com.qianfanyun.base.entity.my.UserTagEntity;

import java.io.Serializable;
import java.util.List;

public class MyFriendsEntity implements Serializable {
    private List<FeedBean> feed;

    public List<FeedBean> getFeed() {
        return feed;
    }

    public void setFeed(List<FeedBean> feed) {
        this.feed = feed;
    }

    public static class FeedBean implements Serializable {
        private int type;
        private DataBean data;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }
    }

    /** One user of the list. */
    public static class DataBean implements Serializable {
        private String uid;
        private String username;
        private String avatar;
        private String signature;
        /** The remark name the signed-in user gave this user; empty when none. */
        private String show_name;
        /** 1 when the signed-in user follows this user. */
        private int is_followed;
        /** 1 when the account was deleted. */
        private int is_delete;
        private int is_vip;
        private UserTagEntity tags;
        /** The badge icons shown on the avatar. */
        private List<String> badges;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public UserTagEntity getTags() {
            return tags;
        }

        public void setTags(UserTagEntity tags) {
            this.tags = tags;
        }

        public List<String> getBadges() {
            return badges;
        }

        public void setBadges(List<String> badges) {
            this.badges = badges;
        }
    }
}
