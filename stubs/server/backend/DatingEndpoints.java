// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Dating. Table "meet_cards" holds the users offered as cards (user_id, user_name, user_avatar,
 * is_vip, gender, age, height, distance, likes_me: 1 when that user liked the signed-in user
 * already); "meet_choice" the choices made (user_id, type: 0 like, 1 skip); "meet_pair" the pairs
 * (user_id); "meet_black" the dating blacklist (user_id, username, avatar: the users skipped);
 * "meet_greeting" the greetings one may send (id, text); "meet_hi" the greetings sent (uid,
 * notifytext_id, type); "meet_record" the dating records (user_id, type: 2 liked each other, 1 I like, 0 like me, 3 special
 * remind, like_time and active_time in ms, and the user's username, avatar, gender, age, height,
 * education, is_vip, is_online, last_login); "meet_footprint" the footprints (the same user fields,
 * type: 0 I looked at, 1 looked at me, times, last_access as shown); "meet_names" dating names to
 * choose from (text); "meet_popularity" the popularity given (from_uid, from_name, from_avatar,
 * to_uid, to_name, to_avatar, num, time in ms). Single record "meet_setting": login_vip (1: may
 * take back a choice), meet_allow (0: may not browse now, default 1), is_full (0: the dating
 * profile is not complete, default 1), hi_limit (greetings before the VIP notice, 0 for none).
 * The dating name is MyEndpoints' "meet_profile" (nickname).
 */
final class DatingEndpoints {

    static final int PAGE_SIZE = 10;
    static final long WEEK_MS = 7L * 24 * 60 * 60 * 1000;

