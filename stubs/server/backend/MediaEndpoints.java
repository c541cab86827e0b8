// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Coupons, gifts, live and red-packet code checks. Coupons are table "coupon" (user_coupon_id,
 * name, type, qr_key, user_get_status, user: {username}); the coupon types are table
 * "coupon_group" (type, type_name); whether the user may redeem coupons is the last record of
 * "coupon_setting" (confirm_status). Gifts given to users are table "gift" (to_uid, sender_id,
 * sender_name, avatar, is_vip, gold, time in ms); the signed-in user's gift records are table
 * "gift_record" (kind 0 received, 1 sent, and the fields of the app's GiftRecordEntity). Lives
 * are table "live" (id, room_id, user, status 1 while on, gift_num); the signed-in user (the
 * anchor) is the last record of "live_user" (user_id, avatar). Red packets' prize codes are table
 * "red_packet_code" (id, code).
 */
final class MediaEndpoints {

    private MediaEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("coupon/user-list", MediaEndpoints::couponList);
        s.route("coupon/confirm-info", (b, r) -> couponByKey(b, r.params.getString("qr_key")));
        s.route("coupon/confirm", MediaEndpoints::confirmCoupon);
        s.route("gift/hot-list", MediaEndpoints::giftHotList);
        s.route("gift/record-list", (b, r) -> recordsOfKind(b, r.params.getIntValue("type")));
        s.route("live/start", MediaEndpoints::startLive);
        s.route("live/finish", MediaEndpoints::finishLive);
        s.route("red-packet/check-code", MediaEndpoints::checkCode);
    }

    /** The coupon types with their counts, the coupons of the type asked for, and the redeem right. */
    static Object couponList(BackendServer b, BackendServer.Request r) {
        int type = r.params.getIntValue("type");
        JSONArray groups = new JSONArray();
        JSONArray list = new JSONArray();
        for (JSONObject group : b.table("coupon_group")) {
            int count = 0;
            for (JSONObject coupon : b.table("coupon")) {
                if (coupon.getIntValue("type") == group.getIntValue("type")) {
                    count++;
                }
            }
            groups.add(new JSONObject().fluentPutAll(group).fluentPut("num", String.valueOf(count)));
        }
        for (JSONObject coupon : b.table("coupon")) {
            if (coupon.getIntValue("type") == type) {
                list.add(coupon);
            }
        }
        JSONObject data = new JSONObject();
        data.put("group", groups);
        data.put("list", list);
        data.put("confirm_status", Endpoints.one(b, "coupon_setting").getIntValue("confirm_status"));
        return data;
    }

    static JSONObject couponByKey(BackendServer b, String qrKey) {
        for (JSONObject coupon : b.table("coupon")) {
            if (coupon.getString("qr_key") != null && coupon.getString("qr_key").equals(qrKey)) {
                return coupon;
            }
        }
        throw new BackendServer.Refusal(1, "优惠券不存在");
    }

    /** Redeems the coupon of the code: it must be that coupon and not redeemed yet. */
    static Object confirmCoupon(BackendServer b, BackendServer.Request r) {
        JSONObject coupon = couponByKey(b, r.params.getString("qr_key"));
        if (coupon.getIntValue("user_coupon_id") != r.params.getIntValue("user_coupon_id")) {
            throw new BackendServer.Refusal(1, "优惠券不匹配");
        }
        if (coupon.getIntValue("user_get_status") == 2) {
            throw new BackendServer.Refusal(1, "优惠券已核销");
        }
        coupon.put("user_get_status", 2);
        return "";
    }

    static final long WEEK_MS = 7L * 24 * 60 * 60 * 1000;

    /**
     * The givers of a user's gifts (uid), ranked by the coins they gave: list_type 0 counts the
     * last week's gifts, 1 all of them.
     */
    static Object giftHotList(BackendServer b, BackendServer.Request r) {
        int uid = r.params.getIntValue("uid");
        long since = r.params.getIntValue("list_type") == 0 ? System.currentTimeMillis() - WEEK_MS : Long.MIN_VALUE;
        java.util.Map<Integer, JSONObject> givers = new java.util.LinkedHashMap<>();
        for (JSONObject gift : b.table("gift")) {
            if (gift.getIntValue("to_uid") != uid || gift.getLongValue("time") < since) {
                continue;
            }
            JSONObject giver = givers.computeIfAbsent(gift.getIntValue("sender_id"), id -> new JSONObject()
                    .fluentPut("sender_id", id).fluentPut("sender_name", gift.getString("sender_name"))
                    .fluentPut("avatar", gift.getString("avatar")).fluentPut("is_vip", gift.getIntValue("is_vip"))
                    .fluentPut("gold", 0));
            giver.put("gold", giver.getIntValue("gold") + gift.getIntValue("gold"));
        }
        java.util.List<JSONObject> ranked = new java.util.ArrayList<>(givers.values());
        ranked.sort((x, y) -> y.getIntValue("gold") - x.getIntValue("gold"));
        for (int i = 0; i < ranked.size(); i++) {
            JSONObject giver = ranked.get(i);
            giver.put("rank", i + 1);
            giver.put("hot", String.valueOf(giver.getIntValue("gold")));
            giver.put("gold_cost", String.valueOf(giver.remove("gold")));
            giver.put("cash_cost", "0");
        }
        return ranked;
    }

    static Object recordsOfKind(BackendServer b, int kind) {
        JSONArray records = new JSONArray();
        for (JSONObject record : b.table("gift_record")) {
            if (record.getIntValue("kind") == kind) {
                records.add(record);
            }
        }
        return records;
    }

    /** Starts a live of the signed-in user in a new room. */
    static Object startLive(BackendServer b, BackendServer.Request r) {
        JSONObject live = new JSONObject();
        synchronized (b.table("live")) {
            int id = b.table("live").size() + 1;
            live.put("id", id);
            live.put("room_id", String.valueOf(1000 + id));
            live.put("user", Endpoints.one(b, "live_user"));
            live.put("status", 1);
            b.table("live").add(live);
        }
        return new JSONObject().fluentPut("data", live);
    }

    /** Finishes a running live; the answer is its totals: the gifts it got and the user's lives so far. */
    static Object finishLive(BackendServer b, BackendServer.Request r) {
        int id = r.params.getIntValue("live_id");
        JSONObject live = null;
        for (JSONObject row : b.table("live")) {
            if (row.getIntValue("id") == id) {
                live = row;
            }
        }
        if (live == null || live.getIntValue("status") != 1) {
            throw new BackendServer.Refusal(1, "直播不存在或已结束");
        }
        live.put("status", 0);
        return new JSONObject().fluentPut("gift_num", String.valueOf(live.getIntValue("gift_num")))
                .fluentPut("live_num", b.table("live").size());
    }

    /** Checks the prize code of a red packet. */
    static Object checkCode(BackendServer b, BackendServer.Request r) {
        for (JSONObject row : b.table("red_packet_code")) {
            if (row.getIntValue("id") == r.params.getIntValue("id")) {
                if (row.getString("code").equals(r.params.getString("code"))) {
                    return "";
                }
                throw new BackendServer.Refusal(1, "暗号错误");
            }
        }
        throw new BackendServer.Refusal(1, "红包不存在");
    }
}
