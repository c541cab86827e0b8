// Stand-in for the platform SDK's built-in emoji table: the emoji names of the default set (type 1); this build ships no emoji images, so icon is 0.
package com.qianfan;

import com.qianfanyun.base.entity.emoji.Emojicon;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DisplayRules {

    /** The type of the default emoji set. */
    public static final int TYPE_DEFAULT = 1;

    private static final String[] NAMES = {
            "[微笑]", "[撇嘴]", "[色]", "[发呆]", "[得意]", "[流泪]", "[害羞]", "[闭嘴]",
            "[睡]", "[大哭]", "[尴尬]", "[发怒]", "[调皮]", "[呲牙]", "[惊讶]", "[难过]",
            "[酷]", "[抓狂]", "[吐]", "[偷笑]", "[愉快]", "[白眼]", "[傲慢]", "[困]",
            "[惊恐]", "[憨笑]", "[悠闲]", "[奋斗]", "[咒骂]", "[疑问]", "[嘘]", "[晕]",
            "[再见]", "[擦汗]", "[鼓掌]", "[坏笑]", "[哈欠]", "[鄙视]", "[委屈]", "[亲亲]",
            "[可怜]", "[玫瑰]", "[爱心]", "[强]", "[弱]", "[握手]", "[胜利]", "[OK]"
    };

    /** Name to icon resource of every emoji. */
    private static final Map<String, Integer> MAP = new LinkedHashMap<>();

    static {
        for (String name : NAMES) {
            MAP.put(name, 0);
        }
    }

    /** The emoji of this name, or null when the set has none. */
    public static Emojicon getEmojiFromName(String name) {
        if (!MAP.containsKey(name)) {
            return null;
        }
        return emojicon(name);
    }

    /** The emoji of a set, in order (none for an unknown type). */
    public static List<Emojicon> getAllByType(int type) {
        List<Emojicon> list = new ArrayList<>();
        if (type == TYPE_DEFAULT) {
            for (String name : NAMES) {
                list.add(emojicon(name));
            }
        }
        return list;
    }

    public static Map<String, Integer> getMapAll() {
        return MAP;
    }

    private static Emojicon emojicon(String name) {
        Emojicon emojicon = new Emojicon();
        emojicon.setEmojiStr(name);
        emojicon.setIcon(MAP.get(name));
        return emojicon;
    }
}
