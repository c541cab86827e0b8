/*
 * A singleton map from registered names to QfRouterClass constants, kept in registration order;
 * QfRouter checks it before scanning the enum.
 */
package router;

import com.qianfanyun.base.router.QfRouterClass;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The route names the app opens by name (from links or the start runner), each the name of a
 * {@link QfRouterClass} screen. Which activity that is, the app's jump listener tells
 * (see {@link QfRouter#getClass(QfRouterClass)}).
 */
public class RouteTable {
    public static final RouteTable INSTANCE = new RouteTable();

    private final Map<String, QfRouterClass> routes = new LinkedHashMap<>();

    /** Registers a route; the name must be a {@link QfRouterClass} constant. */
    public void register(String name) {
        // valueOf throws IllegalArgumentException for a name that is not a constant, so a bad
        // registration fails at once; registering a name twice just overwrites it.
        routes.put(name, QfRouterClass.valueOf(name));
    }

    /** The screen registered under the name, or null. */
    public QfRouterClass get(String name) {
        return routes.get(name);
    }
}
