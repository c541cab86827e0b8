// Stand-in for the platform SDK's event of this name: a red packet (id) changed to a state (5: its code was checked).
package com.qianfanyun.base.entity.event;

public class RedPacketStateEvent {
    private int id;
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
