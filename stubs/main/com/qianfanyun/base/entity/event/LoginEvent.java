// Stand-in for the platform SDK's event of this name: a plain bean handed on by the event bus.
package com.qianfanyun.base.entity.event;

public class LoginEvent {
    private int uid;

    public LoginEvent() {
    }

    public LoginEvent(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }
}
