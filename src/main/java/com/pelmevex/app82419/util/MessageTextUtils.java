/*
 * Turns a QfMessage into a one-line summary: types 2 to 5 become fixed bracketed labels, and any
 * other type shows the message's own content.
 */
package com.pelmevex.app82419.util;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/** One-line summaries of chat messages (for quotes and lists). */
public class MessageTextUtils {

    public static String getMessageSummary(QfMessage message) {
        // Any type outside 2–5, text included, falls through to getContent, which is returned as
        // it is.
        switch (message.getType()) {
            case 2:
                return "[图片]";
            case 3:
                return "[语音]";
            case 4:
                return "[视频]";
            case 5:
                return "[位置]";
            default:
                return message.getContent();
        }
    }
}
