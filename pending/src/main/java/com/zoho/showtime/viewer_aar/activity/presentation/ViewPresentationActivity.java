package com.zoho.showtime.viewer_aar.activity.presentation;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.opentok.android.Session;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.databinding.ViewPresentationBroadcastBottomBarBinding;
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
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import com.zoho.showtime.viewer_aar.view.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.custom.PresenterRecyclerView;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.Connection;
import unnamed.Consumer;
import unnamed.Disposable;

public class ViewPresentationActivity extends BaseActivity {

    /**
     * Enables fast scrolling on the thumbnail adapter and brings the given position to the middle of the list
     */
    class DelayedRunnable implements Runnable {
        private int toPosition;

        private DelayedRunnable() {
        }

        @Override
        public void run() {
            thumbnailAdapter.setFastScroll(true);
            thumbnailList.bringToMiddle(toPosition);
        }

        public void setToPosition(int toPosition) {
            this.toPosition = toPosition;
        }
    }

    /**
     * Extras are looked up by these exact string values. Changing a value breaks any sender still
     * using the old one.
     */
    public static final String PRESENTATION_RES_ID_INTENT = "presentatoin_res_id_intent";
    public static final String TALK_KEY_INTENT = "talk_key_intent";
    public static final String TALK_ID_INTENT = "talk_id_intent";
    public static final String TALK_SCHEDULED_TIME_INTENT = "talk_scheduled_time";
    public static final String TALK_CURRENT_TIME_INTENT = "talk_current_time";
    public static final String TALK_TOPIC_INTENT = "talk_topic_intent";
    public static final String TALK_AUTHOR_NAME_INTENT = "talk_author_name_intent";
    public static final String TALK_CURRENT_SLIDE_ID_INTENT = "current_slide_id_intent";
    public static final String TALK_CURRENT_SLIDE_ANIM_STATE_INTENT = "current_slide_anim_state_intent";
    public static final String TALK_RECENT_TIME_INTENT = "recent_time_current_slide_id_intent";
    public static final String USE_LAZY_LOADING_INTENT = "use_lazy_loading_intent";
    private static final String TAG;
    /**
     * Static, so the flag is shared by every instance of this activity and outlives any single
     * one.
     */
    protected static boolean isUserMinimized = false;
    private static final int ZANALYTICS_DELAY_SECS = 60;
    protected ViewMoteUtil vmuInstance = ViewMoteUtil.INSTANCE;
    private static final String PROPER_QUIT = "properQuit";
    private static final String FORCE_QUIT = "forceQuit";
    private static final int RETRIED_CONNECTION_COUNT_THRESHOLD = 4;
    /**
     * Evaluated in the web view. It requires the loaded page to define slideShowConfig and the
     * bridge to be registered under the name Android. The current slide details come back as a
     * JSON string through getCurrentSlideDetails.
     */
    private static final String STATE_JSON_JS = "javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))";
    public String prevSlideId;
    public Set<AsyncTask<?, ?, ?>> asyncTasks;
    /**
     * Long.MIN_VALUE is below every other long, so it marks that no server time has been recorded
     * yet.
     */
    private long recentServerTime = Long.MIN_VALUE;
    private List<Runnable> lostRunnables = new ArrayList<>();
    private boolean loadingLostData;
    private boolean slideLoadingInProgress = false;
    private boolean reloadRequired = false;
    private boolean isUserJoined = false;
    private boolean pollsOnOpen = false;
    private boolean useLazyLoading = true;
    private boolean slideShowReady = false;
    private boolean presentationLoaded = false;
    public boolean isDisEngaged = false;
    public List<SlideKey> slidesList = new ArrayList<>();
    private SlideDetails currentSlideDetails = new SlideDetails();
    private boolean saveToDiskEnabled = true;
    private boolean lightTheme;
    private DelayedRunnable delayedRunnable = new DelayedRunnable();
    private Set<PollResult> pollResultSet = new HashSet<>();
    private List<ThumbnailSlide> thumbsAddedOnLoad = new ArrayList<>();
    /**
     * Initialises ZAnalytics once the window has focus and the user is logged in; retries after a minute otherwise
     */
    private Runnable zAnalyticsRunnable = new Runnable() {
        @Override
        public void run() {
            boolean loggedIn = OAuthLoginUtil.INSTANCE.isLoggedIn();
            VmLog.i(TAG, "zAnalyticsRunnable run :: loggedIn = " + loggedIn + ", windowHasFocus = " + windowHasFocus);
            // Only a missing window focus reposts this runnable. With focus but no login it ends
            // here and is not scheduled again, so a later login does not trigger initialisation
            // from this path.
            if (windowHasFocus) {
                if (loggedIn) {
                    OAuthLoginUtil.INSTANCE.initZAnalytics(ViewPresentationActivity.this);
                }
            } else {
                VmLog.e(TAG, "zAnalyticsRunnable run :: windowHasFocus = " + windowHasFocus + ". So postDelayed for a min!!");
                // The delay is 60 * 1000L = 60000 ms. The long literal keeps the product in long
                // arithmetic.
                getVmHandler().postDelayed(this, ZANALYTICS_DELAY_SECS * 1000L);
            }
        }
    };
    private HorizontalThumbnailArrayAdapter thumbnailAdapter;
    private PaginationThread paginationThread;
    private LoadPaginationData loadPaginationDataThread;
    public int goingOnAnimState;
    public String goingOnSlideId;
    public String talkId;
    public String presentationResId;
    public String talkKey;
    private String talkTopic;
    private String talkAuthor;
    private long scheduledTime;
    private Runnable loadBroadcastTalkRunnable;
    private MenuItem micMenuItem;
    private Menu presentationMenu;
    private Dialog mNotesDialog;
    private Button mNotesDoneBtn;
    private EditText mNotesEdit;
    private TextView mNotesSlideNoText;
    private TextView mNotesTimestampText;
    private String mNotesCurrentString;
    private Dialog mPollDialog;
    private ActionBar actionBar;
    private View dummyActionBarLayout;
    /**
     * presentation progressbar
     */
    private ProgressBar showLoadingProgress;
    private WebView presentationWebView;
    private TextView openTokStatusText;
    private TextView currentlyRunningStatusText;
    private Button retryOpenTokButton;
    private ViewGroup publisherVideoView, screenShareVideoView;
    private ThumbnailListView thumbnailList;
    private PresenterRecyclerView presenterRecyclerView;
    private View presentationViewBottomLayout;
    private View presentationRefreshView, presentationRefreshBtn;
    private View noNetworkLayout;
    // Slide Details Window
    private View presentationDetailsLayout, presentationDetailsFullScreenLayout;
    private TextView timerText;
    private TextView unAnsweredPollCountText;
    private TextView unseenQuestionsCountText;
    private TextView presentationNameText;
    private TextView talkTopicText;
    private TextView fullScnTalkTopicText;
    private TextView talkAuthorText;
    private TextView networkStatusLandscapeText;
    private TextView restrictedNtkText;
    private TextView meAndPeopleLikesText;
    private TextView peopleLikesText;
    private TextView fullScnMeAndPeopleLikesText;
    private TextView fullScnPeopleLikesText;
    private View presentationInfoAlone;
    private View presentationInfoLayout;
    private View fullScnSyncView;
    private View fullScnHeartView;
    private View fullScnSyncSeparator;
    private View fullScnMeAndPeopleLikesView;
    private View meAndPeopleLikesView;
    private BounceTask questionBounceTask;
    private BounceTask pollBounceTask;
    private TextView pexStatusText;
    public int prevAnimState;
    protected QuestionDialog questionDialog;
    private Animation slideUpIn;
    private Animation slideDownOut;
    private Animation scaleInAnim;
    private Animation scaleOutAnim;
    private Runnable pollDialogRunnable;
    private ThumbnailSlide currentThumbnailSlide;
    private WebInterface webInterface;
    private Runnable swipeRunnable;
    private TextView progressCount;
    private ViewFlipper thumbnailCurveFlipper;
    private ViewFlipper detailsThumbnailFlipper;
    private ViewFlipper talkStatusDetailsFlipper;
    private ImageButton likeSlideBtn;
    private ImageButton webLikeSlideBtn;
    private ImageView micActionItem;
    private View micItemClickLayout;
    private MicAccessLayoutModalBinding micAccessLayoutModalBinding;
    private MicAccessLayoutNormalBinding micAccessLayoutNormalBinding;
    private ViewPresentationBroadcastBottomBarBinding broadcastBottomBarBinding;
    private ImageButton takeNotesBtn;
    private ImageButton viewThumbSlidesBtn;
    private View blackSeparator;
    private View closeOnTouchView;
    private PresentationFrameLayout presentationFrameLayout;
    //webpage elements
    private ImageButton askQuesWebBtn;
    private ImageButton fsSpeakerBtn;
    private ImageButton fsVideoBtn;
    // Bottom layout
    private View askQuesBtnLayout;
    private ImageView askQuesBtn;
    private View actionPollsLayout;
    private ImageView actionPollsBtn;
    //HeartIcon Stuffs
    private View heartView;
    private View newChatDotView;
    private View chatAudienceBtn;
    //OpenTok Stuffs
    private ImageView actionAudioButton;
    private ImageView actionVideoButton;
    private View audienceKeyLayout;
    private TextView audienceKeyText;
    private OpenTokViewModel openTokViewModel;
    private Disposable openTokStateChangeDisposable;
    private OpenTok openTok;
    private boolean openTokReloadRequired = false;
    private Consumer<OpenTokStates.OpenTokStateChange> openTokStateChangeConsumer = new Consumer<OpenTokStates.OpenTokStateChange>() {
        @Override
        public void accept(OpenTokStates.OpenTokStateChange openTokStateChange) throws Exception {
            VmLog.i(TAG, "openTokStateChange :: " + openTokStateChange);
            // Each session state maps to the same handlers the Session listeners use. The
            // runnables also record an analytics event, so this path is the one that gets tracked.
            switch (openTokStateChange) {
                case SESSION_CONNECTED:
                    openTokConnectedRunnable.run();
                    break;

                case SESSION_DISCONNECTED:
                    openTokDisconnectedRunnable.run();
                    break;

                case SESSION_ERROR:
                    openTokErrorRunnable.run();
                    break;

                // NONE and any unknown state change nothing.
                case NONE:
                default:
                    break;
            }
        }
    };
    private Session.ConnectionListener sessionConnectionListener = new Session.ConnectionListener() {
        public void onConnectionCreated(Session session, Connection connection) {
            VmLog.e(OpenTok.TAG, "ConnectionListener onConnectionCreated :: connId = " + connection.getConnectionId() + ", data = " + connection.getData());
            // Every created connection is treated as the session being connected. This path
            // records no analytics event.
            onOpenTokSessionConnected();
        }

        public void onConnectionDestroyed(Session session, Connection connection) {
            VmLog.e(OpenTok.TAG, "ConnectionListener onConnectionDestroyed :: connId = " + connection.getConnectionId() + ", data = " + connection.getData());
            // Every destroyed connection is treated as the session being disconnected.
            onOpenTokSessionDisconnected();
        }
    };
    private Session.ReconnectionListener sessionReconnectionListener = new Session.ReconnectionListener() {
        @Override
        public void onReconnecting(Session session) {
            VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnecting :: " + session.b());
            // The reconnecting text is shown only with a network. Otherwise the status line keeps
            // whatever the network-loss handling put there.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                currentlyRunningStatusText.setText(R.string.opentok_reconnecting);
            }
        }

