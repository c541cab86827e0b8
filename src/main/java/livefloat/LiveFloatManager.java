/*
 * A single shared instance whose refresh has an empty body, so callers can invoke it with any
 * context and no window appears.
 */
package livefloat;

import android.content.Context;

/**
 * The small floating window of a live room the user left while it kept playing. Live streaming is
 * not served here, so no room is ever open and refresh has no window to show.
 */
public class LiveFloatManager {
    public static final LiveFloatManager INSTANCE = new LiveFloatManager();

    /**
     * Shows or hides the window for the page now in front.
     */
    public void refresh(Context context) {
    }
}
