/*
 * Passes a link and its extras bundle to IntentRouter.getDefaultIntent and returns that intent
 * unchanged, adding no handling of its own.
 */
package urirouter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmevex.app82419.util.IntentRouter;

/**
 * The router's default way for a link, without the link handlers: the host table and the route
 * table. Handlers that only guard a host hand the link on here.
 */
public class DefaultUriRouter {

    public static Intent route(Context context, String url, Bundle bundle) {
        return IntentRouter.getDefaultIntent(context, url, bundle);
    }
}
