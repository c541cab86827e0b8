/*
 * An immutable holder of the reply target: five strings set once by the constructor and returned
 * unchanged by the getters. The author's uid stays text here, with no parsing or checks, like the
 * pid, name and userTag.
 */
package webevent;

/**
 * A reply tapped on a floor of a post page: the floor's pid and its author.
 */
public class ClickReplyEvent {
    private final String tag;
    private final String pid;
    private final String uid;
    private final String username;
    private final String userTag;

    public ClickReplyEvent(String tag, String pid, String uid, String username, String userTag) {
        this.tag = tag;
        this.pid = pid;
        this.uid = uid;
        this.username = username;
        this.userTag = userTag;
    }

    public String getTag() {
        return tag;
    }

    public String getPid() {
        return pid;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getUserTag() {
        return userTag;
    }
}
