/*
 * Gives read-only query access to a SQLite database through a ContentProvider. A static UriMatcher
 * maps URIs to codes, and query joins slide rows with question/comment rows, filtered by slide id
 * when the URI ends in a number. onCreate must run first because it builds the static helper that
 * query reads. Insert, update and delete change nothing.
 */
package com.zoho.showtime.viewer_aar.persistance;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class ViewmoteProvider extends ContentProvider {
    
    public static ViewmoteDatabaseHelper   dbHelper;
    
    /**
     * Code 1 (presentation_info) is matched but has no case of its own; in query it falls to the
     * unfiltered default.
     */
    public static UriMatcher uriMatcher;
    private static final int 	ALL_DETAILS   					= 1;
    private static final int 	QUESTIONS_REPLY_DETAILS			= 2;
    private static final int 	QUESTIONS_REPLY_DETAILS_SLIDE_ID= 3;
    
    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.zoho.showtime.viewer.DataProvider", "presentation_info", ALL_DETAILS);
        uriMatcher.addURI("com.zoho.showtime.viewer.DataProvider","questions_comments_info",QUESTIONS_REPLY_DETAILS);
        // The '#' wildcard matches one numeric segment, so questions_comments_info/42 gives code
        // 3, while a non-numeric segment gives no match.
        uriMatcher.addURI("com.zoho.showtime.viewer.DataProvider","questions_comments_info"+"/#",QUESTIONS_REPLY_DETAILS_SLIDE_ID);
    }
    
    @Override
    public String getType(Uri uri) {
    	
        // Unmatched URIs and presentation_info get null.
        switch (uriMatcher.match(uri)) {
        case QUESTIONS_REPLY_DETAILS:   return "vnd.android.cursor.dir/vnd.zshow.data";
        case QUESTIONS_REPLY_DETAILS_SLIDE_ID: return "vnd.android.cursor.dir/vnd.zshow.data";
        default:            return null;
        }
    }
    
    private String getTableName(Uri uri) {
    	
        switch (uriMatcher.match(uri)) {
        case QUESTIONS_REPLY_DETAILS:   
        case QUESTIONS_REPLY_DETAILS_SLIDE_ID: return "questions_comments_info";
        
        default:            throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public boolean onCreate() {
    	
        dbHelper = new ViewmoteDatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Projection, selection, selectionArgs and sortOrder are not applied; the SQL is fixed for
        // each URI code.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = null;
        switch (uriMatcher.match(uri)) {
        
        	case QUESTIONS_REPLY_DETAILS_SLIDE_ID:
        			// The last path segment is bound as a parameter: questions_comments_info/42
        			// binds "42" to q.slide_id.
        			c = db.rawQuery("select thumbnail_info, slide_no, q.* from slide_info s, questions_comments_info q where s.slide_id = q.slide_id and q.slide_id = ?", new String[]{uri.getLastPathSegment()});
        			break;
        
        	default:
        			c = db.rawQuery("select thumbnail_info, slide_no, q.* from slide_info s, questions_comments_info q where s.slide_id = q.slide_id", null);
        		 	break;
        }
        
        // Ties the cursor to this URI, so a notifyChange on the URI reaches the cursor's
        // observers.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
    	return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
    	return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    	return 0;
    }
}
