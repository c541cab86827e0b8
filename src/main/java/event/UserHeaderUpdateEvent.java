/*
 * Immutable event with a single string value, fixed at construction.
 */
package event;

/**
 * Carries a new value for the person home header (for example a new cover or avatar url).
 */
public class UserHeaderUpdateEvent {
    private final String value;

    public UserHeaderUpdateEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
