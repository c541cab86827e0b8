/*
 * Immutable event holding the int type of the change, fixed at construction.
 */
package event;

/**
 * Posted on the app's bus when the dating records change; type 2: a record was deleted.
 */
public class MeetRecordEvent {
    private final int type;

    public MeetRecordEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
