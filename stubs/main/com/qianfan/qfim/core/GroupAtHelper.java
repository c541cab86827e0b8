// Stand-in for the platform SDK's group mention parser: the names mentioned with "@" in a group message.
package com.qianfan.qfim.core;

import com.alibaba.fastjson.JSONArray;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GroupAtHelper {

    private static final Pattern MENTION = Pattern.compile("@(\\S+)");

    /** Each "@name" of the text, in order; empty when there is none. */
    public static JSONArray parseGroupAt(String content) {
        JSONArray names = new JSONArray();
        Matcher matcher = MENTION.matcher(content == null ? "" : content);
        while (matcher.find()) {
            names.add(matcher.group(1));
        }
        return names;
    }
}
