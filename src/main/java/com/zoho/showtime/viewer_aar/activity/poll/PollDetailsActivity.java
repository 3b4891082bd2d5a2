/*
 * Shows one poll, chosen by the id in the launching intent, and lets the viewer answer it or see
 * its results. showSinglePoll reloads the stored poll data and calls initSinglePoll, which builds
 * one of three layouts: an option list, a text box or a star bar. On first use it inflates that
 * layout; on later rebuilds it updates the same view. The options menu's submit item is enabled
 * only while the composed answer in pollAnswer differs from the stored one, and sending goes
 * through PEXUtility. Success or failure comes back through processPexSuccess or onPexError, and
 * both rebuild or re-enable. Push handlers, registered in initPolls, store new audience results
 * and either recount through the results adapter or rebuild the whole poll via
 * updatePollPagerRunnable.
 */
package com.zoho.showtime.viewer_aar.activity.poll;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.ActionBar;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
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
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.PexErrorResponse;

/**
 * Builds its view inside onCreate, before the options menu exists, so pollType and
 * pollRuntimeDetail are already set when onCreateOptionsMenu runs.
 */
public class PollDetailsActivity extends BaseActivity {

    private static final String TAG = "PollDetailsActivity";
    public static final String POLL_POSITION_INTENT = "poll_position_intent";
    /**
     * Root view returned by initSinglePoll and passed back to it on every rebuild; its tag holds
     * whichever adapter the current mode installed.
     */
    private View mainLayout = null;
    private PollResults myPollResponses;
    private TextView actionCountText;
    private MenuItem actionSubmitMenuItem;
    /**
     * The answer being composed. pollId is set in initSinglePoll. response holds an option id, the
     * typed text or a whole star count as a string, and stays null until something is chosen or
     * pre-filled from the stored answer.
     */
    private PollAnswer pollAnswer = new PollAnswer();
    private Poll poll;
    private PollRuntimeDetail pollRuntimeDetail;
    /**
     * Set by the setContentView override, so the mic bindings and setContentView run only on the
     * first build; later rebuilds change the existing view in place.
     */
    private boolean setContentViewCalled = false;
    private OpenTokViewModel openTokViewModel;
    /**
     * Chooses between the answered and unanswered title; processPexSuccess sets it after a
     * successful submit.
     */
    private boolean answeredTab = false;
    /**
     * Zero until initSinglePoll first runs, then 1 for options, 2 for text and 3 for stars; the
     * poll model's own type numbers differ for text and stars.
     */
    private int pollType;
    /**
     * For text polls it is the poll's character limit shown by the count item; -1 marks a
     * read-only text or star poll and 0 an editable star poll, so checks of maxLength >= 0 turn
     * count and submit on only in the editable cases.
     */
    private int maxLength = 30;
    private MenuItem actionCountMenuItem;
    private ConductedPollsResponse conductedPollsResponse;
    private ScrollView textPollScrollView;
    private PollResultTimeComparator pollResultTimeComparator;
    /**
     * True until the poll first opens in answering mode or its first results load finishes; while
     * true, PollTasks pads that load to at least 400 ms.
     */
    private boolean freshStart = true;
    /**
     * Read from the intent; talkId goes with a first answer and pollId picks the runtime detail
     * that is shown.
     */
    private String slideId, talkId, pollId;
    private AllPollsResponse allPollsResponse;

    /**
     * Keeps the remaining-character count and the submit item in step with the text box.
     * initActionItems also calls it directly to set the initial state, so it needs actionCountText
     * and actionSubmitMenuItem, which are created in onCreateOptionsMenu.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollId);
            int textLength = s.length();
            // The count turns red only when exactly no characters remain, e.g. 30 typed against a
            // limit of 30; the length filter keeps it from going lower.
            if (maxLength - textLength == 0) {
                actionCountText.setTextColor(getResources().getColor(
                        R.color.red));
            } else {
                actionCountText.setTextColor(getResources().getColor(
                        R.color.vm_hint));
            }

            // Every edit becomes the pending answer, so a later rebuild keeps it and
            // sendSelectedPollAnswer sends it.
            pollAnswer.response = s.toString();

            actionCountText.setText(String.valueOf(maxLength - textLength));
            // Both sides are compared as rendered Html, so a stored answer that carries markup
            // still matches the same visible text. An unchanged answer keeps submit off; otherwise
            // submit is on only for non-empty text.
            if (myPollResponse != null && Html.fromHtml(myPollResponse.response).equals(Html.fromHtml(pollAnswer.response))) {
                setActionSubmitMenuItemEnabled(false);
            } else {
                setActionSubmitMenuItemEnabled(textLength > 0);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };

    /**
     * Rebuilds the poll view from the current shared state, then invalidateOptionsMenu makes the
     * menu rebuild and re-run initActionItems. It is run directly on the UI thread or posted with
     * runOnUiThread from push handlers.
     */
    private Runnable updatePollPagerRunnable = new Runnable() {

        @Override
        public void run() {
            showSinglePoll();
            invalidateOptionsMenu();
        }
    };

    /**
     * Poll state changes and poll data pushes both end in onPollActionChange, which rebuilds only
     * when the push is about the poll on screen.
     */
    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {
        public void execute(PEXMessageChangeResponse model) {
            onPollActionChange(model.data.pollRuntimeDetail);
        }
    };

    private CommandRunnable pollDataRunnable = new CommandRunnable() {
        public void execute(PEXMessageChangeResponse model) {
            onPollActionChange(model.data.pollRuntimeDetail);
        }
    };

