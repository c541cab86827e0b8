package event;

import com.qianfanyun.base.entity.forum.ThemeTypeEntity;

/**
 * Posted on the app's event bus when a forum (plate) is chosen to post in: its id, name and types.
 */
public class ForumSelectEvent {
    private String fid;
    private String forumName;
    private ThemeTypeEntity themeType;

    public ForumSelectEvent(String fid, String forumName, ThemeTypeEntity themeType) {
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
