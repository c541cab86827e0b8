/*
 * Maps MyDraftEntity objects to rows of MY_DRAFT_ENTITY for greenDAO's AbstractDao. AbstractDao
 * calls these hooks to create the table, to bind an entity to an insert or update statement, and
 * to build entities from query cursors. Property ordinal N, bind index N+1 and cursor column
 * offset+N all name the same field, so createTable, bindValues and readEntity must change
 * together. id, pid and publishJson may be null. type and state are primitive ints stored in NOT
 * NULL columns, so they are always bound and always read.
 */
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wangjing.dbhelper.model.MyDraftEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MY_DRAFT_ENTITY" (greenDAO 3.3.0).
 */
public class MyDraftEntityDao extends AbstractDao<MyDraftEntity, Long> {

    public static final String TABLENAME = "MY_DRAFT_ENTITY";

    /**
     * Properties of entity MyDraftEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pid = new Property(1, Long.class, "pid", false, "PID");
        /**
         * type is a primitive int, which is why its column is created NOT NULL.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property PublishJson = new Property(3, String.class, "publishJson", false, "PUBLISH_JSON");
        public final static Property State = new Property(4, int.class, "state", false, "STATE");
    }

    public MyDraftEntityDao(DaoConfig config) {
        super(config);
    }

    public MyDraftEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept and no error is raised.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_DRAFT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PID\" INTEGER," + // 1: pid
                "\"TYPE\" INTEGER NOT NULL," + // 2: type
                "\"PUBLISH_JSON\" TEXT," + // 3: publishJson
                "\"STATE\" INTEGER NOT NULL);"); // 4: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_DRAFT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyDraftEntity entity) {
        // Clearing first means a null id, pid or publishJson goes in as NULL, instead of a value
        // left over from the last entity bound to this reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // An unbound id lets SQLite assign the AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long pid = entity.getPid();
        if (pid != null) {
            stmt.bindLong(2, pid);
        }
        // There is no null check because type and state are ints, and their NOT NULL columns need
        // a value on every row.
        stmt.bindLong(3, entity.getType());

        String publishJson = entity.getPublishJson();
        if (publishJson != null) {
            stmt.bindString(4, publishJson);
        }
        stmt.bindLong(5, entity.getState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyDraftEntity entity) {
        // Binds the same fields as the DatabaseStatement form above; both forms must use the same
        // indices.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long pid = entity.getPid();
        if (pid != null) {
            stmt.bindLong(2, pid);
        }
        stmt.bindLong(3, entity.getType());

        String publishJson = entity.getPublishJson();
        if (publishJson != null) {
            stmt.bindString(4, publishJson);
        }
        stmt.bindLong(5, entity.getState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MyDraftEntity readEntity(Cursor cursor, int offset) {
        MyDraftEntity entity = new MyDraftEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyDraftEntity entity, int offset) {
        // With offset 0 the columns are 0 id, 1 pid, 2 type, 3 publishJson and 4 state; a nonzero
        // offset shifts all five by the same amount.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // Read without a NULL check, since the column was created NOT NULL.
        entity.setType(cursor.getInt(offset + 2));
        entity.setPublishJson(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setState(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(MyDraftEntity entity, long rowId) {
        // Stores the row id SQLite returned after the insert as the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MyDraftEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyDraftEntity entity) {
        // Expects a non-null entity, unlike getKey; a null id marks an entity that has not been
        // inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
