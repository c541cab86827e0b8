// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

/**
 * A user's home page. Store: "users" holds the users ({uid, username, avatar, gender (1 man, 2
 * woman), is_vip, age, constellation, tabs: [{type, name}]}); "follow" the users the app's user
 * follows ({user_id}), which user/follow (the "my" area's) adds and removes. The greetings
 * (meet/hi-list, meet/say-hi) are the dating area's.
 */
final class PersonEndpoints {

    /** The module type of the user's card at the top of the page. */
    private static final int USER_CARD = 1;

    private PersonEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("user/userinfo", (b, r) -> userinfo(b, user(b, r.params.getString("uid"))));
        s.route("user/jiaoyou-info", (b, r) -> jiaoyouInfo(user(b, r.params.getString("uid"))));
    }

    static JSONObject user(BackendServer b, String uid) {
        synchronized (b.table("users")) {
            for (JSONObject user : b.table("users")) {
                if (Objects.equals(user.getString("uid"), uid)) {
                    return user;
                }
            }
        }
        throw new BackendServer.Refusal(1, "用户不存在");
    }

    private static boolean followed(BackendServer b, String uid) {
        synchronized (b.table("follow")) {
            return b.table("follow").stream().anyMatch(f -> Objects.equals(f.getString("user_id"), uid));
        }
    }

    /** The home page: the user's card, who they are, whether they are followed, the page's tabs. */
    private static Object userinfo(BackendServer b, JSONObject user) {
        String uid = user.getString("uid");
        int isFollow = followed(b, uid) ? 1 : 0;

        JSONObject card = new JSONObject();
        card.put("uid", user.getIntValue("uid"));
        card.put("username", user.getString("username"));
        card.put("avatar", user.getString("avatar"));
        card.put("gender", user.getIntValue("gender"));
        card.put("is_vip", user.getIntValue("is_vip"));
        card.put("is_followed", isFollow);
        JSONObject head = new JSONObject();
        head.put("fans", String.valueOf(isFollow));
        head.put("user", card);
        JSONObject top = new JSONObject();
        top.put("type", USER_CARD);
        top.put("data", head);

        JSONObject who = new JSONObject();
        who.put("user_id", user.getIntValue("uid"));
        who.put("username", user.getString("username"));
        who.put("avatar", user.getString("avatar"));
        JSONObject privacy = new JSONObject();
        privacy.put("user_list_who", 0);
        privacy.put("user_list_how_long", 0);
        JSONObject share = new JSONObject();
        share.put("title", user.getString("username"));
        share.put("pic", user.getString("avatar"));
        share.put("url", b.url() + "wap-view/homepage/profile/" + uid);
        share.put("direct", share.getString("url"));
        JSONArray tabs = user.getJSONArray("tabs");
        if (tabs == null) {
            // Every user has a profile tab.
            tabs = JSONArray.parseArray("[{type:3,name:'资料'}]");
        }
        JSONObject ext = new JSONObject();
        ext.put("user", who);
        ext.put("is_user", 1);
        ext.put("is_follow", isFollow);
        ext.put("home_page_privacy", privacy);
        ext.put("share", share);
        ext.put("tabs", tabs);

        JSONObject data = new JSONObject();
        data.put("user_id", user.getIntValue("uid"));
        data.put("username", user.getString("username"));
        data.put("is_follow", isFollow);
        JSONArray tops = new JSONArray();
        tops.add(top);
        data.put("top", tops);
        data.put("head", new JSONArray());
        data.put("ext", ext);
        return data;
    }

    /** The user's profile tab: gender, age and constellation, open to everyone. */
    private static Object jiaoyouInfo(JSONObject user) {
        JSONObject list = new JSONObject();
        list.put("gender", user.getIntValue("gender") == 1 ? "男" : user.getIntValue("gender") == 2 ? "女" : "");
        list.put("age", user.getIntValue("age") + "岁");
        list.put("constellation", user.getString("constellation"));
        JSONObject visible = new JSONObject();
        visible.put("constellation", user.getString("constellation") == null ? 0 : 1);
        JSONObject data = new JSONObject();
        data.put("list", list);
        data.put("list_visible", visible);
        data.put("join_status", 1);
        data.put("join_status_me", 1);
        data.put("audio", new JSONObject());
        return data;
    }
}
