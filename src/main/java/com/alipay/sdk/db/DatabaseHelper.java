/*
 * SQLite helper over a database file named msp.db at schema version 1. Its reads and writes are
 * keyed by a namespace and a key. saveRecord, loadValue and queryValue are the instance entry
 * points. writeRow, tableExists, buildKey and clearTable take an already open SQLiteDatabase or
 * plain strings, so callers must open the database before using them.
 */
package com.alipay.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.edog.ELibrary;

import java.lang.ref.WeakReference;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Held weakly so the helper does not keep the Context alive; get() may return null once the
     * Context is collected.
     */
    private WeakReference<Context> contextRef;

    static {
        ELibrary.getLibrary().i1("Mzgw");
    }

    public DatabaseHelper(Context context) {
        // SQLiteOpenHelper compares this version with the one stored in an existing file, so
        // raising it makes the framework call onUpgrade the next time the database is opened.
        super(context, "msp.db", null, 1);
        this.contextRef = new WeakReference(context);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void saveRecord(String namespace, String key, String value, String encodedKey) {
    }

    public final String loadValue(String namespace, String key) {
        return null;
    }

    public final String queryValue(String namespace, String key) {
        return null;
    }

    private static boolean tableExists(SQLiteDatabase db, String namespace, String tableName) {
        return false;
    }

    public static String buildKey(String namespace, String key) {
        return null;
    }

    public final void writeRow(SQLiteDatabase db, String namespace, String key, String hashedKey, String value) {
    }

    public static void clearTable(SQLiteDatabase db, String namespace) {
    }
}
