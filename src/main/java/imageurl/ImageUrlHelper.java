/*
 * Prefixes the host to addresses that lack "://"; null, empty and absolute addresses pass through
 * unchanged.
 */
package imageurl;

/** Image addresses: relative ones are put under the server's address. */
public class ImageUrlHelper {

    public static String fullUrl(String url) {
        if (url == null || url.isEmpty() || url.contains("://")) {
            return url;
        }
        return api.HostManager.getHost() + url;
    }
}