    private DatingEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("meet/view", (b, r) -> view(b, r.params.getIntValue("last_user_id"), 1));
        s.route("meet/view-again", (b, r) -> view(b, 0, Math.max(1, r.params.getIntValue("page"))));
        s.route("meet/choice", (b, r) -> choice(b, r.params.getIntValue("user_id"), r.params.getIntValue("type")));
        s.route("meet/hi-list", (b, r) -> new ArrayList<>(b.table("meet_greeting")));
        s.route("meet/say-hi", (b, r) -> sayHi(b, r.params));
        s.route("meet/black-list", (b, r) -> blackList(b, Math.max(1, r.params.getIntValue("page"))));
        s.route("meet/remove-black", (b, r) -> removeBlack(b, r.params.getString("user_id")));
        s.route("meet/delete-record", (b, r) -> deleteRecord(b, r.params.getString("id")));
        s.route("meet/record-list", (b, r) -> recordList(b, r.params.getIntValue("type"), r.params.getIntValue("sort"),
                Math.max(1, r.params.getIntValue("page"))));
        s.route("meet/footprint-list", (b, r) -> footprintList(b, r.params.getIntValue("type"),
                Math.max(1, r.params.getIntValue("page"))));
        s.route("meet/name-info", (b, r) -> nameInfo(b));
        s.route("meet/rank-list", (b, r) -> rankList(b, r.params.getIntValue("id"), r.params.getIntValue("type"),
                Math.max(1, r.params.getIntValue("page"))));
    }

    /**
     * The cards not chosen yet: after the card last_user_id when it is given, else the page's.
     */
    private static JSONObject view(BackendServer b, int lastUserId, int page) {
        JSONObject setting = Endpoints.one(b, "meet_setting");
        List<JSONObject> open = new ArrayList<>();
        boolean afterLast = lastUserId == 0;
        synchronized (b.table("meet_cards")) {
            for (JSONObject card : b.table("meet_cards")) {
                if (afterLast && MyEndpoints.find(b.table("meet_choice"), "user_id", card.getString("user_id")) == null) {
                    open.add(card);
                }
                if (card.getIntValue("user_id") == lastUserId) {
                    afterLast = true;
                }
            }
        }
        int from = Math.min(open.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(open.size(), from + PAGE_SIZE);
        JSONArray list = new JSONArray();
        for (JSONObject card : open.subList(from, to)) {
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"user_id", "user_name", "user_avatar", "is_vip", "gender", "age", "height", "distance"}) {
                item.put(key, card.get(key));
            }
            list.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("login_vip", setting.getIntValue("login_vip"));
        data.put("meet_allow", setting.containsKey("meet_allow") ? setting.getIntValue("meet_allow") : 1);
        data.put("is_full", setting.containsKey("is_full") ? setting.getIntValue("is_full") : 1);
        data.put("have_more", to < open.size() ? 1 : 0);
        data.put("list", list);
        return data;
    }

    /**
     * Likes (0) or skips (1) a card's user. A skip puts the user on the dating blacklist; a like of
     * a user who liked back makes a pair, told once (is_like_both 1 when they were a pair before).
     */
    private static JSONObject choice(BackendServer b, int userId, int type) {
        JSONObject card = MyEndpoints.find(b.table("meet_cards"), "user_id", String.valueOf(userId));
        if (card == null) {
            throw new BackendServer.Refusal(1, "用户不存在");
        }
        JSONObject made = new JSONObject(true);
        made.put("user_id", userId);
        made.put("type", type);
        b.table("meet_choice").add(made);
        JSONObject data = new JSONObject(true);
        if (type == 1) {
            if (MyEndpoints.find(b.table("meet_black"), "user_id", String.valueOf(userId)) == null) {
                JSONObject black = new JSONObject(true);
                black.put("user_id", userId);
                black.put("username", card.getString("user_name"));
                black.put("avatar", card.getString("user_avatar"));
                b.table("meet_black").add(black);
            }
            data.put("like_yet", 0);
            return data;
        }
        boolean paired = card.getIntValue("likes_me") == 1;
        boolean before = MyEndpoints.find(b.table("meet_pair"), "user_id", String.valueOf(userId)) != null;
        if (paired && !before) {
            JSONObject pair = new JSONObject(true);
            pair.put("user_id", userId);
            b.table("meet_pair").add(pair);
        }
        data.put("like_yet", paired ? 1 : 0);
        data.put("is_like_both", before ? 1 : 0);
        data.put("uid", userId);
        data.put("like_name", paired ? card.getString("user_name") : "");
        data.put("user_icon", card.getString("user_avatar"));
        data.put("is_join", 1);
        data.put("age", card.getString("age"));
        data.put("distance", card.getString("distance"));
        data.put("height", card.getString("height"));
        return data;
    }

    /**
     * Records a greeting to uid; the chat message is the greeting's text. Past the setting's
     * hi_limit the answer carries the VIP notice.
     */
    private static JSONObject sayHi(BackendServer b, JSONObject params) {
        int uid = params.getIntValue("uid");
        if (uid <= 0) {
            throw new BackendServer.Refusal(1, "用户不存在");
        }
        JSONObject hi = new JSONObject(true);
        hi.put("uid", uid);
        hi.put("notifytext_id", params.getIntValue("notifytext_id"));
        hi.put("type", params.getIntValue("type"));
        b.table("meet_hi").add(hi);
        JSONObject greeting = MyEndpoints.find(b.table("meet_greeting"), "id", params.getString("notifytext_id"));
        int limit = Endpoints.one(b, "meet_setting").getIntValue("hi_limit");
        JSONObject data = new JSONObject(true);
        data.put("message", greeting == null ? "" : greeting.getString("text"));
        data.put("say_hi_alert", limit > 0 && b.table("meet_hi").size() > limit ? "今日免费招呼已用完，开通会员可继续打招呼" : "");
        return data;
    }

    private static JSONObject blackList(BackendServer b, int page) {
        List<JSONObject> rows = new ArrayList<>(b.table("meet_black"));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(rows.size(), from + PAGE_SIZE);
        JSONObject data = new JSONObject(true);
        data.put("list", new JSONArray(new ArrayList<>(rows.subList(from, to))));
        return data;
    }

    private static Object removeBlack(BackendServer b, String userId) {
        JSONObject row = MyEndpoints.find(b.table("meet_black"), "user_id", userId);
        if (row == null) {
            throw new BackendServer.Refusal(1, "该用户不在黑名单中");
        }
        b.table("meet_black").remove(row);
        b.table("meet_choice").removeIf(choice -> choice.getString("user_id").equals(userId));
        return null;
    }

    private static Object deleteRecord(BackendServer b, String id) {
        JSONObject row = MyEndpoints.find(b.table("meet_record"), "user_id", id);
        if (row == null) {
            throw new BackendServer.Refusal(1, "记录不存在");
        }
        b.table("meet_record").remove(row);
        return null;
    }

    /** A page of the rows of a type, in the given order. */
    private static List<JSONObject> page(BackendServer b, String table, int type, String newestFirst, int page) {
        List<JSONObject> rows = new ArrayList<>();
        synchronized (b.table(table)) {
            for (JSONObject row : b.table(table)) {
                if (row.getIntValue("type") == type) {
                    rows.add(row);
                }
            }
        }
        if (newestFirst != null) {
            rows.sort((x, y) -> Long.compare(y.getLongValue(newestFirst), x.getLongValue(newestFirst)));
        }
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    /** The user of a record or footprint, as {"data": {...}}. */
    private static JSONObject user(JSONObject row) {
        JSONObject data = new JSONObject(true);
        for (String key : new String[]{"user_id", "username", "avatar", "gender", "age", "height", "education",
                "is_vip", "is_online", "last_login"}) {
            data.put(key, row.get(key));
        }
        JSONObject user = new JSONObject(true);
        user.put("data", data);
        return user;
    }

    /** Records of a type, sort 0 by like time, 1 by activity; meet_type is the VIP right. */
    private static JSONObject recordList(BackendServer b, int type, int sort, int page) {
        JSONArray list = new JSONArray();
        for (JSONObject row : page(b, "meet_record", type, sort == 1 ? "active_time" : "like_time", page)) {
            list.add(user(row));
        }
        JSONObject data = new JSONObject(true);
        data.put("meet_type", Endpoints.one(b, "meet_setting").getIntValue("login_vip"));
        data.put("list", list);
        return data;
    }

    private static JSONArray footprintList(BackendServer b, int type, int page) {
        JSONArray list = new JSONArray();
        for (JSONObject row : page(b, "meet_footprint", type, null, page)) {
            JSONObject item = new JSONObject(true);
            item.put("user", user(row));
            item.put("times_desc", "来访" + row.getIntValue("times") + "次");
            item.put("last_access_desc", row.getString("last_access"));
            list.add(item);
        }
        return list;
    }

    /** The dating name: must be chosen (need_change 1) while none is set. */
    private static JSONObject nameInfo(BackendServer b) {
        String nickname = Endpoints.one(b, "meet_profile").getString("nickname");
        JSONObject data = new JSONObject(true);
        data.put("need_change", nickname == null || nickname.isEmpty() ? 1 : 0);
        data.put("nickname", nickname == null ? "" : nickname);
        data.put("list", Endpoints.words(b.table("meet_names")));
        return data;
    }

    /**
     * Popularity ranking: type 0 the week's, 1 all time (per receiving user), 6 the users who gave
     * popularity to id. "my" is id's own place in types 0 and 1.
     */
    private static JSONObject rankList(BackendServer b, int id, int type, int page) {
        long since = type == 0 ? System.currentTimeMillis() - WEEK_MS : Long.MIN_VALUE;
        Map<Integer, JSONObject> totals = new LinkedHashMap<>();
        synchronized (b.table("meet_popularity")) {
            for (JSONObject given : b.table("meet_popularity")) {
                if (type == 6 ? given.getIntValue("to_uid") != id : given.getLongValue("time") < since) {
                    continue;
                }
                String side = type == 6 ? "from" : "to";
                int uid = given.getIntValue(side + "_uid");
                JSONObject total = totals.computeIfAbsent(uid, k -> {
                    JSONObject place = new JSONObject(true);
                    place.put("user_id", uid);
                    place.put("username", given.getString(side + "_name"));
                    place.put("avatar", given.getString(side + "_avatar"));
                    place.put("num", 0);
                    return place;
                });
                total.put("num", total.getIntValue("num") + given.getIntValue("num"));
            }
        }
        List<JSONObject> ranked = new ArrayList<>(totals.values());
        ranked.sort((x, y) -> Integer.compare(y.getIntValue("num"), x.getIntValue("num")));
        JSONObject my = null;
        for (int i = 0; i < ranked.size(); i++) {
            JSONObject place = ranked.get(i);
            place.put("rank", String.valueOf(i + 1));
            place.put("num", String.valueOf(place.getIntValue("num")));
            if (type != 6 && place.getIntValue("user_id") == id) {
                my = place;
            }
        }
        int from = Math.min(ranked.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(ranked.size(), from + PAGE_SIZE);
        JSONObject data = new JSONObject(true);
        data.put("list", new JSONArray(new ArrayList<>(ranked.subList(from, to))));
        data.put("my", my);
        return data;
    }
}
