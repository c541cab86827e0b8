/*
 * Immutable event; all four values are fixed at construction and only read back through getters.
 */
package events;

/**
 * Share settings sent by the post page with this tag.
 */
public class ShareSettingEvent {
    private final String tag;
    private final int allowShare;
    private final int pageSize;
    private final int filterType;

    /**
     * The ints are stored as given, with no range checks; tag tells receivers which post page sent
     * them.
     */
    public ShareSettingEvent(String tag, int allowShare, int pageSize, int filterType) {
        this.tag = tag;
        this.allowShare = allowShare;
        this.pageSize = pageSize;
        this.filterType = filterType;
    }

    public String getTag() {
        return tag;
    }

    public int getAllowShare() {
        return allowShare;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getFilterType() {
        return filterType;
    }
}
