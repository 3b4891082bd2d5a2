/*
 * Lazily creates one shared DataManager and its SqliteHelper from the app context, and hands all
 * callers one writable database, counting how many times it has been opened.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicInteger;

class DataManager {
    private AtomicInteger openCount = new AtomicInteger();
    private static SQLiteDatabase database;
    private static SqliteHelper helper;
    private static DataManager instance;

    private static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DataManager();
            helper = new SqliteHelper(context);
        }
    }

    static synchronized DataManager getInstance() {
        if (instance != null) return instance;
        else if (Utils.getAppContext() != null) {
            init(Utils.getAppContext());
            return instance;
        }
        // Callers get null when there is no app context yet.
        return null;
    }

    final synchronized SQLiteDatabase openDatabase() {
        // Only the first open fetches the database, and later opens return the one already held.
        // If fetching throws, the count is stepped back so the next call tries again.
        if (openCount.incrementAndGet() == 1) {
            try {
                database = helper.getWritableDatabase();
            } catch (RuntimeException e) {
                openCount.decrementAndGet();
                throw e;
            }
        }
        return database;
    }
}
