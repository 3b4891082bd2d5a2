/*
 * Opens the viewer's SQLite store through SQLiteOpenHelper. The helper calls onCreate the first
 * time the file is opened and onUpgrade when the file's stored version is below DATABASE_VERSION.
 * onCreate runs ViewmoteDBContract's create statement for each table, and onUpgrade drops the
 * tables listed in TABLES before calling it again. The two lists must therefore name the same
 * tables.
 */
package com.zoho.showtime.viewer_aar.persistance;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the viewer's local store and creates the tables ViewmoteDBContract describes. An upgrade
 * drops and recreates them (the store is a cache of the server's data).
 */
public class ViewmoteDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "viewmote.db";
    /**
     * Raising this number makes the helper call onUpgrade on the next open, and that discards
     * every stored row. SQLiteOpenHelper refuses a version below 1.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Holds every table that onCreate makes. A table created there but missing here would survive
     * an upgrade with its old columns, and onCreate would then try to create it again.
     */
    private static final String[] TABLES = {
            ViewmoteDBContract.QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE,
            ViewmoteDBContract.SlideInfoTable.SLIDE_INFO_TABLE,
            ViewmoteDBContract.LikeInfoTable.LIKE_INFO_TABLE,
            ViewmoteDBContract.PresentationInfoTable.PRESENTATION_INFO_TABLE,
            ViewmoteDBContract.PresenterAnswersTable.PRESENTER_ANSWERS_TABLE,
            ViewmoteDBContract.AudienceVotesTable.AUDIENCE_VOTES_TABLE,
            ViewmoteDBContract.RegisteredTalksTable.REGISTERED_TALKS_TABLE,
            ViewmoteDBContract.ViewerEncryptionTable.VIEWER_ENCRYPTION_TABLE};

    public ViewmoteDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ViewmoteDBContract.QuestionsCommentsTable.createTableString());
        db.execSQL(ViewmoteDBContract.SlideInfoTable.createTableString());
        db.execSQL(ViewmoteDBContract.LikeInfoTable.createTableString());
        // The like table's index is made right after that table, because the index refers to it.
        db.execSQL(ViewmoteDBContract.LikeInfoTable.createTableIndex());
        db.execSQL(ViewmoteDBContract.PresentationInfoTable.createTableString());
        db.execSQL(ViewmoteDBContract.PresenterAnswersTable.createTableString());
        db.execSQL(ViewmoteDBContract.AudienceVotesTable.createTableString());
        db.execSQL(ViewmoteDBContract.RegisteredTalksTable.createTableString());
        db.execSQL(ViewmoteDBContract.ViewerEncryptionTable.createTableString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the loop pass over a table that an older store never had, instead of
        // failing the upgrade.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // Recreates the tables empty, so no rows are carried over from the old version.
        onCreate(db);
    }
}
