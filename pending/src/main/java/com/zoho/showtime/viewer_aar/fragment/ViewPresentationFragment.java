package com.zoho.showtime.viewer_aar.fragment;
import android.app.ActionBar;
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
import com.zoho.showtime.viewer_aar.view.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import unnamed.DisposableHandle;
import unnamed.Consumer;

public class ViewPresentationFragment extends BaseFragment {

    /**
     * Reusable runnable that centres the thumbnail list on a position. The target is read when
     * run() executes, not when it is posted, so a setToPosition() after posting changes where a
     * pending run scrolls to.
     */
    class DelayedRunnable implements Runnable {

        private DelayedRunnable() {}

        @Override
        public void run() {
            // Fast scroll is switched on before the list moves, so the adapter is already in that
            // mode during the jump to the target.
            thumbnailAdapter.setFastScroll(true);
            thumbnailList.bringToMiddle(toPosition);
        }

        public void setToPosition(int toPosition) {
            this.toPosition = toPosition;
        }

        private int toPosition;

    }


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

    public String goingOnSlideId;

    public int goingOnAnimState;

    public String prevSlideId;

    public int prevAnimState;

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

    public List<SlideKey> slidesList = new ArrayList<>();

    private Runnable swipeRunnable;

    private ProgressBar showLoadingProgress;

    private boolean slideShowReady = false;

    private boolean presentationLoaded = false;

    private TextView pexStatusText;

    private TextView presentationNameText;

    private SlideDetails currentSlideDetails = new SlideDetails();

    private Menu presentationMenu;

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

    /**
     * One shared instance, so removing callbacks for this object cancels any pending centring
     * before a new target is posted.
     */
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

    private Set<PollResult> pollResultSet = new HashSet<>();

    private boolean lightTheme;

    private View dummyActionBarLayout;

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

    private long scheduledTime;

    private ActionBar actionBar;

    private boolean reloadRequired = false;

    private boolean isUserJoined = false;

    private boolean pollsOnOpen = false;

    /**
     * Static, so the value is shared by every instance of this fragment and survives its
     * recreation.
     */
    protected static boolean isUserMinimized = false;

    private boolean useLazyLoading = true;

    /**
     * Starts at the lowest long, so any server time received later compares as newer.
     */
    private long recentServerTime = Long.MIN_VALUE;

    private ViewGroup publisherVideoView;

    private ViewGroup screenShareVideoView;

    private static final String TAG = ViewPresentationFragment.class.getSimpleName();

    private static final String PROPER_QUIT = "properQuit";

    private static final String FORCE_QUIT = "forceQuit";
    private List<Runnable> lostRunnables = new ArrayList<Runnable>();
    private boolean loadingLostData = false;
    private boolean slideLoadingInProgress = false;
    /**
     * The javascript: URL runs in the web view and passes the slide show's current slide details,
     * serialised with JSON.stringify, to getCurrentSlideDetails on the page's "Android" object.
     * The answer comes back through that interface, not as a return value here.
     */
    private static final String STATE_JSON_JS = "javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))";

    private List<ThumbnailSlide> thumbsAddedOnLoad = new ArrayList<>();

    // Initialises analytics once the window has focus; otherwise retries after a delay
    private Runnable zAnalyticsRunnable = new Runnable() {
        @Override
        public void run() {
            OAuthLoginUtil instance = OAuthLoginUtil.INSTANCE;
            boolean isNotAnonymous = instance.isLoggedIn();
            VmLog.i(TAG, "zAnalyticsRunnable run :: loggedIn = " + isNotAnonymous + ", windowHasFocus = " + getBaseActivity().isWindowHasFocus());
            if (getBaseActivity().isWindowHasFocus()) {
                if (isNotAnonymous) {
                    instance.initZAnalytics(getActivity());
                }
            } else {
                VmLog.e(TAG, "zAnalyticsRunnable run :: windowHasFocus = " + getBaseActivity().isWindowHasFocus() + ". So postDelayed for a min!!");
                // Re-posts itself every ZANALYTICS_DELAY_SECS * 1000 = 60000 ms for as long as the
                // window lacks focus. Once focus is seen it stops, and a user who is not logged in
                // is never initialised.
                runOnUiThread(this, ZANALYTICS_DELAY_SECS * 1000);
            }
        }
    };

