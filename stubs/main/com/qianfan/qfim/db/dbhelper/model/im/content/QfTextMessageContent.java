// Stand-in for the platform SDK's text message content: the text of a message of type 1.
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfTextMessageContent {
    private String messageText = "";

    public QfTextMessageContent() {
    }

    public QfTextMessageContent(String messageText) {
        this.messageText = messageText;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }
}