    /**
     * Handles a pushed audience result. It skips all work while BaseActivity's isStopped flag is
     * set, and it adds the result to the shared store before reading the list back, so the list
     * already includes it.
     */
    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
        public void execute(PEXMessageChangeResponse model) {
            if (!isStopped) {
                ViewMoteUtil.INSTANCE.addAudiencePollResult(model.data.pollResult);
                if (pollAnswer == null
                        || pollAnswer.pollId.equals(model.data.pollResult.pollId)) {
                    final List<PollResult> pollResultList = ViewMoteUtil.INSTANCE
                            .getAudiencePollResponseList(model.data.pollResult.pollId);
                    // Option and star polls only need a recount. Text answers are sorted by time
                    // first because the text rows are read back from the end of the list. With
                    // pollType still 0, the whole view is rebuilt instead.
                    switch (pollType) {
                        case 1:
                        case 3:
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    updateUiForPollResults(pollResultList,
                                            pollType);
                                }
                            });
                            break;

                        case 2:
                            sortRecentAnswers(pollResultList);
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    updateUiForPollResults(pollResultList,
                                            pollType);
                                }
                            });
                            break;
                        default:
                            runOnUiThread(updatePollPagerRunnable);
                            break;
                    }
                }
            }
        }
    };

    /**
     * Intent fields must be read first because showSinglePoll looks the poll up by pollId; that
     * call also sets the content view and pollType before the menu is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFromIntent();
        initActionBar();
        showSinglePoll();
    }

    /**
     * Extras that are missing leave the ids null and answeredTab false.
     */
    protected void initFromIntent() {
        if (getIntent() != null) {
            slideId = getIntent().getStringExtra("current_slide_id_intent");
            talkId = getIntent().getStringExtra("talk_id_intent");
            answeredTab = getIntent().getBooleanExtra("poll_answered_tab_intent", false);
            pollId = getIntent().getStringExtra("poll_id_intent");
        }
    }

    /**
     * The count item shows only for an editable text poll: pollType 2 with maxLength not set to -1
     * by the read-only path. It starts at the full limit, and textWatcher then lowers it.
     */
    private void initCountActionItem(Menu menu) {
        actionCountMenuItem = menu.findItem(R.id.action_count);
        actionCountMenuItem.setVisible(pollType == 2 && maxLength >= 0);
        actionCountText = (TextView) actionCountMenuItem.getActionView()
                .findViewById(R.id.count_action_text);
        actionCountText.setText(String.valueOf(maxLength));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.submit_menu, menu);
        initOptionMenuItems(menu);
        actionSubmitMenuItem = menu.findItem(R.id.action_submit);
        // The item shows as its word (its action view), whose touch is the item's selection.
        actionSubmitMenuItem.getActionView().setOnClickListener(v -> onOptionsItemSelected(actionSubmitMenuItem));
        // Text and star polls start with submit on while editable, option polls start with it off,
        // and initActionItems then refines this from the stored answer.
        setActionSubmitMenuItemEnabled((pollType == 2 ||
                pollType == 3) && maxLength >= 0);
        // Must come before initActionItems, which writes to actionCountText.
        initCountActionItem(menu);
        initActionItems(pollRuntimeDetail);
        return true;
    }

    /**
     * Sets count visibility and submit state from the stored answer and the runtime detail's
     * actionType; nothing is set when the detail is missing.
     */
    private void initActionItems(PollRuntimeDetail pollRuntimeDetail) {
        if (pollRuntimeDetail == null) {
            return;
        }
        PollResult myPollResponse = ViewMoteUtil.INSTANCE
                .getMyPollResponse(pollRuntimeDetail.pollId);
        switch (pollType) {
            case 2:
                // Once the viewer has a stored answer, the count stays visible only while
                // actionType is 1.
                actionCountText
                        .setVisibility(myPollResponse == null
                                || pollRuntimeDetail.actionType == 1 ? View.VISIBLE
                                : View.INVISIBLE);
                // Replays the watcher with the pending answer, rendered as Html, or an empty
                // string, so the count and submit state match a pre-filled text box.
                textWatcher.onTextChanged(
                        pollAnswer.response == null ? "" : Html.fromHtml(pollAnswer.response), 0, 0, 0);
                break;

            case 3:
            case 1:
                actionCountText.setVisibility(View.INVISIBLE);
                break;
        }
        // && binds tighter than ||, so submit is off when the pending answer equals the stored
        // one, when actionType is not 1, or when no answer is composed. For example, with
        // actionType 1, stored "a" and pending "b", it is on.
        if (pollAnswer != null && myPollResponse != null && pollAnswer.response != null
                && Html.fromHtml(pollAnswer.response).equals(Html.fromHtml(myPollResponse.response))
                || pollRuntimeDetail.actionType != 1
                || pollAnswer.response == null || pollAnswer.response.length() <= 0) {
            setActionSubmitMenuItemEnabled(false);
        } else {
            setActionSubmitMenuItemEnabled(true);
        }
        // With actionType 2, a non-empty answer and no stored one turn submit back on and stop
        // here; a stored answer hides submit altogether.
        if (pollRuntimeDetail.actionType == 2) {
            if (myPollResponse == null && pollAnswer.response != null && pollAnswer.response.length() > 0) {
                setActionSubmitMenuItemEnabled(true);
                return;
            }
            if (myPollResponse != null) {
                actionSubmitMenuItem.setVisible(false);
            }
        }
    }

    /**
     * The icon is dimmed to 64 of 255 along with the disabled state, and the word shown for the item
     * is disabled with it, so the change is visible.
     */
    private void setActionSubmitMenuItemEnabled(boolean enabled) {
        actionSubmitMenuItem.getIcon().setAlpha(enabled ? 255 : 64);
        actionSubmitMenuItem.setEnabled(enabled);
        actionSubmitMenuItem.getActionView().setEnabled(enabled);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only submit is handled here; other items, such as Up, fall through to the superclass.
        int itemId = item.getItemId();
        if (itemId == R.id.action_submit) {
            sendSelectedPollAnswer();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks that there is a connection and that the answer suits the poll type, then sends either
     * a first answer or an update of the stored one; the reply arrives in processPexSuccess or
     * onPexError.
     */
    private void sendSelectedPollAnswer() {
        // Both device networking and the PEX connection are required; otherwise only a toast is
        // shown and the item's state is left as it was.
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected() || !PEXUtility.getInstance().isConnected()) {
            VmToast.makeActionBarText(this, R.string.no_connection_with_punc, Toast.LENGTH_SHORT).show();
            return;
        }
        switch (pollType) {
            case 1:
                if (pollAnswer.response == null) {
                    VmToast.makeActionBarText(this, R.string.poll_select_option_alert, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;

            case 2:
                if (pollAnswer.response == null || pollAnswer.response.trim().length() == 0) {
                    VmToast.makeActionBarText(this, R.string.poll_provide_answer_alert, Toast.LENGTH_SHORT).show();
                    return;
                }
                break;

            // A rating of "0" or an empty rating is rejected. A valid float string is cut to a
            // whole number before sending, e.g. "4.0" is sent as "4", to match the integer strings
            // the star counts parse.
            case 3:
                if (pollAnswer.response == null
                        || pollAnswer.response.trim().length() == 0
                        || Float.valueOf(pollAnswer.response) == 0.0f) {
                    VmToast.makeActionBarText(this, R.string.poll_provide_rating_alert, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    pollAnswer.response = String.valueOf(Float.valueOf(pollAnswer.response).intValue());
                }
                break;
        }
        // Turned off while the request is in flight; both processPexSuccess and onPexError turn it
        // back on.
        setActionSubmitMenuItemEnabled(false);

        PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(pollAnswer.pollId);
        // With no stored answer the poll id and talkId go out as a new answer; otherwise the
        // stored pollResultId is updated with the new response.
        if (myPollResponse == null) {
            PEXUtility.getInstance().sendPollAnswer(
                    pollAnswer.pollId, talkId,
                    pollAnswer.response);
        } else {
            PEXUtility.getInstance().updatePollAnswer(myPollResponse.pollResultId, pollAnswer.response);
        }
    }

    /**
     * Reloads the poll data on each call, then finishes the activity if the poll id is no longer
     * among the conducted polls. The mic bindings and content view are set only on the first
     * build. The view event is logged on every call, including rebuilds triggered by pushes.
     */
    private void showSinglePoll() {
        initPolls();
        pollRuntimeDetail = getPollRuntime(conductedPollsResponse.pollRuntimeDetails, pollId);
        setVmTitle(answeredTab ? R.string.answered_polls : R.string.unanswered_polls);
        if (pollRuntimeDetail == null) {
            finish();
            return;
        }
        mainLayout = initSinglePoll(mainLayout, pollRuntimeDetail);
        if (!setContentViewCalled) {
            initMic(mainLayout);
            setContentView(mainLayout);
            checkForKeypad();
        }
        addJAnalyticEvent(pollRuntimeDetail.actionType == 1 ? JAnalyticsViewerEvent.POLL_DETAILS_VIEWED : JAnalyticsViewerEvent.POLL_RESULT_DETAILS_VIEWED);
    }

    /**
     * Sends the event with a detail that depends on pollType: the option count (0 when there are
     * no options), the text limit or the star count. With pollType 0 nothing is sent.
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
            default:
                break;
        }
    }

    /**
     * Records that content is set, so later showSinglePoll calls only update the existing view.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setContentViewCalled = true;
    }

    /**
     * Linear search that returns the first detail with a matching poll id, or null when none
     * matches.
     */
    private PollRuntimeDetail getPollRuntime(List<PollRuntimeDetail> pollRuntimeDetails, String pollId) {
        for (PollRuntimeDetail pollRuntimeDetail : pollRuntimeDetails) {
            if (pollRuntimeDetail.pollId.equals(pollId)) {
                return pollRuntimeDetail;
            }
        }

        return null;
    }

    private void initActionBar() {
        // Show the Up button in the action bar.
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Fills the poll view for either answering or results mode and returns it. The caller stores
     * it as mainLayout, and its tag ends up holding the adapter used.
     */
    protected View initSinglePoll(View convertView, PollRuntimeDetail pollRuntimeDetail) {
        View singlePollNew;

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The poll model is reloaded by id on every build, so question, options and limits follow
        // the latest stored data.
        poll = ViewMoteUtil.INSTANCE.getPollFromPollId(pollRuntimeDetail.pollId);

        // Poll answer
        PollResult myPollResponse = ViewMoteUtil.INSTANCE
                .getMyPollResponse(poll.pollId);
        // The stored answer is copied in only when nothing is pending, so a choice made before a
        // push-triggered rebuild survives the rebuild.
        if (myPollResponse != null && pollAnswer.response == null) {
            pollAnswer.response = myPollResponse.response;
        }
        // poll.type 2 is a star poll and 3 a text poll; pollType uses 3 for star and 2 for text
        if(convertView == null || pollType == 0) {
            // Inflation happens only on the first build. Later builds reuse the same view, so the
            // layout kind, and the 10-, 5- or 3-star variant, is fixed for the life of the screen.
            switch (poll.type) {

                case 1:
                    singlePollNew = inflater.inflate(R.layout.poll_item, null);
                    pollType = 1;
                    break;

                case 3:
                    singlePollNew = inflater.inflate(R.layout.text_poll_item, null);
                    pollType = 2;
                    break;

                case 2:
                    if (poll.noOfStars == 10) {
                        singlePollNew = inflater.inflate(R.layout.star10_poll_item, null);
                    } else if (poll.noOfStars == 5) {
                        singlePollNew = inflater.inflate(R.layout.star5_poll_item, null);
                    } else {
                        singlePollNew = inflater.inflate(R.layout.star3_poll_item, null);
                    }
                    pollType = 3;
                    break;

                default:
                    singlePollNew = convertView;
                    break;
            }
        } else {
            singlePollNew = convertView;
        }


        // Options belonging to this poll, sorted. The list of texts built from them keeps the same
        // order, so one adapter position indexes both.
        final List<PollOption> pollOptionsList = getPollOptionsFromOptionsList(poll.pollId);
        final ListView pollOptionsListView = singlePollNew.findViewById(R.id.poll_options_list);
        TextView yourVoteTextView = singlePollNew
                .findViewById(R.id.your_vote_btn);
        TextView viewResultBtn = singlePollNew
                .findViewById(R.id.poll_result_btn);
        TextView pollQuestion = singlePollNew.findViewById(R.id.poll_question_text);
        pollQuestion.setText(Html.fromHtml(poll.question));
        final List<String> pollOptionsString = getPollOptionsList(pollOptionsList);
        VmLog.v(TAG, "pollOptionsString :: " + pollOptionsString);

        View guestName = singlePollNew
                .findViewById(R.id.guest_name);
        // The submit path and the push filters compare against this id.
        pollAnswer.pollId = poll.pollId;
        EditText pollTextAnswerEdit = null;
        RatingBar ratingEntryBar = null;
        View myRatingBarLayout = null;
        View ratingEntryLayout = null;
        switch (pollType) {

            case 1:
                yourVoteTextView.setText(R.string.your_vote_text);
                // An option poll that is already answered and has actionType 2 gets no tap
                // highlight.
                if (myPollResponse != null
                        && pollRuntimeDetail.actionType == 2) {
                    pollOptionsListView.setSelector(android.R.color.transparent);
                }
                break;

            case 2:
                yourVoteTextView.setVisibility(View.GONE);
                maxLength = poll.singleTextboxLength;
                textPollScrollView = singlePollNew.findViewById(R.id.text_poll_scroller);
                pollTextAnswerEdit = singlePollNew.findViewById(R.id.poll_text_answer_edit);

                // The length filter caps input at maxLength, so the remaining count never goes
                // below zero.
                pollTextAnswerEdit.setFilters(new InputFilter[]{ViewMoteUtil.INSTANCE.postTextFilter, new InputFilter.LengthFilter(maxLength)});
                pollTextAnswerEdit.setCursorVisible(true);
                // The stored text is written back only while the pending answer still equals it,
                // so an edit in progress is not overwritten on rebuild.
                if (myPollResponse != null && myPollResponse.response.equals(pollAnswer.response)) {
                    hideKeyboard(pollTextAnswerEdit);
                    pollTextAnswerEdit.setText(Html.fromHtml(myPollResponse.response));
                    pollTextAnswerEdit.setSelection(pollTextAnswerEdit.length());
                }
                // Read-only path: editing is off and maxLength is -1, which hides the count and
                // keeps submit off.
                if (myPollResponse != null
                        && pollRuntimeDetail.actionType == 2) {
                    pollTextAnswerEdit.setEnabled(false);
                    maxLength = -1;
                    hideKeyboard(pollTextAnswerEdit);
                    pollOptionsListView.setSelector(android.R.color.transparent);
                } else {
                    pollTextAnswerEdit.setMinLines(5);
                    // Removing the watcher before adding it keeps repeated rebuilds of the same
                    // EditText from stacking several watchers.
                    pollTextAnswerEdit.removeTextChangedListener(textWatcher);
                    pollTextAnswerEdit.addTextChangedListener(textWatcher);
                    pollTextAnswerEdit.setEnabled(true);
                }

                ((TextView) guestName).setText(ViewMoteUtil.INSTANCE.getVmUserName().length() == 0 ?
                        getString(R.string.join_by_user_name) :
                        ViewMoteUtil.INSTANCE.getVmUserName());
                break;

            case 3:
                yourVoteTextView.setText(R.string.your_rate_text);
                myRatingBarLayout = singlePollNew.findViewById(R.id.my_poll_rating_bar_layout);
                ratingEntryLayout = singlePollNew.findViewById(R.id.poll_rating_bar_entry_layout);
                ratingEntryBar = ratingEntryLayout.findViewById(R.id.poll_rating_bar);
                ratingEntryBar.setNumStars(poll.noOfStars);
                // A step of 1 limits entry to whole stars, matching the integer strings that are
                // sent and counted.
                ratingEntryBar.setStepSize(1.0f);
                initRatingLabels(singlePollNew, ratingEntryBar);
                // Read-only path: the bar shows the stored rating and cannot be changed.
                if (myPollResponse != null
                        && pollRuntimeDetail.actionType == 2) {
                    maxLength = -1;
                    pollOptionsListView.setSelector(android.R.color.transparent);
                    ratingEntryBar.setRating(Float.valueOf(myPollResponse.response));
                    ratingEntryBar.setIsIndicator(true);
                } else {
                    // Zero rather than -1 keeps the editable checks, which test maxLength >= 0,
                    // switched on for star polls.
                    maxLength = 0;
                    if (myPollResponse != null) {
                        // pollAnswer.response was filled from the stored answer above, so this
                        // restores the pending rating when one exists.
                        ratingEntryBar.setRating(Float.valueOf(pollAnswer.response));
                    }
                    ratingEntryBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                            PollResult myPollResponse = ViewMoteUtil.INSTANCE.getMyPollResponse(poll.pollId);

                            // The rating is cut to an int, so "4" and not "4.0" is compared with
                            // the stored response.
                            pollAnswer.response = String.valueOf((int)rating);
                            // With a stored answer, submit is off if actionType is not 1 or the
                            // rating is unchanged; otherwise it is on for any rating above zero.
                            // For example, stored "3" and a new rating of 4 turns submit on.
                            if (myPollResponse != null && (pollRuntimeDetail.actionType != 1
                                    || pollAnswer.response == null || pollAnswer.response.equals(myPollResponse.response))) {
                                setActionSubmitMenuItemEnabled(false);
                            } else {
                                setActionSubmitMenuItemEnabled(rating > 0.0f);
                            }
                        }
                    });
                }
                break;
        }

        // Answering mode is used when there is no stored answer or actionType is 1. Setting
        // freshStart to false means later result loads are not padded.
        if (myPollResponse == null
                || pollRuntimeDetail.actionType == 1) {
            freshStart = false;
            viewResultBtn.setVisibility(View.GONE);
            pollOptionsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    PollOption pollOption = pollOptionsList.get(position);
                    // Tapping the option that is already chosen does nothing.
                    if (pollAnswer.response != null && pollOption.pollOptionId.equals(pollAnswer.response)) {
                        return;
                    }
                    PollResult myPollResponse = ViewMoteUtil.INSTANCE
                            .getMyPollResponse(pollOption.pollId);
                    // Submit is off when the tapped option is the stored one or answering is
                    // closed (actionType not 1).
                    if (myPollResponse != null
                            && (pollRuntimeDetail.actionType != 1 || pollOption.pollOptionId
                            .equals(myPollResponse.response))) {
                        setActionSubmitMenuItemEnabled(false);
                    } else {
                        setActionSubmitMenuItemEnabled(true);
                    }
                    pollAnswer.response = pollOption.pollOptionId;
                    // A rebuild redraws the option adapter so the new choice is highlighted.
                    updatePollPagerRunnable.run();

                }
            });
            switch (pollType) {

                case 1:
                    // The stored result and actionType are handed over so getView can highlight
                    // the saved choice.
                    PollOptionsArrayAdapter pollOptionsAdapter = new PollOptionsArrayAdapter(this,
                            R.layout.poll_options_item, R.id.poll_option_text,
                            pollOptionsString, pollOptionsList,
                            pollRuntimeDetail.actionType, myPollResponse);
                    pollOptionsListView.setAdapter(pollOptionsAdapter);
                    pollOptionsListView
                            .setSelector(R.drawable.selectable_background_view_presentation);
                    // The tag holds an options adapter, which reuseAdapter and the push path
                    // ignore because it is not a PollResultsAdapter.
                    singlePollNew.setTag(pollOptionsAdapter);
                    break;

                case 2:
                    pollOptionsListView.setVisibility(View.GONE);
                    singlePollNew.findViewById(R.id.separator_line).setVisibility(View.GONE);
                    break;

                case 3:
                    pollOptionsListView.setVisibility(View.GONE);
                    myRatingBarLayout.setVisibility(View.GONE);
                    break;
            }
        } else if (pollRuntimeDetail.actionType == 2) {
            ListView pollResultsListView = pollOptionsListView;
            yourVoteTextView.setText(R.string.poll_result_text);
            viewResultBtn.setVisibility(View.VISIBLE);
            List<PollResult> pollResultList = ViewMoteUtil.INSTANCE
                    .getAudiencePollResponseList(pollRuntimeDetail.pollId);
            // An empty list stands in when the store has no results yet; PollTasks may still fill
            // it.
            if (pollResultList == null) {
                pollResultList = new ArrayList<>();
            }
            PollResultsAdapter pollResultsAdapter = null;

            pollResultsListView.setSelector(android.R.color.transparent);
            // Results rows are not tappable.
            pollResultsListView.setOnItemClickListener(null);

            switch (pollType) {

                case 1:
                    pollResultsListView.setPadding(0, 0, 0, 0);

                    viewResultBtn.setText(getResources().getQuantityString(R.plurals.number_vote_text, pollResultList.size(), pollResultList.size()));

                    // Reusing the adapter kept in the view's tag keeps its previousPercent values,
                    // so bars animate from their last shown percent instead of restarting.
                    pollResultsAdapter = reuseAdapter(singlePollNew);
                    if (pollResultsAdapter == null) {
                        pollResultsAdapter = new PollResultsAdapter(this,
                                pollOptionsList, pollResultList, pollRuntimeDetail.pollId, pollType);
                    }
                    break;

                case 2:
                    viewResultBtn.setText(getResources().getQuantityString(R.plurals.number_answered_text, pollResultList.size(), pollResultList.size()));

                    pollResultsAdapter = reuseAdapter(singlePollNew);
                    if (pollResultsAdapter == null) {
                        pollResultsAdapter = new PollResultsAdapter(this,
                                pollOptionsList, pollResultList, poll.singleTextboxLength, pollRuntimeDetail.pollId, pollType);
                    }
                    yourVoteTextView.setVisibility(View.VISIBLE);
                    // Results replace the text entry and the name line; the answer list and
                    // separator come back into view.
                    pollTextAnswerEdit.setVisibility(View.GONE);
                    guestName.setVisibility(View.GONE);
                    pollResultsListView.setVisibility(View.VISIBLE);
                    singlePollNew.findViewById(R.id.separator_line).setVisibility(View.VISIBLE);
                    break;

                case 3:

                    viewResultBtn.setText(getResources().getQuantityString(R.plurals.number_vote_text_no_brace, pollResultList.size(), pollResultList.size()));

                    pollResultsAdapter = reuseAdapter(singlePollNew);
                    if (pollResultsAdapter == null) {
                        pollResultsAdapter = new PollResultsAdapter(this,
                                pollOptionsList, pollResultList, poll.noOfStars, pollRuntimeDetail.pollId, pollType);
                    }
                    yourVoteTextView.setVisibility(View.VISIBLE);
                    myRatingBarLayout.setVisibility(View.VISIBLE);
                    // The entry bar is hidden and the average bar shows the mean of all ratings.
                    ratingEntryLayout.setVisibility(View.GONE);
                    pollResultsListView.setVisibility(View.VISIBLE);
                    updateTotalRate(myRatingBarLayout, pollResultList);
                    break;
            }
            // onPreExecute attaches the adapter with zeroed counts. The background step may fetch
            // fresh results and sorts text answers, and onPostExecute recounts and relabels on the
            // UI thread.
            PollTasks pollTasks = new PollTasks(pollResultList, pollType, pollResultsListView, pollResultsAdapter);
            pollTasks.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pollRuntimeDetail);
            // The 2-argument updateUiForPollResults finds this adapter through the tag when later
            // pushes arrive.
            singlePollNew.setTag(pollResultsAdapter);
            // Marks the poll as read once its results have been shown.
            pollRuntimeDetail.read = true;
        }
        return singlePollNew;
    }

    /**
     * Labels that are null or empty are made INVISIBLE rather than GONE, so the other label keeps
     * its place at its end of the bar.
     */
    private void initRatingLabels(View mainLayout, RatingBar pollEntryRatingBar) {
        TextView minLabel = (TextView) mainLayout.findViewById(R.id.rating_min_label);
        if (poll.minLabel == null || poll.minLabel.length() == 0) {
            minLabel.setVisibility(View.INVISIBLE);
        } else {
            minLabel.setVisibility(View.VISIBLE);
            minLabel.setText(poll.minLabel);
        }
        TextView maxLabel = (TextView) mainLayout.findViewById(R.id.rating_max_label);
        if (poll.maxLabel == null || poll.maxLabel.length() == 0) {
            maxLabel.setVisibility(View.INVISIBLE);
        } else {
            maxLabel.setVisibility(View.VISIBLE);
            maxLabel.setText(poll.maxLabel);
        }
    }

    /**
     * Same rule as initRatingLabels, applied to the label views of the average-rating bar.
     */
    private void initResultRatingLabels(View mainLayout, RatingBar resultBar) {
        TextView minLabel = (TextView) mainLayout.findViewById(R.id.my_rating_min_label);
        if (poll.minLabel == null || poll.minLabel.length() == 0) {
            minLabel.setVisibility(View.INVISIBLE);
        } else {
            minLabel.setVisibility(View.VISIBLE);
            minLabel.setText(poll.minLabel);
        }
        TextView maxLabel = (TextView) mainLayout.findViewById(R.id.my_rating_max_label);
        if (poll.maxLabel == null || poll.maxLabel.length() == 0) {
            maxLabel.setVisibility(View.INVISIBLE);
        } else {
            maxLabel.setVisibility(View.VISIBLE);
            maxLabel.setText(poll.maxLabel);
        }
    }

    /**
     * Returns the adapter stored in the view's tag, or null when the tag is missing or holds a
     * different adapter type.
     */
    private PollResultsAdapter reuseAdapter(View convertView) {
        Object tag = convertView.getTag();
        if (tag != null && tag instanceof PollResultsAdapter) {
            VmLog.v(TAG, "Reusing PollResultsAdapter!!");
            return (PollResultsAdapter) tag;
        } else {
            return null;
        }
    }

    /**
     * Shows the mean star rating. For example, responses "4", "5" and "3" sum to 12, and 12/3
     * gives 4.0, which ViewMoteUtil rounds for the text and the bar. A total of zero or less,
     * including an empty list, gives 0, so there is no division by zero.
     */
    private void updateTotalRate(View ratingLayout, List<PollResult> pollResultList) {
        TextView rateTextView = (TextView) ratingLayout
                .findViewById(R.id.my_rating_value);
        RatingBar ratingBar = (RatingBar) ratingLayout.findViewById(R.id.my_poll_rating_bar);
        ratingBar.setNumStars(poll.noOfStars);
        // A fine step lets setRating hold a fractional value until setStarRatingVal replaces it
        // with a pixel-based progress.
        ratingBar.setStepSize(0.01f);
        initResultRatingLabels(ratingLayout, ratingBar);
        float pollResultCount = 0.0f;
        int totalPollResultvalue = 0;
        for (PollResult localPollResult : pollResultList) {
            totalPollResultvalue = totalPollResultvalue
                    + Integer.parseInt(localPollResult.response);
        }
        if (totalPollResultvalue <= 0) {
            pollResultCount = 0;
        } else {
            pollResultCount = (float) totalPollResultvalue / pollResultList.size();
        }
        String ratingValStr = ViewMoteUtil.INSTANCE.roundToOnePrecisionStr(pollResultCount);
        VmLog.i("setStarRatingVal", "ratingValStr = " + ratingValStr);
        float ratingVal = ViewMoteUtil.INSTANCE.roundToOnePrecision(pollResultCount);
        rateTextView.setText(ratingValStr);
        ratingBar.setRating(ratingVal);
        setStarRatingVal(ratingBar, ratingVal);
    }

    /**
     * Sets the bar so the partial star visibly fills by tenths. With max set to the width, width
     * 500 and 5 stars give progressUnit 100 and 100-pixel slots. If the star width is 60, the left
     * padding is 20. A rating of 3.4 gives mainVal 3 and decVal 4, so 24 pixels plus 20 padding is
     * 44, and progress is 300 + 44 = 344. Before layout, when the width is 0, nothing changes.
     */
    private void setStarRatingVal(RatingBar ratingBar, float ratingVal) {
        int actualWidth = ratingBar.getWidth();
        int actualHeight = ratingBar.getHeight();
        int noOfStars = ratingBar.getNumStars();
        VmLog.e("setStarRatingVal", "actualWidth = " + actualWidth
                + ", actualHeight = " + actualHeight);
        if (actualWidth > 0 && actualHeight > 0 && noOfStars > 0) {
            // With max equal to the width, one progress step is one pixel, so pixelsPerStep
            // converts pixels to steps and stays close to 1.
            ratingBar.setMax(actualWidth);
            int progressUnit = (int) ((float) 1 * ratingBar.getMax() / (float) noOfStars);
            int starAndPaddingWidth = actualWidth / noOfStars;
            float pixelsPerStep = (float) starAndPaddingWidth / (float) progressUnit;
            int starWidth = ViewMoteUtil.INSTANCE.getStarWidthInPixels(getApplicationContext());
            int leftPadding = (starAndPaddingWidth - starWidth) / 2;
            VmLog.i("setStarRatingVal", "starAndPaddingWidth = "
                    + starAndPaddingWidth + ", starWidth = " + starWidth
                    + ", leftPadding = " + leftPadding +
                    ", progressUnit = " + pixelsPerStep);


            int mainVal = (int) ratingVal;
            int decVal = (int) (ratingVal * 10) % 10;
            VmLog.i("setStarRatingVal", "ratingVal = " + ratingVal
                    + ", mainVal=" + mainVal + ", decVal = " + decVal);

            float starOneUnit = (float) starWidth / 10.0f;
            int starFilledWidth = Math.round(starOneUnit * decVal);
            int progressInPixels = 0;
            // Padding is added only for a fractional part, so whole ratings stop exactly at a slot
            // edge rather than inside the next star.
            if (decVal > 0) {
                progressInPixels = leftPadding + starFilledWidth;
            }
            int progress = mainVal * progressUnit
                    + (int) (((float) progressInPixels / pixelsPerStep));
            VmLog.i("setStarRatingVal", "starOneUnit = " + starOneUnit
                    + ", starFilledWidth::" + starFilledWidth
                    + ", progressInPixels = " + progressInPixels
                    + ", progress = " + progress);
            // Animated progress exists only from API 24; older versions jump straight to the
            // value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ratingBar.setProgress(progress, true);
            }
            else {
                ratingBar.setProgress(progress);
            }
        }
    }

    private void initRatingBarFeatures(RatingBar ratingBar) {
        LayerDrawable stars = (LayerDrawable) ratingBar
                .getProgressDrawable();
        stars.getDrawable(2).setColorFilter(
                -37263, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Called from PollTasks.onPostExecute with that task's adapter. It recounts, then updates the
     * count label for the type, and for star polls also recomputes the average bar.
     */
    private void updateUiForPollResults(List<PollResult> pollResultList, int type, ListView listView, PollResultsAdapter resultsAdapter) {
        if (resultsAdapter != null) {
            resultsAdapter.computeResultPercentage(pollResultList);
        }

        switch (type) {

            case 1:
                ((TextView) mainLayout.findViewById(R.id.poll_result_btn))
                        .setText(getResources().getQuantityString(R.plurals.number_vote_text, pollResultList.size(), pollResultList.size()));
                break;

            case 2:
                ((TextView) mainLayout.findViewById(R.id.poll_result_btn))
                        .setText(getResources().getQuantityString(R.plurals.number_answered_text, pollResultList.size(), pollResultList.size()));
                break;

            case 3:
                ((TextView) mainLayout.findViewById(R.id.poll_result_btn))
                        .setText(getResources().getQuantityString(R.plurals.number_vote_text_no_brace, pollResultList.size(), pollResultList.size()));
                updateTotalRate(mainLayout.findViewById(R.id.my_poll_rating_bar_layout), pollResultList);
                break;
        }
    }

    /**
     * Push-driven variant: the adapter comes from mainLayout's tag, so in answering mode, where
     * the tag holds the options adapter, only the labels change.
     */
    private void updateUiForPollResults(List<PollResult> pollResultList, int type) {
        Object tag = mainLayout.getTag();
        if(tag != null && tag instanceof PollResultsAdapter) {
            PollResultsAdapter resultsAdapter = (PollResultsAdapter) tag;
            resultsAdapter.computeResultPercentage(pollResultList);
        }

        switch (type) {

            case 1:
                ((TextView) mainLayout.findViewById(R.id.poll_result_btn))
                        .setText(getResources().getQuantityString(R.plurals.number_vote_text, pollResultList.size(), pollResultList.size()));
                break;

            case 2:
                ((TextView) mainLayout.findViewById(R.id.poll_result_btn))
                        .setText(getResources().getQuantityString(R.plurals.number_answered_text, pollResultList.size(), pollResultList.size()));
                break;

            case 3:
                ((TextView) mainLayout.findViewById(R.id.poll_result_btn))
                        .setText(getResources().getQuantityString(R.plurals.number_vote_text_no_brace, pollResultList.size(), pollResultList.size()));
                updateTotalRate(mainLayout.findViewById(R.id.my_poll_rating_bar_layout), pollResultList);
                break;
        }
    }

    /**
     * Option texts in the same order as the options, so they stay aligned by position.
     */
    private List<String> getPollOptionsList(List<PollOption> pollOptionsList) {
        List<String> pollOptionsString = new ArrayList<>();
        for (PollOption pollOption : pollOptionsList) {
            pollOptionsString.add(pollOption.optionText);
        }
        return pollOptionsString;
    }

    private List<PollOption> getPollOptionsFromOptionsList(List<String> pollOptionsString) {
        if (pollOptionsString == null) {
            return null;
        }
        List<PollOption> pollOptionsList = new ArrayList<>();
        if (allPollsResponse != null) {
            Collections.sort(allPollsResponse.pollOptions);
            Collections.sort(pollOptionsString);
            int i = 0;
            String curOptionId = pollOptionsString.get(0);
            for (PollOption pollOption : allPollsResponse.pollOptions) {
                if (pollOption.pollOptionId.equals(curOptionId)) {
                    pollOptionsList.add(pollOption);
                    i++;
                    if (i >= pollOptionsString.size()) {
                        break;
                    }
                    curOptionId = pollOptionsString.get(i);
                }
            }
        }
        Collections.sort(pollOptionsList);
        return pollOptionsList;
    }

    /**
     * Sorts allPollsResponse.pollOptions in place, then keeps the options whose pollId matches. It
     * returns an empty list when nothing is loaded or nothing matches.
     */
    private List<PollOption> getPollOptionsFromOptionsList(String pollId) {
        List<PollOption> pollOptionsList = new ArrayList<>();
        if (allPollsResponse != null) {
            Collections.sort(allPollsResponse.pollOptions);
            for (PollOption pollOption : allPollsResponse.pollOptions) {
                if (pollOption.pollId.equals(pollId)) {
                    pollOptionsList.add(pollOption);
                }
            }
        }
        Collections.sort(pollOptionsList);
        return pollOptionsList;
    }

    /**
     * Pending answer; see the pollAnswer field for what response holds.
     */
    class PollAnswer {
        String response = null;
        String pollId = "";
    }

    /**
     * Refreshes the snapshots from ViewMoteUtil and hands the three push handlers to fields
     * inherited from BaseActivity; showSinglePoll calls it before every build.
     */
    protected void initPolls() {
        allPollsResponse = ViewMoteUtil.INSTANCE.getAllPollsResponse();
        conductedPollsResponse = ViewMoteUtil.INSTANCE.getConductedPollResponse();
        myPollResponses = ViewMoteUtil.INSTANCE.getMyPollResponses();
        this.pollStateChangeRunnable = pollActionChangeRunnable;
        this.pollResultRunnable = pollAudienceResultRunnable;
        this.pollRunnable = pollDataRunnable;
    }

    @Override
    public void processPexSuccess(String response,
                                  PEXUtility.SuccessResult successType) {
        // The reply has arrived, so submit is turned back on first; success types other than the
        // two answer kinds return here with only that done.
        setActionSubmitMenuItemEnabled(true);
        PollSuccessResult pollSuccessResult = APIUtility.parseResponseUsingGson(
                response, PollSuccessResult.class);

        switch (successType) {
            case POLL_FIRST_ANSWER:
                // A first answer is added to the store and an update replaces the stored one. The
                // rebuild that follows then sees the viewer's answer and can switch to results.
                ViewMoteUtil.INSTANCE.addMyPollResult(
                        pollSuccessResult.pollResult);
                actionCountMenuItem.setVisible(false);
                setActionSubmitMenuItemEnabled(false);
                updatePollPagerRunnable.run();
                addJAnalyticEvent(JAnalyticsViewerEvent.POLL_ANSWERED_DETAILS);
                break;
            case POLL_UPDATE_ANSWER:
                ViewMoteUtil.INSTANCE.updateMyPollResult(pollSuccessResult.pollResult);
                actionCountMenuItem.setVisible(false);
                setActionSubmitMenuItemEnabled(false);
                updatePollPagerRunnable.run();
                addJAnalyticEvent(JAnalyticsViewerEvent.POLL_ANSWERED_DETAILS);
                break;
            default:
                return;
        }

        switch (pollType) {
            case 1:
                VmToast.makeGlobalActionBarText(this, R.string.poll_vote_success, Toast.LENGTH_SHORT).show();
                break;

            case 2:
                VmToast.makeGlobalActionBarText(this, R.string.poll_answer_success, Toast.LENGTH_SHORT).show();
                break;

            case 3:
                VmToast.makeGlobalActionBarText(this, R.string.poll_rate_success, Toast.LENGTH_SHORT).show();
                break;
        }
        answeredTab = true;
        // While answering is open (actionType 1) the screen closes after a success; otherwise it
        // stays and shows the answered title.
        if (pollRuntimeDetail != null && pollRuntimeDetail.actionType == 1) {
            onBackPressed();
            return;
        }
        setVmTitle(R.string.answered_polls);
    }

    @Override
    public void onPexError(PEXUtility.SuccessResult successType, PexErrorResponse errorResponse) {
        // Turning submit back on lets the viewer retry; only answer failures show a toast.
        setActionSubmitMenuItemEnabled(true);
        switch (successType) {
            case POLL_FIRST_ANSWER:
            case POLL_UPDATE_ANSWER:
                VmToast.makeActionBarText(this, R.string.poll_vote_failure, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Rebuilds only when the pushed detail is for the poll on screen.
     */
    private void onPollActionChange(PollRuntimeDetail pollRuntimeDetail) {
        if (pollAnswer == null
                || pollAnswer.pollId.equals(pollRuntimeDetail.pollId)) {
            runOnUiThread(updatePollPagerRunnable);
        }
    }

    /**
     * Sorts the given list in place with a comparator created on first use.
     */
    private void sortRecentAnswers(List<PollResult> answers) {
        if(pollResultTimeComparator == null) {
            pollResultTimeComparator = new PollResultTimeComparator();
        }
        Collections.sort(answers, pollResultTimeComparator);
    }

    @Override
    public void onBackPressed() {
        // BaseActivity's back-press tasks run before the activity finishes.
        tasksOnBackPress();
        finish();
    }

    /**
     * Scrolls the text poll to its bottom when the keypad opens; other poll types have no scroller
     * and are skipped.
     */
    @Override
    public void onKeypadOpen() {
        if (textPollScrollView != null) {
            textPollScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Creates a new mic view model and, only before content is set, binds it with the inherited
     * broadcastTalk flag to both the normal and the modal mic layouts, and sets uniform auto-size
     * on their status text and buttons.
     */
    private void initMic(View mainView) {

        initOpenTokViewModel();
        if (!setContentViewCalled) {

            MicAccessLayoutNormalBinding micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(mainView.findViewById(R.id.mic_access_layout_view_normal));
            micAccessLayoutNormalBinding.setIsBroadcast(broadcastTalk);
            micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);

            MicAccessLayoutModalBinding micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(mainView.findViewById(R.id.mic_access_layout_modal_view));
            micAccessLayoutModalBinding.setIsBroadcast(broadcastTalk);
            micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);

            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
    }

    private void initOpenTokViewModel() {
        // The old model is destroyed first, so at most one exists at a time.
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel(this);
    }

    @Override
    public void destroyOpenTokViewModel() {
        // Does nothing when no model exists, so it can be called repeatedly.
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
    }

    /**
     * Loads poll results for results mode. Its constructor arguments are the list, type, ListView
     * and adapter chosen by initSinglePoll, and the runtime detail is passed to executeOnExecutor.
     */
    class PollTasks extends AsyncTask<PollRuntimeDetail, Void, Void> {

        private int pollType;
        private PollResultsAdapter listAdapter;
        private ListView listView;
        private List<PollResult> pollResultList;

        public PollTasks(List<PollResult> pollResultList, int pollType, ListView listView, PollResultsAdapter listAdapter) {
            this.pollResultList = pollResultList;
            this.pollType = pollType;
            this.listView = listView;
            this.listAdapter = listAdapter;
        }

        @Override
        protected void onPreExecute () {
            // An empty list zeroes the counts before the adapter is attached, so rows appear while
            // results load.
            listAdapter.computeResultPercentage(new ArrayList<>());
            listView.setAdapter(listAdapter);
        }

        @Override
        protected Void doInBackground(PollRuntimeDetail... pollRuntimeDetails) {
            long startTime = SystemClock.elapsedRealtime();
            // The server is queried only when the detail is flagged. A successful reply merges
            // into the store, replaces the list and clears the flag; a failed one leaves the flag
            // set, so the next load tries again.
            if(pollRuntimeDetails[0].requiresRefresh) {
                PollResponse pollResponse = APIUtility.INSTANCE.getPollResults(pollRuntimeDetails[0].pollId);
                if (pollResponse != null && pollResponse.pollResults != null) {
                    pollResultList = ViewMoteUtil.INSTANCE.addAllAudiencePollResult(pollRuntimeDetails[0].pollId, pollResponse.pollResults);
                    pollRuntimeDetails[0].requiresRefresh = false;
                }
            }
            // With no results available, the viewer's own answer alone is shown, or nothing when
            // there is none.
            if (pollResultList == null || pollResultList.size() == 0) {
                PollResult pollResult = ViewMoteUtil.INSTANCE.getMyPollResponse(pollRuntimeDetails[0].pollId);
                pollResultList = new ArrayList<>();
                if (pollResult != null) {
                    pollResultList.add(pollResult);
                }
            }
            // Text rows read the list from its end, so it is sorted here, off the UI thread.
            if(pollType == 2) {
                sortRecentAnswers(pollResultList);
            }
            long stopTime = SystemClock.elapsedRealtime();
            delayIfStartedFresh(stopTime-startTime);
            return null;
        }

        /**
         * Only the first load is padded. For example, a load that took 150 ms sleeps a further 250
         * ms to reach 400 ms; the flag is then cleared so later loads are not delayed.
         */
        private void delayIfStartedFresh(long elapsedMillis) {
            if(freshStart) {
                if(elapsedMillis < 400) {
                    try {
                        Thread.sleep(400-elapsedMillis);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                freshStart = false;
            }
        }

        @Override
        protected void onPostExecute (Void aVoid) {
            // Runs on the UI thread and recounts with the list loaded in the background.
            updateUiForPollResults(pollResultList, pollType, listView, listAdapter);
        }
    }

    /**
     * Option rows for answering mode. Each row's text comes from the matching PollOption, and the
     * colour marks the saved or pending choice.
     */
    class PollOptionsArrayAdapter extends ArrayAdapter<String> {
        final List<PollOption> pollOptionsList;
        int actionType;
        PollResult pollResult;

        public PollOptionsArrayAdapter(Context context, int resource, int textViewResourceId,
                                       List<String> objects, List<PollOption> pollOptionsList, int actionType, PollResult pollResult) {
            // Resource 0 is passed because getView always inflates its own row layout.
            super(context, 0, objects);
            this.pollOptionsList = pollOptionsList;
            this.actionType = actionType;
            this.pollResult = pollResult;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated every time and convertView is ignored, so no styling carries
            // over from a reused row.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.poll_options_item, null);

            if (convertView != null) {

                PollOption pollOption = pollOptionsList.get(position);
                TextView textView = (TextView) convertView
                        .findViewById(R.id.poll_option_text);
                // The stored answer is filled only while nothing is pending; otherwise the pending
                // choice is filled and all other rows are outlined.
                if (pollResult != null && pollResult.response.equals(pollOption.pollOptionId)
                        && pollAnswer.response == null) {
                    textView.setBackgroundResource(R.drawable.orange_rect_solid_bg);
                    textView.setTextColor(getResources().getColor(R.color.white));
                } else if (pollAnswer.response != null
                        && pollAnswer.response.equals(pollOption.pollOptionId)) {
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

    /**
     * Results rows. Type 1 has one bar per option, type 2 one row per answer with the latest list
     * entry first, and type 3 one bar per star value with the highest first. Percentages come from
     * computeResultPercentage, and bars animate from each row's last shown percent.
     */
    class PollResultsAdapter extends BaseAdapter {
        final Context context;
        List<PollOption> pollOptionsList;
        List<PollResult> pollResultList;
        /**
         * Text limit for type 2 and star count for type 3; for type 3 it is also the row count.
         */
        int pollSettingVal;
        int pollType;
        /**
         * Vote count per star value, where index 0 holds one-star votes.
         */
        private int[] starVotesArray;
        /**
         * For type 1, the highest count of any option; for type 3, the total of valid ratings,
         * which the row percentages divide by.
         */
        private float maxVotes;
        /**
         * Last percent drawn per row, used as the start of the next bar animation.
         */
        private int previousPercent[];
        String pollId;
        /**
         * The viewer's own response string, used to mark their option or star row.
         */
        String myPollResponse;
        public PollResultsAdapter(Context context, List<PollOption> pollOptionsList,
                                  List<PollResult> pollResultList, int pollSettingVal, String pollId, int pollType) {
            this(context, pollOptionsList, pollResultList, pollId, pollType);
            this.pollSettingVal = pollSettingVal;
            if(pollType == 3) {
                starVotesArray = new int[pollSettingVal];
            }
            // Allocated again because the delegated constructor ran getCount before pollSettingVal
            // was set, and type 3 counts its rows from that value.
            previousPercent = new int[getCount()];
        }

        public PollResultsAdapter(Context context, List<PollOption> pollOptionsList,
                                  List<PollResult> pollResultList, String pollId, int pollType) {
            this.context = context;
            this.pollOptionsList = pollOptionsList;
            this.pollResultList = pollResultList;
            this.pollType = pollType;
            this.pollId = pollId;
            PollResult myPollResult = ViewMoteUtil.INSTANCE.getMyPollResponse(pollId);
            myPollResponse = myPollResult.response;
            previousPercent = new int[getCount()];
        }

        /**
         * Recounts for the new list and redraws. For type 1 each option counts matching responses,
         * e.g. [a, a, b] gives a=2, b=1 and a max of 2. For type 3 only values from 1 to the star
         * count are counted: with 5 stars, "5", "5", "2" and "0" give index 4 two votes, index 1
         * one vote, and a total of 3.
         */
        public void computeResultPercentage(List<PollResult> pollResultList) {
            switch (pollType) {
                case 1: {
                    this.pollResultList = pollResultList;
                    maxVotes = 0.0f;
                    ViewMoteUtil.INSTANCE.getAudienceTalkMappingId();
                    for (PollOption pollOption : pollOptionsList) {
                        pollOption.numberOfVotes = 0.0f;
                        for (PollResult pollResult : pollResultList) {
                            if (pollOption.pollOptionId.equals(pollResult.response)) {
                                pollOption.numberOfVotes += 1.0f;
                            }
                        }
                        if (pollOption.numberOfVotes > maxVotes) {
                            maxVotes = pollOption.numberOfVotes;
                        }
                    }
                    break;
                }

                case 2: {
                    this.pollResultList = pollResultList;
                    break;
                }

                case 3: {
                    this.pollResultList = pollResultList;
                    maxVotes = 0.0f;
                    for(int i = 0; i < starVotesArray.length; i++) {
                        starVotesArray[i] = 0;
                    }
                    for(PollResult pollResult : pollResultList) {
                        int starVal = Integer.valueOf(pollResult.response);
                        if(starVal > 0 && starVal <= starVotesArray.length) {
                            starVotesArray[starVal - 1]++;
                            maxVotes++;
                        }
                    }
                    break;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Row count depends on the type: options for type 1, star values for type 3 and
            // answers for type 2.
            switch (pollType) {
                case 1:
                    return this.pollOptionsList.size();

                case 3:
                    return this.pollSettingVal;

                case 2:
                    return this.pollResultList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            switch (pollType) {
                case 1:
                    return this.pollOptionsList.get(position);

                case 3:
                    return this.starVotesArray[position];

                case 2:
                    return this.pollResultList.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            switch (pollType) {
                case 1: {
                    if (convertView == null)
                        convertView = LayoutInflater.from(context).inflate(R.layout.poll_result_item, null);
                    PollOption pollOption = (PollOption) getItem(position);
                    TextView numberofVotesTextView = (TextView) convertView.findViewById(R.id.star_people_count);
                    TextView numberOfVotesTextViewRight = (TextView) convertView.findViewById(R.id.star_people_count_right);
                    View myOptionView = convertView.findViewById(R.id.my_option_view);
                    View overwrittenMyOptionView = convertView.findViewById(R.id.overwritten_my_option_view);
                    TextView percentageTextView = (TextView) convertView.findViewById(R.id.option_percent_text);
                    TextView optionTextView = (TextView) convertView.findViewById(R.id.poll_option_text);
                    ProgressBar otpionProgressBar = (ProgressBar) convertView.findViewById(R.id.pollOptionProgressBar);

                    // Share of all results, e.g. 2 of 3 gives about 66.7, which
                    // getOnePrecisionRoundedVal turns into a whole percent for the text and the
                    // bar.
                    float value = (pollOption.numberOfVotes / pollResultList.size()) * 100.0f;
                    int percentVal = getOnePrecisionRoundedVal(value);
                    VmLog.e(TAG, "value :: " + value + ", percentVal :: " + percentVal);

                    percentageTextView.setText(percentVal + "%");
                    optionTextView.setText(Html.fromHtml(pollOption.optionText));
                    String numberOfVotesStr = String.valueOf((int) pollOption.numberOfVotes);
                    numberofVotesTextView.setText(numberOfVotesStr);
                    numberOfVotesTextViewRight.setText(numberOfVotesStr);
                    otpionProgressBar.setProgress(percentVal);

                    if (myPollResponse != null && myPollResponse.equals(pollOption.pollOptionId)) {
                        myOptionView.setVisibility(View.VISIBLE);
                    } else {
                        myOptionView.setVisibility(View.INVISIBLE);
                    }

                    // Pixel width of the filled part, e.g. 2 of 4 votes on a 400-pixel bar gives
                    // 200, used as the count label's left margin.
                    int defaultNormalViewWidth = (int) (pollOption.numberOfVotes / pollResultList.size() * otpionProgressBar.getWidth());

                    numberofVotesTextView.getWidth();
                    FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) numberofVotesTextView
                            .getLayoutParams();

                    // If the label would run past the end of the bar, the right-hand label is
                    // shown instead and the margin is reset; an inline label is hidden for zero
                    // votes.
                    if (numberofVotesTextView.getWidth() + defaultNormalViewWidth > otpionProgressBar
                            .getWidth()) {
                        numberOfVotesTextViewRight.setVisibility(View.VISIBLE);
                        numberofVotesTextView.setVisibility(View.INVISIBLE);
                        frameLayoutParams.setMargins(0, 0, 0, 0);

                    } else {
                        numberOfVotesTextViewRight.setVisibility(View.INVISIBLE);
                        numberofVotesTextView.setVisibility(pollOption.numberOfVotes == 0.0f ? View.INVISIBLE : View.VISIBLE);

                        frameLayoutParams.setMargins(defaultNormalViewWidth, 0, 0, 0);
                    }

                    // An inline count label takes the place of the normal own-choice marker, so
                    // the alternate marker view is shown in its place.
                    if (myOptionView.getVisibility() == View.VISIBLE
                            && !(numberOfVotesTextViewRight.getVisibility() == View.VISIBLE)) {
                        overwrittenMyOptionView.setVisibility(View.VISIBLE);
                        myOptionView.setVisibility(View.INVISIBLE);
                    } else {
                        overwrittenMyOptionView.setVisibility(View.INVISIBLE);
                    }
                    // Animation runs only once the bar has a width and its percent has changed.
                    // previousPercent is updated before start, so redrawing with the same value
                    // does not restart it. The count label is hidden during the run and its
                    // earlier visibility is restored at the end.
                    if(otpionProgressBar.getWidth() > 0 && previousPercent[position] != percentVal) {
                        ObjectAnimator anim = ObjectAnimator.ofInt(otpionProgressBar, "progress", previousPercent[position], percentVal);
                        anim.setDuration(500);
                        previousPercent[position] = percentVal;
                        anim.addListener(new Animator.AnimatorListener() {
                            int visibility;
                            @Override
                            public void onAnimationStart(Animator animation) {
                                visibility = numberofVotesTextView.getVisibility();
                                numberofVotesTextView.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                numberofVotesTextView.setVisibility(visibility);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        anim.start();
                    }

                    break;
                }

                case 2: {
                    // Rows are read from the end of the list, e.g. with 5 answers row 0 shows item
                    // 4.
                    position = getCount() - 1 - position;
                    if (convertView == null)
                        convertView = LayoutInflater.from(context).inflate(R.layout.poll_text_answer_item, null);
                    TextView asked_poll_user_name = (TextView) convertView.findViewById(R.id.asked_poll_user_name);
                    View myOptionView = convertView.findViewById(R.id.my_option_view);
                    TextView asked_poll_time = (TextView) convertView.findViewById(R.id.asked_poll_time);
                    TextView asked_poll_answer = (TextView) convertView.findViewById(R.id.asked_poll_answer);
                    PollResult pollResult = (PollResult) getItem(position);
                    // The name is set only when the audience id maps to a known audience.
                    Audience audience = PEXUtility.getInstance().getAudience(Long.valueOf(pollResult.audienceInfoId));
                    if (audience != null) {
                        asked_poll_user_name.setText(audience.getDisplayName());
                    }
                    // The viewer's own answer is marked by matching its audience id with the
                    // viewer's talk mapping id.
                    myOptionView.setVisibility(ViewMoteUtil.INSTANCE.getAudienceTalkMappingId().equals(pollResult.audienceInfoId) ? View.VISIBLE : View.INVISIBLE);
                    long currentServerTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();
                    // Anything within a minute of server time either way shows a fixed recent-time
                    // text; older answers get a relative span with one-second resolution.
                    if (Math.abs(currentServerTime - pollResult.time) < DateUtils.MINUTE_IN_MILLIS) {
                        asked_poll_time.setText(R.string.poll_few_secs_ago);
                    } else {
                        asked_poll_time.setText(DateUtils.getRelativeTimeSpanString(pollResult.time, currentServerTime,
                                DateUtils.SECOND_IN_MILLIS));
                    }
                    asked_poll_answer.setText(Html.fromHtml(pollResult.response));
                    break;
                }

                case 3: {

                    // Star rows run from the highest value down, e.g. with 5 stars row 0 uses
                    // index 4 and is labelled as 5 stars.
                    position = getCount() - 1 - position;
                    if (convertView == null)
                        convertView = LayoutInflater.from(context).inflate(R.layout.star10_poll_result_item, null);
                    TextView percentageTextView = (TextView) convertView.findViewById(R.id.option_percent_text);
                    TextView numberofVotesTextView = (TextView) convertView.findViewById(R.id.star_people_count);
                    TextView numberOfVotesTextViewRight = (TextView) convertView.findViewById(R.id.star_people_count_right);
                    View myOptionView = convertView.findViewById(R.id.my_option_view);
                    View overwrittenMyOptionView = convertView.findViewById(R.id.overwritten_my_option_view);
                    ProgressBar otpionProgressBar = (ProgressBar) convertView.findViewById(R.id.pollOptionProgressBar);

                    percentageTextView.setText(context.getResources().getQuantityString(R.plurals.poll_star_count, position + 1, position + 1));
                    String votesStr = String.valueOf(starVotesArray[position]);
                    numberofVotesTextView.setText(votesStr);
                    numberOfVotesTextViewRight.setText(votesStr);
                    // Marks the row whose star value equals the viewer's stored rating.
                    myOptionView.setVisibility(Integer.parseInt(myPollResponse) == position + 1 ? View.VISIBLE : View.INVISIBLE);

                    // Share of all valid ratings, e.g. 2 of 3 gives about 66.7.
                    float value = (starVotesArray[position] / maxVotes) * 100.0f;
                    int percentVal = getOnePrecisionRoundedVal(value);
                    VmLog.e(TAG, "value :: " + value + ", percentVal :: " + percentVal);
                    otpionProgressBar.setProgress(percentVal);

                    int defaultNormalViewWidth = (int) (starVotesArray[position] / maxVotes * otpionProgressBar.getWidth());

                    numberofVotesTextView.getWidth();
                    FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) numberofVotesTextView
                            .getLayoutParams();

                    if (numberofVotesTextView.getWidth() + defaultNormalViewWidth > otpionProgressBar
                            .getWidth()) {
                        numberOfVotesTextViewRight.setVisibility(View.VISIBLE);
                        numberofVotesTextView.setVisibility(View.INVISIBLE);
                        frameLayoutParams.setMargins(0, 0, 0, 0);

                    } else {
                        numberOfVotesTextViewRight.setVisibility(View.INVISIBLE);
                        numberofVotesTextView.setVisibility(starVotesArray[position] == 0 ?
                                View.INVISIBLE : View.VISIBLE);

                        frameLayoutParams.setMargins(defaultNormalViewWidth, 0, 0, 0);
                    }

                    if (myOptionView.getVisibility() == View.VISIBLE
                            && !(numberOfVotesTextViewRight.getVisibility() == View.VISIBLE)) {
                        overwrittenMyOptionView.setVisibility(View.VISIBLE);
                        myOptionView.setVisibility(View.INVISIBLE);
                    } else {
                        overwrittenMyOptionView.setVisibility(View.INVISIBLE);
                    }

                    if(otpionProgressBar.getWidth() > 0 &&  previousPercent[position] != percentVal) {
                        ObjectAnimator anim = ObjectAnimator.ofInt(otpionProgressBar, "progress", previousPercent[position], percentVal);
                        anim.setDuration(500);
                        previousPercent[position] = percentVal;
                        anim.addListener(new Animator.AnimatorListener() {
                            int visibility;
                            @Override
                            public void onAnimationStart(Animator animation) {
                                visibility = numberofVotesTextView.getVisibility();
                                numberofVotesTextView.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                numberofVotesTextView.setVisibility(visibility);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        anim.start();
                    }
                    break;
                }
            }
            return convertView;
        }

        /**
         * Turns ViewMoteUtil's one-decimal value into a whole percent with Math.round; if the
         * helper returns 66.6, the result is 67.
         */
        private int getOnePrecisionRoundedVal(float v) {
            float val = ViewMoteUtil.INSTANCE.floorToOnePrecision(v);
            int percentVal = Math.round(val);
            return percentVal;
        }
    }
}
