/*
 * Deletes a chat message by handing it to MessageStore.INSTANCE. The shared helper instance holds
 * no state of its own.
 */
package chatdb;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import imdb.MessageStore;

/** The chat store as the message menu uses it. */
public class ChatDbHelper {
    public static final ChatDbHelper instance = new ChatDbHelper();

    public void deleteMessage(QfMessage message) {
        MessageStore.INSTANCE.deleteMessage(message);
    }
}
