/*
 * Immutable event holding the new user name, set once at construction.
 */
package event;

/**
 * Posted after the user name was changed.
 */
public class UsernameChangedEvent {
    private final String username;

    public UsernameChangedEvent(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
