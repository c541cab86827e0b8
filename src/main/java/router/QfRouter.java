/*
 * Resolves a route name or app link to an activity intent and starts it. The static jump listener
 * supplies the activity for each QfRouterClass and takes every target that resolves to none. Names
 * are looked up in RouteTable first, then among the enum's constant names. Links are also tried by
 * host and by last path segment.
 */
package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qianfanyun.base.router.OnJumpListener;
import com.qianfanyun.base.router.QfRouterClass;

/**
 * Opens screens by route name or link. The app's jump listener maps each {@link QfRouterClass}
 * to its activity and handles the links that name no route.
 */
public class QfRouter {
    /**
     * Shared by all calls; until it is set, getClass returns null, so getIntent returns null and
     * open only returns false.
     */
    private static OnJumpListener onJumpListener;

    public static void setOnJumpListener(OnJumpListener listener) {
        onJumpListener = listener;
    }

    /** The activity of a route, or null when the app maps none. */
    public static Class getClass(QfRouterClass route) {
        return onJumpListener == null || route == null ? null : onJumpListener.onGetClass(route);
    }

    /** Whether the activity is the screen of the route. */
    public static boolean isCurrentPage(Activity activity, QfRouterClass route) {
        Class cls = getClass(route);
        return activity != null && cls != null && cls == activity.getClass();
    }

    /**
     * The intent for a route name ("ForumPlateActivity") or a link whose host or last path part
     * is one ("app://ForumPlateActivity?fid=2"). The link's query values become string extras
     * ("true"/"false" boolean ones). Null when the target names no screen.
     */
    public static Intent getIntent(Context context, String target) {
        QfRouterClass route = findRoute(target);
        Uri uri = null;
        // A target is parsed as a link only when it is not itself a route name and contains a
        // scheme separator; a null target throws here.
        if (route == null && target.contains("://")) {
            uri = Uri.parse(target);
            route = findRoute(uri.getHost());
            if (route == null) {
                route = findRoute(uri.getLastPathSegment());
            }
        }
        Class cls = getClass(route);
        if (cls == null) {
            return null;
        }
        Intent intent = new Intent(context, cls);
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                // Only the exact lowercase words become booleans, so "True" stays a string, and
                // numbers stay strings too: fid=2 becomes the string "2".
                if ("true".equals(value) || "false".equals(value)) {
                    intent.putExtra(name, Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(name, value);
                }
            }
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context requires a new task, or
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Opens the screen of a route name or link; a target that names no screen goes to the jump
     * listener (the app's link handling). Returns whether a screen of a route was started.
     */
    public static boolean open(Context context, String target) {
        Intent intent = getIntent(context, target);
        if (intent != null) {
            context.startActivity(intent);
            return true;
        }
        // The raw target goes to the listener, which may still open something, yet open returns
        // false.
        if (onJumpListener != null) {
            onJumpListener.onJump(context, target, 0, 0);
        }
        return false;
    }

    private static QfRouterClass findRoute(String name) {
        if (name == null) {
            return null;
        }
        QfRouterClass route = RouteTable.INSTANCE.get(name);
        if (route != null) {
            return route;
        }
        // Fallback scan, so any constant name works without registration; it matches
        // QfRouterClass.valueOf but returns null instead of throwing on a miss.
        for (QfRouterClass value : QfRouterClass.values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
