/*
 * Models a response made of an integer ret, a text string and a list of ChatCommentMessageData
 * entries. Each entry describes one comment-related message: when it was created, its target,
 * content, quoted content, post title, author and read state. An entry may also carry an optional
 * PostAttacheEntity with media URLs and dimensions. Every accessor passes values through
 * unchanged, and there is no defaulting, so null strings, lists and objects reach callers as null.
 */
package com.pelmevex.app82419.entity.chat;

import com.qianfanyun.base.entity.common.CommonUserEntity;

import java.util.List;

public class ChatCommentMessageEntity {

    private int ret;
    private String text;
    /**
     * Remains null until setData runs; getData does not substitute an empty list, unlike the one
     * in ChatFriendEntity.
     */
    private List<ChatCommentMessageData> data;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }

    public List<ChatCommentMessageData> getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setData(List<ChatCommentMessageData> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be built and used without an outer
     * ChatCommentMessageEntity instance.
     */
    public static class ChatCommentMessageData {

        /**
         * Numeric fields such as show_type, type, is_read and is_master default to 0, so an absent
         * value and an explicit 0 cannot be told apart.
         */
        private int show_type;
        /**
         * Kept as an unparsed string; no date handling happens in this class.
         */
        private String created_at;
        private int target_id;
        private String desc;
        private String content;
        private String direct;
        private String post_title;
        /**
         * Author details come from CommonUserEntity in the base package; the reference is stored
         * and returned as-is, and is null if never set.
         */
        private CommonUserEntity user;
        private String quote_content;
        private int is_read;
        private int id;
        private int type;
        /**
         * reply_id and floor_id are plain ints with no checks; unset values read as 0.
         */
        private int reply_id;
        private int floor_id;
        /**
         * Optional attachment; it stays null for entries without one, so read its URLs only after
         * a null check.
         */
        private PostAttacheEntity post_attach;
        private int is_master;

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getTarget_id() {
            return target_id;
        }

        public String getDesc() {
            return desc;
        }

        public String getContent() {
            return content;
        }

        public String getDirect() {
            return direct;
        }

        public String getPost_title() {
            return post_title;
        }

        public CommonUserEntity getUser() {
            return user;
        }

        public String getQuote_content() {
            return quote_content;
        }

        public int getIs_read() {
            return is_read;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setTarget_id(int target_id) {
            this.target_id = target_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public void setUser(CommonUserEntity user) {
            this.user = user;
        }

        public void setQuote_content(String quote_content) {
            this.quote_content = quote_content;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getReply_id() {
            return reply_id;
        }

        public void setReply_id(int reply_id) {
            this.reply_id = reply_id;
        }

        public int getFloor_id() {
            return floor_id;
        }

        public void setFloor_id(int floor_id) {
            this.floor_id = floor_id;
        }

        public PostAttacheEntity getPost_attach() {
            return post_attach;
        }

        public void setPost_attach(PostAttacheEntity post_attach) {
            this.post_attach = post_attach;
        }

        public int getIs_master() {
            return is_master;
        }

        public void setIs_master(int is_master) {
            this.is_master = is_master;
        }
    }

    /**
     * Static nested holder for one attachment: an aid, a type, three URL strings (origin, play and
     * thumb) and integer width, height and length.
     */
    public static class PostAttacheEntity {

        private int aid;
        private int type;
        private String origin_url;
        private String play_url;
        private String thumb_url;
        /**
         * Width, height and length are stored as given; nothing here checks them for negative
         * values or works out ratios.
         */
        private int width;
        private int height;
        private int length;

        public int getAid() {
            return aid;
        }

        public int getType() {
            return type;
        }

        public String getOrigin_url() {
            return origin_url;
        }

        public String getPlay_url() {
            return play_url;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getLength() {
            return length;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setOrigin_url(String origin_url) {
            this.origin_url = origin_url;
        }

        public void setPlay_url(String play_url) {
            this.play_url = play_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLength(int length) {
            this.length = length;
        }
    }
}
