// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Forum plates and their threads. Store: "forums" holds the plates ({fid, name, group (the forum
 * that lists it among all forums), desc, icon, tabs:
 * [{tab_id, tab_name}], type, sort, share, allow_publish, allow_publish_err, edit_url, and the publish
 * settings show_range [{type, title, desc}], reward_open, reward_step [{cash, title}], reward_err_txt,
 * qiniu_prefix}); "threads"
 * holds the posts ({tid, fid, typeid, title, content, desc}), which forum/publish adds to;
 * "ai_declarations" the content declarations ({mark_id, mark}) and "ai_declaration_rule" whether
 * a video post must carry one ({must_select_video_mark}).
 */
final class ForumEndpoints {

    private static final int PAGE_SIZE = 10;
    /** The module type of a thread in a feed. */
    private static final int THREAD_ITEM = 1;
    /** The app's own link of a post (its scheme is the app's app_name_pinyin), which a thread item opens. */
    private static final String THREAD_LINK = "app82419://thread?tid=";

    private ForumEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("forum/plate-index", ForumEndpoints::plateIndex);
        s.route("forum/forum-list", (b, r) -> allForums(b));
        s.route("forum/publish-init", ForumEndpoints::publishInit);
        s.route("forum/publish", ForumEndpoints::publish);
        s.route("tool/ai-declaration-list", (b, r) -> {
            JSONObject answer = new JSONObject();
            answer.put("list", new ArrayList<>(b.table("ai_declarations")));
            answer.put("must_select_video_mark", Endpoints.one(b, "ai_declaration_rule").getIntValue("must_select_video_mark"));
            return answer;
        });
    }

    static JSONObject forum(BackendServer b, String fid) {
        synchronized (b.table("forums")) {
            for (JSONObject forum : b.table("forums")) {
                if (Objects.equals(forum.getString("fid"), fid)) {
                    return forum;
                }
            }
        }
        throw new BackendServer.Refusal(1, "版块不存在");
    }

    /** A plate's head (its info), tabs and one page of its threads, newest first, of the asked type. */
    private static Object plateIndex(BackendServer b, BackendServer.Request r) {
        JSONObject forum = forum(b, r.params.getString("fid"));
        int typeId = r.params.getIntValue("type_id");
        int page = Math.max(1, r.params.getIntValue("page"));
        List<JSONObject> threads = new ArrayList<>();
        synchronized (b.table("threads")) {
            for (JSONObject thread : b.table("threads")) {
                if (Objects.equals(thread.getString("fid"), forum.getString("fid")) && (typeId == 0 || thread.getIntValue("typeid") == typeId)) {
                    threads.add(0, thread);
                }
            }
        }
        JSONArray feed = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(threads.size(), page * PAGE_SIZE); i++) {
            JSONObject thread = (JSONObject) threads.get(i).clone();
            thread.put("direct", THREAD_LINK + thread.getIntValue("tid"));
            feed.add(item(thread));
        }
        JSONObject info = new JSONObject();
        info.put("title", forum.getString("name"));
        info.put("desc", forum.getString("desc"));
        info.put("icon", forum.getString("icon"));
        JSONArray head = new JSONArray();
        head.add(item(info));

        JSONArray tabs = forum.getJSONArray("tabs");
        JSONObject ext = new JSONObject();
        ext.put("tabs", tabs);
        int firstTab = tabs == null || tabs.isEmpty() ? 0 : tabs.getJSONObject(0).getIntValue("tab_id");
        ext.put("tabid", firstTab);
        ext.put("tab_id", firstTab);
        JSONObject plate = new JSONObject();
        plate.put("name", forum.getString("name"));
        plate.put("isfavor", forum.getIntValue("isfavor"));
        plate.put("is_sort", forum.getIntValue("is_sort"));
        plate.put("sort", forum.get("sort"));
        plate.put("type", forum.get("type"));
        ext.put("forum", plate);
        ext.put("share", forum.get("share"));

        JSONObject data = new JSONObject();
        data.put("head", head);
        data.put("top", new JSONArray());
        data.put("feed", feed);
        data.put("ext", ext);
        data.put("cursors", String.valueOf(page));
        return data;
    }

    /** All forums: the plates stored with a group, under their groups in the order first stored. */
    private static Object allForums(BackendServer b) {
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        synchronized (b.table("forums")) {
            for (JSONObject forum : b.table("forums")) {
                if (forum.getString("group") != null) {
                    groups.computeIfAbsent(forum.getString("group"), k -> new JSONArray()).add(forum);
                }
            }
        }
        JSONArray forums = new JSONArray();
        groups.forEach((name, plates) -> forums.add(new JSONObject().fluentPut("name", name).fluentPut("subforum", plates)));
        return new JSONObject().fluentPut("forums", forums);
    }

    private static JSONObject item(JSONObject data) {
        JSONObject item = new JSONObject();
        item.put("type", THREAD_ITEM);
        item.put("line", 1);
        item.put("data", data);
        return item;
    }

    /** The publish settings of a plate: its name and types, whether one may post there, the editor page. */
    private static Object publishInit(BackendServer b, BackendServer.Request r) {
        JSONObject forum = forum(b, r.params.getString("fid"));
        JSONObject answer = new JSONObject();
        answer.put("forum_name", forum.getString("name"));
        answer.put("forum_type", forum.get("type"));
        answer.put("allow_publish", forum.containsKey("allow_publish") ? forum.getIntValue("allow_publish") : 1);
        answer.put("allow_publish_err", forum.getString("allow_publish_err"));
        answer.put("edit_url", forum.getString("edit_url"));
        // Who may see a post, the rewards a part may ask for, and where uploaded files are found.
        for (String key : new String[]{"show_range", "reward_open", "reward_step", "reward_err_txt", "qiniu_prefix"}) {
            answer.put(key, forum.get(key));
        }
        JSONObject tips = new JSONObject();
        tips.put("publish_can", 1);
        tips.put("anonymity_can", 1);
        tips.put("anonymity_free_can", 1);
        answer.put("tips", tips);
        return answer;
    }

    /** Stores the post as a thread of its plate; answers its tid. */
    private static Object publish(BackendServer b, BackendServer.Request r) {
        JSONObject forum = forum(b, r.params.getString("target_fid"));
        JSONArray items = r.params.getJSONArray("items_data");
        JSONObject body = items == null || items.isEmpty() ? new JSONObject() : items.getJSONObject(0);
        String title = r.params.getString("title");
        if ((title == null || title.trim().isEmpty()) && (body.getString("content") == null || body.getString("content").trim().isEmpty())) {
            throw new BackendServer.Refusal(1, "请输入帖子内容");
        }
        JSONObject thread = new JSONObject();
        List<JSONObject> threads = b.table("threads");
        synchronized (threads) {
            int tid = 1;
            for (JSONObject each : threads) {
                tid = Math.max(tid, each.getIntValue("tid") + 1);
            }
            thread.put("tid", tid);
            thread.put("fid", forum.getString("fid"));
            thread.put("typeid", r.params.getIntValue("target_sid"));
            thread.put("title", title);
            thread.put("content", body.getString("content"));
            thread.put("desc", body.getString("contentWithOutHtml"));
            threads.add(thread);
        }
        JSONObject answer = new JSONObject();
        answer.put("id", thread.getIntValue("tid"));
        return answer;
    }
}
