/*
 * Immutable event whose single int type names the flow to close.
 */
package event;

/**
 * Posted when a flow's last page closes, so that the pages of the flow still open close too; type
 * tells which flow.
 */
public class FinishEvent {
    private final int type;

    public FinishEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
