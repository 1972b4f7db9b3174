/*
 * Maps WishModel objects to and from the ten-column WISH_MODEL table for greenDAO's AbstractDao.
 * Its columns are those of COMMEMORATE_MODEL up to ZHI_DIN, without ZHENG_SHU or WISH; ordinals,
 * bind indices (ordinal plus one) and cursor offsets all follow that single order. Strings are
 * stored as TEXT, the two booleans as NOT NULL 0/1 integers and the date as epoch milliseconds,
 * and the row id from an insert is copied into the entity.
 */
package com.peldevik.days.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.peldevik.days.model.WishModel;

/** 
 * DAO for table "WISH_MODEL".
 * Written by hand in the generated style, since WishModel carries no greenDAO annotations.
*/
public class WishModelDao extends AbstractDao<WishModel, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal, so a rename must change
     * all three.
     */
    public static final String TABLENAME = "WISH_MODEL";

    /**
     * Properties of entity WishModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 9 with no gaps; each must equal the column's position in createTable
         * and its offset in readEntity.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property ClassString = new Property(4, String.class, "classString", false, "CLASS_STRING");
        public final static Property OpenRemid = new Property(5, boolean.class, "openRemid", false, "OPEN_REMID");
        public final static Property SmallPic = new Property(6, String.class, "smallPic", false, "SMALL_PIC");
        public final static Property BigPic = new Property(7, String.class, "bigPic", false, "BIG_PIC");
        /**
         * Date on the Java side, an INTEGER of milliseconds in the table.
         */
        public final static Property Date = new Property(8, java.util.Date.class, "date", false, "DATE");
        public final static Property ZhiDin = new Property(9, boolean.class, "zhiDin", false, "ZHI_DIN");
    }


    public WishModelDao(DaoConfig config) {
        super(config);
    }
    
    public WishModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only on request; a plain CREATE TABLE fails if WISH_MODEL already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY aliases it to the SQLite rowid, so an insert with
        // no _id bound lets SQLite choose the id.
        db.execSQL("CREATE TABLE " + constraint + "\"WISH_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"TIME\" TEXT," + // 1: time
                "\"TITLE\" TEXT," + // 2: title
                "\"CONTENT\" TEXT," + // 3: content
                "\"CLASS_STRING\" TEXT," + // 4: classString
                "\"OPEN_REMID\" INTEGER NOT NULL ," + // 5: openRemid
                "\"SMALL_PIC\" TEXT," + // 6: smallPic
                "\"BIG_PIC\" TEXT," + // 7: bigPic
                "\"DATE\" INTEGER," + // 8: date
                "\"ZHI_DIN\" INTEGER NOT NULL );"); // 9: zhiDin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WISH_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Example: _id 5, time "t", openRemid true, zhiDin false and every other field null binds 1 to
     * 5, 2 to "t", 6 to 1 and 10 to 0, leaving 3, 4, 5, 7, 8 and 9 NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WishModel entity) {
        // Null fields are skipped, so without clearing, a reused statement would write the
        // previous entity's values for them.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String classString = entity.getClassString();
        if (classString != null) {
            stmt.bindString(5, classString);
        }
        // openRemid and zhiDin are primitives with NOT NULL columns, so they are bound every time.
        stmt.bindLong(6, entity.getOpenRemid() ? 1L: 0L);
 
        String smallPic = entity.getSmallPic();
        if (smallPic != null) {
            stmt.bindString(7, smallPic);
        }
 
        String bigPic = entity.getBigPic();
        if (bigPic != null) {
            stmt.bindString(8, bigPic);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Date.getTime gives milliseconds since the epoch, the value readEntity hands back to
            // new Date.
            stmt.bindLong(9, date.getTime());
        }
        stmt.bindLong(10, entity.getZhiDin() ? 1L: 0L);
    }

    /**
     * Mirrors the DatabaseStatement overload for android.database.sqlite.SQLiteStatement; keep the
     * two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WishModel entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String classString = entity.getClassString();
        if (classString != null) {
            stmt.bindString(5, classString);
        }
        stmt.bindLong(6, entity.getOpenRemid() ? 1L: 0L);
 
        String smallPic = entity.getSmallPic();
        if (smallPic != null) {
            stmt.bindString(7, smallPic);
        }
 
        String bigPic = entity.getBigPic();
        if (bigPic != null) {
            stmt.bindString(8, bigPic);
        }
 
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(9, date.getTime());
        }
        stmt.bindLong(10, entity.getZhiDin() ? 1L: 0L);
    }

    /**
     * getLong would return 0 for a NULL key, hence the isNull check that turns it into null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads must stay in the WishModel constructor's argument order; offsets 5 and 9 are NOT NULL
     * flags where any nonzero short means true.
     */
    @Override
    public WishModel readEntity(Cursor cursor, int offset) {
        WishModel entity = new WishModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classString
            cursor.getShort(offset + 5) != 0, // openRemid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // smallPic
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bigPic
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // date
            cursor.getShort(offset + 9) != 0 // zhiDin
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place, setting all ten fields, nulls included, from the row
     * at offset.
     */
    @Override
    public void readEntity(Cursor cursor, WishModel entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClassString(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOpenRemid(cursor.getShort(offset + 5) != 0);
        entity.setSmallPic(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBigPic(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDate(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setZhiDin(cursor.getShort(offset + 9) != 0);
     }
    
    /**
     * Stores the id SQLite returned for the insert, so hasKey becomes true and later updates
     * target this row.
     */
    @Override
    protected final Long updateKeyAfterInsert(WishModel entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(WishModel entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WishModel entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
