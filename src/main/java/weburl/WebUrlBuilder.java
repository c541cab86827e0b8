/*
 * Joins the fixed base address from WebUrls with a page path; the constants are paths, and some
 * end in a query key.
 */
package weburl;

/** Addresses of the server's web pages. */
public class WebUrlBuilder {
    /** A post's share page; the post id follows. */
    public static final String SHARE_LINK_PAGE = "wap-view/share/thread?tid=";
    /** The manage page of a post (query tid and uid follow). */
    public static final String THREAD_MANAGER_PAGE = "audit-view/threadManager";
    /** The manage page of other content (query id follows). */
    public static final String ID_PAGE = "audit-view/idManager";

    /** The page's full address on the server. */
    public static String build(String page) {
        // Plain concatenation with no separator or encoding: build(SHARE_LINK_PAGE + 12) gives
        // BASE_URL followed by wap-view/share/thread?tid=12.
        return WebUrls.BASE_URL + page;
    }
}
