/*
 * Calls connect on the shared ImConnector instance whenever refresh is called on the single,
 * eagerly created session.
 */
package session;

import chatim.ImConnector;

/**
 * The chat session of the signed-in user; refresh opens it again after the account changed.
 */
public class ImSession {
    private static final ImSession INSTANCE = new ImSession();

    public static ImSession getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        ImConnector.INSTANCE.connect();
    }
}
