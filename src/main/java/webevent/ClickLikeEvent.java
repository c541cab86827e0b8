/*
 * An immutable holder of three strings set by the constructor; the getters return them as given,
 * with no checks or parsing of type or pid.
 */
package webevent;

/**
 * A like tapped inside a post page: the like type and the reply (pid) it is for.
 */
public class ClickLikeEvent {
    private final String tag;
    private final String type;
    private final String pid;

    public ClickLikeEvent(String tag, String type, String pid) {
        this.tag = tag;
        this.type = type;
        this.pid = pid;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public String getPid() {
        return pid;
    }
}
