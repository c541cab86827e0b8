/*
 * Immutable event holding one tab position, fixed at construction.
 */
package event;

/** Asks the main screen to show the tab at this position. */
public class TabSwitchEvent {
    private final int position;

    public TabSwitchEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
