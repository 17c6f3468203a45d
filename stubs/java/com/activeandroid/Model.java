// Replacement for ActiveAndroid written for this app: a row of the table named by the subclass's @Table, with
// its @Column fields as columns and an "Id" primary key.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.query.Select;

public abstract class Model {

    /** The row id, null until the object is saved or when it was not read from the database. */
    Long id;

    public final Long getId() {
        return id;
    }

    /** Inserts the object as a new row, or updates its row when it already has an id. */
    public final void save() {
        TableInfo info = TableInfo.of(getClass());
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        if (id == null) {
            id = db.insert(info.name, null, info.values(this));
        } else {
            db.update(info.name, info.values(this), "Id = ?", new String[]{id.toString()});
        }
    }

    public final void delete() {
        ActiveAndroid.getDatabase().delete(TableInfo.of(getClass()).name, "Id = ?", new String[]{String.valueOf(id)});
    }

    /** The row with this id, or null when there is none. */
    public static <T extends Model> T load(Class<T> type, long id) {
        return new Select().from(type).where("Id = ?", id).executeSingle();
    }
}
