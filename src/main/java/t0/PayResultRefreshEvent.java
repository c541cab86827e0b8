package t0;

/**
 * Posted after a payment finished, so wallet pages load their data again.
 */
public class PayResultRefreshEvent {
}
