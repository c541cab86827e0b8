package event;

/**
 * Posted when the night mode was switched, so that open pages redraw their frame.
 */
public class NightModeEvent {
}
