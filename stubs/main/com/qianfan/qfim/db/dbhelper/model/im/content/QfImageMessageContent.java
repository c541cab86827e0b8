// Stand-in for the platform SDK's image message content, parsed from the content JSON of a message of type 2.
package com.qianfan.qfim.db.dbhelper.model.im.content;

/**
 * Holds image message content, filled by fastjson from a type 2 message's content JSON; any text
 * field left unset stays an empty string.
 */
public class QfImageMessageContent {
    private String url = "";
    private String cover = "";
    private String local_path = "";
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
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
