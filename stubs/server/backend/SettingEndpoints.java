// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The settings screens: the reward text (table "reward_title": title) and the login records
 * (table "login_record": time, device, ip, location; oldest first as stored).
 */
final class SettingEndpoints {

    private SettingEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("user/set-reward-title", (b, r) -> setRewardTitle(b, r.params.getString("title")));
        s.route("user/login-records", (b, r) -> loginRecords(b, r.params));
    }

    private static String setRewardTitle(BackendServer b, String title) {
        if (title == null || title.trim().isEmpty()) {
            throw new BackendServer.Refusal(1, "请输入文案");
        }
        JSONObject row = new JSONObject(true);
        row.put("title", title);
        b.table("reward_title").add(row);
        return title;
    }

    /** One page (page from 1, page_size rows) of the records, newest first, with their total. */
    private static JSONObject loginRecords(BackendServer b, JSONObject params) {
        List<JSONObject> records = new ArrayList<>(b.table("login_record"));
        Collections.reverse(records);
        int page = Math.max(1, params.getIntValue("page"));
        int size = params.getIntValue("page_size") > 0 ? params.getIntValue("page_size") : 20;
        int from = Math.min(records.size(), (page - 1) * size);
        int to = Math.min(records.size(), from + size);
        JSONObject data = new JSONObject(true);
        data.put("total", records.size());
        data.put("list", new ArrayList<>(records.subList(from, to)));
        return data;
    }
}
