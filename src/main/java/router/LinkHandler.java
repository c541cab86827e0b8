package router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Handles the app links of one or more hosts ("&lt;app scheme&gt;://host?a=b"). The app's router
 * ({@link com.pelmevex.app82419.util.IntentRouter}) asks each registered handler in turn.
 */
public abstract class LinkHandler {

    /** Whether this handler takes links of the host. */
    public abstract boolean canHandle(Context context, String host);

    /** The intent of the link's screen, or null when the handler opened what it opens itself (or nothing). */
    public abstract Intent createIntent(Context context, String url, Bundle bundle);
}
