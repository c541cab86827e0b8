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

    /** The ext field as a JSON object (also when it holds one as text). */
    public JSONObject getJsonObjectExt(String key) throws JSONException {
        Object value = extObject().get(key);
        return value instanceof JSONObject ? (JSONObject) value : new JSONObject(value.toString());
    }
}
