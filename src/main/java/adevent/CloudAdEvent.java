/*
 * Event carrying the cloud ad result for a web page. Its three fields are public, mutable and
 * stored as passed.
 */
package adevent;

/**
 * Result of a cloud ad shown for a web page: the page's tag, its js callback name and the data to
 * hand back.
 */
public class CloudAdEvent {
    public String tag;
    public String callback;
    public String data;

    public CloudAdEvent(String tag, String callback, String data) {
        this.tag = tag;
        this.callback = callback;
        this.data = data;
    }
}
