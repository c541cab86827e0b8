/*
 * BASE_URL is read from HostManager once, when the class loads, and is not refreshed.
 */
package host;

import api.HostManager;

/** The server address under the name some callers use; the same value as {@link HostManager#getHost()}. */
public class HostConfig {
    public static String BASE_URL = HostManager.getHost();
}
