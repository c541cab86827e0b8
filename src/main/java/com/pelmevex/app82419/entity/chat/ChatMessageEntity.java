/*
 * Models a response of ret, text and a list of ChatMessageData entries. Each entry describes one
 * message: the sender's type and id, the user's id, name, vip string, gender and icon, plus a
 * thanks status, content, reply id, read flag, creation time, an image with its text, a direct
 * string, a like string and a list of badge strings. All accessors return stored values unchanged,
 * so unset strings and lists come back null and unset ints come back 0.
 */
package com.pelmevex.app82419.entity.chat;

import java.util.List;

public class ChatMessageEntity {

    private int ret;
    private String text;
    private List<ChatMessageData> data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns null if the list was never set; callers must guard before iterating.
     */
    public List<ChatMessageData> getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(List<ChatMessageData> data) {
        this.data = data;
    }

    /**
     * Static nested class, usable without an outer ChatMessageEntity instance.
     */
    public static class ChatMessageData {

        private int id;
        private int from_type;
        private int from_id;
        private int user_id;
        private String user_name;
        /**
         * user_vip is held as a string while user_gender is an int; neither is converted or
         * checked here.
         */
        private String user_vip;
        private int user_gender;
        private String user_icon;
        private int thx_status;
        private String content;
        private int reply_id;
        private int is_read;
        private String created_at;
        private String img_text;
        private String img;
        private String direct;
        private String like_str;

        /**
         * The badge accessors sit above their field's declaration, which Java allows because field
         * order inside a class does not limit method access.
         */
        public List<String> getUser_badges() {
            return user_badges;
        }

        public void setUser_badges(List<String> user_badges) {
            this.user_badges = user_badges;
        }

        /**
         * Null until setUser_badges runs, so callers must handle a null badge list.
         */
        private List<String> user_badges;

        public String getImg_text() {
            return img_text;
        }

        public String getImg() {
            return img;
        }

        public String getDirect() {
            return direct;
        }

        public String getLike_str() {
            return like_str;
        }

        public void setImg_text(String img_text) {
            this.img_text = img_text;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public void setLike_str(String like_str) {
            this.like_str = like_str;
        }

        public int getId() {
            return id;
        }

        public int getFrom_type() {
            return from_type;
        }

        public int getFrom_id() {
            return from_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_vip() {
            return user_vip;
        }

        public int getUser_gender() {
            return user_gender;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public int getThx_status() {
            return thx_status;
        }

        public String getContent() {
            return content;
        }

        public int getReply_id() {
            return reply_id;
        }

        public int getIs_read() {
            return is_read;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setFrom_type(int from_type) {
            this.from_type = from_type;
        }

        public void setFrom_id(int from_id) {
            this.from_id = from_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_vip(String user_vip) {
            this.user_vip = user_vip;
        }

        public void setUser_gender(int user_gender) {
            this.user_gender = user_gender;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        public void setThx_status(int thx_status) {
            this.thx_status = thx_status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setReply_id(int reply_id) {
            this.reply_id = reply_id;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
