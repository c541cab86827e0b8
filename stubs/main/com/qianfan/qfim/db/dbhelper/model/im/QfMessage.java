// Stand-in for the platform SDK's IM message: sender, chat type, content and the ext fields of a (command) message.
package com.qianfan.qfim.db.dbhelper.model.im;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * ext is the message's extra fields as a JSON object text; the *Ext getters read it.
 */
public class QfMessage implements Serializable {

    private String from = "";
    private String to = "";
    private int chat_type;
    private String content = "";
    private String ext = "{}";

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

    /** 1: a private chat, 2: a group chat. */
    public int getChat_type() {
        return chat_type;
    }

    public void setChat_type(int chat_type) {
        this.chat_type = chat_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    private JSONObject extObject() {
        try {
            return new JSONObject(ext == null ? "{}" : ext);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public boolean containsKey(String key) {
        return extObject().has(key);
    }

    /** The ext field as text, "" when missing. */
    public String getStringExt(String key) {
        return extObject().optString(key, "");
    }

    /** The ext field as a number, 0 when missing. */
    public int getIntExt(String key) {
        return extObject().optInt(key, 0);
    }

    /** The ext field as a JSON object (also when it holds one as text); null when missing or not an object. */
    public JSONObject getJsonObjectExt(String key) {
        Object value = extObject().opt(key);
        if (value == null) {
            return null;
        }
        try {
            return value instanceof JSONObject ? (JSONObject) value : new JSONObject(value.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    private String id = "";
    /** 0 command, 1 text, 2 image, 3 voice, 4 video, 5 location. */
    private int type = 1;
    /** 1 sending, 2 sent, 3 failed. */
    private int send_status;
    /** 0 received, 1 sent. */
    private int direct;
    private long time;
    private int receipt;
    private int imagePosition = -1;

    public QfMessage() {
    }

    public QfMessage(String id, int chat_type, String from, String to, int type, int send_status, int direct, long time,
                     String content, String ext, int receipt) {
        this.id = id;
        this.chat_type = chat_type;
        this.from = from;
        this.to = to;
        this.type = type;
        this.send_status = send_status;
        this.direct = direct;
        this.time = time;
        this.content = content;
        this.ext = ext;
        this.receipt = receipt;
    }

    /** A new outgoing text message to a user (chat_type 1) or a group (chat_type 2). */
    public static QfMessage createText(String to, int chat_type, String text) {
        return new QfMessage(java.util.UUID.randomUUID().toString(), chat_type, "", to, 1, 1, 1,
                System.currentTimeMillis(), text, "{}", 0);
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getSend_status() {
        return send_status;
    }

    public void setSend_status(int send_status) {
        this.send_status = send_status;
    }

    public int getDirect() {
        return direct;
    }

    public long getTime() {
        return time;
    }

    public int getReceipt() {
        return receipt;
    }

    public int getImagePosition() {
        return imagePosition;
    }

    public void setImagePosition(int imagePosition) {
        this.imagePosition = imagePosition;
    }

    /** Sets one ext field. */
    public void putExt(String key, Object value) {
        JSONObject object = extObject();
        try {
            object.put(key, value);
        } catch (JSONException e) {
            return;
        }
        ext = object.toString();
    }

    /** The chat this message belongs to: the other user of a private chat, or the group. */
    public String getConversationId(String currentUid) {
        return chat_type == 2 || direct == 1 ? to : from;
    }

    private transient MessageSendStatusListener messageSendStatusListener;

    /** The send time (the message's time). */
    public long getSend_time() {
        return time;
    }

    /** The send status (as getSend_status). */
    public int getStatus() {
        return send_status;
    }

    /**
     * The content as an object of its type: QfTextMessageContent for text (1), else the content
     * JSON parsed as the image (2), voice (3), video (4) or location (5) content; null for others.
     */
    public Object getContentObject() {
        Class<?> cls;
        switch (type) {
            case 1:
                return new com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent(content);
            case 2:
                cls = com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent.class;
                break;
            case 3:
                cls = com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent.class;
                break;
            case 4:
                cls = com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent.class;
                break;
            case 5:
                cls = com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent.class;
                break;
            default:
                return null;
        }
        try {
            Object parsed = com.alibaba.fastjson.JSON.parseObject(content, cls);
            return parsed != null ? parsed : cls.newInstance();
        } catch (Exception e) {
            try {
                return cls.newInstance();
            } catch (Exception ignored) {
                return null;
            }
        }
    }

    /** The ext field as a fastjson object (also when it holds one as text); null when missing. */
    public com.alibaba.fastjson.JSONObject getFastJsonObjectExt(String key) {
        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSON.parseObject(ext == null ? "{}" : ext);
        Object value = object.get(key);
        if (value == null) {
            return null;
        }
        return value instanceof com.alibaba.fastjson.JSONObject ? (com.alibaba.fastjson.JSONObject) value
                : com.alibaba.fastjson.JSON.parseObject(value.toString());
    }

    /** The ext field as a JSON array (also when it holds one as text). */
    public org.json.JSONArray getJsonArrayExt(String key) throws JSONException {
        Object value = extObject().get(key);
        return value instanceof org.json.JSONArray ? (org.json.JSONArray) value : new org.json.JSONArray(value.toString());
    }

    public MessageSendStatusListener getMessageSendStatusListener() {
        return messageSendStatusListener;
    }

    /** Told how sending this message ends. */
    public void setMessageSendStatusListener(MessageSendStatusListener listener) {
        this.messageSendStatusListener = listener;
    }

    /** How sending one message ended. */
    public interface MessageSendStatusListener {
        void onSuccess();

        void onError(int errorCode, String errorInfo);

        /** The upload progress (percent) of a message with a file. */
        default void onProgress(int progress) {
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