        @Override
        public void onReconnected(Session session) {
            VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnected :: " + session.b());
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                currentlyRunningStatusText.setText(R.string.opentok_reconnected);
                // Shows "reconnected" first, then hands the status line back to the running talk.
                // The stream callbacks below pass 0 instead of 2500.
                updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 2500);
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
    /**
     * An error gets the same handling as a disconnect. Only the analytics event differs.
     */
    private Runnable openTokErrorRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.v(OpenTok.TAG, "ViewPresentationActivity openTokErrorRunnable");
            onOpenTokSessionDisconnected();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_ERROR_RECEIVED);
        }
    };
    private Runnable screenShareStreamReceivedRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.v(OpenTok.TAG, "ViewPresentationActivity screenShareStreamReceivedRunnable");
            updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 0);
        }
    };
    private Runnable screenShareStreamDroppedRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.v(OpenTok.TAG, "ViewPresentationActivity screenShareStreamDroppedRunnable");
            updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 0);
        }
    };
    private PresentationFrameLayout.MinimizedViewClickListener minimizedViewClickListener = new PresentationFrameLayout.MinimizedViewClickListener() {
        @Override
        public void onMinimizedViewClicked(View minimizedView, View fullscreenView) {
            // Clicks on the minimized view are ignored while a slide is loading, so the layouts
            // are not swapped mid-load.
            if (!slideLoadingInProgress) {
                zoomOutPresentation();
                presentationFrameLayout.swapLayout();
            }
        }
    };
    private boolean slideChanged = false;
    private Boolean loadingFullData = false;
    private CommandRunnable slideChangeRunnable = new CommandRunnable() {

        @Override
        public void execute(PEXMessageChangeResponse pexChangeResponse) {
            final RunningTalk runningTalk = pexChangeResponse.data.runningTalk;
            // Messages without a running talk are dropped.
            if (runningTalk != null) {
                // The view work is posted to the UI thread. The finishing and talk-completed
                // checks run there, when the post executes, not when the message arrived.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && !isTalkCompleted(runningTalk)) {
                            executeRunningTalk(runningTalk);
                        }
                    }
                });
            }
        }
    };

    private CommandRunnable likeValueChangeRunnable = new CommandRunnable() {

        @Override
        public void execute(PEXMessageChangeResponse pexChangeResponse) {
            Like like = pexChangeResponse.data.like;
            // Unlike the vote and slide commands, this is not posted to the UI thread here. It
            // runs on whatever thread delivers the command.
            processLikeChangeResponse(like);
        }
    };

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
    private Runnable pexStatusRunnable = new Runnable() {
        @Override
        public void run() {
            // Hides both the portrait and landscape status texts and restores the action bar items
            // the status display hid.
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }
    };
    private int retriedConnectionCount = 0;
    private Runnable pexProxyIssueRunnable = new Runnable() {

        @Override
        public void run() {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected() && !PEXUtility.getInstance().isConnected()) {
                // This runnable never resets the counter, even when PEX is connected. Only
                // updateUIForNetworkUnavailability sets it back to zero.
                retriedConnectionCount++;
                VmLog.v(TAG, "retriedConnectionCount :: " + retriedConnectionCount);
                // The count grows by one on each run while the device has a network but PEX is not
                // connected. Runs one to three only count. The fourth run and every later one (4,
                // 5, ...) show the proxy message again because the test is >=.
                if (retriedConnectionCount >= RETRIED_CONNECTION_COUNT_THRESHOLD) {
                    setPexText(R.string.no_connection_proxy);
                    networkStatusLandscapeText.setText(R.string.no_connection_proxy);
                    // A refresh is requested only while a slide is still loading or the web view
                    // is hidden. A presentation already on screen stays as it is and only gets the
                    // proxy message.
                    if (slideLoadingInProgress || presentationWebView.getVisibility() != View.VISIBLE) {
                        requiresRefresh();
                    }
                }
            }
        }
    };
    private NetworkListener pexNetworkListener = new NetworkListener() {

        @Override
        public void updateUIForNetworkUnavailability() {
            VmLog.v(TAG, "pexNetworkListener updateUIForNetworkUnavailability :: reloadRequired = " + reloadRequired);
            // Once a reload is pending, network changes leave the status views untouched.
            if (reloadRequired) {
                return;
            }
            dismissProgress();
            likeSlideBtn.setEnabled(false);
            webLikeSlideBtn.setEnabled(false);
            // Drops any pending pexStatusRunnable on this view. Otherwise a hide queued earlier
            // would clear the "no connection" text just made visible.
            pexStatusText.removeCallbacks(pexStatusRunnable);
            pexStatusText.setVisibility(View.VISIBLE);
            setPexText(R.string.no_connection);
            // The landscape status text is made visible only in landscape. Its text is set in
            // every orientation, so it is already correct if the layout changes later.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                networkStatusLandscapeText.setVisibility(View.VISIBLE);
            }
            networkStatusLandscapeText.setText(R.string.no_connection);
            presentationInfoLayout.setVisibility(View.GONE);
            // Restarts the proxy retry count, so after the network comes back four more failed
            // checks are needed before the proxy message returns.
            retriedConnectionCount = 0;
        }

        @Override
        public void onNetworkAvailable() {
            VmLog.v(TAG, "pexNetworkListener onNetworkAvailable :: reloadRequired = " + reloadRequired);
            // Same guard as above. While a reload is pending, neither the status views nor
            // reloadFullData are touched.
            if (reloadRequired) {
                return;
            }
            // The listener can fire while isNetworkConnected() still reports false. In that case
            // the status views are left alone and only the data reload below runs.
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
            // Runs whenever no reload is pending, whether or not the connectivity check above
            // passed.
            reloadFullData();
        }

    };

}
