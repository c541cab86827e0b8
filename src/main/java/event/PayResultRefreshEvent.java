package event;

/**
 * Posted after a payment finished, so wallet pages load their data again.
 */
public class PayResultRefreshEvent {
}
