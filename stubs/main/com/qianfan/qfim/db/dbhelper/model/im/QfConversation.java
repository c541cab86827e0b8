// Stand-in for the platform SDK's IM conversation: one chat (a user or a group) and its messages, kept in memory.
package com.qianfan.qfim.db.dbhelper.model.im;

import java.util.ArrayList;
import java.util.List;

public class QfConversation {

    private final String conversationId;
    private final int chatType;
    private final List<QfMessage> messageList = new ArrayList<>();
    private int unreadCount;

    public QfConversation(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
    }

    public String getConversationId() {
        return conversationId;
    }

    /** 1: a private chat, 2: a group chat. */
    public int getChatType() {
        return chatType;
    }

    /** The live list of the conversation's messages, oldest first. */
    public List<QfMessage> getMessageList() {
        return messageList;
    }

    public void addMessage(QfMessage message) {
        messageList.add(message);
        if (message.getDirect() == 0) {
            unreadCount++;
        }
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** Marks every message read for the user. */
    public void markAllMessageRead(String uid) {
        unreadCount = 0;
    }

    /** The chat type (as getChatType). */
    public int getType() {
        return chatType;
    }
}
