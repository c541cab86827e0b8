/*
 * Wraps the caller's listener, so it never gets a null message or null error text from
 * ImMessageSender.
 */
package im;

import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.pai.PaiChatEntity;

/**
 * Sends the chat message a greeting answer carries; see {@link ImMessageSender}. The listener is
 * always told the message (its content the greeting's text), also when the sender has none.
 */
public class ImMessageHelper {

    public static void sendChatMessage(PaiChatEntity.PaiChatData data, final ImCore.ImSendMessageStatusListener listener) {
        // Built before sending, and used only when the sender reports back without a message of
        // its own.
        final QfMessage message = new QfMessage();
        message.setContent(data.getMessage());
        ImMessageSender.INSTANCE.sendMessage(data, new ImCore.ImSendMessageStatusListener() {
            @Override
            public void sendFailure(QfMessage sent, int code, String errMessage) {
                // For example, sendFailure(null, 500, null) reaches the listener as the local
                // message, 500 and an empty string.
                listener.sendFailure(sent != null ? sent : message, code, errMessage == null ? "" : errMessage);
            }

            @Override
            public void sendSuccess(QfMessage sent) {
                listener.sendSuccess(sent != null ? sent : message);
            }
        });
    }
}
