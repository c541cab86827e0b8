// Stand-in for the log library's AndroidLogAdapter (obfuscated as o7.a_2 in the app's code).
package o7;

/**
 * A log output over a format strategy; b says whether a line of this priority and tag is logged.
 */
public class a_2 {
    private final l_2 formatStrategy;

    public a_2(l_2 formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    public boolean b(int priority, String tag) {
        return true;
    }

    public void a(int priority, String tag, String message) {
        formatStrategy.log(priority, tag, message);
    }
}
