// Stand-in for the platform SDK's event of this name: a plain bean handed on by the event bus.
package com.qianfanyun.base.entity.event.webview;

public class QfH5_JumpBindMobileEvent {
    private String tag;
    private boolean bindSuccess;
    private String functionName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isBindSuccess() {
        return bindSuccess;
    }

    public void setBindSuccess(boolean bindSuccess) {
        this.bindSuccess = bindSuccess;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
