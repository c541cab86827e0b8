/*
 * Immutable; it carries only the tag, which is fixed at construction.
 */
package webevent;

/**
 * A reply to the post itself was asked for by the post page with this tag.
 */
public class ReplyPostEvent {
    private final String tag;

    public ReplyPostEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
