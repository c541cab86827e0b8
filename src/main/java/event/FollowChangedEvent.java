/*
 * Immutable event pairing an int user id with the new follow state. Unlike FollowEvent, the id
 * here is an int.
 */
package event;

/**
 * Posted after the follow state towards a user changed; followState 1 is followed, 0 is not.
 */
public class FollowChangedEvent {
    private final int userId;
    private final int followState;

    public FollowChangedEvent(int userId, int followState) {
        this.userId = userId;
        this.followState = followState;
    }

    public int getUserId() {
        return userId;
    }

    public int getFollowState() {
        return followState;
    }
}
