/*
 * Runs the viewer screen for a live talk. It picks a presentation fragment from the running talk
 * status and lays question, chat and poll fragments over it. It also reacts to incoming talk,
 * poll, answer and chat messages, and follows the state of the OpenTok broadcast session. onCreate
 * reads the talk from TalkDetails.INSTANCE, builds the views, puts CommandRunnable handlers into
 * inherited fields and starts the broadcast settings load. That load's callback builds the bottom
 * bar and connects OpenTok. currentRunningTalkStatus decides which presentation fragment is used.
 * Poll data fetched by PollManagementTask is stored in ViewMoteUtil.INSTANCE and then drawn by
 * showPollIconRunnable.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.opentok.android.Session;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.activity.engage.FeedbackActivity;
import com.zoho.showtime.viewer_aar.activity.poll.PollDialogActivity;
import com.zoho.showtime.viewer_aar.async.AsyncRunnable;
import com.zoho.showtime.viewer_aar.async.LoadPollData;
import com.zoho.showtime.viewer_aar.databinding.PresentationActivityBinding;
import com.zoho.showtime.viewer_aar.fragment.AudienceChatFragment;
import com.zoho.showtime.viewer_aar.fragment.PollsFragment;
import com.zoho.showtime.viewer_aar.fragment.PresentationDetailsFragment;
import com.zoho.showtime.viewer_aar.fragment.QuestionsFragment;
import com.zoho.showtime.viewer_aar.fragment.ViewPresentationFragment;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.Optional;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import com.zoho.showtime.viewer_aar.view.custom.PresentationFrameLayout;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Implements FragmentInterface so the hosted fragments can call back into the activity to load
 * polls, register network listeners, exit the talk or recheck the OpenTok connection.
 */
public class PresentationActivity extends BaseActivity implements FragmentInterface {

