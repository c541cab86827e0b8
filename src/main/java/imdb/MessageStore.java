/*
 * Deletes a message by finding its conversation from the message's conversation id and chat type,
 * then removing the message from that conversation's message list.
 */
package imdb;

import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/** Deletes messages from the local IM store. */
public class MessageStore {
    public static final MessageStore INSTANCE = new MessageStore();

    public void deleteMessage(QfMessage message) {
        ConversationManager.INSTANCE.getConversation(message.getConversationId(null), message.getChat_type())
                .getMessageList().remove(message);
    }
}
