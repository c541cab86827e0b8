/*
 * Keeps one row per post id in the shared database, holding a scroll offset and a type. Every
 * method goes through db(), which creates the table on first use, so callers need no setup step.
 * Both insert and update replace any earlier row for the same id.
 */
package viewstate;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.wangjing.dbhelper.model.ForumViewStateEntity;

import database.DatabaseHelper;

/** Where the reader left each post: its scroll position, by post id. */
public class ForumViewStateDao {
    public static final String TABLE = "forum_view_state";
    /**
     * Set once the CREATE statement has run in this process; it is guarded by db()'s lock.
     */
    private static boolean tableMade;

    private static synchronized SQLiteDatabase db() {
        SQLiteDatabase db = DatabaseHelper.getDb();
        if (!tableMade) {
            // IF NOT EXISTS leaves an existing table and its rows as they are.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                    + " (tid INTEGER PRIMARY KEY, scroll_y INTEGER NOT NULL, type INTEGER NOT NULL)");
            tableMade = true;
        }
        return db;
    }

    /** The saved state of the post, or null. */
    public static ForumViewStateEntity getByTid(int tid) {
        try (Cursor cursor = db().query(TABLE, new String[]{"tid", "scroll_y", "type"},
                "tid = ?", new String[]{String.valueOf(tid)}, null, null, null)) {
            // No row for the id gives null rather than an empty record.
            if (!cursor.moveToFirst()) {
                return null;
            }
            ForumViewStateEntity entity = new ForumViewStateEntity();
            // Columns are read by position, in the order of the projection above.
            entity.setTid(cursor.getInt(0));
            entity.setScrollY(cursor.getInt(1));
            entity.setType(cursor.getInt(2));
            return entity;
        }
    }

    public static void insert(int tid, int scrollY, int type) {
        ContentValues values = new ContentValues();
        values.put("tid", tid);
        values.put("scroll_y", scrollY);
        values.put("type", type);
        // tid is the primary key, so CONFLICT_REPLACE swaps out the row: saving 300 and then 850
        // for post 7 leaves one row with 850.
        db().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void update(ForumViewStateEntity entity) {
        // Goes through insert, so updating a post that has no row creates one.
        insert(entity.getTid(), entity.getScrollY(), entity.getType());
    }
}
