/*
 * Records whether the chat connection was requested. connect only sets a flag that isConnected
 * reports, and nothing here clears it. autoConnect is public, static and mutable, so one value is
 * shared by all callers.
 */
package chatim;

/**
 * Opens the chat (IM) connection of the signed-in user. No IM server is served here, so this
 * stand-in only records that the connection was asked for.
 */
public class ImConnector {
    public static final ImConnector INSTANCE = new ImConnector();

    /**
     * Whether any page (not only chat pages) opens the connection when it comes to the front.
     */
    public static boolean autoConnect = true;

    private boolean connected;

    public void connect() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }
}
