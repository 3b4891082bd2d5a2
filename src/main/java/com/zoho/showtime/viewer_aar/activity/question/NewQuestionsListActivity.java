/*
 * Shows a dialog-styled list of conversations that the local database marks as new, under a header
 * that counts new questions and replies. Before super.onCreate it saves a dialog variant of the
 * current theme, and it restores the original theme on every dismissal. The first load records the
 * highest new question and answer ids, and later vote events requery the database with those same
 * ids. Only the close button marks everything up to those ids as not new; back press just
 * dismisses. Any dismissal returns RESULT_OK, and onDestroy detaches the cursor from the adapter.
 */
package com.zoho.showtime.viewer_aar.activity.question;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.adapter.QuestionsCursorAdapter;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.NewConversationsData;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

public class NewQuestionsListActivity extends BaseActivity {
    private static final String TAG = NewQuestionsListActivity.class.getSimpleName();
    QuestionsCursorAdapter conversationCursorAdapter;
    private ListView newQuestionsList;
    private TextView dialogHeaderText;
    private View closeBtn;

    private String talkId;
    /**
     * These are set from the first load and passed back on every requery and on mark-as-not-new.
     * They stay 0 until then.
     */
    private long maxNewAnsId = 0, maxNewQuesId = 0;
    private int newQuesCount, newReplyCount, appTheme;

    public NewQuestionsListActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the dialog theme is saved first. The original value stays
        // in appTheme.
        initTheme();
        super.onCreate(savedInstanceState);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.new_questions_layout);
        initFromIntent();
        initViews();
        showNewQuestions();
    }

    private void initTheme() {
        appTheme = ViewMoteUtil.INSTANCE.getVmTheme(this);
        VmLog.e(TAG, "initTheme appTheme = " + ThemeUtils.VmTheme.fromInteger(appTheme));
        // A dark theme maps to the dark poll-dialog variant, and any other theme maps to the light
        // one.
        boolean isCurrentNightTheme = appTheme == ThemeUtils.VmTheme.THEME_DARK.getNumVal();
        handleThemeChangeNeeded = false;
        if (isCurrentNightTheme) {
            ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_DARK_POLL_DIALOG);
        } else {
            ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.THEME_LIGHT_POLL_DIALOG);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Vote-change events are passed to the UI thread, because updateNewQuestions swaps the
        // list's cursor.
        voteChangeRunnable = new CommandRunnable() {
            @Override
            public void execute(final PEXMessageChangeResponse pexChangeResponse) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateNewQuestions(pexChangeResponse.data.vote.resourceId);
                    }
                });
            }
        };
    }

    protected void initFromIntent() {
        if (getIntent() != null) {
            // The talk id is handed to every QuestionsCursorAdapter this screen creates.
            talkId = getIntent().getStringExtra("talk_id_intent");
        }
    }

    private void initViews() {
        dialogHeaderText = findViewById(R.id.dialog_header_text);
        newQuestionsList = findViewById(android.R.id.list);
        closeBtn = findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking as not new happens only here, so closing with back leaves the
                // conversations still new.
                changeNewQuestionsToNotNew();
                dismissQuesDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        dismissQuesDialog();
    }

    private void dismissQuesDialog() {
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.NEW_CONVERSATION_DIALOG_CLOSED);
        tasksOnBackPress();
        // Writes back the theme captured in initTheme, undoing the dialog variant saved at
        // creation.
        ViewMoteUtil.INSTANCE.saveVmTheme(getApplicationContext(), ThemeUtils.VmTheme.fromInteger(appTheme));
        setResult(Activity.RESULT_OK);
        finish();
        // Passing 0, 0 removes the exit animation.
        this.overridePendingTransition(0, 0);
    }

    public void showNewQuestions() {
        NewConversationsData newConversationsData = ViewmoteDBContract.getInstance().getNewConversations();
        maxNewQuesId = newConversationsData.maxNewQuesId;
        maxNewAnsId = newConversationsData.maxNewAnsId;
        // The maxima are stored before this check. Without a cursor the dialog closes at once
        // through onBackPressed.
        if (newConversationsData.newConversationsCursor == null) {
            onBackPressed();
            return;
        }
        newQuesCount = newConversationsData.countNewQues;
        newReplyCount = newConversationsData.countNewAns;
        String newQuesCntStr = getResources().getQuantityString(R.plurals.new_questions_count, newQuesCount, newQuesCount);
        String newReplyCntStr = getResources().getQuantityString(R.plurals.new_reply_count, newReplyCount, newReplyCount);
        // For 2 new questions and 1 reply, the header is the questions string followed by ", " and
        // the reply string. With only replies it is the reply string alone, and with both counts
        // at zero it stays empty.
        dialogHeaderText.setText("");
        if (newQuesCount > 0) {
            dialogHeaderText.setText(newQuesCntStr);
            if (newReplyCount > 0) {
                dialogHeaderText.append(", " + newReplyCntStr);
            }
        } else if (newReplyCount > 0) {
            dialogHeaderText.setText(newReplyCntStr);
        }
        conversationCursorAdapter = new QuestionsCursorAdapter(this, newConversationsData.newConversationsCursor, talkId);
        newQuestionsList.setAdapter(conversationCursorAdapter);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.NEW_CONVERSATION_DIALOG_SHOWN);
    }

    public void updateNewQuestions(String qId) {
        // A null id, from processPexSuccess, always refreshes. A numeric id is skipped when it
        // exceeds the snapshot: with maxNewQuesId 120, a vote on 130 is ignored and a vote on 100
        // triggers a requery. With no snapshot (0), every id refreshes.
        if (qId != null && maxNewQuesId > 0 && Long.valueOf(qId) > maxNewQuesId) {
            return;
        }
        NewConversationsData newConversationsData = ViewmoteDBContract.getInstance().getNewConversations(maxNewQuesId, maxNewAnsId);
        if (newConversationsData.newConversationsCursor == null) {
            return;
        }
        changeCursor(newConversationsData.newConversationsCursor);
    }

    private void changeCursor(Cursor newCur) {
        // Reuses the existing adapter when there is one. Otherwise it builds a new adapter and
        // attaches it to the list.
        if (conversationCursorAdapter != null && newCur != null) {
            conversationCursorAdapter.changeCursor(newCur);
        } else {
            conversationCursorAdapter = new QuestionsCursorAdapter(this, newCur, talkId);
            newQuestionsList.setAdapter(conversationCursorAdapter);
        }
    }

    public void changeNewQuestionsToNotNew() {
        ViewmoteDBContract.getInstance().postConversationsAsNotNew(AnswerType.ALL, maxNewQuesId, maxNewAnsId);
    }

    @Override
    public void onDestroy() {
        if (conversationCursorAdapter != null) {
            // Detaches the cursor from the adapter before the activity is torn down.
            conversationCursorAdapter.changeCursor(null);
        }
        super.onDestroy();
    }

    @Override
    public void processPexSuccess(String actionType, PEXUtility.SuccessResult successResult) {
        // Only vote results refresh the list; other success types are ignored here.
        switch (successResult) {
            case UPVOTE_OR_DOWNVOTE:
                updateNewQuestions(null);
                break;
        }
    }
}
