/*
 * Owns the single SQLiteOpenHelper of the process and a greendao wrapper over the same connection.
 * init may be called early with a context; otherwise the first getDb falls back to the context
 * from ContextInstaller. All static methods lock the class, so the lazy setup runs once even when
 * several threads call it.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

import contextinstall.ContextInstaller;

/**
 * The app's SQLite database. Each table is made by the class that keeps it, on first use
 * ("create table if not exists"), so the helper itself creates none.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "app.db";
    public static final int DB_VERSION = 1;

    private static DatabaseHelper instance;
    private static Database database;

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            // The application context is kept so that the helper does not hold on to an activity.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
    }

    public static synchronized SQLiteDatabase getDb() {
        if (instance == null) {
            init(ContextInstaller.getContext());
        }
        return instance.getWritableDatabase();
    }

    /** The same database for greendao DAOs. */
    public static synchronized Database getDatabase() {
        if (database == null) {
            // Built once from the writable database, so greendao DAOs and raw SQL callers share
            // one connection.
            database = new StandardDatabase(getDb());
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
