/*
 * Bus event with public, reassignable fields, all set together by the constructor. Only uid has a
 * getter; the other fields are read directly.
 */
package event;

/**
 * Follow state of a user; fromOutside is true when another screen changed it, so a page showing
 * that user updates itself.
 */
public class FollowEvent {
    public String uid;
    public int followState;
    public boolean fromOutside;

    public FollowEvent(String uid, int followState, boolean fromOutside) {
        this.uid = uid;
        this.followState = followState;
        this.fromOutside = fromOutside;
    }

    public String getUid() {
        return uid;
    }
}
