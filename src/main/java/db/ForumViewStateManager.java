/*
 * Eager singleton that hands forum view-state entities to ForumViewStateDao for storage.
 */
package db;

import com.wangjing.dbhelper.model.ForumViewStateEntity;

import viewstate.ForumViewStateDao;

/** Saves where the reader left a post. */
public class ForumViewStateManager {
    private static final ForumViewStateManager instance = new ForumViewStateManager();

    public static ForumViewStateManager getInstance() {
        return instance;
    }

    public void update(ForumViewStateEntity entity) {
        // All storage work happens in ForumViewStateDao; this class adds no checks of its own.
        ForumViewStateDao.update(entity);
    }
}
