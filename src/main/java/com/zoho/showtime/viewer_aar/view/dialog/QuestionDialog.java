/*
 * Shows a full-screen, untitled dialog for an audience question that the presenter projects, with
 * the asker's name, the time, the text and upvote and downvote controls. The entry point is
 * onNewAudienceQuestion, which runs on the UI thread. A null question dismisses the dialog,
 * presenter action 2 fills, shows and marks it seen, and action 3 dismisses it unless the viewer
 * navigated. The Dialog and its view holder are created on first use and then reused.
 * projectedAudienceQaSessionId tracks the question on screen for vote refreshes and the seen
 * status.
 */
package com.zoho.showtime.viewer_aar.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.VotesCount;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VoteUtils;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuestionDialog {

    private static final String TAG = "QuestionDialog";

    private BaseActivity activity;

    /**
     * Adds the question-specific views to the vote views that VoteUtils fills in
     * initVoteViewHolder.
     */
    class DialogViewHolder extends VoteUtils.VoteViewHolder {

        TextView audienceNameText;
        TextView questionTimeText;
        TextView askedQuestionText;
        View closeBtn;

        private DialogViewHolder() {}
    }

    private Dialog mProjectedQuesDialog ;
    private DialogViewHolder mProjectedQuesDialogHolder;
    private String projectedAudienceQaSessionId;
    /**
     * Shared by every instance and null until the first addQuesDialog call.
     */
    private static List<QuestionDialog> questionDialogList;
    private String talkId;

    public static void addQuesDialog(QuestionDialog quesDialog) {
        if (questionDialogList == null) {
            questionDialogList = new ArrayList<>();
        }
        questionDialogList.add(quesDialog);
    }

    /**
     * Expects addQuesDialog to have run first, since the list is created only there.
     */
    public static void removeActivity(QuestionDialog quesDialog) {
        questionDialogList.remove(quesDialog);
    }

    public QuestionDialog (BaseActivity activity, String talkId) {
        this.activity = activity;
        this.talkId = talkId;
    }

    /**
     * Builds the Dialog and binds the holder only once. Later calls reuse both, so texts and
     * listeners are replaced rather than the views.
     */
    private void createProjectedQuestionDialog () {
        if (mProjectedQuesDialog == null) {
            mProjectedQuesDialog = new Dialog(activity);
            // requestFeature has to come before setContentView, because Android rejects window
            // feature requests once content has been added.
            mProjectedQuesDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            mProjectedQuesDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mProjectedQuesDialog.setContentView(R.layout.project_question_layout);
            // A transparent window background leaves only the layout's own background visible.
            mProjectedQuesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A touch outside does not close it.
            mProjectedQuesDialog.setCanceledOnTouchOutside(false);
        }
        if (mProjectedQuesDialogHolder == null) {
            mProjectedQuesDialogHolder = new DialogViewHolder();
            // The holder is filled only after setContentView, since findViewById searches the
            // content set above.
            mProjectedQuesDialogHolder.audienceNameText = (TextView) mProjectedQuesDialog.findViewById(R.id.audience_name_text);
            mProjectedQuesDialogHolder.questionTimeText = (TextView) mProjectedQuesDialog.findViewById(R.id.question_time_text);
            mProjectedQuesDialogHolder.askedQuestionText = (TextView) mProjectedQuesDialog.findViewById(R.id.asked_question_text);
            // Lets long question text scroll inside its TextView.
            mProjectedQuesDialogHolder.askedQuestionText.setMovementMethod(new ScrollingMovementMethod());
            mProjectedQuesDialogHolder.closeBtn = mProjectedQuesDialog.findViewById(R.id.close_btn);
            VoteUtils.INSTANCE.initVoteViewHolder(mProjectedQuesDialogHolder, mProjectedQuesDialog);
        }
    }

    private void initProjectedQuestionDialog(final AudienceQuestion audienceQuestion) {
        createProjectedQuestionDialog();
        // A question whose audienceInfoId matches the audience talk mapping id is labelled as the
        // viewer's own, in orange. Other questions show the asker's name in a gray chosen by
        // theme.
        if (audienceQuestion.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
            mProjectedQuesDialogHolder.audienceNameText.setText(R.string.my_question);
            mProjectedQuesDialogHolder.audienceNameText.setTextColor(activity.getResources().getColor(R.color.vm_orange));
        } else {
            mProjectedQuesDialogHolder.audienceNameText.setText(audienceQuestion.audienceName);
            int themeCode = ViewMoteUtil.INSTANCE.getVmTheme(activity);
            boolean isLightTheme = themeCode == ThemeUtils.VmTheme.THEME_LIGHT.getNumVal();
            mProjectedQuesDialogHolder.audienceNameText.setTextColor(activity.getResources().getColor(isLightTheme ? R.color.vm_gray_light : R.color.vm_poll_gray));
        }

        // Formats as 12-hour time in English, then lowercases. For example, 14:05 becomes
        // "02:05 pm".
        String time = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(audienceQuestion.time).toLowerCase(Locale.ENGLISH);
        mProjectedQuesDialogHolder.questionTimeText.setText(time);
        mProjectedQuesDialogHolder.askedQuestionText.setText(audienceQuestion.askedQuestion.trim());
        mProjectedQuesDialogHolder.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissQuesDialog();
            }
        });
        // Reads the viewer's own vote and the totals for this question from the local database.
        // The click listener below captures myVotesCount, so the voteId it sends is the one read
        // here.
        VotesCount myVotesCount = ViewmoteDBContract.getInstance().getMyVoteForQuestion(audienceQuestion.audienceQaSessionId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        VotesCount votesCount = ViewmoteDBContract.getInstance().getVotesCountForQuestion(audienceQuestion.audienceQaSessionId);
        VoteUtils.INSTANCE.populateVoteCount(mProjectedQuesDialogHolder, myVotesCount, votesCount);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v.getId() == R.id.upvote_layout) {
                    // The layout's tag holds the current vote status, read as -1 when unset. A
                    // vote is sent only when the status is 0 or below, and the UI changes only if
                    // sendVote returns true. The last argument is 1 for an upvote and 0 for a
                    // downvote.
                    int voteStatus = (v.getTag() != null) ?  (Integer)v.getTag() : -1;
                    if (voteStatus <= 0 && VoteUtils.INSTANCE.sendVote(v.getContext(), myVotesCount.voteId, audienceQuestion.audienceQaSessionId, talkId, 1)) {
                        VoteUtils.INSTANCE.reactUiForVoteClick(mProjectedQuesDialogHolder, true);
                    }
                } else if (v.getId() == R.id.downvote_layout) {
                    int voteStatus = (v.getTag() != null) ?  (Integer)v.getTag() : -1;
                    if (voteStatus <= 0 && VoteUtils.INSTANCE.sendVote(v.getContext(), myVotesCount.voteId, audienceQuestion.audienceQaSessionId, talkId, 0)) {
                        VoteUtils.INSTANCE.reactUiForVoteClick(mProjectedQuesDialogHolder, false);
                    }

                }
            }
        };
        // Both layouts share one listener that branches on view id. It is set again on every call
        // so it refers to the current question.
        mProjectedQuesDialogHolder.upvoteLayout.setOnClickListener(onClickListener);
        mProjectedQuesDialogHolder.downvoteLayout.setOnClickListener(onClickListener);
    }

    private void showQuesDialog() {

        if (mProjectedQuesDialog != null && !activity.isFinishing()) {
            mProjectedQuesDialog.show();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRES_QUES_DIALOG_SHOWN);
        }
        // Runs even when the dialog was not shown.
        vibrate();
    }

    /**
     * Passes 1 to ViewMoteUtil.vibrate while the activity is not stopped, and 3 while it is.
     */
    private void vibrate() {
        if (!activity.isStopped) {
            ViewMoteUtil.vibrate(activity, 1);
        } else {
            ViewMoteUtil.vibrate(activity, 3);
        }
    }

    private void dismissQuesDialog() {

        // Does nothing while the activity is finishing or the dialog is not showing, so the closed
        // event is logged only for a real dismissal.
        if (!activity.isFinishing()) {
            if (mProjectedQuesDialog != null && mProjectedQuesDialog.isShowing()) {
                mProjectedQuesDialog.dismiss();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRES_QUES_DIALOG_CLOSED);
            }
        }
    }

    /**
     * Dismisses the dialog of every registered instance; the static list must already exist.
     */
    private void dismissQuesDialogForActivities() {
        for (QuestionDialog questionDialog : questionDialogList) {
            if (questionDialog != null) {
                questionDialog.dismissQuesDialog();
            }
        }
    }

    public void onNewAudienceQuestion(final AudienceQuestion audienceQuestion, final boolean isQuestionNavigated) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audienceQuestion == null) {
                    dismissQuesDialog();
                    return;
                }

                // Only actions 2 and 3 are handled; any other value leaves the dialog as it is.
                switch (audienceQuestion.presentorAction) {

                    // question projected on the panel
                    case 2:
                        // Stored before showing so that setQuestionAsSeen and the vote refreshes
                        // refer to this question.
                        projectedAudienceQaSessionId = audienceQuestion.audienceQaSessionId;
                        initProjectedQuestionDialog(audienceQuestion);
                        showQuesDialog();
                        setQuestionAsSeen();
                        break;

                    // question removed from the panel
                    case 3:
                        // When the viewer has navigated, a removal from the panel keeps the dialog
                        // open.
                        if (!isQuestionNavigated) {
                            dismissQuesDialog();
                        }
                        break;

                }
            }
        });
    }

    /**
     * Posts the seen status only while the activity is not stopped and the dialog is actually
     * showing.
     */
    public void setQuestionAsSeen() {

        if (!activity.isStopped) {
            if (isQuesDialogShown()) {
                ViewmoteDBContract.getInstance().postQuestionStatusViewerSeen(projectedAudienceQaSessionId, true);
            }
        }
    }

    private boolean isQuesDialogShown() {
        return mProjectedQuesDialog != null && mProjectedQuesDialog.isShowing();
    }

    /**
     * Reloads the viewer's vote and the totals for the question on screen, if there is one.
     */
    public void refreshVotesCount() {
        if (projectedAudienceQaSessionId !=null && isQuesDialogShown()) {
            VotesCount myVotesCount = ViewmoteDBContract.getInstance().getMyVoteForQuestion(projectedAudienceQaSessionId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
            VotesCount votesCount = ViewmoteDBContract.getInstance().getVotesCountForQuestion(projectedAudienceQaSessionId);
            VoteUtils.INSTANCE.populateVoteCount(mProjectedQuesDialogHolder, myVotesCount, votesCount);
        }
    }

    /**
     * Refreshes only when the given id is the question on screen, so vote updates for other
     * questions are ignored.
     */
    public void refreshVotesCount(String audienceQaSessionId) {

        if (isQuesDialogShown()) {
            if ((projectedAudienceQaSessionId != null) && projectedAudienceQaSessionId.equals(audienceQaSessionId)) {
                VotesCount myVotesCount = ViewmoteDBContract.getInstance().getMyVoteForQuestion(projectedAudienceQaSessionId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                VotesCount votesCount = ViewmoteDBContract.getInstance().getVotesCountForQuestion(projectedAudienceQaSessionId);
                VoteUtils.INSTANCE.populateVoteCount(mProjectedQuesDialogHolder, myVotesCount, votesCount);
            }
        }

    }

}
