/*
 * Holds the signed-in user's IM id as shared, mutable static state. It deletes messages through
 * its Companion, which only forwards to MessageStore.
 */
package imdb;

import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/** The local IM store as the chat screens use it: the signed-in user's id and deleting a message. */
public class ImDbHelper {
    /** The signed-in user's IM id ("" when signed out). */
    public static String currentUid = "";

    public static final Companion Companion = new Companion();

    public static class Companion {
        /** Removes the message from its conversation in the local store. */
        public void deleteMessage(QfMessage message) {
            MessageStore.INSTANCE.deleteMessage(message);
        }
    }
}
