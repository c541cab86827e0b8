// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The wallet, red packets and the paid content video. */
final class WalletEndpoints {

    private WalletEndpoints() {
    }

    static void register(BackendServer s) {
        // The signed-in user's wallet: the stored wallet record.
        s.route("wallet/detail", (b, r) -> Endpoints.one(b, "wallet"));
        s.route("payment/create-for-js-v22", WalletEndpoints::createOrder);
        s.route("wallet/red-packet-list", WalletEndpoints::redPacketList);
        // The stored asset records of the type asked for (table "asset_balance": id, title, amount,
        // date, balance, tips, type) and the reward records (table "reward_balance": date, desc,
        // amount, sourcetype, sourceid, sourcelink, user), a page at a time.
        s.route("wallet/asset-balance-list", (b, r) -> page(b, "asset_balance", r.params.getInteger("type"),
                r.params.getIntValue("page")));
        s.route("wallet/reward-balance-list", (b, r) -> page(b, "reward_balance", null, r.params.getIntValue("page")));
        s.route("video/view", WalletEndpoints::videoView);
        s.route("video/ping", (b, r) -> like(video(b, r.params.getString("video_id"))));
        s.route("video/add-exp", (b, r) -> null);
    }

    /** The order type of red packets (the app's sendGroupRedPacketFragment.ORDER_TYPE_RED_PACKET). */
    static final int ORDER_TYPE_RED_PACKET = 3;

    /**
     * Creates an unpaid order (table "order") for the item; an order of red packets also stores
     * them (table "red_packet", kind 1: cash packets sent) in the shape of the app's EnvelopeDetail.
     */
    static Object createOrder(BackendServer b, BackendServer.Request r) {
        JSONObject item = JSON.parseObject(r.params.getString("item"));
        JSONObject order = new JSONObject();
        synchronized (b.table("order")) {
            order.put("id", b.table("order").size() + 1);
            order.put("type", r.params.getIntValue("type"));
            order.put("item", item);
            order.put("status", 0);
            b.table("order").add(order);
        }
        if (order.getIntValue("type") == ORDER_TYPE_RED_PACKET) {
            JSONObject packet = new JSONObject();
            packet.putAll(item);
            packet.put("type", 1);
            packet.put("order_id", order.get("id"));
            packet.put("status", 0);
            packet.put("packetName", item.getString("wishes"));
            packet.put("award_name", item.getString("money"));
            packet.put("award_name_unit", "元");
            packet.put("award_sub_name", "共" + item.getIntValue("num") + "个");
            b.table("red_packet").add(packet);
        }
        return new JSONObject().fluentPut("order_id", order.get("id"));
    }

    /** The stored red packets of the kind asked for; an unpaid one says so. */
    static Object redPacketList(BackendServer b, BackendServer.Request r) {
        List<JSONObject> packets = new ArrayList<>();
        synchronized (b.table("red_packet")) {
            for (JSONObject packet : b.table("red_packet")) {
                if (packet.getIntValue("type") == r.params.getIntValue("type")) {
                    JSONObject shown = (JSONObject) packet.clone();
                    if (packet.getIntValue("status") == 0) {
                        shown.put("award_desc", "待支付");
                    }
                    packets.add(shown);
                }
            }
        }
        return packets;
    }

    static final int PAGE_SIZE = 10;

    /** One page (from 1) of the rows of a table, of the given type unless that is null. */
    static List<JSONObject> page(BackendServer b, String table, Integer type, int page) {
        List<JSONObject> rows = new ArrayList<>();
        synchronized (b.table(table)) {
            for (JSONObject row : b.table(table)) {
                if (type == null || row.getIntValue("type") == type) {
                    rows.add(row);
                }
            }
        }
        int from = Math.min(rows.size(), (Math.max(1, page) - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** A stored video (table "video", by its id); a refusal when there is none. */
    static JSONObject video(BackendServer b, String id) {
        synchronized (b.table("video")) {
            for (JSONObject video : b.table("video")) {
                if (video.getString("id").equals(id)) {
                    return video;
                }
            }
        }
        throw new BackendServer.Refusal(404, "视频不存在");
    }

    /**
     * The video page: its head module holds the video, the feed its stored replies (table
     * "video_reply", by video_id), the ext its share.
     */
    static Object videoView(BackendServer b, BackendServer.Request r) {
        JSONObject video = video(b, r.params.getString("video_id"));
        JSONObject head = new JSONObject();
        head.put("type", 0);
        head.put("data", new JSONObject().fluentPut("items", new JSONArray().fluentAdd(video)));
        List<JSONObject> feed = new ArrayList<>();
        // The replies come on the first page (cursor 0) only.
        if ("0".equals(r.params.getString("cursor"))) {
            synchronized (b.table("video_reply")) {
                for (JSONObject reply : b.table("video_reply")) {
                    if (video.getString("id").equals(reply.getString("video_id"))) {
                        feed.add(new JSONObject().fluentPut("type", 0).fluentPut("data", reply));
                    }
                }
            }
        }
        JSONObject data = new JSONObject();
        data.put("head", new JSONArray().fluentAdd(head));
        data.put("feed", feed);
        data.put("ext", new JSONObject().fluentPut("share", video.get("share")));
        data.put("cursors", "1");
        return data;
    }

    /** Marks the video liked by the user, once; answers its like count. */
    static Object like(JSONObject video) {
        synchronized (video) {
            if (!video.getBooleanValue("is_like")) {
                video.put("is_like", true);
                video.put("like_num", String.valueOf(video.getIntValue("like_num") + 1));
            }
            return new JSONObject().fluentPut("like_num", video.getString("like_num"));
        }
    }
}
