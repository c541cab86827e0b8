package chatdb;

import android.content.Context;

import com.wangjing.utilslibrary.AppManager;

/**
 * The chat records kept on the device: the messages and the conversation list, each a
 * SharedPreferences file.
 */
public class ChatRecordManager {

    private static final String MESSAGES = "chat_messages";
    private static final String CONVERSATIONS = "chat_conversations";

    /** Deletes every stored chat message. */
    public static void clearAllMessages() {
        AppManager.getContext().getSharedPreferences(MESSAGES, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /** Deletes every stored conversation. */
    public static void clearAllConversations() {
        AppManager.getContext().getSharedPreferences(CONVERSATIONS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
