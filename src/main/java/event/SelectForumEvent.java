/*
 * Immutable bus event. ForumSelectEvent reuses it unchanged, so both carry the same three values.
 */
package event;

import com.qianfanyun.base.entity.forum.ThemeTypeEntity;

/**
 * Posted when another forum was picked on the publish page: its id, name and thread types.
 */
public class SelectForumEvent {
    private final String fid;
    private final String forumName;
    /**
     * fid is kept as a String. themeType is whatever the sender passed, which the constructor
     * allows to be null.
     */
    private final ThemeTypeEntity themeType;

    public SelectForumEvent(String fid, String forumName, ThemeTypeEntity themeType) {
        this.fid = fid;
        this.forumName = forumName;
        this.themeType = themeType;
    }

    public String getFid() {
        return fid;
    }

    public String getForumName() {
        return forumName;
    }

    public ThemeTypeEntity getThemeType() {
        return themeType;
    }
}
