/*
 * Models a response of an integer ret, a text string and a list of ChatFriendData entries. The
 * text and data getters never return null: they fall back to an empty string or an empty list.
 * Each ChatFriendData records one item's id, title and content, the sending user's id, icon, name
 * and gender, a creation time and a read flag.
 */
package com.pelmevex.app82419.entity.chat;

import java.util.ArrayList;
import java.util.List;

public class ChatFriendEntity {

    private int ret;
    private String text;
    private List<ChatFriendData> data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        // A null text is returned as "", so callers can display or measure it directly.
        return text != null ? text : "";
    }

    public List<ChatFriendData> getData() {
        // When data is null, each call returns a fresh ArrayList that is not stored in the field.
        // Items added to that list are lost, and the next call returns a new empty list; call
        // setData to keep a list.
        return data != null ? data : new ArrayList<>();
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(List<ChatFriendData> data) {
        this.data = data;
    }

    /**
     * Static nested class; its getters return stored values as-is, with no empty-string defaults
     * like the outer getters.
     */
    public static class ChatFriendData {

        private int id;
        private String title;
        private String content;
        private int user_id;
        private String user_icon;
        private String user_name;
        private int user_gender;
        private String created_at;
        /**
         * The read flag is an int, so an unset value reads as 0.
         */
        private int is_read;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getUser_gender() {
            return user_gender;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_gender(int user_gender) {
            this.user_gender = user_gender;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }
    }
}
