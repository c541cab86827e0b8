/*
 * An immutable event with a single field, the tag of the page whose reply went through.
 */
package replytask;

/**
 * Posted after a reply from the web page with this tag succeeded.
 */
public class UpdateQfReplySuccessEvent {
    private final String tag;

    public UpdateQfReplySuccessEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
