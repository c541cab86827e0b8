// Stand-in for the platform SDK's event of this name: a plain bean handed on by the event bus.
package com.qianfanyun.base.entity.event.webview;

public class JsUploadEvent {
    private String tag;
    private int state;
    private String jsonUrls;
    private String functionName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getJsonUrls() {
        return jsonUrls;
    }

    public void setJsonUrls(String jsonUrls) {
        this.jsonUrls = jsonUrls;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
