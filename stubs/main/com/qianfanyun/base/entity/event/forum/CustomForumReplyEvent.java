// Stand-in for the platform SDK's event of this name: a plain bean handed on by the event bus.
package com.qianfanyun.base.entity.event.forum;

public class CustomForumReplyEvent {
    private String tag;
    private String callbackParams;
    private int anonymous;
    private String callbackName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCallbackParams() {
        return callbackParams;
    }

    public void setCallbackParams(String callbackParams) {
        this.callbackParams = callbackParams;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }
}
