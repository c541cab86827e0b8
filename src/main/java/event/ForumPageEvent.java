/*
 * Mutable event; tabId stays -1 until the sender sets a tab.
 */
package event;

/**
 * Posted when a forum plate page refreshes; tabId is the tab it shows.
 */
public class ForumPageEvent {
    public int type;
    public int tabId = -1;

    public ForumPageEvent(int type) {
        this.type = type;
    }
}
