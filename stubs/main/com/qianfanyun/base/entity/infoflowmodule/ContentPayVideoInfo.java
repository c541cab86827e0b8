// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.infoflowmodule;

import java.io.Serializable;

public class ContentPayVideoInfo implements Serializable {
    private String title;
    private String description;
    private String url;
    private String view_num;
    private String reply_num;
    private String like_num;
    private boolean is_like;
    private long currentProgress;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public String getReply_num() {
        return reply_num;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public boolean getIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
    }

    private int id;
    private int tag_type;
    private String time_out;
    private ContentPayVideoAttach attach;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** 1 shows the paid tag. */
    public int getTag_type() {
        return tag_type;
    }

    public void setTag_type(int tag_type) {
        this.tag_type = tag_type;
    }

    /** The video's length as shown, e.g. "03:12". */
    public String getTime_out() {
        return time_out;
    }

    public void setTime_out(String time_out) {
        this.time_out = time_out;
    }

    public ContentPayVideoAttach getAttach() {
        return attach;
    }

    public void setAttach(ContentPayVideoAttach attach) {
        this.attach = attach;
    }

    /** The video file of a paid video: its cover and its play address. */
    public static class ContentPayVideoAttach implements Serializable {
        private String origin_url;
        private String play_url;

        public String getOrigin_url() {
            return origin_url;
        }

        public void setOrigin_url(String origin_url) {
            this.origin_url = origin_url;
        }

        public String getPlay_url() {
            return play_url;
        }

        public void setPlay_url(String play_url) {
            this.play_url = play_url;
        }
    }
}
