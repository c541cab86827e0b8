// Stand-in for the log library's pretty FormatStrategy and its Builder (obfuscated as o7.l_2 / l_2.b_2 in the app's code).
package o7;

import android.util.Log;

/**
 * Formats a log line and hands it to its strategy (android.util.Log when none was set), under the
 * builder's tag followed by the line's own tag.
 */
public class l_2 {
    private final String tag;
    private final h_2 strategy;

    l_2(b_2 builder) {
        this.tag = builder.e;
        this.strategy = builder.d;
    }

    public void log(int priority, String lineTag, String message) {
        String fullTag = lineTag == null ? tag : tag + "-" + lineTag;
        if (strategy != null) {
            strategy.a(priority, fullTag, message);
        } else {
            Log.println(priority, fullTag, message);
        }
    }

    /**
     * Builder: a method count, b method offset, c show thread info, d strategy, e tag.
     */
    public static class b_2 {
        public int a = 2;
        public int b;
        public boolean c = true;
        public h_2 d;
        public String e = "PRETTY_LOGGER";

        public l_2 a() {
            return new l_2(this);
        }
    }
}
