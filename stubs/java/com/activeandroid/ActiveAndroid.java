// Replacement for ActiveAndroid written for this app: holds the app's SQLite database and its transactions.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ActiveAndroid {

    private static SQLiteOpenHelper helper;
    private static Context app;

    private ActiveAndroid() {
    }

    /** Tables are created when a model class is first used (see TableInfo). A new Application (a new run in the
     *  test host) opens its own database. */
    public static synchronized void initialize(Context context) {
        // ActiveAndroid ignores repeat calls; this reopens the database for a different
        // Application.
        if (helper == null || app != context.getApplicationContext()) {
            app = context.getApplicationContext();
            TableInfo.forget();
            // Fixed name and version; ActiveAndroid reads them from manifest meta-data.
            helper = new SQLiteOpenHelper(context.getApplicationContext(), "app.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
    }

    public static SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }
}
