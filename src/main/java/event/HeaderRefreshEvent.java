package event;

/**
 * Asks the person home page to redraw its header.
 */
public class HeaderRefreshEvent {
}
