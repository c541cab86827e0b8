package uriadapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Adapter of the app's link protocol for one or more hosts; registered with the app's router
 * ({@link com.pelmevex.app82419.util.IntentRouter}) next to the {@link router.LinkHandler}s.
 */
public abstract class UriAdapter {

    /** Whether this adapter takes links of the host. */
    public abstract boolean matchesHost(Context context, String host);

    /** The intent of the link's screen, or null when the adapter opened what it opens itself (or nothing). */
    public abstract Intent buildIntent(Context context, String url, Bundle bundle);
}
