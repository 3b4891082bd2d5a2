/*
 * Keeps the viewer's local SQLite data, reached through one lazily created shared instance:
 * encrypted preference values, registered talks, presentations and slides, audience questions with
 * presenter answers, likes and votes. Methods get the database from
 * ViewMoteApplication.database_helper_instance when they run and hold no connection of their own.
 * The instance state is the SQL strings built once in the constructor plus a log flag. Most
 * writers insert with CONFLICT_REPLACE against a table's UNIQUE column, so posting an id again
 * replaces the whole row; postAskedQuestion reads the old row's flags first to keep them. Readers
 * either map rows into model objects and close their cursor, or return an open Cursor the caller
 * must close. SQLExceptions are caught and logged, so failures come back as false, null, empty or
 * default results.
 */
package com.zoho.showtime.viewer_aar.persistance;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.Vote;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlide;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideKey;
import com.zoho.showtime.viewer_aar.model.userinfo.RegistrationTalkDetailsResponse;
import com.zoho.showtime.viewer_aar.util.alarm.AlarmUtils;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers normally go through getInstance, but the constructor is public, so a second instance
 * with its own copies of the SQL strings can also be made.
 */
public class ViewmoteDBContract {

    /**
     * Prefix for BASE_URI and for the per-table content URIs built in the nested table classes
     * below.
     */
    public static final String                AUTHORITY            = "com.zoho.showtime.viewer.DataProvider";
    public static final Uri                   BASE_URI             = Uri.parse("content://" + AUTHORITY);
    /**
     * MIME string in the Android "vnd.android.cursor.dir" form, which is the form used for a
     * cursor that holds many rows.
     */
    public static final String                CONTENT_TYPE         = "vnd.android.cursor.dir/vnd.zshow.data";
    /**
     * Grace period added to a talk's scheduled end time in getRegisteredTalks: 15 * 60 * 60 * 1000
     * = 54,000,000 ms, which is 15 hours. The product is computed in int arithmetic and fits below
     * Integer.MAX_VALUE (2,147,483,647), so it does not overflow before being widened to long.
     */
    private static final long REGISTERED_TALK_EXPIRY_IN_MILLIS = 15 * 60 * 60 * 1000;
    private static final String               TAG                  = ViewmoteDBContract.class.getSimpleName();
    /**
     * Shared instance, created on the first getInstance call and never cleared, so the
     * constructor's SQL strings are built once per process.
     */
    private static       ViewmoteDBContract   viewmoteDBContractInstance;
    /**
     * The six conversation-list queries below come in time-sorted and vote-sorted pairs, and the
     * get*Conversations methods choose between them on each call. Each pair joins questions to
     * presenter answers with a LEFT JOIN on audienceQaSessionId. Because that column is not UNIQUE
     * in presenter_answers, a question with several answers appears once per answer, and a
     * question with none appears once with NULL answer columns.
     */
    private final        String               projectedConversationsSortByTime;
    private final        String               projectedConversationsSortByVote;
    private final        String               unansweredConversationsSortByTime;
    private final        String               unansweredConversationsSortByVote;
    private final        String               allConversationsSortByTime;
    private final        String               allConversationsSortByVote;
    /**
     * Query behind getNewConversations(): every question whose own isNew is 1, or whose joined
     * answer has isNew 1, newest first by projection timestamp.
     */
    private final        String               newConversationsSql;
    /**
     * Returns a single aggregate row: maxQId is the largest msg_timestamp among new questions (a
     * time, not a row id) and qCount is how many new questions there are.
     */
    private final        String               newConversationsCountSql;
    /**
     * Read from VmLog.debugMode once, when the instance is constructed. Changing debugMode
     * afterwards does not affect an instance that already exists.
     */
    private              boolean              showLog              = VmLog.debugMode;

    /**
     * Builds every fixed SQL string once, so the list queries only pick a string and run it
     * instead of rebuilding it.
     */
    public ViewmoteDBContract() {
        // Projected list: a question qualifies if its state code is 2 or higher, or if any answer
        // row is joined to it. Rows still flagged new are left out, because they go to the
        // new-conversations list instead.
        projectedConversationsSortByTime =
                "select q.*, answerText, answerTime, state, a.viewerSeen aViewerSeen from " +
                        QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                        PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a on " +
                        "a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = " + "q." + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where " +
                        "(q." + QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " >= 2" +
                        " or " + "a." + PresenterAnswersTable.QA_SESSION_ANSWER_ID + " is not null) and " +
                        "q." + QuestionsCommentsTable.IS_NEW + " = 0 " +
                        "order by " + QuestionsCommentsTable.PEX_TIMESTAMP + " desc";


        // The vSQ subquery gives each question at most one row, so the extra LEFT JOIN cannot
        // duplicate questions. A question with any up-votes gets (id, 1, up-vote count); a
        // question with only down-votes gets (id, 0, down-vote count). Example: Q1 has two
        // up-votes and one down-vote, giving (Q1,1,2); Q2 has one down-vote, giving (Q2,0,1); Q3
        // has no votes and gets NULLs. SQLite places NULLs last under DESC, so the order is Q1,
        // Q2, Q3, with msg_timestamp breaking ties. The subquery writes audience_votes and
        // resourceid as literals, not through AudienceVotesTable.
        projectedConversationsSortByVote = "select q.*, answerText, answerTime, state, a.viewerSeen aViewerSeen, vSQ.vote, vSQ.vCount from " +
                QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a on " +
                "a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = " + "q." + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " left join " +
                "(" +
                "select  resourceid, vote, count(vote) vcount from audience_votes where vote = 1 group by resourceid,vote" +
                " union " +
                "select  resourceid, vote, count(vote) vcount from audience_votes where vote = 0 and resourceid not in(select distinct resourceid from audience_votes where vote =1 ) group by resourceid,vote" +
                " order by vote desc,vcount desc" +
                ") vSQ on vSQ." + AudienceVotesTable.RESOURCE_ID + " = " +
                "q." + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where " +
                "(q." + QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " >= 2" +
                " or " + "a." + PresenterAnswersTable.QA_SESSION_ANSWER_ID + " is not null) and " +
                "q." + QuestionsCommentsTable.IS_NEW + " = 0 " +
                "order by vSQ.vote desc, vSQ.vCount desc, " +
                "q." + QuestionsCommentsTable.MSG_TIMESTAMP + " desc";

        // Unanswered list: state code exactly 0, not new, and no answer row joined
        // (a.qaSessionAnswerId is null). The LEFT JOIN is what lets the query find questions that
        // have no answer at all.
        unansweredConversationsSortByTime = "select q.*, answerText, answerTime, state, a.viewerSeen aViewerSeen from " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a on " +
                "a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = " +
                "q." + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where " +
                "q." + QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " = 0 and " +
                "q." + QuestionsCommentsTable.IS_NEW + " = 0 and " +
                "a." + PresenterAnswersTable.QA_SESSION_ANSWER_ID + " is null " +
                "order by " + QuestionsCommentsTable.PEX_TIMESTAMP + " desc";

        // Same filter as the time-sorted unanswered query, with the one-row-per-question vote
        // subquery joined on for the vote-first ordering.
        unansweredConversationsSortByVote = "select q.*, answerText, answerTime, state, a.viewerSeen aViewerSeen, vSQ.vote, vSQ.vCount from " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a on " +
                "a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = " +
                "q." + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " left join " +
                "(" +
                "select  resourceid, vote, count(vote) vcount from audience_votes where vote = 1 group by resourceid,vote" +
                " union " +
                "select  resourceid, vote, count(vote) vcount from audience_votes where vote = 0 and resourceid not in(select distinct resourceid from audience_votes where vote =1 ) group by resourceid,vote" +
                " order by vote desc,vcount desc" +
                ") vSQ on vSQ." + AudienceVotesTable.RESOURCE_ID + " = " +
                "q." + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where " +
                "q." + QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " = 0 and " +
                "q." + QuestionsCommentsTable.IS_NEW + " = 0 and " +
                "a." + PresenterAnswersTable.QA_SESSION_ANSWER_ID + " is null " +
                "order by vSQ.vote desc, vSQ.vCount desc, " +
                "q." + QuestionsCommentsTable.MSG_TIMESTAMP + " desc";

        // All list: any state code from 0 upward, not new, newest first by projection timestamp.
        // Rows with a NULL or negative state code fail ">= 0" and are excluded.
        allConversationsSortByTime = "select q.*, answerText, answerTime, state, a.viewerSeen aViewerSeen from " +
                QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a on a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = " +
                "q." + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where " +
                "q." + QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " >= 0 and " +
                "q." + QuestionsCommentsTable.IS_NEW + " = 0 " +
                "order by " + QuestionsCommentsTable.PEX_TIMESTAMP + " desc";

        // Vote-ordered form of the all-conversations query: up-voted questions first, then
        // down-voted only, then unvoted, with message time breaking ties.
        allConversationsSortByVote = "select q.*, answerText, answerTime, state, a.viewerSeen aViewerSeen, vSQ.vote, vSQ.vCount from " +
                QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a on " +
                "a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = " +
                "q." + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " left join " +
                "(" + "select  resourceid, vote, count(vote) vcount from audience_votes where vote = 1 group by resourceid,vote" +
                " union " +
                "select  resourceid, vote, count(vote) vcount from audience_votes where vote = 0 and resourceid not in(select distinct resourceid from audience_votes where vote =1 ) group by resourceid,vote" +
                " order by vote desc,vcount desc" +
                ") vSQ on vSQ." + AudienceVotesTable.RESOURCE_ID + " = " +
                "q." + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where " +
                "q." + QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " >= 0 and " +
                "q." + QuestionsCommentsTable.IS_NEW + " = 0 " +
                "order by vSQ.vote desc, vSQ.vCount desc, " +
                "q." + QuestionsCommentsTable.MSG_TIMESTAMP + " desc";

        // The OR also takes in rows where only the answer is new, so a question already seen comes
        // back here when a fresh answer arrives for it.
        newConversationsSql = "select q.*, " +
                "answerText, " +
                "answerTime, " +
                "state, " +
                "a.viewerSeen aViewerSeen from " +
                QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a on a." +
                PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = q." +
                QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where q." +
                QuestionsCommentsTable.IS_NEW + " = 1 or a." +
                PresenterAnswersTable.IS_NEW + " = 1 order by " +
                QuestionsCommentsTable.PEX_TIMESTAMP + " desc";

        // Counts only the questions table. The answers-table equivalent is built inline in
        // getNewConversations().
        newConversationsCountSql = "select max(q." +
                QuestionsCommentsTable.MSG_TIMESTAMP + ") " +
                "maxQId, count(q." +
                QuestionsCommentsTable.ID + ") qCount from " +
                QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q where q." +
                QuestionsCommentsTable.IS_NEW + " = 1";
    }

    /**
     * Lazy initialisation with no synchronisation. Every call after the first returns the same
     * object.
     */
    public static ViewmoteDBContract getInstance() {
        if (viewmoteDBContractInstance == null) {
            viewmoteDBContractInstance = new ViewmoteDBContract();
        }
        return viewmoteDBContractInstance;
    }

    /**
     * Unpacks the data object into the private overload. A null argument writes nothing and
     * returns false.
     */
    public boolean postEncryptionData(EncryptionData encryptionData) {
        if (encryptionData != null) {
            return postEncryptionData(encryptionData.getPrefKey(), encryptionData.getEncryptedValue(), encryptionData.isEncrypted(), encryptionData.isEncryptedUsingDefaultKey());
        }
        return false;
    }

    /**
     * Upserts one row keyed by pref_key and returns true when SQLite reports a row id above 0.
     */
    private boolean postEncryptionData(String prefKey, String encryptedValue, Boolean isEncrypted, Boolean isEncryptedUsingDefaultKey) {
        long rowsAffected;
        boolean insertedSuccessfully = false;
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();

        try {
            // The single insert runs inside an explicit transaction. If setTransactionSuccessful
            // is not reached, the finally block's endTransaction rolls it back.
            database.beginTransaction();

            ContentValues contentValue = new ContentValues();
            contentValue.put(ViewerEncryptionTable.PREF_KEY, prefKey);
            contentValue.put(ViewerEncryptionTable.ENCRYPTED_VALUE, encryptedValue);
            contentValue.put(ViewerEncryptionTable.IS_ENCRYPTED, isEncrypted);
            contentValue.put(ViewerEncryptionTable.IS_ENCRYPTED_USING_DEFAULT_KEY, isEncryptedUsingDefaultKey);

            // PREF_KEY is UNIQUE, so CONFLICT_REPLACE deletes any existing row for the same key
            // and inserts a new one with a new _id. This gives last-write-wins per key. The call
            // returns -1 if nothing was inserted.
            rowsAffected = database.insertWithOnConflict(ViewerEncryptionTable.VIEWER_ENCRYPTION_TABLE, ViewerEncryptionTable.ID, contentValue, SQLiteDatabase.CONFLICT_REPLACE);
            VmLog.v(TAG, "rows insertWithOnConflict:" + rowsAffected, showLog);

            if (rowsAffected > 0) insertedSuccessfully = true;
            else
                insertedSuccessfully = false;


            // Must run before the finally block's endTransaction, or the insert is discarded even
            // though rowsAffected was positive.
            database.setTransactionSuccessful();

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in inserting slide data to db :" + e.getMessage(), showLog);
            insertedSuccessfully = false;
            // The early return still runs the finally block. The transaction ends unsuccessful, so
            // the insert is rolled back and the log shows false.
            return false;
        } finally {
            database.endTransaction();
            VmLog.v(TAG, "postEncryptionData:" + insertedSuccessfully, showLog);
        }


        return insertedSuccessfully;
    }

    /**
     * Returns null unless the key matches exactly one row. The UNIQUE constraint on pref_key means
     * the only outcomes are zero rows (null) or one row (populated).
     */
    public EncryptionData getEncryptionData(String prefKey) {
        EncryptionData encryptionData = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // Passing null for the projection returns every column, so the getColumnIndex lookups
            // below all resolve.
            cursor = database.query(ViewerEncryptionTable.VIEWER_ENCRYPTION_TABLE, null, ViewerEncryptionTable.PREF_KEY + " = ?", new String[]{prefKey}, null, null, null);
            if (cursor != null && cursor.getCount() == 1 && cursor.moveToFirst()) {
                encryptionData = new EncryptionData();
                encryptionData.setPrefKey(cursor.getString(cursor.getColumnIndex(ViewerEncryptionTable.PREF_KEY)));
                encryptionData.setEncryptedValue(cursor.getString(cursor.getColumnIndex(ViewerEncryptionTable.ENCRYPTED_VALUE)));
                // The flags were stored as 1 or 0 through ContentValues Booleans, so they are
                // decoded by comparing the integer with 1.
                encryptionData.setEncrypted(cursor.getInt(cursor.getColumnIndex(ViewerEncryptionTable.IS_ENCRYPTED)) == 1);
                encryptionData.setEncryptedUsingDefaultKey(cursor.getInt(cursor.getColumnIndex(ViewerEncryptionTable.IS_ENCRYPTED_USING_DEFAULT_KEY)) == 1);
            }
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving EncryptionData from db" + e.getMessage(), showLog);

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return encryptionData;
    }

