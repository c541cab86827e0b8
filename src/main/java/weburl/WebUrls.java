/*
 * BASE_URL is read from HostManager once, when the class is first loaded, and stays fixed after
 * that.
 */
package weburl;

import api.HostManager;

/** The server's address, under which its web pages lie. */
public class WebUrls {
    public static final String BASE_URL = HostManager.getHost();
}
