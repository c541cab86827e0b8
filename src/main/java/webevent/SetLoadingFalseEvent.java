/*
 * Immutable; the tag and the js callback name are fixed by the constructor and returned as given.
 * The name is a string only, not something callable.
 */
package webevent;

/**
 * The post page with this tag has finished loading; the callback receives the like state.
 */
public class SetLoadingFalseEvent {
    private final String tag;
    private final String jsCallbackName;

    public SetLoadingFalseEvent(String tag, String jsCallbackName) {
        this.tag = tag;
        this.jsCallbackName = jsCallbackName;
    }

    public String getTag() {
        return tag;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }
}
