/*
 * An immutable event carrying the tag of the page to close and a type code, both set once in the
 * constructor.
 */
package page;

/**
 * Closes the web page with this tag; type 1 opens the main screen first.
 */
public class ClosePageEvent {
    private final String tag;
    private final int type;

    public ClosePageEvent(String tag, int type) {
        this.tag = tag;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }
}
