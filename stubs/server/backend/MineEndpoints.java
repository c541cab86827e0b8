// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * My collection folders (table "favorite": id, name, total, isDefault) and the password login that
 * switching to a saved account goes through (table "users": uid, username, phone, password, ...).
 */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("favorite/index", (b, r) -> new ArrayList<>(b.table("favorite")));
        s.route("favorite/create", (b, r) -> createFolder(b, r.params.getString("name")));
        s.route("user/login", (b, r) -> login(b, r.params));
    }

    private static JSONObject createFolder(BackendServer b, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new BackendServer.Refusal(1, "请输入收藏夹名称");
        }
        List<JSONObject> folders = b.table("favorite");
        int id = 1;
        for (JSONObject folder : folders) {
            if (name.equals(folder.getString("name"))) {
                throw new BackendServer.Refusal(1, "收藏夹已存在");
            }
            id = Math.max(id, folder.getIntValue("id") + 1);
        }
        JSONObject folder = new JSONObject(true);
        folder.put("id", id);
        folder.put("name", name.trim());
        folder.put("total", 0);
        folder.put("isDefault", 0);
        folders.add(folder);
        return folder;
    }

    /** username is the user name or the phone; with encode 1 the password comes Base64-encoded. */
    private static JSONObject login(BackendServer b, JSONObject params) {
        String username = params.getString("username");
        String password = params.getString("password");
        if (password != null && "1".equals(params.getString("encode"))) {
            password = new String(Base64.getMimeDecoder().decode(password), StandardCharsets.UTF_8);
        }
        for (JSONObject user : b.table("users")) {
            if (username != null && (username.equals(user.getString("username")) || username.equals(user.getString("phone")))) {
                if (!user.getString("password").equals(password)) {
                    break;
                }
                JSONObject data = (JSONObject) user.clone();
                data.remove("password");
                return data;
            }
        }
        throw new BackendServer.Refusal(1, "用户名或密码错误");
    }
}
