/*
 * Shows a full-screen dialog for an audience question that the presenter projects, with upvote and
 * downvote controls backed by the local database. Events arrive through onNewAudienceQuestion,
 * which switches to the UI thread. Depending on the presenter action, it fills and shows the
 * dialog and marks the question seen, or dismisses the dialog. The dialog and its view holder are
 * built once on first use and reused for later questions. projectedAudienceQaSessionId tracks
 * which question is on screen, so the vote refresh methods reload the right counts. Instances can
 * be registered in a static list shared by all instances.
 */
package com.zoho.showtime.viewer_aar.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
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

public class ChangesNotifyDialog {

    private static final String TAG = "ChangesNotifyDialog";
    private BaseActivity activity;
    /**
     * Notified from the dialog's dismiss listener, whatever closed the dialog.
     */
    private DismissInterface dismissInterface;
    private Dialog mProjectedQuesDialog;
    private DialogViewHolder mProjectedQuesDialogHolder;
    /**
     * Passed along with every vote sent from the dialog.
     */
    private String talkId;
    /**
     * Shared by all instances and created on the first addQuesDialog call, so removeActivity
     * expects that call to have happened.
     */
    private static List<ChangesNotifyDialog> questionDialogList;
    /**
     * Session id of the question last projected. It is set when action 2 arrives and read by
     * setQuestionAsSeen and both vote refreshes.
     */
    private String projectedAudienceQaSessionId;

    public static void addQuesDialog(ChangesNotifyDialog dialog) {
        if (questionDialogList == null) {
            questionDialogList = new ArrayList<>();
        }
        questionDialogList.add(dialog);
    }

    public static void removeActivity(ChangesNotifyDialog dialog) {
        questionDialogList.remove(dialog);
    }

    public ChangesNotifyDialog(BaseActivity activity,
                               DismissInterface dismissInterface, String talkId) {
        this.activity = activity;
        this.dismissInterface = dismissInterface;
        this.talkId = talkId;
    }

