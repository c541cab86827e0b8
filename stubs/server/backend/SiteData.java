// Part of the stand-in for the app's backend server: the site's own data that no screen of the app creates
// (site-data.json beside this file: the channels of the main tabs, the forums, the base settings), put into
// the store when the server starts.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

final class SiteData {

    private SiteData() {
    }

    /** Adds the rows of each table of site-data.json to the store. */
    static void load(BackendServer b) {
        try (InputStream in = SiteData.class.getResourceAsStream("site-data.json")) {
            JSONObject tables = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (String table : tables.keySet()) {
                for (Object row : tables.getJSONArray(table)) {
                    b.table(table).add((JSONObject) row);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
