// Replacement for ActiveAndroid written for this app: the table of a Model class, from its @Table and @Column
// annotations, and the copying of its fields to and from rows.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TableInfo {

    private static final Map<Class<?>, TableInfo> CACHE = new HashMap<>();

    public final String name;
    private final Class<? extends Model> type;
    private final List<Field> columns = new ArrayList<>();

    /** The table is created in the database, if missing, the first time its class is used. */
    public static synchronized TableInfo of(Class<? extends Model> type) {
        TableInfo info = CACHE.get(type);
        if (info == null) {
            info = new TableInfo(type);
            CACHE.put(type, info);
        }
        return info;
    }

    /** Drops the known tables, for a newly opened database. */
    static synchronized void forget() {
        CACHE.clear();
    }

    private TableInfo(Class<? extends Model> type) {
        this.type = type;
        name = type.getAnnotation(Table.class).name();
        // Unlike ActiveAndroid, which creates every model's table when the database is created, a
        // table is made here only on its class's first use.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Column.class)) {
                    f.setAccessible(true);
                    columns.add(f);
                    Class<?> t = f.getType();
                    String sqlType = t == String.class ? "TEXT"
                            : t == double.class || t == Double.class || t == float.class || t == Float.class ? "REAL" : "INTEGER";
                    sql.append(", ").append(f.getName()).append(' ').append(sqlType);
                }
            }
        }
        ActiveAndroid.getDatabase().execSQL(sql.append(')').toString());
    }

    ContentValues values(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns) {
                Object v = f.get(model);
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof Double || v instanceof Float) {
                    values.put(f.getName(), ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(f.getName(), ((Number) v).longValue());
                } else {
                    // Other types are stored as toString() text and left unset by read, whereas
                    // ActiveAndroid stores a Model reference as its id and converts dates through
                    // serializers.
                    values.put(f.getName(), v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    /** Reads every row of the cursor into a new object of the model class, then closes the cursor. */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> read(Cursor cursor) {
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Each row becomes a new object; ActiveAndroid's entity cache would return the
                // instance already loaded for that id.
                Model m = type.getDeclaredConstructor().newInstance();
                m.id = cursor.getLong(cursor.getColumnIndex("Id"));
                for (Field f : columns) {
                    int i = cursor.getColumnIndex(f.getName());
                    Class<?> t = f.getType();
                    if (cursor.isNull(i)) {
                        if (!t.isPrimitive()) {
                            f.set(m, null);
                        }
                    } else if (t == String.class) {
                        f.set(m, cursor.getString(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        f.set(m, cursor.getLong(i) != 0);
                    } else if (t == int.class || t == Integer.class) {
                        f.set(m, cursor.getInt(i));
                    } else if (t == long.class || t == Long.class) {
                        f.set(m, cursor.getLong(i));
                    } else if (t == double.class || t == Double.class) {
                        f.set(m, cursor.getDouble(i));
                    } else if (t == float.class || t == Float.class) {
                        f.set(m, cursor.getFloat(i));
                    }
                }
                list.add((T) m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return list;
    }
}
