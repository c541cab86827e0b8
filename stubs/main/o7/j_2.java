// Stand-in for the log library's Logger facade (obfuscated as o7.j_2 in the app's code): a adds an adapter, c logs a debug line.
package o7;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends log lines to every added adapter that accepts them.
 */
public final class j_2 {
    private static final List<a_2> adapters = new ArrayList<>();

    private j_2() {
    }

    public static synchronized void a(a_2 adapter) {
        adapters.add(adapter);
    }

    public static synchronized void c(String message) {
        for (a_2 adapter : adapters) {
            if (adapter.b(Log.DEBUG, null)) {
                adapter.a(Log.DEBUG, null, message);
            }
        }
    }
}