    /**
     * Builds the dialog and its view holder only while they are still null, so repeated calls
     * reuse them. The no-title feature is requested before setContentView, since Android rejects
     * requestFeature once content has been added.
     */
    private void createProjectedQuestionDialog() {
        if (mProjectedQuesDialog == null) {
            mProjectedQuesDialog = new Dialog(activity);
            mProjectedQuesDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            mProjectedQuesDialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mProjectedQuesDialog.setContentView(R.layout.project_question_layout);
            mProjectedQuesDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            mProjectedQuesDialog.setCanceledOnTouchOutside(false);
            mProjectedQuesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dismissInterface.dialogDismissed();
                }
            });
        }
        // findViewById works here only because setContentView has already run on the dialog.
        // VoteUtils then fills the inherited vote fields from the same dialog.
        if (mProjectedQuesDialogHolder == null) {
            mProjectedQuesDialogHolder = new DialogViewHolder();
            mProjectedQuesDialogHolder.audienceNameText =
                    mProjectedQuesDialog.findViewById(R.id.audience_name_text);
            mProjectedQuesDialogHolder.questionTimeText =
                    mProjectedQuesDialog.findViewById(R.id.question_time_text);
            mProjectedQuesDialogHolder.askedQuestionText =
                    mProjectedQuesDialog.findViewById(R.id.asked_question_text);
            // A scrolling movement method lets a long question scroll inside its TextView.
            mProjectedQuesDialogHolder.askedQuestionText.setMovementMethod(new ScrollingMovementMethod());
            mProjectedQuesDialogHolder.closeBtn =
                    mProjectedQuesDialog.findViewById(R.id.close_btn);
            VoteUtils.INSTANCE.initVoteViewHolder(mProjectedQuesDialogHolder, mProjectedQuesDialog);
        }
    }

    /**
     * Refills the reused dialog for one question. The click listeners are set again on each call,
     * so they act on this question and its vote record.
     */
    private void initProjectedQuestionDialog(AudienceQuestion audienceQuestion) {
        createProjectedQuestionDialog();
        // A question whose audienceInfoId matches this viewer's mapping id is labelled as the
        // viewer's own, in orange. Other questions show the asker's name in a gray chosen by
        // theme.
        if (audienceQuestion.audienceInfoId.equals(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
            mProjectedQuesDialogHolder.audienceNameText.setText(R.string.my_question);
            mProjectedQuesDialogHolder.audienceNameText.setTextColor(activity.getResources()
                    .getColor(R.color.vm_orange));

        } else {
            mProjectedQuesDialogHolder.audienceNameText.setText(audienceQuestion.audienceName);
            boolean isLightTheme = ViewMoteUtil.INSTANCE
                    .getVmTheme(activity) == ThemeUtils.VmTheme.THEME_LIGHT.getNumVal();
            mProjectedQuesDialogHolder.audienceNameText.setTextColor(activity.getResources()
                    .getColor(isLightTheme ? R.color.vm_gray_light : R.color.vm_poll_gray));
        }
        // Formats the time on a 12-hour clock with an AM/PM marker, then lowercases it, so 14:05
        // shows as 02:05 pm.
        mProjectedQuesDialogHolder.questionTimeText.setText(
                (new SimpleDateFormat("hh:mm a", Locale.ENGLISH)).format(audienceQuestion.time)
                        .toLowerCase(Locale.ENGLISH));
        mProjectedQuesDialogHolder.askedQuestionText
                .setText(audienceQuestion.askedQuestion.trim());
        mProjectedQuesDialogHolder.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissQuesDialog();
            }
        });

        // This viewer's vote and the totals are both read from the local database to set the
        // initial vote display.
        VotesCount myVotesCount = ViewmoteDBContract.getInstance()
                .getMyVoteForQuestion(audienceQuestion.audienceQaSessionId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        VotesCount votesCount = ViewmoteDBContract.getInstance()
                .getVotesCountForQuestion(audienceQuestion.audienceQaSessionId);
        VoteUtils.INSTANCE.populateVoteCount(mProjectedQuesDialogHolder, myVotesCount, votesCount);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tag above zero skips sending, while a missing tag counts as -1, so the vote
                // goes out. The last argument of sendVote is 1 for an upvote and 0 for a downvote.
                // The UI reacts only when sendVote reports success.
                if (v.getId() == R.id.upvote_layout) {
                    Integer viewTag;
                    if (v.getTag() != null) {
                        viewTag = (int) v.getTag();
                    } else {
                        viewTag = -1;
                    }
                    if (viewTag <= 0) {
                        boolean voteSuccess = VoteUtils.INSTANCE.sendVote(v.getContext(), myVotesCount.voteId, audienceQuestion.audienceQaSessionId, talkId, 1);
                        if (voteSuccess) {
                            VoteUtils.INSTANCE.reactUiForVoteClick(mProjectedQuesDialogHolder, true);
                        }
                    }
                } else if (v.getId() == R.id.downvote_layout) {
                    Integer viewTag;
                    if (v.getTag() != null) {
                        viewTag = (int) v.getTag();
                    } else {
                        viewTag = -1;
                    }
                    if (viewTag <= 0) {
                        boolean voteSuccess = VoteUtils.INSTANCE.sendVote(v.getContext(), myVotesCount.voteId, audienceQuestion.audienceQaSessionId, talkId, 0);
                        if (voteSuccess) {
                            VoteUtils.INSTANCE.reactUiForVoteClick(mProjectedQuesDialogHolder, false);
                        }
                    }
                }
            }
        };
        mProjectedQuesDialogHolder.upvoteLayout.setOnClickListener(onClickListener);
        mProjectedQuesDialogHolder.downvoteLayout.setOnClickListener(onClickListener);
    }

    //--------------PROJECT QUESTION DIALOG METHODS START -----------------//
    private void showQuesDialog() {
        // Shows the dialog only if it exists and the activity is not finishing, and records the
        // analytics event only then. The vibration below happens either way.
        if (mProjectedQuesDialog != null && !activity.isFinishing()) {
            mProjectedQuesDialog.show();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_DIALOG_SHOWN);
        }
        vibrate();
    }

    /**
     * Passes 5 to the vibration helper while the activity is stopped and 3 otherwise.
     */
    private void vibrate() {
        if (activity.isStopped) {
            ViewMoteUtil.vibrate(activity, 5);
        } else {
            ViewMoteUtil.vibrate(activity, 3);
        }
    }

    /**
     * Skipped while the activity is finishing. The close event is tracked only when a visible
     * dialog is actually dismissed, and the dismiss listener then informs dismissInterface.
     */
    private void dismissQuesDialog() {
        if (!activity.isFinishing()) {
            if (mProjectedQuesDialog != null && mProjectedQuesDialog.isShowing()) {
                mProjectedQuesDialog.dismiss();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUES_DIALOG_CLOSED);
            }
        }
    }

    /**
     * Closes the dialog of every registered instance, skipping null entries. It relies on
     * questionDialogList having been created by addQuesDialog.
     */
    private void dismissQuesDialogForActivities() {
        for (ChangesNotifyDialog quesDialog : questionDialogList) {
            if (quesDialog != null) {
                quesDialog.dismissQuesDialog();
            }
        }
    }

