/*
 * An immutable pair of strings: the key and value given to the constructor come back unchanged
 * from the getters, with no checks.
 */
package userevent;

/**
 * Posted after one item of the user's profile changed: its key and new value.
 */
public class UserItemChangedEvent {
    private final String key;
    private final String value;

    public UserItemChangedEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
