package event;

/**
 * Posted when a list inside the forum plate has finished refreshing.
 */
public class RefreshEvent {
}
