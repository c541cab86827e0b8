package event;

/**
 * Asks pages showing the user's dating profile to load it again.
 */
public class RefreshUserInfoEvent {
}
