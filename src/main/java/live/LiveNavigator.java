/*
 * A static holder for showing live guides; showLiveGuide has an empty body, so calling it has no
 * effect.
 */
package live;

import android.content.Context;

/**
 * Live screens' guides. The streaming stand-in shows no guide.
 */
public final class LiveNavigator {

    private LiveNavigator() {
    }

    /** Shows the guide of a live that has just started streaming (nothing to show here). */
    public static void showLiveGuide(Context context) {
    }
}
