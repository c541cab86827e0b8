/*
 * Immutable event holding the int status, fixed at construction.
 */
package event;

/**
 * Shows (status 1) or hides (status 0) the publish button of the forum plate.
 */
public class ShowPublishEvent {
    private final int status;

    public ShowPublishEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
