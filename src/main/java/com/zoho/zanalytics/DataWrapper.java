/*
 * Keeps an analytics library's local SQLite records: user rows (uinfo), device rows (dinfo),
 * queued screen, event, api and session entries, and crash and non-fatal reports. Every method
 * gets the database from the DataManager singleton on each call and maps between table columns and
 * UInfo, DInfo or SyncModel objects. Queued entries are written with the device id from BasicInfo
 * and a user id, and read back in batches of up to 200 per device/user pair as a JSONArray whose
 * recordId is the last row read. The matching delete methods take that recordId, so that only rows
 * up to it are removed. Crash and non-fatal rows are instead read one at a time by _id.
 */
package com.zoho.zanalytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static helpers and keeps no state of its own. The database handle comes from
 * DataManager each time and is never closed here; only cursors are closed, through closeCursor.
 */
class DataWrapper	{
	
	
	// ----------------------------------------- UInfo _ Start ----------------------------------------- //
	
	static int insertUInfo(UInfo uInfo)	{
		// Returns the new row id, or -1 when anything throws. SQLiteDatabase.insert also returns
		// -1 itself when the insert fails, so callers see -1 in both cases. The long row id is
		// narrowed to int.
		long id;
        try {
            ContentValues values = new ContentValues();
            values.put("emailid", uInfo.email);
            values.put("iscurrent", uInfo.isCurrent);
            values.put("dclispfx", uInfo.dclIspfx);
            values.put("dclpfx", uInfo.dclPfx);
            values.put("dclbd", uInfo.dclBd);
            values.put("anonymous", uInfo.anonymous);
            values.put("should_send_crash", uInfo.shouldSendCrash);
            values.put("donttrack", uInfo.dontTrack);

            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            id = database.insert("uinfo", null, values);
        } catch (Exception e)   {
            e.printStackTrace();
            return -1;
        }
        return (int) id;
	}
	
	
	/**
	 * Looks up one user by primary key and returns null when no row matches or any step throws,
	 * since the catch is empty. Only the first row is read. isCurrent is not read from the table
	 * here, so the returned object keeps the field's default.
	 */
	static UInfo getUInfoById(String id)	{
        UInfo uInfo = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = DataManager.getInstance().openDatabase();
            cursor = db.query("uinfo", null, "_id = ?", new String[]{id}, null, null, null);
            if (cursor != null && cursor.getCount()>0) {
                cursor.moveToFirst();
                uInfo = new UInfo();
                uInfo.userId = cursor.getInt(cursor.getColumnIndex("_id"));
                uInfo.email = cursor.getString(cursor.getColumnIndex("emailid"));
                uInfo.dclIspfx=cursor.getString(cursor.getColumnIndex("dclispfx"));
                uInfo.dclPfx=cursor.getString(cursor.getColumnIndex("dclpfx"));
                uInfo.dclBd=cursor.getString(cursor.getColumnIndex("dclbd"));
                uInfo.anonymous=cursor.getString(cursor.getColumnIndex("anonymous"));
                uInfo.syncId=cursor.getString(cursor.getColumnIndex("jp_id"));
                uInfo.dontTrack = cursor.getString(cursor.getColumnIndex("donttrack"));
                uInfo.shouldSendCrash = cursor.getString(cursor.getColumnIndex("should_send_crash"));
            }
        } catch (Exception e)	{

        } finally {
            closeCursor(cursor);
        }
        return uInfo;
    }

    /**
     * Only the email of the argument is used. The LIKE match ignores ASCII case, and any % or _ in
     * the address act as wildcards, so more than one row may match. In that case the first row the
     * cursor yields is returned. As with getUInfoById, isCurrent is left unset and null means not
     * found or failed.
     */
    static UInfo getUInfoByEmail(UInfo uInfo) {
        UInfo getUInfo = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = DataManager.getInstance().openDatabase();

            cursor = db.query("uinfo", null, "emailid like ?", new String[]{uInfo.email}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                getUInfo = new UInfo();
                getUInfo.userId = cursor.getInt(cursor.getColumnIndex("_id"));
                getUInfo.email = cursor.getString(cursor.getColumnIndex("emailid"));
                getUInfo.dclIspfx = cursor.getString(cursor.getColumnIndex("dclispfx"));
                getUInfo.dclPfx = cursor.getString(cursor.getColumnIndex("dclpfx"));
                getUInfo.dclBd = cursor.getString(cursor.getColumnIndex("dclbd"));
                getUInfo.anonymous = cursor.getString(cursor.getColumnIndex("anonymous"));
                getUInfo.syncId = cursor.getString(cursor.getColumnIndex("jp_id"));
                getUInfo.dontTrack = cursor.getString(cursor.getColumnIndex("donttrack"));
                getUInfo.shouldSendCrash = cursor.getString(cursor.getColumnIndex("should_send_crash"));
            }
        } catch (Exception e) {

        } finally {
            closeCursor(cursor);
        }
        return getUInfo;
    }

    /**
     * Never returns null: an empty table gives an empty list. An exception part way through
     * returns the rows read so far. The cursor starts before the first row, so moveToNext alone
     * walks every row.
     */
    static ArrayList<UInfo> getAllUInfo()	{
        ArrayList<UInfo> uInfoList = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = DataManager.getInstance().openDatabase();
            UInfo uInfo;
            cursor = db.query("uinfo", null, null, null, null, null, null);
            if (cursor != null && cursor.getCount()>0) {
                while (cursor.moveToNext()) {
                    uInfo = new UInfo();
                    uInfo.userId = cursor.getInt(cursor.getColumnIndex("_id"));
                    uInfo.email = cursor.getString(cursor.getColumnIndex("emailid"));
                    uInfo.dclIspfx = cursor.getString(cursor.getColumnIndex("dclispfx"));
                    uInfo.dclPfx = cursor.getString(cursor.getColumnIndex("dclpfx"));
                    uInfo.dclBd = cursor.getString(cursor.getColumnIndex("dclbd"));
                    uInfo.anonymous = cursor.getString(cursor.getColumnIndex("anonymous"));
                    uInfo.syncId = cursor.getString(cursor.getColumnIndex("jp_id"));
                    uInfo.dontTrack = cursor.getString(cursor.getColumnIndex("donttrack"));
                    uInfo.shouldSendCrash = cursor.getString(cursor.getColumnIndex("should_send_crash"));
                    uInfoList.add(uInfo);
                }
            }
        } catch (Exception e)	{
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }

        return uInfoList;
    }

    /**
     * The row whose iscurrent flag equals 1 is returned, with isCurrent forced to true, because
     * the query already guarantees it. Null means no current user or a failed query. If several
     * rows carry the flag, only the first one the cursor yields is used.
     */
    static UInfo getCurrentUInfo()  {
        UInfo uInfo = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = DataManager.getInstance().openDatabase();

            cursor = db.query("uinfo", null, "iscurrent = ?", new String[]{"1"}, null, null, null);
            if (cursor != null && cursor.getCount()>0) {
                cursor.moveToFirst();
                uInfo = new UInfo();
                uInfo.userId = cursor.getInt(cursor.getColumnIndex("_id"));
                uInfo.email = cursor.getString(cursor.getColumnIndex("emailid"));
                uInfo.dclIspfx=cursor.getString(cursor.getColumnIndex("dclispfx"));
                uInfo.dclPfx=cursor.getString(cursor.getColumnIndex("dclpfx"));
                uInfo.dclBd=cursor.getString(cursor.getColumnIndex("dclbd"));
                uInfo.anonymous = cursor.getString(cursor.getColumnIndex("anonymous"));
                uInfo.syncId = cursor.getString(cursor.getColumnIndex("jp_id"));
                uInfo.dontTrack = cursor.getString(cursor.getColumnIndex("donttrack"));
                uInfo.shouldSendCrash = cursor.getString(cursor.getColumnIndex("should_send_crash"));
                uInfo.isCurrent = true;
            }
        } catch (Exception e)   {
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }

        return uInfo;
    }
	
	/**
	 * Stores the server-side id (jp_id) for every user row with exactly this email. The number of
	 * rows changed is ignored, so an unknown email silently changes nothing.
	 */
	static void updateUInfoJpId(String emailId, String jpId)	{
		try	{
			ContentValues values = new ContentValues();
	        values.put("jp_id", jpId);
	
	        SQLiteDatabase database = DataManager.getInstance().openDatabase();
	        database.update("uinfo", values, "emailid = ?", new String[]{emailId});
		} catch (Exception e)	{
            e.printStackTrace();
        }
	}

    /**
     * The order of the two updates matters: first every row flagged current is cleared, then the
     * row matching the email is flagged and receives the anonymous, donttrack and
     * should_send_crash values of the argument. Reversing them would clear the newly chosen user
     * as well. The method then re-reads the current user, so an email that matches no row leaves
     * no current user and returns null. Any exception also returns null, possibly after the
     * clearing update has already run.
     */
    static UInfo setCurrentUInfo(UInfo uInfo) {

        try {
            ContentValues values = new ContentValues();
            values.put("iscurrent", false);
            ContentValues currentValues = new ContentValues();
            currentValues.put("iscurrent", true);
            currentValues.put("anonymous", uInfo.anonymous);
            currentValues.put("donttrack", uInfo.dontTrack);
            currentValues.put("should_send_crash", uInfo.shouldSendCrash);
            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            database.update("uinfo", values, "iscurrent like ?", new String[]{"1"});
            database = DataManager.getInstance().openDatabase();
            database.update("uinfo", currentValues, "emailid like ?", new String[]{uInfo.email});
            return getCurrentUInfo();
        } catch (Exception e) {
            return null;
        }
    }

    static boolean updateUInfoAnonymous(String emailId, String anonymous)   {
        try {
            // A null email becomes the empty string, because a null value in the selection
            // arguments array would make the update throw.
            emailId = emailId == null ? "" : emailId;
            ContentValues values = new ContentValues();
            values.put("anonymous", anonymous);

            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            database.update("uinfo", values, "emailid = ?", new String[]{emailId});
            // The cached current user from UInfoProcessor is updated to match the table. If that
            // call returns null, the resulting exception makes the method return false even though
            // the row update has already run.
            UInfo uInfo = UInfoProcessor.getCurrentUser();
            uInfo.anonymous = anonymous;
            return true;
        } catch (Exception e)   {
            return false;
        }
    }
	
	/**
	 * Clears the current flag for rows with exactly this email, with null mapped to "". It returns
	 * true even when no row matched; false only means an exception was thrown.
	 */
	static boolean deactivateUInfo(String emailId)	{
		try	{
			emailId = emailId == null ? "" : emailId;
			ContentValues values = new ContentValues();
	        values.put("iscurrent", "0");
	
	        SQLiteDatabase database = DataManager.getInstance().openDatabase();
	        database.update("uinfo", values, "emailid = ? ", new String[]{emailId});
	        return true;
		} catch (Exception e)	{
		    return false;
        }
	}
	// ----------------------------------------- UInfo _ End ----------------------------------------- //
	
	
	// ----------------------------------------- DInfo _ Start ----------------------------------------- //
	
	static int insertDInfo(DInfo dInfo)	{
        // Same contract as insertUInfo: returns the new dinfo row id narrowed to int, or -1 on
        // failure. Exceptions are not printed.
        long id;
		try	{
			ContentValues values = new ContentValues();
			values.put("udid", dInfo.udid);
			values.put("osversion", dInfo.osVersion);
			values.put("libversion", dInfo.libVersion);
			values.put("apprelease", dInfo.appRelease);
			values.put("appversion", dInfo.appVersion);
			values.put("serviceprovider", dInfo.serviceProvider);
			
			SQLiteDatabase database = DataManager.getInstance().openDatabase();
	        id = database.insert("dinfo", null, values);
		} catch (Exception e)	{
			return -1;
        }
        return (int) id;
	}
	
	
	/**
	 * Only the stored columns come from the row. os, model, deviceType and timezone are computed
	 * from the running device through Utils at read time, so an old row is reported with today's
	 * model and time zone. For example, a large screen gives deviceType "tab" and anything else
	 * gives "phone".
	 */
	static DInfo getDInfoById(String id)	{
        DInfo dInfo = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            cursor = database.query("dinfo", null, "_id = ?", new String[]{id}, null, null, null);

            if (cursor != null && cursor.getCount()>0) {
                cursor.moveToFirst();
                dInfo = new DInfo();
                dInfo.dataId = cursor.getInt(cursor.getColumnIndex("_id"));
                dInfo.udid = cursor.getString(cursor.getColumnIndex("udid"));
                dInfo.appRelease = cursor.getString(cursor.getColumnIndex("apprelease"));
                dInfo.appVersion = cursor.getString(cursor.getColumnIndex("appversion"));
                dInfo.libVersion = cursor.getString(cursor.getColumnIndex("libversion"));
                dInfo.osVersion = cursor.getString(cursor.getColumnIndex("osversion"));
                dInfo.serviceProvider = cursor.getString(cursor.getColumnIndex("serviceprovider"));
                dInfo.deviceId = cursor.getString(cursor.getColumnIndex("jp_id"));
                dInfo.os = "android";
                dInfo.model = Utils.getDeviceName();
                dInfo.deviceType = Utils.isLargeScreen() ? "tab" : "phone";
                dInfo.timezone = Utils.getTimeZoneId();
            }
        } catch (Exception e)	{

        } finally {
            closeCursor(cursor);
        }
        return dInfo;
    }
	
	/**
	 * Keyed by the row's _id, unlike updateUInfoJpId, which is keyed by email.
	 */
	static void updateDInfoJpId(String id, String jpId)	{
		try	{
			ContentValues values = new ContentValues();
	        values.put("jp_id", jpId);
	        SQLiteDatabase database = DataManager.getInstance().openDatabase();
	        database.update("dinfo", values, "_id = ?", new String[]{id});
		} catch (Exception e)	{
            e.printStackTrace();
        }
	}

    /**
     * Unlike getAllUInfo, this returns null, not an empty list, when the table is empty or the
     * query throws. moveToFirst followed by do/while reads the first row before testing
     * moveToNext. The same device-derived fields as in getDInfoById are filled for every row.
     */
    static ArrayList<DInfo> getAllDInfo()   {
        DInfo dInfo;
        ArrayList<DInfo> dInfoList = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            cursor = database.rawQuery("select * from dinfo", null);
            if (cursor != null && cursor.getCount()>0) {
                dInfoList = new ArrayList<>();
                cursor.moveToFirst();
                do {
                    dInfo = new DInfo();
                    dInfo.dataId = cursor.getInt(cursor.getColumnIndex("_id"));
                    dInfo.udid = cursor.getString(cursor.getColumnIndex("udid"));
                    dInfo.appRelease = cursor.getString(cursor.getColumnIndex("apprelease"));
                    dInfo.appVersion = cursor.getString(cursor.getColumnIndex("appversion"));
                    dInfo.libVersion = cursor.getString(cursor.getColumnIndex("libversion"));
                    dInfo.osVersion = cursor.getString(cursor.getColumnIndex("osversion"));
                    dInfo.serviceProvider = cursor.getString(cursor.getColumnIndex("serviceprovider"));
                    dInfo.deviceId = cursor.getString(cursor.getColumnIndex("jp_id"));
                    dInfo.os = "android";
                    dInfo.model = Utils.getDeviceName();
                    dInfo.deviceType = Utils.isLargeScreen() ? "tab" : "phone";
                    dInfo.timezone = Utils.getTimeZoneId();
                    dInfoList.add(dInfo);
                } while (cursor.moveToNext());
            }
        } catch (Exception e)   {

        } finally {
            closeCursor(cursor);
        }
        return dInfoList;
    }
	// ----------------------------------------- DInfo _ End ----------------------------------------- //
	
	
	// ----------------------------------------- Screen _ Start ----------------------------------------- //
	
	static void insertScreens(ArrayList<Screen> screens) {
		// All screens are inserted in one transaction, so either every row is committed or none
		// is. setTransactionSuccessful is reached only when the loop finishes; if any insert
		// throws, or the list is null, endTransaction rolls back and the outer catch silently
		// drops the batch. Each row's screeninfo is screen.toString(), which getScreenSyncModel
		// later parses as a JSON object.
		try	{
			SQLiteDatabase db = DataManager.getInstance().openDatabase();
	
	        db.beginTransaction();
	        try {
	        for (Screen screen : screens) {
	            ContentValues values = new ContentValues();
	            // The device id is the one held by BasicInfo at write time, while the user id
	            // travels with each screen object.
	            values.put("d_id", BasicInfo.getDeviceInfoId());
	            values.put("u_id", screen.userId);
	            values.put("screeninfo", screen.toString());
	            db.insert("screen", null, values);
	        }
	        db.setTransactionSuccessful();
	        } finally {
	            db.endTransaction();
	        }
		} catch (Exception e)	{
            
        }
    }

    // ----------------------------------------- Screen _ End ----------------------------------------- //


    // ----------------------------------------- Event _ Start ----------------------------------------- //

    static void insertEvents(ArrayList<Event> events) {
        // Same all-or-nothing transaction as insertScreens, for the event table. The eventinfo
        // text must parse as a JSON object, or getEventSyncModel skips that row when it builds a
        // batch.
        try	{
            SQLiteDatabase db = DataManager.getInstance().openDatabase();

            db.beginTransaction();
            try {
            for (Event event : events) {
                ContentValues values = new ContentValues();
                values.put("d_id", BasicInfo.getDeviceInfoId());
                values.put("u_id", event.userId);
                values.put("eventinfo", event.toString());
                db.insert("event", null, values);
            }
            db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e)	{

        }
    }

    // ----------------------------------------- Event _ End ----------------------------------------- //


    // ----------------------------------------- ApiMon _ Start ----------------------------------------- //

    static void insertApis(ArrayList<Api> apiList) {
        // Same all-or-nothing transaction for the api table. The apiinfo text is read back as JSON
        // by getApiSyncModel.
        try	{
            SQLiteDatabase db = DataManager.getInstance().openDatabase();

            db.beginTransaction();
            try {
            for (Api api : apiList) {
                ContentValues values = new ContentValues();
                values.put("d_id", BasicInfo.getDeviceInfoId());
                values.put("u_id", api.userId);
                values.put("apiinfo", api.toString());
                db.insert("api", null, values);
            }
            db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e)	{

        }
    }

    // ----------------------------------------- ApiMon _ End ----------------------------------------- //


    // ----------------------------------------- Crash _ Start ----------------------------------------- //
	
	static int insertCrash(Crash crash)	{
        // u_id is "-1" when there is no current user or the user's anonymous flag is the string
        // "true", and the real userId otherwise. For example, a user with userId 7 and anonymous
        // "false" gives u_id 7. The stack trace is kept in its own column beside the serialized
        // crash. The method returns the new row id, or -1 after printing the exception.
        long id;
		try	{
			ContentValues values = new ContentValues();
	        values.put("d_id", BasicInfo.getDeviceInfoId());
	        boolean anonymOrNul = BasicInfo.getUserInfo() == null;
	        if(anonymOrNul)
	        	values.put("u_id", "-1");
	        else	{
	        	if(BasicInfo.getUserInfo().anonymous.equals("true"))
	        		values.put("u_id", "-1");
	        	else	{
	        		values.put("u_id", BasicInfo.getUserInfo().userId);
	        	}
	        }
	        values.put("crash_info", crash.toString());
	        values.put("stacktrace", crash.stackTrace);
	        SQLiteDatabase database = DataManager.getInstance().openDatabase();
	        id = database.insert("crash", null, values);
		} catch (Exception e)	{
		    e.printStackTrace();
            return -1;
        }
        return (int) id;
	}

    /**
     * Same user-id rule as insertCrash, written to the nonfatal table. Failures return -1 without
     * printing.
     */
    static int insertNonFatal(Crash crash) {
        long id;
        try {
            ContentValues values = new ContentValues();
            values.put("d_id", BasicInfo.getDeviceInfoId());
            boolean anonymOrNul = BasicInfo.getUserInfo() == null;
            if (anonymOrNul)
                values.put("u_id", "-1");
            else {
                if (BasicInfo.getUserInfo().anonymous.equals("true"))
                    values.put("u_id", "-1");
                else {
                    values.put("u_id", BasicInfo.getUserInfo().userId);
                }
            }
            values.put("crash_info", crash.toString());
            values.put("stacktrace", crash.stackTrace);
            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            id = database.insert("nonfatal", null, values);
        } catch (Exception e) {
            return -1;
        }
        return (int) id;
    }

    // ----------------------------------------- Crash _ End ----------------------------------------- //


    // ----------------------------------------- Session _ Start ----------------------------------------- //
	
	static int insertSession(Session session)	{
        // Applies the same u_id rule as insertCrash to the session table and returns the row id,
        // or -1 on failure.
        long id;
		try	{
			ContentValues values = new ContentValues();
	        values.put("d_id", BasicInfo.getDeviceInfoId());
	        boolean anonymOrNul = BasicInfo.getUserInfo() == null;
	        if(anonymOrNul)
	        	values.put("u_id", "-1");
	        else	{
	        	if(BasicInfo.getUserInfo().anonymous.equals("true"))
	        		values.put("u_id", "-1");
	        	else	{
	        		values.put("u_id", BasicInfo.getUserInfo().userId);
	        	}
	        }
			values.put("sessioninfo", session.toString());
			SQLiteDatabase database = DataManager.getInstance().openDatabase();
	        id = database.insert("session", null, values);
		} catch (Exception e)	{
			return -1;
        }
        return (int) id;
	}
	
	/**
	 * Returns the number of rows deleted: 1 when the id exists, 0 when it does not, and -1 if the
	 * delete throws.
	 */
	static int deleteSession(int id)	{
		try	{
			SQLiteDatabase database = DataManager.getInstance().openDatabase();
			return database.delete("session", "_id = ?", new String[]{String.valueOf(id)});
		} catch (Exception e)	{
            return -1;
        }
	}
	
	/**
	 * Has no try/catch, so database errors reach the caller. The return value is the count of
	 * deleted rows.
	 */
	static int deleteCrash(String id)	{
        SQLiteDatabase database = DataManager.getInstance().openDatabase();
        return database.delete("crash", "_id = ?", new String[]{id});
	}

    /**
     * Like deleteCrash, with the nonfatal table. Exceptions propagate to the caller.
     */
    static int deleteNonFatal(String id)    {
        SQLiteDatabase database = DataManager.getInstance().openDatabase();
        return database.delete("nonfatal", "_id = ?", new String[]{id});
    }
	
	// ----------------------------------------- Session _ End ----------------------------------------- //


    // ----------------------------------------- SyncingData _ Start ----------------------------------------- //

    // Deletes the rows of the device/user pair, only up to lastId when it is given.
    static void deleteEvents(String lastId, String deviceInfoId, String userId) {
        // The "_id <= ?" clause removes the rows of a batch already read and keeps rows that were
        // added later with larger ids. With a null lastId, every event of the pair is deleted.
        String selection;
        String[] selectionArgs;
        SQLiteDatabase database = DataManager.getInstance().openDatabase();
        if(lastId != null) {
            selection = "d_id like ? AND u_id like ?" + " AND _id <= ?";
            selectionArgs = new String[]{deviceInfoId, userId, lastId};
        } else  {
            selection = "d_id like ? AND u_id like ?";
            selectionArgs = new String[]{deviceInfoId, userId};
        }
        database.delete("event", selection, selectionArgs);
    }

    /**
     * Same device/user and lastId rule as deleteEvents, on the screen table.
     */
    static void deleteScreens(String lastId, String deviceInfoId, String userId) {
        String selection;
        String[] selectionArgs;
        SQLiteDatabase database = DataManager.getInstance().openDatabase();
        if(lastId != null) {
            selection = "d_id like ? AND u_id like ?" + " AND _id <= ?";
            selectionArgs = new String[]{deviceInfoId, userId, lastId};
        } else  {
            selection = "d_id like ? AND u_id like ?";
            selectionArgs = new String[]{deviceInfoId, userId};
        }
        database.delete("screen", selection, selectionArgs);
    }

    /**
     * Same rule, applied to the api table.
     */
    static void deleteApis(String lastId, String deviceInfoId, String userId) {
        String selection;
        String[] selectionArgs;
        SQLiteDatabase database = DataManager.getInstance().openDatabase();
        if(lastId != null) {
            selection = "d_id like ? AND u_id like ?" + "AND _id <= ?";
            selectionArgs = new String[]{deviceInfoId, userId, lastId};
        } else  {
            selection = "d_id like ? AND u_id like ?";
            selectionArgs = new String[]{deviceInfoId, userId};
        }
        database.delete("api", selection, selectionArgs);
    }

    /**
     * Same rule, applied to the session table. deleteSession, by contrast, removes a single row by
     * id.
     */
    static void deleteSessions(String lastId, String deviceInfoId, String userId) {
        String selection;
        String[] selectionArgs;
        SQLiteDatabase database = DataManager.getInstance().openDatabase();
        if(lastId != null) {
            selection = "d_id like ? AND u_id like ?" + " AND _id <= ?";
            selectionArgs = new String[]{deviceInfoId, userId, lastId};
        } else  {
            selection = "d_id like ? AND u_id like ?";
            selectionArgs = new String[]{deviceInfoId, userId};
        }
        database.delete("session", selection, selectionArgs);
    }

    /**
     * Reads at most 200 events for the pair, the limit passed as the last query argument, and
     * builds one JSONArray. A row whose eventinfo does not parse is skipped and does not advance
     * recordId, so recordId is the _id of the last row that did parse. If every row fails, the
     * model comes back with an empty array and a null recordId. Null is returned when the pair has
     * no rows or the query throws.
     */
    static SyncModel getEventSyncModel(String deviceInfoId, String userId) {
        SyncModel eventModel = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            cursor = database.query("event", null, "d_id = ? AND u_id = ? ", new String[]{deviceInfoId, userId}, null, null, null, "200");

            if (cursor != null && cursor.getCount()>0) {
                cursor.moveToFirst();
                eventModel = new SyncModel();
                String lastId = null;
                JSONArray array = new JSONArray();
                do	{
                    try {
                        JSONObject obj = new JSONObject(cursor.getString(cursor.getColumnIndex("eventinfo")));
                        array.put(obj);
                        lastId = cursor.getString(cursor.getColumnIndex("_id"));
                    } catch (Exception ignore) {}
                } while(cursor.moveToNext());	//	While end ---
                eventModel.items = array;
                eventModel.recordId = lastId;
                eventModel.deviceId = deviceInfoId;
                eventModel.userId = userId;
            }
        } catch (Exception ignore)	{

        } finally {
            closeCursor(cursor);
        }
        return eventModel;
    }

    /**
     * Same batching as getEventSyncModel for the session table, with at most 200 rows. It uses an
     * early return when nothing matches, which still passes through the finally block that closes
     * the cursor.
     */
    static SyncModel getSessionSyncModel(String deviceInfoId, String userId) {
        SyncModel sessionModel = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            cursor = database.query("session", null, "d_id = ? AND u_id = ? ", new String[]{deviceInfoId, userId}, null, null, null, "200");

            if (cursor == null || cursor.getCount()<=0)
                return sessionModel;
            cursor.moveToFirst();
            sessionModel = new SyncModel();
            String lastId = null;
            JSONArray array = new JSONArray();
            do	{
                try {
                    JSONObject userObj = new JSONObject(cursor.getString(cursor.getColumnIndex("sessioninfo")));
                    array.put(userObj);
                    lastId = cursor.getString(cursor.getColumnIndex("_id"));
                } catch (Exception ignore) {}
            } while(cursor.moveToNext());	//	While end ---
            sessionModel.items = array;
            sessionModel.recordId = lastId;
            sessionModel.deviceId = deviceInfoId;
            sessionModel.userId = userId;

        } catch (Exception ignore)	{

        } finally {
            closeCursor(cursor);
        }
        return sessionModel;
    }

    /**
     * Same 200-row batching for screens. items holds the parsed screeninfo objects, and recordId
     * is the _id of the last parsed row, which is later passed to deleteScreens.
     */
    static SyncModel getScreenSyncModel(String deviceInfoId, String userId) {
        SyncModel screenModel = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            cursor = database.query("screen", null, "d_id = ? AND u_id = ? ", new String[]{deviceInfoId, userId}, null, null, null, "200");

            if (cursor != null && cursor.getCount()>0) {
                cursor.moveToFirst();
                screenModel = new SyncModel();
                String lastId = null;
                JSONArray array = new JSONArray();
                do	{
                    try {
                        JSONObject userObj = new JSONObject(cursor.getString(cursor.getColumnIndex("screeninfo")));
                        array.put(userObj);
                        lastId = cursor.getString(cursor.getColumnIndex("_id"));
                    } catch (Exception ignore) {}
                } while(cursor.moveToNext());	//	While end ---
                screenModel.items = array;
                screenModel.recordId = lastId;
                screenModel.deviceId = deviceInfoId;
                screenModel.userId = userId;
            }
        } catch (Exception ignore)	{

        } finally {
            closeCursor(cursor);
        }
        return screenModel;
    }

    /**
     * Same 200-row batching for api entries, using the apiinfo column.
     */
    static SyncModel getApiSyncModel(String deviceInfoId, String userId) {
        SyncModel apiModel = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            cursor = database.query("api", null, "d_id = ? AND u_id = ? ", new String[]{deviceInfoId, userId}, null, null, null, "200");
            if (cursor != null && cursor.getCount()>0) {
                cursor.moveToFirst();
                apiModel = new SyncModel();
                String lastId = null;
                JSONArray array = new JSONArray();
                do	{
                    try {
                        JSONObject userObj = new JSONObject(cursor.getString(cursor.getColumnIndex("apiinfo")));
                        array.put(userObj);
                        lastId = cursor.getString(cursor.getColumnIndex("_id"));
                    } catch (Exception ignore) {}
                } while(cursor.moveToNext());	//	While end ---
                apiModel.items = array;
                apiModel.recordId = lastId;
                apiModel.deviceId = deviceInfoId;
                apiModel.userId = userId;
            }
        } catch (Exception ignore)	{

        } finally {
            closeCursor(cursor);
        }
        return apiModel;
    }

    /**
     * Fetches a single crash row whose _id is greater than the given id: the first one the query
     * yields. For example, "5" gives the selection "_id > 5". Calling it again with the returned
     * recordId moves on to the next crash. The model is assigned before crash_info is parsed, so
     * bad JSON returns a model with recordId, deviceId and userId set but crashInfo and stackTrace
     * still null.
     */
    static SyncModel getCrashSyncModelAfter(String lastCrashId) {
        SyncModel crashModel = null;
        Cursor cursor = null;
        try {
            String selection = "_id > " + lastCrashId;
            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            cursor = database.query("crash", null, selection, null, null, null, null, "1");

            if (cursor != null && cursor.getCount()>0) {
                cursor.moveToFirst();
                crashModel = new SyncModel();
                crashModel.recordId = cursor.getString(cursor.getColumnIndex("_id"));
                crashModel.deviceId = cursor.getString(cursor.getColumnIndex("d_id"));
                crashModel.userId = cursor.getString(cursor.getColumnIndex("u_id"));
                crashModel.crashInfo = new JSONObject(cursor.getString(cursor.getColumnIndex("crash_info")));
                crashModel.stackTrace = cursor.getString(cursor.getColumnIndex("stacktrace"));
            }
        } catch (Exception ignore)	{

        } finally {
            closeCursor(cursor);
        }
        return crashModel;
    }

    /**
     * Like getCrashSyncModelAfter but with an exact match, "_id = " plus the id, so it re-reads
     * one known crash. A missing id gives null, and unparsable crash_info gives the same partly
     * filled model.
     */
    static SyncModel getCrashSyncModel(String lastCrashId) {
        SyncModel crashModel = null;
        Cursor cursor = null;
        try {
            String selection = "_id = " + lastCrashId;
            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            cursor = database.query("crash", null, selection, null, null, null, null, "1");

            if (cursor != null && cursor.getCount()>0) {
                cursor.moveToFirst();
                crashModel = new SyncModel();
                crashModel.recordId = cursor.getString(cursor.getColumnIndex("_id"));
                crashModel.deviceId = cursor.getString(cursor.getColumnIndex("d_id"));
                crashModel.userId = cursor.getString(cursor.getColumnIndex("u_id"));
                crashModel.crashInfo = new JSONObject(cursor.getString(cursor.getColumnIndex("crash_info")));
                crashModel.stackTrace = cursor.getString(cursor.getColumnIndex("stacktrace"));
            }
        } catch (Exception ignore)	{

        } finally {
            closeCursor(cursor);
        }
        return crashModel;
    }

    /**
     * Non-fatal counterpart of getCrashSyncModelAfter, with the same one-row "_id >" walk and the
     * same partly filled model when crash_info does not parse. It returns null when no later row
     * exists.
     */
    static SyncModel getNonFatalSyncModelAfter(String lastNonFatalId) {
        SyncModel nonfatalModel = null;
        Cursor cursor = null;
        try {
            String selection = "_id > " + lastNonFatalId;
            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            cursor = database.query("nonfatal", null, selection, null, null, null, null, "1");

            if (cursor == null || cursor.getCount()<=0)
                return nonfatalModel;
            cursor.moveToFirst();
            nonfatalModel = new SyncModel();
            nonfatalModel.recordId = cursor.getString(cursor.getColumnIndex("_id"));
            nonfatalModel.deviceId = cursor.getString(cursor.getColumnIndex("d_id"));
            nonfatalModel.userId = cursor.getString(cursor.getColumnIndex("u_id"));
            nonfatalModel.crashInfo = new JSONObject(cursor.getString(cursor.getColumnIndex("crash_info")));
            nonfatalModel.stackTrace = cursor.getString(cursor.getColumnIndex("stacktrace"));
        } catch (Exception ignore)	{

        } finally {
            closeCursor(cursor);
        }
        return nonfatalModel;
    }

    // ----------------------------------------- SyncingData _ End ----------------------------------------- //


    // ----------------------------------------- Others _ Start ----------------------------------------- //

    static ArrayList<UDCombination> getUDCombinations(String table) {
        // Grouping by d_id and u_id yields one row per distinct device/user pair in the named
        // table. For example, three events from device 1 with users 4, 4 and -1 give the two pairs
        // (1,4) and (1,-1), where -1 is the anonymous u_id written by the insert methods. The
        // table name is placed straight into the query. The method returns null, not an empty
        // list, when the table has no rows or the query throws.
        ArrayList<UDCombination> combinationArrayList = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = DataManager.getInstance().openDatabase();
            cursor = database.query(table, null, null, null, "d_id, u_id", null, null);
            if (cursor != null && cursor.getCount()>0) {
                cursor.moveToFirst();
                combinationArrayList = new ArrayList<>();
                do	{
                    UDCombination udCombination = new UDCombination();
                    udCombination.deviceId = cursor.getInt(cursor.getColumnIndex("d_id"));
                    udCombination.userId = cursor.getInt(cursor.getColumnIndex("u_id"));
                    combinationArrayList.add(udCombination);
                } while(cursor.moveToNext());
            }
        } catch (Exception ignore)	{

        } finally {
            closeCursor(cursor);
        }
        return combinationArrayList;
    }


    // ----------------------------------------- Others _ End ----------------------------------------- //


    // ----------------------------------------- private _ Start ----------------------------------------- //

    private static void closeCursor(Cursor tmpCursor) {
        // The null check is needed because every caller reaches this from a finally block, and the
        // cursor is still null there when opening the database or running the query threw.
        if (tmpCursor != null) {
            tmpCursor.close();
        }
    }

    // ----------------------------------------- private _ End ----------------------------------------- //
}