    /**
     * Deletes all rows whose pref_key is any of the given keys in one statement. Returns true if
     * at least one row went. Null or empty input returns false without touching the database.
     */
    public boolean deleteEncryptionData(String... prefKeys) {
        boolean deletedSuccessfully = false;
        if (prefKeys == null || prefKeys.length == 0) {
            return deletedSuccessfully;
        }
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();

            String[] whereArgs = new String[prefKeys.length];
            for (int i = 0; i < prefKeys.length; i++) {
                // Each key goes through String.valueOf, so a null element becomes the
                // four-character text "null" rather than a SQL NULL.
                whereArgs[i] = String.valueOf(prefKeys[i]);
            }
            // One placeholder per key keeps the values as bound arguments. Example: three keys
            // give "pref_key IN (?, ?, ?)".
            String whereClause = ViewerEncryptionTable.PREF_KEY + " IN (" + TextUtils.join(", ", Collections.nCopies(prefKeys.length, "?")) + ")";
            int rowsDeleted = database.delete(ViewerEncryptionTable.VIEWER_ENCRYPTION_TABLE, whereClause, whereArgs);
            VmLog.i(TAG, "whereClause = " + whereClause + ", rowsDeleted = " + rowsDeleted);

            if (rowsDeleted > 0) deletedSuccessfully = true;
            else deletedSuccessfully = false;

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in deleteEncryptionData to db :" + e.getMessage(), showLog);
        }
        return deletedSuccessfully;
    }

    /**
     * Inserts a plain message row with no audienceQaSessionId. That column is UNIQUE, but SQLite
     * lets any number of NULLs through, so repeated calls do not conflict. Unset columns take the
     * table defaults: viewerSeen 1, alreadyProjected 0, isNew 1.
     */
    public boolean postMessage(String questionCommentReply, String slideId, MessageType type) {
        boolean insertedSuccessfully = false;
        long rowId;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(QuestionsCommentsTable.SLIDE_ID, slideId);
            contentValues.put(QuestionsCommentsTable.QUESTION_COMMENT_REPLY, questionCommentReply);
            // Stamped with the device clock at insert time, not with a server time.
            contentValues.put(QuestionsCommentsTable.MSG_TIMESTAMP, System.currentTimeMillis());

            // The enum's ordinal is what is stored, so reordering MessageType constants changes
            // the meaning of existing rows and of the numeric filters in the queries here.
            contentValues.put(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY, type.ordinal());
            VmLog.v(TAG, "ContentValue :" + contentValues, showLog);
            // insertOrThrow turns a constraint failure into an SQLException, which the catch below
            // logs, leaving the result false.
            rowId = database.insertOrThrow(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, null, contentValues);
            VmLog.v(TAG, "rowId:" + rowId, showLog);

            if (rowId > 0) insertedSuccessfully = true;
            else
                insertedSuccessfully = false;

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in posting message to db :" + e.getMessage(), showLog);
        }

        return insertedSuccessfully;
    }

    /**
     * Removes every registered talk whose scheduled end plus the 15-hour grace period is before
     * timeMillis, and cancels each one's alarm. Returns true if at least one row was deleted. An
     * SQLException at any point sets it to false, even when earlier deletions went through.
     */
    public boolean deleteRegisteredTalksBefore(Context context, long timeMillis) {
        boolean deletedSuccessfully = false;
        long rowsDeleted;

        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();

            // Reuses getRegisteredTalks with isAfter false, so the expiry rule lives in one place.
            // The parsed objects supply the ids to delete.
            List<RegistrationTalkDetailsResponse> talksList = getRegisteredTalks(timeMillis, false);
            VmLog.i(TAG, "Deleting talks before : " + timeMillis + ", count :" + talksList.size(), showLog);
            VmLog.i(TAG, "Deleting talks list : " + talksList, showLog);

            for (RegistrationTalkDetailsResponse talkDetailsResponse : talksList) {
                // The row is matched on the session id read from the stored JSON. A row whose
                // TALK_ID differs from that id would be listed but not deleted.
                rowsDeleted = database.delete(RegisteredTalksTable.REGISTERED_TALKS_TABLE, RegisteredTalksTable.TALK_ID + " = ?", new String[]{talkDetailsResponse.session.sessionId});
                // The relational operator binds first, so this ORs in whether this row was
                // deleted, and one success anywhere in the loop is enough to return true.
                deletedSuccessfully = deletedSuccessfully | rowsDeleted > 0;

                if (rowsDeleted > 0) {
                    VmLog.e(TAG, "Deleted talkDetailsResponse :" + talkDetailsResponse, showLog);
                }
                // The alarm is cancelled for each listed talk whether or not its row was actually
                // removed.
                AlarmUtils.INSTANCE.deleteAlarm(context, talkDetailsResponse.session.sessionId);
            }

        } catch (SQLException e) {
            // Overrides any earlier success: a failure part-way through reports false even though
            // some talks and alarms are already gone.
            deletedSuccessfully = false;
            VmLog.e(TAG, "Error in deleteRegisteredTalksBefore to db :" + e.getMessage(), showLog);
        }
        return deletedSuccessfully;
    }

    /**
     * Deletes one talk by id and cancels its alarm using the application context. A null id
     * returns false before any database access.
     */
    public boolean deleteRegisteredTalk(String talkId) {
        boolean deletedSuccessfully = false;
        if (talkId == null) {
            return deletedSuccessfully;
        }

        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
            long rowsDeleted = database.delete(RegisteredTalksTable.REGISTERED_TALKS_TABLE, RegisteredTalksTable.TALK_ID + " = ?", new String[]{talkId});
            deletedSuccessfully = rowsDeleted > 0;
            VmLog.d(TAG, "deleteRegisteredTalk :: " + talkId + " = " + deletedSuccessfully);
            // Runs even when no row matched, so calling this for an unknown id still cancels any
            // alarm with that id.
            AlarmUtils.INSTANCE.deleteAlarm(ViewMoteApplication.getContext(), talkId);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in deleteRegisteredTalk to db :" + e.getMessage(), showLog);
        }
        return deletedSuccessfully;
    }

    /**
     * Upserts a talk keyed by TALK_ID, which is UNIQUE. Registering the same id again replaces the
     * JSON and the schedule times with a new row.
     */
    public boolean addRegisteredTalk(String talkId, String userDetailsResponseString, long scheduledStartTime, long scheduledEndTime) {
        boolean insertedSuccessfully = false;
        long rowsAffected;

        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
            ContentValues contentValue = new ContentValues();
            contentValue.put(RegisteredTalksTable.TALK_ID, talkId);
            contentValue.put(RegisteredTalksTable.TALK_DETAILS_JSON, userDetailsResponseString);
            contentValue.put(RegisteredTalksTable.SCHEDULED_START_TIME, scheduledStartTime);
            contentValue.put(RegisteredTalksTable.SCHEDULED_END_TIME, scheduledEndTime);

            VmLog.i(TAG, "scheduledStartTime :: " + scheduledStartTime + "scheduledEndTime :: " + scheduledEndTime + ", currentTime :: " + System.currentTimeMillis());

            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            // Passing null as the null-column hack is fine here because the values are never
            // empty.
            rowsAffected = database.insertWithOnConflict(RegisteredTalksTable.REGISTERED_TALKS_TABLE, null, contentValue, SQLiteDatabase.CONFLICT_REPLACE);
            VmLog.v(TAG, "rowId:" + rowsAffected, showLog);

            if (rowsAffected > 0) insertedSuccessfully = true;
            else insertedSuccessfully = false;

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in addRegisteredTalk to db :" + e.getMessage(), showLog);
        }
        return insertedSuccessfully;
    }

    /**
     * Reads the first row for the id and parses its JSON with Gson. Returns null when there is no
     * row or on an SQLException. Unlike getRegisteredTalks, the raw JSON is not copied into
     * registrationResponse.
     */
    public RegistrationTalkDetailsResponse getRegisteredTalk(String talkId) {
        RegistrationTalkDetailsResponse talkDetailsResponse = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String talkDetailsSql = "SELECT * FROM " + RegisteredTalksTable.REGISTERED_TALKS_TABLE
                    + " WHERE " + RegisteredTalksTable.TALK_ID + "=?";
            VmLog.i(TAG, "talkDetailsSql :: " + talkDetailsSql, showLog);
            // String.valueOf turns a null id into the text "null", which no real talk id is
            // expected to equal, so the result is then null.
            cursor = database.rawQuery(talkDetailsSql, new String[]{String.valueOf(talkId)});

            if (cursor != null && cursor.moveToFirst()) {
                String talkDetailsJson = cursor.getString(cursor.getColumnIndex(RegisteredTalksTable.TALK_DETAILS_JSON));
                VmLog.showLargeLog(TAG, "talkDetailsJson :: " + talkDetailsJson);
                // The parse result is returned as is, so a row whose JSON cannot be parsed gives
                // whatever parseResponseUsingGson returns for it.
                talkDetailsResponse = APIUtility.parseResponseUsingGson(talkDetailsJson, RegistrationTalkDetailsResponse.class);
                VmLog.i(TAG, "talkDetailsResponse :: " + talkDetailsResponse, showLog);
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving talkDetailsResponse from db" + e.getMessage(), showLog);

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return talkDetailsResponse;
    }

    /**
     * Lists talks on one side of timeMillis after adding the grace period to each scheduled end,
     * sorted by scheduled start ascending. Rows whose JSON does not parse are skipped, and an
     * SQLException yields the list built so far.
     */
    public List<RegistrationTalkDetailsResponse> getRegisteredTalks(long timeMillis, boolean isAfter) {
        List<RegistrationTalkDetailsResponse> talkDetailsResponseList = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // Example: a talk ending at E is returned with isAfter true while E + 54,000,000 >
            // timeMillis, that is, until 15 hours after its end. With isAfter false it is returned
            // only once that point has passed. A row exactly on the boundary matches neither side.
            String talkDetailsSql = "SELECT * FROM " + RegisteredTalksTable.REGISTERED_TALKS_TABLE
                    + " WHERE (" + RegisteredTalksTable.SCHEDULED_END_TIME + " + " + REGISTERED_TALK_EXPIRY_IN_MILLIS + ")" + (isAfter ? " > " : " < ") + timeMillis
                    + " order by " + RegisteredTalksTable.SCHEDULED_START_TIME;

            VmLog.i(TAG, "talkDetailsSql :: " + talkDetailsSql, showLog);
            // timeMillis is a long concatenated into the SQL as a literal, so no bind arguments
            // are needed.
            cursor = database.rawQuery(talkDetailsSql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String talkDetailsJson = cursor.getString(cursor.getColumnIndex(RegisteredTalksTable.TALK_DETAILS_JSON));
                    VmLog.showLargeLog(TAG, "talkDetailsJson :: " + talkDetailsJson);
                    RegistrationTalkDetailsResponse talkDetailsResponse =
                            APIUtility.parseResponseUsingGson(talkDetailsJson, RegistrationTalkDetailsResponse.class);
                    // The raw JSON is kept on the parsed object so callers can re-save or reuse
                    // the exact stored response.
                    if (talkDetailsResponse != null) {
                        talkDetailsResponse.registrationResponse = talkDetailsJson;
                        talkDetailsResponseList.add(talkDetailsResponse);
                    }
                }
            }
            VmLog.i(TAG, "talkDetailsResponseList :: " + talkDetailsResponseList, showLog);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving talkDetailsResponseList from db" + e.getMessage(), showLog);

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return talkDetailsResponseList;

    }

    /**
     * True when the question's row has a state code above 2, that is, 3 or more. A question in
     * state 2 itself is not counted here.
     */
    public boolean isQuestionAlreadyProjected(String qaSessionId) {
        boolean inProjectedState = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // audienceQaSessionId is UNIQUE, so at most one non-NULL row can match. DISTINCT on
            // _id does not change the count.
            cursor = database.rawQuery("SELECT DISTINCT(" + QuestionsCommentsTable.ID + ") FROM " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " WHERE " +
                    QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + "=?" + " AND " + QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " > 2", new String[]{String.valueOf(qaSessionId)});
            // A successful moveToFirst already implies at least one row, so the getCount check
            // never changes the outcome.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                inProjectedState = true;
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving like status from db" + e.getMessage(), showLog);

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return inProjectedState;
    }

    /**
     * True when the question's row has a state code above 0. A row stored with state 0 counts as
     * not added.
     */
    public boolean isQuestionAlreadyAdded(String qaSessionId) {
        boolean alreadyAdded = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // Same lookup as isQuestionAlreadyProjected, with a lower threshold on the state code.
            cursor = database.rawQuery("SELECT DISTINCT(" + QuestionsCommentsTable.ID + ") FROM " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " WHERE " +
                    QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + "=?" + " AND " + QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " > 0", new String[]{String.valueOf(qaSessionId)});
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
                alreadyAdded = true;
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving like status from db" + e.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return alreadyAdded;
    }

    /**
     * Number of question rows still flagged new. The aggregate always returns one row, so the
     * result is 0 when there are none or on an SQLException.
     */
    public int getNewQuestionsCount() {
        int unviewedQuestionsCount = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();

            // The alias QCOUNT is what the cursor lookup below reads, so the two must stay in
            // step.
            cursor = database.rawQuery("SELECT COUNT(DISTINCT(" + QuestionsCommentsTable.ID + ")) QCOUNT  FROM " +
                    QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " WHERE " + QuestionsCommentsTable.IS_NEW + "=1", null);

            // COUNT without GROUP BY returns exactly one row, so this condition holds whenever the
            // query succeeds.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() == 1) {
                unviewedQuestionsCount = cursor.getInt(cursor.getColumnIndex("QCOUNT"));
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving like status from db" + e.getMessage(), showLog);

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return unviewedQuestionsCount;
    }

    /**
     * Number of presenter answers flagged new, counted the same way as getNewQuestionsCount, over
     * the answers table.
     */
    public int getNewRepliesCount() {
        int unviewedRepliesCount = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();

            cursor = database.rawQuery("SELECT COUNT(DISTINCT(" + PresenterAnswersTable.ID + ")) RCOUNT  FROM " +
                    PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " WHERE " + PresenterAnswersTable.IS_NEW + " = 1", null);

            if (cursor != null && cursor.moveToFirst() && cursor.getCount() == 1) {
                unviewedRepliesCount = cursor.getInt(cursor.getColumnIndex("RCOUNT"));
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving RepliesCount from db" + e.getMessage(), showLog);

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return unviewedRepliesCount;
    }

    /**
     * Returns a new QuestionData. Its fields are filled only when exactly one row has the id;
     * otherwise they keep whatever values the QuestionData constructor gives them.
     * postAskedQuestion calls this inside its transaction to carry flags across a replace.
     */
    public QuestionData getAskedQuestionViewedStatus(String qaSessionId) {
        QuestionData questionData = new QuestionData();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // Only the three columns copied out below are selected, along with _id.
            cursor = database.rawQuery("SELECT DISTINCT(" + QuestionsCommentsTable.ID + "), " + QuestionsCommentsTable.VIEWER_SEEN + ", " +
                    QuestionsCommentsTable.ALREADY_PROJECTED + ", " + QuestionsCommentsTable.PEX_TIMESTAMP + "  FROM " +
                    QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " WHERE " +
                    QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + "=?", new String[]{String.valueOf(qaSessionId)});

            // Two booleans are decoded from 1 or 0. projectedTime is the raw pex_timestamp, which
            // stays 0 when the column is NULL only if the caller treats it that way.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() == 1) {
                questionData.viewerSeen = cursor.getInt(cursor.getColumnIndex(QuestionsCommentsTable.VIEWER_SEEN)) == 1;
                questionData.alreadyProjected = cursor.getInt(cursor.getColumnIndex(QuestionsCommentsTable.ALREADY_PROJECTED)) == 1;
                questionData.projectedTime = cursor.getLong(cursor.getColumnIndex(QuestionsCommentsTable.PEX_TIMESTAMP));
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving like status from db" + e.getMessage(), showLog);

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return questionData;
    }

    /**
     * Returns the single question whose state code equals QUESTION_DISPLAYED's ordinal. Returns
     * null when there is none or when more than one row is in that state.
     */
    public AudienceQuestion getCurrentlyProjectedQuestion() {
        AudienceQuestion audienceQuestion = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // The ordinal is concatenated in as a number, so this filter follows MessageType's
            // declaration order.
            String selection = QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " = " + MessageType.QUESTION_DISPLAYED.ordinal();
            cursor = database.query(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, null, selection, null, null, null, null);
            // Requiring exactly one row means two displayed questions give null rather than an
            // arbitrary pick. postAskedQuestion's closeOtherProjectedQuestions step works toward
            // keeping the count at one.
            if (cursor != null && cursor.getCount() == 1 && cursor.moveToFirst()) {
                audienceQuestion = new AudienceQuestion();
                // Both id and audienceQaSessionId are filled from the same column.
                audienceQuestion.id = cursor.getString(cursor.getColumnIndex(QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID));
                audienceQuestion.slideId = cursor.getString(cursor.getColumnIndex(QuestionsCommentsTable.SLIDE_ID));
                audienceQuestion.time = cursor.getLong(cursor.getColumnIndex(QuestionsCommentsTable.MSG_TIMESTAMP));
                audienceQuestion.presentorAction = cursor.getInt(cursor.getColumnIndex(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY));
                audienceQuestion.audienceQaSessionId = cursor.getString(cursor.getColumnIndex(QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID));
                audienceQuestion.audienceInfoId = cursor.getString(cursor.getColumnIndex(QuestionsCommentsTable.AUDIENCE_INFO_ID));
                audienceQuestion.audienceImageUrl = cursor.getString(cursor.getColumnIndex(QuestionsCommentsTable.AUDIENCE_IMAGE_URL));
                audienceQuestion.audienceName = cursor.getString(cursor.getColumnIndex(QuestionsCommentsTable.AUDIENCE_NAME));
                audienceQuestion.formattedTime = cursor.getString(cursor.getColumnIndex(QuestionsCommentsTable.FORMATTED_TIME));
                audienceQuestion.askedQuestion = cursor.getString(cursor.getColumnIndex(QuestionsCommentsTable.QUESTION_COMMENT_REPLY));
                audienceQuestion.viewerSeen = cursor.getInt(cursor.getColumnIndex(QuestionsCommentsTable.VIEWER_SEEN)) == 1;
            }
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving AudienceQuestion from db" + e.getMessage(), showLog);

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return audienceQuestion;
    }

    /**
     * Upserts a presentation keyed by PRESENTATION_ID, which is UNIQUE, inside a transaction. The
     * outcome is only logged; nothing is returned.
     */
    public void postPresentationData(String presentationName, String presentationId, String completePresentationData) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean insertedSuccessfully = false;

        try {
            database.beginTransaction();

            ContentValues contentValue = new ContentValues();
            contentValue.put(PresentationInfoTable.PRESENTATION_NAME, presentationName);
            contentValue.put(PresentationInfoTable.PRESENTATION_ID, presentationId);
            contentValue.put(PresentationInfoTable.COMPLETE_PRESENTATION_DATA, completePresentationData);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            // ID is the null-column hack, used only if the values were empty. Replacing on a
            // repeated presentation id also resets the columns not supplied here
            // (number_of_slides, duration, start time) to their defaults.
            long rowsAffected = database.insertWithOnConflict(PresentationInfoTable.PRESENTATION_INFO_TABLE, PresentationInfoTable.ID, contentValue, SQLiteDatabase.CONFLICT_REPLACE);


            if (rowsAffected > 0) insertedSuccessfully = true;
            VmLog.v(TAG, "rows insertWithOnConflict:" + rowsAffected, showLog);

            database.setTransactionSuccessful();

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in inserting slide data to db :" + e.getMessage(), showLog);
            insertedSuccessfully = false;
        } finally {
            database.endTransaction();
            VmLog.v(TAG, "postPresentationData:" + insertedSuccessfully, showLog);
        }


    }

    /**
     * Returns the stored JSON text for the presentation, or null when there is no row or on an
     * SQLException.
     */
    public String getCompletePresentationData(String presentationId) {
        String completePresentationData = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = database.query(PresentationInfoTable.PRESENTATION_INFO_TABLE, new String[]{PresentationInfoTable.COMPLETE_PRESENTATION_DATA}, PresentationInfoTable.PRESENTATION_ID + "= ?", new String[]{presentationId}, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                completePresentationData = cursor.getString(cursor.getColumnIndex(PresentationInfoTable.COMPLETE_PRESENTATION_DATA));
                VmLog.i(TAG, "completePresentationData :: " + completePresentationData);
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving completePresentationData from db" + e.getMessage(), showLog);

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return completePresentationData;
    }

    /**
     * Upserts a question received from the presenter side. It first retires any other question in
     * state 2 when this one is being displayed, then carries over the old row's seen, projected
     * and projection-time values, which CONFLICT_REPLACE would otherwise reset. It also mirrors
     * those flags and isNew onto the passed object. All of this runs in one transaction, so the
     * retiring step and the insert commit or roll back together.
     */
    public void postAskedQuestion(AudienceQuestion audienceQuestion, MessageType actionOnQuestion) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean insertedSuccessfully = false;

        try {
            database.beginTransaction();
            // Must come before the insert: it moves every current state-2 row to 3, so after the
            // insert this question is the only one in state 2. If the same question was already in
            // state 2, it is bumped to 3 and then overwritten back to 2.
            if (audienceQuestion.presentorAction == 2) {
                closeOtherProjectedQuestions(database);
            }
            // Read before the replace deletes the old row. This runs within the open write
            // transaction.
            QuestionData prevData = getAskedQuestionViewedStatus(audienceQuestion.audienceQaSessionId);

            VmLog.e(TAG, "prevData -> " + prevData);
            ContentValues contentValue = new ContentValues();
            contentValue.put(QuestionsCommentsTable.SLIDE_ID, audienceQuestion.slideId);
            contentValue.put(QuestionsCommentsTable.QUESTION_COMMENT_REPLY, ViewMoteUtil.getUnformattedQuestion(audienceQuestion.askedQuestion));
            contentValue.put(QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID, audienceQuestion.audienceQaSessionId);
            contentValue.put(QuestionsCommentsTable.AUDIENCE_INFO_ID, audienceQuestion.audienceInfoId);
            contentValue.put(QuestionsCommentsTable.AUDIENCE_NAME, audienceQuestion.audienceName);
            contentValue.put(QuestionsCommentsTable.AUDIENCE_IMAGE_URL, audienceQuestion.audienceImageUrl);
            contentValue.put(QuestionsCommentsTable.FORMATTED_TIME, audienceQuestion.formattedTime);

            contentValue.put(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY, audienceQuestion.presentorAction);
            contentValue.put(QuestionsCommentsTable.MSG_TIMESTAMP, audienceQuestion.time);
            // Copied from the old row because REPLACE inserts a fresh row, so any column left out
            // would fall back to its default (viewerSeen 1, alreadyProjected 0).
            contentValue.put(QuestionsCommentsTable.VIEWER_SEEN, prevData.viewerSeen);
            contentValue.put(QuestionsCommentsTable.ALREADY_PROJECTED, prevData.alreadyProjected);

            // An already projected question keeps its first projection time so its position in
            // time-sorted lists stays put. Otherwise pexTime is used when positive, else the
            // message time. Example: pexTime 0 and time 5000 give pex_timestamp 5000; old
            // projectedTime 4200 with alreadyProjected true keeps 4200.
            if (prevData.alreadyProjected && prevData.projectedTime > 0)
                contentValue.put(QuestionsCommentsTable.PEX_TIMESTAMP, prevData.projectedTime);
            else
                contentValue.put(QuestionsCommentsTable.PEX_TIMESTAMP, audienceQuestion.pexTime > 0 ? audienceQuestion.pexTime : audienceQuestion.time);

            audienceQuestion.viewerSeen = prevData.viewerSeen;
            audienceQuestion.alreadyProjected = prevData.alreadyProjected;

            // Only questions below state 2 that were asked by someone other than the current
            // viewer are flagged new. The viewer's own questions and displayed or answered states
            // never raise the new flag.
            if (audienceQuestion.presentorAction < 2 && !(audienceQuestion.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId()))) {
                contentValue.put(QuestionsCommentsTable.IS_NEW, true);
                audienceQuestion.isNew = true;
            } else
                contentValue.put(QuestionsCommentsTable.IS_NEW, false);

            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            // Conflicts on the UNIQUE audienceQaSessionId, so an update to an existing question
            // replaces its row and gives it a new _id.
            long rowsAffected = database.insertWithOnConflict(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, QuestionsCommentsTable.ID, contentValue, SQLiteDatabase.CONFLICT_REPLACE);

            if (rowsAffected > 0) insertedSuccessfully = true;
            VmLog.v(TAG, "rows insertWithOnConflict:" + rowsAffected, showLog);

            database.setTransactionSuccessful();

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in inserting ques to db :" + e.getMessage(), showLog);
            insertedSuccessfully = false;
        } finally {
            database.endTransaction();
            VmLog.v(TAG, "postAskedQuestion:" + insertedSuccessfully, showLog);

        }
    }

    /**
     * Moves every row currently in state 2 to state 3. It runs inside the caller's transaction and
     * lets an SQLException propagate to that caller.
     */
    private void closeOtherProjectedQuestions(SQLiteDatabase database) {
        ContentValues contentValue = new ContentValues();
        contentValue.put(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY, 3);
        VmLog.v(TAG, "closeOtherProjectedQuestions ContentValue :" + contentValue, showLog);
        // The filter is state 2 only, so rows already at 3 or higher are not touched.
        int rowsAffected = database.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, contentValue, QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + "= 2", null);
        VmLog.v(TAG, "closeOtherProjectedQuestions rows:" + rowsAffected, showLog);
    }

    /**
     * Bulk-stores answers from a fetched list. Each answer is upserted on its own on the UNIQUE
     * qaSessionAnswerId, with no enclosing transaction, so answers already written stay written if
     * a later one fails. A null list returns at once.
     */
    public void postPresenterAnswers(List<PresenterAnswer> presenterAnswerList) {
        boolean insertedSuccessfully = false;
        if (presenterAnswerList == null) return;
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();

        try {

            for (PresenterAnswer presenterAnswer : presenterAnswerList) {
                // Called before any field is read, so the values put below are the ones after
                // populateMissingValues has run.
                presenterAnswer.populateMissingValues();

                ContentValues contentValue = new ContentValues();
                contentValue.put(PresenterAnswersTable.QUESTION, presenterAnswer.question);
                contentValue.put(PresenterAnswersTable.QA_SESSION_ANSWER_ID, presenterAnswer.qaSessionAnswerId);
                contentValue.put(PresenterAnswersTable.AUDIENCE_QA_SESSION_ID, presenterAnswer.audienceQaSessionId);
                contentValue.put(PresenterAnswersTable.TIME, presenterAnswer.time);
                contentValue.put(PresenterAnswersTable.ANSWER_TIME, presenterAnswer.answerTime);
                contentValue.put(PresenterAnswersTable.TALK_ID, presenterAnswer.talkId);
                contentValue.put(PresenterAnswersTable.ANSWER_ID, presenterAnswer.answerId);

                contentValue.put(PresenterAnswersTable.AUDIENCE_QA_SESSION_ID, presenterAnswer.audienceQaSessionId);
                contentValue.put(PresenterAnswersTable.REPLIER_ID, presenterAnswer.replierId);
                contentValue.put(PresenterAnswersTable.QUESTION_ID, presenterAnswer.questionId);
                contentValue.put(PresenterAnswersTable.FORMATTED_TIME, presenterAnswer.formattedTime);
                contentValue.put(PresenterAnswersTable.ANSWER, ViewMoteUtil.getUnformattedAnswer(presenterAnswer.answerText));
                contentValue.put(PresenterAnswersTable.STATE, presenterAnswer.state);
                // The projection time of a bulk-loaded answer is its answer time. The object is
                // updated too, so the caller sees the same value that was stored.
                presenterAnswer.pexTime = presenterAnswer.answerTime;
                contentValue.put(PresenterAnswersTable.PEX_TIMESTAMP, presenterAnswer.pexTime);

                // A bulk-loaded answer is stored as already seen and not new, so it adds nothing
                // to getNewRepliesCount.
                contentValue.put(PresenterAnswersTable.VIEWER_SEEN, true);
                contentValue.put(PresenterAnswersTable.IS_NEW, false);
                presenterAnswer.isNew = false;

                VmLog.v(TAG, "ContentValue :" + contentValue, showLog);

                // A failed insert is logged and the remaining answers are still inserted
                try {
                    long rowsAffected = database.insertWithOnConflict(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE, PresenterAnswersTable.ID, contentValue, SQLiteDatabase.CONFLICT_REPLACE);

                    // Overwritten for each answer, so the final log line reflects only the last
                    // answer in the list.
                    if (rowsAffected > 0) insertedSuccessfully = true;
                    else insertedSuccessfully = false;

                    VmLog.v(TAG, "rows insert:" + rowsAffected, showLog);
                } catch (SQLException e) {
                    VmLog.e(TAG, "Error in inserting ques to db :" + e.getMessage(), showLog);
                    insertedSuccessfully = false;
                }
            }
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in inserting ques to db :" + e.getMessage(), showLog);
            insertedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "postPresenterAnswer(s):" + insertedSuccessfully, showLog);

        }


    }

    /**
     * Upserts one live answer within a transaction, writing the object's own viewerSeen, isNew and
     * pexTime rather than forcing values the way postPresenterAnswers does.
     */
    public void postPresenterAnswer(PresenterAnswer presenterAnswer) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean insertedSuccessfully = false;


        try {
            database.beginTransaction();


            ContentValues contentValue = new ContentValues();
            contentValue.put(PresenterAnswersTable.QUESTION, presenterAnswer.question);
            contentValue.put(PresenterAnswersTable.QA_SESSION_ANSWER_ID, presenterAnswer.qaSessionAnswerId);
            contentValue.put(PresenterAnswersTable.AUDIENCE_QA_SESSION_ID, presenterAnswer.audienceQaSessionId);
            contentValue.put(PresenterAnswersTable.TIME, presenterAnswer.time);
            contentValue.put(PresenterAnswersTable.ANSWER_TIME, presenterAnswer.answerTime);
            contentValue.put(PresenterAnswersTable.TALK_ID, presenterAnswer.talkId);
            contentValue.put(PresenterAnswersTable.ANSWER_ID, presenterAnswer.answerId);
            contentValue.put(PresenterAnswersTable.AUDIENCE_QA_SESSION_ID, presenterAnswer.audienceQaSessionId);
            contentValue.put(PresenterAnswersTable.REPLIER_ID, presenterAnswer.replierId);
            contentValue.put(PresenterAnswersTable.QUESTION_ID, presenterAnswer.questionId);
            contentValue.put(PresenterAnswersTable.FORMATTED_TIME, presenterAnswer.formattedTime);
            contentValue.put(PresenterAnswersTable.VIEWER_SEEN, presenterAnswer.viewerSeen);
            contentValue.put(PresenterAnswersTable.ANSWER, ViewMoteUtil.getUnformattedAnswer(presenterAnswer.answerText));
            // The row gets the object's isNew as it stands here. The assignment to true below
            // comes after the value has been captured, so it changes only the object.
            contentValue.put(PresenterAnswersTable.IS_NEW, presenterAnswer.isNew);
            contentValue.put(PresenterAnswersTable.STATE, presenterAnswer.state);
            contentValue.put(PresenterAnswersTable.PEX_TIMESTAMP, presenterAnswer.pexTime);

            // After this the caller's object always reports new, whatever was written to the row.
            presenterAnswer.isNew = true;

            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);

            long rowsAffected = database.insertWithOnConflict(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE, PresenterAnswersTable.ID, contentValue, SQLiteDatabase.CONFLICT_REPLACE);

            if (rowsAffected > 0) insertedSuccessfully = true;
            VmLog.v(TAG, "rows insertWithOnConflict:" + rowsAffected, showLog);

            database.setTransactionSuccessful();

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in inserting ques to db :" + e.getMessage(), showLog);
            insertedSuccessfully = false;
        } finally {
            database.endTransaction();
            VmLog.v(TAG, "postPresenterAnswer:" + insertedSuccessfully, showLog);
        }


    }

    /**
     * Upserts a question the current viewer asked. It is stored as seen and not new, so the
     * viewer's own question does not count toward the new-question badge.
     */
    public void postMyAskedQuestion(AudienceQuestion audienceQuestion, MessageType actionOnQuestion) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean insertedSuccessfully = false;
        // The projection time of the viewer's own question is set to its ask time, on the object
        // and on the row, before anything is written.
        audienceQuestion.pexTime = audienceQuestion.time;
        try {

            database.beginTransaction();

            ContentValues contentValue = new ContentValues();
            contentValue.put(QuestionsCommentsTable.SLIDE_ID, audienceQuestion.slideId);
            contentValue.put(QuestionsCommentsTable.QUESTION_COMMENT_REPLY, ViewMoteUtil.getUnformattedQuestion(audienceQuestion.askedQuestion));
            contentValue.put(QuestionsCommentsTable.PEX_TIMESTAMP, audienceQuestion.pexTime);
            contentValue.put(QuestionsCommentsTable.MSG_TIMESTAMP, audienceQuestion.time);
            contentValue.put(QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID, audienceQuestion.audienceQaSessionId);
            contentValue.put(QuestionsCommentsTable.AUDIENCE_INFO_ID, audienceQuestion.audienceInfoId);
            contentValue.put(QuestionsCommentsTable.AUDIENCE_NAME, audienceQuestion.audienceName);
            contentValue.put(QuestionsCommentsTable.AUDIENCE_IMAGE_URL, audienceQuestion.audienceImageUrl);
            contentValue.put(QuestionsCommentsTable.FORMATTED_TIME, audienceQuestion.formattedTime);

            // Forced values, unlike postAskedQuestion. No earlier row state is read, so a replace
            // here resets alreadyProjected to its default of 0.
            contentValue.put(QuestionsCommentsTable.VIEWER_SEEN, true);
            contentValue.put(QuestionsCommentsTable.IS_NEW, false);

            contentValue.put(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY, audienceQuestion.presentorAction);

            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);

            long rowsAffected = database.insertWithOnConflict(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, QuestionsCommentsTable.ID, contentValue, SQLiteDatabase.CONFLICT_REPLACE);

            if (rowsAffected > 0) insertedSuccessfully = true;
            VmLog.v(TAG, "rows insertWithOnConflict:" + rowsAffected, showLog);

            database.setTransactionSuccessful();

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in inserting ques to db :" + e.getMessage(), showLog);
            insertedSuccessfully = false;
        } finally {
            database.endTransaction();
            VmLog.v(TAG, "postAskedQuestion:" + insertedSuccessfully, showLog);
        }
    }

    /**
     * Changes only the state code of the question with the given id, leaving every other column in
     * place. A null question returns without touching the database.
     */
    public void postQuestionStatusChange(AudienceQuestion audienceQuestion) {
        if (audienceQuestion == null) return;
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean changedSuccessfully = false;
        int rowsAffected;
        try {
            ContentValues contentValue = new ContentValues();
            contentValue.put(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY, audienceQuestion.presentorAction);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            // A plain UPDATE rather than a replace, so the row keeps its _id and flags. An unknown
            // id updates nothing.
            rowsAffected = database.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, contentValue, QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + "= ?", new String[]{audienceQuestion.audienceQaSessionId});
            if (rowsAffected > 0) changedSuccessfully = true;
            VmLog.v(TAG, "rows:" + rowsAffected, showLog);
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating QuestionStatus to db :" + e.getMessage(), showLog);
        } finally {
            VmLog.v(TAG, "QuestionStatus:" + changedSuccessfully, showLog);

        }


    }


    /**
     * Clears the new flag on answers. Only when exactly one id is passed does it also limit the
     * update to answers with _id at or below it. PUBLIC limits to state 2 and PRIVATE to state 1;
     * any other value, including null, applies to all states.
     */
    public void postAllAnswersAsNotNew(AnswerType state, int... answerId) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean changedSuccessfully = false;
        int rowsAffected;
        try {
            ContentValues contentValue = new ContentValues();
            contentValue.put(PresenterAnswersTable.IS_NEW, false);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);

            String whereClause = PresenterAnswersTable.IS_NEW + " = 1";
            // Example: (PUBLIC, 40) builds "isNew = 1 AND _id <= 40 AND state = 2". Passing no
            // ids, or two or more, drops the _id bound entirely.
            if (answerId.length == 1) whereClause += " AND " + PresenterAnswersTable.ID + " <= " + answerId[0];
            if (state == AnswerType.PUBLIC) whereClause += " AND " + PresenterAnswersTable.STATE + " = 2";
            else if (state == AnswerType.PRIVATE) whereClause += " AND " + PresenterAnswersTable.STATE + " = 1";

            rowsAffected = database.update(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE, contentValue, whereClause, null);
            if (rowsAffected > 0) changedSuccessfully = true;
            VmLog.v(TAG, "rows:" + rowsAffected, showLog);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating QuestionStatus to NotNew db :" + e.getMessage(), showLog);
        } finally {
            VmLog.v(TAG, "QuestionStatus NotNew:" + changedSuccessfully, showLog);

        }
    }

    /**
     * Clears the new flag on every question, then, unless state is null, on answers filtered by
     * state in the same way as postAllAnswersAsNotNew.
     */
    public void postConversationsAsNotNew(AnswerType state) {
        // Prints the current call stack through VmLog before doing anything, on every call.
        VmLog.dumpStack();
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean changedSuccessfully = false;
        try {
            ContentValues contentValue = new ContentValues();
            contentValue.put(QuestionsCommentsTable.IS_NEW, false);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);

            // QuestionsCommentsTable.IS_NEW and PresenterAnswersTable.IS_NEW are the same text,
            // "isNew", so this clause is valid for both tables and is reused below.
            String whereClause = QuestionsCommentsTable.IS_NEW + " = 1";

            int rowsAffected = database.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, contentValue, whereClause, null);
            if (rowsAffected > 0) changedSuccessfully = true;
            VmLog.v(TAG, "rows QuestionsCommentsTable:" + rowsAffected, showLog);
            // A null state leaves answers untouched. The early return still runs the finally
            // block's log.
            if (state == null) return;

            // Extends the question clause with the answers' state filter, for example "isNew = 1
            // AND state = 2" for PUBLIC.
            if (state == AnswerType.PUBLIC) whereClause += " AND " + PresenterAnswersTable.STATE + " = 2";
            else if (state == AnswerType.PRIVATE) whereClause += " AND " + PresenterAnswersTable.STATE + " = 1";

            // The result now reflects only the answers update, replacing the questions outcome.
            rowsAffected = database.update(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE, contentValue, whereClause, null);
            changedSuccessfully = rowsAffected > 0;
            VmLog.v(TAG, "rows PresenterAnswersTable:" + rowsAffected, showLog);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating QuestionStatus to NotNew db :" + e.getMessage(), showLog);
            changedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "QuestionStatus NotNew:" + changedSuccessfully, showLog);

        }
    }

    /**
     * Clears the new flag only up to a cutoff on each table. questionId is compared with
     * msg_timestamp and answerId with answerTime, the same units as the maxima returned by
     * getNewConversations(). A value of 0 or less skips that table. The state argument is not
     * read.
     */
    public void postConversationsAsNotNew(AnswerType state, long questionId, long answerId) {
        VmLog.dumpStack();
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean changedSuccessfully = false;
        try {
            ContentValues contentValue = new ContentValues();
            int rowsAffected;

            // Example: questionId 5000 clears every new question whose msg_timestamp is 5000 or
            // earlier. Questions that arrived later keep their flag for the next pass.
            if (questionId > 0) {
                contentValue.put(QuestionsCommentsTable.IS_NEW, false);
                VmLog.v(TAG, "ContentValue :" + contentValue, showLog);

                // The cutoff is a long concatenated as a literal.
                String whereClause = QuestionsCommentsTable.IS_NEW + " = 1 AND " + QuestionsCommentsTable.MSG_TIMESTAMP + " <= " + questionId;

                rowsAffected = database.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, contentValue, whereClause, null);
                if (rowsAffected > 0) changedSuccessfully = true;
                VmLog.v(TAG, "rows QuestionsCommentsTable:" + rowsAffected, showLog);
            }

            // Reuses the same ContentValues, which already holds isNew false if the question
            // branch ran. The put is repeated so this branch also works when it runs alone.
            if (answerId > 0) {
                contentValue.put(QuestionsCommentsTable.IS_NEW, false);
                VmLog.v(TAG, "ContentValue :" + contentValue, showLog);

                // The question table's IS_NEW constant is used, which has the same text as the
                // answers column. answerTime is compared with the numeric cutoff.
                String whereClause = QuestionsCommentsTable.IS_NEW + " = 1 AND " + PresenterAnswersTable.ANSWER_TIME + " <= " + answerId;

                rowsAffected = database.update(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE, contentValue, whereClause, null);
                changedSuccessfully = rowsAffected > 0;
                VmLog.v(TAG, "rows PresenterAnswersTable:" + rowsAffected, showLog);
            }


        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating QuestionStatus to NotNew db :" + e.getMessage(), showLog);
            changedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "QuestionStatus NotNew:" + changedSuccessfully, showLog);

        }
    }

    /**
     * Clears the new flag, with one identical clause applied to questions and then to answers,
     * both keyed by audienceQaSessionId. A null id returns at once.
     */
    public void postConversationAsNotNew(String audienceQaSessionId) {
        if (audienceQaSessionId == null) return;
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean changedSuccessfully = false;
        try {
            ContentValues contentValue = new ContentValues();
            contentValue.put(QuestionsCommentsTable.IS_NEW, false);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);

            // The ids are TEXT, so <= compares them as strings. This matches the given id and
            // every id that sorts before it, not only an exact match.
            String whereClause = QuestionsCommentsTable.IS_NEW + " = 1 AND " + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " <= ?";
            String[] whereArgs = new String[]{audienceQaSessionId};

            int rowsAffected = database.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, contentValue, whereClause, whereArgs);
            if (rowsAffected > 0) changedSuccessfully = true;
            VmLog.v(TAG, "rows QuestionsCommentsTable:" + rowsAffected, showLog);

            // The same clause and arguments work on the answers table because both tables name
            // these columns isNew and audienceQaSessionId.
            rowsAffected = database.update(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE, contentValue, whereClause, whereArgs);
            changedSuccessfully = rowsAffected > 0;
            VmLog.v(TAG, "rows PresenterAnswersTable:" + rowsAffected, showLog);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating QuestionStatus to NotNew db :" + e.getMessage(), showLog);
            changedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "QuestionStatus NotNew:" + changedSuccessfully, showLog);

        }
    }

    /**
     * Sets viewerSeen on every question currently at 0. Passing true marks all unseen questions
     * seen; passing false rewrites 0 with 0, so the table is left as it was.
     */
    public void postAllQuestionsStatusViewerSeen(boolean viewerSeen) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean changedSuccessfully = false;
        int rowsAffected;
        try {
            ContentValues contentValue = new ContentValues();
            contentValue.put(QuestionsCommentsTable.VIEWER_SEEN, viewerSeen);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            // The filter is on viewerSeen = 0, so rows already at 1 are never changed back by this
            // method.
            rowsAffected = database.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, contentValue, QuestionsCommentsTable.VIEWER_SEEN + " = 0", null);
            if (rowsAffected > 0) changedSuccessfully = true;
            VmLog.v(TAG, "rows:" + rowsAffected, showLog);
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating QuestionStatus to db :" + e.getMessage(), showLog);
        } finally {
            VmLog.v(TAG, "QuestionStatus:" + changedSuccessfully, showLog);

        }


    }

    /**
     * Sets viewerSeen on the question with the given id. A null id is ignored.
     */
    public void postQuestionStatusViewerSeen(String audienceQaSessionId, boolean viewerSeen) {
        if (audienceQaSessionId == null) return;
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean changedSuccessfully = false;
        int rowsAffected;
        try {
            ContentValues contentValue = new ContentValues();
            contentValue.put(QuestionsCommentsTable.VIEWER_SEEN, viewerSeen);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            rowsAffected = database.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, contentValue, QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + "= ?", new String[]{audienceQaSessionId});
            if (rowsAffected > 0) changedSuccessfully = true;
            VmLog.v(TAG, "rows:" + rowsAffected, showLog);
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating QuestionStatus to db :" + e.getMessage(), showLog);
        } finally {
            VmLog.v(TAG, "QuestionStatus:" + changedSuccessfully, showLog);

        }
    }

    /**
     * Sets the alreadyProjected flag on the question with the given id. postAskedQuestion later
     * reads this flag to keep the first projection time.
     */
    public void postQuestionAlreadyProjectedStatus(String audienceQaSessionId, boolean alreadyProjected) {
        if (audienceQaSessionId == null) return;
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean changedSuccessfully = false;
        int rowsAffected;
        try {
            ContentValues contentValue = new ContentValues();
            contentValue.put(QuestionsCommentsTable.ALREADY_PROJECTED, alreadyProjected);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            rowsAffected = database.update(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, contentValue, QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + "= ?", new String[]{audienceQaSessionId});
            if (rowsAffected > 0) changedSuccessfully = true;
            VmLog.v(TAG, "rows:" + rowsAffected, showLog);
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating QuestionStatus to db :" + e.getMessage(), showLog);
        } finally {
            VmLog.v(TAG, "QuestionStatus:" + changedSuccessfully, showLog);

        }
    }

    /**
     * Marks the count most recent questions by msg_timestamp as unseen, setting viewerSeen 0.
     * Example: count 3 over five rows resets the three newest. A count of 0 changes nothing, and a
     * negative count removes SQLite's limit, so every row is reset.
     */
    public void updateNewQuestionUnviewedStatus(int count) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        try {
            // The subquery selects the ids of the newest rows and the outer UPDATE matches them by
            // audienceQaSessionId. Rows whose id is NULL cannot be matched by IN, so they are
            // never reset.
            String rawQuery = "update " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " " +
                    "set " + QuestionsCommentsTable.VIEWER_SEEN + " = 0 " +
                    "where " + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " " +
                    "in (select " + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " " +
                    "from " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " " +
                    "order by " + QuestionsCommentsTable.MSG_TIMESTAMP + " desc limit " + count + ")";

            VmLog.i(TAG, rawQuery);
            database.execSQL(rawQuery);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving messages from db" + e.getMessage(), showLog);
        }
    }

    /**
     * Bulk-stores questions from a fetched list. Each row is upserted on its own on the UNIQUE
     * audienceQaSessionId, with no transaction, and all are stored as seen and not new. A null
     * list returns at once.
     */
    public void postAskedQuestions(List<AudienceQuestion> audienceQuestionList) {
        boolean insertedSuccessfully = false;
        if (audienceQuestionList == null) return;

        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();

        try {

            for (AudienceQuestion audienceQuestion : audienceQuestionList) {
                ContentValues contentValue = new ContentValues();
                contentValue.put(QuestionsCommentsTable.SLIDE_ID, audienceQuestion.slideId);
                contentValue.put(QuestionsCommentsTable.QUESTION_COMMENT_REPLY, ViewMoteUtil.getUnformattedQuestion(audienceQuestion.askedQuestion));
                // A pexTime of 0 falls back to the message time. Example: time 7000 and pexTime 0
                // store 7000; pexTime 7300 stores 7300.
                contentValue.put(QuestionsCommentsTable.PEX_TIMESTAMP, audienceQuestion.pexTime == 0 ? audienceQuestion.time : audienceQuestion.pexTime);
                contentValue.put(QuestionsCommentsTable.MSG_TIMESTAMP, audienceQuestion.time);
                contentValue.put(QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID, audienceQuestion.audienceQaSessionId);
                contentValue.put(QuestionsCommentsTable.AUDIENCE_INFO_ID, audienceQuestion.audienceInfoId);
                contentValue.put(QuestionsCommentsTable.AUDIENCE_IMAGE_URL, audienceQuestion.audienceImageUrl);
                contentValue.put(QuestionsCommentsTable.AUDIENCE_NAME, audienceQuestion.audienceName);
                contentValue.put(QuestionsCommentsTable.FORMATTED_TIME, audienceQuestion.formattedTime);
                contentValue.put(QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY, audienceQuestion.presentorAction);
                contentValue.put(QuestionsCommentsTable.VIEWER_SEEN, true);
                contentValue.put(QuestionsCommentsTable.IS_NEW, false);

                // Only states 2 and up set alreadyProjected. For lower states the column is left
                // out, so the replaced row takes the default of 0.
                if (audienceQuestion.presentorAction >= 2)
                    contentValue.put(QuestionsCommentsTable.ALREADY_PROJECTED, true);

                VmLog.v(TAG, "ContentValue :" + contentValue, showLog);

                // A failed insert is logged and the remaining questions are still inserted
                try {
                    // Conflicts on the UNIQUE audienceQaSessionId, replacing the whole row, so
                    // values from earlier single-question updates that are not in this list are
                    // reset.
                    long rowsAffected = database.insertWithOnConflict(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, QuestionsCommentsTable.ID, contentValue, SQLiteDatabase.CONFLICT_REPLACE);

                    if (rowsAffected > 0) insertedSuccessfully = true;
                    else insertedSuccessfully = false;

                    VmLog.v(TAG, "rows insert:" + rowsAffected, showLog);
                } catch (SQLException e) {
                    VmLog.e(TAG, "Error in inserting ques to db :" + e.getMessage(), showLog);
                    insertedSuccessfully = false;
                }
            }
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in inserting ques to db :" + e.getMessage(), showLog);
            insertedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "postAskedQuestion(s):" + insertedSuccessfully, showLog);

        }


    }

    /**
     * Adds a slide row and then a like row for this audience and slide. The two inserts are
     * independent: a failure in the first (for example a slide_id already present) is logged, and
     * the like row is still attempted.
     */
    public void addRowToSlide(String slidleId, int slideNo, String audienceInfoId, String presentationId) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean insertedSuccessfully = false;

        try {
            ContentValues contentValue = new ContentValues();
            contentValue.put(SlideInfoTable.SLIDE_ID, slidleId);
            contentValue.put(SlideInfoTable.SLIDE_NO, slideNo);
            contentValue.put(SlideInfoTable.PRESENTATION_ID, presentationId);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            // slide_id is UNIQUE and insertOrThrow does not replace, so adding an existing slide
            // throws and the catch logs it.
            long rowId = database.insertOrThrow(SlideInfoTable.SLIDE_INFO_TABLE, null, contentValue);
            if (rowId > 0) insertedSuccessfully = true;
            else
                insertedSuccessfully = false;
            VmLog.v(TAG, "rowId:" + rowId, showLog);
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in adding slide info to db :" + e.getMessage(), showLog);
            insertedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "addRowToSlide:" + insertedSuccessfully, showLog);
        }

        // The like row is created with no likeId. getLikeStatusForSlideId reports such a row as
        // CREATE.
        try {
            ContentValues contentValue = new ContentValues();
            contentValue.put(LikeInfoTable.SLIDE_ID, slidleId);
            contentValue.put(LikeInfoTable.AUDIENCE_INFO_ID, audienceInfoId);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            // UNIQUE(slideId, audienceInfoId) ON CONFLICT FAIL makes a second call for the same
            // pair throw. The catch logs it and the method returns normally.
            long rowId = database.insertOrThrow(LikeInfoTable.LIKE_INFO_TABLE, null, contentValue);
            if (rowId > 0) insertedSuccessfully = true;
            else
                insertedSuccessfully = false;
            VmLog.v(TAG, "rowsAffected:" + rowId, showLog);
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in adding slide's like info to db :" + e.getMessage(), showLog);
            insertedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "addRowToSlide:" + insertedSuccessfully, showLog);
        }
    }

    /**
     * Convenience overload that passes null for the slide keys.
     */
    public void addRowsToSlide(List<CompletedSlide> slidesList, String audienceInfoId, String presentationId) {
        addRowsToSlide(slidesList, audienceInfoId, presentationId, null);
    }

    /**
     * For each slide, inserts a slide row with slide_no 0 and then a like row for this audience.
     * An SQLException on either insert is caught per slide, so the loop moves on to the next
     * slide.
     */
    public void addRowsToSlide(List<CompletedSlide> slidesList, String audienceInfoId, String presentationId, List<SlideKey> slideKeysList) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean insertedSuccessfully = false;
        try {
            for (CompletedSlide completedSlide : slidesList) {
                insertedSuccessfully = false;
                try {
                    ContentValues contentValue = new ContentValues();
                    contentValue.put(SlideInfoTable.SLIDE_ID, completedSlide.slideId);
                    contentValue.put(SlideInfoTable.SLIDE_NO, 0);
                    contentValue.put(SlideInfoTable.PRESENTATION_ID, presentationId);

                    VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
                    // If the slide already exists this throws, and because both inserts share one
                    // try block, the like-row insert for that slide is skipped as well.
                    long rowId = database.insertOrThrow(SlideInfoTable.SLIDE_INFO_TABLE, null, contentValue);
                    if (rowId > 0) insertedSuccessfully = true;
                    else
                        insertedSuccessfully = false;
                    VmLog.v(TAG, "rowId:" + rowId, showLog);

                    contentValue = new ContentValues();
                    contentValue.put(LikeInfoTable.SLIDE_ID, completedSlide.slideId);
                    contentValue.put(LikeInfoTable.AUDIENCE_INFO_ID, audienceInfoId);
                    VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
                    // With CONFLICT_IGNORE, an existing (slideId, audienceInfoId) pair returns -1
                    // instead of throwing. The statement-level clause overrides the table's ON
                    // CONFLICT FAIL.
                    rowId = database.insertWithOnConflict(LikeInfoTable.LIKE_INFO_TABLE, LikeInfoTable.ID, contentValue, SQLiteDatabase.CONFLICT_IGNORE);
                    if (rowId > 0) insertedSuccessfully = true;
                    else
                        insertedSuccessfully = false;
                    VmLog.v(TAG, "rowsAffected:" + rowId, showLog);
                } catch (SQLException e) {
                    VmLog.e(TAG, "Error in adding slide's like info to db :" + e.getMessage(), showLog);
                    insertedSuccessfully = false;
                }

            }
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in adding slide's like info to db :" + e.getMessage(), showLog);
            insertedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "addRowToSlide:" + insertedSuccessfully, showLog);
        }
    }

    /**
     * Returns the ids of slides still lacking a thumbnail, or an empty list when none are missing
     * or on an SQLException.
     */
    public List<String> getSlideIdsWithNoThumbs() {
        List<String> slides = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String[] projection = new String[]{SlideInfoTable.SLIDE_ID};
            String selection = SlideInfoTable.THUMBNAIL_INFO + " is NULL";


            cursor = database.query(SlideInfoTable.SLIDE_INFO_TABLE, projection, selection, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    slides.add(cursor.getString(cursor.getColumnIndex(SlideInfoTable.SLIDE_ID)));
                }
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving empty thumb slideIds from db" + e.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return slides;
    }

    /**
     * Upserts a slide together with its thumbnail, keyed by the UNIQUE slide_id. Because REPLACE
     * inserts a fresh row, columns not supplied here (notes, notes_timestamp, like columns) go
     * back to their defaults for that slide.
     */
    public void addThumbnailToSlide(byte[] thumbBytes, String slidleId, int slideNo, String presentationId) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean insertedSuccessfully = false;
        try {
            ContentValues contentValue = new ContentValues();
            contentValue.put(SlideInfoTable.SLIDE_ID, slidleId);
            contentValue.put(SlideInfoTable.SLIDE_NO, slideNo);
            contentValue.put(SlideInfoTable.PRESENTATION_ID, presentationId);
            contentValue.put(SlideInfoTable.THUMBNAIL_INFO, thumbBytes);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            // Creates the slide row when it does not exist, unlike the two-argument overload,
            // which only updates.
            long rowId = database.insertWithOnConflict(SlideInfoTable.SLIDE_INFO_TABLE, SlideInfoTable.ID, contentValue, SQLiteDatabase.CONFLICT_REPLACE);
            if (rowId > 0) insertedSuccessfully = true;
            else
                insertedSuccessfully = false;
            VmLog.v(TAG, "rowId:" + rowId, showLog);
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating thumbnail info to db :" + e.getMessage(), showLog);
            insertedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "addThumbnail:" + insertedSuccessfully, showLog);
        }
    }

    /**
     * Sets the thumbnail on an existing slide row and leaves its other columns alone. If no slide
     * has the id, nothing is written.
     */
    public void addThumbnailToSlide(byte[] thumbBytes, String slidleId) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean insertedSuccessfully = false;
        try {
            ContentValues contentValue = new ContentValues();
            contentValue.put(SlideInfoTable.THUMBNAIL_INFO, thumbBytes);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            // update returns the number of rows changed, not a row id, despite the variable name.
            // It is 0 when the slide is absent.
            long rowId = database.update(SlideInfoTable.SLIDE_INFO_TABLE, contentValue, SlideInfoTable.SLIDE_ID + " = ?", new String[]{slidleId});
            if (rowId > 0) insertedSuccessfully = true;
            else
                insertedSuccessfully = false;
            VmLog.v(TAG, "rowId:" + rowId, showLog);
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating thumbnail info to db :" + e.getMessage(), showLog);
            insertedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "addThumbnail:" + insertedSuccessfully, showLog);
        }
    }

    /**
     * Stores notes for an existing slide and stamps notes_timestamp with the device clock. An
     * unknown slide id updates nothing.
     */
    public void updateSlideNotes(String slideId, String notes) {
        boolean updatedSuccessfully = false;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
            ContentValues contentValue = new ContentValues();
            contentValue.put(SlideInfoTable.NOTES, notes);
            contentValue.put(SlideInfoTable.NOTES_TIMESTAMP, (System.currentTimeMillis()));
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            long rowId = database.update(SlideInfoTable.SLIDE_INFO_TABLE, contentValue, SlideInfoTable.SLIDE_ID + " = ?", new String[]{slideId});
            if (rowId > 0) updatedSuccessfully = true;
            else
                updatedSuccessfully = false;
            VmLog.v(TAG, "rows:" + rowId, showLog);
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating slide info to db :" + e.getMessage(), showLog);
            updatedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "updateSlideInfo:" + updatedSuccessfully, showLog);
        }
    }

    /**
     * Replaces the whole like table with the server's list. Everything runs in one transaction, so
     * if any insert fails, the wipe is rolled back too and the earlier likes stay.
     */
    public void saveAudienceLikes(AudienceLikes audienceLikesResponse) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean updatedSuccessfully = false;
        try {
            database.beginTransaction();
            // This also removes the placeholder like rows created by addRowToSlide and
            // addRowsToSlide.
            database.delete(LikeInfoTable.LIKE_INFO_TABLE, null, null);
            for (Like like : audienceLikesResponse.getAudienceLikes()) {
                ContentValues contentValue = new ContentValues();
                contentValue.put(LikeInfoTable.LIKE_ID, like.getId());
                contentValue.put(LikeInfoTable.LIKE_RESPONSE, ViewMoteUtil.isEnabled(like.getResponse()));
                contentValue.put(LikeInfoTable.TALK_ID, like.getTalkId());
                contentValue.put(LikeInfoTable.SLIDE_ID, like.getSlideId());
                contentValue.put(LikeInfoTable.TIMESTAMP, like.getTime());
                contentValue.put(LikeInfoTable.AUDIENCE_EMOTIONAL_ID, like.getAudienceEmotionalId());
                contentValue.put(LikeInfoTable.AUDIENCE_INFO_ID, like.getAudienceInfoId());
                VmLog.v(TAG, "ContentValue :" + contentValue, showLog);

                // A response holding the same (slideId, audienceInfoId) pair twice throws here
                // under ON CONFLICT FAIL, which rolls back the whole save.
                long rowId = database.insertOrThrow(LikeInfoTable.LIKE_INFO_TABLE, null, contentValue);
                if (rowId > 0) updatedSuccessfully = true;
                else updatedSuccessfully = false;
                VmLog.v(TAG, "rowsAffected:" + rowId, showLog);
            }
            // Reached only after every like has been inserted. Without it, endTransaction in the
            // finally block undoes both the delete and the inserts.
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in saving audience likes info to db :" + e.getMessage(), showLog);
            updatedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "saveAudienceLikes:" + updatedSuccessfully, showLog);
            database.endTransaction();
        }
    }

    /**
     * Replaces every stored vote with the server's list in one transaction, so a failed insert
     * leaves the previous votes in place.
     */
    public void saveAudienceVotes(List<Vote> audienceVotesResponse) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean updatedSuccessfully = false;
        try {
            database.beginTransaction();
            // The table is emptied before inserting, so votes missing from the new list are gone
            // once the transaction commits.
            database.delete(AudienceVotesTable.AUDIENCE_VOTES_TABLE, null, null);

            for (Vote audienceVote : audienceVotesResponse) {
                ContentValues contentValue = new ContentValues();
                contentValue.put(AudienceVotesTable.RESOURCE_ID, audienceVote.resourceId);
                contentValue.put(AudienceVotesTable.AUDIENCE_TALK_MAPPING_ID, audienceVote.audienceTalkMappingId);
                contentValue.put(AudienceVotesTable.VOTE_ID, audienceVote.voteId);
                contentValue.put(AudienceVotesTable.TIME, audienceVote.time);
                contentValue.put(AudienceVotesTable.TALK_ID, audienceVote.talkId);
                // Stored as true only when vote equals 1; any other value is stored as false,
                // which the vote queries treat as a down-vote.
                contentValue.put(AudienceVotesTable.VOTE, audienceVote.vote == 1);
                contentValue.put(AudienceVotesTable.RESOURCE_TYPE, audienceVote.resourceType);
                VmLog.v(TAG, "ContentValue :" + contentValue, showLog);

                long rowId = database.insertOrThrow(AudienceVotesTable.AUDIENCE_VOTES_TABLE, null, contentValue);
                if (rowId > 0) updatedSuccessfully = true;
                else updatedSuccessfully = false;
                VmLog.v(TAG, "rowsAffected:" + rowId, showLog);
            }
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in saving audience votes info to db :" + e.getMessage(), showLog);
            updatedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "saveAudienceVotes:" + updatedSuccessfully, showLog);
            database.endTransaction();
        }
    }

    /**
     * Upserts one vote keyed by the UNIQUE voteId. Changing an existing vote replaces its row; a
     * new voteId adds a row.
     */
    public void updateAudienceVote(Vote audienceVotesResponse) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean updatedSuccessfully = false;
        try {
            ContentValues contentValue = new ContentValues();
            contentValue.put(AudienceVotesTable.RESOURCE_ID, audienceVotesResponse.resourceId);
            contentValue.put(AudienceVotesTable.AUDIENCE_TALK_MAPPING_ID, audienceVotesResponse.audienceTalkMappingId);
            contentValue.put(AudienceVotesTable.VOTE_ID, audienceVotesResponse.voteId);
            contentValue.put(AudienceVotesTable.TIME, audienceVotesResponse.time);
            contentValue.put(AudienceVotesTable.TALK_ID, audienceVotesResponse.talkId);
            contentValue.put(AudienceVotesTable.VOTE, audienceVotesResponse.vote == 1);
            contentValue.put(AudienceVotesTable.RESOURCE_TYPE, audienceVotesResponse.resourceType);
            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);

            // Only voteId is UNIQUE, so the same viewer voting on the same question under a
            // different voteId adds a second row rather than replacing the first.
            long rowId = database.insertWithOnConflict(AudienceVotesTable.AUDIENCE_VOTES_TABLE, AudienceVotesTable.ID, contentValue, SQLiteDatabase.CONFLICT_REPLACE);
            if (rowId > 0) updatedSuccessfully = true;
            else updatedSuccessfully = false;
            VmLog.v(TAG, "rows insertWithOnConflict:" + rowId, showLog);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating slide vote info to db :" + e.getMessage(), showLog);
            updatedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "updateAudienceVote:" + updatedSuccessfully, showLog);
        }
    }

    /**
     * Updates the existing like row for a given slide and audience with the response's id, state,
     * talk, time and emotional id. If no such row exists, nothing is written.
     */
    public void updateSlideLikeStatus(String slideId, String audienceId, Like audienceLikesResponse) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean updatedSuccessfully = false;
        try {
            ContentValues contentValue = new ContentValues();

            contentValue.put(LikeInfoTable.LIKE_ID, audienceLikesResponse.getId());
            contentValue.put(LikeInfoTable.LIKE_RESPONSE, ViewMoteUtil.isEnabled(audienceLikesResponse.getResponse()));
            contentValue.put(LikeInfoTable.TALK_ID, audienceLikesResponse.getTalkId());
            contentValue.put(LikeInfoTable.TIMESTAMP, audienceLikesResponse.getTime());
            contentValue.put(LikeInfoTable.AUDIENCE_EMOTIONAL_ID, audienceLikesResponse.getAudienceEmotionalId());

            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            // The slide and audience values come from the parameters, not from the Like object,
            // and are used only to match the row.
            long rowId = database.update(LikeInfoTable.LIKE_INFO_TABLE, contentValue, LikeInfoTable.SLIDE_ID + "= ? AND " + LikeInfoTable.AUDIENCE_INFO_ID + " = ?", new String[]{slideId, audienceId});
            if (rowId > 0) updatedSuccessfully = true;
            else updatedSuccessfully = false;
            VmLog.v(TAG, "rows:" + rowId, showLog);
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating slide like info to db :" + e.getMessage(), showLog);
            updatedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "updateSlideInfo:" + updatedSuccessfully, showLog);
        }
    }

    /**
     * Inserts or replaces the like row for the slide and audience carried in the Like object.
     */
    public void addOrUpdateAudienceSlideLikeStatus(Like audienceLikesResponse) {
        SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();
        boolean updatedSuccessfully = false;
        try {
            ContentValues contentValue = new ContentValues();

            contentValue.put(LikeInfoTable.LIKE_ID, audienceLikesResponse.getId());
            contentValue.put(LikeInfoTable.LIKE_RESPONSE, ViewMoteUtil.isEnabled(audienceLikesResponse.getResponse()));
            contentValue.put(LikeInfoTable.TALK_ID, audienceLikesResponse.getTalkId());
            contentValue.put(LikeInfoTable.SLIDE_ID, audienceLikesResponse.getSlideId());
            contentValue.put(LikeInfoTable.TIMESTAMP, audienceLikesResponse.getTime());
            contentValue.put(LikeInfoTable.AUDIENCE_EMOTIONAL_ID, audienceLikesResponse.getAudienceEmotionalId());
            contentValue.put(LikeInfoTable.AUDIENCE_INFO_ID, audienceLikesResponse.getAudienceInfoId());


            VmLog.v(TAG, "ContentValue :" + contentValue, showLog);
            // Statement-level REPLACE overrides the table's ON CONFLICT FAIL, so an existing
            // (slideId, audienceInfoId) row is replaced instead of the insert failing.
            long rowId = database.insertWithOnConflict(LikeInfoTable.LIKE_INFO_TABLE, LikeInfoTable.ID, contentValue, SQLiteDatabase.CONFLICT_REPLACE);
            if (rowId > 0) updatedSuccessfully = true;
            else updatedSuccessfully = false;
            VmLog.v(TAG, "rows insertWithOnConflict:" + rowId, showLog);
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in updating slide like info to db :" + e.getMessage(), showLog);
            updatedSuccessfully = false;
        } finally {
            VmLog.v(TAG, "updateSlideInfo:" + updatedSuccessfully, showLog);
        }
    }

    /**
     * True when the current viewer (matched by the audience talk mapping id) has a liked row for
     * the slide.
     */
    public boolean getMyLikeStatusForSlideId(String slideId) {
        boolean isLikedForCurrentUser = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // RESPONSE in upper case matches the response column, because SQLite column names are
            // case-insensitive.
            cursor = database.rawQuery("SELECT DISTINCT(" + LikeInfoTable.LIKE_ID + ") FROM " + LikeInfoTable.LIKE_INFO_TABLE + " WHERE " +
                    LikeInfoTable.SLIDE_ID + "=?" + " AND RESPONSE = 1 AND " +
                    LikeInfoTable.AUDIENCE_INFO_ID + "=?",
                    new String[]{String.valueOf(slideId), String.valueOf(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())});
            // Requires exactly one distinct likeId. The UNIQUE slide and audience pair allows only
            // one row, so this is true whenever that row is liked.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() == 1) {
                isLikedForCurrentUser = true;
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving like status from db" + e.getMessage(), showLog);

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return isLikedForCurrentUser;
    }

    /**
     * Counts the liked rows for a slide by distinct likeId. It is 0 when there are none or on an
     * SQLException.
     */
    public int getAudienceLikeCountForSlideId(String slideId) {
        int audienceLikeCount = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = database.rawQuery("SELECT DISTINCT(" + LikeInfoTable.LIKE_ID + ") FROM " + LikeInfoTable.LIKE_INFO_TABLE + " WHERE " +
                    LikeInfoTable.SLIDE_ID + "=?" + " AND RESPONSE = 1", new String[]{String.valueOf(slideId)});
            if (cursor != null && cursor.moveToFirst()) {
                // The count is the number of result rows. Liked rows with a NULL likeId collapse
                // into a single DISTINCT row, so together they add one.
                audienceLikeCount = cursor.getCount();
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving like count from db" + e.getMessage(), showLog);

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return audienceLikeCount;
    }

    /**
     * Returns the stored thumbnail bytes, or null when the slide is absent, has no thumbnail, or
     * the query fails.
     */
    public byte[] getThumbnailForSlideId(String slideId) {
        byte[] thumbnailForSlideId = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = database.query(SlideInfoTable.SLIDE_INFO_TABLE, new String[]{SlideInfoTable.THUMBNAIL_INFO}, SlideInfoTable.SLIDE_ID + "= ?", new String[]{slideId}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                thumbnailForSlideId = cursor.getBlob(cursor.getColumnIndex(SlideInfoTable.THUMBNAIL_INFO));

            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving thumbnail from db" + e.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return thumbnailForSlideId;
    }

    /**
     * Maps slide id to liked or not for one audience member. Slides with no row for that member
     * are absent from the map; an empty map means none were found.
     */
    public Map<String, Boolean> getLikeStatusOfAllSlides(String audienceInfoId) {
        Map<String, Boolean> likeStatus = new HashMap<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = database.query(LikeInfoTable.LIKE_INFO_TABLE, new String[]{LikeInfoTable.LIKE_RESPONSE, LikeInfoTable.SLIDE_ID}, LikeInfoTable.AUDIENCE_INFO_ID + "= ?", new String[]{audienceInfoId}, null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int response = cursor.getInt(cursor.getColumnIndex(LikeInfoTable.LIKE_RESPONSE));
                    // A response of 1 maps to true; anything else, including 0, maps to false.
                    likeStatus.put(cursor.getString(cursor.getColumnIndex(LikeInfoTable.SLIDE_ID)), response == 1);
                }
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving all like status from db" + e.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return likeStatus;
    }

    /**
     * Decides what the like row for a slide and audience needs. CREATE is returned when there is
     * no row, or when the row has no likeId (the placeholder that addRowToSlide inserts).
     * Otherwise LIKED or UNLIKED follows the stored response.
     */
    public LikeInfoRowStatus getLikeStatusForSlideId(String slideId, String audieceInfoId) {
        LikeInfoRowStatus rowStatus = LikeInfoRowStatus.CREATE;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = database.query(LikeInfoTable.LIKE_INFO_TABLE, new String[]{LikeInfoTable.LIKE_RESPONSE, LikeInfoTable.LIKE_ID}, LikeInfoTable.SLIDE_ID + "= ? AND " + LikeInfoTable.AUDIENCE_INFO_ID + "= ?", new String[]{slideId, audieceInfoId}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                boolean isLiked = cursor.getInt(cursor.getColumnIndex(LikeInfoTable.LIKE_RESPONSE)) == 1;
                boolean rowFound = false;
                String rowId = cursor.getString(cursor.getColumnIndex(LikeInfoTable.LIKE_ID));
                // A NULL likeId marks a placeholder row that has never been liked on the server,
                // so it is treated the same as no row at all.
                if (rowId != null) rowFound = true;
                if (!rowFound) rowStatus = LikeInfoRowStatus.CREATE;
                else if (isLiked) rowStatus = LikeInfoRowStatus.LIKED;
                else rowStatus = LikeInfoRowStatus.UNLIKED;


            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving like status from db" + e.getMessage(), showLog);

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return rowStatus;
    }

    /**
     * Returns the audienceEmotionalId of the like row for the slide and audience, or null when
     * there is no row or the column is empty.
     */
    public String getAudienceEmotionalIdOfCurrentUserForSlideId(String slideId, String audieceInfoId) {
        String audienceEmotionalId = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = database.query(LikeInfoTable.LIKE_INFO_TABLE, new String[]{LikeInfoTable.AUDIENCE_EMOTIONAL_ID}, LikeInfoTable.SLIDE_ID + "= ? AND " + LikeInfoTable.AUDIENCE_INFO_ID + " = ?", new String[]{slideId, audieceInfoId}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                audienceEmotionalId = cursor.getString(cursor.getColumnIndex(LikeInfoTable.AUDIENCE_EMOTIONAL_ID));
                VmLog.v(TAG, "audienceEmotionalId :" + audienceEmotionalId);
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving audience emotional id from db" + e.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return audienceEmotionalId;
    }

    /**
     * Returns an open cursor over the slide's notes and their timestamp. The caller must close it.
     * It is null when the query throws.
     */
    public Cursor getNotesForSlideId(String slideId) {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = database.query(SlideInfoTable.SLIDE_INFO_TABLE, new String[]{SlideInfoTable.NOTES, SlideInfoTable.NOTES_TIMESTAMP}, SlideInfoTable.SLIDE_ID + "= ?", new String[]{slideId}, null, null, null);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving notes from db" + e.getMessage(), showLog);
        }
        return cursor;
    }

    /**
     * Returns new conversations frozen at the given cutoffs: new questions with msg_timestamp at
     * or before maxNewQuesId, and rows whose new answer has answerTime at or before maxNewAnsId.
     * Rows arriving after the cutoffs are left out. The caller owns and must close the cursor.
     */
    public NewConversationsData getNewConversations(long maxNewQuesId, long maxNewAnsId) {
        NewConversationsData newConversationsData = new NewConversationsData();
        try {
            // Example: cutoffs 5000 and 6000 return a new question stamped 4800 and a question
            // whose new answer is stamped 5900. A question stamped 5100 with no qualifying answer
            // is excluded until a call with a later cutoff.
            newConversationsData.newConversationsCursor = ViewMoteApplication.database_helper_instance.getReadableDatabase().
                    rawQuery("select q.*, answerText, answerTime, state, a.viewerSeen aViewerSeen from " +
                            QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                            PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a on a." +
                            PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = q." +
                            QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where (q." +
                            QuestionsCommentsTable.IS_NEW + " = 1 and q." + QuestionsCommentsTable.MSG_TIMESTAMP + " <= " + maxNewQuesId + ") or (a." +
                            PresenterAnswersTable.IS_NEW + " = 1 and a." + PresenterAnswersTable.ANSWER_TIME + " <= " + maxNewAnsId +
                            ") order by " + QuestionsCommentsTable.PEX_TIMESTAMP + " desc", null);
            newConversationsData.maxNewQuesId = maxNewQuesId;
            newConversationsData.maxNewAnsId = maxNewAnsId;
        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving messages from db" + e.getMessage(), showLog);
        }
        return newConversationsData;
    }

    /**
     * Returns every current new conversation, along with the newest question time, the newest
     * answer time and the two counts. Those maxima can then be passed back as cutoffs to
     * getNewConversations(long, long) and postConversationsAsNotNew(AnswerType, long, long). The
     * caller must close the main cursor.
     */
    public NewConversationsData getNewConversations() {
        NewConversationsData newConversationsData = new NewConversationsData();
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // Left open and handed to the caller inside the returned object.
            newConversationsData.newConversationsCursor = database.rawQuery(newConversationsSql, null);

            // The aggregate query returns exactly one row, so the maxima and count are copied and
            // the cursor is closed inside the branch.
            Cursor countAndMaxCursor = database.rawQuery(newConversationsCountSql, null);
            if (countAndMaxCursor != null && countAndMaxCursor.moveToFirst() && countAndMaxCursor.getCount() == 1) {
                newConversationsData.maxNewQuesId = countAndMaxCursor.getLong(countAndMaxCursor.getColumnIndex("maxQId"));
                newConversationsData.countNewQues = countAndMaxCursor.getInt(countAndMaxCursor.getColumnIndex("qCount"));
                countAndMaxCursor.close();
            }

            // The same aggregate for answers: maxAId is the largest answerTime among new answers
            // and aCount is their number.
            countAndMaxCursor = database.rawQuery("select max(" + PresenterAnswersTable.ANSWER_TIME + ") maxAId, count(" + PresenterAnswersTable.ID + ") aCount from " + PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " where " + PresenterAnswersTable.IS_NEW + " = 1", null);
            if (countAndMaxCursor != null && countAndMaxCursor.moveToFirst() && countAndMaxCursor.getCount() == 1) {
                newConversationsData.maxNewAnsId = countAndMaxCursor.getLong(countAndMaxCursor.getColumnIndex("maxAId"));
                newConversationsData.countNewAns = countAndMaxCursor.getInt(countAndMaxCursor.getColumnIndex("aCount"));
                countAndMaxCursor.close();
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving messages from db" + e.getMessage(), showLog);
        }
        VmLog.e(TAG, "getNewConversations :: " + newConversationsData);
        VmLog.dumpStack();
        return newConversationsData;
    }

    /**
     * Returns an open cursor of a slide's questions with that slide's thumbnail and number. It is
     * an inner join, so questions whose slide has no slide_info row are left out. The caller must
     * close it.
     */
    public Cursor getConversations(String slideId) {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // The parameter is passed as a bound argument. String.valueOf turns null into the text
            // "null".
            String rawQuery = "select thumbnail_info, slide_no, q.* from " + SlideInfoTable.SLIDE_INFO_TABLE + " s, " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE +
                    " q where s." + SlideInfoTable.SLIDE_ID + " = q." + QuestionsCommentsTable.SLIDE_ID + " and " + "q." + QuestionsCommentsTable.SLIDE_ID + " = ?";
            cursor = database.rawQuery(rawQuery, new String[]{String.valueOf(slideId)});

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving messages from db" + e.getMessage(), showLog);
        }
        return cursor;
    }

    /**
     * Returns an open cursor of the current viewer's conversations that are not new, ordered by
     * projection time or by votes depending on the sort setting read on each call.
     */
    public Cursor getMyConversations() {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // Both variants write audienceInfoId and isNew as literal column names and filter on
            // the audience talk mapping id. The vote variant reuses the one-row-per-question vote
            // subquery described for the list queries.
            String rawQuery = ViewMoteUtil.INSTANCE.isSortByTimeEnabled() ? "select q.*, answerText, answerTime, state, a.viewerSeen aViewerSeen from " +
                    QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                    PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a  on a." +
                    PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = q." +
                    QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where audienceInfoId = ?" +
                    " and q.isNew = 0 order by " + QuestionsCommentsTable.PEX_TIMESTAMP + " desc"
                    : "select q.*, answerText, answerTime, state, a.viewerSeen aViewerSeen, vSQ.vote, vSQ.vCount from " +
                    QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE + " q left join " +
                    PresenterAnswersTable.PRESENTER_ANSWERS_TABLE + " a on " +
                    "a." + PresenterAnswersTable.AUDIENCE_QA_SESSION_ID + " = " +
                    "q." + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " left join " +
                    "(" +
                    "select  resourceid, vote, count(vote) vcount from audience_votes where vote = 1 group by resourceid,vote" +
                    " union " +
                    "select  resourceid, vote, count(vote) vcount from audience_votes where vote = 0 and resourceid not in(select distinct resourceid from audience_votes where vote =1 ) group by resourceid,vote" +
                    " order by vote desc,vcount desc" +
                    ") vSQ on vSQ." + AudienceVotesTable.RESOURCE_ID + " = " +
                    "q." + QuestionsCommentsTable.AUDIENCE_QA_SESSION_ID + " where audienceInfoId = ?" +
                    " and q.isNew = 0 order by " +
                    "vSQ.vote desc, vSQ.vCount desc, q." + QuestionsCommentsTable.MSG_TIMESTAMP + " desc";

            // The one placeholder, audienceInfoId = ?, receives the current viewer's mapping id.
            cursor = database.rawQuery(rawQuery, new String[]{String.valueOf(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())});

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving messages from db" + e.getMessage(), showLog);
        }
        return cursor;
    }

    /**
     * Returns an open cursor of projected or answered conversations, choosing the prebuilt time or
     * vote query on each call, so a change in the sort setting applies to the next call.
     */
    public Cursor getProjectedConversations() {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String rawQuery = ViewMoteUtil.INSTANCE.isSortByTimeEnabled() ? projectedConversationsSortByTime : projectedConversationsSortByVote;

            cursor = database.rawQuery(rawQuery, null);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving messages from db" + e.getMessage(), showLog);
        }
        return cursor;
    }

    /**
     * Returns an open cursor of unanswered conversations, selected the same way between the time
     * and vote variants.
     */
    public Cursor getUnansweredConversations() {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String rawQuery = ViewMoteUtil.INSTANCE.isSortByTimeEnabled() ? unansweredConversationsSortByTime : unansweredConversationsSortByVote;

            cursor = database.rawQuery(rawQuery, null);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving messages from db" + e.getMessage(), showLog);
        }
        return cursor;
    }

    /**
     * Counts up-votes and down-votes for one question. A question with no votes returns the
     * VotesCount as constructed.
     */
    public VotesCount getVotesCountForQuestion(String audienceQaSessionId) {
        VotesCount votesCount = new VotesCount();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // Grouping by resource and vote gives at most two rows here, one per vote value, and
            // the count is read through the vote_count alias.
            cursor = database.rawQuery("select count(" + AudienceVotesTable.VOTE + ") " + AudienceVotesTable.VOTE_COUNT
                            + ", " + AudienceVotesTable.VOTE + ", " + AudienceVotesTable.RESOURCE_ID + " from " +
                            AudienceVotesTable.AUDIENCE_VOTES_TABLE + " where " + AudienceVotesTable.RESOURCE_ID + "=?"
                            + " group by " + AudienceVotesTable.RESOURCE_ID +
                            ", " + AudienceVotesTable.VOTE
                    , new String[]{String.valueOf(audienceQaSessionId)});

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    int vote = cursor.getInt(cursor.getColumnIndex(AudienceVotesTable.VOTE));
                    boolean isUpVote = vote == 1;
                    int voteCount = cursor.getInt(cursor.getColumnIndex(AudienceVotesTable.VOTE_COUNT));

                    // A vote of 1 fills upVotes and anything else fills downVotes, so the order in
                    // which the two rows arrive makes no difference.
                    if (isUpVote) votesCount.upVotes = voteCount;
                    else
                        votesCount.downVotes = voteCount;
                }
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving messages from db" + e.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return votesCount;
    }

    /**
     * Reports the given member's own vote on a question, as upVotes 1 or downVotes 1, together
     * with its voteId. With no vote, the VotesCount stays as constructed.
     */
    public VotesCount getMyVoteForQuestion(String audienceQaSessionId, String audienceTalkMappingId) {
        VotesCount votesCount = new VotesCount();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            cursor = database.rawQuery("select " + AudienceVotesTable.VOTE + ", " + AudienceVotesTable.VOTE_ID
                            + " from " +
                            AudienceVotesTable.AUDIENCE_VOTES_TABLE + " where " + AudienceVotesTable.RESOURCE_ID + "=?"
                            + " and " +
                            AudienceVotesTable.AUDIENCE_TALK_MAPPING_ID + "=?",
                    new String[]{String.valueOf(audienceQaSessionId), String.valueOf(audienceTalkMappingId)});

            // Only the first matching row is read. If there are several rows for the same member
            // and question, any others are ignored.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {

                int vote = cursor.getInt(cursor.getColumnIndex(AudienceVotesTable.VOTE));
                votesCount.voteId = cursor.getString(cursor.getColumnIndex(AudienceVotesTable.VOTE_ID));
                if (vote == 1) votesCount.upVotes = 1;
                else
                    votesCount.downVotes = 1;
            }

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving like status from db" + e.getMessage(), showLog);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return votesCount;
    }

    /**
     * Returns an open cursor of all conversations that are not new, choosing the time or vote
     * query on each call. The caller must close it.
     */
    public Cursor getAllConversations() {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            String rawQuery = ViewMoteUtil.INSTANCE.isSortByTimeEnabled() ? allConversationsSortByTime : allConversationsSortByVote;

            cursor = database.rawQuery(rawQuery, null);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving messages from db" + e.getMessage(), showLog);
        }
        return cursor;
    }

    /**
     * Returns an open cursor that joins each question to its slide's thumbnail and number. The
     * query puts the subquery of questions with a state above 0 ahead of the subquery of state-0
     * questions, and each subquery is sorted newest first by projection time.
     */
    public Cursor getConversations() {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getReadableDatabase();
            // Both halves use an inner join with slide_info, so questions on slides without a
            // slide row do not appear. UNION ALL keeps duplicates, but the two state filters do
            // not overlap.
            String rawQuery = "select * from " +
                    "(select thumbnail_info, slide_no, q.* from " +
                    SlideInfoTable.SLIDE_INFO_TABLE + " s, " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE +
                    " q where s." + SlideInfoTable.SLIDE_ID + " = q." + QuestionsCommentsTable.SLIDE_ID +
                    " and q." + QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " > 0" + " order by " +
                    QuestionsCommentsTable.PEX_TIMESTAMP + " desc) " +
                    "union all select * from (select thumbnail_info, slide_no, q.* from " +
                    SlideInfoTable.SLIDE_INFO_TABLE + " s, " + QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE +
                    " q where s." + SlideInfoTable.SLIDE_ID + " = q." + QuestionsCommentsTable.SLIDE_ID +
                    " and q." + QuestionsCommentsTable.IS_QUESTION_COMMENT_REPLY + " = 0 order by " +
                    QuestionsCommentsTable.PEX_TIMESTAMP + " desc)";

            cursor = database.rawQuery(rawQuery, null);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in retrieving messages from db" + e.getMessage(), showLog);
        }
        return cursor;
    }

    /**
     * Wipes the session tables but keeps viewer_encryption_table and registered_talks. The deletes
     * run outside a transaction, so a failure part-way leaves the tables already cleared empty and
     * the rest untouched.
     */
    public void clearAllTablesData() {
        try {
            SQLiteDatabase database = ViewMoteApplication.database_helper_instance.getWritableDatabase();

            // Runs in this order; nothing here enforces foreign keys, so the order does not matter
            // for constraints.
            database.delete(PresentationInfoTable.PRESENTATION_INFO_TABLE, null, null);
            database.delete(SlideInfoTable.SLIDE_INFO_TABLE, null, null);
            database.delete(QuestionsCommentsTable.QUESTIONS_COMMENTS_INFO_TABLE, null, null);
            database.delete(PresenterAnswersTable.PRESENTER_ANSWERS_TABLE, null, null);
            database.delete(LikeInfoTable.LIKE_INFO_TABLE, null, null);
            database.delete(AudienceVotesTable.AUDIENCE_VOTES_TABLE, null, null);

            VmLog.i(TAG, "Cleared all tables from db", showLog);

        } catch (SQLException e) {
            VmLog.e(TAG, "Error in clearing all tables from db" + e.getMessage(), showLog);
        }
    }

    /**
     * Schema for encrypted preference values. The UNIQUE pref_key is what makes postEncryptionData
     * an upsert per key.
     */
    public static final class ViewerEncryptionTable {
        public final static String VIEWER_ENCRYPTION_TABLE = "viewer_encryption_table";
        public final static String ID = "_id";
        public final static String PREF_KEY = "pref_key";
        public static final String ENCRYPTED_VALUE = "encrypted_value";
        public static final String IS_ENCRYPTED = "is_encrypted";
        public static final String IS_ENCRYPTED_USING_DEFAULT_KEY = "is_encrypted_using_default_key";

        /**
         * The two flags are BOOL columns defaulting to 0, which getEncryptionData reads back as
         * integers compared with 1.
         */
        public static String createTableString() {
            String createTable = "CREATE TABLE " + VIEWER_ENCRYPTION_TABLE + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    PREF_KEY + " TEXT UNIQUE, " +
                    ENCRYPTED_VALUE + " TEXT DEFAULT NULL, " +
                    IS_ENCRYPTED + " BOOL DEFAULT 0, " +
                    IS_ENCRYPTED_USING_DEFAULT_KEY + " BOOL DEFAULT 0" +
                    ")";
            return createTable;
        }
    }

    /**
     * Schema and column names for audience questions and messages. The UNIQUE audienceQaSessionId
     * is the conflict key for every question upsert.
     */
    public static final class QuestionsCommentsTable {

        /**
         * The path segment is written as a literal that equals QUESTIONS_COMMENTS_INFO_TABLE, not
         * built from that constant.
         */
        public final static Uri    QUESTIONS_COMMENTS_URI       = Uri.parse("content://" + AUTHORITY + "/" + "questions_comments_info");
        public static final String QUESTIONS_COMMENTS_INFO_TABLE = "questions_comments_info";
        public final static String ID                           = "_id";
        public static final        String SLIDE_ID               = "slide_id";
        public final static        String QUESTION_COMMENT_REPLY = "question_comment_reply";
        public final static        String MSG_TIMESTAMP          = "msg_timestamp";
        /**
         * Holds a state code: a MessageType ordinal in postMessage, or a presentorAction
         * elsewhere. The queries here treat 0 as unanswered, 2 as being displayed, 3 as displayed
         * earlier, and above 0 as added.
         */
        public final static String IS_QUESTION_COMMENT_REPLY = "is_question_comment_reply";
        /**
         * UNIQUE but nullable: rows from postMessage carry NULL here, and SQLite allows any number
         * of such rows.
         */
        public static final String AUDIENCE_QA_SESSION_ID   = "audienceQaSessionId";
        public static final String AUDIENCE_INFO_ID         = "audienceInfoId";
        public final static String AUDIENCE_IMAGE_URL       = "audienceImageUrl";
        public final static String AUDIENCE_NAME            = "audienceName";
        public final static String FORMATTED_TIME           = "formattedTime";
        public static final String VIEWER_SEEN              = "viewerSeen";
        public static final String ALREADY_PROJECTED        = "alreadyProjected";
        public static final String PEX_TIMESTAMP            = "pex_timestamp";
        public static final String IS_NEW                   = "isNew";


        /**
         * Defaults matter because REPLACE re-inserts whole rows: viewerSeen defaults to 1,
         * alreadyProjected to 0, and isNew to 1 for any insert that leaves a column out.
         */
        public static String createTableString() {
            String createTable = "CREATE TABLE " + QUESTIONS_COMMENTS_INFO_TABLE + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    SLIDE_ID + " TEXT, " +
                    QUESTION_COMMENT_REPLY + " TEXT, " +
                    MSG_TIMESTAMP + " INTEGER, " +
                    AUDIENCE_QA_SESSION_ID + " TEXT UNIQUE, " +
                    AUDIENCE_INFO_ID + " TEXT, " +
                    AUDIENCE_IMAGE_URL + " TEXT, " +
                    AUDIENCE_NAME + " TEXT, " +
                    FORMATTED_TIME + " TEXT, " +
                    VIEWER_SEEN + " BOOL DEFAULT 1, " +
                    ALREADY_PROJECTED + " BOOL DEFAULT 0, " +
                    IS_NEW + " BOOL DEFAULT 1, " +
                    PEX_TIMESTAMP + " INTEGER, " +
                    IS_QUESTION_COMMENT_REPLY + " INTEGER" +
                    ")";

            return createTable;
        }
    }

    /**
     * Schema for slides. The UNIQUE slide_id is the key that addThumbnailToSlide's replace, and
     * the updates by slide id, act on.
     */
    public static final class SlideInfoTable {
        public static final String  SLIDE_INFO_TABLE = "slide_info";
        public final static Uri     SLIDE_INFO_URI   = Uri.parse("content://" + AUTHORITY + "/" + SLIDE_INFO_TABLE);
        public final static String  ID               = "_id";
        public final static String  SLIDE_ID         = "slide_id";
        public final static String  SLIDE_NO         = "slide_no";
        public final static String  THUMBNAIL_INFO   = "thumbnail_info";
        public final static String  LIKE_OR_UNLIKE   = "like_or_unlike";
        public final static String  LIKE_ID          = "likeId";
        public static final String  PRESENTATION_ID  = "presentation_id";
        public static final String  NOTES            = "notes";
        public static final String  NOTES_TIMESTAMP  = "notes_timestamp";


        /**
         * likeId is UNIQUE but nullable, so the many slide rows inserted without it do not
         * conflict with each other.
         */
        public static String createTableString() {
            String createTable = "CREATE TABLE " + SLIDE_INFO_TABLE + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    SLIDE_ID + " TEXT UNIQUE, " +
                    SLIDE_NO + " INTEGER, " +
                    PRESENTATION_ID + " TEXT, " +
                    THUMBNAIL_INFO + " BLOB DEFAULT NULL, " +
                    LIKE_OR_UNLIKE + " BOOL DEFAULT 0, " +
                    LIKE_ID + " TEXT UNIQUE, " +
                    NOTES + " TEXT, " +
                    NOTES_TIMESTAMP + " INTEGER" +

                    ")";

            return createTable;
        }
    }

    /**
     * Schema for per-slide likes. Here the slide column is named slideId, not slide_id as in
     * slide_info.
     */
    public static final class LikeInfoTable {
        public static final String LIKE_INFO_TABLE            = "like_info";
        public final static Uri    LIKE_INFO_URI              = Uri.parse("content://" + AUTHORITY + "/" + LIKE_INFO_TABLE);
        public static final String LIKE_INFO_INDEX            = "like_info_index";
        public final static String ID                         = "_id";
        public final static String SLIDE_ID                   = "slideId";
        public static final String LIKE_RESPONSE              = "response";
        public static final String LIKE_ID                    = "likeId";
        public static final String TALK_ID                    = "talkId";
        public static final String TIMESTAMP                  = "time";
        public static final String AUDIENCE_EMOTIONAL_ID      = "audienceEmotionalId";
        public final static String AUDIENCE_INFO_ID           = "audienceInfoId";

        /**
         * Indexes (slideId, audienceInfoId), the pair used to look up one viewer's like row for a
         * slide.
         */
        public static String createTableIndex() {
            String createIndex = "CREATE INDEX " + LIKE_INFO_INDEX + " ON " + LIKE_INFO_TABLE + " ("
                    + SLIDE_ID + ", " +
                    AUDIENCE_INFO_ID + ")";
            return createIndex;
        }

        /**
         * The table-level ON CONFLICT FAIL makes a plain insert of an existing (slideId,
         * audienceInfoId) pair throw, while statement-level REPLACE or IGNORE in the upsert
         * methods overrides it.
         */
        public static String createTableString() {
            String createTable = "CREATE TABLE " + LIKE_INFO_TABLE + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    LIKE_ID + " TEXT, " +
                    LIKE_RESPONSE + " BOOL DEFAULT 0, " +
                    TALK_ID + " TEXT, " +
                    SLIDE_ID + " TEXT , " +
                    TIMESTAMP + " TEXT, " +
                    AUDIENCE_EMOTIONAL_ID + " TEXT, " +
                    AUDIENCE_INFO_ID + " TEXT, " +
                    "UNIQUE(" + SLIDE_ID + ", " + AUDIENCE_INFO_ID + ") ON CONFLICT FAIL" +
                    ")";
            return createTable;
        }
    }

    /**
     * Schema for presentations, keyed for upserts by the UNIQUE presentation_id. number_of_slides,
     * duration and start time are never written by this class and keep their default of 0.
     */
    public static final class PresentationInfoTable {
        public static final String  PRESENTATION_INFO_TABLE     = "presentation_info";
        public final static Uri     PRESENTATIONS_URI           = Uri.parse("content://" + AUTHORITY + "/" + PRESENTATION_INFO_TABLE);
        public final static String  ID                          = "_id";
        public final static String  PRESENTATION_NAME           = "presentation_name";
        public final static String  NUMBER_OF_SLIDES            = "number_of_slides";
        public final static String  PRESENTATION_ID             = "presentation_id";
        public final static String  COMPLETE_PRESENTATION_DATA  = "complete_presentation_data";
        public final static String  PRESENTATION_START_TIME     = "presentation_start_time";
        public final static String  PRESENTATION_DURATION       = "presentation_duration";

        public static String createTableString() {
            String createTable = "CREATE TABLE " + PRESENTATION_INFO_TABLE + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    PRESENTATION_NAME + " TEXT, " +
                    NUMBER_OF_SLIDES + " INTEGER DEFAULT 0, " +
                    PRESENTATION_ID + " TEXT UNIQUE, " +
                    COMPLETE_PRESENTATION_DATA + " TEXT, " +
                    PRESENTATION_DURATION + " INTEGER DEFAULT 0, " +
                    PRESENTATION_START_TIME + " INTEGER DEFAULT 0" +
                    ")";

            return createTable;
        }
    }

    /**
     * Schema for presenter answers, upserted on the UNIQUE qaSessionAnswerId. audienceQaSessionId
     * links each answer to its question and is not unique, so one question can have many answers.
     */
    public static final class PresenterAnswersTable {
        public static final String PRESENTER_ANSWERS_TABLE = "presenter_answers";
        public final static Uri    PRESENTER_ANSWERS_TABLE_URI = Uri.parse("content://" + AUTHORITY + "/" + PRESENTER_ANSWERS_TABLE);
        public final static String ID = "_id";
        public final static String QUESTION = "question";
        public static final String QA_SESSION_ANSWER_ID = "qaSessionAnswerId";
        public static final String AUDIENCE_QA_SESSION_ID = "audienceQaSessionId";
        public static final String TIME = "time";
        public static final String ANSWER_TIME = "answerTime";
        public static final String TALK_ID = "talkId";
        public static final String ANSWER_ID = "answerId";
        public static final String REPLIER_ID = "replierId";
        public static final String QUESTION_ID = "questionId";
        public static final String FORMATTED_TIME = "formattedTime";
        public static final String VIEWER_SEEN = "viewerSeen";
        public static final String ANSWER = "answerText";
        public static final String STATE = "state";

        public static final String IS_NEW = "isNew";
        public static final String PEX_TIMESTAMP = "pex_timestamp";

        /**
         * The alias given to the answer's viewerSeen in the conversation queries, so the
         * question's and the answer's viewerSeen can both be read from one row.
         */
        public static final String CUS_COL_AVIEWERSEEN = "aViewerSeen";

        public static String createTableString() {
            String createTable = "CREATE TABLE " + PRESENTER_ANSWERS_TABLE + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    QUESTION + " TEXT, " +
                    ANSWER_TIME + " INTEGER, " +
                    TIME + " INTEGER, " +
                    QA_SESSION_ANSWER_ID + " TEXT UNIQUE, " +
                    AUDIENCE_QA_SESSION_ID + " TEXT, " +
                    TALK_ID + " TEXT, " +
                    ANSWER_ID + " TEXT, " +
                    FORMATTED_TIME + " TEXT, " +
                    REPLIER_ID + " TEXT, " +
                    QUESTION_ID + " TEXT, " +
                    ANSWER + " TEXT, " +
                    STATE + " INTEGER, " +
                    VIEWER_SEEN + " BOOL DEFAULT 1, " +
                    IS_NEW + " BOOL DEFAULT 1, " +
                    PEX_TIMESTAMP + " INTEGER" +
                    ")";

            return createTable;
        }
    }

    /**
     * Schema for votes. The UNIQUE voteId is the conflict key for updateAudienceVote, and
     * resourceId holds the question's audienceQaSessionId that the vote queries join on.
     */
    public static final class AudienceVotesTable {
        public static final String AUDIENCE_VOTES_TABLE = "audience_votes";
        public final static Uri    AUDIENCE_VOTES_TABLE_URI = Uri.parse("content://" + AUTHORITY + "/" + AUDIENCE_VOTES_TABLE);
        public final static String ID = "_id";
        public final static String RESOURCE_ID = "resourceId";
        /**
         * The constant is named AUDIENCE_TALK_MAPPING_ID but the column it names is
         * sessionMemberId.
         */
        public static final String AUDIENCE_TALK_MAPPING_ID = "sessionMemberId";
        public static final String TIME = "time";
        public final static String VOTE_ID = "voteId";
        public static final String VOTE = "vote";
        public static final String TALK_ID = "talkId";
        public static final String RESOURCE_TYPE = "resourceType";
        /**
         * Not a table column: it is the alias of the count in getVotesCountForQuestion.
         */
        public static final String VOTE_COUNT = "vote_count";

        /**
         * vote is a BOOL defaulting to 0, so an insert that leaves it out counts as a down-vote in
         * the vote queries.
         */
        public static String createTableString() {
            String createTable = "CREATE TABLE " + AUDIENCE_VOTES_TABLE + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    RESOURCE_ID + " TEXT, " +
                    AUDIENCE_TALK_MAPPING_ID + " TEXT, " +
                    TIME + " INTEGER, " + VOTE_ID + " TEXT UNIQUE, " + TALK_ID + " TEXT, " +
                    RESOURCE_TYPE + " TEXT, " +
                    VOTE + " BOOL DEFAULT 0" +
                    ")";

            return createTable;
        }
    }

    /**
     * Schema for registered talks. The UNIQUE talkId makes addRegisteredTalk an upsert, and the
     * two schedule times drive the expiry query in getRegisteredTalks.
     */
    public static final class RegisteredTalksTable {
        public static final String REGISTERED_TALKS_TABLE = "registered_talks";
        public final static Uri    REGISTERED_TALKS_TABLE_URI = Uri.parse("content://" + AUTHORITY + "/" + REGISTERED_TALKS_TABLE);
        public final static String ID = "_id";
        public final static String TALK_ID = "talkId";
        public static final String SCHEDULED_START_TIME = "scheduled_start_time";
        public static final String SCHEDULED_END_TIME = "scheduled_end_time";
        public static final String TALK_DETAILS_JSON = "talk_details_json";

        /**
         * The talk details are kept as raw JSON text and parsed again with Gson on each read.
         */
        public static String createTableString() {
            String createTable = "CREATE TABLE " + REGISTERED_TALKS_TABLE + " (" +
                    ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    TALK_ID + " TEXT UNIQUE, " +
                    SCHEDULED_START_TIME + " INTEGER, " +
                    SCHEDULED_END_TIME + " INTEGER, " +
                    TALK_DETAILS_JSON + " TEXT" +
                    ")";

            return createTable;
        }
    }
}
