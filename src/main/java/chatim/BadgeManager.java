/*
 * Counts chat messages received while inFront is false, and resets the count whenever a page
 * starts or resumes. inFront starts false, so messages that arrive before the first start are
 * counted. refreshBadge draws nothing, so the private count is not shown anywhere.
 */
package chatim;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/**
 * Counts the chat messages that arrived while no page of the app was in front (the number a
 * launcher badge would show); it starts again from 0 when a page comes to the front.
 */
public class BadgeManager {
    public static final BadgeManager INSTANCE = new BadgeManager();

    private int unreadCount;
    private boolean inFront;

    public void onActivityStarted() {
        inFront = true;
        unreadCount = 0;
    }

    public void onActivityResumed() {
        inFront = true;
        unreadCount = 0;
    }

    public void onMessageReceived(QfMessage message) {
        if (!inFront) {
            unreadCount++;
        }
    }

    /**
     * Shows the current count on the launcher icon. Launcher badges need a vendor's API, which is
     * not part of this build, so nothing is shown.
     */
    public void refreshBadge() {
    }
}
