/*
 * Runs the audience-side screen of a live talk. It follows the presenter's running-talk messages
 * and shows one of three things: a slide deck in a WebView, a screen share, or an empty state.
 * Around that it handles thumbnails, likes, questions and, for broadcast talks, mic-access
 * requests. Creation reads the shared TalkDetails state, builds the views, registers PEX command
 * runnables and network listeners, then applies the current running talk. While a page load or a
 * rejoin is still underway, slide changes are parked in lostRunnables or thumbsAddedOnLoad and
 * replayed later in server-time order. The page calls back through the WebInterface object exposed
 * as window.Android, and URL fragments seen by the WebView clients release the pagination loaders
 * that wait for the slideshow.
 */
package com.zoho.showtime.viewer_aar.fragment;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.opentok.android.Session;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.chat.AudienceChatActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideKey;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.custom.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import io.reactivex.functions.Consumer;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates.AccessRequestState;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import java.util.HashMap;
import java.util.Map;
import unnamed.TokenResult;
import io.reactivex.disposables.Disposable;
import androidx.browser.customtabs.CustomTabsIntent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.Toast;
import com.zoho.showtime.viewer_aar.activity.login.LoginActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsFragment;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceEngagementResponse;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.poll.PollSuccessResult;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import com.zoho.showtime.viewer_aar.persistance.LikeInfoRowStatus;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.service.SaveToDisk;
import java.util.Collections;
import unnamed.PexErrorResponse;
import android.net.http.HttpResponseCache;
import android.view.MenuInflater;
import android.content.Intent;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceQuitResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.util.service.TimerTimestamps;
import android.webkit.WebViewClient;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.pex.JoinCollaborationResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlide;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlidesResponse;
import android.os.Build;
import android.webkit.JavascriptInterface;
import com.zoho.showtime.viewer_aar.model.Orientation;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideList;

public class ViewPresentationFragment extends BaseFragment {

    /**
     * One shared instance scrolls the thumbnail strip. Callers set toPosition first and then post
     * it, so if it is posted twice before running, both runs use the last position set.
     * Fast-scroll mode is switched on before scrolling so the adapter holds off loading thumbnail
     * images until the scroll listener's onAfterScrollEnd turns it off and loads the visible
     * window.
     */
    class DelayedRunnable implements Runnable {

        private DelayedRunnable() {}

        @Override
        public void run() {
            thumbnailAdapter.setFastScroll(true);
            thumbnailList.bringToMiddle(toPosition);
        }

        public void setToPosition(int toPosition) {
            this.toPosition = toPosition;
        }

        private int toPosition;

    }


    /**
     * Argument keys for this fragment. saveTimer writes the scheduled-time and current-time keys
     * back into the arguments, and onNewIntent reads the talk id key by its literal value.
     */
    public static final String TALK_RECENT_TIME_INTENT = "recent_time_current_slide_id_intent";

    public static final String TALK_SCHEDULED_TIME_INTENT = "talk_scheduled_time";

    public static final String TALK_CURRENT_SLIDE_ANIM_STATE_INTENT = "current_slide_anim_state_intent";

    public static final String TALK_CURRENT_SLIDE_ID_INTENT = "current_slide_id_intent";

    public static final String USE_LAZY_LOADING_INTENT = "use_lazy_loading_intent";

    public static final String TALK_KEY_INTENT = "talk_key_intent";

    public static final String TALK_AUTHOR_NAME_INTENT = "talk_author_name_intent";

    public static final String TALK_TOPIC_INTENT = "talk_topic_intent";

    public static final String TALK_ID_INTENT = "talk_id_intent";

    public static final String TALK_CURRENT_TIME_INTENT = "talk_current_time";

    public static final String PRESENTATION_RES_ID_INTENT = "presentatoin_res_id_intent";

    public String talkId;

    public String presentationResId;

    public String talkKey;

    private String talkAuthor;

    private String talkTopic;

    /**
     * Slide and animation step the presenter is on, taken from the newest running-talk message.
     * The viewer's own shown slide can differ from this while isDisEngaged is true.
     */
    public String goingOnSlideId;

    public int goingOnAnimState;

    /**
     * Slide and step last sent to the page by a jump. The jump builders compare against these to
     * decide whether the page should suppress replaying the last animation.
     */
    public String prevSlideId;

    public int prevAnimState;

    /**
     * True while the viewer browses away from the presenter's slide. New slides are then only
     * added as thumbnails without moving the page, and showCurrentlyPresenting clears it after
     * syncing back to the presenter.
     */
    public boolean isDisEngaged = false;

    private TextView talkTopicText;

    private TextView talkAuthorText;

    private TextView timerText;

    private ImageButton fsVideoBtn;

    private ImageButton fsSpeakerBtn;

    private ImageButton webLikeSlideBtn;

    private TextView peopleLikesText;

    private TextView meAndPeopleLikesText;

    private View meAndPeopleLikesView;

    private View heartView;

    private WebInterface webInterface;

    private ImageView micActionItem;

    private View micItemClickLayout;

    private MenuItem micMenuItem;

    private MicAccessLayoutModalBinding micAccessLayoutModalBinding;

    private MicAccessLayoutNormalBinding micAccessLayoutNormalBinding;

    private View actionPollsLayout;

    private ImageView actionPollsBtn;

    private ImageView askQuesBtn;

    private ImageView actionVideoButton;

    private ImageView actionAudioButton;

    private WebView presentationWebView;

    private View noNetworkLayout;

    private View presentationRefreshBtn;

    private ImageButton likeSlideBtn;

    private View presentationInfoLayout;

    private View presentationInfoAlone;

    private View closeOnTouchView;

    private ImageView thumbnailPresenterImg;

    /**
     * Every slide of the loaded deck, parsed once from getAllSlideDetails. isDifferentTalkMsg
     * treats a slide id that is missing from this list as a message from another talk.
     */
    public List<SlideKey> slidesList = new ArrayList<>();

    private Runnable swipeRunnable;

    private ProgressBar showLoadingProgress;

    /**
     * Set when the page reports #slideshowready. Both pagination loaders hold until it is true
     * before injecting the slideshow config into the page.
     */
    private boolean slideShowReady = false;

    /**
     * True once a page load has been started for this talk, so loadPresentationView then only
     * re-shows the WebView. It is cleared when a load is abandoned for another resource type or
     * when the network drops mid-load.
     */
    private boolean presentationLoaded = false;

    private TextView pexStatusText;

    private TextView presentationNameText;

    /**
     * Last jump target, recorded by loadJumpToJsUrl. loadJsCurrentSlideDetails replays it into
     * processCurrentSlideDetails instead of asking the page for its position.
     */
    private SlideDetails currentSlideDetails = new SlideDetails();

    private Menu presentationMenu;

    /**
     * Pagination task started along with the lazy-loading URL. PaginationWebViewClient notifies on
     * this object's monitor when the page reaches the ready or loaded fragment, which is the
     * monitor the task waits on.
     */
    private LoadPaginationData loadPaginationDataThread;

    private ThumbnailListView thumbnailList;

    private FragmentThumbnailArrayAdapter thumbnailAdapter;

    private PaginationThread paginationThread;

    private ViewFlipper detailsThumbnailFlipper;

    private View presentationDetailsLayout;

    private TextView presenterNameText;

    private ThumbnailSlide currentThumbnailSlide;

    protected QuestionDialog questionDialog;

    private View presentationRefreshView;

    private boolean saveToDiskEnabled = true;

    private DelayedRunnable delayedRunnable = new DelayedRunnable();

    private View audienceKeyLayout;

    private TextView audienceKeyText;

    private Dialog mPollDialog;

    private Dialog mNotesDialog;

    private EditText mNotesEdit;

    private TextView mNotesTimestampText;

    private TextView mNotesSlideNoText;

    private Button mNotesDoneBtn;

    private String mNotesCurrentString;

    /**
     * Poll results returned by successful first or updated poll answers. Being a set, it collapses
     * results that compare equal.
     */
    private Set<PollResult> pollResultSet = new HashSet<>();

    private boolean lightTheme;

    private View dummyActionBarLayout;

    /**
     * Tasks in flight that clearTasks cancels. Each UserEngagementTask and LoadPaginationData adds
     * itself in onPreExecute, so the set must exist, which initViews ensures, before any such task
     * starts.
     */
    public Set<AsyncTask<?, ?, ?>> asyncTasks;

    private View newChatDotView;

    private View blackSeparator;

    private View chatAudienceBtn;

    private TextView progressCount;

    private View presentationDetailsFullScreenLayout;

    private TextView fullScnTalkTopicText;

    private TextView fullScnMeAndPeopleLikesText;

    private View fullScnMeAndPeopleLikesView;

    private View fullScnHeartView;

    private TextView fullScnPeopleLikesText;

    private ViewFlipper talkStatusDetailsFlipper;

    private View fullScnSyncSeparator;

    private View fullScnSyncView;

    private TextView restrictedNtkText;

    private TextView unAnsweredPollCountText;

    private TextView unseenQuestionsCountText;

    private View askQuesBtnLayout;

    private TextView currentlyRunningStatusText;

    private ImageButton askQuesWebBtn;

    private ImageButton takeNotesBtn;

    private Button retryOpenTokButton;

    private Animation slideUpIn;

    private Animation slideDownOut;

    private Animation scaleInAnim;

    private Animation scaleOutAnim;

    /**
     * Scheduled talk time used for the action-bar timer. It is read from the talk in
     * initFromRunningTalk and refreshed from the timer's tag in saveTimer.
     */
    private long scheduledTime;

    private ActionBar actionBar;

    /**
     * Set by pageNotLoadedListener when the network drops during a page load. While it is true,
     * pexNetworkListener ignores both of its callbacks, because the page listener will recreate
     * the screen when the network returns.
     */
    private boolean reloadRequired = false;

    private boolean isUserJoined = false;

    private boolean pollsOnOpen = false;

    /**
     * Static, so every instance of this fragment shares it. It is set after a successful minimize
     * call and cleared when the viewer resumes; onUserResumed returns early unless it is set.
     */
    protected static boolean isUserMinimized = false;

    /**
     * Chooses the pagination URL with PaginationWebViewClient and a pagination task when true, or
     * the plain presentation URL with CustomWebViewClient when false.
     */
    private boolean useLazyLoading = true;

    /**
     * Latest server time seen in a running-talk message. It only moves forward, and queued slide
     * runnables whose latest time is older than it are dropped. It starts at Long.MIN_VALUE so
     * that any first message counts as newer.
     */
    private long recentServerTime = Long.MIN_VALUE;

    private ViewGroup publisherVideoView;

    private ViewGroup screenShareVideoView;

    private static final String TAG = ViewPresentationFragment.class.getSimpleName();

    private static final String PROPER_QUIT = "properQuit";

    private static final String FORCE_QUIT = "forceQuit";
    /**
     * Slide-change runnables held back while a page load or a rejoin is in progress.
     * processSlidesAddedOnLoadingLostData posts them to the UI thread in list order and then
     * empties the list.
     */
    private List<Runnable> lostRunnables = new ArrayList<Runnable>();
    /**
     * True from the start of a USER_RESUMED call until its result is handled. While it is true,
     * onPresentationRunningTalk queues slide changes instead of running them.
     */
    private boolean loadingLostData = false;
    /**
     * True from the start of a presentation page load until onLoadedFirst or a successful resume
     * clears it. Many handlers defer or skip their work while it holds: taps, minimize calls,
     * thumbnail adds and network-loss UI.
     */
    private boolean slideLoadingInProgress = false;
    /**
     * JavaScript that asks the page to pass its current slide details, as a JSON string, back to
     * WebInterface.getCurrentSlideDetails.
     */
    private static final String STATE_JSON_JS = "javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))";

    /**
     * Current-slide thumbnails reported by the page during the initial load.
     * processThumbsAddedOnLoad adds them to the adapter once the load completes.
     */
    private List<ThumbnailSlide> thumbsAddedOnLoad = new ArrayList<>();

    // Initialises analytics once the window has focus; otherwise retries after a delay
    private Runnable zAnalyticsRunnable = new Runnable() {
        @Override
        public void run() {
            // Analytics is initialised only for a logged-in user, and only once the activity
            // window has focus.
            OAuthLoginUtil instance = OAuthLoginUtil.INSTANCE;
            boolean isNotAnonymous = instance.isLoggedIn();
            VmLog.i(TAG, "zAnalyticsRunnable run :: loggedIn = " + isNotAnonymous + ", windowHasFocus = " + getBaseActivity().isWindowHasFocus());
            if (getBaseActivity().isWindowHasFocus()) {
                if (isNotAnonymous) {
                    instance.initZAnalytics(getActivity());
                }
            } else {
                VmLog.e(TAG, "zAnalyticsRunnable run :: windowHasFocus = " + getBaseActivity().isWindowHasFocus() + ". So postDelayed for a min!!");
                // Retries after ZANALYTICS_DELAY_SECS × 1000 = 60000 ms for as long as the window
                // lacks focus. When the window has focus but the user is anonymous, it stops
                // without initialising or rescheduling.
                runOnUiThread(this, ZANALYTICS_DELAY_SECS * 1000);
            }
        }
    };

    private static final int ZANALYTICS_DELAY_SECS = 60;

