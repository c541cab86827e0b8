// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The "my" pages: the user center's entries (table "user_center": module items {type, line, data}),
 * a user's content works (table "pay_works": uid, title, ...; the author from "users"), the
 * signed-in user's follows and fans (tables "follow" and "fans": user_id; the users from "users":
 * uid, username, avatar, sign, is_delete, is_vip; remark names from "remark": user_id, name) and
 * the dating nickname (table "meet_profile": nickname) and the face authentication (the last record of
 * "face_result": status 0 under review, 1 verified, 2 refused, reason; none stored is -1, not submitted).
 */
final class MyEndpoints {

    static final int PAGE_SIZE = 20;
    static final int WORKS_PAGE_SIZE = 10;

    private MyEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("user/center", (b, r) -> userCenter(b));
        s.route("user/pay-list", (b, r) -> payList(b, r.params));
        s.route("user/follow-list", (b, r) -> friends(b, "follow", r.params.getIntValue("page"), 1));
        s.route("user/fans-list", (b, r) -> friends(b, "fans", r.params.getIntValue("page"), 0));
        s.route("user/follow", (b, r) -> follow(b, r.params));
        s.route("meet/update-nickname", (b, r) -> updateNickname(b, r.params.getString("nickname")));
        s.route("user/list", (b, r) -> userPosts(b, r.params));
        s.route("user/face-result", (b, r) -> b.table("face_result").isEmpty()
                ? new JSONObject().fluentPut("status", -1) : Endpoints.one(b, "face_result"));
    }

    private static JSONObject userCenter(BackendServer b) {
        JSONObject data = new JSONObject(true);
        data.put("head", new ArrayList<>());
        data.put("feed", new ArrayList<>(b.table("user_center")));
        return data;
    }

    /** One page of a user's works; page 1 carries the author in ext; an unknown user is refused. */
    private static JSONObject payList(BackendServer b, JSONObject params) {
        String uid = params.getString("uid");
        JSONObject user = find(b.table("users"), "uid", uid);
        if (user == null) {
            throw new BackendServer.Refusal(1, "用户不存在");
        }
        int page = Math.max(1, params.getIntValue("page"));
        List<JSONObject> works = new ArrayList<>();
        synchronized (b.table("pay_works")) {
            for (JSONObject work : b.table("pay_works")) {
                if (uid.equals(work.getString("uid"))) {
                    works.add(work);
                }
            }
        }
        int from = Math.min(works.size(), (page - 1) * WORKS_PAGE_SIZE);
        int to = Math.min(works.size(), from + WORKS_PAGE_SIZE);
        JSONArray feed = new JSONArray();
        for (JSONObject work : works.subList(from, to)) {
            JSONObject item = new JSONObject(true);
            item.put("type", 1);
            item.put("line", 1);
            item.put("data", work);
            feed.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("head", new JSONArray());
        data.put("feed", feed);
        data.put("cursor", to);
        if (page == 1) {
            JSONObject ext = new JSONObject(true);
            ext.put("username", user.getString("username"));
            ext.put("icon", user.getString("avatar"));
            data.put("ext", ext);
        }
        return data;
    }

    /** One page of the users in table (follow or fans), as the app's follows list shows them. */
    private static JSONObject friends(BackendServer b, String table, int page, int followed) {
        List<JSONObject> rows = new ArrayList<>(b.table(table));
        page = Math.max(1, page);
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(rows.size(), from + PAGE_SIZE);
        JSONArray feed = new JSONArray();
        for (JSONObject row : rows.subList(from, to)) {
            String userId = row.getString("user_id");
            JSONObject user = find(b.table("users"), "uid", userId);
            JSONObject remark = find(b.table("remark"), "user_id", userId);
            JSONObject data = new JSONObject(true);
            data.put("uid", userId);
            data.put("username", user == null ? "" : user.getString("username"));
            data.put("avatar", user == null ? "" : user.getString("avatar"));
            data.put("signature", user == null ? "" : user.getString("sign"));
            data.put("show_name", remark == null ? "" : remark.getString("name"));
            data.put("is_followed", "follow".equals(table) || find(b.table("follow"), "user_id", userId) != null ? 1 : followed);
            data.put("is_delete", user == null ? 1 : user.getIntValue("is_delete"));
            data.put("is_vip", user == null ? 0 : user.getIntValue("is_vip"));
            JSONObject item = new JSONObject(true);
            item.put("type", 0);
            item.put("data", data);
            feed.add(item);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("feed", feed);
        return answer;
    }

    /** type 1 follows user_id, 0 unfollows, 2 removes fans_id from the fans. */
    private static String follow(BackendServer b, JSONObject params) {
        String userId = params.getString("user_id");
        int type = params.getIntValue("type");
        if (type == 2) {
            b.table("fans").remove(find(b.table("fans"), "user_id", params.getString("fans_id")));
            return "";
        }
        if (userId == null || userId.isEmpty()) {
            throw new BackendServer.Refusal(1, "用户不存在");
        }
        JSONObject row = find(b.table("follow"), "user_id", userId);
        if (type == 1 && row == null) {
            JSONObject follow = new JSONObject(true);
            follow.put("user_id", userId);
            b.table("follow").add(follow);
        } else if (type == 0 && row != null) {
            b.table("follow").remove(row);
        }
        return "";
    }

    /** The dating nickname: 2 to 12 characters. */
    private static Object updateNickname(BackendServer b, String nickname) {
        if (nickname == null || nickname.trim().length() < 2 || nickname.trim().length() > 12) {
            throw new BackendServer.Refusal(1, "昵称需为2-12个字");
        }
        JSONObject row = new JSONObject(true);
        row.put("nickname", nickname.trim());
        b.table("meet_profile").add(row);
        return null;
    }

    static JSONObject find(List<JSONObject> rows, String key, String value) {
        if (value == null) {
            return null;
        }
        synchronized (rows) {
            for (JSONObject row : rows) {
                if (value.equals(row.getString(key))) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * The posts a user published: the threads (table "threads") whose authorid is uid, newest
     * first, one page of PAGE_SIZE below last_post_id when it is given.
     */
    private static JSONObject userPosts(BackendServer b, JSONObject params) {
        int uid = params.getIntValue("uid");
        long lastPostId = params.getLongValue("last_post_id");
        List<JSONObject> posts = new ArrayList<>();
        synchronized (b.table("threads")) {
            for (JSONObject thread : b.table("threads")) {
                if (thread.getIntValue("authorid") == uid && (lastPostId <= 0 || thread.getLongValue("tid") < lastPostId)) {
                    posts.add(thread);
                }
            }
        }
        posts.sort((x, y) -> Long.compare(y.getLongValue("tid"), x.getLongValue("tid")));
        JSONArray feed = new JSONArray();
        for (JSONObject thread : posts.subList(0, Math.min(posts.size(), PAGE_SIZE))) {
            JSONObject item = new JSONObject(true);
            item.put("type", 1);
            item.put("line", 1);
            item.put("data", thread);
            feed.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("head", new JSONArray());
        data.put("feed", feed);
        return data;
    }
}
