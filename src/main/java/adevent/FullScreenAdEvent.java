/*
 * Event asking the home page to show the full screen ad again. Its type is fixed at construction
 * and passed through unchanged.
 */
package adevent;

/**
 * Asks the home page to show the full screen (splash) ad again when the app returns to the
 * foreground.
 */
public class FullScreenAdEvent {
    private final int type;

    public FullScreenAdEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
