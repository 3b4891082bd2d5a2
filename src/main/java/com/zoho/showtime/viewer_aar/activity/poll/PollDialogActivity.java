/*
 * Shows one poll at a time in a transparent dialog-style activity, either as an answer form or as
 * live results, for three kinds of poll: option choice, free text and star rating. Poll
 * definitions, runtime states and the user's own and the audience's responses are read from the
 * ViewMoteUtil singleton each time showSinglePoll() rebuilds the view, and that view is reused so
 * repeated rebuilds update it in place. Answers are sent through PEXUtility, and processPexSuccess
 * or onPexError re-enable the submit control and refresh the view. Push callbacks assigned in
 * initPolls() rebuild the shown poll when its state or results change, and queue changes for other
 * polls so pollBackPress() can show them one after another before the activity closes. Result
 * counts are loaded by a PollTasks background task and drawn by PollResultsAdapter.
 */
package com.zoho.showtime.viewer_aar.activity.poll;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.AllPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.Poll;
import com.zoho.showtime.viewer_aar.model.poll.PollOption;
import com.zoho.showtime.viewer_aar.model.poll.PollResponse;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.poll.PollResultTimeComparator;
import com.zoho.showtime.viewer_aar.model.poll.PollResults;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.poll.PollSuccessResult;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.custom.StarRatingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import unnamed.PexErrorResponse;

/**
 * Most state is shared across rebuilds: pollType, pollAnswer, maxLength and mainLayout persist
 * while the same poll is re-rendered, and showSinglePoll(PollRuntimeDetail) resets them when a
 * queued poll replaces it. An actionType of 1 is the answering state and 2 the results state, as
 * the analytics events chosen for each case show.
 */
public class PollDialogActivity extends BaseActivity {

    private static final String TAG = "PollDialogActivity";
    public static final String POLL_ID_INTENT = "poll_id_intent";
    /**
     * Milliseconds used twice: as the delay before a queued poll is shown after the current one is
     * removed, and as the minimum time the first result load takes so the bars do not fill before
     * the dialog has appeared.
     */
    private static final int ANIMATION_DURATION = 300;
    private LinearLayout parentLayout;
    private Animation scaleInAnim;
    private ConductedPollsResponse conductedPollsResponse;
    private AllPollsResponse allPollsResponse;
    /**
     * The view of the poll on screen; its tag holds the list adapter, which
     * updateUiForPollResults(List, int) and reuseAdapter() read back.
     */
    private View mainLayout = null;
    private PollResults myPollResponses;
    private TextView pollStatusText;
    private ScrollView textPollScrollView;

