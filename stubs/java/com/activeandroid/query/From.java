// Replacement for ActiveAndroid written for this app: a SELECT over one model's table, run on the app's database.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.List;

/**
 * Lacks the join, groupBy, having, limit and offset of ActiveAndroid's From.
 */
public final class From<T extends Model> {

    private final TableInfo table;
    private String where;
    private String[] whereArgs;
    private String orderBy;

    From(Class<T> type) {
        table = TableInfo.of(type);
    }

    /** clause uses "?" for each of args, which are bound as parameters. */
    public From<T> where(String clause, Object... args) {
        where = clause;
        whereArgs = toArgs(args);
        return this;
    }

    public From<T> orderBy(String order) {
        orderBy = order;
        return this;
    }

    public List<T> execute() {
        return run(null);
    }

    /** The first row, or null when none matches. */
    public T executeSingle() {
        List<T> rows = run("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<T> run(String limit) {
        return table.read(ActiveAndroid.getDatabase().query(table.name, null, where, whereArgs, null, null, orderBy, limit));
    }

    /** Booleans are stored as 1 and 0. */
    static String[] toArgs(Object[] args) {
        String[] out = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            out[i] = a instanceof Boolean ? ((Boolean) a ? "1" : "0") : String.valueOf(a);
        }
        return out;
    }
}
