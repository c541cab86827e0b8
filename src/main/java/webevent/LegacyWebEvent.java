package webevent;

/**
 * Old web page event that post pages still accept but ignore.
 */
@Deprecated
public class LegacyWebEvent {
}
