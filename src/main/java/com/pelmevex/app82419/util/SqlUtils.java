package com.pelmevex.app82419.util;

import android.database.sqlite.SQLiteDatabase;

import database.DatabaseHelper;

/**
 * Maintenance of the app's database.
 */
public final class SqlUtils {

    private SqlUtils() {
    }

    /**
     * Lets SQLite refresh its statistics so its queries stay fast; a failure is ignored.
     */
    public static void optimize() {
        try {
            SQLiteDatabase db = DatabaseHelper.getDb();
            if (db != null) {
                db.execSQL("PRAGMA optimize");
            }
        } catch (Exception ignored) {
        }
    }
}