    private String pollId;
    private String slideId;
    private String talkId;
    /**
     * Internal poll kind (1 options, 2 text, 3 rating); it stays 0 until initSinglePoll() inflates
     * a layout, and while it is 0 an audience result triggers a full rebuild instead of a counts
     * update.
     */
    private int pollType;
    private View topBarLayout;
    private View actionSubmitMenuItem;
    private TextView actionCountText;
    private View actionClosePoll;
    private ShowAlertRunnable showAlertRunnable;
    private Poll poll;
    /**
     * Pending answer for the poll on screen: an option id, the typed text or the star count as a
     * string; pollId is what the push callbacks compare against to decide whether an event
     * concerns the displayed poll.
     */
    private PollAnswer pollAnswer = new PollAnswer();
    /**
     * Character limit for text polls, shown as a countdown; it is replaced by the poll's textbox
     * length, set to -1 once a text or rating poll is locked in results, and to 0 for ratings and
     * queued polls.
     */
    private int maxLength = 30;
    private PollRuntimeDetail pollRuntimeDetail;
    private Runnable showPollRunnable;
    /**
     * FIFO of runtime changes for polls other than the one on screen, drained one per close by
     * pollBackPress().
     */
    private Queue<PollRuntimeDetail> runtimeDetailList = new LinkedList<>();
    /**
     * True until the first result load after a poll is shown has padded itself to
     * ANIMATION_DURATION; set again before each queued poll is displayed.
     */
    private boolean freshStart = true;
    private PollResultTimeComparator pollResultTimeComparator;
    /**
     * Submit sends the pending answer; close records whether an answer form was dismissed
     * unanswered (actionType 1) or a result view was closed (actionType 2), hides the keyboard for
     * text polls, and then either moves to the next queued poll or closes.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.action_poll_submit) {
                sendSelectedPollAnswer();
            } else if (v.getId() == R.id.close_btn) {
                if (pollRuntimeDetail != null) {
                    switch (pollRuntimeDetail.actionType) {
                        case 1:
                            addJAnalyticEvent(JAnalyticsViewerEvent.POLL_NOT_ANSWERED);
                            break;
                        case 2:
                            addJAnalyticEvent(JAnalyticsViewerEvent.POLL_RESULT_CLOSED);
                            break;
                    }
                }
                if (pollType == 2) {
                    hideKeyboard(v);
                }
                pollBackPress();
            }
        }
    };
    /**
     * Keeps the remaining-character counter and the submit control in step with the text field; it
     * is also invoked directly from initActionItems() to seed both from the pending answer.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // The stored response is fetched on every change, so a response accepted moments ago
            // counts as already sent.
            PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollId);
            int charCount = sequence.length();
            // With maxLength 30 and 30 characters typed the remainder is 0 and the counter turns
            // red; any other remainder uses the hint colour.
            int remainingCharCount = maxLength - charCount;
            if (remainingCharCount == 0) {
                actionCountText.setTextColor(getResources().getColor(R.color.red));
            } else {
                actionCountText.setTextColor(getResources().getColor(R.color.vm_hint));
            }
            pollAnswer.response = sequence.toString();
            actionCountText.setText(String.valueOf(remainingCharCount));
            // Submit is enabled only for non-empty text that differs from the stored response;
            // both sides pass through Html.fromHtml so the stored markup and the typed text are
            // compared in the same form.
            setActionSubmitMenuItemEnabled((myPollResponse == null
                    || !Html.fromHtml(myPollResponse.response)
                    .equals(Html.fromHtml(pollAnswer.response))) && charCount > 0);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Rebuilds the displayed poll from the current shared data; posted to the UI thread by push
     * callbacks and run directly after a local change.
     */
    private Runnable updatePollPagerRunnable = new Runnable() {
        @Override
        public void run() {
            showSinglePoll();
        }
    };
    /**
     * Handler for a poll state change pushed from the server; routed through onPollActionChange()
     * so other polls are queued instead of replacing the one on screen.
     */
    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {

        @Override
        public void execute(PEXMessageChangeResponse response) {
            onPollActionChange(response.data.pollRuntimeDetail);
        }
    };
    /**
     * Stores each pushed audience result in the shared cache before anything else, so results for
     * polls not currently shown are still kept for later.
     */
    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse response) {
            ViewMoteUtil.INSTANCE.addAudiencePollResult(response.data.pollResult);
            if (pollAnswer != null && !pollAnswer.pollId.equals(response.data.pollResult.pollId)) {
                // The result belongs to a poll other than the one displayed, so the UI is not updated.
                return;
            }
            final List<PollResult> pollResultList = ViewMoteUtil.INSTANCE.getAudiencePollResponseList(response.data.pollResult.pollId);
            // Options and rating polls use the cached list as is, text polls sort it by time
            // first, and while pollType is still 0 the whole poll is rebuilt instead.
            switch (pollType) {
                case 1:
                case 3:
                    break;
                case 2:
                    sortRecentAnswers(pollResultList);
                    break;
                default:
                    runOnUiThread(updatePollPagerRunnable);
                    return;
            }
            // The cached list is captured as final so the UI-thread update sees the list sorted
            // above.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateUiForPollResults(pollResultList, pollType);
                }
            });
        }
    };
    /**
     * Handler for pushed poll data; it follows the same path as a state change.
     */
    private CommandRunnable pollDataRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse response) {
            onPollActionChange(response.data.pollRuntimeDetail);
        }
    };
    /**
     * When the running talk reports status 5 the queue of pending polls is dropped, so the next
     * close ends the activity instead of showing them.
     */
    private CommandRunnable slideChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse response) {
            if (response.data.runningTalk.status == 5) {
                runtimeDetailList.clear();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The transparent theme must be applied before super.onCreate(), and requestFeature() must
        // run before setContentView(), which Android requires.
        initTransparentTheme();
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.poll_dialog_layout);
        // The Handler is created on the main thread, so the alert runnable's delayed steps run
        // there.
        showAlertRunnable = new ShowAlertRunnable(new Handler());
        initFromIntent();
        // Needs slideId, talkId and pollId from the intent first; if no runtime detail matches
        // pollId the activity finishes straight away.
        showSinglePoll();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only delegates to super; the new intent is not stored, so the extras read in onCreate
        // stay in effect.
        super.onNewIntent(intent);
    }

    /**
     * A missing extra leaves the field null; a null pollId matches no runtime detail, so
     * showSinglePoll() then finishes the activity.
     */
    protected void initFromIntent() {
        if (getIntent() != null) {
            slideId = getIntent().getStringExtra("current_slide_id_intent");
            talkId = getIntent().getStringExtra("talk_id_intent");
            pollId = getIntent().getStringExtra(POLL_ID_INTENT);
        }
    }

    /**
     * Linear scan returning the first runtime detail whose pollId equals the given id, or null
     * when none does.
     */
    private PollRuntimeDetail getPollRuntime(List<PollRuntimeDetail> pollRuntimeDetails, String pollId) {
        for (PollRuntimeDetail pollRuntimeDetail : pollRuntimeDetails) {
            if (pollRuntimeDetail.pollId.equals(pollId)) {
                return pollRuntimeDetail;
            }
        }
        return null;
    }

    /**
     * Wires the top bar for the current poll and decides counter visibility and the submit
     * control's state; later checks deliberately override earlier ones, so their order matters.
     */
    private void initActionItems(View mainLayout, final PollRuntimeDetail pollRuntimeDetail) {
        PollResult myPollResponse;
        pollStatusText = (TextView) mainLayout.findViewById(R.id.alert_status_text);
        topBarLayout = mainLayout.findViewById(R.id.top_bar);
        topBarLayout.setVisibility(View.VISIBLE);
        actionSubmitMenuItem = mainLayout.findViewById(R.id.action_poll_submit);
        actionSubmitMenuItem.setVisibility(View.VISIBLE);
        // Provisional enable; setActionSubmitMenuItemEnabled() must run after actionSubmitMenuItem
        // is looked up, and the checks below set the final state.
        setActionSubmitMenuItemEnabled(true);

        actionClosePoll = mainLayout.findViewById(R.id.close_btn);
        actionSubmitMenuItem.setOnClickListener(clickListener);
        actionClosePoll.setOnClickListener(clickListener);
        actionCountText = (TextView) mainLayout.findViewById(R.id.count_action_text);
        actionCountText.setText(String.valueOf(maxLength));
        myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollRuntimeDetail.pollId);
        switch (pollType) {
            case 1:
            case 3:
                actionCountText.setVisibility(View.INVISIBLE);
                break;
            case 2:
                // The text counter is hidden only when a response is stored and the poll is no
                // longer in the answering state.
                actionCountText.setVisibility(myPollResponse != null && pollRuntimeDetail.actionType != 1 ? View.INVISIBLE : View.VISIBLE);
                // Seeds the counter and submit state as if the pending text had just been typed;
                // an empty string stands in when nothing is pending.
                textWatcher.onTextChanged(pollAnswer.response == null ? "" : Html.fromHtml(pollAnswer.response), 0, 0, 0);
                break;
        }

        // Disabled when the pending answer equals the stored one, or when the poll is not in the
        // answering state, or nothing is pending; for example, answering with a new option picked
        // enables submit.
        if ((pollAnswer != null && (myPollResponse != null && pollAnswer.response != null && Html.fromHtml(pollAnswer.response).equals(Html.fromHtml(myPollResponse.response))))
                || (pollRuntimeDetail.actionType != 1 || pollAnswer.response == null || pollAnswer.response.length() <= 0)) {
            setActionSubmitMenuItemEnabled(false);
        } else {
            setActionSubmitMenuItemEnabled(true);
        }

        // In the results state a pending answer with nothing stored re-enables submit, while an
        // existing stored answer hides submit entirely.
        if (pollRuntimeDetail.actionType == 2) {
            if (myPollResponse == null && pollAnswer.response != null && pollAnswer.response.length() > 0) {
                setActionSubmitMenuItemEnabled(true);
            } else if (myPollResponse != null) {
                actionSubmitMenuItem.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setActionSubmitMenuItemEnabled(boolean enabled) {
        // A disabled control is also dimmed to a quarter opacity so its state is visible.
        actionSubmitMenuItem.setAlpha(enabled ? 1f : 0.25f);
        actionSubmitMenuItem.setEnabled(enabled);
    }

    /**
     * Validates and sends the pending answer; submit is disabled until processPexSuccess or
     * onPexError re-enables it.
     */
    private void sendSelectedPollAnswer() {
        // Both the device network and the push connection must be up; otherwise a transient alert
        // is shown and nothing is sent.
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected() || !PEXUtility.getInstance().isConnected()) {
            showAlertRunnable.setData(R.string.no_connection_with_punc).run();
            return;
        }

        switch (pollType) {
            case 1:
                if (pollAnswer.response == null) {
                    showAlertRunnable.setData(R.string.poll_select_option_alert).run();
                    return;
                }
                break;
            case 2:
                if (pollAnswer.response == null || pollAnswer.response.trim().length() == 0) {
                    showAlertRunnable.setData(R.string.poll_provide_answer_alert).run();
                    return;
                }
                break;
            case 3:
                // A missing, blank or zero rating is rejected; otherwise the value is normalised
                // to a whole number, so "4.0" becomes "4".
                if (pollAnswer.response == null || pollAnswer.response.trim().length() == 0 || Float.valueOf(pollAnswer.response) == 0) {
                    showAlertRunnable.setData(R.string.poll_provide_rating_alert).run();
                    return;
                } else {
                    pollAnswer.response = String.valueOf(Float.valueOf(pollAnswer.response).intValue());
                }
                break;
        }

        setActionSubmitMenuItemEnabled(false);
        PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollAnswer.pollId);
        // With no stored response the answer is sent as a first answer for this talk; otherwise
        // the stored result is updated by its pollResultId.
        if (myPollResponse == null) {
            PEXUtility.getInstance()
                    .sendPollAnswer(pollAnswer.pollId, talkId, pollAnswer.response);
        } else {
            PEXUtility.getInstance()
                    .updatePollAnswer(myPollResponse.pollResultId, pollAnswer.response);
        }
    }

    /**
     * Reloads the shared poll data, re-resolves the runtime detail for pollId and re-renders into
     * the existing mainLayout; finishes the activity if the poll is no longer conducted.
     */
    private void showSinglePoll() {
        initPolls();
        pollRuntimeDetail = getPollRuntime(conductedPollsResponse.pollRuntimeDetails, pollId);
        if (pollRuntimeDetail == null) {
            finish();
            return;
        }

        // Passing the current mainLayout lets initSinglePoll() reuse the inflated view, so a
        // rebuild changes the view on screen instead of adding another.
        mainLayout = initSinglePoll(this, mainLayout, pollRuntimeDetail);
        initActionItems(mainLayout, pollRuntimeDetail);
        showDialog(mainLayout);
    }

    /**
     * Shows a queued poll: a null detail, as returned when the queue is empty, finishes the
     * activity.
     */
    private void showSinglePoll(PollRuntimeDetail pollRuntimeDetail) {
        if (pollRuntimeDetail == null) {
            finish();
            return;
        }
        this.pollRuntimeDetail = pollRuntimeDetail;
        pollId = pollRuntimeDetail.pollId;


        // State from the previous poll is reset and a null view is passed so a layout matching the
        // new poll's kind is inflated.
        maxLength = 0;
        pollAnswer = new PollAnswer();
        mainLayout = initSinglePoll(this, null, pollRuntimeDetail);
        initActionItems(mainLayout, pollRuntimeDetail);
        showDialog(mainLayout);
    }

    /**
     * Adds the view only when the container is empty, so the keypad check, vibration, scale-in
     * animation and shown event happen once per displayed poll and not on each rebuild.
     */
    private void showDialog(View mainLayout) {
        if (parentLayout.getChildCount() == 0) {
            checkForKeypad();
            parentLayout.addView(mainLayout);
            ViewMoteUtil.vibrate(this, 75);
            mainLayout.startAnimation(scaleInAnim);
            addJAnalyticEvent(pollRuntimeDetail.actionType == 1 ? JAnalyticsViewerEvent.POLL_DIALOG_SHOWN : JAnalyticsViewerEvent.POLL_RESULT_DIALOG_SHOWN);
        }
    }

    /**
     * Sends the event with the poll kind and one size detail: option count, textbox length or star
     * count; while pollType is 0 nothing is sent.
     */
    private void addJAnalyticEvent(JAnalyticsViewerEvent event) {
        switch (pollType) {
            case 1:
                JAnalyticsUtility.INSTANCE.trackEvent(event, ViewMoteUtil.PollType.MULTIPLE_CHOICE.toString(), String.valueOf(poll.pollOptions != null ? poll.pollOptions.size() : 0));
                break;
            case 2:
                JAnalyticsUtility.INSTANCE.trackEvent(event, ViewMoteUtil.PollType.TEXT_BOX.toString(), String.valueOf(poll.singleTextboxLength));
                break;
            case 3:
                JAnalyticsUtility.INSTANCE.trackEvent(event, ViewMoteUtil.PollType.STAR_RATING.toString(), String.valueOf(poll.noOfStars));
                break;
        }
    }

    /**
     * Builds or refreshes the poll view: the answer form when no answer is stored or the poll is
     * still taking answers, otherwise the results list; it also sets pollType, maxLength and
     * pollAnswer.pollId as side effects.
     */
    protected View initSinglePoll(Context context, View pollView, PollRuntimeDetail pollRuntimeDetail) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The poll field is replaced on each call, and addJAnalyticEvent() and the rating
        // listeners read it afterwards.
        poll = ViewMoteUtil.INSTANCE.getPollFromPollId(pollRuntimeDetail.pollId);

        PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(poll.pollId);
        if (myPollResponse != null) {
            // A stored response becomes the pending answer only when nothing is pending, so a
            // choice made since the last rebuild survives it.
            if (pollAnswer.response == null) {
                pollAnswer.response = myPollResponse.response;
            }
        }

        // poll.type: 1 = options, 2 = star rating, 3 = text box
        // pollType:  1 = options, 2 = text box, 3 = star rating
        if (pollView == null || pollType == 0) {
            // A layout is inflated only for a new view or before the kind is known; 10 and 5 stars
            // have their own layouts and any other star count uses the three-star one.
            switch (poll.type) {
                case 1:
                    pollView = inflater.inflate(R.layout.poll_item_dialog, null);
                    pollType = 1;
                    break;
                case 3:
                    pollView = inflater.inflate(R.layout.text_poll_item_dialog, null);
                    pollType = 2;
                    break;
                case 2:
                    int val;
                    if (poll.noOfStars == 10) {
                        val = R.layout.star10_poll_item_dialog;
                    } else if (poll.noOfStars == 5) {
                        val = R.layout.star5_poll_item_dialog;
                    } else {
                        val = R.layout.star3_poll_item_dialog;
                    }
                    pollView = inflater.inflate(
                            val, null);
                    pollType = 3;
                    break;
            }
        }

        // Options are filtered by poll id, so text and rating polls get an empty list here.
        final List<PollOption> pollOptions = getPollOptionsFromOptionsList(poll.pollId);
        ListView pollOptionsListView = (ListView) pollView.findViewById(R.id.poll_options_list);
        TextView yourVoteText = (TextView) pollView.findViewById(R.id.your_vote_btn);
        TextView pollResultText = (TextView) pollView.findViewById(R.id.poll_result_btn);

        TextView pollQuestionTextView = (TextView) pollView.findViewById(R.id.poll_question_text);
        pollQuestionTextView.setText(Html.fromHtml(poll.question));
        List<String> pollOptionsString = getPollOptionsList(pollOptions);
        VmLog.v(TAG, "pollOptionsString :: " + pollOptionsString);
        EditText editText = null;
        View guestNameText = pollView.findViewById(R.id.guest_name);
        View myRatingBarLayout = null;
        StarRatingView starRatingBar = null;
        // Set before any listener fires, so push callbacks can tell from here onward whether an
        // event concerns this poll.
        pollAnswer.pollId = poll.pollId;

        switch (pollType) {

            case 1:
                yourVoteText.setText(R.string.your_vote_text);
                // In the results state with a stored answer the list gets no press highlight.
                if (myPollResponse != null && pollRuntimeDetail.actionType == 2) {
                    pollOptionsListView.setSelector(android.R.color.transparent);
                }
                break;
            case 2:
                yourVoteText.setVisibility(View.GONE);
                // The textbox length from the poll replaces the default and caps input through a
                // LengthFilter next to the shared text filter.
                maxLength = poll.singleTextboxLength;
                textPollScrollView = (ScrollView) pollView.findViewById(R.id.text_poll_scroller);
                editText = (EditText) pollView.findViewById(R.id.poll_text_answer_edit);
                editText.setFilters(new InputFilter[]{ViewMoteUtil.INSTANCE.postTextFilter, new InputFilter.LengthFilter(maxLength)});
                editText.setCursorVisible(true);

                // A stored answer is loaded into the field with the cursor at the end and the
                // keyboard hidden.
                if (myPollResponse != null) {
                    hideKeyboard(editText);
                    editText.setText(Html.fromHtml(myPollResponse.response));
                    editText.setSelection(editText.length());
                }
                // In the results state with a stored answer the field is locked and the counter is
                // marked unused with -1; otherwise the field stays editable and the watcher keeps
                // the counter current.
                if (myPollResponse != null && pollRuntimeDetail.actionType == 2) {
                    editText.setEnabled(false);
                    maxLength = -1;
                    hideKeyboard(editText);
                    pollOptionsListView.setSelector(android.R.color.transparent);
                } else {
                    editText.setMinLines(5);
                    editText.addTextChangedListener(textWatcher);
                    editText.setEnabled(true);
                }

                ((TextView) guestNameText).setText(ViewMoteUtil.INSTANCE.getVmUserName().length() == 0
                        ? getString(R.string.join_by_user_name) : ViewMoteUtil.INSTANCE.getVmUserName());
                break;
            case 3:
                yourVoteText.setText(R.string.your_rate_text);
                myRatingBarLayout = pollView.findViewById(R.id.my_poll_rating_bar_layout);
                starRatingBar = (StarRatingView) pollView.findViewById(R.id.poll_rating_bar);
                starRatingBar.setNumStars(poll.noOfStars);
                starRatingBar.setMinLabel(poll.minLabel);
                starRatingBar.setMaxLabel(poll.maxLabel);
                // In the results state the stored rating is shown read-only; otherwise a stored
                // rating pre-fills the bar and changes are tracked.
                if (myPollResponse != null && pollRuntimeDetail.actionType == 2) {
                    maxLength = -1;
                    pollOptionsListView.setSelector(android.R.color.transparent);
                    starRatingBar.setRating(Float.valueOf(myPollResponse.response));
                } else {
                    maxLength = 0;
                    if (myPollResponse != null) {
                        starRatingBar.setRating(Float.valueOf(myPollResponse.response));
                    }
                    starRatingBar.setOnRatingBarChangeListener(
                            new StarRatingView.OnRatingBarChangeListener() {
                                @Override
                                public void onRatingChanged(StarRatingView ratingBar, float rating, boolean fromUser) {
                                    PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(poll.pollId);
                                    // The rating is truncated to a whole star, so 3.5 becomes "3".
                                    pollAnswer.response = String.valueOf((int) rating);
                                    // Submit is enabled for a positive rating when nothing is
                                    // stored, or when still answering and the rating differs from
                                    // the stored one.
                                    setActionSubmitMenuItemEnabled(((myPollResponse == null)
                                            || (pollRuntimeDetail.actionType == 1 && pollAnswer.response != null && !pollAnswer.response.equals(myPollResponse.response))) && rating > 0);
                                }
                            });
                }
                break;
        }

        // Answer form branch, also taken in the results state when the user never answered, so a
        // late answer can still be given.
        if (myPollResponse == null || pollRuntimeDetail.actionType == 1) {
            pollResultText.setVisibility(View.GONE);
            pollOptionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    PollOption pollOption = pollOptions.get(position);
                    // Tapping the already selected option does nothing.
                    if (pollAnswer.response != null && pollOption.pollOptionId.equals(
                            pollAnswer.response)) {
                        return;
                    }
                    PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollOption.pollId);
                    // Submit is enabled when nothing is stored, or when still answering and the
                    // tapped option differs from the stored one.
                    if (myPollResponse == null || (pollRuntimeDetail.actionType == 1
                            && !pollOption.pollOptionId.equals(myPollResponse.response))) {
                        setActionSubmitMenuItemEnabled(true);
                    } else {
                        setActionSubmitMenuItemEnabled(false);
                    }
                    pollAnswer.response = pollOption.pollOptionId;
                    // The whole poll is rebuilt so the options adapter is recreated and highlights
                    // the new selection.
                    updatePollPagerRunnable.run();
                }
            });

            switch (pollType) {
                case 1:
                    // The adapter is kept in the view's tag; because it is not a
                    // PollResultsAdapter, reuseAdapter() returns null when the same view later
                    // switches to results.
                    PollOptionsArrayAdapter adapter = new PollOptionsArrayAdapter(context, R.layout.poll_options_item, R.id.poll_option_text, pollOptionsString, pollOptions, pollRuntimeDetail.actionType, ViewMoteUtil.INSTANCE.getMyPollResponse(poll.pollId));
                    pollOptionsListView.setAdapter(adapter);
                    pollOptionsListView.setSelector(R.drawable.selectable_background_view_presentation);
                    pollView.setTag(adapter);
                    break;
                case 2:
                    pollOptionsListView.setVisibility(View.GONE);
                    pollView.findViewById(R.id.separator_line).setVisibility(View.GONE);
                    editText.setVisibility(View.VISIBLE);
                    guestNameText.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    pollOptionsListView.setVisibility(View.GONE);
                    myRatingBarLayout.setVisibility(View.GONE);
                    starRatingBar.setVisibility(View.VISIBLE);
                    break;
            }

        } else if (pollRuntimeDetail.actionType == 2) {
            yourVoteText.setText(R.string.poll_result_text);
            pollResultText.setVisibility(View.VISIBLE);

            List<PollResult> pollResultList = ViewMoteUtil.INSTANCE.getAudiencePollResponseList(pollRuntimeDetail.pollId);
            // A poll with no cached audience results starts from an empty list so counts show
            // zero.
            if (pollResultList == null) {
                pollResultList = new ArrayList<>();
            }
            PollResultsAdapter pollResultsAdapter = null;
            pollOptionsListView.setSelector(android.R.color.transparent);

            pollOptionsListView.setOnItemClickListener(null);

            switch (pollType) {
                case 1:
                    pollOptionsListView.setPadding(0, 0, 0, pollOptionsListView.getPaddingBottom());
                    pollResultText.setText(getResources().getQuantityString(R.plurals.number_vote_text, pollResultList.size(), pollResultList.size()));
                    // Reusing the tagged adapter keeps its previous percentages, so bars animate
                    // from their old values to the new ones instead of restarting.
                    pollResultsAdapter = reuseAdapter(pollView);
                    if (pollResultsAdapter == null) {
                        pollResultsAdapter = new PollResultsAdapter(context, pollOptions,
                                pollResultList, pollRuntimeDetail.pollId, pollType);
                    }
                    break;
                case 2:
                    pollResultText.setText(getResources().getQuantityString(R.plurals.number_answered_text, pollResultList.size(), pollResultList.size()));
                    pollResultsAdapter = reuseAdapter(pollView);
                    if (pollResultsAdapter == null) {
                        pollResultsAdapter = new PollResultsAdapter(context, pollOptions, pollResultList,
                                poll.singleTextboxLength, pollRuntimeDetail.pollId, pollType);
                    }
                    yourVoteText.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.GONE);
                    guestNameText.setVisibility(View.GONE);
                    pollOptionsListView.setVisibility(View.VISIBLE);
                    pollView.findViewById(R.id.separator_line).setVisibility(View.VISIBLE);
                    break;
                case 3:
                    pollResultText.setText(getResources().getQuantityString(R.plurals.number_vote_text_no_brace, pollResultList.size(), pollResultList.size()));
                    pollResultsAdapter = reuseAdapter(pollView);
                    if (pollResultsAdapter == null) {
                        pollResultsAdapter = new PollResultsAdapter(context, pollOptions, pollResultList,
                                poll.noOfStars, pollRuntimeDetail.pollId, pollType);
                    }
                    yourVoteText.setVisibility(View.VISIBLE);
                    myRatingBarLayout.setVisibility(View.VISIBLE);
                    starRatingBar.setVisibility(View.GONE);
                    pollOptionsListView.setVisibility(View.VISIBLE);
                    updateTotalRate(myRatingBarLayout, pollResultList);
                    break;
            }

            PollTasks pollTasks = new PollTasks(pollResultList, pollType, pollOptionsListView,
                    pollResultsAdapter);

            // Runs on the thread pool so the result fetch does not wait behind other AsyncTasks;
            // its onPreExecute attaches the adapter straight away.
            pollTasks.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pollRuntimeDetail);
            pollView.setTag(pollResultsAdapter);
            // Marks the results as seen on the shared runtime detail object.
            pollRuntimeDetail.read = true;
        }

        return pollView;
    }

    /**
     * Shows the poll's minimum and maximum labels around the answer rating bar, hiding each one
     * that is null or empty; the hidden labels keep their space because INVISIBLE is used.
     */
    private void initRatingLabels(View rootView, RatingBar ratingBar) {
        TextView minValueText = (TextView) rootView.findViewById(R.id.rating_min_label);
        if (poll.minLabel == null || poll.minLabel.length() == 0) {
            minValueText.setVisibility(View.INVISIBLE);
        } else {
            minValueText.setVisibility(View.VISIBLE);
            minValueText.setText(poll.minLabel);
        }

        TextView maxValueText = (TextView) rootView.findViewById(R.id.rating_max_label);
        if (poll.maxLabel == null || poll.maxLabel.length() == 0) {
            maxValueText.setVisibility(View.INVISIBLE);
        } else {
            maxValueText.setVisibility(View.VISIBLE);
            maxValueText.setText(poll.maxLabel);
        }
    }

    /**
     * Same labelling as initRatingLabels() but for the labels of the averaged result bar.
     */
    private void initResultRatingLabels(View rootView, RatingBar ratingBar) {
        TextView minValueText = (TextView) rootView.findViewById(R.id.my_rating_min_label);
        if (poll.minLabel == null || poll.minLabel.length() == 0) {
            minValueText.setVisibility(View.INVISIBLE);
        } else {
            minValueText.setVisibility(View.VISIBLE);
            minValueText.setText(poll.minLabel);
        }

        TextView maxValueText = (TextView) rootView.findViewById(R.id.my_rating_max_label);
        if (poll.maxLabel == null || poll.maxLabel.length() == 0) {
            maxValueText.setVisibility(View.INVISIBLE);
        } else {
            maxValueText.setVisibility(View.VISIBLE);
            maxValueText.setText(poll.maxLabel);
        }
    }

    /**
     * Returns the adapter stored in the view's tag when it is a PollResultsAdapter, or null for no
     * tag or a tag of any other type.
     */
    private PollResultsAdapter reuseAdapter(View pollView) {
        Object tag = pollView.getTag();
        if (tag != null && tag instanceof PollResultsAdapter) {
            VmLog.v(TAG, "Reusing PollResultsAdapter!!");
            return (PollResultsAdapter) tag;
        }
        return null;
    }

    /**
     * Shows the mean rating as text and on the averaged bar; for responses "4", "5" and "3" the
     * total is 12 and the mean 4.0, and an empty list yields 0 without dividing. Each response
     * must parse as an integer.
     */
    private void updateTotalRate(View rootView, List<PollResult> pollResultList) {
        TextView totalRateCountText = (TextView) rootView.findViewById(R.id.my_rating_value);
        StarRatingView starRatingBar = (StarRatingView) rootView.findViewById(R.id.my_poll_rating_bar);
        starRatingBar.setNumStars(poll.noOfStars);
        starRatingBar.setMinLabel(poll.minLabel);
        starRatingBar.setMaxLabel(poll.maxLabel);
        int totalRate = 0;
        for (PollResult pollResult : pollResultList) {
            totalRate = totalRate + Integer.parseInt(pollResult.response);
        }
        float ratingVal = 0;
        if (totalRate > 0) {
            ratingVal = ((float) totalRate) / pollResultList.size();
        }
        String ratingValStr = ViewMoteUtil.INSTANCE.roundToOnePrecisionStr(ratingVal);
        VmLog.i("setStarRatingVal", "ratingValStr = " + ratingValStr);
        float rating = ViewMoteUtil.INSTANCE.roundToOnePrecision(ratingVal);
        totalRateCountText.setText(ratingValStr);
        starRatingBar.setRating(rating);
    }

    /**
     * Maps a fractional rating onto a RatingBar whose max is its pixel width, so partial stars
     * fill by pixels; nothing happens until the bar has been laid out with a non-zero size and
     * star count.
     */
    private void setStarRatingVal(RatingBar ratingBar, float ratingVal) {
        int actualWidth = ratingBar.getWidth();
        int actualHeight = ratingBar.getHeight();
        int numStars = ratingBar.getNumStars();
        VmLog.e("setStarRatingVal", "actualWidth = " + actualWidth + ", actualHeight = " + actualHeight);
        if (actualWidth > 0 && actualHeight > 0 && numStars > 0) {
            ratingBar.setMax(actualWidth);
            // Example: width 500 and 5 stars give max 500, 100 progress per star, 100 pixels per
            // star slot and a progress unit of 1.0.
            int progress = (int) (1.0f * ratingBar.getMax() / numStars);
            int starAndPaddingWidth = actualWidth / numStars;
            float progressUnit = ((float) starAndPaddingWidth) / progress;
            int starWidth = ViewMoteUtil.INSTANCE.getStarWidthInPixels(getApplicationContext());
            // The star image is centred in its slot, so the gap on the left is half of the slot
            // width minus the star width; with a 60 pixel star in a 100 pixel slot it is 20.
            int leftPadding = (starAndPaddingWidth - starWidth) / 2;

            VmLog.i("setStarRatingVal", "starAndPaddingWidth = " + starAndPaddingWidth + ", starWidth = " + starWidth + ", leftPadding = " + leftPadding + ", progressUnit = " + progressUnit);

            int mainVal = (int) ratingVal;
            // The first decimal picks how much of the next star to fill; 3.4 gives mainVal 3 and
            // decVal 4.
            int decVal = ((int) (ratingVal * 10)) % 10;
            VmLog.i("setStarRatingVal", "ratingVal = " + ratingVal + ", mainVal=" + mainVal + ", decVal = " + decVal);

            float starOneUnit = starWidth / 10.0f;
            int starFilledWidth = Math.round(decVal * starOneUnit);

            int starFilledWidthInPixel = 0;

            if (decVal > 0) {
                // The left gap is added only when some part of a star is filled, so whole ratings
                // land exactly on a star boundary.
                starFilledWidthInPixel = leftPadding + starFilledWidth;
            }
            // Continuing the example: 3 full stars give 300, plus 20 padding and 4 tenths of a 60
            // pixel star (24), so progress becomes 344.
            progress = (mainVal * progress) + ((int) (starFilledWidthInPixel / progressUnit));
            VmLog.i("setStarRatingVal", "starOneUnit = " + starOneUnit + ", starFilledWidth::"
                    + starFilledWidth + ", progressInPixels = " + starFilledWidthInPixel + ", progress = " + progress);

            // The animated setProgress overload exists only from Android N on; older versions set
            // the value directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ratingBar.setProgress(progress, true);
            } else {
                ratingBar.setProgress(progress);
            }

        }

    }

    /**
     * Tints layer 2 of the bar's progress drawable with the given colour using SRC_ATOP; the cast
     * requires the progress drawable to be a LayerDrawable with at least three layers.
     */
    private void initRatingBarFeatures(RatingBar ratingBar) {
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(0xFFFF6E71, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Recomputes the given adapter and refreshes the count text in mainLayout; used by PollTasks,
     * which holds the adapter it created or reused.
     */
    private void updateUiForPollResults(List<PollResult> pollResults, int pollType, ListView pollOptionsListView, PollResultsAdapter pollResultsAdapter) {
        if (pollResultsAdapter != null) {
            pollResultsAdapter.computeResultPercentage(pollResults);
        }
        //Update result Count
        switch (pollType) {
            case 1:
                TextView pollResultText = (TextView) mainLayout.findViewById(R.id.poll_result_btn);
                pollResultText.setText(getResources().getQuantityString(R.plurals.number_vote_text, pollResults.size(), pollResults.size()));
                break;
            case 2:
                TextView audiencePollText = (TextView) mainLayout.findViewById(R.id.poll_result_btn);
                audiencePollText.setText(getResources().getQuantityString(R.plurals.number_answered_text, pollResults.size(), pollResults.size()));
                break;
            case 3:
                TextView audiencePollText1 = (TextView) mainLayout.findViewById(R.id.poll_result_btn);

                View myRatingBarLayout = mainLayout.findViewById(R.id.my_poll_rating_bar_layout);
                audiencePollText1.setText(getResources().getQuantityString(R.plurals.number_vote_text_no_brace, pollResults.size(), pollResults.size()));
                // For ratings the averaged bar and its value are refreshed along with the count.
                updateTotalRate(myRatingBarLayout, pollResults);
                break;
        }
    }

    /**
     * Same refresh as the overload above, but the adapter is taken from mainLayout's tag, so it
     * applies only when that tag holds a PollResultsAdapter.
     */
    private void updateUiForPollResults(List<PollResult> pollResults, int pollType) {

        //for update ui pollType is same as result type;
        Object tag = mainLayout.getTag();
        if (tag != null && tag instanceof PollResultsAdapter) {
            PollResultsAdapter pollAdapter = (PollResultsAdapter) tag;
            pollAdapter.computeResultPercentage(pollResults);
        }

        //Update result Count
        switch (pollType) {
            case 1:
                TextView pollResultText = (TextView) mainLayout.findViewById(R.id.poll_result_btn);
                pollResultText.setText(getResources().getQuantityString(R.plurals.number_vote_text, pollResults.size(), pollResults.size()));
                break;
            case 2:
                TextView audiencePollText = (TextView) mainLayout.findViewById(R.id.poll_result_btn);
                audiencePollText.setText(getResources().getQuantityString(R.plurals.number_answered_text, pollResults.size(), pollResults.size()));
                break;
            case 3:
                TextView audiencePollText1 = (TextView) mainLayout.findViewById(R.id.poll_result_btn);

                View myRatingBarLayout = mainLayout.findViewById(R.id.my_poll_rating_bar_layout);
                audiencePollText1.setText(getResources().getQuantityString(R.plurals.number_vote_text_no_brace, pollResults.size(), pollResults.size()));
                updateTotalRate(myRatingBarLayout, pollResults);
                break;
        }

    }

    /**
     * Option texts in the same order as the options, so list positions line up with pollOptions in
     * the adapters and the click listener.
     */
    private List<String> getPollOptionsList(List<PollOption> pollOptionList) {
        List<String> pollOptions = new ArrayList<>();
        for (PollOption pollOption : pollOptionList) {
            pollOptions.add(pollOption.optionText);
        }
        return pollOptions;
    }

    /**
     * Collects the options whose ids are in optionIds by walking two sorted lists once; it finds
     * them all only when PollOption's natural order agrees with the id order. Both lists are
     * sorted in place, a null list returns null and an empty one throws from get(0).
     */
    private List<PollOption> getPollOptionsFromOptionsList(List<String> optionIds) {
        if (optionIds == null) {
            return null;
        }
        List<PollOption> pollOptions = new ArrayList<>();
        if (allPollsResponse != null) {
            Collections.sort(allPollsResponse.pollOptions);
            Collections.sort(optionIds);
            int index = 0;
            String searchWith = optionIds.get(index);
            for (PollOption pollOption : allPollsResponse.pollOptions) {
                if (pollOption.pollOptionId.equals(searchWith)) {
                    pollOptions.add(pollOption);
                    if (++index < optionIds.size()) {
                        searchWith = optionIds.get(index);
                    } else {
                        break;
                    }
                }
            }
        }
        Collections.sort(pollOptions);
        return pollOptions;
    }

    /**
     * Returns the options of one poll in natural order; the shared option list is sorted in place
     * on each call.
     */
    private List<PollOption> getPollOptionsFromOptionsList(String pollId) {
        List<PollOption> pollOptions = new ArrayList<>();
        if (allPollsResponse != null) {
            Collections.sort(allPollsResponse.pollOptions);
            for (PollOption pollOption : allPollsResponse.pollOptions) {
                if (pollOption.pollId.equals(pollId)) {
                    pollOptions.add(pollOption);
                }
            }
        }
        Collections.sort(pollOptions);
        return pollOptions;
    }

    /**
     * The empty pollId lets the push callbacks call equals() before any poll has been rendered.
     */
    class PollAnswer {
        String response = null;
        String pollId = "";
    }

    /**
     * Two-step alert: the first run shows the message and disables the top bar, then reposts
     * itself; the second run hides it, re-enables the bar and optionally closes the poll.
     */
    class ShowAlertRunnable implements Runnable {
        Handler handler;
        int resId;
        boolean shown;
        boolean closeAfterShown;

        ShowAlertRunnable(Handler handler) {
            this.handler = handler;
        }

        public ShowAlertRunnable setData(int resId) {
            this.resId = resId;
            shown = false;
            closeAfterShown = false;
            // Clears anything pending on this handler so a new message restarts the full display
            // time instead of being cut short by the previous one's hide step.
            handler.removeCallbacksAndMessages(null);
            return this;
        }

        public ShowAlertRunnable setData(int resId, boolean closeAfterShownAlert) {
            this.resId = resId;
            shown = false;
            closeAfterShown = closeAfterShownAlert;
            handler.removeCallbacksAndMessages(null);
            return this;
        }

        @Override
        public void run() {
            if (shown) {
                pollStatusText.setVisibility(View.INVISIBLE);
                topBarLayout.setEnabled(true);
                if (closeAfterShown) {
                    pollBackPress();
                }
            } else {
                pollStatusText.setText(resId);
                pollStatusText.setVisibility(View.VISIBLE);
                topBarLayout.setEnabled(false);
                shown = true;
                // The message stays for 2500 ms; setting shown first makes the reposted run take
                // the hide branch.
                handler.postDelayed(this, 2500);
            }
        }
    }

    /**
     * Reloads the shared poll data on each rebuild and assigns this activity's handlers to the
     * inherited push callback fields; the container lookup happens only once.
     */
    protected void initPolls() {
        if (parentLayout == null) {
            parentLayout = (LinearLayout) this.findViewById(R.id.poll_parent_layout);
        }
        scaleInAnim = AnimationUtils.loadAnimation(this, R.anim.poll_scale_in);

        allPollsResponse = ViewMoteUtil.INSTANCE.getAllPollsResponse();
        conductedPollsResponse = ViewMoteUtil.INSTANCE.getConductedPollResponse();
        myPollResponses = ViewMoteUtil.INSTANCE.getMyPollResponses();

        pollStateChangeRunnable = pollActionChangeRunnable;
        pollResultRunnable = pollAudienceResultRunnable;
        runningTalkRunnable = slideChangeRunnable;
        pollRunnable = pollDataRunnable;
    }

    @Override
    public void processPexSuccess(String data, PEXUtility.SuccessResult flag) {
        // The submit control is re-enabled before parsing, so it stays usable if the response
        // cannot be parsed.
        setActionSubmitMenuItemEnabled(true);
        PollSuccessResult pollSuccessResult = APIUtility.parseResponseUsingGson(data, PollSuccessResult.class);
        if (pollSuccessResult == null) {
            return;
        }
        switch (flag) {
            case POLL_FIRST_ANSWER:
                // The accepted result is stored locally before the rebuild so the view switches to
                // treating it as the user's answer.
                ViewMoteUtil.INSTANCE.addMyPollResult(pollSuccessResult.pollResult);
                actionCountText.setVisibility(View.INVISIBLE);
                setActionSubmitMenuItemEnabled(false);
                updatePollPagerRunnable.run();
                addJAnalyticEvent(JAnalyticsViewerEvent.POLL_ANSWERED_DIALOG);
                break;
            case POLL_UPDATE_ANSWER:
                ViewMoteUtil.INSTANCE.updateMyPollResult(pollSuccessResult.pollResult);
                actionCountText.setVisibility(View.INVISIBLE);
                setActionSubmitMenuItemEnabled(false);
                updatePollPagerRunnable.run();
                addJAnalyticEvent(JAnalyticsViewerEvent.POLL_ANSWERED_DIALOG);
                break;
            default:
                return;
        }
        PollRuntimeDetail pollRuntimeDetail = getPollRuntime(conductedPollsResponse.pollRuntimeDetails,
                pollSuccessResult.pollResult.pollId);
        // Only a poll still in the answering state closes after success, with a global toast;
        // otherwise an inline alert confirms without closing.
        boolean isClosePollIfDone = pollRuntimeDetail != null && pollRuntimeDetail.actionType == 1;
        switch (pollType) {
            case 1:
                if (isClosePollIfDone) {
                    VmToast.makeGlobalActionBarText(this, R.string.poll_vote_success, Toast.LENGTH_SHORT).show();
                    pollBackPress();
                } else {
                    runOnUiThread(showAlertRunnable.setData(R.string.poll_vote_success, false));
                }
                break;
            case 2:
                if (isClosePollIfDone) {
                    VmToast.makeGlobalActionBarText(this, R.string.poll_answer_success, Toast.LENGTH_SHORT).show();
                    pollBackPress();
                } else {
                    runOnUiThread(showAlertRunnable.setData(R.string.poll_answer_success, false));
                }
                break;
            case 3:
                if (isClosePollIfDone) {
                    VmToast.makeGlobalActionBarText(this, R.string.poll_rate_success, Toast.LENGTH_SHORT).show();
                    pollBackPress();
                } else {
                    runOnUiThread(showAlertRunnable.setData(R.string.poll_rate_success, false));
                }
                break;
        }
    }

    @Override
    public void onPexError(PEXUtility.SuccessResult flag, PexErrorResponse errorResponse) {
        // Re-enables submit so the user can retry; a failure alert is shown only for answer
        // submissions.
        setActionSubmitMenuItemEnabled(true);
        switch (flag) {
            case POLL_FIRST_ANSWER:
            case POLL_UPDATE_ANSWER:
                runOnUiThread(showAlertRunnable.setData(R.string.poll_vote_failure));
                break;
            default:
                break;
        }
    }

    /**
     * A change to another poll is queued once, using PollRuntimeDetail equality; a change to the
     * displayed poll rebuilds it on the UI thread.
     */
    private void onPollActionChange(PollRuntimeDetail pollRuntimeDetail) {
        if (pollAnswer != null && !pollAnswer.pollId.equals(pollRuntimeDetail.pollId)) {
            // Another poll changed while this one is displayed; queue it to be shown afterwards.
            if (!runtimeDetailList.contains(pollRuntimeDetail)) {
                runtimeDetailList.offer(pollRuntimeDetail);
            }
            return;
        }
        runOnUiThread(updatePollPagerRunnable);
    }

    /**
     * Sorts the list in place with a lazily created comparator; the text result view shows it back
     * to front.
     */
    private void sortRecentAnswers(List<PollResult> pollResultList) {
        if (pollResultTimeComparator == null) {
            pollResultTimeComparator = new PollResultTimeComparator();
        }
        Collections.sort(pollResultList, pollResultTimeComparator);
    }

    /**
     * super.onBackPressed() is not called, so back goes through pollBackPress() and shows the next
     * queued poll before the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (pollRuntimeDetail != null) {
            switch (pollRuntimeDetail.actionType) {
                case 1:
                    addJAnalyticEvent(JAnalyticsViewerEvent.POLL_NOT_ANSWERED_ON_BACK_PRESS);
                    break;
                case 2:
                    addJAnalyticEvent(JAnalyticsViewerEvent.POLL_RESULT_CLOSED_ON_BACK_PRESS);
                    break;
            }
        }
        pollBackPress();
    }

    /**
     * Removing the current view lets showDialog() add the next one with its animation; a pending
     * switch is cancelled so only one is posted.
     */
    private void pollBackPress() {
        if (!runtimeDetailList.isEmpty()) {
            parentLayout.removeAllViews();
            if (showPollRunnable != null) {
                parentLayout.removeCallbacks(showPollRunnable);
            }
            showPollRunnable = new Runnable() {
                @Override
                public void run() {
                    freshStart = true;
                    // If the queue was cleared during the delay, poll() returns null and
                    // showSinglePoll() finishes the activity.
                    showSinglePoll(runtimeDetailList.poll());
                }
            };
            parentLayout.postDelayed(showPollRunnable, ANIMATION_DURATION);
        } else {
            // With nothing queued the activity closes through the inherited method, passing
            // appTheme.
            closeWithoutAnimation(appTheme);
        }
    }

    @Override
    public void onKeypadOpen() {
        // Keeps the text field in view above the keyboard; only text polls set this scroll view.
        if (textPollScrollView != null) {
            textPollScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Loads results off the UI thread: optionally refreshes them from the API, falls back to the
     * user's own response, sorts text answers, pads the first load, then redraws the counts.
     */
    class PollTasks extends AsyncTask<PollRuntimeDetail, Void, Void> {

        private List<PollResult> pollResultList;
        private int pollType;
        private ListView listView;
        private PollResultsAdapter listAdapter;

        public PollTasks(List<PollResult> pollResultList, int pollType, ListView listView,
                         PollResultsAdapter listAdapter) {
            this.pollResultList = pollResultList;
            this.pollType = pollType;
            this.listView = listView;
            this.listAdapter = listAdapter;
        }

        @Override
        protected void onPreExecute() {
            // Starting from an empty list attaches the adapter with zero counts, so bars grow from
            // nothing when real numbers arrive.
            listAdapter.computeResultPercentage(new ArrayList<PollResult>());
            listView.setAdapter(listAdapter);
        }

        @Override
        protected Void doInBackground(PollRuntimeDetail... params) {
            long loadTime = SystemClock.elapsedRealtime();

            // The API is queried only when the runtime detail asks for a refresh, and the flag is
            // cleared only after a successful fetch, so a failed one is retried on the next load.
            if (params[0].requiresRefresh) {
                PollResponse pollResponse = APIUtility.INSTANCE.getPollResults(params[0].pollId);
                if (pollResponse != null && pollResponse.pollResults != null) {
                    pollResultList = ViewMoteUtil.INSTANCE.addAllAudiencePollResult(params[0].pollId, pollResponse.pollResults);
                    params[0].requiresRefresh = false;
                }
            }

            // With no audience results the list holds only the user's own response, if any, so the
            // view still shows their answer.
            if (pollResultList == null || pollResultList.size() == 0) {
                PollResult pollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(params[0].pollId);
                pollResultList = new ArrayList<>();
                if (pollResponse != null) {
                    pollResultList.add(pollResponse);
                }
            }


            if (pollType == 2) {
                sortRecentAnswers(pollResultList);
            }

            delayIfStartedFresh(SystemClock.elapsedRealtime() - loadTime);
            return null;
        }

        /**
         * Example: a load taking 120 ms sleeps another 180 ms to reach ANIMATION_DURATION; text
         * polls and loads after the first are not delayed, because freshStart is cleared either
         * way.
         */
        private void delayIfStartedFresh(long loadTime) {
            if (freshStart
                    && pollType != 2
                    && loadTime < ANIMATION_DURATION) {
                try {
                    Thread.sleep(ANIMATION_DURATION - loadTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            freshStart = false;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            updateUiForPollResults(pollResultList, pollType, listView, listAdapter);
        }
    }

    /**
     * List adapter for results: one row per option with its vote share, one row per text answer,
     * or one row per star value with its share of all ratings.
     */
    class PollResultsAdapter extends BaseAdapter {

        final List<PollOption> pollOptionsList;
        final Context context;
        List<PollResult> pollResultList;
        String pollId;
        String myPollResponse;
        int pollSettingVal;
        int pollType;

        private int[] starVotesArray;
        private float maxVotes;
        private int previousPercent[];

        public PollResultsAdapter(Context context, List<PollOption> pollOptions,
                                  List<PollResult> pollResultList, String pollId, int pollType) {
            this.context = context;
            this.pollOptionsList = pollOptions;
            this.pollResultList = pollResultList;
            this.pollType = pollType;
            this.pollId = pollId;
            // Reads the stored response without a null check, so this adapter may only be built
            // when the user has answered, as initSinglePoll() ensures.
            myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollId).response;
            previousPercent = new int[getCount()];
        }

        public PollResultsAdapter(Context context, List<PollOption> pollOptionList, List<PollResult> pollResultList,
                                  int pollConfig, String pollId, int pollType) {
            this(context, pollOptionList, pollResultList, pollId, pollType);
            this.pollSettingVal = pollConfig;
            if (pollType == 3) {
                starVotesArray = new int[pollConfig];
            }
            // Reallocated because in the delegated constructor pollSettingVal was still 0, which
            // made a rating poll's count and array empty.
            previousPercent = new int[getCount()];
        }

        /**
         * Replaces the data and recomputes counts, then notifies the list; text polls need no
         * counting.
         */
        public void computeResultPercentage(List<PollResult> pollResultList) {
            switch (pollType) {
                case 1:
                    this.pollResultList = pollResultList;
                    maxVotes = 0;
                    ViewMoteUtil.INSTANCE.getAudienceTalkMappingId();
                    // Votes are counted by matching each response to an option id; responses A, A
                    // and B give A 2 and B 1, and maxVotes becomes 2.
                    for (PollOption pollOption : pollOptionsList) {
                        pollOption.numberOfVotes = 0;
                        for (PollResult eachPollResult : pollResultList) {
                            if (pollOption.pollOptionId.equals(eachPollResult.response)) {
                                pollOption.numberOfVotes++;
                            }
                        }
                        if (pollOption.numberOfVotes > maxVotes) {
                            maxVotes = pollOption.numberOfVotes;
                        }
                    }
                    break;
                case 2:
                    this.pollResultList = pollResultList;
                    break;
                case 3:
                    this.pollResultList = pollResultList;
                    maxVotes = 0;
                    for (int index = 0; index < starVotesArray.length; index++) {
                        starVotesArray[index] = 0;
                    }
                    // Ratings are bucketed by star; for 5 stars, "5", "5", "3" and "0" give
                    // [0,0,1,0,2] and maxVotes 3, since values outside 1 to the star count are
                    // skipped.
                    for (PollResult eachPollResult : pollResultList) {
                        int rating = Integer.valueOf(eachPollResult.response);
                        if (rating > 0 && rating <= starVotesArray.length) {
                            starVotesArray[rating - 1]++;
                            maxVotes++;
                        }
                    }
                    break;
            }

            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Rows are the options, the text answers or one per star; any other kind has no rows.
            switch (pollType) {
                case 1:
                    return pollOptionsList.size();
                case 2:
                    return pollResultList.size();
                case 3:
                    return pollSettingVal;
                default:
                    return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            switch (pollType) {
                case 1:
                    return pollOptionsList.get(position);
                case 2:
                    return pollResultList.get(position);
                case 3:
                    // For ratings the item is the vote count for that star, boxed to an Integer.
                    return starVotesArray[position];
                default:
                    return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View pollContainer;
            switch (pollType) {
                case 1:
                    if (convertView == null) {
                        pollContainer = LayoutInflater.from(context).inflate(R.layout.poll_result_item, null);
                    } else {
                        pollContainer = convertView;
                    }
                    PollOption pollOption = (PollOption) getItem(position);
                    TextView pollSelectedCount = (TextView) pollContainer.findViewById(R.id.star_people_count);
                    TextView overwrittingPeopleCount = (TextView) pollContainer.findViewById(R.id.star_people_count_right);

                    View myOptionView = pollContainer.findViewById(R.id.my_option_view);
                    View overwrittingMyOption = pollContainer.findViewById(R.id.overwritten_my_option_view);
                    TextView pollAnswerPercentageText = (TextView) pollContainer.findViewById(R.id.option_percent_text);
                    TextView pollOptionTextView = (TextView) pollContainer.findViewById(R.id.poll_option_text);
                    ProgressBar pollOptionProgressBar = (ProgressBar) pollContainer.findViewById(R.id.pollOptionProgressBar);
                    // The share is the option's votes over all results; 2 of 3 votes give about
                    // 66.67 before rounding to a whole percent.
                    float value = (pollOption.numberOfVotes / pollResultList.size()) * 100;
                    int percentVal = getOnePrecisionRoundedVal(value);

                    VmLog.e(TAG, "value :: " + value + ", percentVal :: " + percentVal);

                    pollAnswerPercentageText.setText(percentVal + "%");
                    pollOptionTextView.setText(Html.fromHtml(pollOption.optionText));
                    String peopleInPixel = String.valueOf((int) pollOption.numberOfVotes);
                    pollSelectedCount.setText(peopleInPixel);
                    overwrittingPeopleCount.setText(peopleInPixel);
                    pollOptionProgressBar.setProgress(percentVal);


                    // The user's own choice is marked by comparing the stored response with the
                    // option id.
                    if (myPollResponse != null && myPollResponse.equals(pollOption.pollOptionId)) {
                        myOptionView.setVisibility(View.VISIBLE);
                    } else {
                        myOptionView.setVisibility(View.INVISIBLE);
                    }

                    // Pixel offset where the filled part of the bar ends; when the count label
                    // would not fit there, the label at the right edge is shown instead.
                    int xPxl = (int) (pollOption.numberOfVotes / pollResultList.size() * pollOptionProgressBar.getWidth());
                    pollSelectedCount.getWidth();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pollSelectedCount.getLayoutParams();
                    if (pollSelectedCount.getWidth() + xPxl > pollOptionProgressBar.getWidth()) {
                        overwrittingPeopleCount.setVisibility(View.VISIBLE);
                        pollSelectedCount.setVisibility(View.INVISIBLE);
                        params.setMargins(0, 0, 0, 0);
                    } else {
                        overwrittingPeopleCount.setVisibility(View.INVISIBLE);
                        pollSelectedCount.setVisibility(pollOption.numberOfVotes == 0 ? View.INVISIBLE : View.VISIBLE);
                        params.setMargins(xPxl, 0, 0, 0);
                    }

                    // When the user's option has its count drawn inside the bar, the alternate
                    // marker view replaces the normal one.
                    if (myOptionView.getVisibility() == View.VISIBLE && overwrittingPeopleCount.getVisibility() != View.VISIBLE) {
                        overwrittingMyOption.setVisibility(View.VISIBLE);
                        myOptionView.setVisibility(View.INVISIBLE);
                    } else {
                        overwrittingMyOption.setVisibility(View.INVISIBLE);
                    }

                    // Animates only once the bar has a width and only when the percentage changed,
                    // storing it first so a rebind with the same value does not animate again.
                    if (pollOptionProgressBar.getWidth() > 0 && this.previousPercent[position] != percentVal) {
                        ObjectAnimator animation = ObjectAnimator.ofInt(pollOptionProgressBar, "progress", this.previousPercent[position], percentVal);
                        animation.setDuration(500);
                        this.previousPercent[position] = percentVal;
                        animation.addListener(new Animator.AnimatorListener() {

                            int visibility;

                            @Override
                            public void onAnimationStart(Animator animation) {
                                // The count label is hidden while the bar grows and restored to
                                // its earlier visibility afterwards.
                                visibility = pollSelectedCount.getVisibility();
                                pollSelectedCount.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                pollSelectedCount.setVisibility(visibility);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animation.start();
                    }

                    break;
                case 2:
                    // we need to show in reverse order
                    position = getCount() - 1 - position;
                    if (convertView == null) {
                        pollContainer = LayoutInflater.from(context).inflate(
                                R.layout.poll_text_answer_item, null);
                    } else {
                        pollContainer = convertView;
                    }
                    TextView userName = (TextView) pollContainer.findViewById(R.id.asked_poll_user_name);
                    View itemContainer = pollContainer.findViewById(R.id.my_option_view);
                    TextView responseTimeText = (TextView) pollContainer.findViewById(R.id.asked_poll_time);
                    TextView optionText = (TextView) pollContainer.findViewById(R.id.asked_poll_answer);

                    PollResult pollResult = (PollResult) getItem(position);
                    // Names come from the audience roster by id; an unknown audience leaves
                    // whatever name the view already showed.
                    Audience audience = PEXUtility.getInstance().getAudience(Long.valueOf(pollResult.audienceInfoId));
                    if (audience != null) {
                        userName.setText(audience.getDisplayName());
                    }

                    // The marker shows on answers whose audience id matches the current user's
                    // talk mapping id.
                    itemContainer.setVisibility(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId()
                            .equals(pollResult.audienceInfoId) ? View.VISIBLE : View.INVISIBLE);
                    long currentTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();
                    // Answers under a minute old, in either direction of server clock difference,
                    // read as a few seconds ago; older ones use a relative span.
                    if (Math.abs(currentTime - pollResult.time) < DateUtils.MINUTE_IN_MILLIS) {
                        responseTimeText.setText(R.string.poll_few_secs_ago);
                    } else {
                        responseTimeText.setText(DateUtils
                                .getRelativeTimeSpanString(pollResult.time, currentTime, DateUtils.SECOND_IN_MILLIS));
                    }
                    optionText.setText(Html.fromHtml(pollResult.response));
                    break;
                case 3:
                    // Reversed so the highest star is first; with 5 stars, row 0 shows the 5-star
                    // count.
                    position = getCount() - 1 - position;
                    if (convertView == null) {
                        pollContainer = LayoutInflater.from(context).inflate(R.layout.star10_poll_result_item, null);
                    } else {
                        pollContainer = convertView;
                    }
                    TextView pollTextCountText = (TextView) pollContainer.findViewById(R.id.option_percent_text);
                    TextView pollRateCountText = (TextView) pollContainer.findViewById(R.id.star_people_count);
                    TextView overwrittingPeopleCountText = (TextView) pollContainer.findViewById(R.id.star_people_count_right);

                    View myPollView = pollContainer.findViewById(R.id.my_option_view);
                    View overwrittingMyPollView = pollContainer.findViewById(R.id.overwritten_my_option_view);
                    ProgressBar pollRatingProgressBar = (ProgressBar) pollContainer.findViewById(R.id.pollOptionProgressBar);
                    pollTextCountText.setText(getResources().getQuantityString(R.plurals.poll_star_count, position + 1, position + 1));
                    pollRateCountText.setText(String.valueOf(starVotesArray[position]));
                    overwrittingPeopleCountText.setText(String.valueOf(starVotesArray[position]));
                    // The user's own rating must parse as an integer and marks the row for that
                    // star value.
                    myPollView.setVisibility(Integer.parseInt(myPollResponse) == (position + 1) ? View.VISIBLE : View.INVISIBLE);
                    // Shares are relative to all valid ratings, so 2 of 3 five-star ratings fill
                    // about two thirds of the bar.
                    float value1 = (starVotesArray[position] / maxVotes) * 100;
                    int percentVal1 = getOnePrecisionRoundedVal(value1);
                    VmLog.e(TAG, "value :: " + value1 + ", percentVal :: " + percentVal1);
                    pollRatingProgressBar.setProgress(percentVal1);


                    int xPxl1 = (int) (starVotesArray[position] / maxVotes * pollRatingProgressBar.getWidth());
                    pollRateCountText.getWidth();
                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) pollRateCountText.getLayoutParams();
                    if (pollRateCountText.getWidth() + xPxl1 > pollRatingProgressBar.getWidth()) {
                        overwrittingPeopleCountText.setVisibility(View.VISIBLE);
                        pollRateCountText.setVisibility(View.INVISIBLE);
                        params1.setMargins(0, 0, 0, 0);
                    } else {
                        overwrittingPeopleCountText.setVisibility(View.INVISIBLE);
                        pollRateCountText.setVisibility(starVotesArray[position] == 0 ? View.INVISIBLE : View.VISIBLE);
                        params1.setMargins(xPxl1, 0, 0, 0);
                    }

                    if (myPollView.getVisibility() == View.VISIBLE && overwrittingPeopleCountText.getVisibility() != View.VISIBLE) {
                        overwrittingMyPollView.setVisibility(View.VISIBLE);
                        myPollView.setVisibility(View.INVISIBLE);
                    } else {
                        overwrittingMyPollView.setVisibility(View.INVISIBLE);
                    }

                    if (pollRatingProgressBar.getWidth() > 0 && this.previousPercent[position] != percentVal1) {
                        ObjectAnimator animation = ObjectAnimator.ofInt(pollRatingProgressBar, "progress", this.previousPercent[position], percentVal1);
                        animation.setDuration(500);
                        this.previousPercent[position] = percentVal1;
                        animation.addListener(new Animator.AnimatorListener() {

                            int visibility;

                            @Override
                            public void onAnimationStart(Animator animation) {
                                visibility = pollRateCountText.getVisibility();
                                pollRateCountText.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                pollRateCountText.setVisibility(visibility);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animation.start();
                    }

                    break;
                default:
                    // Unknown kinds return the recycled view unchanged.
                    return convertView;
            }
            return pollContainer;
        }

        /**
         * @param value -- the value that required to round.
         * @return percentValue -- rounded value of percentage.
         */
        private int getOnePrecisionRoundedVal(float value) {
            // Delegates flooring to one decimal to ViewMoteUtil, then rounds to a whole percent
            // for the progress bar and label.
            float roundedVal = ViewMoteUtil.INSTANCE.floorToOnePrecision(value);
            int percentVal = Math.round(roundedVal);
            return percentVal;
        }
    }

    /**
     * Draws the answer options, reading each option by position from pollOptionsList, which must
     * line up with the text list passed to the superclass.
     */
    class PollOptionsArrayAdapter extends ArrayAdapter<String> {

        final List<PollOption> pollOptionsList;
        int actionType;
        PollResult pollResult;

        public PollOptionsArrayAdapter(Context context, int layoutId, int textViewResourceId,
                                       List<String> options, List<PollOption> pollOptionsList,
                                       int actionType, PollResult pollResult) {
            super(context, 0, options);
            this.pollOptionsList = pollOptionsList;
            this.actionType = actionType;
            this.pollResult = pollResult;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            // A new row is inflated for every call and convertView is ignored.
            convertView = inflater.inflate(R.layout.poll_options_item, null);
            if (convertView != null) {
                PollOption pollOption = pollOptionsList.get(position);
                TextView textView = (TextView) convertView.findViewById(R.id.poll_option_text);
                // The stored answer is highlighted only while nothing is pending; once an option
                // is picked, only the pending choice is highlighted.
                if (pollResult != null && pollResult.response.equals(pollOption.pollOptionId) && pollAnswer.response == null) {
                    textView.setBackgroundResource(R.drawable.orange_rect_solid_bg);
                    textView.setTextColor(getResources().getColor(R.color.white));
                } else if (pollAnswer.response != null && pollAnswer.response.equals(pollOption.pollOptionId)) {
                    textView.setBackgroundResource(R.drawable.orange_rect_solid_bg);
                    textView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.orange_rect_cornered_bg);
                    textView.setTextColor(getResources().getColor(R.color.vm_orange));
                }

                textView.setText(Html.fromHtml(pollOption.optionText));
            }

            return convertView;
        }
    }
}
