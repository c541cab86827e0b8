/*
 * Builds the messages list by hand. On each onVisible it takes every conversation from
 * ConversationManager that has at least one message, orders them by the time of their latest
 * message with the newest first, and inflates one row per conversation into a LinearLayout. The
 * latest message supplies both the row's summary text and, through nameOf, the display name. A tap
 * on a row passes the conversation id, that name and the chat type to ChatActivity.
 */
package com.pelmevex.app82419.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.ChatActivity;
import com.pelmevex.app82419.util.MessageTextUtils;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages screen: the conversations of the IM store, the latest first, each time the page is
 * shown; a tap opens the chat with that user or group.
 */
public class ChatFragment extends BaseHomeFragment {

    public static ChatFragment newInstance(int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onVisible() {
        List<QfConversation> conversations = new ArrayList<>();
        for (QfConversation conversation : ConversationManager.INSTANCE.getAllConversations()) {
            // Empty conversations are left out because last() indexes size() - 1 and would throw
            // on an empty list.
            if (!conversation.getMessageList().isEmpty()) {
                conversations.add(conversation);
            }
        }
        // Compares b before a, so later times come first: latest messages at 300 and 500 put the
        // 500 conversation in the top row.
        conversations.sort((a, b) -> Long.compare(last(b).getTime(), last(a).getTime()));
        LinearLayout list = rootView.findViewById(R.id.ll_chat_conversations);
        // Clearing first keeps repeated onVisible calls from appending a second copy of every row.
        list.removeAllViews();
        for (final QfConversation conversation : conversations) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_chat_conversation, list, false);
            // Computed once and captured by the click listener, so the intent carries the same
            // name the row shows.
            final String name = nameOf(conversation);
            ((TextView) row.findViewById(R.id.tv_conversation_name)).setText(name);
            ((TextView) row.findViewById(R.id.tv_conversation_content)).setText(MessageTextUtils.getMessageSummary(last(conversation)));
            row.setOnClickListener(v -> {
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("uid", conversation.getConversationId());
                intent.putExtra("nickname", name);
                intent.putExtra("chat_type", conversation.getChatType());
                startActivity(intent);
            });
            list.addView(row);
        }
    }

    /**
     * Returns the final element of the message list; callers must only pass conversations whose
     * list is not empty.
     */
    private static QfMessage last(QfConversation conversation) {
        return conversation.getMessageList().get(conversation.getMessageList().size() - 1);
    }

    /** The group's name, or the other user's nickname, as the latest message gives it; else the chat's id. */
    private static String nameOf(QfConversation conversation) {
        QfMessage message = last(conversation);
        // The extra key depends on the chat: chat type 2 reads group_name; otherwise a message
        // with direct 1 reads to_nickname, and any other direct value reads from_nickname.
        String name = message.getStringExt(conversation.getChatType() == 2 ? "group_name" : message.getDirect() == 1 ? "to_nickname" : "from_nickname");
        return TextUtils.isEmpty(name) ? conversation.getConversationId() : name;
    }
}
