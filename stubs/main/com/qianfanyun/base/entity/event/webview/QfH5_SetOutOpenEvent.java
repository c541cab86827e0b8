// Stand-in for the platform SDK's event of this name: a plain bean handed on by the event bus.
package com.qianfanyun.base.entity.event.webview;

public class QfH5_SetOutOpenEvent {
    private String tag;
    private int hideOut;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getHideOut() {
        return hideOut;
    }

    public void setHideOut(int hideOut) {
        this.hideOut = hideOut;
    }
}
