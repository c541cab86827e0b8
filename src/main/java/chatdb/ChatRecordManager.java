/*
 * Wipes stored chat data through ConversationManager. Messages and conversations are cleared by
 * separate calls, so a full wipe needs both methods.
 */
package chatdb;

import com.qianfan.qfim.core.ConversationManager;

/**
 * The chat records kept on the device: the messages and the conversation list of the IM store
 * (ConversationManager), which the chat screens read.
 */
public class ChatRecordManager {

    /** Deletes every stored chat message. */
    public static void clearAllMessages() {
        ConversationManager.INSTANCE.clearMessages();
    }

    /** Deletes every stored conversation. */
    public static void clearAllConversations() {
        ConversationManager.INSTANCE.clear();
    }
}
