/*
 * Opens one conversation from intent extras. It records the other party's uid in the static
 * toUserUid and the signed-in uid in ImDbHelper.currentUid, then hands both to
 * ChatActivityAdapter. Sending builds a text QfMessage, clears the field and passes the message to
 * ImMessageSender. The listener given to the adapter calls refresh whether a send succeeds or
 * fails, and refresh queues requests on the adapter's handler.
 */
package com.pelmevex.app82419.activity.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.adapter.ChatActivityAdapter;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.core.ImMessageSender;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import imdb.ImDbHelper;
import user.UserManager;

/**
 * Plain form of the chat with one user (extras uid, nickname, headimagename), or with a group (uid
 * the group's id, nickname its name, chat_type 2): the conversation's messages from the local IM
 * store, shown through ChatActivityAdapter, and a text field whose send button sends a text
 * message (a blank text is not sent).
 */
public class ChatActivity extends AppCompatActivity {

    /** The uid of the user of the open chat. */
    public static String toUserUid = "";

    /**
     * Kept in a field so the adapter can reach it through getListView.
     */
    private LinearLayoutManager layoutManager;
    private ChatActivityAdapter adapter;
    private EditText contentEdit;
    private int chatType;
    private String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        String uid = getIntent().getStringExtra("uid");
        // A missing uid becomes an empty string, so the static field is never left null here.
        toUserUid = uid == null ? "" : uid;
        // Defaults to 1 when the extra is absent. 2 marks a group, which also changes the key that
        // nickname is stored under when sending.
        chatType = getIntent().getIntExtra("chat_type", 1);
        nickname = getIntent().getStringExtra("nickname");
        String avatar = getIntent().getStringExtra("headimagename");
        // Set before the adapter is built, since the adapter and every sent message take the
        // sender from this static field.
        ImDbHelper.currentUid = String.valueOf(UserManager.getInstance().getUid());
        ((TextView) findViewById(R.id.tv_chat_title)).setText(nickname);

        RecyclerView list = findViewById(R.id.rv_chat);
        layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        // Both send outcomes below call refresh, so the list is reloaded whether a send works or
        // not.
        adapter = new ChatActivityAdapter(this, toUserUid, ImDbHelper.currentUid, "", nickname, avatar, chatType, toUserUid,
                new Handler(Looper.getMainLooper()), new ImCore.ImSendMessageStatusListener() {
                    @Override
                    public void sendSuccess(QfMessage message) {
                        refresh();
                    }

                    @Override
                    public void sendFailure(QfMessage message, int code, String errMessage) {
                        refresh();
                    }
                }, false);
        list.setAdapter(adapter);
        refresh();

        contentEdit = findViewById(R.id.et_chat_content);
        findViewById(R.id.tv_chat_send).setOnClickListener(v -> send());
    }

    /** The list's layout manager (the adapter scrolls through it). */
    public LinearLayoutManager getListView() {
        return layoutManager;
    }

    private void send() {
        // The text is trimmed, so a message of only spaces is empty here and is not sent.
        String text = EditTextUtil.getTrimmedText(contentEdit);
        if (text.isEmpty()) {
            return;
        }
        QfMessage message = QfMessage.createText(toUserUid, chatType, text);
        message.setFrom(ImDbHelper.currentUid);
        // In a group chat nickname holds the group's name, so it goes under "group_name";
        // otherwise it goes under "to_nickname".
        message.putExt(chatType == 2 ? "group_name" : "to_nickname", nickname);
        // The field is cleared before the send, so the typed text is gone even if the send later
        // fails.
        contentEdit.setText("");
        ImMessageSender.INSTANCE.send(message, adapter.sendStatusListener);
    }

    /** Reloads the messages and scrolls to the last. */
    private void refresh() {
        // Two separate requests to the adapter's handler, sent in this order so they are handled
        // in that order.
        adapter.uiHandler.sendEmptyMessage(0);
        adapter.uiHandler.sendEmptyMessage(1);
    }
}
