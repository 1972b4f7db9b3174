/*
 * Stand-in for LitePal 2.x's org.litepal.FluentQuery (see LitePal): the chain
 * where(...).order(...).find(Class) that its callers use, run as one SQLite query.
 */
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private String selection;
    private String[] selectionArgs;
    private String orderBy;

    public FluentQuery where(String... conditions) {
        selection = conditions[0];
        selectionArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    /** The matching rows as model objects, id included. */
    public <T> List<T> find(Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = LitePal.database(modelClass).query(modelClass.getSimpleName(), null, selection,
                selectionArgs, null, null, orderBy)) {
            List<Field> fields = LitePal.columns(modelClass);
            Field id = modelClass.getDeclaredField("id");
            id.setAccessible(true);
            fields.add(id);
            while (cursor.moveToNext()) {
                T row = modelClass.newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    if (cursor.isNull(column)) {
                        continue;
                    }
                    // Every non-String field is read with getInt in this stub, whereas LitePal
                    // reads long, boolean, double and its other supported field types each by its
                    // own type.
                    field.set(row, field.getType() == String.class ? cursor.getString(column) : (Object) cursor.getInt(column));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
