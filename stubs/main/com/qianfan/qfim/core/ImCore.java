// Stand-in for the platform SDK's IM client: takes its settings and keeps its listeners; it opens no connection.
package com.qianfan.qfim.core;

import android.content.Context;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * The app registers its listeners and account provider here. No connection is made, so the
 * listeners are kept but not called.
 */
public class ImCore {

    public static final ImCore INSTANCE = new ImCore();

    private final List<ImMessageListener> messageListeners = new ArrayList<>();
    private final List<ImEventListener> eventListeners = new ArrayList<>();

    /**
     * Sets up the client; this stand-in connects nowhere.
     *
     * @param host    the IM server address
     * @param appKey  the site's IM key
     * @param debug   whether to log the traffic
     */
    public void init(Context context, String host, String appKey, AccountProvider accountProvider, boolean debug) {
    }

    public void addMessageListener(ImMessageListener listener) {
        messageListeners.add(listener);
    }

    public void addEventListener(ImEventListener listener) {
        eventListeners.add(listener);
    }

    /** Gives the IM client the signed-in account. */
    public interface AccountProvider {
        String getAccount();

        String getFaceUrl();

        String getPassword();

        String getUid();

        String getUsername();
    }

    public interface ImMessageListener {
        void onCmdMessageReceived(QfMessage message);

        void onMessageReCall(QfMessage message);

        void onMessageRead(QfMessage message);

        void onMessageReceived(QfMessage message);

        void onUnReadMessageCountChanged();
    }

    public interface ImEventListener {
        void onClosed(int code, String reason);

        void onClosing(int code, String reason);

        void onConversationInitLocalEnd();

        void onConversationInitLocalStart();

        void onFailure(Throwable throwable, Response response);

        void onGetTokenFailure(String reason, String detail, String extra);

        void onLoginFailure(String reason);

        void onLoginSuccess();

        void onMessage(String message);

        void onMessageMarkRead(QfMessage message);

        void onMessageSend(String message);

        void onMessageSendFailure(int code, String reason);

        void onMessageSendSuccess(QfMessage message, String content);

        void onMuteUpdate();

        void onOpen(Response response);

        void onOtherDeviceLogin(int code, String reason);

        void onReceiveMessageParseFailure(String reason, String message);

        void onSendToken(String token);

        void onTokenInvalid(int code, String reason);
    }

    /** Told how sending one message ended. */
    public interface ImSendMessageStatusListener {
        void sendFailure(QfMessage message, int code, String errMessage);

        void sendSuccess(QfMessage message);
    }

    /** Recalls a message: no IM connection here, so it becomes a recall notice (type -1) in the local store. */
    public void recallChatMessage(QfMessage message) {
        message.setType(-1);
    }

    public void recallPrivateMessage(QfMessage message) {
        recallChatMessage(message);
    }

    public void recallGroupMessage(QfMessage message) {
        recallChatMessage(message);
    }

    /** Sends a failed message again (stored locally and reported sent). */
    public void resendMessage(QfMessage message) {
        ImMessageSender.INSTANCE.send(message, null);
    }
}
