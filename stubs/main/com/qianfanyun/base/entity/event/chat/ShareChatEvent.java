// Stand-in for the platform SDK's event of this name: posted once a share has been sent into chats.
package com.qianfanyun.base.entity.event.chat;

public class ShareChatEvent {
}
