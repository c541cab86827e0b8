/*
 * Maps ImageEntity to the IMAGE_ENTITY table for greenDAO. The table is created or dropped through
 * static SQL, rows are written through bindValues and read back through readEntity. Column order
 * is fixed in three places at once: the Properties ordinals, the CREATE TABLE and the cursor
 * offsets. A new column must take the same position in all three.
 */
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wangjing.dbhelper.model.ImageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMAGE_ENTITY" (greenDAO 3.3.0).
 */
public class ImageEntityDao extends AbstractDao<ImageEntity, Long> {

    public static final String TABLENAME = "IMAGE_ENTITY";

    /**
     * Properties of entity ImageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals are 0-based column positions. true marks Id as the primary key, stored in
         * column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pid = new Property(1, Long.class, "pid", false, "PID");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
    }

    public ImageEntityDao(DaoConfig config) {
        super(config);
    }

    public ImageEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite give each inserted row an id never reused after a deletion.
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PID\" INTEGER," + // 1: pid
                "\"PATH\" TEXT);"); // 2: path
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageEntity entity) {
        // Bindings are cleared first, so a null field leaves its slot unbound and is written as
        // NULL rather than a value left from the previous entity. Bind slots are 1-based: id is 1,
        // pid is 2, path is 3.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long pid = entity.getPid();
        if (pid != null) {
            stmt.bindLong(2, pid);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageEntity entity) {
        // Binds exactly as the DatabaseStatement overload does, so the two must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long pid = entity.getPid();
        if (pid != null) {
            stmt.bindLong(2, pid);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so an entity can be read from
        // the middle of a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ImageEntity readEntity(Cursor cursor, int offset) {
        ImageEntity entity = new ImageEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ImageEntity entity, int offset) {
        // Each column is checked for NULL first, so a NULL comes back as null rather than as a
        // number.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(ImageEntity entity, long rowId) {
        // After an insert, the new row id is written into the entity. For example, an entity with
        // a null id inserted as row 7 gets id 7, so a later update finds it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ImageEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ImageEntity entity) {
        // A null id means the entity is not stored yet, so greenDAO treats it as new.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
