/*
 * Opens the "crazy_db" database at schema version 7. onCreate creates nine tables: device and user
 * info, sessions, events, screens, API calls, crashes, non-fatal errors and app updates. onUpgrade
 * drops every table it lists and recreates the schema, so an upgrade discards all stored rows.
 */
package com.zoho.zanalytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

class SqliteHelper extends SQLiteOpenHelper {

    SqliteHelper(final Context context) {
		// Raising this version number makes SQLiteOpenHelper call onUpgrade on existing databases.
		super(context, "crazy_db", null, 7);
	}

	@Override
	public void onCreate(final SQLiteDatabase sqLiteDatabase) {
		// The statements run in order, so if one throws, the later tables are not created and the
		// error is only printed.
		try {
            sqLiteDatabase.execSQL("CREATE TABLE dinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, udid TEXT,osversion TEXT, libversion TEXT, apprelease TEXT,appversion TEXT,serviceprovider TEXT,jp_id TEXT)");
			sqLiteDatabase.execSQL("CREATE TABLE uinfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, emailid TEXT,anonymous TEXT,donttrack TEXT,should_send_crash TEXT,iscurrent TEXT,dclispfx TEXT,dclpfx TEXT,dclbd TEXT,jp_id TEXT)");
			sqLiteDatabase.execSQL("CREATE TABLE session (_id INTEGER PRIMARY KEY AUTOINCREMENT, d_id INTEGER,u_id INTEGER,sessioninfo TEXT)");
			sqLiteDatabase.execSQL("CREATE TABLE event (_id INTEGER PRIMARY KEY AUTOINCREMENT, d_id INTEGER,u_id INTEGER,eventinfo TEXT)");
			sqLiteDatabase.execSQL("CREATE TABLE screen (_id INTEGER PRIMARY KEY AUTOINCREMENT, d_id INTEGER,u_id INTEGER,screeninfo TEXT)");
			sqLiteDatabase.execSQL("CREATE TABLE api (_id INTEGER PRIMARY KEY AUTOINCREMENT, d_id INTEGER,u_id INTEGER,apiinfo TEXT)");
			sqLiteDatabase.execSQL("CREATE TABLE crash (_id INTEGER PRIMARY KEY AUTOINCREMENT, d_id INTEGER,u_id INTEGER,crash_info TEXT,stacktrace TEXT)");
			sqLiteDatabase.execSQL("CREATE TABLE nonfatal (_id INTEGER PRIMARY KEY AUTOINCREMENT, d_id INTEGER,u_id INTEGER,crash_info TEXT,stacktrace TEXT)");
			// Unlike the other tables, appupdate uses the text updateid as its key rather than an
			// autoincrement _id.
			sqLiteDatabase.execSQL("CREATE TABLE appupdate (updateid TEXT PRIMARY KEY, updatetitle TEXT,metadata TEXT,feature TEXT,option TEXT,version TEXT,reminder TEXT,store_url TEXT)");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        // The list includes "crazy_" tables that onCreate never creates. DROP TABLE IF EXISTS
        // makes dropping an absent table a no-op.
        ArrayList<String> tables  = new ArrayList<String>();
		tables.add("api");
		tables.add("crash");
		tables.add("dinfo");
		tables.add("event");
		tables.add("nonfatal");
		tables.add("screen");
		tables.add("session");
		tables.add("uinfo");
		tables.add("appupdate");
		tables.add("crazy_session");
		tables.add("crazy_event");
		tables.add("crazy_screens");
		tables.add("crazy_api");
		tables.add("crazy_crash");
		tables.add("crazy_non_fatal_crash");
		for(String table: tables){
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+table);
        }
		// The schema is rebuilt from scratch whatever oldVersion was, for example 6 to 7 loses
		// every row.
		onCreate(sqLiteDatabase);
	}
}
