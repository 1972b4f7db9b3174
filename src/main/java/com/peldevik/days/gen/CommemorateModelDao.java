/*
 * Maps CommemorateModel objects to and from the twelve-column COMMEMORATE_MODEL table for
 * greenDAO's AbstractDao, which calls these methods for inserts, updates, loads and key lookups.
 * One column order ties the code together: a field's Property ordinal is its position in
 * createTable, its cursor offset in readEntity, and its statement index minus one in bindValues.
 * Strings go to TEXT columns, the four booleans to NOT NULL INTEGER columns as 1 or 0, and the
 * Date to an INTEGER of epoch milliseconds. On insert the row id is written back into the entity
 * through updateKeyAfterInsert.
 */
package com.peldevik.days.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.peldevik.days.model.CommemorateModel;

/** 
 * DAO for table "COMMEMORATE_MODEL".
 * Written by hand in the generated style, since CommemorateModel carries no greenDAO annotations.
*/
public class CommemorateModelDao extends AbstractDao<CommemorateModel, Long> {

    /**
     * createTable and dropTable build their SQL from their own quoted literal, not from this
     * constant, so a rename must change all three.
     */
    public static final String TABLENAME = "COMMEMORATE_MODEL";

    /**
     * Properties of entity CommemorateModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * The ordinals follow the constructor's argument order (zhiDin before zhengShu and wish).
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; moving
         * an ordinal without also moving the column, bind index and cursor offset breaks reads and
         * writes.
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
         * A Date in Java, but the column itself holds milliseconds since the epoch.
         */
        public final static Property Date = new Property(8, java.util.Date.class, "date", false, "DATE");
        public final static Property ZhiDin = new Property(9, boolean.class, "zhiDin", false, "ZHI_DIN");
        public final static Property ZhengShu = new Property(10, boolean.class, "zhengShu", false, "ZHENG_SHU");
        public final static Property Wish = new Property(11, boolean.class, "wish", false, "WISH");
    }


    public CommemorateModelDao(DaoConfig config) {
        super(config);
    }
    
    public CommemorateModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without IF NOT EXISTS, CREATE TABLE fails when the table already exists;
        // DaoMaster.OpenHelper.onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, so a row inserted with _id left NULL
        // gets a fresh id.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMEMORATE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"TIME\" TEXT," + // 1: time
                "\"TITLE\" TEXT," + // 2: title
                "\"CONTENT\" TEXT," + // 3: content
                "\"CLASS_STRING\" TEXT," + // 4: classString
                "\"OPEN_REMID\" INTEGER NOT NULL ," + // 5: openRemid
                "\"SMALL_PIC\" TEXT," + // 6: smallPic
                "\"BIG_PIC\" TEXT," + // 7: bigPic
                "\"DATE\" INTEGER," + // 8: date
                "\"ZHI_DIN\" INTEGER NOT NULL ," + // 9: zhiDin
                "\"ZHENG_SHU\" INTEGER NOT NULL ," + // 10: zhengShu
                "\"WISH\" INTEGER NOT NULL );"); // 11: wish
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, execSQL fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMEMORATE_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n holds the column with ordinal n-1. Example: _id null, title "A", date new
     * Date(86400000), all flags false: parameters 1, 2, 4, 5, 7 and 8 stay NULL, 3 gets "A", 9
     * gets 86400000, and 6, 10, 11 and 12 get 0.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CommemorateModel entity) {
        // A null field is skipped rather than bound, so on a reused statement this clearing is
        // what turns it into NULL instead of the previous entity's value.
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
        // Bound unconditionally as 1 or 0 because the column is NOT NULL.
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
            // readEntity rebuilds the Date from this same long.
            stmt.bindLong(9, date.getTime());
        }
        stmt.bindLong(10, entity.getZhiDin() ? 1L: 0L);
        stmt.bindLong(11, entity.getZhengShu() ? 1L: 0L);
        stmt.bindLong(12, entity.getWish() ? 1L: 0L);
    }

    /**
     * Same binding for a plain Android SQLiteStatement; both overloads must change together or the
     * two statement paths write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CommemorateModel entity) {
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
        stmt.bindLong(11, entity.getZhengShu() ? 1L: 0L);
        stmt.bindLong(12, entity.getWish() ? 1L: 0L);
    }

    /**
     * offset is the cursor index of the entity's first column; getLong would give 0 for NULL,
     * hence the isNull check returning null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Arguments must follow the constructor's order. Flags need no null check since their columns
     * are NOT NULL; any nonzero short is true, so a stored 1 in ZHI_DIN gives zhiDin true.
     */
    @Override
    public CommemorateModel readEntity(Cursor cursor, int offset) {
        CommemorateModel entity = new CommemorateModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classString
            cursor.getShort(offset + 5) != 0, // openRemid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // smallPic
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bigPic
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // date
            cursor.getShort(offset + 9) != 0, // zhiDin
            cursor.getShort(offset + 10) != 0, // zhengShu
            cursor.getShort(offset + 11) != 0 // wish
        );
        return entity;
    }
     
    /**
     * Overwrites all twelve fields of an existing instance in place, nulls included, instead of
     * allocating one.
     */
    @Override
    public void readEntity(Cursor cursor, CommemorateModel entity, int offset) {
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
        entity.setZhengShu(cursor.getShort(offset + 10) != 0);
        entity.setWish(cursor.getShort(offset + 11) != 0);
     }
    
    /**
     * Because _id aliases the rowid, rowId equals the stored _id; writing it back lets later
     * updates and deletes find this row by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(CommemorateModel entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CommemorateModel entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommemorateModel entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
