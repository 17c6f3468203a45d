// Replacement for ActiveAndroid written for this app: deletes the rows of one model's table, all or those matching where.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

public final class Delete {

    private TableInfo table;
    private String where;
    private String[] whereArgs;

    public Delete from(Class<? extends Model> type) {
        table = TableInfo.of(type);
        return this;
    }

    public Delete where(String clause, Object... args) {
        where = clause;
        whereArgs = From.toArgs(args);
        return this;
    }

    public void execute() {
        ActiveAndroid.getDatabase().delete(table.name, where, whereArgs);
    }
}
