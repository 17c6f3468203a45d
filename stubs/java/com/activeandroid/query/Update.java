// Replacement for ActiveAndroid written for this app: an UPDATE of one model's table with a SET and a WHERE clause.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

/**
 * Runs an UPDATE, binding the SET arguments before the WHERE arguments to match the placeholders'
 * order.
 */
public final class Update {

    private final TableInfo table;
    private String set;
    private String[] setArgs = new String[0];
    private String where;
    private String[] whereArgs = new String[0];

    public Update(Class<? extends Model> type) {
        table = TableInfo.of(type);
    }

    public Update set(String clause, Object... args) {
        set = clause;
        setArgs = From.toArgs(args);
        return this;
    }

    public Update where(String clause, Object... args) {
        where = clause;
        whereArgs = From.toArgs(args);
        return this;
    }

    public void execute() {
        String[] args = new String[setArgs.length + whereArgs.length];
        System.arraycopy(setArgs, 0, args, 0, setArgs.length);
        System.arraycopy(whereArgs, 0, args, setArgs.length, whereArgs.length);
        ActiveAndroid.getDatabase().execSQL("UPDATE " + table.name + " SET " + set
                + (where == null ? "" : " WHERE " + where), args);
    }
}
