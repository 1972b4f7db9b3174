/*
 * Stand-in for LitePal 2.x (org.litepal.LitePal), an ORM over SQLite that no registry serves.
 * Written from its callers in com.example.administrator: initialize(Context), getDatabase(),
 * find(Class, id), findAll(Class), where(...), order(...), update(Class, ContentValues, id) and
 * delete(Class, id). The app's SQLite database "litepal.db" holds one table per model class (named
 * as the class, created on first use), an autoincrement "id" column and one column per field.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tables = new HashSet<>();

    /** Called once by the Application before any query. */
    public static void initialize(Context context) {
        // Name and version are fixed here; LitePal reads them from litepal.xml.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        tables.clear();
    }

    public static SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** where("classify=?", value): the first string is the SQL condition, the rest its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    /** The row with this id, or null. */
    public static <T> T find(Class<T> modelClass, long id) {
        List<T> rows = where("id = ?", String.valueOf(id)).find(modelClass);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        if (values.size() == 0) {
            return 0; // LitePal updates nothing for empty values
        }
        return database(modelClass).update(modelClass.getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /** The database, with the model's table created if it is not there yet (used by DataSupport.save). */
    public static SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = getDatabase();
        if (tables.add(modelClass)) {
            // An existing table keeps its columns; LitePal alters tables to match the models when
            // the version rises.
            StringBuilder sql = new StringBuilder("create table if not exists " + modelClass.getSimpleName()
                    + " (id integer primary key autoincrement");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " text" : " integer");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    /** The stored fields: every instance field but id. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.getName().equals("id")) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
