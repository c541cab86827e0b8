/*
 * Stores signed-in accounts in a SQLite table with two columns: uid as the primary key and the
 * whole UserLoginEntity as a fastjson string. Two singletons share this code, one per table name,
 * and each creates its table on first use. loadAll parses every row back into an entity. insertAll
 * writes a list in one transaction, replacing rows by uid, and delete removes a row by uid.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.ArrayList;
import java.util.List;

import database.DatabaseHelper;

/** The accounts signed in on this device, one row per uid (the record kept as JSON). */
public class UserLoginDao {
    public static final String TABLE = "user_login";
    public static final String LEGACY_TABLE = "user_login_legacy";

    private static UserLoginDao instance;
    private static UserLoginDao legacyInstance;

    private final String table;

    private UserLoginDao(String table) {
        this.table = table;
        // Runs each time an instance is built, with IF NOT EXISTS. table only ever comes from the
        // two constants above.
        DatabaseHelper.getDb().execSQL("CREATE TABLE IF NOT EXISTS " + table + " (uid INTEGER PRIMARY KEY, json TEXT NOT NULL)");
    }

    public static synchronized UserLoginDao getInstance() {
        if (instance == null) {
            instance = new UserLoginDao(TABLE);
        }
        return instance;
    }

    /** The table that older versions kept the accounts in. */
    public static synchronized UserLoginDao getLegacyInstance() {
        if (legacyInstance == null) {
            legacyInstance = new UserLoginDao(LEGACY_TABLE);
        }
        return legacyInstance;
    }

    public List<UserLoginEntity> loadAll() {
        List<UserLoginEntity> list = new ArrayList<>();
        // Because "uid INTEGER PRIMARY KEY" makes uid the rowid, rows come back sorted by uid;
        // uids 7, 3 and 12 are returned as 3, 7, 12. The cursor is closed by try-with-resources.
        try (Cursor cursor = DatabaseHelper.getDb().query(table, new String[]{"json"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                // Each row's JSON is parsed into a new entity.
                list.add(JSON.parseObject(cursor.getString(0), UserLoginEntity.class));
            }
        }
        return list;
    }

    /** Adds the accounts; one with a uid already stored replaces it. */
    public void insertAll(List<UserLoginEntity> entities) {
        SQLiteDatabase db = DatabaseHelper.getDb();
        // One transaction for the whole list. If an exception skips setTransactionSuccessful,
        // endTransaction rolls every row back.
        db.beginTransaction();
        try {
            for (UserLoginEntity entity : entities) {
                ContentValues values = new ContentValues();
                values.put("uid", entity.getUid());
                values.put("json", JSON.toJSONString(entity));
                // REPLACE drops any stored row with the same uid before inserting, so when a uid
                // repeats in the list, the last entity wins.
                db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void delete(UserLoginEntity entity) {
        // Only the entity's uid is used to match the row.
        DatabaseHelper.getDb().delete(table, "uid = ?", new String[]{String.valueOf(entity.getUid())});
    }

    public void deleteAll() {
        // A null where clause deletes every row but keeps the table.
        DatabaseHelper.getDb().delete(table, null, null);
    }
}
