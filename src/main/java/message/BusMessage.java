/*
 * A mutable bus payload: type is fixed at construction, while content is assigned afterwards and
 * starts as null.
 */
package message;

/**
 * A small typed message for the app's bus: type says what content holds (3 is a distance).
 */
public class BusMessage {
    public int type;
    public String content;

    public BusMessage(int type) {
        this.type = type;
    }
}
