/*
 * Holds one old IM message as read for the sync. Every field has a default, so a message missing a
 * part still converts.
 */
package com.pelmevex.app82419.qfim.entity;

import com.alibaba.fastjson.JSONObject;

/**
 * One message of the old IM's history as the sync reads it: msgType 0 a private chat, else a
 * group; type "txt", "img", "audio", "video", "loc", "file", "cmd" or "custom"; body and ext are
 * the message's JSON parts.
 */
public class EmSyncMessage {
    private String msgId = "";
    /**
     * 0 is a private chat. Any other value makes EmMessageSync treat the to field as a group id to
     * resolve.
     */
    private int msgType;
    private String type = "txt";
    private int msgDirection;
    private int isRead;
    private long msgTime;
    /**
     * Defaults to an empty object, not null, so readers can look up keys without a null check
     * unless a setter passes null.
     */
    private JSONObject body = new JSONObject();
    private String from = "";
    /**
     * For group messages this is the old IM group id that is sent to the server for mapping.
     */
    private String to = "";
    private int status;
    /**
     * Extra message attributes as JSON; also starts as an empty object.
     */
    private JSONObject ext = new JSONObject();

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMsgDirection() {
        return msgDirection;
    }

    public void setMsgDirection(int msgDirection) {
        this.msgDirection = msgDirection;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public JSONObject getBody() {
        return body;
    }

    public void setBody(JSONObject body) {
        this.body = body;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public JSONObject getExt() {
        return ext;
    }

    public void setExt(JSONObject ext) {
        this.ext = ext;
    }
}
