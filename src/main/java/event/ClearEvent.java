package event;

/**
 * Posted when the user's data shown on open pages is to be cleared (the person header empties).
 */
public class ClearEvent {
}
