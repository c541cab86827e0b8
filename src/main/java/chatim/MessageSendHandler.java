/*
 * Turns a sent chat message into a RefreshChatEvent posted on the app's event bus, so every
 * subscribed chat list reloads.
 */
package chatim;

import com.pelmevex.app82419.MyApplication;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent;

/**
 * Reacts to a chat message the IM core has sent: chat lists are told to reload.
 */
public class MessageSendHandler {
    public static final MessageSendHandler INSTANCE = new MessageSendHandler();

    public void onSendSuccess(QfMessage message, String content) {
        MyApplication.getBus().post(new RefreshChatEvent());
    }
}
