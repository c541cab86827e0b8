/*
 * Mirrors a topic post as nested types. The item holds its text, its counts, a list of
 * AttachesEntity and an AuthorEntity, and the author in turn holds a TagsEntity. No field has a
 * default, so attaches, author and tags may all be null. Taking the first attachment therefore
 * needs both a null check and an empty check.
 */
package com.pelmevex.app82419.entity.home;

import java.io.Serializable;
import java.util.List;

/**
 * A topic post of a column's grid, parsed from a feed module's data by fastjson: its text, main
 * picture (first attachment), author and likes.
 */
public class TopicItemEntity implements Serializable {
    private int id;
    private String content;
    /**
     * The post and its author each have their own direct string.
     */
    private String direct;
    /**
     * An int flag for the liked state, 0 while unset.
     */
    private int is_liked;
    /**
     * Kept as a String, so it cannot be incremented without parsing it first.
     */
    private String like_num;
    /**
     * Held as a string, not a number, and its format is not checked.
     */
    private String video_time;
    /**
     * Null until set; check it before taking the first entry.
     */
    private List<AttachesEntity> attaches;
    private AuthorEntity author;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public List<AttachesEntity> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<AttachesEntity> attaches) {
        this.attaches = attaches;
    }

    public AuthorEntity getAuthor() {
        return author;
    }

    public void setAuthor(AuthorEntity author) {
        this.author = author;
    }

    /** A picture or video (type 2) of the post. */
    public static class AttachesEntity implements Serializable {
        /**
         * Only stored here; this class gives no value special handling.
         */
        private int type;
        private String url;
        /**
         * Width and height are ints that are 0 while unset. A caller that computes an aspect ratio
         * must avoid dividing by a zero width.
         */
        private int width;
        private int height;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /** The post's author. */
    public static class AuthorEntity implements Serializable {
        private String username;
        private String avatar;
        private String direct;
        /**
         * May be null, so check it before reading is_join_meet.
         */
        private TagsEntity tags;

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

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public TagsEntity getTags() {
            return tags;
        }

        public void setTags(TagsEntity tags) {
            this.tags = tags;
        }

        /** What the author takes part in: dating (is_join_meet 1). */
        public static class TagsEntity implements Serializable {
            /**
             * 0 unless set, so an unset tag reads as not joined.
             */
            private int is_join_meet;

            public int getIs_join_meet() {
                return is_join_meet;
            }

            public void setIs_join_meet(int is_join_meet) {
                this.is_join_meet = is_join_meet;
            }
        }
    }
}
