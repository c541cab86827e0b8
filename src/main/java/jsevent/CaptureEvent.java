/*
 * An immutable carrier of a scan result: the tag identifies the page that asked, callbackName the
 * page function to answer, and content the scanned text. All three are set once by the
 * constructor.
 */
package jsevent;

/**
 * Result of a scan started from a web page: the scanned content ("qianfan##1024" when cancelled).
 */
public class CaptureEvent {
    private final String tag;
    private final String content;
    private final String callbackName;

    public CaptureEvent(String tag, String content, String callbackName) {
        this.tag = tag;
        this.content = content;
        this.callbackName = callbackName;
    }

    public String getTag() {
        return tag;
    }

    public String getContent() {
        return content;
    }

    public String getCallbackName() {
        return callbackName;
    }
}
