/*
 * Holds one shared sender whose sendMessage transmits nothing and always reports failure to the
 * listener.
 */
package im;

import com.qianfan.qfim.core.ImCore;
import com.qianfanyun.base.entity.pai.PaiChatEntity;

import chatim.ImConnector;

/**
 * Sends a chat message that the server prepared (for example a greeting) over the IM connection.
 * No IM server is served here, so the listener is told the sending failed.
 */
public class ImMessageSender {
    public static final ImMessageSender INSTANCE = new ImMessageSender();

    public void sendMessage(PaiChatEntity.PaiChatData data, ImCore.ImSendMessageStatusListener listener) {
        // The failure carries null and -1; the message text depends only on whether the connector
        // reports a connection.
        listener.sendFailure(null, -1, ImConnector.INSTANCE.isConnected() ? "IM server unavailable" : "IM not connected");
    }
}
