// Stand-in for the platform SDK's event of this name: asks the chat screen to send the local classify info.
package com.qianfanyun.base.entity.event.chat;

public class SendClassifyEvent {
}
