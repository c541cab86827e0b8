/*
 * Resolves the server's base URL from the app.host system property, falling back to DEFAULT_HOST,
 * and always returns it ending in a slash. HOST keeps the value seen at class load, while getHost
 * reads the property again on each call.
 */
package api;

/**
 * Holds the app server's base URL. It is a setting: the Java system property "app.host"
 * (the tests and the start runner point it at the local backend stand-in), else the default.
 */
public class HostManager {
    public static final String PROPERTY = "app.host";
    public static final String DEFAULT_HOST = "http://localhost:8080/";
    /** The host in force when this class was loaded (the setting is made before the app starts). */
    public static final String HOST = getHost();

    public static String getHost() {
        // A value ending in ':9000' comes back with '/' appended, and one already ending in '/'
        // comes back unchanged.
        String host = System.getProperty(PROPERTY, DEFAULT_HOST);
        // Retrofit needs a base URL that ends with a slash.
        return host.endsWith("/") ? host : host + "/";
    }
}
