/*
 * Immutable bus event holding just its int type, fixed at construction.
 */
package event;

/**
 * A plain event of the app bus, told apart by its type (0: the sign-up was left to start again).
 */
public class BusEvent {
    private final int type;

    public BusEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
