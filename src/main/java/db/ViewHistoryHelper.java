/*
 * Keeps the read history in a raw SQLite table of the shared database. The table is created when
 * the singleton is first built, so any caller holding the instance can insert.
 */
package db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.wangjing.dbhelper.model.ViewHistoryItemEntity;

import database.DatabaseHelper;

/** The read history: one row per user, item and type, the latest visit kept. */
public class ViewHistoryHelper {
    public static final String TABLE = "view_history";
    private static ViewHistoryHelper instance;

    private ViewHistoryHelper() {
        DatabaseHelper.getDb().execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (uid INTEGER NOT NULL, side_id INTEGER NOT NULL, type INTEGER NOT NULL, json TEXT NOT NULL,"
                + " visit_time INTEGER NOT NULL, PRIMARY KEY (uid, side_id, type))");
    }

    public static synchronized ViewHistoryHelper getInstance() {
        if (instance == null) {
            instance = new ViewHistoryHelper();
        }
        return instance;
    }

    /** Records a visit; an earlier visit of the same item is replaced. */
    public void insert(ViewHistoryItemEntity entity) {
        ContentValues values = new ContentValues();
        values.put("uid", entity.getUid());
        values.put("side_id", entity.getSide_id());
        values.put("type", entity.getType());
        // The whole entity is stored as fastjson text; uid, side_id and type are also kept as
        // columns because they form the key.
        values.put("json", JSON.toJSONString(entity));
        values.put("visit_time", System.currentTimeMillis());
        // CONFLICT_REPLACE drops the row with the same uid, side_id and type and writes the new
        // one. A second visit to item 7 therefore leaves one row, holding the newer visit_time.
        DatabaseHelper.getDb().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
