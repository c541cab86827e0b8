/*
 * Forwards a message to Logger.d, so it lands in logcat under Logger's tag.
 */
package logger;

import log.Logger;

/** Prints a debug line to the app's log. */
public class DebugLog {

    public static void print(String msg) {
        Logger.d(msg);
    }
}
