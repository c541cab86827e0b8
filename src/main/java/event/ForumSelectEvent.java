/*
 * Adds no state or behaviour to SelectForumEvent; all values pass to its constructor and are read
 * through its getters.
 */
package event;

import com.qianfanyun.base.entity.forum.ThemeTypeEntity;

/**
 * Posted on the app's event bus when a forum (plate) is chosen to post in: the same event as
 * {@link SelectForumEvent} under the name the first publish page listens for.
 */
public class ForumSelectEvent extends SelectForumEvent {

    public ForumSelectEvent(String fid, String forumName, ThemeTypeEntity themeType) {
        super(fid, forumName, themeType);
    }
}
