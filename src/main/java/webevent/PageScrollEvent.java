/*
 * An immutable tag and page number, fixed by the constructor and returned unchanged, with no range
 * check on page.
 */
package webevent;

/**
 * The page of replies a post page has scrolled to.
 */
public class PageScrollEvent {
    private final String tag;
    private final int page;

    public PageScrollEvent(String tag, int page) {
        this.tag = tag;
        this.page = page;
    }

    public String getTag() {
        return tag;
    }

    public int getPage() {
        return page;
    }
}
