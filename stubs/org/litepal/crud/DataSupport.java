/*
 * Stand-in for LitePal's org.litepal.crud.DataSupport (see org.litepal.LitePal): the base class of
 * the models (save()) and the older static queries findAll(Class) and where(...).
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.util.List;

public class DataSupport {

    public static <T> List<T> findAll(Class<T> modelClass) {
        return LitePal.findAll(modelClass);
    }

    public static FluentQuery where(String... conditions) {
        return LitePal.where(conditions);
    }

    /** Inserts this object as a new row and sets its id field. */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof String) {
                    values.put(field.getName(), (String) value);
                } else {
                    values.put(field.getName(), ((Number) value).intValue());
                }
            }
            // This stub always inserts a new row, unlike LitePal, whose save() updates an object
            // already saved.
            long id = LitePal.database(getClass()).insert(getClass().getSimpleName(), null, values);
            Field idField = getClass().getDeclaredField("id");
            idField.setAccessible(true);
            idField.set(this, (int) id);
            return id != -1;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
