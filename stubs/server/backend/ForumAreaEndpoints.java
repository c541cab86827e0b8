// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The discover tab and tag pages. Store: "discover_modules" holds the discover page's modules
 * ({type, line, data}), in order; "tags" the tags ({tag_id, tag_name}) and "tag_modules" the
 * modules of a tag's page ({tag_id, type, line, data}), in order; "column_modules" the modules of a
 * channel's column ({tab_id, type, line, data}), in order; "channels" the channels ({cid or
 * channel_id, title, tabs: [{col_id, col_name, col_type}]}). The publish settings of a plate are
 * ForumEndpoints' forum/publish-init.
 */
final class ForumAreaEndpoints {

    private static final int PAGE_SIZE = 10;

    private ForumAreaEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("site/discover", ForumAreaEndpoints::discover);
        s.route("home/tag-detail", ForumAreaEndpoints::tagDetail);
        s.route("home/column-data", ForumAreaEndpoints::columnData);
        s.route("channel/channel-module", ForumAreaEndpoints::channel);
    }

    /** The discover page: its modules as the feed. */
    private static Object discover(BackendServer b, BackendServer.Request r) {
        JSONArray feed = new JSONArray();
        synchronized (b.table("discover_modules")) {
            for (JSONObject module : b.table("discover_modules")) {
                feed.add(module(module));
            }
        }
        return page(feed, new JSONObject());
    }

    /** One page of a tag's modules, with the tag's name; an unknown tag is refused. */
    private static Object tagDetail(BackendServer b, BackendServer.Request r) {
        String tagId = r.params.getString("tag_id");
        JSONObject tag = null;
        synchronized (b.table("tags")) {
            for (JSONObject each : b.table("tags")) {
                if (Objects.equals(each.getString("tag_id"), tagId)) {
                    tag = each;
                }
            }
        }
        if (tag == null) {
            throw new BackendServer.Refusal(1, "标签不存在");
        }
        List<JSONObject> modules = new ArrayList<>();
        synchronized (b.table("tag_modules")) {
            for (JSONObject module : b.table("tag_modules")) {
                if (Objects.equals(module.getString("tag_id"), tagId)) {
                    modules.add(module);
                }
            }
        }
        int page = Math.max(1, r.params.getIntValue("page"));
        JSONArray feed = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(modules.size(), page * PAGE_SIZE); i++) {
            feed.add(module(modules.get(i)));
        }
        JSONObject ext = new JSONObject();
        ext.put("tag_name", tag.getString("tag_name"));
        return page(feed, ext);
    }

    /** A column's modules as its head (those stored with head:true) and feed (one page holds them all). */
    private static Object columnData(BackendServer b, BackendServer.Request r) {
        String tabId = r.params.getString("tab_id");
        JSONArray head = new JSONArray();
        JSONArray feed = new JSONArray();
        synchronized (b.table("column_modules")) {
            for (JSONObject module : b.table("column_modules")) {
                if (Objects.equals(module.getString("tab_id"), tabId)) {
                    (module.getBooleanValue("head") ? head : feed).add(module(module));
                }
            }
        }
        JSONObject data = (JSONObject) page(feed, new JSONObject());
        data.put("head", head);
        return data;
    }

    /** A channel (its title and column tabs as ext), by its channel_id when one is asked, else by its cid; an unknown one is refused. */
    private static Object channel(BackendServer b, BackendServer.Request r) {
        int channelId = r.params.getIntValue("channel_id");
        synchronized (b.table("channels")) {
            for (JSONObject channel : b.table("channels")) {
                if (channelId != 0 ? channel.getIntValue("channel_id") == channelId : Objects.equals(channel.getString("cid"), r.params.getString("cid"))) {
                    return page(new JSONArray(), channel);
                }
            }
        }
        throw new BackendServer.Refusal(1, "频道不存在");
    }

    private static JSONObject module(JSONObject stored) {
        JSONObject item = new JSONObject();
        item.put("type", stored.getIntValue("type"));
        item.put("line", stored.getIntValue("line"));
        item.put("data", stored.get("data"));
        return item;
    }

    private static JSONObject page(JSONArray feed, JSONObject ext) {
        JSONObject data = new JSONObject();
        data.put("head", new JSONArray());
        data.put("top", new JSONArray());
        data.put("feed", feed);
        data.put("ext", ext);
        return data;
    }
}
