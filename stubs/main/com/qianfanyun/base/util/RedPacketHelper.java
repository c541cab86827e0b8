// Stand-in for the platform SDK's red packet store: keeps the chat red packets it is given, in memory by message id.
package com.qianfanyun.base.util;

import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RedPacketHelper {
    private static final Map<String, ChatRedPacketEntity> PACKETS = new ConcurrentHashMap<>();

    public static void save(ChatRedPacketEntity entity) {
        PACKETS.put(String.valueOf(entity.getEmMessageId()), entity);
    }

    public static ChatRedPacketEntity get(String emMessageId) {
        return PACKETS.get(emMessageId);
    }
}