/* Audience question related methods*/

    public void onNewAudienceQuestion(final AudienceQuestion audienceQuestion,
                                      final boolean isQuestionNavigated) {

        // Everything below touches views, so it is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null question closes any open dialog.
                if (audienceQuestion == null) {
                    dismissQuesDialog();
                    return;
                }
                // 2: question projected by the presenter, 3: question taken off the screen
                switch (audienceQuestion.presentorAction) {
                    case 2:
                        // The session id is stored before the dialog is shown, so
                        // setQuestionAsSeen, run right after, reports this question.
                        projectedAudienceQaSessionId = audienceQuestion.audienceQaSessionId;
                        initProjectedQuestionDialog(audienceQuestion);
                        showQuesDialog();
                        setQuestionAsSeen();
                        break;
                    case 3:
                        // When the question was navigated to, the take-down action leaves the
                        // dialog open.
                        if (!isQuestionNavigated) {
                            dismissQuesDialog();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Reports the projected question as seen only while the activity is not stopped and the dialog
     * is showing. Otherwise the call does nothing.
     */
    public void setQuestionAsSeen() {
        if (!activity.isStopped && isQuesDialogShown()) {
            ViewmoteDBContract.getInstance().postQuestionStatusViewerSeen(projectedAudienceQaSessionId, true);
        }
    }

    public boolean isQuesDialogShown() {
        return mProjectedQuesDialog != null && mProjectedQuesDialog.isShowing();
    }

    /**
     * Reloads counts only when the change belongs to the question on screen. An update for any
     * other question, or a null id, is ignored.
     */
    public void refreshVotesCount(String audienceQaSessionId) {
        if (isQuesDialogShown() && projectedAudienceQaSessionId != null &&
                projectedAudienceQaSessionId.equals(audienceQaSessionId)) {
            VotesCount myVoteForQuestion = ViewmoteDBContract.getInstance().getMyVoteForQuestion(
                    projectedAudienceQaSessionId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
            VotesCount votesCount = ViewmoteDBContract.getInstance()
                    .getVotesCountForQuestion(projectedAudienceQaSessionId);
            VoteUtils.INSTANCE.populateVoteCount(
                    mProjectedQuesDialogHolder, myVoteForQuestion, votesCount);
        }
    }

    /**
     * Same reload without an id check, for whichever question is currently projected.
     */
    public void refreshVotesCount() {
        if (isQuesDialogShown() && projectedAudienceQaSessionId != null){
            VotesCount myVoteForQuestion = ViewmoteDBContract.getInstance().getMyVoteForQuestion(
                    projectedAudienceQaSessionId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
            VotesCount votesCount = ViewmoteDBContract.getInstance()
                    .getVotesCountForQuestion(projectedAudienceQaSessionId);
            VoteUtils.INSTANCE.populateVoteCount(
                    mProjectedQuesDialogHolder, myVoteForQuestion, votesCount);
        }
    }

    /**
     * Adds the question text views to the vote views of VoteViewHolder, so VoteUtils can work on
     * this holder. Its private constructor is still usable by the enclosing class.
     */
    class DialogViewHolder extends VoteUtils.VoteViewHolder {
        TextView audienceNameText, questionTimeText, askedQuestionText;
        View closeBtn;

        private DialogViewHolder() {
        }
    }

}
