// Stand-in for the platform SDK's conversation list: the local store of the IM messages, held in memory by chat id.
package com.qianfan.qfim.core;

import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationManager {

    public static final ConversationManager INSTANCE = new ConversationManager();

    private final Map<String, QfConversation> conversations = new LinkedHashMap<>();

    /** The conversation with the user or group, made empty on first use. */
    public synchronized QfConversation getConversation(String conversationId, int chatType) {
        String key = chatType + ":" + conversationId;
        QfConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new QfConversation(conversationId, chatType);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** All the conversations of the store, in the order they were first used. */
    public synchronized List<QfConversation> getAllConversations() {
        return new ArrayList<>(conversations.values());
    }

    /** Stores the message in its conversation. */
    public void saveMessage(QfMessage message) {
        getConversation(message.getConversationId(null), message.getChat_type()).addMessage(message);
    }

    /** Deletes the messages of every conversation. */
    public synchronized void clearMessages() {
        for (QfConversation conversation : conversations.values()) {
            conversation.getMessageList().clear();
            conversation.markAllMessageRead(null);
        }
    }

    /** Empties the store (on sign-out). */
    public synchronized void clear() {
        conversations.clear();
    }
}
