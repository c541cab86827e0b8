package event;

/** Asks the sign-up phone screen for a new image code (the one it shows was used up). */
public class RefreshCaptchaEvent {
}
