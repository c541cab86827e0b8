package replytask;

/**
 * Posted after a reply was sent, so the reply task progress is drawn again.
 */
public class AlreadyPostEvent {
}