    /**
     * In seconds; callers multiply by 1000 to get milliseconds.
     */
    private static final int ZANALYTICS_DELAY_SECS = 60;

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
     * An error is handled the same way as a disconnect and differs only in the analytics event it
     * records.
     */
    private Runnable openTokErrorRunnable = new Runnable() {

        @Override
        public void run() {
            VmLog.v(OpenTok.TAG, "ViewPresentationActivity openTokErrorRunnable");
            onOpenTokSessionDisconnected();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_ERROR_RECEIVED);
        }
    };

    private DisposableHandle openTokStateChangeDisposable;

    private OpenTokViewModel openTokViewModel;

    /**
     * Runs the matching runnable directly on whichever thread delivers the change; nothing here
     * posts to the UI thread. NONE is ignored.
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

    private Session.ReconnectionListener sessionReconnectionListener = new Session.ReconnectionListener() {
        @Override
        public void onReconnecting(Session session) {
            VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnecting :: " + session.b());
            // The status text changes only while the device has a network, so the no-connection
            // message is not overwritten while offline.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                currentlyRunningStatusText.setText(R.string.opentok_reconnecting);
            }
        }

        @Override
        public void onReconnected(Session session) {
            VmLog.e(OpenTok.TAG, "ReconnectionListener onReconnected :: " + session.b());
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                currentlyRunningStatusText.setText(R.string.opentok_reconnected);

                // After briefly showing "reconnected", the running-talk status is restored after a
                // delay of 2500.
                updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 2500);
            }
        }
    };

    private PresentationFrameLayout.MinimizedViewClickListener minimizedViewClickListener = new PresentationFrameLayout.MinimizedViewClickListener() {
        @Override
        public void onMinimizedViewClicked(View videoLayout, View audioLayout) {
            // Taps on the minimised view are ignored while a slide is loading, so the presentation
            // is not zoomed out mid-load.
            if (!slideLoadingInProgress) {
                zoomOutPresentation();
            }
        }
    };

    private Boolean loadingFullData = false;



    private CommandRunnable slideChangeRunnable = new CommandRunnable() {

        @Override
        public void execute(PEXMessageChangeResponse pexChangeResponse) {
            final RunningTalk runningTalk = pexChangeResponse.data.runningTalk;
            // A message without a running talk does nothing.
            if (runningTalk != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked when the posted runnable actually runs, because the fragment may
                        // have started being removed after the message arrived. Completed talks
                        // are not executed.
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

    private boolean slideChanged = false;

    private CommandRunnable likeValueChangeRunnable = new CommandRunnable() {

        @Override
        public void execute(PEXMessageChangeResponse pexChangeResponse) {
            Like like = pexChangeResponse.data.like;
            processLikeChangeResponse(like);
        }
    };

    private CommandRunnable dialogVoteChangeRunnable = new CommandRunnable() {

        @Override
        public void execute(final PEXMessageChangeResponse pexChangeResponse) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The vote is read inside the posted runnable, and the dialog refresh happens
                    // on the UI thread.
                    questionDialog.refreshVotesCount(pexChangeResponse.data.vote.resourceId);
                }
            });
        }

    };

    private Runnable pexStatusRunnable = new Runnable() {
        @Override
        public void run() {
            // Hides both the portrait and landscape status texts and brings back the action-bar
            // items.
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);

            showAllActionBarMenuItems();
        }
    };

    private TextView networkStatusLandscapeText;

    private int retriedConnectionCount = 0;

    /**
     * The fourth failed check in a row while the network is up shows the proxy message.
     */
    private static final int RETRIED_CONNECTION_COUNT_THRESHOLD = 4;

    // Counts failed connection checks while the network is up and reports a proxy issue past the threshold
    private Runnable pexProxyIssueRunnable = new Runnable() {
        @Override
        public void run() {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected() && !PEXUtility.getInstance().isConnected()) {
                // The count is reset to 0 only when the network goes unavailable.
                retriedConnectionCount++;
                VmLog.v(TAG, "retriedConnectionCount :: " + retriedConnectionCount);
                if (retriedConnectionCount >= RETRIED_CONNECTION_COUNT_THRESHOLD) {
                    setPexText(R.string.no_connection_proxy);
                    networkStatusLandscapeText.setText(R.string.no_connection_proxy);

                    // A refresh is requested only if a slide is still loading or the web view is
                    // not showing, so a presentation already on screen stays as it is.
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
            // While a reload is pending, network changes leave the UI alone.
            if (reloadRequired)
                return;

            dismissProgress();
            likeSlideBtn.setEnabled(false);
            webLikeSlideBtn.setEnabled(false);
            // Cancels any pending hide so it cannot remove the no-connection message just shown.
            pexStatusText.removeCallbacks(pexStatusRunnable);
            pexStatusText.setVisibility(View.VISIBLE);
            setPexText(R.string.no_connection);

            // The landscape text is only made visible in landscape, but its text is set in every
            // orientation so it is already correct after a rotation.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                networkStatusLandscapeText.setVisibility(View.VISIBLE);
            }
            networkStatusLandscapeText.setText(R.string.no_connection);

            presentationInfoLayout.setVisibility(View.GONE);

            // Starts the proxy-failure count afresh for the next time the network is up.
            retriedConnectionCount = 0;
        }

        @Override
        public void onNetworkAvailable() {
            VmLog.v(TAG, "pexNetworkListener onNetworkAvailable :: reloadRequired = " + reloadRequired);
            if (reloadRequired)
                return;

            // Connectivity is checked again here. reloadFullData() runs whatever the result.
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

            reloadFullData();
        }

    };

    private ThumbnailListView.ThumbnailItemClickListener thumbnailClickListener = new ThumbnailListView.ThumbnailItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id, MotionEvent motionEvent) {
            ThumbnailSlide item = (ThumbnailSlide) thumbnailAdapter.getItem(position);
            // When a child view inside the row consumes the tap, the current slide and selection
            // stay unchanged.
            if (!thumbnailAdapter.handleChildClick(view, motionEvent, position, item)) {
                setCurrentThumbnailSlideId(item);
                thumbnailList.bringSelectionToMiddle(view);
                // The tapped slide is loaded at its animation state only when loadPresentingNow()
                // returns false.
                if (!loadPresentingNow()) {
                    loadSlideAndLastAnimationWithoutAnimate(item.getSlideId(), item.getAnimState());
                }
            }
        }
    };

    /**
     * A press outside both the audience-key layout and the details layout dismisses the info view
     * with the scale-out animation. getHitRect() gives rectangles in each view's parent
     * coordinates, while the touch point is relative to v, so this only matches when v and those
     * layouts share the same coordinate space.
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
                // Every ACTION_DOWN is consumed, even inside the layouts, so the touch does not
                // reach views underneath. Later events of the gesture return false.
                return true;
            } else {
                return false;
            }
        }
    };

}
