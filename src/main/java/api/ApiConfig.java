/*
 * baseUrl is set once, at class load, so later app.host changes don't reach it.
 */
package api;

/** The server address under the name some callers use; the same value as {@link HostManager#getHost()}. */
public class ApiConfig {
    public static String baseUrl = HostManager.getHost();
}
