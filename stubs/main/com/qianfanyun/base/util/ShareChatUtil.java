// Stand-in for the platform SDK's share-to-chat dialog: asks to confirm, then sends the shared item as a message into each chosen chat.
package com.qianfanyun.base.util;

import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.qianfan.qfim.core.ImMessageSender;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.chat.ChatRecentlyEntity;
import com.qianfanyun.base.entity.event.chat.ShareChatEvent;
import com.qianfanyun.base.entity.webview.ShareEntity;

import java.util.List;

public class ShareChatUtil {

    /** The dialog last shown, so that a caller (or a test) can reach its buttons. */
    public static AlertDialog lastDialog;

    /**
     * Shows "send to" with the chats' names; sending puts one text message (the share's title and
     * link) into each chat and posts a ShareChatEvent.
     */
    public static void showShareDialog(Context context, FragmentManager fragmentManager, final List<ChatRecentlyEntity> chats,
                                       final ShareEntity shareEntity, boolean fromChat) {
        StringBuilder names = new StringBuilder();
        for (ChatRecentlyEntity chat : chats) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(chat.getNickname());
        }
        final String text = shareEntity == null ? "" : shareEntity.getTitle() + " " + shareEntity.getUrl();
        lastDialog = new AlertDialog.Builder(context)
                .setTitle("发送给：" + names)
                .setMessage(text)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> {
                    for (ChatRecentlyEntity chat : chats) {
                        QfMessage message = QfMessage.createText(chat.getUid(), chat.getChat_type(), text);
                        ImMessageSender.INSTANCE.send(message, null);
                    }
                    DefaultBus.post(new ShareChatEvent());
                })
                .create();
        lastDialog.show();
    }
}
