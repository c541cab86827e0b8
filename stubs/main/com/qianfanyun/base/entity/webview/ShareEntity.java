// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.webview;

import com.qianfanyun.base.entity.WxParams;
import java.io.Serializable;

public class ShareEntity implements Serializable {
    private String id;
    private String title;
    private String url;
    private String content;
    private String image;
    private int from;
    private int redPacketStatus;
    private int likeNum;
    private int shareType;
    private String direct;
    private String shareUrl;
    private String word;
    private WxParams wxParams;
    private String userName;
    private String userAvatar;
    private int isUser;

    public ShareEntity(String id, String title, String url, String content, String image, int from, int shareType, String direct) {
        this(id, title, url, content, image, from, 0, 0, shareType, direct);
    }

    public ShareEntity(String id, String title, String url, String content, String image, int from, int redPacketStatus, int likeNum, int shareType, String direct) {
        this(id, title, url, content, image, from, redPacketStatus, likeNum, shareType, direct, url, null, null);
    }

    public ShareEntity(String id, String title, String url, String content, String image, int from, int redPacketStatus, int likeNum, int shareType, String direct, String shareUrl, String word, WxParams wxParams) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.content = content;
        this.image = image;
        this.from = from;
        this.redPacketStatus = redPacketStatus;
        this.likeNum = likeNum;
        this.shareType = shareType;
        this.direct = direct;
        this.shareUrl = shareUrl;
        this.word = word;
        this.wxParams = wxParams;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public WxParams getWxParams() {
        return wxParams;
    }

    public void setWxParams(WxParams wxParams) {
        this.wxParams = wxParams;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getIsUser() {
        return isUser;
    }

    public void setIsUser(int isUser) {
        this.isUser = isUser;
    }
}
