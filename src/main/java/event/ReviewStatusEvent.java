/*
 * Immutable event holding the int review status, fixed when the event is posted.
 */
package event;

/**
 * The review status of the viewer's own dating profile, posted on every load of it.
 */
public class ReviewStatusEvent {
    private final int reviewStatus;

    public ReviewStatusEvent(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }
}
