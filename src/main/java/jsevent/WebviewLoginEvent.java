/*
 * An immutable event: the tag and callback name are fixed at construction and can only be read
 * back through the getters.
 */
package jsevent;

/**
 * Posted when a web page asked for a login; the page with this tag is answered through the
 * callback.
 */
public class WebviewLoginEvent {
    private final String tag;
    private final String callbackName;

    public WebviewLoginEvent(String tag, String callbackName) {
        this.tag = tag;
        this.callbackName = callbackName;
    }

    public String getTag() {
        return tag;
    }

    public String getCallbackName() {
        return callbackName;
    }
}
