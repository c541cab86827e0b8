// Stand-in for the platform SDK's event of this name: a plain bean handed on by the event bus.
package com.qianfanyun.base.entity.event.pai;

public class PaiGreetEvent {
    private int uid;
    private int notifytext_id;
    private String tag;

    public PaiGreetEvent(int uid, int notifytext_id, String tag) {
        this.uid = uid;
        this.notifytext_id = notifytext_id;
        this.tag = tag;
    }

    public int getUid() {
        return uid;
    }

    public int getNotifytext_id() {
        return notifytext_id;
    }

    public String getTag() {
        return tag;
    }
}
