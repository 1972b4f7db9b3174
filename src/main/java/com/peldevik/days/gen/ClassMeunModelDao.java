/*
 * Maps ClassMeunModel objects to rows of the CLASS_MEUN_MODEL table for greenDAO's AbstractDao,
 * keyed by a nullable Long _id. createTable and dropTable manage the schema. bindValues writes an
 * entity into an insert or update statement in column order, and readEntity and readKey read the
 * cursor columns back in that same order from a given offset. The Properties ordinals, the CREATE
 * TABLE column order, the statement parameter indexes (ordinal plus one) and the cursor offsets
 * must all agree, so a new column has to be added in each of these places.
 */
package com.peldevik.days.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.peldevik.days.model.ClassMeunModel;

/** 
 * DAO for table "CLASS_MEUN_MODEL".
 * Written by hand in the generated style, since ClassMeunModel carries no greenDAO annotations.
*/
public class ClassMeunModelDao extends AbstractDao<ClassMeunModel, Long> {

    public static final String TABLENAME = "CLASS_MEUN_MODEL";

    /**
     * Properties of entity ClassMeunModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 maps to cursor offset 0 and statement parameter 1; the true flag marks _id as
         * the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property PicName = new Property(2, String.class, "picName", false, "PIC_NAME");
        public final static Property BigName = new Property(3, String.class, "bigName", false, "BIG_NAME");
        /**
         * Stored as INTEGER 1 or 0, and the column does not allow nulls.
         */
        public final static Property Add = new Property(4, boolean.class, "add", false, "ADD");
    }


    public ClassMeunModelDao(DaoConfig config) {
        super(config);
    }
    
    public ClassMeunModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every name is quoted, so ADD, an SQL keyword, works as a column name. An INTEGER PRIMARY
        // KEY column is SQLite's rowid alias, so an insert without _id gets a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"CLASS_MEUN_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"NAME\" TEXT," + // 1: name
                "\"PIC_NAME\" TEXT," + // 2: picName
                "\"BIG_NAME\" TEXT," + // 3: bigName
                "\"ADD\" INTEGER NOT NULL );"); // 4: add
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASS_MEUN_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClassMeunModel entity) {
        // Resets every parameter to NULL, so a null field below stays NULL instead of keeping the
        // value bound for an earlier entity when the statement is reused.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null id is left unbound, which lets SQLite choose the row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String picName = entity.getPicName();
        if (picName != null) {
            stmt.bindString(3, picName);
        }
 
        String bigName = entity.getBigName();
        if (bigName != null) {
            stmt.bindString(4, bigName);
        }
        // Example: add true binds 1 and false binds 0.
        stmt.bindLong(5, entity.getAdd() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClassMeunModel entity) {
        // Same bindings as the DatabaseStatement overload, so the two must be changed together.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String picName = entity.getPicName();
        if (picName != null) {
            stmt.bindString(3, picName);
        }
 
        String bigName = entity.getBigName();
        if (bigName != null) {
            stmt.bindString(4, bigName);
        }
        stmt.bindLong(5, entity.getAdd() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which can be past other
        // columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ClassMeunModel readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's parameter order, which is also the column order.
        ClassMeunModel entity = new ClassMeunModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // picName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bigName
            cursor.getShort(offset + 4) != 0 // add
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ClassMeunModel entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPicName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBigName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Any nonzero stored value reads back as true, so the 1 or 0 written by bindValues
        // round-trips.
        entity.setAdd(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ClassMeunModel entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so the entity holds its key
        // after insert.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ClassMeunModel entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClassMeunModel entity) {
        // Dereferences entity, so unlike getKey it needs a non-null entity.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write into existing entity objects, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
