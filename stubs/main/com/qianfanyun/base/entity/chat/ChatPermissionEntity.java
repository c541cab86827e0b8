// Stand-in for the platform SDK's entity of this name (the SDK is not served anywhere).
package com.qianfanyun.base.entity.chat;

import java.io.Serializable;

public class ChatPermissionEntity implements Serializable {}
