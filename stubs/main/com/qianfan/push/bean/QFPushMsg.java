// Stand-in for the platform SDK's push message: its id, title, body and the unread count it carries.
package com.qianfan.push.bean;

import java.io.Serializable;

public class QFPushMsg implements Serializable {
    private String message_id;
    private String title;
    private String body;
    private String unread;

    public String getMessage_id() {
        return message_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }
}
