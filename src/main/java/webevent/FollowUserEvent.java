/*
 * Immutable; the constructor fixes all three values. callbackName is only a name string and holds
 * nothing callable, and followState is passed through with no range check.
 */
package webevent;

/**
 * Follow button of a post page tapped; followState is the current state (1 followed).
 */
public class FollowUserEvent {
    private final String tag;
    private final int followState;
    private final String callbackName;

    public FollowUserEvent(String tag, int followState, String callbackName) {
        this.tag = tag;
        this.followState = followState;
        this.callbackName = callbackName;
    }

    public String getTag() {
        return tag;
    }

    public int getFollowState() {
        return followState;
    }

    public String getCallbackName() {
        return callbackName;
    }
}
