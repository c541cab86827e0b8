// Stand-in for the log library's LogStrategy (obfuscated as o7.h_2 in the app's code): where a formatted log line is written.
package o7;

/**
 * Writes one log line.
 */
public interface h_2 {
    void a(int priority, String tag, String message);
}
