// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.webview;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowForumExtEntity;
import java.io.Serializable;

public class LocalShareEntity implements Serializable {
    private String tid;
    private String link;
    private int from;
    private int fid;
    private int redPacketStatus;
    private int likeNum;
    private String allowEditUrl;
    private int isCollect;
    private int authorId;
    private boolean shareAllowed;
    private boolean orderDesc;
    private String videoUrl;
    private boolean intoBlackList;
    private String remarkName;
    private String otherName;
    private boolean fromSourceByAllPlat;
    private int childPlatIndex;
    private InfoFlowForumExtEntity headForumInfo;
    private String tTitle;
    private int reportType;
    private int reportUid;
    private int reportBelongId;

    public LocalShareEntity(String link, String videoUrl) {
        this.link = link;
        this.videoUrl = videoUrl;
    }

    /** A user's home page. */
    public LocalShareEntity(String link, int from, String tid, boolean intoBlackList, String remarkName, String otherName, String videoUrl) {
        this(link, videoUrl);
        this.from = from;
        this.tid = tid;
        this.intoBlackList = intoBlackList;
        this.remarkName = remarkName;
        this.otherName = otherName;
    }

    /** A forum plate. */
    public LocalShareEntity(String tid, String link, int from, int isCollect, boolean fromSourceByAllPlat, int childPlatIndex, InfoFlowForumExtEntity headForumInfo) {
        this.tid = tid;
        this.link = link;
        this.from = from;
        this.isCollect = isCollect;
        this.fromSourceByAllPlat = fromSourceByAllPlat;
        this.childPlatIndex = childPlatIndex;
        this.headForumInfo = headForumInfo;
    }

    /** A post. */
    public LocalShareEntity(String tid, String link, int from, int fid, int redPacketStatus, int likeNum, String allowEditUrl, int isCollect, int authorId, boolean shareAllowed, boolean orderDesc, String videoUrl) {
        this(link, videoUrl);
        this.tid = tid;
        this.from = from;
        this.fid = fid;
        this.redPacketStatus = redPacketStatus;
        this.likeNum = likeNum;
        this.allowEditUrl = allowEditUrl;
        this.isCollect = isCollect;
        this.authorId = authorId;
        this.shareAllowed = shareAllowed;
        this.orderDesc = orderDesc;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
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

    public String getAllowEditUrl() {
        return allowEditUrl;
    }

    public void setAllowEditUrl(String allowEditUrl) {
        this.allowEditUrl = allowEditUrl;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public boolean getShareAllowed() {
        return shareAllowed;
    }

    public void setShareAllowed(boolean shareAllowed) {
        this.shareAllowed = shareAllowed;
    }

    public boolean getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(boolean orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean getIntoBlackList() {
        return intoBlackList;
    }

    public void setIntoBlackList(boolean intoBlackList) {
        this.intoBlackList = intoBlackList;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    public boolean getFromSourceByAllPlat() {
        return fromSourceByAllPlat;
    }

    public void setFromSourceByAllPlat(boolean fromSourceByAllPlat) {
        this.fromSourceByAllPlat = fromSourceByAllPlat;
    }

    public int getChildPlatIndex() {
        return childPlatIndex;
    }

    public void setChildPlatIndex(int childPlatIndex) {
        this.childPlatIndex = childPlatIndex;
    }

    public InfoFlowForumExtEntity getHeadForumInfo() {
        return headForumInfo;
    }

    public void setHeadForumInfo(InfoFlowForumExtEntity headForumInfo) {
        this.headForumInfo = headForumInfo;
    }

    public String gettTitle() {
        return tTitle;
    }

    public void settTitle(String tTitle) {
        this.tTitle = tTitle;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getReportUid() {
        return reportUid;
    }

    public void setReportUid(int reportUid) {
        this.reportUid = reportUid;
    }

    public int getReportBelongId() {
        return reportBelongId;
    }

    public void setReportBelongId(int reportBelongId) {
        this.reportBelongId = reportBelongId;
    }

    private String shareWord;
    private int pid;
    /** 0 when the author turned saving the video off. */
    private int videoAllow = 1;
    private boolean viewMaster;

    /** The share word (a command text) that replaces the link when copied; null when none. */
    public String getShareWord() {
        return shareWord;
    }

    public void setShareWord(String shareWord) {
        this.shareWord = shareWord;
    }

    /** The red packet's id. */
    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getVideoAllow() {
        return videoAllow;
    }

    public void setVideoAllow(int videoAllow) {
        this.videoAllow = videoAllow;
    }

    /** Whether only the author's replies are shown. */
    public boolean isViewMaster() {
        return viewMaster;
    }

    public void setViewMaster(boolean viewMaster) {
        this.viewMaster = viewMaster;
    }

    public boolean isFromSourceByAllPlat() {
        return getFromSourceByAllPlat();
    }

    public boolean isIntoBlackList() {
        return getIntoBlackList();
    }

    public boolean isOrderDesc() {
        return getOrderDesc();
    }
}
