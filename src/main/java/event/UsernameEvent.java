/*
 * Immutable event with the same shape as UsernameChangedEvent, holding the new name.
 */
package event;

/**
 * Posted when the signed-in user's name changed; pages showing it take the new name.
 */
public class UsernameEvent {
    private final String username;

    public UsernameEvent(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
