/*
 * Maps HistoryView objects (id, title, img, url) to rows of one SQLite table and back. greenDAO's
 * AbstractDao calls bindValues to fill insert and update statements, and readKey and readEntity to
 * build objects from query cursors. After an insert it calls updateKeyAfterInsert to write the new
 * row id back into the object. Column position 0 to 3 is shared by Properties, createTable, the
 * 1-based bind indexes and the cursor offsets, so a column change must touch all of them together.
 */
package com.syrodor.melon.nintyfour.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.syrodor.melon.nintyfour.bean.dao.HistoryView;

/**
 * DAO for table "HISTORY_VIEW" (reading history), in the form greenDAO generates.
 */
public class HistoryViewDao extends AbstractDao<HistoryView, Long> {

    public static final String TABLENAME = "HISTORY_VIEW";

    /**
     * Properties of entity HistoryView; usable in QueryBuilder conditions.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key stored in column "_id"; each Property ordinal equals the
         * cursor offset that readEntity adds to offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Img = new Property(2, String.class, "img", false, "IMG");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
    }


    public HistoryViewDao(DaoConfig config) {
        super(config);
    }

    public HistoryViewDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT means SQLite never hands out the id of a deleted row again, so ids only
        // grow.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_VIEW\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT ," + // 1: title
                "\"IMG\" TEXT ," + // 2: img
                "\"URL\" TEXT);"); // 3: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_VIEW\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryView entity) {
        // Null fields are skipped rather than bound, so clearing first is what makes them NULL;
        // without it a reused statement would keep the previous entity's value in that slot, and a
        // null id lets SQLite pick the next row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one more than the Property ordinal: id 1, title 2, img 3,
            // url 4.
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(3, img);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryView entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(3, img);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is not 0 when other
        // columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryView readEntity(Cursor cursor, int offset) {
        // Argument order must match the HistoryView constructor: id, title, img, url.
        HistoryView entity = new HistoryView( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryView entity, int offset) {
        // Refills an existing object in place, with the same null handling as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryView entity, long rowId) {
        // rowId is what the insert returned; storing it lets later updates and deletes find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryView entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryView entity) {
        // A null id marks an entity that was never inserted, so greenDAO inserts rather than
        // updates it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO run updates and refresh entities of this table.
        return true;
    }

}
