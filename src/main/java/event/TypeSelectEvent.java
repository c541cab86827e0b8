/*
 * Immutable event holding the int id of the picked type.
 */
package event;

/**
 * Posted when a thread type was picked in the forum plate's type list.
 */
public class TypeSelectEvent {
    private final int typeId;

    public TypeSelectEvent(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }
}
