/*
 * Builds web page addresses by putting the current host from HostManager in front of a relative
 * path.
 */
package config;

import api.HostManager;

/** The addresses of the server's web pages, built on the server address. */
public class UrlConfig {
    /** A post's web page; the post id follows. */
    public static final String THREAD_DETAIL = "wap-view/forum/thread?tid=";
    /** A post's share page; the post id follows. */
    public static final String SHARE_POST_KEY = "wap-view/share/thread?tid=";

    public static String buildUrl(String path) {
        // Plain concatenation with no separator added, so the host must end with a slash, since
        // the paths do not start with one.
        return HostManager.getHost() + path;
    }

    public static String getUrl(String key) {
        return buildUrl(key);
    }
}
