// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat groups: the signed-in user's groups (table "chat_groups": gid, name, cover, huanxin_group_id)
 * and the lookup from old IM group ids to group ids.
 */
final class ChatEndpoints {

    private ChatEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("chatgroup/my-groups", (b, r) -> myGroups(b));
        s.route("chatgroup/im-group-ids", (b, r) -> groupIds(b, r.params.get("huanxin_group_ids[]")));
    }

    private static JSONObject myGroups(BackendServer b) {
        JSONObject data = new JSONObject(true);
        synchronized (b.table("chat_groups")) {
            data.put("list", new ArrayList<>(b.table("chat_groups")));
        }
        return data;
    }

    /**
     * {ids: {old IM group id: gid}} for the ids asked (one, or the list of a repeated key) that a stored
     * group has; none asked is refused.
     */
    private static JSONObject groupIds(BackendServer b, Object asked) {
        if (asked == null || "".equals(asked)) {
            throw new BackendServer.Refusal(1, "缺少群组id");
        }
        JSONObject ids = new JSONObject(true);
        synchronized (b.table("chat_groups")) {
            for (Object id : asked instanceof List ? (List<?>) asked : List.of(asked)) {
                for (JSONObject group : b.table("chat_groups")) {
                    if (id.equals(group.getString("huanxin_group_id"))) {
                        ids.put((String) id, group.getString("gid"));
                    }
                }
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("ids", ids);
        return data;
    }
}
