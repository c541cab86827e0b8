// Stand-in for the platform SDK's message sender: there is no IM connection, so a message is stored locally and reported sent.
package com.qianfan.qfim.core;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

public class ImMessageSender {

    public static final ImMessageSender INSTANCE = new ImMessageSender();

    /** Stores the message in its conversation, marks it sent and tells the listener (if any). */
    public void send(QfMessage message, ImCore.ImSendMessageStatusListener listener) {
        message.setSend_status(2);
        ConversationManager.INSTANCE.saveMessage(message);
        if (listener != null) {
            listener.sendSuccess(message);
        }
    }

    /** Sends a text message of a private (1) or group (2) chat; the same as send. */
    public void sendTextMessage(int chatType, QfMessage message, ImCore.ImSendMessageStatusListener listener) {
        resend(message, listener);
    }

    public void sendImageMessage(int chatType, QfMessage message, ImCore.ImSendMessageStatusListener listener) {
        resend(message, listener);
    }

    public void sendVoiceMessage(int chatType, QfMessage message, ImCore.ImSendMessageStatusListener listener) {
        resend(message, listener);
    }

    public void sendVideoMessage(int chatType, QfMessage message, ImCore.ImSendMessageStatusListener listener) {
        resend(message, listener);
    }

    public void sendLocationMessage(int chatType, QfMessage message, ImCore.ImSendMessageStatusListener listener) {
        resend(message, listener);
    }

    /** Sends a message that may already be stored (a retry): stored once, then reported sent. */
    private void resend(QfMessage message, ImCore.ImSendMessageStatusListener listener) {
        java.util.List<QfMessage> list = ConversationManager.INSTANCE
                .getConversation(message.getConversationId(null), message.getChat_type()).getMessageList();
        if (list.contains(message)) {
            message.setSend_status(2);
            if (listener != null) {
                listener.sendSuccess(message);
            }
        } else {
            send(message, listener);
        }
    }
}
