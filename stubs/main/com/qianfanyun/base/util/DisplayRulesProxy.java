// Stand-in for the platform SDK's emoji rules proxy: holds the app's lookup of emoji by name and type.
package com.qianfanyun.base.util;

import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.List;
import java.util.Map;

public class DisplayRulesProxy {

    private static DisplayRulesProxyListener listener;

    public static void setListener(DisplayRulesProxyListener proxyListener) {
        listener = proxyListener;
    }

    public static DisplayRulesProxyListener getListener() {
        return listener;
    }

    public interface DisplayRulesProxyListener {
        Emojicon getEmojiFromName(String name);

        List<Emojicon> getAllByType(int type);

        Map<String, Integer> getMapAll();

        String getPicPathFromName(String name);
    }
}
