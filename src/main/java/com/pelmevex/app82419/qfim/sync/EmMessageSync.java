/*
 * The sync reads the group ids and, if there are any, resolves them in one request. The mapping is
 * cached before any message is stored. Conversion and saving then run over a copy of the list. The
 * listener hears true only after storing, and false when the request fails or is refused, in which
 * case nothing is stored.
 */
package com.pelmevex.app82419.qfim.sync;

import com.pelmevex.app82419.qfim.entity.EmSyncMessage;
import com.pelmevex.app82419.qfim.entity.GroupIdsEntity;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * Moves the old IM's messages into the local IM store: first asks the server for the app's ids of
 * the old groups (GroupIdsApi) and keeps them in ImGroupNameCache, then converts each message
 * through SyncConverterRegistry and stores it; the listener is told whether the run succeeded.
 */
public class EmMessageSync {

    public static void sync(final List<EmSyncMessage> messages, final SyncResultListener listener) {
        // A LinkedHashSet sends each group id once, in first-seen order, even if many messages
        // share a group.
        Set<String> groupIds = new LinkedHashSet<>();
        for (EmSyncMessage message : messages) {
            if (message.getMsgType() != 0) {
                groupIds.add(message.getTo());
            }
        }
        // With only private chats there is nothing to resolve, so storing and the true result
        // happen at once, without a request.
        if (groupIds.isEmpty()) {
            store(messages);
            listener.onResult(true);
            return;
        }
        ApiClient.getInstance().create(GroupIdsApi.class).fetchGroupIds(groupIds.toArray(new String[0]))
                .enqueue(new ApiCallback<BaseEntity<GroupIdsEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<GroupIdsEntity> entity) {
                        // The mapping is cached before store runs, so converters can look up the
                        // app's group ids.
                        ImGroupNameCache.INSTANCE.setGroupNames(entity.getData().getIds());
                        store(messages);
                        listener.onResult(true);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<GroupIdsEntity> entity, int ret) {
                        // A non-success answer from the server counts as a failed run, and none of
                        // the messages are stored.
                        listener.onResult(false);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<GroupIdsEntity>> call, Throwable t, int httpCode) {
                        listener.onResult(false);
                    }
                });
    }

    private static void store(List<EmSyncMessage> messages) {
        // Iterating over a copy keeps the loop independent of later changes to the caller's list.
        for (EmSyncMessage message : new ArrayList<>(messages)) {
            QfMessage converted = SyncConverterRegistry.INSTANCE.convert(message);
            // A message the registry cannot convert comes back as null and is skipped, not stored.
            if (converted != null) {
                ConversationManager.INSTANCE.saveMessage(converted);
            }
        }
    }
}
