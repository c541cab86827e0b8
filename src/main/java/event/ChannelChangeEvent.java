/*
 * Bus event with a public, reassignable tag that getTag also returns.
 */
package event;

/**
 * Posted when a home channel is to reload; carries the tag of that channel.
 */
public class ChannelChangeEvent {
    public String tag;

    public ChannelChangeEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
