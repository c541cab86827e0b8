// Part of the stand-in for the app's backend server: the endpoints the app calls, each answered from the
// request and the server's in-memory store.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class Endpoints {

    private Endpoints() {
    }

    static void register(BackendServer s) {
        // The start: start ads, the start config (a skin dispatch when one is stored), share words, base settings.
        s.route("home/start-ad", (b, r) -> new ArrayList<>(b.table("start_ad")));
        s.route("home/init-start", (b, r) -> one(b, "init_start"));
        s.route("home/share-words", (b, r) -> words(b.table("share_words")));
        s.route("site/base-setting", (b, r) -> one(b, "base_setting"));
        PostEndpoints.register(s);
        ForumEndpoints.register(s);
        ForumAreaEndpoints.register(s);
        PersonEndpoints.register(s);
        MineEndpoints.register(s);
        WalletEndpoints.register(s);
        LoginEndpoints.register(s);
        SettingEndpoints.register(s);
        MyEndpoints.register(s);
        DatingEndpoints.register(s);
        MediaEndpoints.register(s);
        ChatEndpoints.register(s);
    }

    /** The last record of a single-valued table, or an empty object. */
    static JSONObject one(BackendServer b, String table) {
        List<JSONObject> rows = b.table(table);
        return rows.isEmpty() ? new JSONObject() : rows.get(rows.size() - 1);
    }

    static List<String> words(List<JSONObject> rows) {
        List<String> words = new ArrayList<>();
        for (JSONObject row : rows) {
            words.add(row.getString("text"));
        }
        return words;
    }
}