    /**
     * Session callbacks are wrapped in runnables so the state consumer can run them directly. Each
     * one also records a matching analytics event.
     */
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
            // An OpenTok error resets the mic layouts in the same way a disconnection does.
            onOpenTokSessionDisconnected();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_ERROR_RECEIVED);
        }
    };

    /**
     * Subscription to OpenTok state changes. destroyOpenTokViewModel disposes it before
     * initOpenTokViewModel creates a new one.
     */
    private Disposable openTokStateChangeDisposable;

    private OpenTokViewModel openTokViewModel;

    /**
     * Routes each OpenTok state change to its runnable. NONE and any value not listed do nothing.
     */
    private Consumer<OpenTokStates.OpenTokStateChange> openTokStateChangeConsumer = new Consumer<OpenTokStates.OpenTokStateChange>() {
        @Override
        public void accept(OpenTokStates.OpenTokStateChange openTokStateChange) throws Exception {
            VmLog.i(TAG, "openTokStateChange :: " + openTokStateChange);
            switch (openTokStateChange) {
                case NONE:
                    break;

                case SESSION_CONNECTED:
                    openTokConnectedRunnable.run();
                    break;

                case SESSION_DISCONNECTED:
                    openTokDisconnectedRunnable.run();
                    break;

                case SESSION_ERROR:
                    openTokErrorRunnable.run();
                    break;
            }
        }

    };

    /**
     * Status text is changed only while the device reports a network, so an offline message set by
     * the network listeners is not overwritten.
     */
    private Session.ReconnectionListener sessionReconnectionListener = new Session.ReconnectionListener() {
        @Override
        public void onReconnecting(Session session) {
            VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnecting :: " + session.getSessionId());
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                currentlyRunningStatusText.setText(R.string.opentok_reconnecting);
            }
        }

        @Override
        public void onReconnected(Session session) {
            VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnected :: " + session.getSessionId());
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                currentlyRunningStatusText.setText(R.string.opentok_reconnected);

                // After 2500 ms the reconnected text is replaced by the normal status for the
                // running talk's resource type.
                updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 2500);
            }
        }
    };

    /**
     * Tapping the minimized video view zooms the slide back out, except while the initial slide
     * load is still running.
     */
    private PresentationFrameLayout.MinimizedViewClickListener minimizedViewClickListener = new PresentationFrameLayout.MinimizedViewClickListener() {
        @Override
        public void onMinimizedViewClicked(View videoLayout, View audioLayout) {
            if (!slideLoadingInProgress) {
                zoomOutPresentation();
            }
        }
    };

    /**
     * True while a pagination loader is fetching data. reloadFullData will not start a second
     * loader while it holds.
     */
    private Boolean loadingFullData = false;



    /**
     * Handles a PEX running-talk message. Off the UI thread it only checks for a payload. On the
     * UI thread it skips the message when the fragment is being removed, and applies it unless the
     * talk has ended; isTalkCompleted closes the screen in that case.
     */
    private CommandRunnable slideChangeRunnable = new CommandRunnable() {

        @Override
        public void execute(PEXMessageChangeResponse pexChangeResponse) {
            final RunningTalk runningTalk = pexChangeResponse.data.runningTalk;
            if (runningTalk != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isRemoving()) {
                            if (!isTalkCompleted(runningTalk)) {
                                executeRunningTalk(runningTalk);
                            }
                        }
                    }
                });
            }
        }

    };

    /**
     * Whether the newest message moved to a different slide than the thumbnail shown. In
     * landscape, updateSlidePosition uses it to flash the full-screen details.
     */
    private boolean slideChanged = false;

    /**
     * PEX like change from another viewer or the server. It is stored and shown through
     * processLikeChangeResponse.
     */
    private CommandRunnable likeValueChangeRunnable = new CommandRunnable() {

        @Override
        public void execute(PEXMessageChangeResponse pexChangeResponse) {
            Like like = pexChangeResponse.data.like;
            processLikeChangeResponse(like);
        }
    };

    /**
     * A vote change refreshes the vote count of the matching question in the question dialog, on
     * the UI thread.
     */
    private CommandRunnable dialogVoteChangeRunnable = new CommandRunnable() {

        @Override
        public void execute(final PEXMessageChangeResponse pexChangeResponse) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    questionDialog.refreshVotesCount(pexChangeResponse.data.vote.resourceId);
                }
            });
        }

    };

    /**
     * Hides both status texts and brings back the action-bar menu items that setPexText hid. It is
     * posted with a delay after transient messages such as copied or connection established.
     */
    private Runnable pexStatusRunnable = new Runnable() {
        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);

            showAllActionBarMenuItems();
        }
    };

    private TextView networkStatusLandscapeText;

    private int retriedConnectionCount = 0;

    /**
     * Number of consecutive failed connection checks at which the proxy message is shown and
     * checkNetworkBlock stops reconnecting immediately.
     */
    private static final int RETRIED_CONNECTION_COUNT_THRESHOLD = 4;

    // Counts failed connection checks while the network is up and reports a proxy issue past the threshold
    private Runnable pexProxyIssueRunnable = new Runnable() {
        @Override
        public void run() {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected() && !PEXUtility.getInstance().isConnected()) {
                // Counts only while the device has a network but PEX is still not connected. With
                // a threshold of 4, the fourth such check in a row shows the proxy message.
                retriedConnectionCount++;
                VmLog.v(TAG, "retriedConnectionCount :: " + retriedConnectionCount);
                if (retriedConnectionCount >= RETRIED_CONNECTION_COUNT_THRESHOLD) {
                    setPexText(R.string.no_connection_proxy);
                    networkStatusLandscapeText.setText(R.string.no_connection_proxy);

                    // A page that is still loading or not visible cannot recover by itself here,
                    // so the refresh layout is shown and running tasks are cancelled.
                    if (slideLoadingInProgress || presentationWebView.getVisibility() != View.VISIBLE) {
                        requiresRefresh();
                    }

                }
            }
        }
    };

    /**
     * Network listener in effect once the page is up. Going offline disables likes and shows the
     * no-connection status. Coming back online hides the offline layout, probes for a blocked
     * connection and resumes full-data loading.
     */
    private NetworkListener pexNetworkListener = new NetworkListener() {

        @Override
        public void updateUIForNetworkUnavailability() {
            VmLog.v(TAG, "pexNetworkListener updateUIForNetworkUnavailability :: reloadRequired = " + reloadRequired);
            if (reloadRequired)
                return;

            dismissProgress();
            likeSlideBtn.setEnabled(false);
            webLikeSlideBtn.setEnabled(false);
            pexStatusText.removeCallbacks(pexStatusRunnable);
            pexStatusText.setVisibility(View.VISIBLE);
            setPexText(R.string.no_connection);

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                networkStatusLandscapeText.setVisibility(View.VISIBLE);
            }
            networkStatusLandscapeText.setText(R.string.no_connection);

            presentationInfoLayout.setVisibility(View.GONE);

            // Resets the proxy counter, so the proxy message needs four fresh failed checks after
            // the network returns.
            retriedConnectionCount = 0;
        }

        @Override
        public void onNetworkAvailable() {
            VmLog.v(TAG, "pexNetworkListener onNetworkAvailable :: reloadRequired = " + reloadRequired);
            if (reloadRequired)
                return;

            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                noNetworkLayout.setVisibility(View.GONE);
                pexStatusText.setVisibility(View.VISIBLE);
                setPexText(R.string.pex_disconnected_temporaily);
                networkStatusLandscapeText.setText(R.string.pex_disconnected_temporaily);
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    networkStatusLandscapeText.setVisibility(View.VISIBLE);
                }

                checkNetworkBlock();
            }

            // Runs even when the network check above fails. reloadFullData itself starts a loader
            // only for lazy-loaded minimalist data with no load already running.
            reloadFullData();
        }

    };

    /**
     * A thumbnail tap that the adapter does not consume as a child click makes the slide current,
     * centres it and jumps to it without animation. If it is the live last slide,
     * loadPresentingNow jumps to the presenter's exact step instead.
     */
    private ThumbnailListView.ThumbnailItemClickListener thumbnailClickListener = new ThumbnailListView.ThumbnailItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id, MotionEvent motionEvent) {
            ThumbnailSlide item = thumbnailAdapter.getItem(position);
            if (!thumbnailAdapter.handleChildClick(view, motionEvent, position, item)) {
                setCurrentThumbnailSlideId(item);
                thumbnailList.bringSelectionToMiddle(view);
                if (!loadPresentingNow()) {
                    loadSlideAndLastAnimationWithoutAnimate(item.getSlideId(), item.getAnimState());
                }
            }
        }
    };

    /**
     * Consumes every ACTION_DOWN on the info overlay. A touch outside both the audience-key box
     * and the presenter-details box starts the scale-out, and the animation listener then hides
     * the overlay.
     */
    private View.OnTouchListener infoTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Rect closeDetailsOnTouch = new Rect();
                audienceKeyLayout.getHitRect(closeDetailsOnTouch);
                Rect detailsLayout = new Rect();
                presentationDetailsLayout.getHitRect(detailsLayout);
                int touchX = (int) event.getX();
                int touchY = (int) event.getY();
                if (!closeDetailsOnTouch.contains(touchX, touchY) && !detailsLayout.contains(touchX, touchY)) {
                    presentationInfoAlone.startAnimation(scaleOutAnim);
                }
                return true;
            } else {
                return false;
            }
        }
    };
    /**
     * Set when the page reports #slideshowloaded. The loaders hold until it is true before sending
     * full presentation data.
     */
    private boolean slideShowLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_presentation_fragment, container, false);
        this.rootView = rootView;
        onPostCreateView();
        return rootView;
    }

    /**
     * The order of these calls matters. initFromRunningTalk sets talkId and the slide fields that
     * everything after reads. initViews creates the WebView and asyncTasks before
     * callUserJoinedForMe starts a task. loadActionBar supplies actionBar and pexStatusText, which
     * showViewsBasedOnOrientation and the listeners use. The running talk is applied last, once
     * the thumbnail adapter exists.
     */
    private void onPostCreateView() {
        initFromRunningTalk();
        new GetPresenterDetails().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);

        VmToast.cancelVmToast();
        initViews();
        initPex();
        callUserJoinedForMe();
        loadActionBar();
        loadPresentationDetails();
        setThumbnailsAdapter();
        showViewsBasedOnOrientation();
        initZAnalytics();
        loadBroadcastTalkSettings();
        setNetworkListener(pexNetworkListener, false);
        // Applies whatever the talk is showing now. Later changes arrive through
        // slideChangeRunnable.
        executeRunningTalk(TalkDetails.INSTANCE.runningTalk);
        addDisposable(ViewMoteApplication.getAppStateListener().subscribe(appStateConsumer));
    }

    private void initZAnalytics() {
        // Broadcast talks wait longer before the analytics runnable fires.
        int minute = 60;
        int multiplier;
        if (broadcastTalk) {
            multiplier = 1500;
        } else {
            multiplier = 1000;
        }
        // Broadcast talks wait 1500 × 60 = 90000 ms before the first attempt; other talks wait
        // 1000 × 60 = 60000 ms.
        int delayInMillis = multiplier * minute;
        VmLog.i(TAG, "init zAnalyticsRunnable :: broadcastTalk = " + broadcastTalk + ", delayed for " + delayInMillis);
        runOnUiThread(zAnalyticsRunnable, delayInMillis);
    }

    /**
     * Sends a USER_RESUMED engagement call after delayMillis. That call reloads missed slides,
     * likes and questions from the server and, for broadcast talks, the current access request.
     */
    private void joinCollaboration(final int delayMillis) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VmLog.i(TAG, "Trying joinCollaboration :: delayMillis = " + delayMillis);
                new UserEngagementTask(UserEngagement.USER_RESUMED).execute();
            }
        }, delayMillis);
    }

    /**
     * Copies talk and slide state from the shared TalkDetails. Without a running talk, the screen
     * is closed and the host is asked to reopen the app fresh.
     */
    private void initFromRunningTalk() {
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        if (runningTalk != null) {
            talkKey = runningTalk.getTalkKey();
            talkId = runningTalk.getTalkId();
            talkTopic = TalkDetails.INSTANCE.session.sessionName;
            talkAuthor = TalkDetails.INSTANCE.talk.authorName;
            presentationResId = TalkDetails.INSTANCE.talk.getResourceId();
            scheduledTime = TalkDetails.INSTANCE.talk.getTimerTime();
            goingOnSlideId = runningTalk.getSlideId();
            goingOnAnimState = runningTalk.getAnimationState();
            // Seeds recentServerTime, so queued messages older than the talk's current state are
            // discarded later.
            recentServerTime = runningTalk.getCurrentSystemTime();

            ViewMoteUtil.INSTANCE.setTimerTimestamps(scheduledTime);
        } else {
            justCloseScreen();
        }
    }

    @Override
    public void onResume() {
        preResume();
        super.onResume();
        postResume();
    }

    /**
     * An empty collaboration id sets isUserTimedOut. The next running presenter-info response then
     * calls userTimedOutAndConnectsBack to rejoin.
     */
    private void postResume() {
        if (ViewMoteUtil.INSTANCE.getCollaborationId().length() == 0) {
            isUserTimedOut = true;
        }

        Resources resources = getResources();
        int orientation = resources.getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
        }

        questionDialog.setQuestionAsSeen();
    }

    /**
     * Synchronized and guarded by the static isUserMinimized, so a timer tick and onViewerResumed
     * cannot both run a resume. It rejoins when online, and restarts the page load when a
     * presentation is running but the WebView is hidden and no load is underway.
     */
    private synchronized void onUserResumed() {
        if (!isUserMinimized) {
            return;
        }
        isUserMinimized = false;

        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            joinCollaboration(0);
        }

        if (isCurrentRunningTalkPresentationType()) {
            if (!slideLoadingInProgress && presentationWebView.getVisibility() != View.VISIBLE) {
                presentationLoaded = false;
                loadPresentationView();
            }
        }
    }

    /**
     * Hides the screen-share container and drops its child views.
     */
    private void makeScreenShareInvisible() {
        screenShareVideoView.setVisibility(View.INVISIBLE);
        screenShareVideoView.removeAllViews();
    }

    /**
     * Engagement events sent by UserEngagementTask. USER_DISTRACTED has no branch in the task, so
     * a task with it sends nothing.
     */
    public enum UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED
    }

    /**
     * Zoom state of the page. DEFAULT is used until the first double tap.
     */
    enum PresentationZoom {
        ZOOMED_IN, ZOOMED_OUT, DEFAULT
    }

    /**
     * Every tap gives a 10 ms vibration, then the action is chosen by the tapped view's id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewMoteUtil.vibrate(getContext(), 10L);
            if (v.getId() == R.id.action_web_like_slide_btn) {
                // Tapping the landscape like button also re-shows the full-screen details and
                // restarts their 4000 ms auto-hide.
                showPresentationDetailsInFullView(true);
                if (currentThumbnailSlide != null) {
                    changeLikeStatusForSlide(getCurrentThumbnailSlideId());
                }
            } else if (v.getId() == R.id.action_like_slide_btn) {
                if (currentThumbnailSlide != null) {
                    changeLikeStatusForSlide(getCurrentThumbnailSlideId());
                }
            } else if (v.getId() == R.id.action_view_thumb_slides_btn) {
                flipThumbnailsAndDetails();
            } else if (v.getId() == R.id.retry_opentok_btn) {
                // The retry button hides itself. loadOpenTokIfRequired then asks the host to check
                // the OpenTok status again.
                v.setVisibility(View.GONE);
                loadOpenTokIfRequired();
            } else if (v.getId() == R.id.refresh_view) {
                recreate();
            } else if (v.getId() == R.id.action_web_sync_btn) {
                // Sync returns the viewer to the presenter. The page jumps here only when still
                // engaged, because showCurrentlyPresenting itself jumps and sends the sync message
                // when the viewer is disengaged, so exactly one jump happens.
                showPresentationDetailsInFullView(true);
                if (!isDisEngaged) {
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                }
                showCurrentlyPresenting();
            } else if (v.getId() == R.id.action_fs_speaker_btn) {
                // Each toggle returns the new state, which picks the button icon.
                boolean audioMuted = OpenTok.getInstance().toggleAudioState();
                setFsAudioBtnState(audioMuted);
            } else if (v.getId() == R.id.action_fs_video_btn) {
                boolean videoOff = OpenTok.getInstance().toggleVideoState();
                setFsVideoBtnState(videoOff);
            }
        }
    };

    /**
     * Fast-scroll mode lets the adapter skip thumbnail loading while the strip is moving.
     */
    private ThumbnailListView.ThumbnailScrollListener thumbnailScrollListener = new ThumbnailListView.ThumbnailScrollListener() {
        @Override
        public void onBeforeScrollStart() {
            thumbnailAdapter.setFastScroll(true);
        }

        @Override
        public void onAfterScrollEnd() {
            if (thumbnailAdapter.isFastScroll()) {   // cancel scheduled thumb loading. load in current visible window.
                thumbnailAdapter.setFastScroll(false);
                thumbnailAdapter.loadImagesForPositions(thumbnailList);
            }
        }

        // Tells the strip whether a swipe has already happened since the last sync; moveSlideTo
        // sets it.
        @Override
        public boolean isSwipedFirst() {
            return swipedFirst;
        }
    };

    /**
     * The frame layout gives up long clicks, the WebView takes a screenshot, and the audience key
     * copies its text.
     */
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            if (v.getId() == R.id.presentation_frame_layout) {
                return false;
            } else if (v.getId() == R.id.mobile_presentation_wv) {
                takeScreenshot();
                return true;
            } else if (v.getId() == R.id.audience_key_value_text) {
                // Copies the audience key text, passing the talk id along to
                // ViewMoteUtil.copyContent.
                ViewMoteUtil.INSTANCE.copyContent(getContext(), talkId, audienceKeyText.getText().toString());
                pexStatusText.removeCallbacks(pexStatusRunnable);
                setPexText(R.string.copied);
                // Shows copied for 1000 ms, after which pexStatusRunnable hides it and restores
                // the menu items.
                pexStatusText.postDelayed(pexStatusRunnable, 1 * 1000);
                return true;
            }

            return false;
        }
    };

    /**
     * Lets the adapter read and set isDisEngaged, so engagement changes made from the thumbnail
     * strip are seen by this fragment.
     */
    private FragmentThumbnailArrayAdapter.ThumbAdapterInterface thumbAdapterInterface = new FragmentThumbnailArrayAdapter.ThumbAdapterInterface() {
        @Override
        public boolean isDisEngaged() {
            return isDisEngaged;
        }

        @Override
        public void setDisEngaged(boolean disEngaged) {
            isDisEngaged = disEngaged;
        }
    };
    /**
     * Tracks the last zoom applied to the page. onFling ignores swipes while it is ZOOMED_IN.
     */
    private PresentationZoom presentationZoom = PresentationZoom.DEFAULT;

    /**
     * Applies three WebView zoom-in steps per call; zoomOutRunnable applies three zoom-out steps.
     */
    private Runnable zoomInRunnable = new Runnable() {
        @Override
        public void run() {
            presentationZoom = PresentationZoom.ZOOMED_IN;
            presentationWebView.zoomIn();
            presentationWebView.zoomIn();
            presentationWebView.zoomIn();
        }
    };

    private Runnable zoomOutRunnable = new Runnable() {
        @Override
        public void run() {
            presentationZoom = PresentationZoom.ZOOMED_OUT;
            presentationWebView.zoomOut();
            presentationWebView.zoomOut();
            presentationWebView.zoomOut();
        }
    };

    /**
     * False until the first swipe after a sync. The first swipe scrolls through delayedRunnable
     * after 50 ms, and later swipes centre the thumbnail directly.
     */
    private boolean swipedFirst = false;

    /**
     * Whether the full-screen details panel is shown. It decides whether showing slides the panel
     * in and whether hiding needs to run the slide-out.
     */
    private boolean isFullScreenDetailsShown = false;

    /**
     * Slides the details out, then 300 ms later makes them invisible and clears
     * isFullScreenDetailsShown.
     */
    private Runnable presentationDetailsFullScreenHideAnimation = new Runnable() {
        @Override
        public void run() {
            presentationDetailsFullScreenLayout.startAnimation(slideDownOut);
            presentationDetailsFullScreenLayout.postDelayed(presentationDetailsFullScreenHideRunnable, 300);
        }
    };

    private Runnable presentationDetailsFullScreenHideRunnable = new Runnable() {
        @Override
        public void run() {
            presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
            isFullScreenDetailsShown = false;
        }
    };

    /**
     * For 4:3 decks, sets 15 as the landscape status text's top margin and as the full-screen
     * details' bottom padding through ViewMoteUtil.
     */
    private Runnable fourByThreeFullScnPaddingRunnable = new Runnable() {
        @Override
        public void run() {
            ViewMoteUtil.INSTANCE.setMarginTop(networkStatusLandscapeText, 15);
            ViewMoteUtil.INSTANCE.setPaddingBottom(presentationDetailsFullScreenLayout, 15);
        }
    };

    /**
     * Decides from the most recent access request whether a new mic request may be sent. No
     * request, or a default, denied or ended state, asks for confirmation. A pending user request,
     * a presenter-side request, and an active or muted session each show a toast instead.
     */
    private View.OnClickListener micClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AccessRequest accessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
            if (accessRequest != null) {
                AccessRequestState accessRequestedState = accessRequest.accessRequestState;
                switch (accessRequestedState) {
                    case DEFAULT:
                    case USER_DENIED_USER_REQUEST:
                    case PRESENTER_DENIED_USER_REQUEST:
                    case PRESENTER_ENDS:
                    case USER_ENDS:
                    case USER_DENIED_PRESENTER_REQUEST:
                        sendMicRequest();
                        break;
                    case USER_REQUESTED:
                        VmToast.defaultToast(getContext(), R.string.mic_request_pending, VmToast.LENGTH_SHORT).show();
                        break;
                    case PRESENTER_REQUESTED:
                    case PRESENTER_OPEN_TALK_REQUESTED:
                    case PRESENTER_GRANTED_USER_REQUEST:
                    case PRESENTER_POKED:
                        VmToast.defaultToast(getContext(), R.string.mic_request_already_waiting, VmToast.LENGTH_SHORT).show();
                        break;
                    case PRESENTER_REQUEST_ACTIVE:
                    case USER_REQUEST_ACTIVE:
                    case USER_MUTED:
                    case PRESENTER_MUTED:
                        VmToast.defaultToast(getContext(), R.string.mic_request_already_active, VmToast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            } else {
                sendMicRequest();
            }
        }
    };

    /**
     * Installed by micRequestInProgress, so further taps only explain that a request is already
     * underway.
     */
    private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VmToast.defaultToast(getContext(), R.string.mic_api_call_in_progress, VmToast.LENGTH_SHORT).show();
        }
    };

    /**
     * Only the positive button acts. With OpenTok connected it sets micRequestedState to
     * USER_REQUESTED and dims the mic until onMicFinalStateChange or an access-request error
     * restores the normal tap handler; otherwise it reports that the request cannot complete.
     */
    private DialogInterface.OnClickListener micDialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE: {
                    if (OpenTok.getInstance().isConnected()) {
                        OpenTokStates.INSTANCE.micRequestedState.set(AccessRequestState.USER_REQUESTED);
                        micRequestInProgress();
                    } else {
                        VmToast.defaultToast(getContext(), R.string.mic_request_cant_complete, VmToast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };

    /**
     * Forwards each final mic state to the UI thread before any views are changed.
     */
    private Consumer<AccessRequestState> micFinalStateConsumer = new Consumer<AccessRequestState>() {
        @Override
        public void accept(final AccessRequestState accessRequestState) throws Exception {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onMicFinalStateChange(accessRequestState);
                }
            });
        }
    };

    /**
     * True when the resume timer ran out or the collaboration id was empty. A running
     * presenter-info response then rejoins the collaboration.
     */
    private boolean isUserTimedOut = false;
    /**
     * Started after a successful minimize. It ticks every 1000 ms for 31000 ms, and a tick that
     * finds the app visible cancels the timer and resumes; running out marks the viewer timed out.
     * Example: if the app is reopened 12 s in, the next tick resumes.
     */
    private CountDownTimer userEngagementTimer = new CountDownTimer(31000, 1000) {
        public void onTick(long millisUntilFinished) {
            boolean appVisible = ViewMoteApplication.isActivityVisible();
            VmLog.v(TAG, "isAppVisible:" + appVisible + " secs:" + millisUntilFinished / 1000);
            if (appVisible) {
                isUserTimedOut = false;
                cancel();
                onUserResumed();
            }
        }

        public void onFinish() {
            isUserTimedOut = true;
        }
    };

    /**
     * The exit confirmation acts only on the positive button, leaving with a proper-quit call.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int choice) {

            switch (choice) {
                case DialogInterface.BUTTON_POSITIVE:
                    asyncPresentationExit();
                    break;
            }
        }
    };

    /**
     * The dim background appears only when scale-in ends. When any other animation ends, the info
     * overlay is hidden and the background cleared.
     */
    private Animation.AnimationListener scaleAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            if (animation == scaleInAnim) {
                closeOnTouchView.setBackgroundColor(Color.TRANSPARENT);
            }

        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (animation == scaleInAnim) {
                closeOnTouchView.setBackgroundColor(getResources().getColor(R.color.vm_dialog_transparent_bg));
            } else {
                presentationInfoLayout.setVisibility(View.GONE);
                closeOnTouchView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    };

    /**
     * Page load progress from 0 to 100. The chrome client caps it at 98, and only onLoadedFirst
     * sets it to 100, which isPresentationLoaded requires.
     */
    private int myProgress = 0;

    /**
     * Registered in PaginationWebViewClient.onPageStarted and removed after a successful load.
     * Losing the network mid-load hides the WebView, cancels tasks and sets reloadRequired.
     * Regaining it removes this listener, asks PEX to reconnect and calls recreate.
     */
    private NetworkListener pageNotLoadedListener = new NetworkListener() {
        @Override
        public void updateUIForNetworkUnavailability() {
            VmLog.v(TAG, "pageNotLoadedListener updateUIForNetworkUnavailability :: " + this.hashCode());
            setProgressVisibility(View.INVISIBLE);
            setViewVisibility(presentationWebView, View.GONE);
            presentationWebView.clearView();
            presentationRefreshView.setVisibility(View.INVISIBLE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            pexStatusText.post(pexStatusRunnable);
            reloadRequired = true;
            presentationLoaded = false;
            clearTasks();
        }

        @Override
        public void onNetworkAvailable() {
            VmLog.v(TAG, "pageNotLoadedListener onNetworkAvailable :: " + this.hashCode());
            VmLog.i(TAG, "pageNotLoadedListener removed :: onNetworkAvailable");
            removeListener(this);
            PEXUtility.getInstance().requestPexConnect();
            recreate();
        }
    };

    /**
     * Shows the page and the details for the presenter's current slide and adds its thumbnail.
     * onPostLoadingLostData runs it when a rejoin finishes before the initial load did.
     */
    private Runnable showDetailsRunnable = new Runnable() {
        @Override
        public void run() {
            setViewVisibility(presentationWebView, View.VISIBLE);
            presentationDetailsLayout.setVisibility(View.VISIBLE);
            setProgressVisibility(View.INVISIBLE);
            likeSlideBtn.setVisibility(View.VISIBLE);
            setCurrentThumbnailSlideId(new ThumbnailSlide(goingOnSlideId, goingOnAnimState));
            addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
            updateSlidePosition(currentThumbnailSlide);
            updateBottomLayout();
        }
    };
    /**
     * Once presentationLoaded is set, later calls only re-show the WebView and thumbnails and hide
     * the screen share.
     */
    private void loadPresentationView() {

        if (presentationLoaded) {
            showPresentationThumbnails();
            setViewVisibility(presentationWebView, View.VISIBLE);
            makeScreenShareInvisible();
        } else {
            // Cancels any earlier load and its tasks before starting a new one.
            clearTasks();
            // Locks portrait while loading; processCurrentSlideDetails releases the lock once the
            // first slide is shown.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            talkStatusDetailsFlipper.setDisplayedChild(1);
            if (useLazyLoading) {
                // The pagination URL is loaded while a pagination task fetches the deck data. The
                // task waits for the page's ready fragment before injecting that data.
                String urlStr = APIUtility.INSTANCE.getShowmotePaginationUrl(talkId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                VmLog.i(TAG,"useLazyLoading url :: " + urlStr);
                startPaginationThread();
                ViewMoteUtil.INSTANCE.setCookieManager(getContext());
                loadUrl(urlStr);
            } else {
                String urlStr = APIUtility.INSTANCE.getShowmoteUrl(talkId);
                ViewMoteUtil.INSTANCE.setCookieManager(getContext());
                loadUrl(urlStr);
            }
            // Marks the load as running, so slide messages are queued and thumbnails buffered
            // until onLoadedFirst.
            slideLoadingInProgress = true;
            presentationLoaded = true;
            showPresentationViews();
        }
    }

    private void showPresentationViews() {
        setViewVisibility(presentationWebView, View.VISIBLE);
        makeScreenShareInvisible();
    }

    /**
     * Compares the talk id in the current arguments with this.talkId. On a mismatch the given
     * bundle replaces the arguments and recreate is called; a missing id does nothing.
     */
    protected void onNewIntent(Bundle intent) {

        String talkId = getArguments().getString("talk_id_intent");
        if (talkId != null){
            if (!talkId.equals(this.talkId)){
                VmLog.e(TAG, "Different Talk running :: " + this.talkId +", so recreating!!");
                setArguments(intent);
                recreate();
            } else {
                VmLog.v(TAG, "Talk already running :: " + this.talkId);
            }
        }
    }

    /**
     * Hands the action-bar timer text to ViewMoteUtil.setTimer on the UI thread.
     */
    private void startTimer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewMoteUtil.INSTANCE.setTimer(timerText, 3, true);
            }
        });
    }

    /**
     * Only broadcast talks wire the screen-share container into OpenTok's view holder and bind the
     * mic layouts to a view model.
     */
    private void loadBroadcastTalkSettings() {
        VmLog.i(TAG, "loadBroadcastTalkSettings :: broadcastTalk = " + broadcastTalk);
        if(broadcastTalk) {
            OpenTok.getInstance().getOpenTokViewHolder().screenShareViewGroup = screenShareVideoView;
            initOpenTokBinding();
        }
    }

    private void loadOpenTokIfRequired() {
        VmLog.e(TAG,"loadOpenTokIfRequired :: openTokReloadRequired");
        fragmentInterface.checkOpenTokStatusIfRequired();
    }

    /**
     * The view model must exist before both mic bindings receive it. The micFinalState watcher is
     * registered with the view model's disposables, so destroying the view model ends it.
     */
    private void initOpenTokBinding() {
        VmLog.i(TAG, "initOpenTokBinding");
        initOpenTokViewModel();

        micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);
        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.micFinalState, micFinalStateConsumer,openTokViewModel.getDisposables());
    }

    /**
     * Any previous view model and state subscription are released first, so repeated calls do not
     * stack watchers.
     */
    private void initOpenTokViewModel() {
        destroyOpenTokViewModel();

        openTokViewModel = new OpenTokViewModel(getContext());
        openTokStateChangeDisposable = OpenTokStateWatcher.INSTANCE.addOpenTokStateChangeWatcher(OpenTokStates.INSTANCE.openTokStateChange, openTokStateChangeConsumer);
    }

    @Override
    protected void destroyOpenTokViewModel() {
        if (openTokViewModel != null) {
            openTokViewModel.destroy();
            openTokViewModel = null;
        }
        if (openTokStateChangeDisposable !=null)
            openTokStateChangeDisposable.dispose();
    }

    private void onOpenTokSessionConnected() {
        VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionConnected");
        updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 0);
        micAccessLayoutNormalBinding.setIsBroadcast(true);
        micAccessLayoutModalBinding.setIsBroadcast(true);
    }

    /**
     * A completed talk, status 5 or more, keeps the broadcast layouts as they were.
     */
    private void onOpenTokSessionDisconnected() {
        VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionDisconnected");
        if(!(TalkDetails.INSTANCE.runningTalk != null && TalkDetails.INSTANCE.runningTalk.status >= 5)) {
            micAccessLayoutNormalBinding.setIsBroadcast(false);
            micAccessLayoutModalBinding.setIsBroadcast(false);
        }
    }

    private void openLink(String url){
        new CustomTabsIntent.Builder().build().launchUrl(getActivity(), Uri.parse(url));
    }

    /**
     * Every page load carries a Cookie header with the anonymous audience user id and the PEX
     * session id.
     */
    private void loadUrl(String url) {
        Map<String,String> headers = new HashMap<>();
        headers.put("Cookie","audienceUserId=" + ViewMoteUtil.INSTANCE.getAnonymousUserId() + "; audienceSessionId=" + ViewMoteUtil.INSTANCE.getPexSessionId());
        loadUrl(url, headers);
    }


    /**
     * When login is required, this either fetches an OAuth token asynchronously and loads from its
     * callback, or adds the stored auth token at once. The callbacks write into the same header
     * map before loading.
     */
    private void loadUrl(String url, final Map<String, String> headers) {

        if(OAuthLoginUtil.INSTANCE.getLoginRequired()) {

            if (!OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup()) {
                OAuthLoginUtil.INSTANCE.onTokenFetchRunnable(getContext(), new OAuthLoginUtil.LoginRunnable() {
                    @Override
                    public void execute(TokenResult tokenResult) {

                        String token = tokenResult.token;
                        headers.put("Authorization", "Zoho-oauthtoken " + token);
                        loadPresentationWebViewUrl(url, headers);
                    }

                    @Override
                    public void execute(Bundle tokenResult) {

                        String token = tokenResult.getString("authtoken", "");
                        headers.put("Authorization", "Zoho-oauthtoken " + token);
                        loadPresentationWebViewUrl(url, headers);
                    }
                });
                // Returns here because the load happens later, in the token callback.
                return;
            } else {
                headers.put("Authorization", "Zoho-authtoken " + ViewMoteUtil.INSTANCE.getAuthToken());
            }
        }
        loadPresentationWebViewUrl(url, headers);
    }

    private void loadPresentationWebViewUrl(String url, Map<String, String> headers) {
        if (presentationWebView != null) {
            // Header values carry auth tokens and session ids, so only their names are logged
            VmLog.d(TAG, "url = " + url +"\n"+"headers = " + headers.keySet());
            presentationWebView.loadUrl(url, headers);
        }
    }

    /**
     * Fills the info panel. The presenter image comes from the stored base64 picture and falls
     * back to a default drawable when it is missing or empty. The audience key is the session join
     * URL or, failing that, the shortened URL plus the first broadcast setting's shortenKey.
     */
    private void loadPresentationDetails() {
        Bitmap bitmap = ViewMoteUtil.INSTANCE.decodeBase64(ViewMoteUtil.INSTANCE.getPresenterProfilePic());

        bitmap = (bitmap == null || bitmap.getByteCount() == 0) ?
                BitmapFactory.decodeResource(getResources(), R.drawable.default_profile_dt) :
                bitmap;
        thumbnailPresenterImg.setImageBitmap(ViewMoteUtil.getRoundedCornerBitmap(bitmap));

        String audienceKey = "";
        if (TalkDetails.INSTANCE.session != null) {
            audienceKey = TalkDetails.INSTANCE.session.joinUrl;
        }
        
        if (audienceKey != null && audienceKey.length() > 0) {
            audienceKeyText.setText(audienceKey);
        } else if (ViewMoteUtil.INSTANCE.broadcastSettingsData != null
                && ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings != null
                && ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.size() > 0) {
            SessionSettings broadcastTalkSettings = ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.get(0);
            if(broadcastTalkSettings != null) {
                
                // Only the first https or http prefix is stripped, so the text shows the host and
                // path followed directly by the key; an empty or null key adds nothing.
                String joinUrl = ViewMoteUtil.INSTANCE.getShortenedUrl()
                        .replaceFirst("https://", "")
                        .replaceFirst("http://", "");
                
                String audienceKeyEnd = broadcastTalkSettings.shortenKey;
    
                joinUrl += (audienceKeyEnd != null && audienceKeyEnd.length() != 0) ? audienceKeyEnd : "";
                audienceKeyText.setText(joinUrl);
            }
        }
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(audienceKeyText, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        presentationNameText.setText(talkTopic);
        presenterNameText.setText(ViewMoteUtil.INSTANCE.getPresenterName());
        presenterNameText.setSelected(true);
    }

    /**
     * Remembers the target slide, then runs the given JavaScript url.
     */
    private void loadJumpToJsUrl(String load, String slideId, int animationState) {
        currentSlideDetails.set(slideId,animationState);
        loadJsUrl(load);
    }

    /**
     * Runs a javascript: URL in the page; does nothing before the WebView exists.
     */
    private void loadJsUrl(String url) {
        if (presentationWebView != null) {
            VmLog.e(TAG,"loadJsUrl ::" + url);
                presentationWebView.loadUrl(url);
        }
    }

    /**
     * Reuses the last jump target instead of querying the page. It does nothing before the first
     * jump has recorded a slide id.
     */
    private void loadJsCurrentSlideDetails() {
        if (currentSlideDetails != null && currentSlideDetails.getSlideId() != null) {
            webInterface.processCurrentSlideDetails(currentSlideDetails);
        }
    }

    /**
     * Runs on the thread pool because the task blocks while it waits for the page.
     */
    private void startPaginationThread() {
        loadPaginationDataThread = new LoadPaginationData();
        loadPaginationDataThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Assigns this fragment's handlers to the inherited PEX command slots; onPexReconnection calls
     * this again. A new chat message only shows the chat dot.
     */
    private void initPex() {
        runningTalkRunnable = slideChangeRunnable;
        likeChangeRunnable = likeValueChangeRunnable;
        voteChangeRunnable = dialogVoteChangeRunnable;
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
     * Ignores messages for another talk, and a completed talk exits through isTalkCompleted.
     * Otherwise the status text is refreshed and the view for the resource type is shown.
     */
    private void executeRunningTalk(RunningTalk runningTalk) {
        VmLog.e(TAG, "executeRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);
        if (runningTalk != null && TalkDetails.INSTANCE.isCurrentTalk(runningTalk.talkId)) {
            if (isTalkCompleted(runningTalk)) {
                return;
            }
            updateCurrentlyRunningStatusText(runningTalk, 0);
            // resourceType: 0 - nothing shared, 1 - presentation, 2 - screen share
            switch (runningTalk.resourceType) {
                case 0:
                    onEmptyRunningTalk(runningTalk);
                    break;
                case 1:
                    onPresentationRunningTalk(runningTalk);
                    break;
                case 2:
                    onScreenShareRunningTalk(runningTalk);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets the status text after the delay. For a presentation that is already loaded, it also
     * re-shows the WebView.
     */
    private void updateCurrentlyRunningStatusText(final RunningTalk runningTalk, int delay) {
        if (runningTalk == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (runningTalk.resourceType) {
                    case 0:
                        currentlyRunningStatusText.setText(R.string.talk_empty);
                        break;
                    case 1:
                        currentlyRunningStatusText.setText(R.string.talk_presentation);
                        if (presentationLoaded) {
                            loadPresentationView();
                        }
                        break;
                    case 2:
                        currentlyRunningStatusText.setText(R.string.talk_screen_share);
                        break;
                    default:
                        break;
                }
            }
        }, delay);
    }

    /**
     * A load still in progress is abandoned by rebuilding the WebView and clearing
     * presentationLoaded, so the next presentation message starts a fresh load.
     */
    private void onEmptyRunningTalk(final RunningTalk runningTalk) {
        if (slideLoadingInProgress) {
            presentationLoaded = false;
            loadWebView();
        }
        loadOpenTokIfRequired();
        talkStatusDetailsFlipper.setDisplayedChild(1);
        setViewVisibility(presentationWebView, View.INVISIBLE);
        makeScreenShareInvisible();
    }

    /**
     * Wraps one running-talk message so it can be queued. When it finally runs, a message older
     * than recentServerTime is discarded. Example: with recentServerTime 2000, a queued message
     * with latest time 1500 is dropped, while one at exactly 2000 still loads.
     */
    private Runnable getSlideRunnable(final RunningTalk runningTalk){
        return new Runnable() {
            @Override
            public void run() {
                VmLog.e(TAG, "lost slideRunnable - \n\t\trun :: " + runningTalk);
                VmLog.i(TAG, "\t\tlost time - " + runningTalk.getLatestTime() + ", recentServerTime = "+recentServerTime);
                if(discard()){
                    return;
                }
                ThumbnailSlide newThumbnailSlide = updateGoingOnSlideForRecentMsg(runningTalk);
                loadNewSlide(newThumbnailSlide);
            }

            private boolean discard() {
                if(recentServerTime > runningTalk.getLatestTime()){
                    VmLog.e(TAG, "\t\tlost Old message omitting :: " + runningTalk);
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * Starts or re-shows the page, then either runs the slide change at once or, while a load or
     * rejoin is underway, queues it.
     */
    private void onPresentationRunningTalk(final RunningTalk runningTalk) {
        VmLog.e(TAG, "onPresentationRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);
        loadPresentationView();
        Runnable slideRunnable = getSlideRunnable(runningTalk);
        VmLog.e(TAG, "lost loadingLostData = " + loadingLostData +", slideLoadingInProgress = " + slideLoadingInProgress);
        if (loadingLostData || slideLoadingInProgress) {
            VmLog.v(TAG, "Adding lost runnables to process later :: "
                    + runningTalk.slideId + ", a = " + runningTalk.animationState + ", time - " + runningTalk.time);
            lostRunnables.add(slideRunnable);
            // Updating goingOnSlideId now means the pending load or rejoin lands on the newest
            // slide even before the queue is replayed.
            if (recentServerTime < runningTalk.time) {
                updateGoingOnSlideForRecentMsg(runningTalk);
                VmLog.v(TAG, "updated goingOnSlideId recentSlideTimeIn :: " + recentServerTime);
            }
        } else {
            VmLog.v(TAG, "runOnUiThread :: " + runningTalk.slideId +" :: time - " + runningTalk.time);
            runOnUiThread(slideRunnable);
        }
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_RECEIVED);
    }

    /**
     * Flips to child 0, the thumbnail and details side, and lets the host check OpenTok.
     */
    private void showPresentationThumbnails() {
        talkStatusDetailsFlipper.setDisplayedChild(0);
        loadOpenTokIfRequired();
    }

    /**
     * This is not a pure check: status 5 or more also exits the presentation through
     * onPresentationComplete.
     */
    private boolean isTalkCompleted(RunningTalk runningTalk) {
        if(runningTalk != null && runningTalk.status >= 5) {
            onPresentationComplete();
            return true;
        }
        return false;
    }

    /**
     * Clears the stored event and talk ids, marks the talk status 5 and exits without posting a
     * quit call, since postToServer is false.
     */
    private void onPresentationComplete() {

        if (isRemoving()) {
            return;
        }
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
        TalkDetails.INSTANCE.talk.setStatus(5);
        onPresentationExit(false);
    }

    /**
     * As for an empty talk, any load in progress is abandoned before the screen-share container is
     * shown.
     */
    private void onScreenShareRunningTalk(final RunningTalk runningTalk) {
        if (slideLoadingInProgress) {
            presentationLoaded = false;
            loadWebView();
        }
        loadOpenTokIfRequired();
        talkStatusDetailsFlipper.setDisplayedChild(1);
        setViewVisibility(screenShareVideoView, View.VISIBLE);
        setViewVisibility(presentationWebView, View.INVISIBLE);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SCREEN_SHARE_RECEIVED);
    }

    /**
     * Records the message as the presenter's position, raises recentServerTime to its latest time
     * if that is newer, and returns a thumbnail for it, or null when the message has no slide id.
     */
    private ThumbnailSlide updateGoingOnSlideForRecentMsg(RunningTalk runningTalk) {
        if (runningTalk == null) {
            return null;
        }
        if (currentThumbnailSlide != null) {
            slideChanged = !getCurrentThumbnailSlideId().equals(runningTalk.slideId);
        }
        ViewMoteUtil.INSTANCE.currentRunningTalk = runningTalk;
        goingOnSlideId = runningTalk.slideId;
        goingOnAnimState = runningTalk.animationState;
        long latestTime = runningTalk.getLatestTime();
        if (recentServerTime < latestTime) {
            recentServerTime = latestTime;
            VmLog.v(TAG, "\t\tNew recentServerTime :: " + recentServerTime);
        }
        VmLog.i(TAG, "\t\tupdateGoingOnSlideForRecentMsg :: goingOnSlideId :: " + goingOnSlideId
                + ", goingOnAnimState :: " + goingOnAnimState + ", recentServerTime = " + recentServerTime);
        if (runningTalk.slideId != null) {
            ThumbnailSlide thumbnailSlide = new ThumbnailSlide(runningTalk.slideId, runningTalk.animationState);
            setCurrentThumbnailSlideId(thumbnailSlide);
            return thumbnailSlide;
        }
        return null;
    }

    /**
     * Ignores null or empty slide ids.
     */
    private void loadNewSlide(ThumbnailSlide thumbnailSlide) {
        if (thumbnailSlide == null || thumbnailSlide.getSlideId() == null || thumbnailSlide.getSlideId().length() == 0) {
            return;
        }
        updatePreviousSlidePositionsForAnimation(thumbnailSlide);
        // Disengaged viewers only get the thumbnail, marked current. With minimalist data the page
        // also jumps to the presenter's slide.
        if (isDisEngaged || ViewMoteUtil.INSTANCE.isMinimalistData()) {
            thumbnailAdapter.add(thumbnailSlide);
            thumbnailAdapter.setCurrentSlidePosition(thumbnailSlide.getSlideId());
            if (ViewMoteUtil.INSTANCE.isMinimalistData()) {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        } else {
            // Re-marks the current thumbnail when the presenter only advanced an animation on the
            // same slide.
            if (prevSlideId != null && prevSlideId.equals(goingOnSlideId)) {
                thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
            }
            processNewSlideImmediatelyWith(thumbnailSlide);
            loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            scrollThumbsToLast();
        }
    }

    /**
     * When the presenter moves to another slide, the adapter's stored step for that slide becomes
     * the previous state, so a revisit does not replay steps already shown.
     */
    private void updatePreviousSlidePositionsForAnimation(ThumbnailSlide thumbnailSlide) {
        ThumbnailSlide currentThumbnailSlide = thumbnailAdapter.getCurrentSlidePostion();
        if (currentThumbnailSlide != null && !currentThumbnailSlide.getSlideId().equals(thumbnailSlide.getSlideId())) {
            ThumbnailSlide newThumbnailSlide = thumbnailAdapter.getThumbnailSlide(thumbnailSlide.getSlideId());
            if (newThumbnailSlide != null) {
                VmLog.v(TAG, "toLoad b4: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
                prevSlideId = newThumbnailSlide.getSlideId();
                prevAnimState = newThumbnailSlide.getAnimState();
            }
            VmLog.v(TAG, "toLoad af: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
        }
    }

    /**
     * Stores the like first, so the UI refresh reads the updated counts. Buttons disabled by
     * changeUILikeStatus are re-enabled here.
     */
    private void processLikeChangeResponse(final Like like) {
        ViewmoteDBContract.getInstance().addOrUpdateAudienceSlideLikeStatus(like);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateCurrentSlideLikeStatus();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    thumbnailAdapter.refreshMyLikes();
                }
                likeSlideBtn.setEnabled(true);
                webLikeSlideBtn.setEnabled(true);
            }
        });
    }

    /**
     * Handles successful PEX request results by kind, after the base class has handled them.
     */
    @Override
    protected void processPexSuccess(String content, PEXUtility.SuccessResult successResult) {
        super.processPexSuccess(content, successResult);

        switch (successResult) {
            case LIKE_OR_UNLIKE:
                Data likeData = APIUtility.parseResponseUsingGson(content, Data.class);
                processLikeChangeResponse(likeData.like);
                break;
            case AUDIENCE_QUESTION:
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASKED_QUESTION);
                onAskQuestionSuccess(content);
                break;
            case UPVOTE_OR_DOWNVOTE:
                questionDialog.refreshVotesCount();
                break;
            case POLL_FIRST_ANSWER:
            case POLL_UPDATE_ANSWER:
                // Poll results collect in pollResultSet; a response that fails to parse is
                // skipped.
                PollSuccessResult pollSuccessResult = APIUtility.parseResponseUsingGson(content, PollSuccessResult.class);
                if (pollSuccessResult != null) {
                    pollResultSet.add(pollSuccessResult.pollResult);
                }
                break;
            case AUDIENCE_PRESENTER_INFO:
                AudiencePresenterInfo respone = APIUtility.parseResponseUsingGson(content,
                        AudiencePresenterInfo.class);
                RunningTalk runningTalk = null;
                if (respone != null) {
                    runningTalk = respone.getRunningTalk();
                    // status 3: the talk is running
                    if ((runningTalk != null)
                            && (runningTalk.getStatus() == 3)) {
                        ViewMoteUtil.INSTANCE.currentRunningTalk = runningTalk;
                        // A viewer marked timed out rejoins using the first talk and the first
                        // presenter in the response.
                        if (isUserTimedOut) {
                            userTimedOutAndConnectsBack(respone.getTalk().get(0),
                                    ViewMoteUtil.INSTANCE.getPexWmsId(),
                                    respone.getPresenters().get(0).getZuid(),
                                    respone.getPresenters().get(0).getName());
                        }
                        if ((runningTalk.getSlideId() != null) && (runningTalk.getSlideId().length() > 0)) {
                            goingOnSlideId = runningTalk.getSlideId();
                            goingOnAnimState = runningTalk.getAnimationState();
                            loadNewSlide(new ThumbnailSlide(goingOnSlideId, goingOnAnimState));
                        }
                        // Leaves the switch, skipping the close below.
                        break;
                    }
                }
                // Any other response closes the screen: a completed talk exits through
                // isTalkCompleted, and anything else goes through justCloseScreen.
                if (!isTalkCompleted(runningTalk)) {
                    justCloseScreen();
                }
                break;
            case AUDIENCE_ENGAGEMENT:
                AudienceEngagementResponse audienceEngagementResponse = APIUtility.parseResponseUsingGson(content, AudienceEngagementResponse.class);
                if (audienceEngagementResponse != null) {
                    // A disengage value of 1 marks the viewer as disengaged; any other value
                    // re-engages them.
                    isDisEngaged = (audienceEngagementResponse.audienceEngagement.disengage == 1);
                }
                break;
            case RATE_AND_FEEDBACK:
                break;
            case ACCESS_REQUEST:
                AccessRequest recentAccessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
                if (recentAccessRequest != null) {
                    // Only a USER_REQUESTED state confirms with a request-sent message.
                    switch (recentAccessRequest.accessRequestState) {
                        case USER_REQUESTED:
                            VmToast.makeActionBarText(getContext(), R.string.mic_request_sent, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBatteryStatusChanged(boolean isLow) {
        super.onBatteryStatusChanged(isLow);
        if (isLow) {
            VmToast.makeActionBarText(getContext(), R.string.battery_low_alert, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A parsed success body has no status code of its own, so 200 is set before
     * processQuestionResponse checks it.
     */
    public void onAskQuestionSuccess(String content) {
        if (content != null) {
            AudienceQuestionResponse audienceQuesRes = APIUtility.parseResponseUsingGson(content,
                    AudienceQuestionResponse.class);
            VmLog.v(TAG, "aQR:" + audienceQuesRes);
            if (audienceQuesRes != null) {
                audienceQuesRes.setResponseCode(200);
            }
            processQuestionResponse(audienceQuesRes);
        }
    }

    /**
     * On success it stores the question as seen, clears the draft in QuestionsFragment and shows
     * received. A null or non-200 response shows not received.
     */
    public void processQuestionResponse(AudienceQuestionResponse audienceQuesRes) {
        VmLog.i(TAG, "audienceQuesRes :" + audienceQuesRes);
        if (audienceQuesRes != null && audienceQuesRes.getResponseCode() == 200) {
            if (audienceQuesRes.audienceQuestion != null) {
                audienceQuesRes.audienceQuestion.viewerSeen = true;
            }
            ViewmoteDBContract.getInstance().postMyAskedQuestion(audienceQuesRes.audienceQuestion, MessageType.QUESTION_NEW);
            QuestionsFragment.draftQuestion = "";
            updateUIOnAskedQuesStatus(true);
        } else {
            updateUIOnAskedQuesStatus(false);
        }
    }

    /**
     * Saves the collaboration, presenter and resource ids from the response, then rejoins
     * immediately.
     */
    private void userTimedOutAndConnectsBack(Talk talk, final String wmsId, String presenterZuid, String presenterName) {
        if (isRemoving()) {
            return;
        }
        ViewMoteUtil.INSTANCE.saveCollaborationAndWmsId(getContext(), talk.getCollaborationId(), presenterZuid, presenterName,
                talk.getTalkId());
        ViewMoteUtil.INSTANCE.savePresentationResourceId(getContext(), talk.getResourceId());
        ViewMoteUtil.INSTANCE.joinCollaboration(3);
        joinCollaboration(0);
    }

    /**
     * Shows the temporary-disconnection status only while a network exists.
     */
    @Override
    protected void onPexBeforeConnect() {
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            setPexText(R.string.pex_disconnected_temporaily);
            networkStatusLandscapeText.setText(R.string.pex_disconnected_temporaily);
        }
    }

    /**
     * Resets the retry counter, hides the offline layout, re-registers the handlers and shows
     * established for 2500 ms. It rejoins only when the app is visible and the presentation is
     * fully loaded.
     */
    @Override
    protected void onPexReconnection() {
        super.onPexReconnection();
        retriedConnectionCount = 0;
        noNetworkLayout.setVisibility(View.GONE);
        initPex();
        setPexText(R.string.pex_connection_established);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            networkStatusLandscapeText.setVisibility(View.VISIBLE);
        networkStatusLandscapeText.setText(R.string.pex_connection_established);
        pexStatusText.postDelayed(pexStatusRunnable, 2500);
        likeSlideBtn.setEnabled(true);
        webLikeSlideBtn.setEnabled(true);

        VmLog.i(TAG, "onPexReconnection :: myProgress = " + myProgress);
        if (ViewMoteApplication.isActivityVisible() && isPresentationLoaded()) {
            joinCollaboration(0);
        }
    }
    
    private boolean isCurrentRunningTalkPresentationType() {
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        // resource type 1: presentation
        return runningTalk!=null && runningTalk.resourceType == 1;
    }

    /**
     * Non-presentation talks count as loaded. Presentations need both a started load and progress
     * 100, which only onLoadedFirst sets.
     */
    private boolean isPresentationLoaded() {
        if(isCurrentRunningTalkPresentationType()){
            return presentationLoaded && myProgress == 100;
        }else {
            return true;
        }
    }

    /**
     * Likes are disabled until reconnection; the network-block check may start a reconnect.
     */
    @Override
    protected void onPexDisconnected() {
        likeSlideBtn.setEnabled(false);
        webLikeSlideBtn.setEnabled(false);
        checkNetworkBlock();
    }

    /**
     * Does nothing when offline. Below four retries it runs the proxy check now and requests a
     * reconnect; from four on it only re-checks after 2000 ms, without reconnecting. Example:
     * after three failures, the fourth check sets the count to 4 and shows the proxy message.
     */
    private void checkNetworkBlock() {
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) return;
        if (retriedConnectionCount < 4) {
            pexProxyIssueRunnable.run();
            PEXUtility.getInstance().requestPexConnect();
        } else {
            pexStatusText.postDelayed(pexProxyIssueRunnable, 2000);
        }
    }

    /**
     * During a page load, pageNotLoadedListener handles the loss instead.
     */
    protected void networkGone() {
        retriedConnectionCount = 0;
        if (!slideLoadingInProgress) {
            pexNetworkListener.updateUIForNetworkUnavailability();
        }
    }

    /**
     * Starts a pagination loader to upgrade minimalist data to full data. Every slide jump calls
     * this, so navigating is what triggers the upgrade.
     */
    private void reloadFullData() {
        if (!loadingFullData && ViewMoteUtil.INSTANCE.isMinimalistData() && useLazyLoading) {
            startPaginationThread();
        }
    }

    /**
     * Builds a jumpTo call for the page. On the same slide as the last jump, the last animation is
     * suppressed when the step does not pass the previous one. Example: previous step 3 and new
     * step 2 add preventLastAnim:true, while new step 4 animates. A slide other than the
     * presenter's always suppresses it, and the presenter's own slide plays it.
     */
    private synchronized void loadSlideAndAnimation(String slideId, int state) {
        reloadFullData();
        String jsUrl;
        if (prevSlideId != null && prevSlideId.equals(slideId)) {
            jsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + state + (state <= prevAnimState ? ", preventLastAnim:true })" : " })");
        } else if (goingOnSlideId != null && !slideId.equals(goingOnSlideId)) {
            jsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + state + ", preventLastAnim:true })";
        } else {
            jsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + state + " })";
        }
        loadJumpToJsUrl(jsUrl, slideId, state);
        VmLog.i(TAG, "toLoad :" + jsUrl + " rT :: " + recentServerTime);
        // Recorded after the call, so the next jump compares against this one.
        prevSlideId = slideId;
        prevAnimState = state;
        VmLog.v(TAG, "toLoad loaded: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
    }

    /**
     * Variant that skips a jump identical to the last one. When the thumbnail already reached this
     * step or beyond, its step becomes the previous state, so the branch below suppresses the last
     * animation.
     */
    private synchronized void loadSlideAndAnimation(String slideId, int state, ThumbnailSlide thumbnailSlide) {
        if (prevSlideId != null && prevSlideId.equals(slideId) && prevAnimState == state) {
            return;
        }
        reloadFullData();
        VmLog.i(TAG, "toLoad b4: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
        if (thumbnailSlide != null && state <= thumbnailSlide.getAnimState()) {
            prevSlideId = slideId;
            prevAnimState = thumbnailSlide.getAnimState();
        }
        VmLog.i(TAG, "toLoad af: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);

        String jsUrl;
        if (prevSlideId != null && prevSlideId.equals(slideId)) {
            jsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + state + (state <= prevAnimState ? ", preventLastAnim:true })" : " })");
        } else if (goingOnSlideId != null && !slideId.equals(goingOnSlideId)) {
            jsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + state + ", preventLastAnim:true })";
        } else {
            jsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + state + " })";
        }
        loadJumpToJsUrl(jsUrl, slideId, state);
        VmLog.i(TAG, "toLoad :" + jsUrl + " rT :: " + recentServerTime);
        prevSlideId = slideId;
        prevAnimState = state;
        VmLog.v(TAG, "toLoad loaded: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
    }

    /**
     * Always suppresses the last animation. Thumbnail taps, swipes and loadPresentingNow use it so
     * the chosen step shows without replay.
     */
    private synchronized void loadSlideAndLastAnimationWithoutAnimate(String slideId, int animState) {
        VmLog.v(TAG, "toLoad : pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
        reloadFullData();
        String jsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState + ", preventLastAnim:true })";
        loadJumpToJsUrl(jsUrl, slideId, animState);
        VmLog.i(TAG, "toLoad :" + jsUrl + " rT :: " + recentServerTime);
        prevSlideId = slideId;
        prevAnimState = animState;
    }
 
    /**
     * Jumps straight to the slide's last animation. The like status is refreshed first when this
     * is the slide last jumped to. It records state 100 in currentSlideDetails and leaves
     * prevSlideId untouched.
     */
    private synchronized void loadSlideWithFullAnimation(String slideId) {
        if (prevSlideId != null && prevSlideId.equals(slideId)) {
            updateCurrentSlideLikeStatus();
        }
        reloadFullData();
        String jsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", jumpToLastAnim:true })";
        loadJumpToJsUrl(jsUrl, slideId, 100);
        VmLog.i(TAG, "toLoad :" + jsUrl);
    }

    /**
     * Replaces the action bar with a transparent custom view. timerText and pexStatusText live in
     * that view, so status updates need this to have run. onHiddenChanged calls it again, which
     * inflates a fresh view.
     */
    private void loadActionBar() {
        actionBar = getActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        View view = getLayoutInflater().inflate(R.layout.action_bar_custom, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT);
        actionBar.setCustomView(view, layoutParams);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        long currentServerTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();
        timerText = (TextView) view.findViewById(R.id.text_timer);
        timerText.setText(ViewMoteUtil.INSTANCE.getTimerText(scheduledTime, currentServerTime));
        startTimer();
        pexStatusText = (TextView) view.findViewById(R.id.pex_status_text);
    }

    /**
     * Shows the menu group. For broadcast talks it restores the mic item from the current final
     * mic state; non-broadcast talks keep it hidden.
     */
    private void showAllActionBarMenuItems() {
        if (presentationMenu != null) {
            presentationMenu.setGroupVisible(R.id.presentation_menu_group, true);
        }
        if (broadcastTalk) {
            onMicFinalStateChange(OpenTokStates.INSTANCE.micFinalState.get());
        } else {
            disableMicAction();
        }
    }

    /**
     * Hides the menu group and the mic item while a status message occupies the action bar.
     */
    private void hideAllActionBarMenuItems() {
        if (presentationMenu != null) {
            presentationMenu.setGroupVisible(R.id.presentation_menu_group, false);
        }
        disableMicAction();
    }

    /**
     * Progress only moves forward, and 100 is shown as 98, because the page counts as fully loaded
     * only when onLoadedFirst sets 100. Example: reports of 40, 30 and 100 show 40, 40 and 98.
     */
    final class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress <= 100 && newProgress > myProgress) {
                myProgress = newProgress;// Update trackers only if new progress value is higher
                if (myProgress == 100) {
                    myProgress = 98;
                }
                progressCount.setText(String.valueOf(myProgress));//Display the updated progress
            }
        }
    }

    /**
     * Uses an identity comparison: true only when the clicked thumbnail is the adapter's
     * current-slide object and also the last in the list. The page then jumps to the presenter's
     * exact step.
     */
    private boolean loadPresentingNow() {
        ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
        if (clickedPosition != null && clickedPosition == thumbnailAdapter.getCurrentSlidePostion()) {
            if (clickedPosition.getListPosition() == thumbnailAdapter.getCount() - 1) {
                loadSlideAndLastAnimationWithoutAnimate(goingOnSlideId, goingOnAnimState);
                return true;
            }
        }
        return false;
    }

    /**
     * Like failures redraw the thumbnails and, if the buttons were left disabled, restore the
     * stored like state. A failed access request re-enables the mic tap, and a failed question
     * shows not received.
     */
    @Override
    public void onPexError(PEXUtility.SuccessResult whichRequest, PexErrorResponse errorResponse2) {
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
        switch (whichRequest) {
            case LIKE_OR_UNLIKE:
                thumbnailAdapter.notifyDataSetChanged();
                if (!likeSlideBtn.isEnabled()) {
                    updateCurrentSlideLikeStatus();
                    likeSlideBtn.setEnabled(true);
                    webLikeSlideBtn.setEnabled(true);
                }
                break;
            case ACCESS_REQUEST:
                micItemClickLayout.setOnClickListener(micClickListener);
                break;
            case AUDIENCE_QUESTION:
                updateUIOnAskedQuesStatus(false);
                break;
        }
    }

    /**
     * loadWebView runs first because later lookups and listeners use the WebView. asyncTasks is
     * created here as a synchronized set shared by the tasks and clearTasks.
     */
    private void initViews() {
        loadWebView();
        questionDialog = new QuestionDialog(getBaseActivity(), talkId);

        lightTheme = ViewMoteUtil.INSTANCE.getVmTheme(getContext()) == ThemeUtils.VmTheme.THEME_LIGHT.getNumVal();
        asyncTasks = Collections.synchronizedSet(new HashSet<>());

        initMic();

        progressCount = (TextView) findViewById(R.id.progress_text);

        noNetworkLayout = findViewById(R.id.no_network_layout);
        restrictedNtkText = (TextView) findViewById(R.id.network_restricted_text);
        showLoadingProgress = (ProgressBar) findViewById(R.id.load_presentation_progress);
        publisherVideoView = (ViewGroup) findViewById(R.id.publisher_video_container);
        screenShareVideoView = (ViewGroup) findViewById(R.id.screenshare_video_container);
        thumbnailList = (ThumbnailListView) findViewById(R.id.horizontal_listview);
        thumbnailList.setThumbnailScrollListener(thumbnailScrollListener);
        thumbnailList.setThumbnailItemClickListener(thumbnailClickListener);

        talkStatusDetailsFlipper = (ViewFlipper) findViewById(R.id.presentation_screenshare_details_flipper);
        detailsThumbnailFlipper = (ViewFlipper) findViewById(R.id.details_thumbnail_flipper);
        currentlyRunningStatusText = (TextView) findViewById(R.id.currently_projected_status_text);

        retryOpenTokButton = (Button) findViewById(R.id.retry_opentok_btn);
        retryOpenTokButton.setVisibility(View.GONE);

        // The session name replaces the topic; it is empty when there is no session.
        talkTopic = TalkDetails.INSTANCE.session != null ? TalkDetails.INSTANCE.session.sessionName : "";
        talkTopicText = (TextView) findViewById(R.id.presentation_header_text);
        talkTopicText.setText(talkTopic);

        talkAuthorText = (TextView) findViewById(R.id.presentation_author_name_text);
        talkAuthorText.setText(talkAuthor);

        peopleLikesText = (TextView) findViewById(R.id.people_likes_text);
        heartView = findViewById(R.id.ic_heart_1);
        meAndPeopleLikesView = findViewById(R.id.people_likes_compound_layout);
        meAndPeopleLikesText = (TextView) findViewById(R.id.people_likes_before_text);

        presentationRefreshView = findViewById(R.id.refresh_network_layout);
        presentationRefreshBtn = presentationRefreshView.findViewById(R.id.refresh_view);
        likeSlideBtn = (ImageButton) findViewById(R.id.action_like_slide_btn);
        askQuesWebBtn = (ImageButton) findViewById(R.id.action_web_ques_btn);
        dummyActionBarLayout = findViewById(R.id.dummy_action_bar);
        presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_presentation_details_layout);
        fullScnTalkTopicText = (TextView) findViewById(R.id.full_scn_presentation_header_text);
        fullScnPeopleLikesText = (TextView) findViewById(R.id.full_scn_people_likes_text);
        fullScnSyncView = findViewById(R.id.action_web_sync_btn);
        fullScnSyncSeparator = findViewById(R.id.separator_fs_1);

        fullScnHeartView = findViewById(R.id.full_scn_heart_1);
        fullScnMeAndPeopleLikesView = findViewById(R.id.full_scn_people_likes_compound_layout);
        fullScnMeAndPeopleLikesText = (TextView) findViewById(R.id.full_scn_people_likes_before_text);
        networkStatusLandscapeText = (TextView) findViewById(R.id.network_status_landscape_text);
        webLikeSlideBtn = (ImageButton) findViewById(R.id.action_web_like_slide_btn);
        webLikeSlideBtn.setOnClickListener(clickListener);

        slideUpIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_in);
        slideDownOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_out);

        scaleInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.audience_key_scale_in);
        scaleOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.audience_key_scale_out);
        scaleInAnim.setAnimationListener(scaleAnimationListener);
        scaleOutAnim.setAnimationListener(scaleAnimationListener);

        blackSeparator = findViewById(R.id.black_separator_1);
        presentationInfoLayout = findViewById(R.id.presentation_info_layout);
        closeOnTouchView = findViewById(R.id.close_on_touch_view);
        presentationInfoAlone = findViewById(R.id.info_layout_alone);
        audienceKeyLayout = findViewById(R.id.audience_key_layout);
        presentationDetailsLayout = findViewById(R.id.presenter_details_layout);
        presentationInfoAlone.setOnTouchListener(infoTouchListener);

        audienceKeyText = (TextView) findViewById(R.id.audience_key_value_text);
        presentationNameText = (TextView) findViewById(R.id.presentation_name_text);
        thumbnailPresenterImg = (ImageView) findViewById(R.id.thumbnail_presenter_img);
        presenterNameText = (TextView) findViewById(R.id.text_presenter_name);

        audienceKeyText.setOnLongClickListener(longClickListener);
        presentationRefreshBtn.setOnClickListener(clickListener);
        likeSlideBtn.setOnClickListener(clickListener);
        fullScnSyncView.setOnClickListener(clickListener);
        retryOpenTokButton.setOnClickListener(clickListener);
    }

    /**
     * Binds both mic layouts, sets whether the talk is a broadcast, and makes their status texts
     * and buttons auto-size uniformly.
     */
    private void initMic() {
        micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));

        micAccessLayoutNormalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutModalBinding.setIsBroadcast(broadcastTalk);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal,
                TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    /**
     * Acts on the stored like row. CREATE sends a new like; LIKED sends an unlike update for the
     * viewer's existing like resource; UNLIKED re-likes it. The UI updates before the server
     * answers.
     */
    public void changeLikeStatusForSlide(String slideId) {
        VmLog.i(TAG, "Like clicked");
        LikeInfoRowStatus likeStatusForSlide = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId,
                ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        switch (likeStatusForSlide) {
            case CREATE:
                changeUILikeStatus(true, slideId);
                PEXUtility.getInstance().sendPEXLikeRequest(talkId, slideId, "true", TalkDetails.INSTANCE.embedSource);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
            case LIKED:
                changeUILikeStatus(false, slideId);
                String emotionalResourceId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId
                        , ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(talkId, emotionalResourceId,
                        slideId, "false");
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNLIKED_SLIDE);
                break;
            case UNLIKED:
                changeUILikeStatus(true, slideId);
                String emotionalResourceIdNew = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId
                        , ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(talkId, emotionalResourceIdNew,
                        slideId, "true");
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
            default:
                break;
        }
    }

    /**
     * Optimistic update: it disables both buttons until a like response or error re-enables them,
     * and shows the stored count adjusted by one. Example: with a stored count of 3, liking shows
     * 4 with the you-and-people text.
     */
    private void changeUILikeStatus(boolean positiveUnLike, String slideId) {
        likeSlideBtn.setEnabled(false);
        webLikeSlideBtn.setEnabled(false);
        int likesCount = ViewmoteDBContract.getInstance().getAudienceLikeCountForSlideId(slideId);
        if (positiveUnLike) {
            likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
            webLikeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
            likesCount = likesCount + 1;
        } else {
            likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
            webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
            likesCount = likesCount - 1;
        }
        // Bounces whichever like button the current orientation shows.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewMoteUtil.INSTANCE.makeBounceAnimation(likeSlideBtn);
        } else {
            ViewMoteUtil.INSTANCE.makeBounceAnimation(webLikeSlideBtn);
        }
        updateAudienceLikesDetails(likesCount, positiveUnLike);
    }

    private void showFullScreenSync() {
        fullScnSyncView.clearAnimation();
        fullScnSyncView.setVisibility(View.VISIBLE);
        fullScnSyncSeparator.setVisibility(View.VISIBLE);
    }

    private void hideFullScreenSync() {
        fullScnSyncView.clearAnimation();
        fullScnSyncView.setVisibility(View.GONE);
        fullScnSyncSeparator.setVisibility(View.GONE);
    }

    private void flipThumbnailsAndDetails()// Toggle between the current slide details and the thumbnails
    {
        if (detailsThumbnailFlipper.getDisplayedChild() == 1)// if show thumbnails is visible
        {
            showCurrentlyPresenting();// Flip back to show current slide in center in flipper
            return;
        }
        detailsThumbnailFlipper.setDisplayedChild(1);// Show thumbnails
        scrollThumbsToLast();
    }

    /**
     * Scrolls to the last thumbnail after the given delay; the overload without a delay uses 50
     * ms.
     */
    private void scrollThumbsToLast(int delay) {
        delayedRunnable.setToPosition(thumbnailAdapter.getCount() - 1);// Scroll to the last item
        thumbnailList.postDelayed(delayedRunnable, delay);
    }

    private void scrollThumbsToLast() {
        delayedRunnable.setToPosition(thumbnailAdapter.getCount() - 1);// Scroll to the last item
        thumbnailList.postDelayed(delayedRunnable, 50);
    }

    /**
     * Rebuilds the WebView state. It deletes the WebView databases, enables JavaScript and DOM
     * storage, picks the client by useLazyLoading, and exposes WebInterface as window.Android, the
     * name the injected JavaScript calls.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        getActivity().deleteDatabase("webview.db");
        getActivity().deleteDatabase("webviewCache.db");

        webInterface = new WebInterface();
        presentationWebView = (WebView) findViewById(R.id.mobile_presentation_wv);
        ViewMoteUtil.INSTANCE.initializeCookies(getContext(), presentationWebView);// Cookie management

        presentationWebView.getSettings().setLoadWithOverviewMode(true);
        presentationWebView.getSettings().setJavaScriptEnabled(true);
        presentationWebView.getSettings().setDomStorageEnabled(true);
        presentationWebView.getSettings().setUseWideViewPort(false);
        presentationWebView.setHorizontalScrollBarEnabled(false);
        presentationWebView.setVerticalScrollBarEnabled(false);
        addPresentationWebViewZoom();
        presentationWebView.clearCache(true);

        presentationWebView.setWebChromeClient(new ViewPresentationFragment.CustomWebChromeClient());
        presentationWebView.setWebViewClient(useLazyLoading ? new ViewPresentationFragment.PaginationWebViewClient() : new ViewPresentationFragment.CustomWebViewClient());
        presentationWebView.addJavascriptInterface(webInterface, "Android");

        presentationWebView.loadUrl("about:blank");

        String userAgent = presentationWebView.getSettings().getUserAgentString();
        VmLog.v(TAG, "userAgent :: " + userAgent);
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        webViewTouchListener();
    }

    /**
     * Saves a scaled bitmap of the WebView only for presentation talks and while saving is
     * enabled.
     */
    private void takeScreenshot() {
        if (!saveToDiskEnabled) {
            return;
        }
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        boolean shouldTakeScreenshot = false;
        if (saveToDiskEnabled && runningTalk != null && runningTalk.resourceType == 1) {
            shouldTakeScreenshot = true;
        }
        if (shouldTakeScreenshot) {
            SaveToDisk.INSTANCE.saveScaledBitmapFromView(presentationWebView, getString(R.string.snapshot_presentation));
        }
    }

    private boolean isSaveToDiskEnabled() {// Call count is kept in the topic text's tag
        if (!saveToDiskEnabled) {
            Object tag = talkTopicText.getTag();
            if (tag == null)// First call
            {
                talkTopicText.setTag(1);
            } else if (tag instanceof Integer) {
                Integer val = (Integer) tag;
                // Example: the second call stores 2 and keeps saving off; the third stores 3 and
                // turns it on.
                val++;
                talkTopicText.setTag(new Integer(val));
                saveToDiskEnabled = val >= 3;// Enabled again from the third call on
            }
        }
        return saveToDiskEnabled;
    }

    /**
     * The status text and the menu items share the action bar. Showing a status hides all menu
     * items until pexStatusRunnable restores them.
     */
    private void setPexText(int id) {
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(id);
        hideAllActionBarMenuItems();
    }

    private void setPexText(String text) {
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(text);
        hideAllActionBarMenuItems();
    }

    /**
     * Every touch on the page goes through the gesture detector, so PresentationViewListener
     * handles swipes, taps and double taps. Long-click haptics are switched off.
     */
    public void webViewTouchListener() {
        final PresentationViewListener listener = new PresentationViewListener();
        final GestureDetector detector = new GestureDetector(listener);
        presentationWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
        presentationWebView.setOnLongClickListener(longClickListener);
        presentationWebView.setLongClickable(false);
        presentationWebView.setHapticFeedbackEnabled(false);
    }

    /**
     * Starts with an empty thumbnail list; thumbnails are added as slides arrive.
     */
    public void setThumbnailsAdapter() {
        thumbnailAdapter = new FragmentThumbnailArrayAdapter(getContext(), talkId, thumbAdapterInterface, new ArrayList<>());
        thumbnailList.setAdapter(thumbnailAdapter);
    }

    /**
     * Posted so the zoom runs on the WebView's queue.
     */
    private void zoomInPresentation() {
        if (presentationWebView != null) {
            presentationWebView.post(zoomInRunnable);
        }
    }

    private void zoomOutPresentation() {
        if (presentationWebView != null) {
            presentationWebView.post(zoomOutRunnable);
        }
    }

    /**
     * Moves one thumbnail away from the clicked one, within the list bounds. Example: with 5
     * thumbnails and position 4 clicked, next would be 5, which is not below 5, so nothing
     * happens; previous moves to 3. Nothing happens before any thumbnail has been clicked.
     */
    private void loadAvailableSlideOnSwipe(boolean isNext) {
        ThumbnailSlide clickedThumb = thumbnailAdapter.getClickedPosition();
        if (clickedThumb != null) {
            int listPosition = clickedThumb.getListPosition();
            if (isNext) {
                int nextPosition = listPosition + 1;
                if (nextPosition < thumbnailAdapter.getCount()) {
                    moveSlideTo(nextPosition);
                    return;
                }
            }
            if (!isNext && listPosition > 0) {
                int newPosition = listPosition - 1;
                moveSlideTo(newPosition);
            }
        }
    }

    /**
     * Updates the selection and labels at once but debounces the page jump. Each call cancels the
     * previous pending swipeRunnable and posts a new one 400 ms out, so a quick series of swipes
     * loads only the last slide.
     */
    private synchronized void moveSlideTo(final int position) {
        final ThumbnailSlide thumbSlide = thumbnailAdapter.getThumbnailList().get(position);
        final String newSlideId = thumbSlide.getSlideId();
        final int newAnimState = thumbSlide.getAnimState();

        thumbSlide.setListPosition(position);
        thumbnailAdapter.setClickedPosition(thumbSlide);
        setCurrentThumbnailSlideId(thumbSlide);

        // The label shows the slide's adapter position.
        final int slidePosition = thumbnailAdapter.getPosition(thumbSlide);

        talkTopicText.setText("Slide " + slidePosition);

        /**
         * full screen variables
         */
        fullScnTalkTopicText.setText("Slide " + slidePosition);
        updatePresentingNowInFullScreen(slidePosition);

        clearLikesLayout();
        webLikeSlideBtn.setEnabled(false);
        fullScnPeopleLikesText.setVisibility(View.VISIBLE);
        fullScnPeopleLikesText.setText(R.string.loading_slide);

        // Portrait scrolls the strip; landscape shows the full-screen details instead.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (swipedFirst) {
                thumbnailList.bringToMiddle(position);
            } else {
                delayedRunnable.setToPosition(position);
                thumbnailList.postDelayed(delayedRunnable, 50);
                swipedFirst = true;
            }

            // Only a child currently on screen can be restyled directly.
            View prevSlideChild = getChildWithSlidePosition(position);
            if (prevSlideChild != null) {
                thumbnailAdapter.applyClickedPosition(thumbSlide, (FragmentThumbnailArrayAdapter.ViewHolder) prevSlideChild.getTag());
            }
        } else {
            showPresentationDetailsInFullView(true);
        }

        if (swipeRunnable != null) {
            thumbnailList.removeCallbacks(swipeRunnable);
        }

        // The delayed load also reports the move to the adapter's engagement tracking.
        swipeRunnable = new Runnable() {
            @Override
            public void run() {
                if (!loadPresentingNow()) {
                    loadSlideAndLastAnimationWithoutAnimate(newSlideId, newAnimState);
                }
                thumbnailAdapter.updateEngagement(position, thumbSlide);
            }
        };
        thumbnailList.postDelayed(swipeRunnable, 400);
    }

    /**
     * Shows the "presenting now" label and hides the sync control when the last slide is the current one.
     */
    private void updatePresentingNowInFullScreen(int slidePosition) {
        ThumbnailSlide clickedThumb = thumbnailAdapter.getClickedPosition();
        if (clickedThumb != null && clickedThumb == thumbnailAdapter.getCurrentSlidePostion()
                && clickedThumb.getListPosition() == (thumbnailAdapter.getCount() - 1)) {
            fullScnTalkTopicText.setText(String.format(getString(R.string.presenting_now_full_scn), slidePosition));
            hideFullScreenSync();
        } else {
            showFullScreenSync();
        }
    }

    /**
     * Scans only the visible children by their ViewHolder position, and returns null when the
     * slide is scrolled off.
     */
    private View getChildWithSlidePosition(int toPosition) {
        for (int i = 0; i < thumbnailList.getChildCount(); i++) {
            View child = thumbnailList.getChildAt(i);
            if (((FragmentThumbnailArrayAdapter.ViewHolder) child.getTag()).position == toPosition) {
                return child;
            }
        }
        return null;
    }

    private void setProgressVisibility(int visibility) {
        showLoadingProgress.setVisibility(visibility);
        progressCount.setVisibility(visibility);
    }

    /**
     * Points presentationDetailsFullScreenLayout at the screen-share controls;
     * assignFullScreenDetailsLayout switches it back for presentation talks.
     */
    private void initScreenShareFullScreenControls() {
        presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_screenshare_details_layout);
        fsSpeakerBtn = (ImageButton) presentationDetailsFullScreenLayout.findViewById(R.id.action_fs_speaker_btn);
        fsVideoBtn = (ImageButton) presentationDetailsFullScreenLayout.findViewById(R.id.action_fs_video_btn);
        fsSpeakerBtn.setOnClickListener(clickListener);
        fsVideoBtn.setOnClickListener(clickListener);
    }

    /**
     * The icon follows the toggle result returned by OpenTok.
     */
    private void setFsAudioBtnState(boolean isAudioOn) {
        fsSpeakerBtn.setImageResource(isAudioOn ? R.drawable.v_volume_up : R.drawable.v_volume_off);
    }

    private void setFsVideoBtnState(boolean isVideoOn) {
        fsVideoBtn.setImageResource(isVideoOn ? R.drawable.ic_video_on : R.drawable.ic_video_off);
    }

    /**
     * Hides whichever layout the field holds now, then switches to the presentation details layout
     * for presentation talks. Other talks keep the current layout.
     */
    private void assignFullScreenDetailsLayout() {
        presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);

        if (isCurrentRunningTalkPresentationType()) {
            presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_presentation_details_layout);
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Showing restarts the 4000 ms auto-hide on every call, and slides in only when the panel is
     * not already shown. Hiding runs the slide-out only if the panel is shown.
     */
    public void showPresentationDetailsInFullView(boolean show) {
        assignFullScreenDetailsLayout();

        presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);
        if (show) {
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);
            if (!isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.startAnimation(slideUpIn);
            }
            presentationDetailsFullScreenLayout.postDelayed(presentationDetailsFullScreenHideAnimation, 4000);
        } else {
            if (isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.post(presentationDetailsFullScreenHideAnimation);
            }
        }
        isFullScreenDetailsShown = show;
    }

    /**
     * Records the slide in the database at once. During a load, the thumbnail is left to the
     * load's own buffering.
     */
    private void processNewSlideImmediatelyWith(ThumbnailSlide slide) {
        ViewmoteDBContract.getInstance().addRowToSlide(slide.getSlideId(), slide.getSlideNo(), ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);
        if (!slideLoadingInProgress) {
            addThumbToAdapterAndSetCurrentSlidePosition(slide);
            updateSlidePosition(slide);
        }

        updateBottomLayout();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.presentation_menu, menu);
        presentationMenu = menu;
        initMicActionItem(menu);
    }

    /**
     * The mic item starts hidden; onMicFinalStateChange or showAllActionBarMenuItems shows it for
     * broadcast talks.
     */
    private void initMicActionItem(Menu menu) {
        if (menu == null) return;

        micMenuItem = menu.findItem(R.id.action_mic_request);
        micItemClickLayout = micMenuItem.getActionView();

        disableMicAction();

        micActionItem = (ImageView) micItemClickLayout.findViewById(R.id.mic_request_button);
        micItemClickLayout.setOnClickListener(micClickListener);
    }

    /**
     * Asks for confirmation only while OpenTok is connected.
     */
    private void sendMicRequest() {
        if (OpenTok.getInstance().isConnected()) {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(getContext()).setMessage(R.string.mic_request_confirmation)
                    .setIconAttribute(android.R.attr.alertDialogIcon).setTitle(R.string.action_mic_request)
                    .setPositiveButton(R.string.mic_request_confirmation_yes, micDialogClickListener)
                    .setNegativeButton(R.string.mic_request_confirmation_no, micDialogClickListener).show();
        } else {
            VmToast.defaultToast(getContext(), R.string.mic_request_cant_complete, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dims the mic and swaps in the in-progress tap handler.
     */
    private void micRequestInProgress() {
        micActionItem.setAlpha(0.3f);
        micItemClickLayout.setOnClickListener(micDisabledClickListener);
    }

    /**
     * Returns while the menu is not inflated. Every call restores the normal tap handler, then
     * picks the mic's visibility from the state's ordinal.
     */
    private void onMicFinalStateChange(OpenTokStates.AccessRequestState accessRequestState) {
        VmLog.e(TAG, "ViewPresentationActivity onMicStateChange :: " + accessRequestState);

        if (micMenuItem == null) return;

        micItemClickLayout.setOnClickListener(micClickListener);
        // cases are AccessRequestState ordinals
        switch (accessRequestState.ordinal()) {
            // Ordinal 1 shows the mic dimmed to 0.3. Ordinal 0 shows it fully only while OpenTok
            // is connected, and otherwise leaves it unchanged. Ordinals 7, 8, 9, 11 and 12 show it
            // fully, and every other ordinal hides it.
            case 1:
                enableMicAction(0.3f);
                break;
            case 0:
                if (OpenTok.getInstance().isConnected()) {
                    enableMicAction(1);
                }
                break;
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
                enableMicAction(1);
                break;
            default:
                disableMicAction();
                break;
        }
    }

    private void disableMicAction() {
        VmLog.i(TAG, "disableMicAction :: ");
        setMenuItemVisibility(micMenuItem, false);
        setViewVisibility(micItemClickLayout, View.GONE);
    }

    /**
     * Non-broadcast talks always hide the mic, whatever opacity is asked for.
     */
    private void enableMicAction(float opacity) {
        VmLog.i(TAG, "enableMicAction :: " + opacity);
        if (broadcastTalk) {
            setViewAlpha(micActionItem, opacity);
            setMenuItemVisibility(micMenuItem, true);
            setViewVisibility(micItemClickLayout, View.VISIBLE);
        } else {
            disableMicAction();
        }
    }

    /**
     * Presenter denial and presenter end show messages; other states are ignored here.
     */
    @Override
    protected void processPrivateAccessRequestAction(final AccessRequest pAccessRequest) {
        if (pAccessRequest != null) {
            VmLog.e(TAG, "processPrivateAccessRequest :: " + pAccessRequest.accessRequestState);
            switch (pAccessRequest.accessRequestState) {
                case PRESENTER_DENIED_USER_REQUEST:
                    VmToast.makeActionBarText(getContext(), R.string.mic_presenter_denied, Toast.LENGTH_SHORT).show();
                    break;
                case PRESENTER_ENDS:
                    VmToast.makeActionBarText(getContext(), R.string.mic_presenter_revoked, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Picks one of four texts from the count and from whether the viewer liked the slide: you
     * alone, you and N, one person, or N people. The portrait and full-screen views are kept in
     * step. A count of 0 or below clears the layout.
     */
    private void updateAudienceLikesDetails(int activeAudienceCount, boolean meLiked) {
        if (activeAudienceCount > 0) {
            if (meLiked && activeAudienceCount == 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);
                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);
                peopleLikesText.setText(R.string.you_loves_slides);
                fullScnPeopleLikesText.setText(R.string.you_loves_slides);
            } else if (meLiked && activeAudienceCount > 1) {
                peopleLikesText.setVisibility(View.GONE);
                heartView.setVisibility(View.GONE);
                fullScnPeopleLikesText.setVisibility(View.GONE);
                fullScnHeartView.setVisibility(View.GONE);
                meAndPeopleLikesView.setVisibility(View.VISIBLE);
                fullScnMeAndPeopleLikesView.setVisibility(View.VISIBLE);
                meAndPeopleLikesText.setText(String.format(getString(R.string.you_and_people_loves_slides_before), activeAudienceCount));
                fullScnMeAndPeopleLikesText.setText(String.format(getString(R.string.you_and_people_loves_slides_before), activeAudienceCount));
            } else if (!meLiked && activeAudienceCount == 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);
                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);
                peopleLikesText.setText(R.string.person_loves_slides);
                fullScnPeopleLikesText.setText(R.string.person_loves_slides);
            } else if (!meLiked && activeAudienceCount > 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);
                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);
                peopleLikesText.setText(String.format(getString(R.string.people_loves_slides), activeAudienceCount));
                fullScnPeopleLikesText.setText(String.format(getString(R.string.people_loves_slides), activeAudienceCount));
            }
        } else {
            clearLikesLayout();
        }
    }

    /**
     * Resets both like displays and the landscape like icon to the unliked state.
     */
    private void clearLikesLayout() {
        heartView.setVisibility(View.INVISIBLE);
        peopleLikesText.setVisibility(View.GONE);
        fullScnPeopleLikesText.setVisibility(View.INVISIBLE);
        fullScnHeartView.setVisibility(View.GONE);
        meAndPeopleLikesView.setVisibility(View.GONE);
        fullScnMeAndPeopleLikesView.setVisibility(View.GONE);
        webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
    }

    public void updateBottomLayout() {
        updateCurrentSlideLikeStatus();
    }

    /**
     * Refreshes only when the given slide is the one currently shown.
     */
    private void updateCurrentSlideLikeStatus(String slideId) {
        String curThumbId = getCurrentThumbnailSlideId();
        if (curThumbId != null && curThumbId.length() != 0) {
            if (slideId != null && curThumbId.equals(slideId)) {
                updateCurrentSlideLikeStatus();
            }
        }
    }

    /**
     * Reads the like state and counts from the database. The landscape like button is enabled only
     * while PEX is connected.
     */
    private void updateCurrentSlideLikeStatus() {
        String curThumbId = getCurrentThumbnailSlideId();
        if (curThumbId != null && curThumbId.length() != 0) {
            LikeInfoRowStatus status = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(curThumbId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
            switch (status) {
                case LIKED:
                    likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                    webLikeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                    break;
                default:
                    likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                    webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                    break;
            }
            webLikeSlideBtn.setEnabled(PEXUtility.getInstance().isConnected());
            updateAudienceLikesDetails(ViewmoteDBContract.getInstance().getAudienceLikeCountForSlideId(curThumbId), ViewmoteDBContract.getInstance().getMyLikeStatusForSlideId(curThumbId));
        }
    }

    /**
     * While the initial presentation load runs, the minimize call is skipped. Otherwise it is
     * sent, and a successful reply starts the resume timer.
     */
    @Override
    public void onViewerMinimized() {
        if (isCurrentRunningTalkPresentationType() && slideLoadingInProgress) {
            VmLog.e(TAG, "CurrentRunningTalkPresentationType && slideLoadingInProgress.. So userMinimized api not called");
            return;
        }
        new UserEngagementTask(UserEngagement.USER_MINIMIZED).execute();
        isUserTimedOut = false;
    }

    @Override
    public void onViewerResumed() {
        if (isUserMinimized) {
            onUserResumed();
        }
    }

    /**
     * Flushes the installed HTTP response cache, if there is one.
     */
    private void removeCache() {
        final HttpResponseCache cache = HttpResponseCache.getInstalled();
        if (cache != null) {
            cache.flush();
        }
    }

    private void asyncPresentationExit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPresentationExit(true);
            }
        });
    }

    /**
     * Info toggles the overlay, reloading the details before scale-in. Exit asks for confirmation
     * and, on yes, leaves with a proper-quit call. Every item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_presentation_info) {
            if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
                presentationInfoAlone.startAnimation(scaleOutAnim);
            } else {
                loadPresentationDetails();
                presentationInfoLayout.setVisibility(View.VISIBLE);
                presentationInfoAlone.startAnimation(scaleInAnim);
            }
        } else if (item.getItemId() == R.id.menu_action_exit_presentation) {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(getActivity()).setMessage(R.string.exit_presentation_confirmation).setTitle(R.string.exit_presentation_title)
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setPositiveButton(R.string.exit_presentation_confirmation_yes, dialogClickListener)
                    .setNegativeButton(R.string.exit_presentation_confirmation_no, dialogClickListener).show();
        }
        return true;
    }

    /**
     * Resets the talk data and quits PEX.
     */
    private void revertSettings() {
        ViewMoteUtil.INSTANCE.resetTalkData();
        PEXUtility.getInstance().quitPex();
    }

    /**
     * Does nothing while the fragment is already being removed. It shows a progress message,
     * queues the quit work, and 200 ms later asks the host to finish. The proper-quit call runs on
     * the thread pool executor.
     */
    private void onPresentationExit(final boolean postToServer) {

        if (this.isRemoving()) {
            return;
        }
        Runnable presentationExitRunnable = new Runnable() {
            @Override
            public void run() {
                if (postToServer) {
                    new UserEngagementTask(ViewPresentationFragment.UserEngagement.USER_PROPER_QUIT).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_EXIT_PRESENTATION);
                }

                // When the screen is stopped or paused, PEX is also told that the talk is
                // completed.
                if (ViewPresentationFragment.this.isStopped || ViewPresentationFragment.this.isPaused) {
                    PEXUtility.getInstance().sendTalkCompletedMsgToAll();
                }
                ViewPresentationFragment.this.revertSettings();
            }
        };

        Runnable finishRunnable = new Runnable() {
            @Override
            public void run() {
                ViewPresentationFragment.this.fragmentInterface.onPresentationExit();
            }
        };

        showProgress(R.string.logging_out_message);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewPresentationFragment.this.runOnUiThread(presentationExitRunnable);
            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewPresentationFragment.this.runOnUiThread(finishRunnable);
            }
        }, 200);
    }

	/**
	 * Back closes the info overlay if it is open; otherwise it returns to the presenter's slide.
	 */
	public void onBackPressed() {
		if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
			presentationInfoAlone.startAnimation(scaleOutAnim);
		} else {
			showCurrentlyPresenting();
		}
	}

	/**
	 * A disengaged viewer jumps to the presenter's slide, sends a sync message with the talk and
	 * slide ids, and re-engages. Every call resets swipedFirst and scrolls the thumbnails to the
	 * last one.
	 */
	private void showCurrentlyPresenting() {
		if(isDisEngaged) {
			loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
			// sync
			new UserEngagementTask(UserEngagement.USER_SYNCHRONIZED).execute(talkId,
					goingOnSlideId);
			isDisEngaged = false;
			thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
		}
		swipedFirst = false;
		scrollThumbsToLast();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		actionsOnLowMemory();
	}

	/**
	 * With OpenTok connected, the video display is blinded and a message shown. A low-memory event
	 * is tracked in every case.
	 */
	private void actionsOnLowMemory() {
		if(OpenTok.getInstance().isConnected()) {
			OpenTok.getInstance().blindDisplay();

			VmToast.defaultToast(getContext(), R.string.low_memory_alert, Toast.LENGTH_LONG).show();
			JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_OPENTOK_RECEIVED);
		}

		JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_RECEIVED);
	}

	/**
	 * Teardown is posted to the WebView's queue. It clears history and cache, blanks the page,
	 * then pauses, empties and destroys the view.
	 */
	public void destroyWebView() {
		if(presentationWebView != null) {
			presentationWebView.post(new Runnable() {
				@Override
				public void run() {
					if(presentationWebView != null) {
						presentationWebView.clearHistory();

						presentationWebView.clearCache(true);

						// Loads about:blank to reduce the visual flash of the previous content.
						presentationWebView.loadUrl("about:blank");
						presentationWebView.onPause();
						presentationWebView.removeAllViews();
						presentationWebView.destroyDrawingCache();
						presentationWebView.destroy();
					}
				}
			});
		}
	}

	/**
	 * Clears every table in the local database and cancels the pending analytics retry.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		ViewmoteDBContract.getInstance().clearAllTablesData();

		VmLog.i(TAG, "removeCallbacks :: zAnalyticsRunnable");
		removeCallbacks(zAnalyticsRunnable);

	}

	/**
	 * Reads the TimerTimestamps kept in the timer view's tag, cancels its timer, and stores the
	 * start and current times in the arguments under the scheduled-time and current-time keys.
	 * Does nothing before the tag is set.
	 */
	private void saveTimer() {
		if(timerText.getTag() != null) {
			TimerTimestamps timerTimestamps = (TimerTimestamps) timerText.getTag();
			long talkScheduledTime = timerTimestamps.startTime;
			long currentTime = timerTimestamps.currentTime;
			scheduledTime = talkScheduledTime;
			if(timerTimestamps.timer != null) {
				timerTimestamps.timer.cancel();
			}

			if(getArguments() != null) {
				getArguments().putLong("talk_scheduled_time", scheduledTime);
				getArguments().putLong("talk_current_time", currentTime);
			}
		}
	}

	/**
	 * Stops the page, cancels every tracked task with interruption and empties the set. The
	 * pagination thread is told to stop through its flag, which it polls.
	 */
	private void clearTasks() {
		if (presentationWebView != null) {
			presentationWebView.stopLoading();
			presentationWebView.clearView();
		}
		for (AsyncTask<?, ?, ?> asyncTask : asyncTasks) {
			if (asyncTask != null) {
				asyncTask.cancel(true);
			}
		}
		asyncTasks.clear();

		if (paginationThread != null && paginationThread.isAlive()) {
			paginationThread.stop = true;
		}
	}

	/**
	 * Hides the page and the video and shows the refresh layout, naming the current network in the
	 * restricted-network message, then cancels tasks.
	 */
	private void requiresRefresh() {
		setProgressVisibility(View.INVISIBLE);
		setViewVisibility(presentationWebView, View.INVISIBLE);
		publisherVideoView.setVisibility(View.INVISIBLE);
		noNetworkLayout.setVisibility(View.INVISIBLE);
		presentationRefreshView.setVisibility(View.VISIBLE);
		String netwkName = ViewMoteUtil.INSTANCE.getNetworkName();
		String message = getString(R.string.no_connection_restricted, netwkName);
		restrictedNtkText.setText(message);
		clearTasks();
	}

	/**
	 * Called from a resume task's background work. Questions, answers and votes are fetched while
	 * freshQuestionsLoaded is false, and the flag is set only after votes are saved, so a failed
	 * votes call repeats the fetch next time. Then the currently projected question is shown.
	 */
	private void loadAskedAudienceQuestions() {
		if(!ViewMoteUtil.INSTANCE.freshQuestionsLoaded) {
			AudienceQuestionsResponse audienceQuestions = APIUtility.INSTANCE.getAudienceQuestions(talkId);
			if (audienceQuestions != null && audienceQuestions.getResponseCode() == 200) {
				ViewmoteDBContract.getInstance().postAskedQuestions(audienceQuestions.audienceQuestions);
				ViewmoteDBContract.getInstance().postPresenterAnswers(audienceQuestions.presenterAnswers);
			}

			QuestionVotesResponse questionVotes = APIUtility.INSTANCE.getQuestionVotes(talkId);
			if (questionVotes != null && questionVotes.getResponseCode() == 200) {
				if(questionVotes.votes != null) {
					ViewmoteDBContract.getInstance().saveAudienceVotes(questionVotes.votes);
					ViewMoteUtil.INSTANCE.freshQuestionsLoaded = true;
				}
			}
		}

		AudienceQuestion currentlyProjectedQuestion = ViewmoteDBContract.getInstance().getCurrentlyProjectedQuestion();
		questionDialog.onNewAudienceQuestion(currentlyProjectedQuestion, true);
	}

	/**
	 * Completes the initial load. It flushes buffered thumbnails and queued slide changes and
	 * refreshes likes. If the load is still marked as running, it replays the last jump, sets
	 * progress to 100, announces that the viewer joined and clears slideLoadingInProgress;
	 * landscape then flashes the full-screen details.
	 */
	private void onLoadedFirst() {
		processThumbsAddedOnLoad();
		processSlidesAddedOnLoadingLostData();
		updateCurrentSlideLikeStatus();
		thumbnailAdapter.refreshMyLikes();

		if (slideLoadingInProgress) {
			loadJsCurrentSlideDetails();
			progressCount.setText("100");
			myProgress = 100;
			callUserJoinedForMe();
			slideLoadingInProgress = false;
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				showPresentationDetailsInFullView(true);
			}
		}
		// Online, the page-not-loaded listener is removed, so later drops go to the regular PEX
		// listener.
		if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
			myProgress = 100;
			VmLog.i(TAG, "pageNotLoadedListener removed :: onLoadedFirst");
			removeListener(pageNotLoadedListener);
		}
	}

	/**
	 * Adds buffered thumbnails in arrival order, empties the buffer and relabels the current
	 * slide.
	 */
	private void processThumbsAddedOnLoad() {
		VmLog.i(TAG, "Adding lost :: processThumbsAddedOnLoad :: " + thumbsAddedOnLoad);
		for (ThumbnailSlide thumbnailSlide : thumbsAddedOnLoad) {
			addThumbToAdapterAndSetCurrentSlidePosition(thumbnailSlide);
		}
		thumbsAddedOnLoad.clear();
		updateSlidePosition(currentThumbnailSlide);
	}

	/**
	 * The task sets isUserJoined after sending, so later calls send nothing.
	 */
	private void callUserJoinedForMe() {
		if(!isUserJoined) {
			new UserEngagementTask(UserEngagement.USER_JOINED).execute(goingOnSlideId);
		}
	}
	/**
	 * Clears the slide's bitmap before adding it. While the viewer is engaged, the presenter's
	 * slide becomes the adapter's current slide.
	 */
	protected void addThumbToAdapterAndSetCurrentSlidePosition(ThumbnailSlide thumbnailSlide) {
		thumbnailSlide.setThumbnailBitmap(null);
		thumbnailAdapter.add(thumbnailSlide);
		if(!isDisEngaged) {
			if(thumbnailSlide.getSlideId().equals(goingOnSlideId)) {
				thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
			}
		}
	}

	/**
	 * Null thumbnails are ignored; the label uses the adapter position.
	 */
	private void updateSlidePosition(ThumbnailSlide thumbnailSlide) {
		if(thumbnailSlide == null) {
			return;
		}
		if(slideChanged && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			showPresentationDetailsInFullView(true);
		}
		int slidePosition = thumbnailAdapter.getPosition(thumbnailSlide);
		talkTopicText.setText("Slide ".concat(String.valueOf(slidePosition)));
		fullScnTalkTopicText.setText("Slide ".concat(String.valueOf(slidePosition)));
		updatePresentingNowInFullScreen(slidePosition);
	}

	/**
	 * Posts each queued runnable to the UI thread in queue order, then empties the queue and
	 * clears loadingLostData.
	 */
	public void processSlidesAddedOnLoadingLostData() {
		VmLog.v(TAG, "Adding lost runnables to UI thread ::" + lostRunnables.size());
		for(Runnable runnable : lostRunnables) {
			runOnUiThread(runnable);
		}
		lostRunnables.clear();
		loadingLostData = false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		showViewsBasedOnOrientation();
	}

	/**
	 * Landscape hides the system bars, action bar and details, and shows the landscape status when
	 * a status is up. Portrait restores them and hides the full-screen panel.
	 */
	private void showViewsBasedOnOrientation() {
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			hideSystemBars(true);
			actionBar.hide();
			presentationInfoLayout.setVisibility(View.GONE);
			dummyActionBarLayout.setVisibility(View.GONE);
			talkStatusDetailsFlipper.setVisibility(View.GONE);
			blackSeparator.setVisibility(View.GONE);
			if(pexStatusText.getVisibility() == View.VISIBLE) {
				networkStatusLandscapeText.setVisibility(View.VISIBLE);
			}
		} else {
			hideSystemBars(false);
			actionBar.show();
			talkStatusDetailsFlipper.setVisibility(View.VISIBLE);
			blackSeparator.setVisibility(View.VISIBLE);
			networkStatusLandscapeText.setVisibility(View.INVISIBLE);
			presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);
			presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
			// Thumbnails are refreshed after 100 ms, and the clicked one is re-centred after 500
			// ms.
			thumbnailList.postDelayed(thumbnailAdapter.notifyChangedRunnable, 100);
			ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
			if (clickedPosition != null) {
				delayedRunnable.setToPosition(clickedPosition.getListPosition());
				thumbnailList.postDelayed(delayedRunnable, 500);
			}
		}
		// Both orientations reset the zoom.
		zoomOutPresentation();
	}

	/**
	 * Landscape re-hides the system bars after returning from another screen.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			hideSystemBars(true);
		}
		switch (requestCode) {
			case AudienceChatActivity.AUDIENCE_CHAT:
				if (newChatDotView != null) {
					newChatDotView.setVisibility(View.INVISIBLE);
				}
				break;
			case 100:
				// -1 is Activity.RESULT_OK
				if (resultCode == Activity.RESULT_OK) {
					updateUIOnAskedQuesStatus(true);
				}
				break;
			case LoginActivity.LOGIN_REQUEST:
				VmLog.v(TAG, "LOGIN_REQUEST :: " + String.valueOf(resultCode));
				if (resultCode == Activity.RESULT_OK) {
					onLoginSuccess();
				}
			// LOGIN_REQUEST falls into default, which does nothing more.
			default:
				break;
		}
	}

	private void onLoginSuccess() {
		VmLog.i(TAG, "LoginSuccess - Todo");

	}

	/**
	 * Shows the outcome in the action bar and, in landscape, in the landscape status text along
	 * with the full-screen details. The message is hidden after 2500 ms.
	 */
	private void updateUIOnAskedQuesStatus(boolean isSubmittedToAudience) {
		if (isSubmittedToAudience) {
			setPexText(R.string.pex_presenter_received);
		} else {
			setPexText(R.string.pex_presenter_not_received);
		}
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

			hideSystemBars(true);
			networkStatusLandscapeText.setVisibility(View.VISIBLE);
			if (isSubmittedToAudience) {
				networkStatusLandscapeText.setText(R.string.pex_presenter_received);
			} else {
				networkStatusLandscapeText.setText(R.string.pex_presenter_not_received);
			}
			showPresentationDetailsInFullView(true);
		}
		pexStatusText.postDelayed(pexStatusRunnable, 2500L);
	}

	/**
	 * Clears the stored ids, resets talk data and PEX, and asks the host to reopen the app fresh.
	 */
	private void justCloseScreen() {
		ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
		revertSettings();

		fragmentInterface.requestOpenAppFresh();
	}

	@Override
	public void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean isInitialQuesLoadedFromDB) {
		questionDialog.onNewAudienceQuestion(audienceQuestion, isInitialQuesLoadedFromDB);
		VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + this.getClass().getSimpleName());
	}

	@Override
	public void onQuestionStatusChanged(AudienceQuestionResponse questionResponse) {
	}

	/**
	 * Null slides, or slides without an id, leave the current one unchanged.
	 */
	private void setCurrentThumbnailSlideId(ThumbnailSlide currentThumbnailSlide) {
		if(currentThumbnailSlide != null && currentThumbnailSlide.getSlideId() != null) {
			this.currentThumbnailSlide = currentThumbnailSlide;
		}
	}

	/**
	 * Returns an empty string when no slide is current.
	 */
	private String getCurrentThumbnailSlideId() {
		return currentThumbnailSlide != null ? currentThumbnailSlide.getSlideId() : "";
	}

	/**
	 * A non-200 response whose error code is ST_103 deletes the registered-talk row for the
	 * session; exceptions are only printed.
	 */
	private void onProperQuitResponse(AudienceQuitResponse audienceQuit) {
		try {
			if(audienceQuit != null) {
				if (audienceQuit.responseCode != 200) {
					if (audienceQuit.error != null && audienceQuit.error.code.equals("ST_103")) {
						ViewmoteDBContractAsync.deleteRegisteredTalk(TalkDetails.INSTANCE.talk.sessionId);
					}
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * In landscape, any interaction while the details are shown restarts their auto-hide.
	 */
	public void onUserInteraction() {
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && isFullScreenDetailsShown) {
			showPresentationDetailsInFullView(true);
		}
	}

	private void recreate() {

	}

	/**
	 * When shown again, it rebuilds the action bar and the mic item and restores the menu.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		if(!hidden) {
			loadActionBar();
			initMicActionItem(presentationMenu);
			showAllActionBarMenuItems();

		}
	}

	private void preResume() {

	}

	@Override
	protected void processPrivateAnswer(PresenterAnswer presenterAnswer) {
	}

	private void addPresentationWebViewZoom() {

	}

    /**
     * One task per engagement call. Background work talks to the server or to PEX, and
     * onPostExecute updates state on the UI thread. Every instance registers in asyncTasks so
     * clearTasks can cancel it. responseCode starts at 400 and is returned when a call yields no
     * response.
     */
    public class UserEngagementTask extends AsyncTask<String, Object, Integer> {

        private Integer responseCode = 400;
        private UserEngagement userEngagement;
        private RunningTalk runningTalk;

        public UserEngagementTask(UserEngagement userEngagement) {
            this.userEngagement = userEngagement;
        }

        @Override
        protected void onPreExecute() {
            asyncTasks.add(this);

            switch (userEngagement) {
                case USER_JOINED:

                    break;
                case USER_MINIMIZED:

                    break;
                // A resume shows the syncing status and sets loadingLostData, so slide messages
                // arriving during the rejoin are queued.
                case USER_RESUMED:
                    setPexText(R.string.syncing_in_progress);
                    // This stays true until onPostExecute, which clears it whatever the result.
                    loadingLostData = true;
                    break;
            }
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            if (values != null && values.length > 0) {
                switch (userEngagement) {
                    case USER_JOINED:

                        break;
                    case USER_MINIMIZED:

                        break;
                    case USER_RESUMED:
                        // Completed slides published from the background are added as thumbnails
                        // here, on the UI thread.
                        if (values[0] instanceof ThumbnailSlide) {
                            thumbnailAdapter.add((ThumbnailSlide) values[0]);
                        }
                        break;
                }
            }
        }

        @Override
        protected Integer doInBackground(String... params) {

            switch (userEngagement) {

                case USER_JOINED:
                    // isUserJoined is set even when it was already true, so the join message is
                    // sent at most once.
                    if (!isUserJoined) {
                        PEXUtility.getInstance().sendUserJoinedInfo(talkId);
                    }
                    isUserJoined = true;
                    break;
                case USER_MINIMIZED:
                    // A non-200 reply goes through the error handler; the code is returned for
                    // onPostExecute.
                    AudienceQuitResponse response = APIUtility.INSTANCE.userMinimizedShow(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, "forceQuit");
                    if (response != null) {
                        if (response.responseCode != 200) {
                            handleEngagementErrorStream(response);
                        }
                        return response.responseCode;
                    }
                    break;
                case USER_RESUMED:
                    // The rejoin reports whether the viewer is disengaged. On 200, missed data is
                    // loaded and, for broadcast talks, the access request state is refreshed.
                    JoinCollaborationResponse joinCollaborationResponse = APIUtility.INSTANCE.userResumedShow(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, isDisEngaged);
                    if (joinCollaborationResponse != null) {

                        if (joinCollaborationResponse.responseCode == 200) { // Check for response code...
                            onJoinCollabResponse(joinCollaborationResponse);
                            loadAccessRequestIfRequired();
                        } else {
                            handleEngagementErrorStream(joinCollaborationResponse);
                        }
                        return joinCollaborationResponse.responseCode;
                    }

                    break;
                case USER_PROPER_QUIT:
                    AudienceQuitResponse properQuitResponse = APIUtility.INSTANCE.userProperQuit(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, "properQuit");
                    onProperQuitResponse(properQuitResponse);
                    break;
                case USER_SYNCHRONIZED:
                    // Expects the talk id and the slide id as parameters, as
                    // showCurrentlyPresenting passes them.
                    PEXUtility.getInstance().sendUserSynchronizedInfo(params[0], params[1]);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_SYNCED);
                    break;
            }
            // Reached by joins, quits, syncs and calls that returned nothing; the value is the
            // initial 400.
            return responseCode;
        }

        /**
         * Loads the access request from server and processes it.
         */
        private void loadAccessRequestIfRequired() {
            VmLog.i(TAG, "loadAccessRequestIfRequired :: broadcastTalk = " + broadcastTalk);
            if (broadcastTalk) {
                SessionAccessRequest sessionAccessRequestDetails = APIUtility.INSTANCE.getSessionAccessRequestDetails(talkId);
                if (sessionAccessRequestDetails != null) {
                    AccessRequest recentSessionAccessRequest = sessionAccessRequestDetails.getAccessRequest();
                    VmLog.i(TAG, "JoinCollab recentSessionAccessRequest :: " + recentSessionAccessRequest);
                    OpenTokStates.INSTANCE.setRecentAccessRequest(recentSessionAccessRequest);
                }
                loadOpenTokIfRequired();
            }
        }

        /**
         * Blocks the calling thread for 5000 ms; an interruption is only printed.
         */
        private void waitForFewSecs() {
            try {
                VmLog.e(TAG, "Adding lost :: Waiting for 5 secs");
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * A null error while online closes the screen; a null error while offline is ignored.
         */
        private void handleEngagementErrorStream(ErrorResponse errorResponse) {
            VmLog.e(TAG, "Error stream :: " + errorResponse);
            if (errorResponse != null) {
                processErrorResponse(errorResponse);
            } else if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                justCloseScreen();
            }
        }

        /**
         * Applies each call's result on the UI thread. Joins, quits and syncs need nothing here.
         */
        @Override
        protected void onPostExecute(Integer responseCode) {
            switch (userEngagement) {
                case USER_JOINED:

                    break;
                case USER_MINIMIZED:
                    if (responseCode != null && responseCode == 200) {
                        isUserMinimized = true;
                        // Starts the 31 s visibility timer.
                        userEngagementTimer.start();
                    }
                    break;
                case USER_RESUMED:
                    if (responseCode != null && responseCode == 200) {
                        // The missed data is applied before loadingLostData is cleared.
                        onPostJoinCollab();
                        loadingLostData = false;
                        slideLoadingInProgress = false;
                        isUserMinimized = false;
                        userEngagementTimer.cancel();
                        isUserTimedOut = false;
                    } else {
                        // A failed rejoin stops queueing, but anything already queued stays for
                        // the next flush.
                        loadingLostData = false;
                    }
                    // Hides the syncing status whatever the result.
                    pexStatusText.post(pexStatusRunnable);

                    break;
            }
        }

        /**
         * Keeps the running talk for onPostJoinCollab. Lost data is handled only when the response
         * includes a running talk.
         */
        private void onJoinCollabResponse(JoinCollaborationResponse joinCollaborationResponse) {
            VmLog.i(TAG, "onJoinCollabResponse");
            if (joinCollaborationResponse != null) {
                AudiencePresenterInfo runningTalkData = joinCollaborationResponse.runningTalkData;
                if (runningTalkData != null && runningTalkData.getRunningTalk() != null) {
                    runningTalk = runningTalkData.getRunningTalk();
                    handlePresentationLostData(joinCollaborationResponse);
                }
            }
        }

        /**
         * Saves total likes, records completed slides in the database and publishes each one as a
         * thumbnail.
         */
        private void handlePresentationLostData(JoinCollaborationResponse joinCollaborationResponse) {
            VmLog.i(TAG, "handlePresentationLostData");
            AudienceLikes totalAudienceLikes = joinCollaborationResponse.totalAudienceLikes;
            if (totalAudienceLikes != null) {
                ViewmoteDBContract.getInstance().saveAudienceLikes(totalAudienceLikes);
            }

            CompletedSlidesResponse completedSlidesResponse = joinCollaborationResponse.completedSlidesResponse;
            if (completedSlidesResponse != null && completedSlidesResponse.completedSlides != null) {
                List<CompletedSlide> completedSlides = completedSlidesResponse.completedSlides;

                ViewmoteDBContract.getInstance().addRowsToSlide(completedSlides, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);
                for (CompletedSlide completedSlide : completedSlides) {
                    publishProgress(new ThumbnailSlide(completedSlide.slideId, completedSlide.animationIndex));
                }
            }

            // A refresh reloads questions and tells other audience members; unless the talk has
            // ended, polls are reloaded as well.
            if (joinCollaborationResponse.requiresRefresh()) {
                loadAskedAudienceQuestions();

                // Notify other audience if any...
                PEXUtility.getInstance().sendDataRefreshMsgToAll();
            }

            if (joinCollaborationResponse.requiresRefresh() && !isTalkCompleted(runningTalk)) {
                fragmentInterface.loadConductedPolls();
            }

        }

        /**
         * For presentations already loaded, the server's position is put at the head of the queue,
         * so older queued messages are judged against it; otherwise the running talk is applied as
         * new. Other resource types are applied directly.
         */
        protected void onPostJoinCollab() {

            VmLog.i(TAG, "lost onPostJoinCollab :: " + runningTalk + ", recentTime = " + recentServerTime);
            if (runningTalk != null) {

                if (!isTalkCompleted(runningTalk)) {
                    if (runningTalk.resourceType == 1) {
                        Runnable joinCollabSlideRunnable = getSlideRunnable(runningTalk);
                        if (presentationLoaded) {
                            VmLog.e(TAG, "presentationLoaded already, so first load joinCollabSlideRunnable and then run lostRunnables.");
                            // Index 0 makes it run before the messages queued during the rejoin.
                            lostRunnables.add(0, joinCollabSlideRunnable);
                        } else {
                            executeRunningTalk(runningTalk);
                        }
                        onPostLoadingLostData();

                    } else {
                        executeRunningTalk(runningTalk);
                    }
                }
            }
        }

        /**
         * If the initial load is still pending, the rejoin completes it. Then the presenter's
         * slide is loaded, likes refreshed, the queue replayed and the strip scrolled to the end
         * after 1000 ms.
         */
        private void onPostLoadingLostData() {
            VmLog.i(TAG, "onPostLoadingLostData :: slideLoadingInProgress = " + slideLoadingInProgress);
            if (slideLoadingInProgress) { // If the loading is still in progress
                onLoadedFirst();

                showDetailsRunnable.run();
            }

            isUserTimedOut = false;
            ThumbnailSlide thumbnailSlide = new ThumbnailSlide(goingOnSlideId, goingOnAnimState);
            loadNewSlide(thumbnailSlide);
            VmLog.v(TAG, "Recent time in joincollab ::" + recentServerTime);

            thumbnailAdapter.refreshMyLikes();

            processSlidesAddedOnLoadingLostData();

            scrollThumbsToLast(1000);
        }
    }

    /**
     * Client for lazy loading. The page reports its progress through URL fragments, which set
     * flags and wake the pagination task.
     */
    class PaginationWebViewClient extends WebViewClient {

        /**
         * A finished load whose URL contains this string is treated as a 404 error.
         */
        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

        private PaginationWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only URLs on the viewer server's own host load inside the WebView. Any other URL goes
            // to openLink, and returning true stops the WebView from loading it.
            if (Uri.parse(APIUtility.showtimeServerUrl).getHost().equals(Uri.parse(url).getHost())) {
                return false;
            }
            openLink(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new page resets progress and watches for network loss during the load. If
            // offline at the start, the regular PEX listener is registered too.
            myProgress = 0;
            setNetworkListener(pageNotLoadedListener, false);
            VmLog.w(TAG, "onPageStarted url :".concat(String.valueOf(url)));
            presentationRefreshView.setVisibility(View.INVISIBLE);
            setProgressVisibility(View.VISIBLE);
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.w(TAG, "onPageFinished loadJsUrl url :".concat(String.valueOf(url)));
            // #slideshowready lets the loader inject initSlideShowConfig.
            if (url.contains("#slideshowready")) {
                slideShowReady = true;
                notifyPaginationThread();
            } else if (url.contains("#slideshowloaded")) {
                slideShowLoaded = true;
                notifyPaginationThread();

                setViewVisibility(presentationWebView, View.VISIBLE);
                setProgressVisibility(View.INVISIBLE);

                showPresentationThumbnails();

                VmLog.e(TAG, "onPageFinished :: slideShowLoaded :: goingOnSlideId = " + goingOnSlideId + ", goingOnAnimState = " + goingOnAnimState);
                if (goingOnSlideId == null) {
                    loadJsUrl("javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))");
                } else {
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                    webInterface.onInitialLoadSuccess();
                }
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_LOADED);
            } else if (url.contains("#slideshownavigated")) {
                VmLog.v(TAG, "loadJsUrl :: slideshownavigated");
                loadJsCurrentSlideDetails();
            } else if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
            }
        }

        /**
         * Wakes the task from wait() on its own monitor. The task re-checks its flag, so a wake
         * meant for the other flag sends it back to waiting.
         */
        private void notifyPaginationThread() {
            if (loadPaginationDataThread != null) {
                synchronized (loadPaginationDataThread) {
                    loadPaginationDataThread.notify();
                }
            }
        }

        /**
         * Shows the refresh layout only when online; offline errors are left to the network
         * listeners.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :".concat(String.valueOf(failingUrl)));
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }

    /**
     * Client for full loading without pagination. Every URL loads in the WebView. The first
     * #slideshowloaded during a load queries the orientation and slide list, jumps to the
     * presenter's slide and refreshes the presenter details.
     */
    class CustomWebViewClient extends WebViewClient {
        private boolean isPageFinished = false;
        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

        private CustomWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Hides the page while it loads and resets the one-time setup guard.
            isPageFinished = false;
            VmLog.w(TAG, "onPageStarted url :".concat(String.valueOf(url)));
            presentationRefreshView.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
            setProgressVisibility(View.VISIBLE);
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.w(TAG, "onPageFinished url :".concat(String.valueOf(url)));
            if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
            } else {
                if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                    VmLog.i(TAG, "pageNotLoadedListener removed :: onPageFinished");
                    removeListener(pageNotLoadedListener);
                }
                // isPageFinished makes the setup run once per page start.
                if (slideLoadingInProgress && url.contains("#slideshowloaded") && !isPageFinished) {
                    loadJsUrl("javascript:window.Android.getOrientation(JSON.stringify(slideShowConfig.get.orientation.call(slideShowConfig)))");
                    loadJsUrl("javascript:window.Android.getAllSlideDetails(JSON.stringify(slideShowConfig.get.slideIds.call(slideShowConfig)))");
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);

                    VmLog.v(TAG, "#slideshowloaded goingOnSlideId:" + goingOnSlideId);
                    isPageFinished = true;
                    new GetPresenterDetails().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);

                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_LOADED);
                } else {
                    // Finished events after the setup replay the last jump target.
                    if (isPageFinished) {
                        VmLog.v(TAG, "slideLoadingInProgress :" + slideLoadingInProgress + " isPageFinished:" + isPageFinished + " goingOnSlideId:" + goingOnSlideId);
                        loadJsCurrentSlideDetails();
                    }
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :".concat(String.valueOf(failingUrl)));
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }

    class WebInterface {

        public WebInterface() {
        }

        @JavascriptInterface
        public void getSlideContent(String slideContent) {
            VmLog.i(TAG, "loadJsUrl :: getSlideContent :: " + slideContent);
        }

        /**
         * Receives the screen type of the presentation and updates the thumbnail aspect accordingly.
         * @param orientation JSON with the screen type of the presentation
         * */
        @JavascriptInterface
        public void getOrientation(String orientation) {
            VmLog.i(TAG, "loadJsUrl :: getOrientation");

            Orientation orientationObj = APIUtility.parseResponseUsingGson(orientation, Orientation.class);

            // A FOUR_BY_THREE deck gets 4:3 thumbnails plus the extra full-screen spacing.
            // SIXTEEN_BY_NINE returns before the spacing. Any other type gets the spacing without
            // changing the thumbnail ratio.
            if (orientationObj.screenType.equals("FOUR_BY_THREE")) {
                thumbnailAdapter.setResFourByThree(true);
            }
            else if (orientationObj.screenType.equals("SIXTEEN_BY_NINE")) {
                thumbnailAdapter.setResFourByThree(false);
                return;
            }

            runOnUiThread(fourByThreeFullScnPaddingRunnable);
        }

        /**
         * Receives all slides and their positions
         * @param allSlidesDetails JSON string with all slides and their positions
         * */
        @JavascriptInterface
        public void getAllSlideDetails(String allSlidesDetails) {
            VmLog.i(TAG, "loadJsUrl :: getAllSlideDetails");

            // Parsed only once. The JSON array is wrapped as the slides field so it maps onto
            // SlideList.
            if (slidesList.size() == 0) {
                SlideList slidesListObj = APIUtility.parseResponseUsingGson("{ \"slides\" :" + allSlidesDetails + "}", SlideList.class);
                slidesList = slidesListObj.slidesList;
                VmLog.v(TAG, "slidesList : " + slidesList);

                // When the presenter's slide is at index 0 of the list, the page is also asked for
                // its current slide details.
                if (ViewMoteUtil.slidesListIndexSearch(slidesList, goingOnSlideId) == 0) {
                    presentationWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadJsUrl("javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))");
                        }
                    });
                }
            }

            // While the load is still running, a USER_RESUMED call is sent at once.
            if (slideLoadingInProgress)
                joinCollaboration(0);
        }

        /**
         * Called from onPageFinished after the jump to the presenter's slide. It replays that
         * jump's details and, during a load, sends a resume call.
         */
        public void onInitialLoadSuccess() {
            loadJsCurrentSlideDetails();

            if (slideLoadingInProgress)
                joinCollaboration(0);
        }

        /**
         * Receives the current slide position
         * @param currentSlider JSON of current slide
         * */
        @JavascriptInterface
        public void getCurrentSlideDetails(String currentSlider) {
            VmLog.i(TAG, "loadJsUrl :: getCurrentSlideDetails = " + currentSlider);

            SlideDetails data = APIUtility.INSTANCE.getSlideDetailsForJson(currentSlider);
            processCurrentSlideDetails(data);
        }

        /**
         * Accepts details when no load is running, when no presenter slide is known, or when they
         * match the presenter's slide, so during a load any other slide is ignored. Slides from
         * another deck are dropped as well.
         */
        public void processCurrentSlideDetails(SlideDetails data) {
            VmLog.i(TAG, "loadJsUrl :: processCurrentSlideDetails = " + data);
            if(data == null) {
                return;
            }
            final String currentSlideId = String.valueOf(data.getSlideId());
            final int animIndex = data.getAnimIndex();

            if (currentSlideId != null) {
                if (!slideLoadingInProgress || goingOnSlideId == null || goingOnSlideId.equals(currentSlideId)) {
                    VmLog.i(TAG, "Going on slide id :: " + goingOnSlideId + " myId :: " + currentSlideId + " myNo :: " + data.getSlideNo());

                    if (isDifferentTalkMsg(currentSlideId)) {
                        return;
                    }

                    // Treats the reported position as the last jump, so later jumps compare
                    // against it.
                    prevSlideId = currentSlideId;
                    prevAnimState = animIndex;
                    ViewmoteDBContract.getInstance().addRowToSlide(currentSlideId, data.getSlideNo(), ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);

                    presentationWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Releases the portrait lock set when the load began.
                            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                            }

                            setViewVisibility(presentationWebView, View.VISIBLE);
                            presentationDetailsLayout.setVisibility(View.VISIBLE);

                            setProgressVisibility(View.INVISIBLE);
                            likeSlideBtn.setVisibility(View.VISIBLE);
                            setCurrentThumbnailSlideId(new ThumbnailSlide(currentSlideId, animIndex, data.getSlideNo()));

                            // During a load, the thumbnail waits in thumbsAddedOnLoad for
                            // onLoadedFirst.
                            if (slideLoadingInProgress) {
                                thumbsAddedOnLoad.add(currentThumbnailSlide);
                            } else {
                                addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
                                updateSlidePosition(currentThumbnailSlide);
                                updateBottomLayout();
                            }

                            // Lets the host show polls that were invoked before the page loaded.
                            fragmentInterface.showPollsInvokedOnLoad();
                        }
                    });

                    callUserJoinedForMe();
                }
            }
        }

        /*
         * A slide id that is not in the loaded slides list belongs to a different talk.
         * Such a message is tracked, logged and ignored.
         * */
        private boolean isDifferentTalkMsg(String currentSlideId) {
            // An empty or null slide list accepts every id.
            if (slidesList != null && slidesList.size() > 0) {
                int slideNoIndex = ViewMoteUtil.slidesListIndexSearch(slidesList, currentSlideId);
                if (slideNoIndex < 0) {

                    JAnalyticsUtility.INSTANCE.trackEvent(
                            JAnalyticsViewerEvent.DIFFERENT_TALK_MSG_RECEIVED,
                            "slideId",
                            currentSlideId,
                            "stackTrace",
                            ViewMoteUtil.INSTANCE.getStackTrace());

                    String msg = "slideNoIndex = " + slideNoIndex + " \ngetCurrentSlideDetails :: " + currentSlideId + " \nDifferent Talk";
                    VmLog.e(TAG, msg);
                    VmLog.toast(msg);
                    return true;
                }
            }
            return false;
        }
    }

    //Gestures
    class PresentationViewListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Gesture thresholds in pixels: a fling drifting more than 250 vertically is ignored; at
         * least 100 horizontally and a horizontal speed above 100 count as a swipe.
         */
        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_MIN_DISTANCE = 100;
        private static final int SWIPE_THRESHOLD_VELOCITY = 100;

        private PresentationViewListener() {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Taps are ignored during the initial load.
            if(slideLoadingInProgress) {
                return false;
            }

            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    && isCurrentRunningTalkPresentationType()) {
                // A tap inside the shown details keeps them and restarts the auto-hide; a tap
                // outside hides them.
                if (isFullScreenDetailsShown && !ThumbnailListView.isMotionEventInsideView(e, presentationDetailsFullScreenLayout)) {
                    showPresentationDetailsInFullView(false);
                } else {
                    showPresentationDetailsInFullView(true);
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            // While zoomed in, flings are left for panning and do not change slides.
            if (presentationZoom == PresentationZoom.ZOOMED_IN) {
                return false;
            }
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
                return false;
            }

            //Swipe Left
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                loadAvailableSlideOnSwipe(true);
            }
            //Swipe Right
            else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                loadAvailableSlideOnSwipe(false);
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            VmLog.i(TAG, "PresentationViewListener onLongPress");
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // From DEFAULT a message explains zoom and execution continues into the ZOOMED_OUT
            // case, which zooms in; ZOOMED_IN zooms out. Below Lollipop, double taps are not
            // handled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                switch (presentationZoom) {
                    case DEFAULT:
                        VmToast.defaultToast(getContext(), R.string.presentation_zoom, Toast.LENGTH_SHORT).show();

                    case ZOOMED_OUT:
                        zoomInPresentation();
                        break;
                    case ZOOMED_IN:
                        zoomOutPresentation();
                        break;
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }
    }

    /**
     * Background fetch of deck data, paced by the page. It waits for #slideshowready, injects
     * initSlideShowConfig, fetches full data if only minimalist data was loaded, waits for
     * #slideshowloaded, then sends the full data. Because it blocks on wait(), it runs on the
     * thread pool.
     */
    class LoadPaginationData extends AsyncTask<Void, Void, Void> {

        private LoadPaginationData() {
        }

        @Override
        protected void onPreExecute() {
            asyncTasks.add(this);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Marks a load as running so reloadFullData does not start another.
            loadingFullData = true;

            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);
            if (!ViewMoteUtil.INSTANCE.isMinimalistData()) {
                // Presentation data is stored locally only when it is already complete.
                ViewmoteDBContract.getInstance().postPresentationData(talkTopic, talkId, String.valueOf(ViewMoteUtil.showInfoObj));
            }

            // Waits in a loop, re-checking the flag after each wake.
            while (!slideShowReady) {
                putThreadToWait();
            }

            // The config is injected only while the initial load is in progress.
            if(slideLoadingInProgress) {
                publishProgress();
            }

            // Full data is fetched only when it is not already held in
            // ViewMoteUtil.showFullInfoObj.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);
            }

            while(!slideShowLoaded) {
                putThreadToWait();
            }

            return null;
        }

        /**
         * Waits on this task's monitor, the one PaginationWebViewClient notifies; an interruption
         * is logged and the caller's loop re-checks.
         */
        private void putThreadToWait() {
            synchronized (this) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    VmLog.e(TAG, e.getMessage());
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... params) {
            if (ViewMoteUtil.showInfoObj != null) {
                // Passes the deck data and the presenter's slide id to the page's
                // initSlideShowConfig. KitKat and newer evaluate it directly; older versions load
                // it as a javascript: URL.
                final String url = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    presentationWebView.evaluateJavascript(url, null);
                } else {
                    loadJsUrl(url);
                }
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Sends the full data to the page and leaves minimalist mode. It then moves to the
            // viewer's clicked slide when disengaged, or to the presenter's slide otherwise.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj != null) {
                loadJsUrl("javascript:setPresentationData(" + ViewMoteUtil.showFullInfoObj + ");");
                VmLog.i(TAG, "javascript:setPresentationData called");
                ViewMoteUtil.INSTANCE.setMinimalistData(false);
                loadingFullData = false;

                loadPostSetPresentationData();
            }
            loadingFullData = false;
        }

        /**
         * A disengaged viewer without a clicked thumbnail stays where they are.
         */
        private void loadPostSetPresentationData() {
            if (isDisEngaged) {
                ThumbnailSlide thumbnailSlide = thumbnailAdapter.getClickedPosition();
                if (thumbnailSlide != null) {
                    loadSlideWithFullAnimation(thumbnailSlide.getSlideId());
                }
            } else {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }

    /** Loads the pagination data on a separate thread */
    class PaginationThread extends Thread {
        /**
         * Checked between steps and inside the polling loops; clearTasks sets it.
         */
        boolean stop = false;

        private PaginationThread() {
        }

        @Override
        public void run() {
            try {
                loadPagination();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        private void loadPagination() throws InterruptedException {
            // Marks a load as running so reloadFullData does not start another.
            loadingFullData = true;

            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);
            // Polls the flag without sleeping until the page is ready or stop is set.
            while (!slideShowReady) {
                if (stop) {
                    return;
                }
            }

            if (stop) {
                return;
            }

            // The config injection runs on the UI thread, matching the task's progress step.
            if(slideLoadingInProgress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onProgressUpdate();
                    }
                });
            }

            if (stop) {
                return;
            }

            while(!slideShowLoaded) {
                if (stop) {
                    return;
                }
            }

            if (stop) {
                return;
            }

            // Full data is fetched only when it is not already held in
            // ViewMoteUtil.showFullInfoObj.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);
            }

            if (stop) {
                return;
            }

            // The final step runs on the UI thread and checks stop once more.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (stop) {
                        return;
                    }
                    onPostExecute(null);
                }
            });
        }

        /**
         * Same injection as LoadPaginationData.onProgressUpdate, called here from a posted
         * runnable.
         */
        protected void onProgressUpdate(Void... params) {
            if (ViewMoteUtil.showInfoObj != null) {
                final String url = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    presentationWebView.evaluateJavascript(url, null);
                } else {
                    loadJsUrl(url);
                }
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }
        }

        protected void onPostExecute(Void aVoid) {
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj != null) {
                loadJsUrl("javascript:setPresentationData(" + ViewMoteUtil.showFullInfoObj + ");");
                VmLog.i(TAG, "javascript:setPresentationData called");
                ViewMoteUtil.INSTANCE.setMinimalistData(false);
                loadingFullData = false;

                loadPostSetPresentationData();
            }
            loadingFullData = false;
        }

        private void loadPostSetPresentationData() {
            if (isDisEngaged) {
                ThumbnailSlide thumbnailSlide = thumbnailAdapter.getClickedPosition();
                if (thumbnailSlide != null) {
                    loadSlideWithFullAnimation(thumbnailSlide.getSlideId());
                }
            } else {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }
}