    /**
     * Intent extra keys. TALK_ID_INTENT carries the talk id to PollDialogActivity and
     * FeedbackActivity.
     */
    public static final String TALK_TOPIC_INTENT = "talk_topic_intent";
    public static final String TALK_KEY_INTENT = "talk_key_intent";
    public static final String TALK_ID_INTENT = "talk_id_intent";
    public static final String TALK_AUTHOR_NAME_INTENT = "talk_author_name_intent";
    public static final String TALK_CURRENT_SLIDE_ID_INTENT = "current_slide_id_intent";
    public static final String TALK_CURRENT_SLIDE_ANIM_STATE_INTENT = "current_slide_anim_state_intent";
    public static final String TALK_RECENT_TIME_INTENT = "recent_time_current_slide_id_intent";
    public static final String USE_LAZY_LOADING_INTENT = "use_lazy_loading_intent";
    public static final String PRESENTATION_RES_ID_INTENT = "presentatoin_res_id_intent";
    public static final String TALK_CURRENT_TIME_INTENT = "talk_current_time";
    public static final String TALK_SCHEDULED_TIME_INTENT = "talk_scheduled_time";
    private static final String TAG = "PresentationActivity";
    /**
     * A javascript: URL that passes the JSON-stringified current slide details to
     * window.Android.getCurrentSlideDetails.
     */
    private static final String STATE_JSON_JS = "javascript:window.Android." + "getCurrentSlideDetails" + "(JSON.stringify(" + "slideShowConfig.get.currentSlideDetails.call(slideShowConfig)" + "))";
    /**
     * Each tag names both the fragment and its back stack entry, so popBackStackImmediate can find
     * an entry by the same string.
     */
    private static final String PRESENTATION_FRAGMENT_TAG = "presentation_fragment";
    private static final String QUESTION_FRAGMENT_TAG = "question_fragment";
    private static final String CHAT_FRAGMENT_TAG = "chat_fragment";
    private static final String POLL_FRAGMENT_TAG = "poll_fragment";
    /**
     * Action of the notification's "later" button. It is caught by joinLaterBroadcastReceiver,
     * registered in registerJoinLaterReceiver.
     */
    private static final String JOIN_LATER_BROADCAST_ACTION = "com.zoho.showtime.viewer.JOIN_LATER";
    private PresentationFrameLayout presentationFrameLayout;
    private TextView unseenQuestionsCountText;
    /**
     * Set true when the polls fragment opens and reset in postResume. While it is true, poll
     * updates cancel the poll bounce instead of starting one.
     */
    private boolean pollsOnOpen = false;
    private View presentationViewBottomLayout;
    private ViewGroup publisherVideoView;
    /**
     * Assigned in showPollDialog, run at once and then set back to null. showPollsInvokedOnLoad
     * runs it only if it is still set.
     */
    private Runnable pollDialogRunnable;
    private ImageView thumbnailPresenterImg;
    private ImageButton viewThumbSlidesBtn;
    private ImageButton takeNotesBtn;
    private ImageView askQuesBtn;
    private View askQuesBtnLayout;
    private View chatAudienceBtn;
    private ImageView actionPollsBtn;
    private View actionPollsLayout;
    private TextView unAnsweredPollCountText;
    private View newChatDotView;
    private View fullScnHeartView;
    private View fullScnSyncView;
    private View fullScnSyncSeparator;
    private View blackSeparator;
    private ImageView actionAudioButton;
    private ImageView actionVideoButton;
    /**
     * Set true when the disconnected-with-retry message is shown. Cleared after OpenTok is
     * initialised or connects. loadOpenTokIfRequired reconnects only while it is true.
     */
    private boolean openTokReloadRequired = false;
    private TextView openTokStatusText;
    private SessionSettings broadcastTalkSetting;
    /**
     * Holds the settings from the most recent broadcast load, so a retry can reconnect OpenTok
     * without fetching again.
     */
    private Runnable loadBroadcastTalkRunnable;
    private OpenTokViewModel openTokViewModel;
    private PresentationActivityBinding presentationActivityBinding;
    /**
     * Makes presentationStartedInBackground post its notification at most once for this activity
     * instance.
     */
    private boolean notifiedOnce = false;
    private String talkId;
    /**
     * A new bounce task is created only when none exists or the previous one was cancelled, so one
     * view never runs two bounce animations at once.
     */
    private BounceTask questionBounceTask;
    private BounceTask pollBounceTask;
    /**
     * Used for both buttons of the exit confirmation. Only the positive button finishes the
     * activity.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                finish();
            }
        }

    };
    private Disposable openTokStateChangeDisposable;
    /**
     * Running talk status. 1 and 2 select PresentationDetailsFragment, 3 selects
     * ViewPresentationFragment and 5 ends the talk. onCreate overwrites the initial 1 with the
     * stored talk's status.
     */
    private int currentRunningTalkStatus = 1;
    private Fragment presentationFragment;
    /**
     * Holds one of the tag constants and is compared with ==. That works only because the same
     * constant String objects are passed around.
     */
    private String currentlyDisplayedFragment = null;
    /**
     * Set true before each transaction in this class, so every fragment change is recorded on the
     * back stack under its tag.
     */
    private boolean addToBackStack = true;
    /**
     * Returns false in both branches, so long clicks on the presentation frame are never consumed
     * and reach other handlers.
     */
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            if (v.getId() == R.id.presentation_frame_layout) {
                return false;
            }
            return false;
        }
    };
    /**
     * Vibrates for 10 ms on every tap, then dispatches by view id. Opening questions also cancels
     * the question bounce. Views whose id matches no branch get only the vibration.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ViewMoteUtil.vibrate(getApplicationContext(), 10L);
            if (v.getId() == R.id.action_web_ques_btn || v.getId() == R.id.action_questions_layout) {
                showQuestionFragment();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUESTION_BUTTON_CLICKED);
                stopQuestionBouncing();
            } else if (v.getId() == R.id.action_polls_layout) {
                showPollsDisplay();
            } else if (v.getId() == R.id.action_chat_layout) {
                showChatFragment();
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_CHAT_CLICKED);
            }
        }
    };
    /**
     * Redraws the poll button from ViewMoteUtil.INSTANCE state and does nothing while paused. The
     * count badge shows the size of the unanswered list and is hidden when the list is null or
     * empty. With no conducted polls the layout is dimmed to alpha 0.3 and disabled.
     */
    private Runnable showPollIconRunnable = new Runnable() {

        @Override
        public void run() {

            if (isPaused) {
                return;
            }

            // Worked example: one conducted poll gives true, so the layout gets full alpha and
            // stays clickable. Zero gives alpha .3 and the layout is disabled.
            boolean isConductedPollAvailable = ViewMoteUtil.INSTANCE.getConductedPollResponse().pollRuntimeDetails.size() > 0;

            actionPollsBtn.setImageResource(R.drawable.ic_poll_normal);
            actionPollsBtn.setVisibility(View.VISIBLE);

            if (ViewMoteUtil.INSTANCE.getUnansweredPolls() != null) {
                int pollCount = ViewMoteUtil.INSTANCE.getUnansweredPolls().size();
                if (pollCount == 0) {
                    unAnsweredPollCountText.setVisibility(View.INVISIBLE);
                } else {
                    unAnsweredPollCountText.setText(String.valueOf(pollCount));
                    unAnsweredPollCountText.setVisibility(View.VISIBLE);
                }
            } else {
                unAnsweredPollCountText.setVisibility(View.INVISIBLE);
            }

            actionPollsLayout.setAlpha(isConductedPollAvailable ? 1f : .3f);
            actionPollsLayout.setEnabled(isConductedPollAvailable);
        }
    };
    /**
     * Pulls the presenter answer out of the message and hands it to onPresenterAnswerReceived,
     * which only refreshes the question badge.
     */
    private CommandRunnable presenterAnswersRcvdRunnable = new CommandRunnable() {

        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
            PresenterAnswer presenterAnswer = pexMessageChangeResponse.data.presenterAnswer;
            onPresenterAnswerReceived(presenterAnswer);
        }
    };
    /**
     * Both this handler and pollActionChangeRunnable forward the message's pollRuntimeDetail to
     * onPollActionChange, so a poll data message and a poll state message are handled the same
     * way.
     */
    private CommandRunnable pollDataRunnable = new CommandRunnable() {

        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
            PollRuntimeDetail pollRuntimeDetail = pexMessageChangeResponse.data.pollRuntimeDetail;
            onPollActionChange(pollRuntimeDetail);
        }
    };
    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {

        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
            PollRuntimeDetail pollRuntimeDetail = pexMessageChangeResponse.data.pollRuntimeDetail;
            onPollActionChange(pollRuntimeDetail);
        }
    };
    /**
     * Results that arrive while the activity is paused are dropped, not queued.
     */
    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {

        @Override
        public void execute(PEXMessageChangeResponse response) {
            if (isPaused) {
                return;
            }
            ViewMoteUtil.INSTANCE.addAudiencePollResult(response.data.pollResult);
        }
    };

    /**
     * Maps OpenTok state changes onto the matching runnable. NONE and unknown states are ignored.
     * The subscription is made in initOpenTokViewModel and released in destroyOpenTokViewModel.
     */
    private Consumer<OpenTokStates.OpenTokStateChange> openTokStateChangeConsumer = new Consumer<OpenTokStates.OpenTokStateChange>() {

        @Override
        public void accept(OpenTokStates.OpenTokStateChange state) throws Exception {
            VmLog.i(TAG, "openTokStateChange :: " + state);
            switch (state) {

                case NONE:
                    break;

                case SESSION_CONNECTED:
                    openTokConnectedRunnable.run();
                    break;

                case SESSION_DISCONNECTED:
                    openTokDisconnectedRunnable.run();
                    break;

                case SESSION_ERROR:
                    // An error is handled like a disconnect (see openTokErrorRunnable), so the
                    // user gets the same retry link.
                    openTokErrorRunnable.run();
                    break;

                default:
                    break;
            }
        }
    };

    private Runnable openTokConnectedRunnable = new Runnable() {

        @Override
        public void run() {
            onOpenTokSessionConnected();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_CONNECTION_RECEIVED);
        }
    };
    private Runnable openTokDisconnectedRunnable = new Runnable() {

        @Override
        public void run() {
            onOpenTokSessionDisconnected();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_DISCONNECTION_RECEIVED);
        }
    };
    private Runnable openTokErrorRunnable = new Runnable() {

        @Override
        public void run() {
            VmLog.v(OpenTok.TAG, "ViewPresentationActivity openTokErrorRunnable");
            onOpenTokSessionDisconnected();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_ERROR_RECEIVED);
        }
    };
    /**
     * Changes the status text only while the network is up, so the offline state stays in place
     * when there is no connection. After reconnecting, the text is hidden after 2500 ms.
     */
    private Session.ReconnectionListener sessionReconnectionListener = new Session.ReconnectionListener() {

        public void onReconnecting(Session session) {
            VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnecting :: " + session.getSessionId());
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                openTokStatusText.setText(R.string.opentok_reconnecting);
            }
        }

        public void onReconnected(Session session) {
            VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnected :: " + session.getSessionId());
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                openTokStatusText.setText(R.string.opentok_reconnected);
                hideOpenTokStatus(2500);
            }
        }
    };
    /**
     * A true value asks for a reconnect. loadOpenTokIfRequired still checks the reload flag, the
     * stored runnable and the network before it acts.
     */
    private Consumer<Boolean> openTokReloadConsumer = new Consumer<Boolean>() {

        @Override
        public void accept(Boolean value) throws Exception {
            VmLog.d(TAG, "openTokReloadConsumer :: value = " + value);
            if (value) {
                loadOpenTokIfRequired();
            }
        }
    };
    /**
     * Tracks whether the receiver is registered. registerReceiver twice or unregisterReceiver
     * without registering would be an error, and this flag prevents both.
     */
    private boolean joinLaterBroadcastRegistered = false;
    private BroadcastReceiver joinLaterBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // When "later" is tapped, reposts the notification under the same id without the later
            // action, so the earlier one is replaced.
            if (intent.getAction().matches(PresentationActivity.JOIN_LATER_BROADCAST_ACTION)) {
                presentationStartedInBackgroundWithoutLater(getString(R.string.app_name), getString(R.string.presentation_started));
            }
        }

    };

    /**
     * Order matters. talkId and currentRunningTalkStatus are read from TalkDetails.INSTANCE before
     * the settings load and the fragment creation that depend on them. initViews selects
     * presentationViewBottomLayout before initBottomBar can run from the settings callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        assignSensorTheme();
        super.onCreate(savedInstanceState);
        ViewMoteUtil.cancelNotification();
        presentationActivityBinding = (PresentationActivityBinding) DataBindingUtil.setContentView(this, R.layout.presentation_activity);
        talkId = TalkDetails.INSTANCE.talk.talkId;
        currentRunningTalkStatus = TalkDetails.INSTANCE.talk.status;
        initViews();
        initRunnables();
        loadBroadcastTalkSettings();
        createPresentationFragment();
    }

    /**
     * Puts a presentation fragment for the current status into the presentation container and
     * records it on the back stack.
     */
    private void createPresentationFragment() {
        initActionBar();
        addToBackStack = true;
        makeFragmentTransaction(PRESENTATION_FRAGMENT_TAG, false);
    }

    /**
     * Puts an overlay fragment into the other container. The same transaction hides the
     * presentation fragment, and popping the entry shows it again.
     */
    private void createFragment(String tag) {
        initActionBar();
        addToBackStack = true;
        makeFragmentTransaction(tag, true);
    }

    /**
     * Returns early when the activity has no framework action bar. Otherwise it clears tabs and
     * the custom view and restores standard navigation, home and the app title.
     */
    private void initActionBar() {
        final ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.removeAllTabs();
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        setVmTitle(R.string.app_name);
    }

    /**
     * Builds the presentation fragment for the current status and also stores it in
     * presentationFragment. Status 1 or 2 sets the static joinByAudiencePresenterInfo before
     * constructing PresentationDetailsFragment. Status 3 gives ViewPresentationFragment. Status 5
     * calls onPresentationExit and returns the previous fragment. Any other status, such as 4,
     * returns the previous fragment, which may be null.
     */
    private Fragment getPresentationFragment() {
        VmLog.i(TAG, "getPresentationFragment = " + currentRunningTalkStatus);
        switch (currentRunningTalkStatus) {
            case 1:
            case 2:
                PresentationDetailsFragment.joinByAudiencePresenterInfo = TalkDetails.INSTANCE.audiencePresenterInfo;
                presentationFragment = new PresentationDetailsFragment();
                VmLog.e(TAG, "getPresentationFragment = PresentationDetailsFragment set");
                break;
            case 3:
                presentationFragment = new ViewPresentationFragment();
                VmLog.e(TAG, "getPresentationFragment = ViewPresentationFragment set");
                break;
            case 5:
                onPresentationExit();
                break;
            default:
        }
        return presentationFragment;
    }

    /**
     * Reuses a back stack entry when one exists, otherwise builds a new fragment. For the
     * presentation tag, a reused entry is kept only if its fragment type still fits the status. If
     * not, a new one is committed and explicitly shown, undoing a hide from hideOtherFragments.
     * Other tags only get the back stack pop.
     */
    private void showFragment(String newFrag) {

        if (currentlyDisplayedFragment == newFrag) {
            VmLog.e(TAG, "Already displaying = " + currentlyDisplayedFragment);
            return;
        }

        initActionBar();

        boolean showFromBackStackEntry = showPoppedFragment(newFrag);

        if (showFromBackStackEntry && newFrag.equals(PRESENTATION_FRAGMENT_TAG)) {
            showFromBackStackEntry = checkPresentationFragment();
            VmLog.i(TAG, "PRESENTATION_FRAGMENT_TAG checkPresentationFragment = " + currentRunningTalkStatus);
        }

        switch (newFrag) {

            case PRESENTATION_FRAGMENT_TAG:

                if (!showFromBackStackEntry) {
                    if (makeFragmentTransaction(newFrag, false)) {
                        currentlyDisplayedFragment = newFrag;
                        getSupportFragmentManager().beginTransaction().show(presentationFragment).commit();
                    }
                }

                break;

            default:
                break;

        }

    }

    /**
     * True only when the existing presentation fragment matches the status:
     * PresentationDetailsFragment for 1 or 2, ViewPresentationFragment for 3, 4 or 5. Example:
     * status 3 with a details fragment gives false, so showFragment builds a
     * ViewPresentationFragment.
     */
    private boolean checkPresentationFragment() {
        VmLog.i(TAG, "checkPresentationFragment = " + currentRunningTalkStatus);
        if (presentationFragment != null) {

            switch (currentRunningTalkStatus) {

                case 1:
                case 2:

                    if (presentationFragment instanceof PresentationDetailsFragment) {
                        return true;
                    }

                    break;

                case 3:
                case 4:
                case 5:

                    if (presentationFragment instanceof ViewPresentationFragment) {
                        return true;
                    }

                    break;

                default:
                    return false;

            }

        }

        return false;
    }

    /**
     * Pops the tag's entry and everything above it, then commits a new instance into the other
     * container. The fragment is recreated rather than restored.
     */
    private void showFreshFragment(String newFrag) {

        if (currentlyDisplayedFragment == newFrag) {
            VmLog.e(TAG, "Already displaying = " + currentlyDisplayedFragment);
            return;
        }

        initActionBar();

        popFragmentInclusive(newFrag);

        makeFragmentTransaction(newFrag, true);

        currentlyDisplayedFragment = newFrag;

    }

    /**
     * Returns false when the tag has no fragment. commit returns the new back stack entry id only
     * when addToBackStack was called and a negative number otherwise, so a result above zero
     * counts as success.
     */
    private boolean makeFragmentTransaction(String newFrag, boolean otherFrag) {

        Fragment frag = fragmentInstance(newFrag);

        if (frag != null) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            if (otherFrag) {
                hideOtherFragments(ft);
                ft.replace(R.id.other_fragment_container, frag, newFrag);
            } else {
                ft.replace(R.id.presentation_fragment_container, frag, newFrag);
            }

            if (addToBackStack) {
                ft.addToBackStack(newFrag);
            }
            if (ft.commit() > 0) {
                return true;
            }

        }

        return false;
    }

    /**
     * Hides only the presentation fragment. An earlier overlay in the same container is removed by
     * replace instead.
     */
    private void hideOtherFragments(FragmentTransaction ft) {
        if (presentationFragment != null) {
            ft.hide(presentationFragment);
        }
    }

    /**
     * Only the presentation tag reuses state, through getPresentationFragment. The overlay tags
     * get a new instance each time, and an unknown tag gives null.
     */
    private Fragment fragmentInstance(String newFrag) {

        VmLog.i(TAG, "fragmentInstance = " + newFrag);

        switch (newFrag) {

            case PRESENTATION_FRAGMENT_TAG:
                return getPresentationFragment();

            case QUESTION_FRAGMENT_TAG:
                return new QuestionsFragment();

            case CHAT_FRAGMENT_TAG:
                return new AudienceChatFragment();

            case POLL_FRAGMENT_TAG:
                return new PollsFragment();

            default:
                break;

        }

        return null;
    }

    /**
     * Opening the questions screen refreshes the unseen badge from the database counts.
     */
    private void showQuestionFragment() {
        createFragment(QUESTION_FRAGMENT_TAG);
        hideQuestionDot();
    }

    private void showChatFragment() {
        createFragment(CHAT_FRAGMENT_TAG);
        hideChatDot();
    }

    /**
     * Sets pollsOnOpen so incoming poll changes do not bounce the button while the user is already
     * looking at polls.
     */
    private void showPollsDisplay() {
        createFragment(POLL_FRAGMENT_TAG);
        pollsOnOpen = true;
        stopBouncing();
    }

    /**
     * Pops synchronously, so the back stack count logged just after already reflects the pop.
     * Returns false when no entry has that name.
     */
    private boolean popFragmentInclusive(String frag) {
        initActionBar();
        // 1 pops the named entry itself as well
        boolean showFromBackStackEntry = getSupportFragmentManager().popBackStackImmediate(frag, 1);
        VmLog.e(TAG, "showFromBackStackEntry = " + getBackStackCount() + ", " + frag + ", popFragmentInclusive = " + showFromBackStackEntry);
        return showFromBackStackEntry;
    }

    /**
     * Flag 0 pops only the entries above the named one, leaving it on top.
     * currentlyDisplayedFragment is updated only when such an entry was found.
     */
    private boolean showPoppedFragment(String frag) {
        initActionBar();
        boolean showFromBackStackEntry = getSupportFragmentManager().popBackStackImmediate(frag, 0);
        VmLog.e(TAG, "showFromBackStackEntry = " + getBackStackCount() + ", " + frag + " = " + showFromBackStackEntry);
        if (showFromBackStackEntry) {
            currentlyDisplayedFragment = frag;
        }
        return showFromBackStackEntry;
    }

    protected int getBackStackCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    /**
     * More than one back stack entry means an overlay sits above the presentation entry, so Back
     * returns to the presentation. Example: with [presentation, question] the count is 2 and the
     * question is popped. With only [presentation] the exit dialog is shown.
     */
    @Override
    public void onBackPressed() {
        VmLog.i(TAG, "getBackStackCount() = " + getBackStackCount());
        if (getBackStackCount() > 1) {
            showPoppedFragment(PRESENTATION_FRAGMENT_TAG);
        } else {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this).setMessage(R.string.exit_presentation_confirmation).setTitle(R.string.exit_presentation_title).setIconAttribute(android.R.attr.alertDialogIcon).setPositiveButton(R.string.exit_presentation_confirmation_yes, dialogClickListener).setNegativeButton(R.string.exit_presentation_confirmation_no, dialogClickListener).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        postResume();
    }

    /**
     * In landscape the system bars are hidden again. The poll icon is redrawn, and pollsOnOpen is
     * cleared so that after returning from the polls screen later poll changes can bounce the
     * button again.
     */
    private void postResume() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
        }
        showPollIconRunnable.run();
        pollsOnOpen = false;
    }

    /**
     * setIsBroadcast(false) keeps the layout out of broadcast mode until OpenTok reports a
     * connection. The bottom bar variant depends on the inherited broadcastTalk flag. initPolls
     * must run after it because it searches inside the chosen bar.
     */
    private void initViews() {
        initFragmentBackStackListener();
        openTokStatusText = presentationActivityBinding.opentokStateChangesMsg;
        presentationActivityBinding.setIsBroadcast(false);
        if (broadcastTalk) {
            presentationViewBottomLayout = presentationActivityBinding.broadcastPresentationBottomBar.getRoot();
        } else {
            presentationViewBottomLayout = presentationActivityBinding.livePresentationBottomBar;
        }
        initPolls();
    }

    /**
     * When the back stack becomes empty, the question badge is re-read so counts changed in an
     * overlay show up.
     */
    private void initFragmentBackStackListener() {

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {

                int backStackEntryCount = getBackStackCount();

                VmLog.i(TAG, "onBackStackChanged :: " + backStackEntryCount);

                if (backStackEntryCount == 0) {
                    // On return from any fragment
                    updateCurrentSlideQuesStatus();
                }
            }
        });

    }

    /**
     * Runs from the broadcast settings callback and again on each reload. It stores the settings,
     * finds the bar's buttons and wires clicks. Null settings hide the whole bar and stop here.
     * Otherwise it shows audio, chat, polls and questions per the settings, then replays the
     * stored running talk so status-driven loading happens only once the bar exists.
     */
    private void initBottomBar(SessionSettings sessionSettings) {

        broadcastTalkSetting = sessionSettings;

        chatAudienceBtn = presentationViewBottomLayout.findViewById(R.id.action_chat_layout);
        if (chatAudienceBtn != null) {
            newChatDotView = chatAudienceBtn.findViewById(R.id.new_chat_dot);
            chatAudienceBtn.setOnClickListener(clickListener);
        }

        presentationFrameLayout = (PresentationFrameLayout) findViewById(R.id.presentation_frame_layout);
        presentationFrameLayout.setOnLongClickListener(longClickListener);

        publisherVideoView = (ViewGroup) findViewById(R.id.publisher_video_container);

        viewThumbSlidesBtn = (ImageButton) presentationViewBottomLayout.findViewById(R.id.action_view_thumb_slides_btn);
        takeNotesBtn = (ImageButton) presentationViewBottomLayout.findViewById(R.id.action_take_notes_btn);

        askQuesBtnLayout = presentationViewBottomLayout.findViewById(R.id.action_questions_layout);
        askQuesBtn = (ImageView) presentationViewBottomLayout.findViewById(R.id.action_ask_questions_btn);
        unseenQuestionsCountText = (TextView) presentationViewBottomLayout.findViewById(R.id.new_questions_count_text);

        viewThumbSlidesBtn.setOnClickListener(clickListener);
        takeNotesBtn.setOnClickListener(clickListener);
        askQuesBtnLayout.setOnClickListener(clickListener);

        if (sessionSettings == null) {
            setViewVisibility(presentationViewBottomLayout, false);
            return;
        }

        setViewVisibility(presentationViewBottomLayout, View.VISIBLE);

        setViewVisibility(actionAudioButton, sessionSettings.isAudioEnabled());
        setViewVisibility(chatAudienceBtn, sessionSettings.isChatEnabled());
        setViewVisibility(actionPollsLayout, sessionSettings.isPollEnabled());
        setViewVisibility(askQuesBtnLayout, sessionSettings.isQuestionEnabled());

        executeRunningTalk(TalkDetails.INSTANCE.runningTalk);

        updateCurrentSlideQuesStatus();
    }

    /**
     * The badge is a single indicator, shown when either unseen questions or unseen replies exist.
     * Example: 0 questions and 2 replies shows it. INVISIBLE rather than GONE keeps the bar layout
     * from shifting.
     */
    private void updateCurrentSlideQuesStatus() {

        int unseenQuestionsCount = ViewmoteDBContract.getInstance().getNewQuestionsCount();
        int unseenRepliesCount = ViewmoteDBContract.getInstance().getNewRepliesCount();

        if (unseenQuestionsCount > 0 || unseenRepliesCount > 0) {
            setViewVisibility(unseenQuestionsCountText, View.VISIBLE);
        } else {
            setViewVisibility(unseenQuestionsCountText, View.INVISIBLE);
        }

        // askQuesBtn is found in initBottomBar and stays null until that runs.
        if (askQuesBtn != null) {
            askQuesBtn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called only for configuration changes the activity handles itself instead of being
     * recreated.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        showViewsBasedOnOrientation();
    }

    /**
     * Landscape gives the full screen to the slides by hiding the system bars and removing the
     * bottom bar with GONE. Portrait restores both.
     */
    private void showViewsBasedOnOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            setViewVisibility(presentationViewBottomLayout, View.GONE);
        } else {
            hideSystemBars(false);
            setViewVisibility(presentationViewBottomLayout, View.VISIBLE);
        }
    }

    private void hideChatDot() {
        setViewVisibility(newChatDotView, View.INVISIBLE);
    }

    private void hideQuestionDot() {
        updateCurrentSlideQuesStatus();
    }

    /**
     * May be called off the main thread, so the badge refresh is posted to the UI thread.
     */
    @Override
    public void onNewAudienceQuestion(AudienceQuestion newQuestion, boolean forceStartBounce) {

        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + getClass().getSimpleName());

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                updateCurrentSlideQuesStatus();
            }
        });

    }

    /**
     * Compares the stored int with the enum ordinal, so reordering the AnswerType constants
     * changes which answers count as private. A private answer shows the badge and bounces the
     * questions button.
     */
    @Override
    public void processPrivateAnswer(PresenterAnswer presenterAnswer) {
        if (presenterAnswer.state == AnswerType.PRIVATE.ordinal()) {
            setViewVisibility(unseenQuestionsCountText, View.VISIBLE);
            startQuestionBouncing();
        }
    }

    /**
     * Cancelling leaves the task object in place. The start checks treat a cancelled task as
     * absent, so a later poll change can bounce again.
     */
    private void stopBouncing() {
        if (pollBounceTask != null) {
            pollBounceTask.cancel(true);
        }
    }

    /**
     * Runs on the thread pool so this bounce does not wait behind other AsyncTasks on the default
     * serial executor.
     */
    private void startQuestionBouncing() {
        if (questionBounceTask == null || questionBounceTask.isCancelled()) {
            questionBounceTask = new BounceTask(askQuesBtnLayout, this);
            questionBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    private void stopQuestionBouncing() {
        if (questionBounceTask != null) {
            questionBounceTask.cancel(true);
        }
    }

    /**
     * Finds the poll views inside the bottom bar chosen in initViews, then puts this class's
     * message handlers into the inherited runnable fields.
     */
    private void initPolls() {

        actionPollsLayout = presentationViewBottomLayout.findViewById(R.id.action_polls_layout);
        actionPollsBtn = (ImageView) actionPollsLayout.findViewById(R.id.action_polls_btn);
        unAnsweredPollCountText = (TextView) actionPollsLayout.findViewById(R.id.poll_unanswered_count);

        actionPollsLayout.setOnClickListener(clickListener);

        pollStateChangeRunnable = pollActionChangeRunnable;
        pollResultRunnable = pollAudienceResultRunnable;
        pollRunnable = pollDataRunnable;
        presenterAnswerRunnable = presenterAnswersRcvdRunnable;

    }

    /**
     * Runs the full poll fetch (all polls, conducted polls, user results) in the background, then
     * redraws the poll icon.
     */
    private void loadPolls() {
        new PollManagementTask(PollManagement.RETRIEVE_ALL_POLLS_DATA).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    public void onPresenterAnswerReceived(final PresenterAnswer presentarAnswer) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                updateCurrentSlideQuesStatus();
            }
        });

    }

    /**
     * Three cases. Visible and not stopped and not paused: the poll dialog opens on the UI thread.
     * Visible and not stopped but paused: nothing happens. Invisible or stopped: the icon is
     * redrawn, and the poll button bounces unless the polls screen is open, in which case any
     * bounce is cancelled.
     */
    private void onPollActionChange(PollRuntimeDetail pollRuntimeDetail) {

        if (ViewMoteApplication.isActivityVisible() && !isStopped) {
            if (!isPaused) {
                runOnUiThread(new ShowPollRunnable(pollRuntimeDetail));
            }
        } else {

            runOnUiThread(showPollIconRunnable);
            if (pollsOnOpen) {
                stopBouncing();
            } else if (pollBounceTask == null || pollBounceTask.isCancelled()) {
                pollBounceTask = new BounceTask(actionPollsLayout, this);
                pollBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }

        }

    }

    /**
     * Ignores a null detail. The runnable returns at once if the activity has been stopped.
     * Otherwise it marks the poll button as selected, hides the count, sets the alpha from the
     * conducted poll count and opens PollDialogActivity with the talk id and the poll id under the
     * literal key "poll_id_intent".
     */
    private void showPollDialog(final PollRuntimeDetail pollRuntimeDetail) {

        if (pollRuntimeDetail == null) {
            return;
        }

        pollDialogRunnable = new Runnable() {

            @Override
            public void run() {

                if (isStopped) {
                    return;
                }

                actionPollsBtn.setImageResource(R.drawable.ic_poll_selected);
                actionPollsBtn.setVisibility(View.VISIBLE);
                unAnsweredPollCountText.setVisibility(View.INVISIBLE);

                actionPollsLayout.setAlpha(ViewMoteUtil.INSTANCE.getConductedPollResponse().pollRuntimeDetails.size() > 0 ? 1f : .3f);

                Intent showPollIntent = new Intent(PresentationActivity.this, PollDialogActivity.class);
                showPollIntent.putExtra(PresentationActivity.TALK_ID_INTENT, talkId);
                showPollIntent.putExtra("poll_id_intent", pollRuntimeDetail.pollId);
                ThemeUtils.startActivity(PresentationActivity.this, showPollIntent);
            }
        };

        pollDialogRunnable.run();
        pollDialogRunnable = null;
    }

    /**
     * Loads OpenTok settings for the talk asynchronously. If no talk settings come back, neither
     * the bottom bar nor OpenTok is set up. Otherwise the first entry builds the bar, and a
     * runnable for the first plugin's apiKey, token and sessionId is kept and run at once. The
     * same runnable can be run again later to reconnect.
     */
    private void loadBroadcastTalkSettings() {

        OpenTok.loadOpenTokSettings(this, talkId, new AsyncRunnable<BroadcastSettings>() {

            @Override
            public void run(final BroadcastSettings broadcastSettings) {

                if (broadcastSettings.broadcastTalkSettings == null || broadcastSettings.broadcastTalkSettings.size() == 0) {
                    return;
                }

                initBottomBar(broadcastSettings.broadcastTalkSettings.get(0));

                loadBroadcastTalkRunnable = new Runnable() {

                    @Override
                    public void run() {

                        if (broadcastSettings.broadcastPlugins == null || broadcastSettings.broadcastPlugins.size() == 0) {
                            return;
                        }

                        VmLog.i(TAG, "loadBroadcastTalkRunnable run");

                        String apiKey = broadcastSettings.broadcastPlugins.get(0).apiKey;
                        String token = broadcastSettings.broadcastPlugins.get(0).token;
                        String sessionId = broadcastSettings.broadcastPlugins.get(0).sessionId;

                        // The publisher container is attached to the shared holder before init, so
                        // initHolder puts the publisher view into this screen's layout.
                        OpenTok.OpenTokViewHolder holder = OpenTok.getInstance().getOpenTokViewHolder();
                        holder.publisherVideoViewGroup = publisherVideoView;
                        OpenTok.getInstance().init(apiKey, token, sessionId).initHolder(holder, true);

                        openTokReloadRequired = false;

                        initOpenTokBinding();

                    }
                };

                loadBroadcastTalkRunnable.run();

            }

        });

    }

    /**
     * Creates a new view model and binds it, so the layout follows the new session.
     */
    private void initOpenTokBinding() {

        initOpenTokViewModel();

        presentationActivityBinding.setOpenTokViewModel(openTokViewModel);

    }

    /**
     * Destroys the previous view model and subscription first, so each reconnect leaves only one
     * state subscription.
     */
    private void initOpenTokViewModel() {

        destroyOpenTokViewModel();

        openTokViewModel = new OpenTokViewModel(this);

        openTokStateChangeDisposable = OpenTokStateWatcher.INSTANCE.addOpenTokStateChangeWatcher(OpenTokStates.INSTANCE.openTokStateChange, openTokStateChangeConsumer);

    }

    /**
     * Puts the running-talk and chat handlers into inherited fields. The running-talk handler
     * drops null or out-of-range talks, switches to the UI thread, and skips the update once the
     * activity is finishing.
     */
    private void initRunnables() {

        runningTalkRunnable = new CommandRunnable() {

            @Override
            public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {

                final RunningTalk runningTalk = pexMessageChangeResponse.data.runningTalk;

                VmLog.i(TAG, "runningTalk :: " + runningTalk);

                if (runningTalk != null) {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            VmLog.i(TAG, "runOnUiThread runningTalk :: " + runningTalk);

                            if (!isFinishing() && isTalkRunning(runningTalk)) {

                                executeRunningTalk(runningTalk);
                            }
                        }
                    });

                }
            }
        };

        // A chat message only shows the new-chat dot. Opening chat hides it again through
        // hideChatDot.
        audienceChatMsgRunnable = new CommandRunnable() {

            @Override
            public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        setViewVisibility(newChatDotView, View.VISIBLE);
                    }
                });
            }
        };

    }

    /**
     * Ignores talks other than the current one and statuses outside 1..5. A new status below 5 is
     * stored and the presentation fragment is rebuilt. Example: stored 2, incoming 3 gives
     * ViewPresentationFragment, then questions and polls load. Status 5 leaves the stored status
     * unchanged, so onRunningTalkStatusChange acts on the previous value.
     */
    private void executeRunningTalk(RunningTalk runningTalk) {

        VmLog.e(TAG, "executeRunningTalk :: " + runningTalk);

        if (runningTalk == null || !TalkDetails.INSTANCE.isCurrentTalk(runningTalk.talkId)) {
            return;
        }

        if (!isTalkRunning(runningTalk)) {
            return;
        }

        if (currentRunningTalkStatus != runningTalk.status && runningTalk.status < 5) {
            VmLog.e(TAG, "RunningTalkStatus differ :: " + runningTalk.status);
            currentRunningTalkStatus = runningTalk.status;
            createPresentationFragment();
        }

        onRunningTalkStatusChange();

    }

    /**
     * Status 2 loads questions. Status 3 loads questions and polls. Status 5 restores the original
     * theme. Other statuses do nothing.
     */
    private void onRunningTalkStatusChange() {

        switch (currentRunningTalkStatus) {
            case 2:
                loadQuestionsAsync();
                break;

            case 3:
                loadQuestionsAsync();
                loadPolls();
                break;

            case 5:
                changeAutoThemeToOriginal();
                break;

            default:
                break;

        }
    }

    /**
     * The result is discarded and subscribe has no consumer. onErrorReturnItem turns any failure
     * into false, so a failed load does not surface as an error.
     */
    private void loadQuestionsAsync() {

        // Loads the questions on a background scheduler, yielding false on error
        Single.fromCallable(new Callable<Optional<Boolean>>() {

            @Override
            public Optional<Boolean> call() throws Exception {
                loadAskedAudienceQuestions();
                return Optional.of(true);
            }

        }).onErrorReturnItem(Optional.of(false)).subscribeOn(Schedulers.io()).subscribe();

    }

    /**
     * Runs on an io thread. The shared freshQuestionsLoaded flag skips the fetch once it has
     * succeeded. Questions and answers are saved on a 200 response, but the flag is set only after
     * votes are saved. If the votes call fails, the next call fetches and saves the questions
     * again.
     */
    private void loadAskedAudienceQuestions() {

        VmLog.i(TAG, "loadAskedAudienceQuestions :: freshQuestionsLoaded = " + ViewMoteUtil.INSTANCE.freshQuestionsLoaded);

        if (ViewMoteUtil.INSTANCE.freshQuestionsLoaded) {
            return;
        }

        AudienceQuestionsResponse audienceQuestionsResponse = APIUtility.INSTANCE.getAudienceQuestions(talkId);

        if (audienceQuestionsResponse != null && audienceQuestionsResponse.getResponseCode() == 200) {
            ViewmoteDBContract.getInstance().postAskedQuestions(audienceQuestionsResponse.audienceQuestions);
            ViewmoteDBContract.getInstance().postPresenterAnswers(audienceQuestionsResponse.presenterAnswers);
        }

        QuestionVotesResponse questionVotesResponse = APIUtility.INSTANCE.getQuestionVotes(talkId);

        if (questionVotesResponse != null && questionVotesResponse.getResponseCode() == 200 && questionVotesResponse.votes != null) {
            ViewmoteDBContract.getInstance().saveAudienceVotes(questionVotesResponse.votes);
            ViewMoteUtil.INSTANCE.freshQuestionsLoaded = true;
        }

    }

    /**
     * Valid statuses are 1 to 5 inclusive. For example, 0 or 6 gives false and the update is
     * ignored.
     */
    private boolean isTalkRunning(RunningTalk runningTalk) {
        return runningTalk != null && runningTalk.status > 0 && runningTalk.status <= 5;
    }

    /**
     * Once presenter info arrives and the talk status is at least 2, the broadcast settings are
     * loaded again, which rebuilds the bottom bar and reconnects OpenTok.
     */
    @Override
    public void processPexSuccess(String from, PEXUtility.SuccessResult successResult) {

        switch (successResult) {

            case AUDIENCE_PRESENTER_INFO:

                if (TalkDetails.INSTANCE.talk != null && TalkDetails.INSTANCE.talk.status >= 2) {
                    loadBroadcastTalkSettings();
                }

                break;

            default:
                break;
        }
    }

    /**
     * Posted on the inherited handler, so the text is hidden after the delay even if another
     * status is set in the meantime.
     */
    private void hideOpenTokStatus(int delay) {

        getVmHandler().postDelayed(new Runnable() {

            @Override
            public void run() {
                setViewVisibility(openTokStatusText, View.GONE);
            }
        }, delay);
    }

    /**
     * Clears the reload flag so retry requests do nothing while connected, and switches the
     * binding into broadcast mode.
     */
    private void onOpenTokSessionConnected() {

        VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionConnected");

        openTokReloadRequired = false;
        openTokStatusText.setVisibility(View.GONE);
        presentationActivityBinding.setIsBroadcast(true);

    }

    /**
     * Disconnects are ignored once the running talk has reached status 5 or above, so an ended
     * talk shows no retry link. Otherwise broadcast mode is turned off and the retry message is
     * shown.
     */
    private void onOpenTokSessionDisconnected() {

        VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionDisconnected");

        if (TalkDetails.INSTANCE.runningTalk != null && TalkDetails.INSTANCE.runningTalk.status >= 5) {
            return;
        }

        presentationActivityBinding.setIsBroadcast(false);

        onOpenTokReloadRequired();

    }

    private void onOpenTokReloadRequired() {

        openTokStatusText.setVisibility(View.VISIBLE);
        addRetryLink(openTokStatusText, R.string.opentok_disconnected_retry, R.string.opentok_retry);

        openTokReloadRequired = true;

    }

    /**
     * Builds text from textId with the keyId substring made clickable. The key text must occur in
     * the whole text; otherwise indexOf gives -1 and setSpan rejects the range. LinkMovementMethod
     * is needed for the span to receive taps. A tap reconnects when online, otherwise it shows an
     * offline toast.
     */
    public void addRetryLink(TextView tv, int textId, int keyId) {

        String wholeText = getString(textId);
        String keyText = getString(keyId);

        SpannableString spanTxt = new SpannableString(wholeText);

        ClickableSpan clickable = new ClickableSpan() {

            @Override
            public void onClick(View view) {

                if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                    loadOpenTokIfRequired();
                } else {
                    VmToast.defaultToast(PresentationActivity.this, R.string.opentok_internet_offline, VmToast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.vm_orange));
            }

        };

        int startIndexOfLink = wholeText.indexOf(keyText);

        spanTxt.setSpan(clickable, startIndexOfLink, startIndexOfLink + keyText.length(), 33);

        tv.setText(spanTxt);
        tv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Reconnects only when all three hold: the reload flag is set, a load runnable exists from a
     * successful settings load, and the network is up.
     */
    private void loadOpenTokIfRequired() {

        VmLog.e(TAG, "loadOpenTokIfRequired :: openTokReloadRequired = " + openTokReloadRequired);

        if (openTokReloadRequired && loadBroadcastTalkRunnable != null) {

            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                runOnUiThread(loadBroadcastTalkRunnable);
            }

        }

    }

    /**
     * The disposable field is not cleared, but disposing an already disposed RxJava Disposable has
     * no effect, so calling this twice is harmless.
     */
    @Override
    public void destroyOpenTokViewModel() {

        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }

        if (openTokStateChangeDisposable != null) {
            openTokStateChangeDisposable.dispose();
        }
    }

    /**
     * Protected so subclasses can register the "later" receiver. The flag makes repeated calls
     * harmless.
     */
    protected void registerJoinLaterReceiver() {
        if (!joinLaterBroadcastRegistered) {
            IntentFilter joinLaterBroadcastIntentFilter = new IntentFilter(JOIN_LATER_BROADCAST_ACTION);
            registerReceiver(joinLaterBroadcastReceiver, joinLaterBroadcastIntentFilter);
            joinLaterBroadcastRegistered = true;
        }
    }

    protected void unregisterJoinLaterReceiver() {
        if (joinLaterBroadcastRegistered) {
            unregisterReceiver(joinLaterBroadcastReceiver);
            joinLaterBroadcastRegistered = false;
        }
    }

    /**
     * Picks between two drawable variants depending on whether the device runs Lollipop or later.
     */
    @SuppressWarnings("deprecation")
    private int getLaterNotifIcon() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.drawable.ic_action_time;
        } else {
            return R.drawable.ic_action_time_dt;
        }
    }

    @SuppressWarnings("deprecation")
    private int getJoinNotifIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.drawable.ic_action_accept;
        } else {
            return R.drawable.ic_action_accept_dt;
        }
    }

    /**
     * Posts a heads-up notification, no more than once per instance. It is skipped below Jelly
     * Bean and while loading from a link. Before Lollipop the variant without "later" is used.
     * Otherwise "later" broadcasts JOIN_LATER, and the content and "now" reopen this screen's own
     * intent.
     */
    @SuppressLint("NewApi")
    private void presentationStartedInBackground(String title, String message) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }

        if (notifiedOnce || ViewMoteUtil.INSTANCE.isLoadingFromLink()) {
            return;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            presentationStartedInBackgroundWithoutLater(title, message);
            notifiedOnce = true;
        } else {

            Intent joinLater = new Intent(JOIN_LATER_BROADCAST_ACTION);
            PendingIntent laterPending = PendingIntent.getBroadcast(this, 0, joinLater, 0);

            Intent mainIntent = getIntent();
            // The flags are added to the activity's own intent object. FLAG_CANCEL_CURRENT below
            // replaces any earlier PendingIntent, so it carries this intent's current extras.
            mainIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent mainPending = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            Notification notif = new Notification.Builder(this).setContentTitle(title).setContentText(message).setStyle(
                    new Notification.BigTextStyle().setBigContentTitle(title).bigText(message)).setSmallIcon(R.drawable.ic_notification).setContentIntent(
                    mainPending).setAutoCancel(true).setPriority(Notification.PRIORITY_MAX).setDefaults(Notification.DEFAULT_VIBRATE).addAction(
                    getLaterNotifIcon(), getString(R.string.join_notif_later), laterPending).addAction(getJoinNotifIcon(),
                    getString(R.string.join_notif_now), mainPending).build();

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id makes later notifications from this class replace this one instead of
            // stacking.
            manager.notify(67890, notif);

            notifiedOnce = true;
        }

    }

    /**
     * Same notification with only the "now" action, high rather than max priority and no
     * vibration. It does not set notifiedOnce, which lets the "later" receiver repost it.
     */
    @SuppressLint("NewApi")
    private void presentationStartedInBackgroundWithoutLater(String title, String message) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }

        if (ViewMoteUtil.INSTANCE.isLoadingFromLink()) {
            return;
        }

        Intent mainIntent = getIntent();
        mainIntent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent mainPending = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification notif = new Notification.Builder(this).setContentTitle(title).setContentText(message).setStyle(
                new Notification.BigTextStyle().setBigContentTitle(title).bigText(message)).setSmallIcon(R.drawable.ic_notification).setContentIntent(
                mainPending).setAutoCancel(true).setPriority(Notification.PRIORITY_HIGH).addAction(getJoinNotifIcon(),
                getString(R.string.join_notif_now), mainPending).build();

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(67890, notif);

    }

    /**
     * Lets fragments ask for a reconnect. All of the loadOpenTokIfRequired conditions still apply.
     */
    @Override
    public void checkOpenTokStatusIfRequired() {
        loadOpenTokIfRequired();
    }

    /**
     * Restores the theme, opens feedback for this talk and finishes. getPresentationFragment also
     * calls it when the status reaches 5.
     */
    @Override
    public void onPresentationExit() {

        changeAutoThemeToOriginal();

        Intent feedbackIntent = new Intent(this, FeedbackActivity.class);
        feedbackIntent.putExtra(PresentationActivity.TALK_ID_INTENT, talkId);
        startActivity(feedbackIntent);

        finish();
    }

    /**
     * Fetches conducted polls in the background. A non-empty result redraws the icon and may start
     * the poll bounce.
     */
    @Override
    public void loadConductedPolls() {
        new PollManagementTask(PollManagement.GET_CONDUCTED_POLLS).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public void requestOpenAppFresh() {
        openAppFresh();
    }

    /**
     * These overrides pass fragment network listeners on to the inherited listener methods.
     */
    @Override
    public void setFragmentNetworkListener(NetworkListener frag) {
        setNetworkListener(frag);
    }

    @Override
    public void setFragmentNetworkListener(NetworkListener frag, boolean checkAvailable) {
        setNetworkListener(frag, checkAvailable);
    }

    @Override
    public void removeFragmentListener(NetworkListener frag) {
        removeListener(frag);
    }

    /**
     * Runs a pending poll dialog when it is still set and the activity is not paused.
     */
    @Override
    public void showPollsInvokedOnLoad() {

        if (isPaused) {
            return;
        }

        if (pollDialogRunnable != null) {
            pollDialogRunnable.run();
        }

    }

    /**
     * Selects which poll fetch PollManagementTask runs.
     */
    public enum PollManagement {
        RETRIEVE_ALL_POLLS_DATA, GET_ALL_POLLS, GET_CONDUCTED_POLLS, GET_USER_POLL_RESULTS
    }

    /**
     * Carries the poll detail to the UI thread for showPollDialog.
     */
    class ShowPollRunnable implements Runnable {

        PollRuntimeDetail pollRuntimeDetail;

        ShowPollRunnable(PollRuntimeDetail pollRuntimeDetail) {
            this.pollRuntimeDetail = pollRuntimeDetail;
        }

        @Override
        public void run() {
            showPollDialog(pollRuntimeDetail);
        }

    }

    /**
     * Runs the poll API calls on a pool thread and posts any UI work back with runOnUiThread.
     * Results are stored in ViewMoteUtil.INSTANCE for showPollIconRunnable and the poll fragments
     * to read.
     */
    public class PollManagementTask extends AsyncTask<String, Void, Void> {

        private PollManagement pollManagement;

        public PollManagementTask(PollManagement pollManagement) {
            this.pollManagement = pollManagement;
        }

        @Override protected Void doInBackground(String... params) {

            VmLog.i(TAG, "PollManagementTask :: " + pollManagement);

            switch (pollManagement) {

                case RETRIEVE_ALL_POLLS_DATA:

                    ViewMoteUtil.INSTANCE.setAllPollsResponse(APIUtility.INSTANCE.getPollsData(talkId));

                    ConductedPollsResponse conductedPollsResponse = APIUtility.INSTANCE.getConductedPolls(talkId);
                    ViewMoteUtil.INSTANCE.setConductedPollResponse(conductedPollsResponse);

                    ViewMoteUtil.INSTANCE.setMyPollResponse(APIUtility.INSTANCE.getUserPollResults(talkId));

                    runOnUiThread(showPollIconRunnable);

                    break;

                case GET_ALL_POLLS:

                    ViewMoteUtil.INSTANCE.setAllPollsResponse(APIUtility.INSTANCE.getPollsData(talkId));

                    break;

                case GET_CONDUCTED_POLLS:

                    ConductedPollsResponse response = APIUtility.INSTANCE.getConductedPolls(talkId);

                    // A null or empty response leaves the stored conducted polls unchanged.
                    if (response != null && response.pollRuntimeDetails != null && response.pollRuntimeDetails.size() > 0) {

                        // The setter's boolean decides whether this update should bounce the
                        // button. The bounce also requires that the polls screen is closed and no
                        // bounce is already running.
                        final boolean reqBeat = ViewMoteUtil.INSTANCE.setConductedPollResponse(response);

                        LoadPollData.nofityAfterLoad(new Runnable() {

                            @Override
                            public void run() {

                                runOnUiThread(showPollIconRunnable);

                                if (!pollsOnOpen && reqBeat && (pollBounceTask == null || pollBounceTask.isCancelled())) {
                                    pollBounceTask = new BounceTask(actionPollsLayout, PresentationActivity.this);
                                    pollBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                }
                            }
                        });

                    }

                    break;

                case GET_USER_POLL_RESULTS:

                    APIUtility.INSTANCE.getUserPollResults(talkId);

                    break;

                default:
                    break;

            }

            return null;
        }

    }

}
