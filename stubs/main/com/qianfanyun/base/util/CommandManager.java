// Stand-in for the platform SDK's share command manager: puts a command text (a share word or link) on the clipboard, then calls back.
package com.qianfanyun.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CommandManager {
    public static final CommandManager INSTANCE = new CommandManager();

    /** Copies the text (of the given command type) to the clipboard and tells the callback. */
    public void execute(String type, String text, Function0<Unit> callback) {
        ClipboardManager clipboard = (ClipboardManager) AppContext.get().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(type, text));
        if (callback != null) {
            callback.invoke();
        }
    }
}
