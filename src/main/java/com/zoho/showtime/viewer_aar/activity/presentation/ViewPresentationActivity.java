/*
 * Runs the audience view of a live talk and reacts to running-talk messages pushed over the PEX
 * channel. Resource type 1 shows a slide deck in a WebView, type 2 shows an OpenTok screen share,
 * and type 0 shows an empty state. In lazy mode, LoadPaginationData fetches the deck data and
 * sleeps until PaginationWebViewClient wakes it on the page's hash markers; it then injects config
 * and full data through javascript: URLs, and WebInterface receives the page's callbacks. Slide
 * messages that arrive during a first load or a resume sync are queued in lostRunnables and
 * replayed later, and recentServerTime drops stale ones. UserEngagementTask reports join,
 * minimize, resume, quit and sync to the server, and on resume it merges missed slides, likes,
 * questions and polls. Likes, questions, polls, notes and mic requests hang off the bottom bar and
 * action bar, with shared state in the ViewMoteUtil, TalkDetails and ViewmoteDBContract
 * singletons.
 */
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
import com.zoho.showtime.viewer_aar.view.custom.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.custom.PresenterRecyclerView;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.opentok.android.Connection;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;
import com.zoho.showtime.viewer_aar.activity.chat.AudienceChatActivity;
import com.zoho.showtime.viewer_aar.activity.login.LoginActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsCommentsActivity;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Window;
import com.zoho.showtime.viewer_aar.async.AsyncRunnable;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.util.Log;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.PresenterSetting;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import unnamed.TokenResult;
import androidx.browser.customtabs.CustomTabsIntent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsFragment;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceEngagementResponse;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.poll.PollSuccessResult;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import java.net.HttpURLConnection;
import java.util.Locale;
import android.annotation.SuppressLint;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import com.zoho.showtime.viewer_aar.activity.poll.PollListActivity;
import com.zoho.showtime.viewer_aar.persistance.LikeInfoRowStatus;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.service.SaveToDisk;
import java.util.Collections;
import unnamed.PexErrorResponse;
import android.view.GestureDetector;
import android.app.Activity;
import com.zoho.showtime.viewer_aar.activity.engage.FeedbackActivity;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse;
import com.zoho.showtime.viewer_aar.util.service.TimerTimestamps;
import com.zoho.showtime.viewer_aar.activity.poll.PollDialogActivity;
import com.zoho.showtime.viewer_aar.model.ErrorMessage;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceQuitResponse;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.pex.JoinCollaborationResponse;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlide;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlidesResponse;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import android.webkit.WebViewClient;
import com.zoho.showtime.viewer_aar.async.LoadPollData;
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse;
import android.os.Build;
import android.webkit.JavascriptInterface;
import com.zoho.showtime.viewer_aar.model.Orientation;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideList;

public class ViewPresentationActivity extends BaseActivity {

    /**
     * Enables fast scrolling on the thumbnail adapter and brings the given position to the middle of the list
     */
    class DelayedRunnable implements Runnable {
        /**
         * Target list position, written by setToPosition just before each post. Every caller
         * shares the single delayedRunnable instance, so a later setToPosition changes the target
         * of a post that is still pending.
         */
        private int toPosition;

        private DelayedRunnable() {
        }

        @Override
        public void run() {
            // Fast scroll is switched on first so that thumbnailScrollListener.onAfterScrollEnd
            // sees it set, switches it off and loads images for the positions visible once the
            // scroll settles.
            thumbnailAdapter.setFastScroll(true);
            thumbnailList.bringToMiddle(toPosition);
        }

        public void setToPosition(int toPosition) {
            this.toPosition = toPosition;
        }
    }

    /**
     * onCreate, showPollsDisplay and onNewIntent read these extras through string literals equal
     * to these values rather than through the constants, so changing a value here means changing
     * those literals as well.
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
    /**
     * Static, so it survives recreate(). It becomes true only when a minimized call returns HTTP
     * 200, and it is cleared by onUserResumed or by a successful resume; onViewerResumed uses it
     * to decide whether to rejoin.
     */
    protected static boolean isUserMinimized = false;
    /**
     * Multiplied by 1000 when reposting, so an unfocused window retries ZAnalytics setup every
     * 60000 ms.
     */
    private static final int ZANALYTICS_DELAY_SECS = 60;
    protected ViewMoteUtil vmuInstance = ViewMoteUtil.INSTANCE;
    private static final String PROPER_QUIT = "properQuit";
    private static final String FORCE_QUIT = "forceQuit";
    /**
     * pexProxyIssueRunnable shows the proxy message once retriedConnectionCount reaches this
     * value; checkNetworkBlock compares against the same number written as a literal 4.
     */
    private static final int RETRIED_CONNECTION_COUNT_THRESHOLD = 4;
    /**
     * Running this URL in the WebView makes the page call WebInterface.getCurrentSlideDetails with
     * the current slide as a JSON string; the same script appears as a literal in the WebView
     * clients.
     */
    private static final String STATE_JSON_JS = "javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))";
    public String prevSlideId;
    /**
     * Created in initViews as a synchronized set. Each background task adds itself in onPreExecute
     * and clearTasks cancels and empties the set, so initViews must run before any task is
     * executed.
     */
    public Set<AsyncTask<?, ?, ?>> asyncTasks;
    /**
     * Server time of the newest slide message applied so far. It starts at Long.MIN_VALUE so the
     * first message always counts as newer, it only moves upward in
     * updateGoingOnSlideForRecentMsg, and getSlideRunnable drops a runnable whose message time is
     * lower.
     */
    private long recentServerTime = Long.MIN_VALUE;
    /**
     * Slide runnables held back while loadingLostData or slideLoadingInProgress is true.
     * processSlidesAddedOnLoadingLostData posts them in list order, and onPostJoinCollab can put
     * one at index 0 so it runs first.
     */
    private List<Runnable> lostRunnables = new ArrayList<>();
    /**
     * True from the moment loadPresentationView starts a fresh deck load until onLoadedFirst or a
     * successful resume clears it. While it is true, slide messages are queued, thumbnails
     * reported by the page are buffered, and minimize calls are suppressed.
     */
    private boolean slideLoadingInProgress = false;
    /**
     * Set when the network drops during a page load. pexNetworkListener then ignores network
     * changes, because pageNotLoadedListener will recreate the activity instead.
     */
    private boolean reloadRequired = false;
    private boolean isUserJoined = false;
    private boolean pollsOnOpen = false;
    /**
     * Chosen when loadWebView runs: true selects PaginationWebViewClient and the pagination URL,
     * false selects CustomWebViewClient and the full deck URL.
     */
    private boolean useLazyLoading = true;
    /**
     * Set by PaginationWebViewClient when the page URL carries the #slideshowready marker;
     * LoadPaginationData waits on it before injecting the slide show config.
     */
    private boolean slideShowReady = false;
    /**
     * True once a deck URL load has been started. Clearing it makes the next presentation message
     * run a full reload instead of just revealing the WebView.
     */
    private boolean presentationLoaded = false;
    /**
     * Set from the AUDIENCE_ENGAGEMENT response (disengage == 1). While true, new live slides are
     * only added to the thumbnails and the WebView stays on the slide the user is browsing.
     */
    public boolean isDisEngaged = false;
    /**
     * Slide ids reported once by the page through getAllSlideDetails. isDifferentTalkMsg checks
     * incoming slide ids against it.
     */
    public List<SlideKey> slidesList = new ArrayList<>();
    /**
     * Slide id and animation state of the last jump sent to the page; loadJsCurrentSlideDetails
     * replays it without asking the page.
     */
    private SlideDetails currentSlideDetails = new SlideDetails();
    /**
     * Gates takeScreenshot. When it is false, isSaveToDiskEnabled turns it back on after the third
     * call.
     */
    private boolean saveToDiskEnabled = true;
    private boolean lightTheme;
    private DelayedRunnable delayedRunnable = new DelayedRunnable();
    private Set<PollResult> pollResultSet = new HashSet<>();
    /**
     * Slides reported by the page while the first load is in progress. processThumbsAddedOnLoad
     * moves them into the adapter and empties the list.
     */
    private List<ThumbnailSlide> thumbsAddedOnLoad = new ArrayList<>();
    /**
     * Initialises ZAnalytics once the window has focus and the user is logged in; retries after a minute otherwise
     */
    private Runnable zAnalyticsRunnable = new Runnable() {
        // Runs on the handler posted by initZAnalytics. When the window has focus but the user is
        // logged out, nothing is reposted, so setup is not attempted again from here.
        @Override
        public void run() {
            boolean loggedIn = OAuthLoginUtil.INSTANCE.isLoggedIn();
            VmLog.i(TAG, "zAnalyticsRunnable run :: loggedIn = " + loggedIn + ", windowHasFocus = " + windowHasFocus);
            if (windowHasFocus) {
                if (loggedIn) {
                    OAuthLoginUtil.INSTANCE.initZAnalytics(ViewPresentationActivity.this);
                }
            } else {
                VmLog.e(TAG, "zAnalyticsRunnable run :: windowHasFocus = " + windowHasFocus + ". So postDelayed for a min!!");
                // Posted on the shared handler, so onDestroy's removeCallbacks also cancels a
                // retry that is still pending.
                getVmHandler().postDelayed(this, ZANALYTICS_DELAY_SECS * 1000L);
            }
        }
    };
    private HorizontalThumbnailArrayAdapter thumbnailAdapter;
    private PaginationThread paginationThread;
    private LoadPaginationData loadPaginationDataThread;
    /**
     * Slide and animation state the presenter is currently on, taken from running-talk messages.
     * They can differ from currentThumbnailSlide, which follows what the user is browsing.
     */
    public int goingOnAnimState;
    public String goingOnSlideId;
    public String talkId;
    public String presentationResId;
    public String talkKey;
    private String talkTopic;
    private String talkAuthor;
    private long scheduledTime;
    /**
     * Built once broadcast settings arrive and kept, so loadOpenTokIfRequired can rerun the
     * OpenTok setup after a disconnect or an error.
     */
    private Runnable loadBroadcastTalkRunnable;
    private MenuItem micMenuItem;
    private Menu presentationMenu;
    private Dialog mNotesDialog;
    private Button mNotesDoneBtn;
    private EditText mNotesEdit;
    private TextView mNotesSlideNoText;
    private TextView mNotesTimestampText;
    /**
     * Last note text written to the database for the current slide; the notes Done button compares
     * against it to skip writing unchanged text.
     */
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
    /**
     * Both bounce tasks are recreated only when null or cancelled, so at most one bounce animation
     * runs per button.
     */
    private BounceTask questionBounceTask;
    private BounceTask pollBounceTask;
    private TextView pexStatusText;
    /**
     * Together with prevSlideId, holds the last slide and animation jumped to.
     * loadSlideAndAnimation compares a new target against them to decide whether the page should
     * skip replaying the final animation.
     */
    public int prevAnimState;
    protected QuestionDialog questionDialog;
    private Animation slideUpIn;
    private Animation slideDownOut;
    private Animation scaleInAnim;
    private Animation scaleOutAnim;
    private Runnable pollDialogRunnable;
    private ThumbnailSlide currentThumbnailSlide;
    private WebInterface webInterface;
    /**
     * Pending delayed slide load from the last swipe. moveSlideTo removes it before posting a new
     * one, so only the final swipe within 400 ms actually loads a slide.
     */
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
    /**
     * Set after an OpenTok disconnect or error and cleared on connect or reload.
     * loadOpenTokIfRequired reruns loadBroadcastTalkRunnable only while it is true, and the
     * subscriber view ignores taps while it is true.
     */
    private boolean openTokReloadRequired = false;
    /**
     * Receives OpenTok state changes subscribed in initOpenTokViewModel and maps each state to its
     * runnable; NONE and any other value are ignored.
     */
    private Consumer<OpenTokStates.OpenTokStateChange> openTokStateChangeConsumer = new Consumer<OpenTokStates.OpenTokStateChange>() {
        @Override
        public void accept(OpenTokStates.OpenTokStateChange openTokStateChange) throws Exception {
            VmLog.i(TAG, "openTokStateChange :: " + openTokStateChange);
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

                case NONE:
                default:
                    break;
            }
        }
    };
    /**
     * Treats any connection being created as the session connecting and any connection being
     * destroyed as the session disconnecting.
     */
    private Session.ConnectionListener sessionConnectionListener = new Session.ConnectionListener() {
        public void onConnectionCreated(Session session, Connection connection) {
            VmLog.e(OpenTok.TAG, "ConnectionListener onConnectionCreated :: connId = " + connection.getConnectionId() + ", data = " + connection.getData());
            onOpenTokSessionConnected();
        }

        public void onConnectionDestroyed(Session session, Connection connection) {
            VmLog.e(OpenTok.TAG, "ConnectionListener onConnectionDestroyed :: connId = " + connection.getConnectionId() + ", data = " + connection.getData());
            onOpenTokSessionDisconnected();
        }
    };
    /**
     * Reconnection updates only touch the status text while the device reports a network;
     * otherwise the offline handling owns that text.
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
                // Shows the reconnected text for 2500 ms, after which
                // updateCurrentlyRunningStatusText replaces it with the label for the running
                // resource type.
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
     * An OpenTok error is handled exactly like a disconnect, so it also offers the retry link;
     * only the analytics event differs.
     */
    private Runnable openTokErrorRunnable = new Runnable() {
        @Override
        public void run() {
            VmLog.v(OpenTok.TAG, "ViewPresentationActivity openTokErrorRunnable");
            onOpenTokSessionDisconnected();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.OPENTOK_ERROR_RECEIVED);
        }
    };
    /**
     * Stream arrival and stream loss both refresh the status text straight away; the text itself
     * depends only on the running talk's resource type.
     */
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
            // Swapping is blocked while a deck load runs. The WebView is zoomed out first so the
            // view that becomes expanded starts unzoomed.
            if (!slideLoadingInProgress) {
                zoomOutPresentation();
                presentationFrameLayout.swapLayout();
            }
        }
    };
    /**
     * Set by updateGoingOnSlideForRecentMsg when the live slide differs from the slide the user is
     * on; updateSlidePosition uses it to pop the full-screen details in landscape.
     */
    private boolean slideChanged = false;
    /**
     * True while a pagination task is fetching data; reloadFullData checks it so that a second
     * fetch is not started. It is written from background threads and read on the UI thread.
     */
    private Boolean loadingFullData = false;
    /**
     * PEX handler for running-talk changes, installed by initPex. A message without a running talk
     * is dropped, and the rest is handed to the UI thread.
     */
    private CommandRunnable slideChangeRunnable = new CommandRunnable() {

        @Override
        public void execute(PEXMessageChangeResponse pexChangeResponse) {
            final RunningTalk runningTalk = pexChangeResponse.data.runningTalk;
            if (runningTalk != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Finishing and completion are checked when the UI runnable runs, not when
                        // the message arrives. isTalkCompleted also triggers
                        // onPresentationComplete for a talk whose status is 5 or more.
                        if (!isFinishing() && !isTalkCompleted(runningTalk)) {
                            executeRunningTalk(runningTalk);
                        }
                    }
                });
            }
        }
    };

    /**
     * PEX handler for a like changing on any slide; processLikeChangeResponse writes it to the
     * database on the calling thread and refreshes the UI on the main thread.
     */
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
                    // Refreshes the vote count in the question dialog for the resource id carried
                    // by the vote message.
                    questionDialog.refreshVotesCount(pexChangeResponse.data.vote.resourceId);
                }
            });

        }
    };
    /**
     * Hides the PEX status line and the landscape copy of it, then shows the menu items again,
     * undoing the hiding that setPexText does.
     */
    private Runnable pexStatusRunnable = new Runnable() {
        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }
    };
    private int retriedConnectionCount = 0;
    /**
     * Counts a failed attempt only while the device is online and PEX is still not connected. Once
     * the count reaches the threshold, it shows the proxy message, and if the deck is still
     * loading or hidden it switches to the refresh screen.
     */
    private Runnable pexProxyIssueRunnable = new Runnable() {

        @Override
        public void run() {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected() && !PEXUtility.getInstance().isConnected()) {
                retriedConnectionCount++;
                VmLog.v(TAG, "retriedConnectionCount :: " + retriedConnectionCount);
                if (retriedConnectionCount >= RETRIED_CONNECTION_COUNT_THRESHOLD) {
                    setPexText(R.string.no_connection_proxy);
                    networkStatusLandscapeText.setText(R.string.no_connection_proxy);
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
            // A recreate is already pending from pageNotLoadedListener, so this listener leaves
            // the UI alone.
            if (reloadRequired) {
                return;
            }
            dismissProgress();
            // Like buttons stay disabled while offline because a like cannot reach the server;
            // onPexReconnection enables them again.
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
            // Resetting the count makes proxy detection start again from zero once the network
            // returns.
            retriedConnectionCount = 0;
        }

        @Override
        public void onNetworkAvailable() {
            VmLog.v(TAG, "pexNetworkListener onNetworkAvailable :: reloadRequired = " + reloadRequired);
            if (reloadRequired) {
                return;
            }
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                noNetworkLayout.setVisibility(View.GONE);
                pexStatusText.setVisibility(View.VISIBLE);
                setPexText(R.string.pex_disconnected_temporaily);
                networkStatusLandscapeText.setText(R.string.pex_disconnected_temporaily);
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    networkStatusLandscapeText.setVisibility(View.VISIBLE);
                }
                // Starts a new round of PEX reconnect attempts, counting toward the proxy
                // threshold.
                checkNetworkBlock();
            }
            // Runs even when the connectivity check fails, so an unfinished full-data fetch can
            // restart once the network is back.
            reloadFullData();
        }

    };

	/**
	 * ZOOMED_IN blocks swipe navigation in onFling, and the double-tap handler cycles through the
	 * three states.
	 */
	enum PresentationZoom {ZOOMED_IN, ZOOMED_OUT, DEFAULT};
	
	private ThumbnailListView.ThumbnailItemClickListener thumbnailClickListener = new ThumbnailListView.ThumbnailItemClickListener() {
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id, MotionEvent event) {
			ThumbnailSlide item = thumbnailAdapter.getItem(position);
			// The adapter returns true when it handled the touch itself, for example on a child
			// control, and in that case the slide is not changed.
			boolean canceledClick = thumbnailAdapter.handleChildClick(view, event, position, item);
			if(!canceledClick) {
				setCurrentThumbnailSlideId(item);
				thumbnailList.bringSelectionToMiddle(view);
				// Tapping the live slide at the end of the list jumps to the presenter's exact
				// state. Any other thumbnail loads that slide with its last animation already
				// applied.
				if(!loadPresentingNow()) {
					loadSlideAndLastAnimationWithoutAnimate(item.getSlideId(), item.getAnimState());
				}
			}
		}
	};

	private View.OnTouchListener infoTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Every ACTION_DOWN is consumed so touches do not fall through to views under the
			// overlay. Other actions return false.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				Rect ret1 = new Rect();
				audienceKeyLayout.getHitRect(ret1);
				Rect ret2 = new Rect();
				presentationDetailsLayout.getHitRect(ret2);

				int x = (int) event.getX(), y = (int) event.getY();
				// A touch outside both the audience key and the details closes the info view
				if (!(ret1.contains(x, y) || ret2.contains(x, y))) {
					// The scale-out animation's end callback hides presentationInfoLayout, so
					// starting the animation is enough to close the overlay.
					presentationInfoAlone.startAnimation(scaleOutAnim);
				}
				return true;
			}
			return false;
		}
	};
	
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Gives a 10 ms vibration for every click routed through this listener, before it
			// dispatches on the view id.
			ViewMoteUtil.vibrate(ViewPresentationActivity.this, 10);

			if(v.getId() == R.id.action_web_like_slide_btn) {
				// In landscape, the web like button also brings back the auto-hiding details
				// panel, whose 4 s timer restarts on each call.
				showPresentationDetailsInFullView(true);
				if(currentThumbnailSlide != null) {
					changeLikeStatusForSlide(getCurrentThumbnailSlideId());
				}
			} else if(v.getId() == R.id.action_like_slide_btn) {
				if(currentThumbnailSlide != null) {
					changeLikeStatusForSlide(getCurrentThumbnailSlideId());
				}
			} else if(v.getId() == R.id.action_view_thumb_slides_btn) {
				flipThumbnailsAndDetails();
			} else if(v.getId() == R.id.retry_opentok_btn) {
				v.setVisibility(View.GONE);
				loadOpenTokIfRequired();
			} else if(v.getId() == R.id.subscriber_view) {
				VmLog.i(TAG, "subscriberView clicked");
				// While OpenTok needs a reload, tapping the subscriber view does nothing; the
				// retry link has to reconnect first.
				if (!openTokReloadRequired) {
					OpenTok.getInstance().getPermissionAndEnableCameraAudio();
				}
			} else if(v.getId() == R.id.action_web_ques_btn || v.getId() == R.id.action_questions_layout) {

				Intent questionsIntent = new Intent(ViewPresentationActivity.this, QuestionsCommentsActivity.class);

				if (currentThumbnailSlide != null) {
					VmLog.w(TAG, "AQ: " + getCurrentThumbnailSlideId());
					// Passes the browsed slide so the questions screen can scope to it; with no
					// current slide, the extra is left out.
					questionsIntent.putExtra("questions_arguments_slide_id", getCurrentThumbnailSlideId());
				}

				// Asks the questions screen to fetch from the server until
				// ViewMoteUtil.freshQuestionsLoaded is set by a successful load.
				if (!ViewMoteUtil.INSTANCE.freshQuestionsLoaded) {
					questionsIntent.putExtra("fresh_data_load_argument", QuestionsFragment.QuestionsTask.FRESH_LOAD_QUESTIONS);
				}
				questionsIntent.putExtra("questions_arguments_talk_id", talkId);
				// Request code 100 is handled in onActivityResult, which shows the posted-question
				// status on RESULT_OK.
				startActivityForResult(questionsIntent, 100);
				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.QUESTION_BUTTON_CLICKED);
				stopQuestionBouncing();
			} else if(v.getId() == R.id.add_notes_btn) {
				String tempNotes = mNotesEdit.getEditableText().toString();
				// toString never returns null, so in practice this checks only whether the text
				// changed before writing the note to the database.
				if (tempNotes != null && !tempNotes.equals(mNotesCurrentString)) {
					ViewmoteDBContract.getInstance().updateSlideNotes(getCurrentThumbnailSlideId(), tempNotes);
					mNotesCurrentString = tempNotes;
				}

				// The notes button shows the filled icon whenever the saved note is non-empty.
				if(mNotesCurrentString != null && mNotesCurrentString.length() > 0){
					takeNotesBtn.setImageResource(R.drawable.liked_slide_ic);
				}else{
					takeNotesBtn.setImageResource(R.drawable.unlike_slide_ic);
				}

				InputMethodManager imm = (InputMethodManager) ViewPresentationActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mNotesEdit.getWindowToken(), 0);

				mNotesDialog.dismiss();
			} else if(v.getId() == R.id.refresh_view) {
				// Recreating reruns onCreate with the same intent, which restarts the whole deck
				// load.
				ViewPresentationActivity.this.recreate();
			} else if(v.getId() == R.id.action_web_sync_btn) {
				showPresentationDetailsInFullView(true);
				// When engaged, this line returns to the live slide. When disengaged,
				// showCurrentlyPresenting below does the jump and also sends the sync message, so
				// both paths end on the live slide.
				if(!isDisEngaged) {
					loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
				}
				showCurrentlyPresenting();
			} else if(v.getId() == R.id.action_polls_layout) {
				showPollsDisplay();
			} else if(v.getId() == R.id.action_chat_layout) {
				Intent chatIntent = new Intent(ViewPresentationActivity.this, AudienceChatActivity.class);
				startActivityForResult(chatIntent, AudienceChatActivity.AUDIENCE_CHAT);
				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_CHAT_CLICKED);
			} else if(v.getId() == R.id.action_fs_speaker_btn) {
				// Each toggle returns the new audio or video state, which picks the button icon.
				boolean audioNow = OpenTok.getInstance().toggleAudioState();
				setFsAudioBtnState(audioNow);
			}  else if(v.getId() == R.id.action_fs_video_btn) {
				boolean videoNow = OpenTok.getInstance().toggleVideoState();
				setFsVideoBtnState(videoNow);
			}
		}
	};

	private ThumbnailListView.ThumbnailScrollListener thumbnailScrollListener = new ThumbnailListView.ThumbnailScrollListener() {
		@Override
		public void onBeforeScrollStart() {
			thumbnailAdapter.setFastScroll(true);
		}

		@Override
		public void onAfterScrollEnd() {
			// Only the scroll that set fast mode triggers a reload of thumbnail images once it
			// ends.
			if (thumbnailAdapter.isFastScroll()) {
				thumbnailAdapter.setFastScroll(false);
				thumbnailAdapter.loadImagesForPositions(thumbnailList);
			}
		}

		@Override
		public boolean isSwipedFirst() {
			return swipedFirst;
		}
	};
	
	private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {

		@Override
		public boolean onLongClick(View view) {
			// Returning false on the frame layout lets the platform's default long-press handling
			// apply.
			if(view.getId() == R.id.presentation_frame_layout) {
				return false;
			} else if(view.getId() == R.id.mobile_presentation_wv) {
				takeScreenshot();
				return true;
			} else if (view.getId() == R.id.audience_key_value_text) {
				// Copies the join text, shows a copied notice in the PEX status line, and clears
				// it after 1000 ms.
				ViewMoteUtil.INSTANCE.copyContent(ViewPresentationActivity.this, talkId, audienceKeyText.getText().toString());
				pexStatusText.removeCallbacks(pexStatusRunnable);
				setPexText(R.string.copied);
				pexStatusText.postDelayed(pexStatusRunnable, 1000);
				return true;
			} else {
				return false;
			}
		}
	};

	private PresentationZoom presentationZoom = PresentationZoom.DEFAULT;

	private Runnable zoomInRunnable = new Runnable() {
		@Override
		public void run() {
			// Each zoomIn is one WebView zoom step, so a double tap applies three steps at once.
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
	 * False until the first swipe in portrait. That first swipe centres its thumbnail through a 50
	 * ms delayed post; later swipes centre it at once. showCurrentlyPresenting resets it.
	 */
	private boolean swipedFirst = false;
	
	private boolean isFullScreenDetailsShown = false;

	/**
	 * Starts the slide-down animation and makes the layout invisible 300 ms later.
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
			// Clearing the flag lets the next show call play the slide-up animation again.
			isFullScreenDetailsShown = false;
		}
	};
	
	private Runnable fourByThreeFullScnPaddingRunnable = new Runnable() {
		@Override
		public void run() {
			// Adds 15 to the top margin of the landscape status text and to the bottom padding of
			// the details panel. getOrientation runs this for decks that are not 16:9.
			ViewMoteUtil.INSTANCE.setMarginTop(networkStatusLandscapeText, 15);
			ViewMoteUtil.INSTANCE.setPaddingBottom(presentationDetailsFullScreenLayout, 15);
		}
	};
	
	private View.OnClickListener micClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The most recent access request decides the outcome. States where no request is open
			// start a new one, a pending or active state only shows a toast, and no request at all
			// starts a new one.
			AccessRequest currentOTState = OpenTokStates.INSTANCE.getRecentAccessRequest();
			if (currentOTState != null) {
				switch (currentOTState.accessRequestState) {

					case DEFAULT:
					case USER_DENIED_USER_REQUEST:
					case PRESENTER_DENIED_USER_REQUEST:
					case PRESENTER_ENDS:
					case USER_ENDS:
					case USER_DENIED_PRESENTER_REQUEST:
						sendMicRequest();
						break;

					case USER_REQUESTED:
						VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_pending, Toast.LENGTH_SHORT).show();
						break;

					case PRESENTER_REQUESTED:
					case PRESENTER_OPEN_TALK_REQUESTED:
					case PRESENTER_GRANTED_USER_REQUEST:
					case PRESENTER_POKED:
						VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_already_waiting, Toast.LENGTH_SHORT).show();
						break;

					case USER_REQUEST_ACTIVE:
					case PRESENTER_REQUEST_ACTIVE:
					case USER_MUTED:
					case PRESENTER_MUTED:
						VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_already_active, Toast.LENGTH_SHORT).show();
						break;
				}
			} else {
				sendMicRequest();
			}
		}
	};

	/**
	 * Installed by micRequestInProgress while a mic request is waiting for the server, so further
	 * taps only show a toast.
	 */
	private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_api_call_in_progress, Toast.LENGTH_SHORT).show();
		}
	};

	private DialogInterface.OnClickListener micDialogClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which){
				case DialogInterface.BUTTON_POSITIVE:
					// Connection is checked again when Yes is tapped, because it may have dropped
					// while the dialog was open.
					if (OpenTok.getInstance().isConnected()) {
						OpenTokStates.INSTANCE.micRequestedState.set(OpenTokStates.AccessRequestState.USER_REQUESTED);
						// Marks the request as sent and dims the mic icon; onMicFinalStateChange
						// or onPexError puts back the normal click listener.
						micRequestInProgress();
					} else {
						VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_cant_complete, Toast.LENGTH_SHORT).show();
					}
					break;

				case DialogInterface.BUTTON_NEGATIVE:
					//nothing to do
					break;
			}
		}
	};

	private Consumer<OpenTokStates.AccessRequestState> micFinalStateConsumer = new Consumer<OpenTokStates.AccessRequestState>() {
		@Override
		public void accept(final OpenTokStates.AccessRequestState accessRequest) throws Exception {
			// State changes can arrive off the main thread, so the menu update is run on the UI
			// thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					onMicFinalStateChange(accessRequest);
				}
			});
		}
	};

	private boolean isUserTimedOut = false;
	/**
	 * Ticks once a second for 31 s. If the app is visible at any tick, the timer stops, clears the
	 * timed-out flag and runs onUserResumed. If the app stays hidden for the whole period,
	 * onFinish marks the user as timed out.
	 */
	private CountDownTimer userEngagementTimer = new CountDownTimer(31000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			boolean isAppVisible = ViewMoteApplication.isActivityVisible();
			VmLog.v(TAG, "isAppVisible:"+isAppVisible+" secs:"+ millisUntilFinished/1000);

			if (isAppVisible) {
				isUserTimedOut = false;
				this.cancel();
				onUserResumed();
			}
		}

		@Override
		public void onFinish() {
			isUserTimedOut = true;
		}
	};

	private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which){
				case DialogInterface.BUTTON_POSITIVE:
					// Yes leaves the talk as a proper quit; No does nothing.
					asyncPresentationExit();
					break;

				case DialogInterface.BUTTON_NEGATIVE:
					//No button clicked
					break;
			}
		}
	};

	private Animation.AnimationListener scaleAnimationListener = new Animation.AnimationListener() {

		@Override
		public void onAnimationStart(Animation animation) {
			// The dim background is applied only after scale-in finishes and removed before or
			// after scale-out, so it never covers the screen during the animation.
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
				// Any animation other than scale-in is treated as scale-out here, and its end
				// hides the overlay.
				presentationInfoLayout.setVisibility(View.GONE);
				closeOnTouchView.setBackgroundColor(Color.TRANSPARENT);
			}
		}
	};

	/**
	 * Highest WebView load progress seen so far. CustomWebChromeClient holds it at 98 and
	 * onLoadedFirst sets 100, and isPresentationLoaded requires exactly 100.
	 */
	private int myProgress = 0;

	/**
	 * Registered when a pagination page starts loading. If the network drops mid-load, it shows
	 * the offline screen and flags reloadRequired; when the network returns, it rebuilds the
	 * activity.
	 */
	private NetworkListener pageNotLoadedListener = new NetworkListener() {
		
		@Override
		public void updateUIForNetworkUnavailability() {
			VmLog.v(TAG, "pageNotLoadedListener updateUIForNetworkUnavailability :: "+this.hashCode());
			setProgressVisibility(View.INVISIBLE);
			setViewVisibility(presentationWebView, View.GONE);
			presentationWebView.clearView();
			presentationRefreshView.setVisibility(View.INVISIBLE);
			noNetworkLayout.setVisibility(View.VISIBLE);
			pexStatusText.post(pexStatusRunnable);
			// These two flags make pexNetworkListener stand aside and force a fresh deck load
			// after the recreate.
			reloadRequired = true;
			presentationLoaded = false;
			// Stops the WebView and cancels every registered background task so nothing keeps
			// loading for the abandoned page.
			clearTasks();
		}
		
		@Override
		public void onNetworkAvailable() {
			VmLog.v(TAG, "pageNotLoadedListener onNetworkAvailable :: "+this.hashCode());
			VmLog.i(TAG, "pageNotLoadedListener removed :: onNetworkAvailable");
			// The listener removes itself first, so it is not triggered again by the recreated
			// activity.
			removeListener(this);

			// Asks PEX to connect before recreating, so the new instance starts with a connection
			// attempt under way.
			PEXUtility.getInstance().requestPexConnect();

			recreate();
		}
	};

	private boolean slideShowLoaded = false;


    private static final String TAG                      = "ViewPresentationActivity";

    public enum              UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED;
    }

    /**
     * Used on the resume path when the first deck load finishes there. It reveals the slide view
     * and makes the live slide the current thumbnail in the list.
     */
    private Runnable         showDetailsRunnable     = new Runnable() {

                                                         @Override
                                                         public void run() {
                                                             setViewVisibility(presentationWebView, View.VISIBLE);
                                                             presentationDetailsLayout.setVisibility(View.VISIBLE);
                                                             setProgressVisibility(View.INVISIBLE);
                                                             likeSlideBtn.setVisibility(View.VISIBLE);
                                                             // The bottom bar is hidden in landscape, where the
                                                             // full-screen details panel takes its place.
                                                             presentationViewBottomLayout
                                                                             .setVisibility(getResources()
                                                                                             .getConfiguration()
                                                                                             .orientation == Configuration.ORIENTATION_LANDSCAPE
                                                                                                             ? View.GONE
                                                                                                             : View.VISIBLE);
                                                             setCurrentThumbnailSlideId(new ThumbnailSlide(goingOnSlideId,
                                                                                                           goingOnAnimState));
                                                             addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
                                                             updateSlidePosition(currentThumbnailSlide);
                                                             updateBottomLayout();
                                                         }
                                                     };

    private Runnable         showPollIconRunnable    = new Runnable() {

                                                         @Override
                                                         public void run() {
                                                             // Skipped while paused; postResume runs it again
                                                             // when the screen comes back.
                                                             if (isPaused) {
                                                                 return;
                                                             }
                                                             // Polls count as available once any poll has been
                                                             // conducted. With none, the poll button is dimmed to
                                                             // 0.3 alpha and disabled.
                                                             boolean isAvailable = ViewMoteUtil.INSTANCE
                                                                             .getConductedPollResponse().pollRuntimeDetails
                                                                             .size() > 0;
                                                             actionPollsBtn.setImageResource(R.drawable.ic_poll_normal);
                                                             actionPollsBtn.setVisibility(View.VISIBLE);
                                                             // The count badge shows the number of unanswered
                                                             // polls, and a null list counts as zero.
                                                             int pollCount = ViewMoteUtil.INSTANCE.getUnansweredPolls() != null
                                                                             ? ViewMoteUtil.INSTANCE.getUnansweredPolls().size()
                                                                             : 0;
                                                             if (pollCount != 0) {
                                                                 unAnsweredPollCountText
                                                                                 .setText(String
                                                                                                 .valueOf(pollCount));
                                                                 unAnsweredPollCountText
                                                                                 .setVisibility(View.VISIBLE);
                                                             } else {
                                                                 unAnsweredPollCountText
                                                                                 .setVisibility(View.INVISIBLE);
                                                             }
                                                             actionPollsLayout.setAlpha(isAvailable ? 1 : 0.3f);
                                                             actionPollsLayout.setEnabled(isAvailable);
                                                         }
                                                     };

    private CommandRunnable  presenterAnswersRcvdRunnable = new CommandRunnable() {

                                                         @Override
                                                         public void execute(PEXMessageChangeResponse message) {
                                                             onPresenterAnswerReceived(message.data.presenterAnswer);
                                                         }
                                                     };

    /**
     * Poll data and poll state messages both go to onPollActionChange, so either one can open the
     * poll dialog or start the bounce.
     */
    private CommandRunnable  pollDataRunnable        = new CommandRunnable() {

                                                         @Override
                                                         public void execute(PEXMessageChangeResponse message) {
                                                             onPollActionChange(message.data.pollRuntimeDetail);
                                                         }
                                                     };

    private CommandRunnable  pollActionChangeRunnable = new CommandRunnable() {

                                                         @Override
                                                         public void execute(PEXMessageChangeResponse message) {
                                                             onPollActionChange(message.data.pollRuntimeDetail);
                                                         }
                                                     };

    private CommandRunnable  pollAudienceResultRunnable = new CommandRunnable() {

                                                         @Override
                                                         public void execute(PEXMessageChangeResponse message) {
                                                             // Poll results that arrive while paused are not
                                                             // recorded.
                                                             if (!isPaused) {
                                                                 ViewMoteUtil.INSTANCE.addAudiencePollResult(message.data.pollResult);
                                                             }
                                                         }
                                                     };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate and setContentView, so the chosen theme is set before any
        // view is inflated.
        assignSensorTheme();
        super.onCreate(savedInstanceState);
        ViewMoteUtil.cancelNotification();
        // The Android framework requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.view_presentation);
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        // A running talk already held in TalkDetails takes priority over the intent extras, which
        // are used only when no running talk is known.
        if (runningTalk != null) {
            initFromRunningTalk();
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            talkKey = getIntent().getStringExtra("talk_key_intent");
            talkId = getIntent().getStringExtra("talk_id_intent");
            talkTopic = getIntent().getStringExtra("talk_topic_intent");
            talkAuthor = getIntent().getStringExtra("talk_author_name_intent");
            presentationResId = getIntent().getStringExtra("presentatoin_res_id_intent");
            // Without a scheduled-time extra, the current device time is used as the timer start.
            setScheduledTime(getIntent().getLongExtra("talk_scheduled_time", System.currentTimeMillis()));
            goingOnSlideId = getIntent().getStringExtra("current_slide_id_intent");
            goingOnAnimState = getIntent().getIntExtra("current_slide_anim_state_intent", 0);
            recentServerTime = getIntent().getLongExtra("recent_time_current_slide_id_intent",
                                                        recentServerTime);
        } else {
            finish();
        }

        // Fetches presenter details in the background for the talk id found above.
        GetPresenterDetails presenterTask = new GetPresenterDetails();
        presenterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
        VmToast.cancelVmToast();
        // Order matters here. initViews creates asyncTasks and the bottom bar before
        // callUserJoinedForMe runs a task and initPolls looks up views in the bar, and
        // loadActionBar must run before showViewsBasedOnOrientation uses actionBar and
        // pexStatusText.
        initViews();
        initPex();
        callUserJoinedForMe();
        loadActionBar();
        loadPresentationDetails();
        setThumbnailsAdapter();
        showViewsBasedOnOrientation();
        initPolls();
        initZAnalytics();
        loadBroadcastTalkSettings();
        setNetworkListener(pexNetworkListener, false);
        // Acts on the talk state known at launch. A null running talk returns at once, and later
        // changes arrive through slideChangeRunnable.
        executeRunningTalk(TalkDetails.INSTANCE.runningTalk);
        addDisposable(ViewMoteApplication.getAppStateListener().subscribe(appStateConsumer));
    }

    private void initZAnalytics() {
        // delay in milliseconds: 90 s for broadcast talks, 60 s otherwise
        long delayTime = (broadcastTalk ? 1500 : 1000) * 60;
        VmLog.i(TAG, "init zAnalyticsRunnable :: broadcastTalk = " + broadcastTalk + ", delayed for " + delayTime);
        // Posted on the shared handler, so onDestroy's removeCallbacks cancels it if the activity
        // goes first.
        this.getVmHandler().postDelayed(zAnalyticsRunnable, delayTime);
    }

    private void joinCollaboration(final int delayMillis) {

        // Every call in this class passes 0, so the resume task is queued right after the current
        // handler message.
        this.getVmHandler().postDelayed(new Runnable() {

            @Override
            public void run() {
                VmLog.i(TAG, "Trying joinCollaboration :: delayMillis = " + delayMillis);
                // A resume task re-registers the viewer with the talk and pulls anything missed;
                // see UserEngagementTask.
                new UserEngagementTask(UserEngagement.USER_RESUMED).execute();
            }
        }, delayMillis);
    }

    private void initFromRunningTalk() {
        VmLog.i(TAG, "initFromRunningTalk");
        // Copies the ids and the live slide from TalkDetails. Session and talk are dereferenced
        // directly, so they must be set whenever runningTalk is.
        final RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        if (runningTalk != null) {
            talkKey = runningTalk.getTalkKey();
            talkId = runningTalk.getTalkId();
            talkTopic = TalkDetails.INSTANCE.session.sessionName;
            talkAuthor = TalkDetails.INSTANCE.talk.authorName;
            presentationResId = TalkDetails.INSTANCE.talk.getResourceId();
            setScheduledTime(runningTalk.getTimerTime());
            goingOnSlideId = runningTalk.getSlideId();
            goingOnAnimState = runningTalk.getAnimationState();
            // Taking the running talk's system time as the baseline means older queued messages
            // are dropped.
            recentServerTime = runningTalk.getCurrentSystemTime();
        }
    }

    @Override
    public void onResume() {
        // preResume saves and restarts the action-bar timer before super.onResume; postResume
        // refreshes timer-dependent and poll UI after it.
        preResume();
        super.onResume();
        postResume();
    }

    private void postResume() {
        // An empty collaboration id means the viewer is not joined. Marking the user as timed out
        // makes the next presenter-info message with status 3 rejoin.
        if (ViewMoteUtil.INSTANCE.getCollaborationId().length() == 0) {
            isUserTimedOut = true;
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
        }
        showPollIconRunnable.run();
        // Clearing this lets new polls make the poll button bounce again once the poll list has
        // been left.
        pollsOnOpen = false;
        questionDialog.setQuestionAsSeen();
    }

    private synchronized void onUserResumed() {
        // Only a user whose minimize was confirmed by the server is resumed; other calls return
        // without effect.
        if (!isUserMinimized) {
            return;
        }
        isUserMinimized = false;
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            joinCollaboration(0);
        }
        // Restarts the deck load when a presentation is running but the WebView is hidden and no
        // load is under way.
        if (isCurrentRunningTalkPresentationType() && !slideLoadingInProgress
            && presentationWebView.getVisibility() != View.VISIBLE) {
            presentationLoaded = false;
            loadPresentationView();
        }
    }

    private void makeScreenShareInvisible() {
        screenShareVideoView.setVisibility(View.INVISIBLE);
        screenShareVideoView.removeAllViews();
    }

    private void loadPresentationView() {
        // Already loaded: just bring the slide view back and drop any screen-share surface.
        if (presentationLoaded) {
            showPresentationThumbnails();
            setViewVisibility(presentationWebView, View.VISIBLE);
            makeScreenShareInvisible();
        } else {
            // A fresh load cancels earlier tasks and locks the screen to portrait.
            // processCurrentSlideDetails unlocks it once the page reports a slide.
            clearTasks();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            talkStatusDetailsFlipper.setDisplayedChild(1);
            if (useLazyLoading) {
                String lazyLoadingUrl = APIUtility.INSTANCE
                                .getShowmotePaginationUrl(talkId, ViewMoteUtil.INSTANCE
                                                .getAudienceTalkMappingId());
                VmLog.i(TAG, "useLazyLoading url :: " + lazyLoadingUrl);
                // The pagination task is started before the URL loads, so it is already waiting
                // when the page hits its markers.
                startPaginationThread();
                ViewMoteUtil.INSTANCE.setCookieManager(this);
                loadUrl(lazyLoadingUrl);
            } else {
                String lazyLoadingUrl = APIUtility.INSTANCE.getShowmoteUrl(talkId);
                ViewMoteUtil.INSTANCE.setCookieManager(this);
                loadUrl(lazyLoadingUrl);
            }
            // Set after the load request is issued. From here, slide messages queue in
            // lostRunnables until the load completes.
            slideLoadingInProgress = true;
            presentationLoaded = true;
            showPresentationViews();
        }
        // Re-asserts the WebView and publisher pairing if the frame layout currently shows a
        // different pair.
        if (!presentationFrameLayout.isExpandedOrMinimizedView(presentationWebView, publisherVideoView)) {
            showPresentationViews();
        }
    }

    private void showPresentationViews() {
        setViewVisibility(presentationWebView, View.VISIBLE);
        makeScreenShareInvisible();
        // Clearing the listener stops taps on the minimized publisher view from swapping the
        // layout.
        presentationFrameLayout.setMinimizedViewClickListener(null);
        presentationFrameLayout.setExpandedMinimizedViews(presentationWebView, publisherVideoView);
        presentationFrameLayout.refreshLayout();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String newTalkId = intent.getStringExtra("talk_id_intent");
        if (newTalkId != null) {
            // The same talk reopened from a notification is ignored; a different talk rebuilds the
            // activity with the new intent.
            if (newTalkId.equals(talkId)) {
                VmLog.v(TAG, "Talk already running :: " + talkId);
            } else {
                VmLog.e(TAG, "Different Talk running :: " + talkId + ", so recreating!!");
                setIntent(intent);
                recreate();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void startTimer() {
        // Posted so the timer starts after the current message. timerText and scheduledTime are
        // read when the post runs.
        getVmHandler().post(new Runnable() {

            @Override
            public void run() {
                ViewMoteUtil.INSTANCE.setTimer(scheduledTime,
                                               ViewMoteUtil.INSTANCE.getCurrentServerTime(),
                                               timerText, 3, true);
            }
        });
    }

    private void loadBroadcastTalkSettings() {
        OpenTok.loadOpenTokSettings(this, talkId, new AsyncRunnable<BroadcastSettings>() {

            @Override
            public void run(final BroadcastSettings broadcastSettings) {
                // Missing or empty settings leave the bottom bar as initViews set it and skip the
                // OpenTok setup.
                if (broadcastSettings.broadcastTalkSettings == null
                    || broadcastSettings.broadcastTalkSettings.size() == 0) {
                    return;
                }
                initBottomBar(broadcastSettings.broadcastTalkSettings.get(0));
                // Kept in a field so loadOpenTokIfRequired can redo the same setup after a
                // disconnect.
                loadBroadcastTalkRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // Talks without a broadcast plugin never start OpenTok.
                        if (broadcastSettings.broadcastPlugins == null
                            || broadcastSettings.broadcastPlugins.size() == 0) {
                            return;
                        }
                        VmLog.i(TAG, "loadBroadcastTalkRunnable run");
                        // Only the first plugin's API key, token and session id are used.
                        String apiKey = broadcastSettings.broadcastPlugins.get(0).apiKey;
                        String token = broadcastSettings.broadcastPlugins.get(0).token;
                        String sessionId = broadcastSettings.broadcastPlugins.get(0).sessionId;
                        OpenTok.OpenTokViewHolder viewHolder = OpenTok.getInstance().getOpenTokViewHolder();
                        // Points OpenTok at this activity's containers for the publisher and the
                        // screen share before it initialises.
                        viewHolder.publisherVideoViewGroup = publisherVideoView;
                        viewHolder.screenShareViewGroup = screenShareVideoView;
                        OpenTok.getInstance().init(apiKey, token, sessionId).initHolder(viewHolder,
                                                                                        true);
                        openTokReloadRequired = false;
                        initOpenTokBinding();
                    }
                };
                loadBroadcastTalkRunnable.run();
            }
        });
    }

    private void initOpenTokBinding() {
        initOpenTokViewModel();
        // The binding is created once and reused; the view model behind it is replaced on each
        // call.
        if (broadcastBottomBarBinding == null) {
            broadcastBottomBarBinding = ViewPresentationBroadcastBottomBarBinding.bind(presentationViewBottomLayout);
        }
        if (broadcastBottomBarBinding != null) {
            broadcastBottomBarBinding.setOpenTokViewModel(openTokViewModel);
        }
        micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);
        // The mic watcher's disposables belong to the view model, so destroying the view model
        // also ends this subscription.
        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.micFinalState,
                                                           micFinalStateConsumer, openTokViewModel.getDisposables());
    }

    private void initOpenTokViewModel() {
        // The previous view model and watcher are disposed first so that repeated setups do not
        // leave extra subscriptions running.
        destroyOpenTokViewModel();
        openTokViewModel = new OpenTokViewModel(this);
        openTokStateChangeDisposable = OpenTokStateWatcher.INSTANCE
                        .addOpenTokStateChangeWatcher(OpenTokStates.INSTANCE.openTokStateChange,
                                                      openTokStateChangeConsumer);
    }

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

    private void onOpenTokSessionConnected() {
        VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionConnected");
        openTokReloadRequired = false;
        updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 0);
        // Both mic layouts switch to broadcast mode only once a session is connected.
        micAccessLayoutNormalBinding.setIsBroadcast(true);
        micAccessLayoutModalBinding.setIsBroadcast(true);
    }

    private void onOpenTokSessionDisconnected() {
        VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionDisconnected");
        // Once the talk has status 5 or more, a disconnect is expected and no retry link is shown.
        if (TalkDetails.INSTANCE.runningTalk != null
            && TalkDetails.INSTANCE.runningTalk.status >= 5) {
            return;
        }
        micAccessLayoutNormalBinding.setIsBroadcast(false);
        micAccessLayoutModalBinding.setIsBroadcast(false);
        onOpenTokReloadRequired();
    }

    private void onOpenTokReloadRequired() {
        addRetryLink(openTokStatusText, R.string.opentok_disconnected_retry, R.string.opentok_retry);
        // The flag lets both the retry link and loadOpenTokIfRequired rebuild the session.
        openTokReloadRequired = true;
    }

    public void addRetryLink(TextView textView, int textResIdToAdd, int stringResIdToClick) {
        // Builds text whose clickable part is the clicked string found inside the full text. For
        // example, with full text "Lost. Retry" and clicked string "Retry", indexOf gives 6, so
        // the span covers [6, 11).
        final String textToAdd = getString(textResIdToAdd);
        final String stringToClick = getString(stringResIdToClick);
        SpannableString spannableString = new SpannableString(textToAdd);
        final ClickableSpan retrySpan = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // Tapping the link hides the whole status TextView. When offline, it shows a toast
                // instead of reconnecting.
                view.setVisibility(View.GONE);
                if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                    updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 0);
                    loadOpenTokIfRequired();
                } else {
                    VmToast.defaultToast(ViewPresentationActivity.this, R.string.opentok_internet_offline,
                                         Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                textPaint.setColor(getResources().getColor(R.color.vm_orange));
            }
        };
        // stringToClick has to appear inside textToAdd, because indexOf returns -1 otherwise.
        int startIndex = textToAdd.indexOf(stringToClick);
        spannableString.setSpan(retrySpan, startIndex, startIndex + stringToClick.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setVisibility(View.VISIBLE);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void loadOpenTokIfRequired() {
        VmLog.e(TAG, "loadOpenTokIfRequired :: openTokReloadRequired = " + openTokReloadRequired);
        // Nothing happens until a disconnect has flagged a reload and settings have produced the
        // setup runnable.
        if (openTokReloadRequired && loadBroadcastTalkRunnable != null) {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                // Callers include loadAccessRequestIfRequired, which runs in doInBackground, so
                // the setup is moved to the UI thread.
                runOnUiThread(loadBroadcastTalkRunnable);
            }
        }
    }
    /**
     * True from a resume task's onPreExecute until its onPostExecute. Slide messages arriving in
     * that window are queued.
     */
    private boolean loadingLostData = false;


    private void initBottomBar(SessionSettings talkSettings) {
        // Broadcast and live talks use different bottom bars, and every lookup below searches
        // inside the chosen one.
        if (broadcastTalk) {
            presentationViewBottomLayout = findViewById(R.id.broadcast_presentation_bottom_action_bar);
        } else {
            presentationViewBottomLayout = findViewById(R.id.live_presentation_bottom_action_bar);
        }
        chatAudienceBtn = presentationViewBottomLayout.findViewById(R.id.action_chat_layout);

        if (chatAudienceBtn != null) {
            newChatDotView = chatAudienceBtn.findViewById(R.id.new_chat_dot);
            chatAudienceBtn.setOnClickListener(clickListener);

        }
        presentationFrameLayout = findViewById(R.id.presentation_frame_layout);
        presentationFrameLayout.setOnLongClickListener(longClickListener);
        publisherVideoView = findViewById(R.id.publisher_video_container);
        screenShareVideoView = findViewById(R.id.screenshare_video_container);
        viewThumbSlidesBtn = presentationViewBottomLayout.findViewById(R.id.action_view_thumb_slides_btn);
        takeNotesBtn = presentationViewBottomLayout.findViewById(R.id.action_take_notes_btn);
        askQuesBtnLayout = presentationViewBottomLayout.findViewById(R.id.action_questions_layout);
        askQuesBtn = presentationViewBottomLayout.findViewById(R.id.action_ask_questions_btn);
        unseenQuestionsCountText = presentationViewBottomLayout.findViewById(R.id.new_questions_count_text);

        viewThumbSlidesBtn.setOnClickListener(clickListener);
        takeNotesBtn.setOnClickListener(clickListener);
        askQuesBtnLayout.setOnClickListener(clickListener);
        // askQuesWebBtn is found in initViews before this method is first called.
        askQuesWebBtn.setOnClickListener(clickListener);

        // Null settings, used when none are cached yet, keep the bar invisible until settings
        // arrive.
        if (talkSettings == null) {
            setViewVisibility(presentationViewBottomLayout, View.INVISIBLE);
            return;
        }
        setViewVisibility(presentationViewBottomLayout, View.VISIBLE);
        updateCurrentSlideQuesStatus();
        // Each bottom-bar feature is shown only if the session settings enable it.
        setViewVisibility(actionAudioButton, talkSettings.isAudioEnabled());
        setViewVisibility(chatAudienceBtn, talkSettings.isChatEnabled());
        setViewVisibility(actionPollsLayout, talkSettings.isPollEnabled());
        setViewVisibility(askQuesBtnLayout, talkSettings.isQuestionEnabled());

    }


    private void openLink(String url) {
        // Opens the URL in a Custom Tab, outside the presentation WebView.
        new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url));
    }


    private void initCache() {
        try {
            File httpCacheDir = new File(getCacheDir(), "http");
            long httpCacheSize = 10 * 1024 * 1024;// 10 MiB
            // If installing the cache fails, the error is only logged.
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            Log.i(TAG, "HTTP response cache installation failed:" + e);
        }
    }

    private void loadUrl(String url) {

        Map<String, String> headers = new HashMap<>();
        String presenterId = ViewMoteUtil.INSTANCE.getAnonymousUserId();
        String pesxSessionId = ViewMoteUtil.INSTANCE.getPexSessionId();
        // Sends the anonymous user id and the PEX session id as a cookie, for example
        // "audienceUserId=<id>; audienceSessionId=<pex id>".
        String cookieHeaderValue = "audienceUserId=" + presenterId + "; audienceSessionId=" + pesxSessionId;
        headers.put("Cookie", cookieHeaderValue);

        loadUrl(url, headers);
    }

    private void loadUrl(String url, Map<String, String> headers) {
        // When login is required and token setup is not done, the token is fetched asynchronously
        // and the load happens in the callback, so this call returns without loading.
        if (OAuthLoginUtil.INSTANCE.getLoginRequired()) {
            if (!OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup()) {
                OAuthLoginUtil.INSTANCE.onTokenFetchRunnable(this, new OAuthLoginUtil.LoginRunnable() {
                    @Override
                    public void execute(TokenResult result) {
                        String authToken = result.token;
                        // Both callback forms add the fetched token as an Authorization header
                        // before loading.
                        headers.put("Authorization", "Zoho-oauthtoken " + authToken);
                        loadPresentationWebViewUrl(url, headers);
                    }

                    @Override
                    public void execute(Bundle data) {
                        String authToken = data.getString("authtoken", "");
                        headers.put("Authorization", "Zoho-oauthtoken " + authToken);
                        loadPresentationWebViewUrl(url, headers);
                    }
                });
                return;
            } else {
                String authToken = ViewMoteUtil.INSTANCE.getAuthToken();
                // With token setup already done, the stored token is attached at once under a
                // different scheme prefix from the callback paths.
                headers.put("Authorization", "Zoho-authtoken " + authToken);
            }
        }
        loadPresentationWebViewUrl(url, headers);

    }

    private void loadPresentationWebViewUrl(String url, Map<String, String> headers) {
        // A null WebView drops the load silently.
        if (presentationWebView == null) {
            return;
        }
        VmLog.d(TAG, "url = " + url + "\nheaders = " + headers);
        presentationWebView.loadUrl(url, headers);
    }

    private void loadPresentationDetails() {
        Bitmap presenterBitmap = ViewMoteUtil.INSTANCE.decodeBase64(ViewMoteUtil.INSTANCE.getPresenterProfilePic());
        // A missing or empty decoded picture falls back to the bundled default, which is then
        // given rounded corners.
        if (presenterBitmap == null || presenterBitmap.getByteCount() == 0) {
            presenterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_profile_dt);
        }
        presenterBitmap = ViewMoteUtil.getRoundedCornerBitmap(presenterBitmap);

        String url = TalkDetails.INSTANCE.session != null ? TalkDetails.INSTANCE.session.joinUrl : "";
        // The session's join URL is used when present. Otherwise the text is built from the cached
        // shortened base URL and the first broadcast setting's shorten key.
        if (url != null && url.length() > 0) {
            audienceKeyText.setText(url);
        } else if (ViewMoteUtil.INSTANCE.broadcastSettingsData != null
                && ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings != null
                && ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.size() > 0) {
            SessionSettings settings = ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.get(0);
            if (settings != null) {
                String baseUrl = ViewMoteUtil.INSTANCE.getShortenedUrl();
                // The http or https scheme is removed so only host and path show, and then the
                // shorten key is appended; an empty key leaves just the base.
                baseUrl = baseUrl.replaceFirst("https://", "");
                baseUrl = baseUrl.replaceFirst("http://", "");
                String shortKey = settings.shortenKey;
                if (shortKey == null || shortKey.length() == 0) {
                    shortKey = "";
                }
                audienceKeyText.setText(baseUrl + shortKey);
            }
        }
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(audienceKeyText, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        presentationNameText.setText(talkTopic);
        AudiencePresenterInfo presentationDefaultInfo = TalkDetails.INSTANCE.audiencePresenterInfo;
        if (presentationDefaultInfo != null) {
            Presenter currentPresenter = null;
            List<Presenter> presenters = presentationDefaultInfo.presenters;
            List<PresenterSetting> presenterSetting = presentationDefaultInfo.presenterSettings;
            // Passes a null current presenter, so every listed presenter is shown without one
            // being highlighted.
            setPresenters(currentPresenter, presenters, presenterSetting);
        }
    }

    private void setPresenters(Presenter currentPresenter, List<Presenter> presenters, List<PresenterSetting> presenterSetting) {
        presenterRecyclerView.setProps(true, false);
        presenterRecyclerView.setPresenters(currentPresenter, presenters, presenterSetting, R.layout.presenter_details_inside_info, PresenterRecyclerView.LayoutOffset.HORIZONTAL_LINEAR);
    }

    private void loadJumpToJsUrl(String url, String slideId, int animState) {
        // The target is recorded before the script runs so loadJsCurrentSlideDetails can replay it
        // later.
        currentSlideDetails.set(slideId, animState);
        loadJsUrl(url);
    }

    private void loadJsUrl(String jsUrl) {
        if (presentationWebView == null) {
            return;
        }
        VmLog.e(TAG, "loadJsUrl ::" + jsUrl);
        presentationWebView.loadUrl(jsUrl);
    }

    private void loadJsCurrentSlideDetails() {
        // Without a recorded slide id there is nothing to replay.
        if (currentSlideDetails == null || currentSlideDetails.getSlideId() == null) {
            return;
        }
        // Replays the last jump through processCurrentSlideDetails instead of asking the page, so
        // the same slide checks and thumbnail updates apply.
        webInterface.processCurrentSlideDetails(currentSlideDetails);
    }


    private void startPaginationThread() {
        // A new task is created on each call, and the pagination WebView client wakes this latest
        // instance.
        loadPaginationDataThread = new LoadPaginationData();
        loadPaginationDataThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    private void initPex() {
        // Installs this activity's handlers into the base class's PEX hooks; onPexReconnection
        // calls this again.
        runningTalkRunnable = slideChangeRunnable;
        likeChangeRunnable = likeValueChangeRunnable;
        voteChangeRunnable = dialogVoteChangeRunnable;
        audienceChatMsgRunnable = new CommandRunnable() {
            @Override
            public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
                ViewPresentationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A chat message only shows the dot, which onActivityResult clears after
                        // the chat screen closes.
                        setViewVisibility(newChatDotView, View.VISIBLE);
                    }
                });

            }
        };
    }

    private void onPresentationComplete() {
        if (isFinishing()) {
            return;
        }
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
        // Status 5 is the value isTalkCompleted treats as finished. Exiting without a proper quit
        // skips the quit call but still opens feedback.
        TalkDetails.INSTANCE.talk.setStatus(5);
        onPresentationExit(false);
    }

    private void executeRunningTalk(RunningTalk runningTalk) {
        VmLog.e(TAG, "executeRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);
        if (runningTalk == null) {
            return;
        }
        String talkId = runningTalk.talkId;
        // Messages for another talk are ignored.
        if (!TalkDetails.INSTANCE.isCurrentTalk(talkId)) {
            return;
        }

        if (isTalkCompleted(runningTalk)) {
            return;
        }
        updateCurrentlyRunningStatusText(runningTalk, 0);
        // Types 0, 1 and 2 pick empty, presentation and screen share; any other value updates only
        // the status text.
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
        }
    }

    private void updateCurrentlyRunningStatusText(final RunningTalk runningTalk, int delay) {
        if (runningTalk == null) {
            return;
        }
        // Posted with a delay so a temporary message, such as the reconnected text, stays visible
        // for that long first.
        getVmHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (runningTalk.resourceType) {
                    case 0:
                        currentlyRunningStatusText.setText(R.string.talk_empty);
                        break;
                    case 1:
                        currentlyRunningStatusText.setText(R.string.talk_presentation);
                        // A presentation message also re-shows the deck if it was loaded earlier.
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


    private void onEmptyRunningTalk(RunningTalk runningTalk) {
        // A deck load in progress is abandoned by re-initialising the WebView, and
        // presentationLoaded is cleared so a later presentation message loads it again from the
        // start.
        if (slideLoadingInProgress) {
            presentationLoaded = false;
            loadWebView();
        }
        loadOpenTokIfRequired();
        talkStatusDetailsFlipper.setDisplayedChild(1);
        setViewVisibility(presentationWebView, View.INVISIBLE);
        makeScreenShareInvisible();
    }


    private Runnable getSlideRunnable(final RunningTalk runningTalk) {
        return new Runnable() {
            @Override
            public void run() {
                VmLog.e(TAG, "lost slideRunnable - \n\t\trun :: " + runningTalk);
                VmLog.i(TAG, "\t\tlost time - " + runningTalk.getLatestTime() + ", recentServerTime = " + recentServerTime);
                // The time check happens when the runnable runs, so a message queued earlier is
                // dropped if a newer one was applied meanwhile.
                if (discard()) {
                    return;
                }
                ThumbnailSlide thumbnailSlide = updateGoingOnSlideForRecentMsg(runningTalk);
                loadNewSlide(thumbnailSlide);

            }

            private boolean discard() {
                // Only strictly older messages are dropped. For example, with recentServerTime
                // 2000, a message at 1500 is dropped and one at 2000 is applied.
                if (recentServerTime > runningTalk.getLatestTime()) {
                    // Omitting old messages
                    VmLog.e(TAG, "\t\tlost Old message omitting :: " + runningTalk);
                    return true;
                }
                return false;
            }
        };
    }

    private void onPresentationRunningTalk(RunningTalk runningTalk) {
        VmLog.e(TAG, "onPresentationRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);
        // Called first, so the WebView exists or has begun loading before the slide runnable is
        // queued or posted.
        loadPresentationView();

        Runnable slideRunnable = getSlideRunnable(runningTalk);
        VmLog.e(TAG, "lost loadingLostData = " + loadingLostData + ", slideLoadingInProgress = " + slideLoadingInProgress);
        if (loadingLostData || slideLoadingInProgress) {
            // Lost message: queue it to be processed later.
            VmLog.v(TAG, "Adding lost runnables to process later :: " + runningTalk.slideId + ", a = " + runningTalk.animationState + ", time - " + runningTalk.time);
            // Queued runnables are replayed by processSlidesAddedOnLoadingLostData once the load
            // or sync ends.
            lostRunnables.add(slideRunnable);
            // A newer message updates the live slide at once even while queued, so any jump made
            // before the replay already targets it. For example, with recentServerTime 1000 and a
            // message at 1200, goingOnSlideId and recentServerTime move to the new slide and 1200.
            if (recentServerTime < runningTalk.time) {
                updateGoingOnSlideForRecentMsg(runningTalk);
                VmLog.v(TAG, "updated goingOnSlideId recentSlideTimeIn :: " + recentServerTime);
            }
        } else {
            VmLog.v(TAG, "runOnUiThread :: " + runningTalk.slideId + " :: time - " + runningTalk.time);
            // Posting rather than running inline keeps message order on the handler.
            getVmHandler().post(slideRunnable);
        }
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_RECEIVED);
    }

    private void showPresentationThumbnails() {
        talkStatusDetailsFlipper.setDisplayedChild(0);
        loadOpenTokIfRequired();
    }

    private boolean isTalkCompleted(RunningTalk runningTalk) {
        // A talk with status 5 or more runs onPresentationComplete as a side effect and returns
        // true; a null talk returns false.
        if (runningTalk != null && runningTalk.status >= 5) {
            onPresentationComplete();
            return true;
        }
        return false;
    }


    private void onScreenShareRunningTalk(RunningTalk runningTalk) {
        // As with an empty talk, a deck load in progress is dropped by re-initialising the
        // WebView.
        if (slideLoadingInProgress) {
            presentationLoaded = false;
            loadWebView();
        }
        loadOpenTokIfRequired();
        talkStatusDetailsFlipper.setDisplayedChild(1);
        setViewVisibility(screenShareVideoView, View.VISIBLE);
        setViewVisibility(presentationWebView, View.INVISIBLE);
        presentationFrameLayout.setMinimizedViewClickListener(null);
        // The screen share becomes the expanded view and the publisher the minimized one, with
        // swapping disabled.
        presentationFrameLayout.setExpandedMinimizedViews(screenShareVideoView, publisherVideoView);
        presentationFrameLayout.refreshLayout();

        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SCREEN_SHARE_RECEIVED);
    }

    private ThumbnailSlide updateGoingOnSlideForRecentMsg(RunningTalk runningTalk) {
        if (runningTalk == null) {
            return null;
        }
        // slideChanged is updated only when the user has a current slide; otherwise it keeps its
        // previous value.
        if (currentThumbnailSlide != null)
            slideChanged = !getCurrentThumbnailSlideId().equals(runningTalk.slideId);
        ViewMoteUtil.INSTANCE.currentRunningTalk = runningTalk;
        goingOnSlideId = runningTalk.slideId;
        goingOnAnimState = runningTalk.animationState;

        long time = runningTalk.getLatestTime();
        // recentServerTime only increases, so messages that arrive out of order cannot move it
        // back.
        if (recentServerTime < time) {
            recentServerTime = time;
            VmLog.v(TAG, "\t\tNew recentServerTime :: " + recentServerTime);
        }

        VmLog.i(TAG, "\t\tupdateGoingOnSlideForRecentMsg :: goingOnSlideId :: " + goingOnSlideId + ", goingOnAnimState :: " + goingOnAnimState + ", recentServerTime = " + recentServerTime);
        // A null slide id still updates the going-on state, but the method returns null and the
        // current thumbnail stays as it was.
        if (runningTalk.slideId != null) {
            ThumbnailSlide thumbnailSlide = new ThumbnailSlide(runningTalk.slideId, runningTalk.animationState);
            setCurrentThumbnailSlideId(thumbnailSlide);
            return thumbnailSlide;
        }
        return null;
    }

    private void loadNewSlide(ThumbnailSlide thumbnailSlide) {
        // Null, missing or empty slide ids do nothing.
        if (thumbnailSlide == null || thumbnailSlide.getSlideId() == null || thumbnailSlide.getSlideId().length() == 0) {
            return;
        }

        updatePreviousSlidePositionsForAnimation(thumbnailSlide);


        // Disengaged or minimal-data mode only adds the slide to the thumbnails. Minimal-data mode
        // still jumps to the live slide, which also triggers reloadFullData.
        if (isDisEngaged || ViewMoteUtil.INSTANCE.isMinimalistData()) {
            thumbnailAdapter.add(thumbnailSlide);
            thumbnailAdapter.setCurrentSlidePosition(thumbnailSlide.getSlideId());
            if (ViewMoteUtil.INSTANCE.isMinimalistData()) {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }

        } else {
            if (prevSlideId != null) {
                // When the previous slide is the live one, it is marked current before the new
                // slide is processed.
                if (prevSlideId.equals(goingOnSlideId)) {
                    thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
                }
            }
            processNewSlideImmediatelyWith(thumbnailSlide);
            loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            // Scrolls the thumbnail strip to the newest slide 50 ms later.
            scrollThumbsToLast();
        }

    }

    private void updatePreviousSlidePositionsForAnimation(ThumbnailSlide thumbnailSlide) {

        ThumbnailSlide current = thumbnailAdapter.getCurrentSlidePostion();
        // Nothing changes when there is no current thumbnail or when the incoming slide is already
        // current.
        if (current == null || current.getSlideId().equals(thumbnailSlide.getSlideId())) {
            return;
        }


        // When the incoming slide was seen before, its stored animation state becomes the previous
        // state, so loadSlideAndAnimation can tell whether the page already showed later
        // animations.
        ThumbnailSlide previous = thumbnailAdapter.getThumbnailSlide(thumbnailSlide.getSlideId());
        if (previous != null) {
            VmLog.v(TAG, "toLoad b4: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
            prevSlideId = previous.getSlideId();
            prevAnimState = previous.getAnimState();
        }
        VmLog.v(TAG, "toLoad af: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);

    }

  private void processLikeChangeResponse(Like like) {
    // The database write runs on the calling thread, and only the UI refresh is posted to the main
    // thread.
    ViewmoteDBContract.getInstance().addOrUpdateAudienceSlideLikeStatus(like);
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        updateCurrentSlideLikeStatus();
        final int configuration = getResources().getConfiguration().orientation;
        if (configuration == Configuration.ORIENTATION_PORTRAIT) {
          // The thumbnail like markers are visible only in portrait, so they are refreshed only
          // there.
          thumbnailAdapter.refreshMyLikes();
        }
        // Re-enables the buttons that changeUILikeStatus disabled while the request was in flight.
        likeSlideBtn.setEnabled(true);
        webLikeSlideBtn.setEnabled(true);
      }
    });
  }

  @Override
  public void processPexSuccess(String responseStr, PEXUtility.SuccessResult responseType) {
    super.processPexSuccess(responseStr, responseType);
    switch (responseType) {
      case AUDIENCE_PRESENTER_INFO:
        AudiencePresenterInfo audiencePresenterInfo = APIUtility.parseResponseUsingGson(responseStr, AudiencePresenterInfo.class);
        RunningTalk runningTalk = null;
        if (audiencePresenterInfo != null) {
          runningTalk = audiencePresenterInfo.getRunningTalk();
          // Only a running talk with status 3 keeps the screen open; any other status goes to
          // completion handling or closes the screen.
          if (runningTalk != null && runningTalk.getStatus() == 3) {
            ViewMoteUtil.INSTANCE.currentRunningTalk = runningTalk;
            // A timed-out user first saves the collaboration ids from this response and rejoins.
            if (isUserTimedOut) {
              Talk talk = audiencePresenterInfo.getTalk().get(0);
              final String pexWmsId = ViewMoteUtil.INSTANCE.getPexWmsId();
              String presenterZuid = audiencePresenterInfo.getPresenters().get(0).getZuid();
              String presenterName = audiencePresenterInfo.getPresenters().get(0).getName();
              userTimedOutAndConnectsBack(talk, pexWmsId, presenterZuid, presenterName);
            }
            // Jumps to the slide named in the response when there is one.
            if (runningTalk.getSlideId() != null && runningTalk.getSlideId().length() > 0) {
              goingOnSlideId = runningTalk.getSlideId();
              goingOnAnimState = runningTalk.getAnimationState();
              loadNewSlide(new ThumbnailSlide(goingOnSlideId, goingOnAnimState));
            }

            return;
          }
        }
        // No running talk, or one that is not yet complete, closes the screen and restarts the
        // app; a completed talk has already exited through isTalkCompleted.
        if (!isTalkCompleted(runningTalk)) {
          justCloseScreen();
          return;
        }
        break;
      case AUDIENCE_QUESTION:
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.ASKED_QUESTION);
        onAskQuestionSuccess(responseStr);
        break;
      case RATE_AND_FEEDBACK:
        break;
      case LIKE_OR_UNLIKE:
        final Data data = APIUtility.parseResponseUsingGson(responseStr, Data.class);
        processLikeChangeResponse(data.like);
        break;
      case AUDIENCE_ENGAGEMENT:
        AudienceEngagementResponse audienceEngagementResponse = APIUtility.parseResponseUsingGson(responseStr, AudienceEngagementResponse.class);
        if (audienceEngagementResponse != null) {
          // Only the value 1 means disengaged; any other value re-engages the viewer.
          isDisEngaged = audienceEngagementResponse.audienceEngagement.disengage == 1;
        }
        break;
      case POLL_FIRST_ANSWER:
      case POLL_UPDATE_ANSWER:
        PollSuccessResult pollSuccessResult = APIUtility.parseResponseUsingGson(responseStr, PollSuccessResult.class);
        if (pollSuccessResult != null) {
          // Results are kept in a set, so the same result object is not stored twice.
          pollResultSet.add(pollSuccessResult.pollResult);
        }
        break;
      case UPVOTE_OR_DOWNVOTE:
        questionDialog.refreshVotesCount();
        break;
      case ACCESS_REQUEST:
        AccessRequest accessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
        if (accessRequest != null) {
          // Only a successfully sent user request shows a confirmation; other states are announced
          // elsewhere.
          switch (accessRequest.accessRequestState) {

            case USER_REQUESTED:
              VmToast.makeActionBarText(ViewPresentationActivity.this, R.string.mic_request_sent, VmToast.LENGTH_SHORT).show();
              break;
            default:
              break;
          }
        }
        break;
    }
  }

  @Override
  public void onBatteryStatusChanged(boolean isLow) {
    super.onBatteryStatusChanged(isLow);
    if (isLow) {
      VmToast.makeActionBarText(this, R.string.battery_low_alert, VmToast.LENGTH_LONG).show();
    }
  }

  public void onAskQuestionSuccess(String responseStr) {
    if (responseStr != null) {
      AudienceQuestionResponse audienceQuestionResponse = APIUtility.parseResponseUsingGson(responseStr, AudienceQuestionResponse.class);
      VmLog.v(TAG, "aQR:" + audienceQuestionResponse);
      if (audienceQuestionResponse != null) {
        // A parsed PEX reply is forced to HTTP 200 so processQuestionResponse treats it as posted.
        audienceQuestionResponse.setResponseCode(HttpURLConnection.HTTP_OK);
      }
      processQuestionResponse(audienceQuestionResponse);
    }
  }

  public void processQuestionResponse(AudienceQuestionResponse audienceQuestionResponse) {
    VmLog.i(TAG, "audienceQuesRes :" + audienceQuestionResponse);
    // A null response or any non-200 code shows the not-received status.
    if (audienceQuestionResponse == null || audienceQuestionResponse.getResponseCode() != HttpURLConnection.HTTP_OK) {
      updateUIOnAskedQuesStatus(false);
    } else {
      if (audienceQuestionResponse.audienceQuestion != null) {
        audienceQuestionResponse.audienceQuestion.viewerSeen = true;
      }
      final ViewmoteDBContract databaseHelper = ViewmoteDBContract.getInstance();
      databaseHelper.postMyAskedQuestion(audienceQuestionResponse.audienceQuestion, MessageType.QUESTION_NEW);
      // Clears the saved draft so the question screen opens empty next time.
      QuestionsFragment.draftQuestion = "";

      updateUIOnAskedQuesStatus(true);
    }
  }

  private void userTimedOutAndConnectsBack(Talk talk, String pexWmsId, String presenterZuid, final String presenterName) {
    if(isFinishing()){
      return;
    }
    // Saves the ids from the fresh presenter info before both join calls, which depend on them.
    ViewMoteUtil.INSTANCE.saveCollaborationAndWmsId(getApplicationContext(), talk.getCollaborationId(),  presenterZuid, presenterName, talk.getTalkId());
    ViewMoteUtil.INSTANCE.savePresentationResourceId(getApplicationContext(),talk.getResourceId());
    ViewMoteUtil.INSTANCE.joinCollaboration(3);
    joinCollaboration(0);
  }

  @Override
  public void onPexBeforeConnect() {
    if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
      // Shown only while online; when offline, the offline message from pexNetworkListener stays.
      setPexText(R.string.pex_disconnected_temporaily);
      networkStatusLandscapeText.setText(R.string.pex_disconnected_temporaily);
    }
  }

  @Override
  public void onPexReconnection() {
    super.onPexReconnection();
    // A successful reconnect resets proxy detection and hides the no-network screen.
    retriedConnectionCount = 0;
    noNetworkLayout.setVisibility(View.GONE);
    // Handlers are reinstalled because the reconnection may have reset the base class's hooks.
    initPex();
    setPexText(R.string.pex_connection_established);
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      networkStatusLandscapeText.setVisibility(View.VISIBLE);
    }
    networkStatusLandscapeText.setText(R.string.pex_connection_established);
    // The established text is shown for 2500 ms, after which pexStatusRunnable hides it and
    // restores the menu.
    pexStatusText.postDelayed(pexStatusRunnable, 2500);
    likeSlideBtn.setEnabled(true);
    webLikeSlideBtn.setEnabled(true);
    VmLog.i(TAG, "onPexReconnection :: myProgress = " + myProgress);
    // Rejoins only when visible and, for a presentation, only after the deck has finished loading.
    if (ViewMoteApplication.isActivityVisible()) {
      if (isPresentationLoaded()) {
        joinCollaboration(0);
      }
    }
  }

  private boolean isCurrentRunningTalkPresentationType() {
    RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
    if (runningTalk != null && runningTalk.resourceType == 1)
      return true;
    return false;
  }

  private boolean isPresentationLoaded() {
    // Non-presentation talks always count as loaded. A presentation needs presentationLoaded and
    // myProgress at exactly 100, which only onLoadedFirst sets.
    if (isCurrentRunningTalkPresentationType()) {
      if (presentationLoaded && myProgress == 100) {
        return true;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public void onPexDisconnected() {
    likeSlideBtn.setEnabled(false);
    webLikeSlideBtn.setEnabled(false);
    // Likes are blocked until reconnection, and the reconnect and proxy checks start.
    checkNetworkBlock();
  }

  private void checkNetworkBlock() {
    // Offline disconnects are left to pexNetworkListener.
    if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) return;
    // Below 4 attempts, each disconnect counts immediately and requests a reconnect. From 4 on,
    // only a delayed 2 s check is posted. For example, the fourth call moves the count from 3 to 4
    // and the proxy message appears.
    if (retriedConnectionCount < 4) {
      pexProxyIssueRunnable.run();
      PEXUtility.getInstance().requestPexConnect();
    } else {
      pexStatusText.postDelayed(pexProxyIssueRunnable, 2000);
    }
  }

  @Override
  public void networkGone() {
    retriedConnectionCount = 0;
    // During a deck load, pageNotLoadedListener handles network loss instead.
    if (!slideLoadingInProgress)
      pexNetworkListener.updateUIForNetworkUnavailability();
  }

  private void reloadFullData() {
    // Starts the full-data fetch only in lazy mode while the data is still minimal and no fetch is
    // already running.
    if (!loadingFullData && ViewMoteUtil.INSTANCE.isMinimalistData() && useLazyLoading) {
      startPaginationThread();
    }
  }

  private synchronized void loadSlideAndAnimation(final String defaultPresentedSlide, final int animationProgress) {
    // Each jump first gives any unfinished full-data fetch a chance to restart.
    reloadFullData();
    String toLoad;
    // The slide id is escaped before it is placed in the script's string literal.
    final String jsSlideId = escapeJsString(defaultPresentedSlide);

    // Three cases. For the same slide as before, the last animation is suppressed when the page
    // was already at or past the target: previous 3 and target 2 suppress, previous 2 and target 4
    // animate. A slide other than the live one also suppresses. Otherwise the jump animates.
    if (prevSlideId != null && prevSlideId.equals(defaultPresentedSlide))
      toLoad = new StringBuilder().append("javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"").append(jsSlideId).append("\", animIndex : ").append(animationProgress).append(prevAnimState >= animationProgress ? ", preventLastAnim:true })" : " })").toString();

    else if (goingOnSlideId != null && !defaultPresentedSlide.equals(goingOnSlideId))
      toLoad = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + jsSlideId + "\", animIndex : " + animationProgress + ", preventLastAnim:true })";

    else
      toLoad = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + jsSlideId + "\", animIndex : " + animationProgress + " })";
    loadJumpToJsUrl(toLoad, defaultPresentedSlide, animationProgress);
    VmLog.i(TAG, "toLoad :" + toLoad + " rT :: " + recentServerTime);
    // The previous state is recorded after the jump so the next call compares against it.
    prevSlideId = defaultPresentedSlide;
    prevAnimState = animationProgress;
    VmLog.v(TAG, "toLoad loaded: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
  }

  private synchronized void loadSlideAndLastAnimationWithoutAnimate(final String defaultPresentedSlide, final int animationProgress) {
    VmLog.v(TAG, "toLoad : pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
    reloadFullData();
    // Used for user-chosen slides, so the target animation is shown without replaying its last
    // step.
    String toLoad = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + escapeJsString(defaultPresentedSlide) + "\", animIndex : " + animationProgress + ", preventLastAnim:true })";
    loadJumpToJsUrl(toLoad, defaultPresentedSlide, animationProgress);
    VmLog.i(TAG, "toLoad :" + toLoad + " rT :: " + recentServerTime);
    prevSlideId = defaultPresentedSlide;
    prevAnimState = animationProgress;
  }

  private synchronized void loadSlideWithFullAnimation(final String defaultPresentedSlide) {
    // Returning to the same slide refreshes its like state straight away.
    if (prevSlideId != null && prevSlideId.equals(defaultPresentedSlide)) {
      updateCurrentSlideLikeStatus();
    }
    reloadFullData();
    String toLoad = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + escapeJsString(defaultPresentedSlide) + "\", jumpToLastAnim:true })";
    // Records animation state 100 in currentSlideDetails; prevSlideId and prevAnimState are left
    // unchanged.
    loadJumpToJsUrl(toLoad, defaultPresentedSlide, 100);
    VmLog.i(TAG, "toLoad :" + toLoad);
  }

  private static String escapeJsString(String value) {
    if (value == null) {
      // A null id becomes the text null, which ends up inside the quotes as slide : "null".
      return "null";
    }
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '_') {
        sb.append(c);
      } else {
        sb.append(String.format(Locale.US, "\\u%04x", (int) c));
      }
    }
    return sb.toString();
  }

  private void loadActionBar() {
    actionBar = getActionBar();
    // A transparent action bar with a custom view replaces the default title and icon.
    actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    actionBar.setDisplayShowHomeEnabled(false);
    actionBar.setDisplayShowTitleEnabled(false);
    View actionBarLayout = getLayoutInflater().inflate(R.layout.action_bar_custom, null);
    actionBar.setCustomView(actionBarLayout, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

    final long talkCurrentTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();

    timerText = (TextView) actionBarLayout.findViewById(R.id.text_timer);
    // The timer shows the elapsed text once straight away, before startTimer's post begins
    // counting.
    timerText.setText(ViewMoteUtil.INSTANCE.getTimerText(scheduledTime, talkCurrentTime));
    startTimer();

    pexStatusText = (TextView) actionBarLayout.findViewById(R.id.pex_status_text);
  }

  private void showAllActionBarMenuItems() {
    if (presentationMenu != null) {
      presentationMenu.setGroupVisible(R.id.presentation_menu_group, true);
    }
    // For broadcast talks, the mic item is shown according to the current final mic state; other
    // talks keep it hidden.
    if (broadcastTalk) {
      onMicFinalStateChange(OpenTokStates.INSTANCE.micFinalState.get());
    } else {
      disableMicAction();
    }
  }

  private void hideAllActionBarMenuItems() {
    if (presentationMenu != null) {
      presentationMenu.setGroupVisible(R.id.presentation_menu_group, false);
    }
    // The mic item is hidden along with the group because it is managed outside the menu group.
    disableMicAction();
  }

  private void initViews() {
    // loadWebView runs first so the WebView and its JavaScript bridge exist before anything can
    // load a URL.
    loadWebView();
    questionDialog = new QuestionDialog(this, talkId);
    lightTheme = ViewMoteUtil.INSTANCE.getVmTheme(this) == ThemeUtils.VmTheme.THEME_LIGHT.getNumVal();
    // Created before any task runs, since each task registers in it from onPreExecute.
    asyncTasks = Collections.synchronizedSet(new HashSet<AsyncTask<?, ?, ?>>());
    initMic();
    progressCount = findViewById(R.id.progress_text);
    noNetworkLayout = findViewById(R.id.no_network_layout);
    restrictedNtkText = findViewById(R.id.network_restricted_text);
    showLoadingProgress = findViewById(R.id.load_presentation_progress);
    thumbnailList = findViewById(R.id.horizontal_listview);
    thumbnailList.setThumbnailScrollListener(thumbnailScrollListener);
    thumbnailList.setThumbnailItemClickListener(thumbnailClickListener);
    talkStatusDetailsFlipper = findViewById(R.id.presentation_screenshare_details_flipper);
    detailsThumbnailFlipper = findViewById(R.id.details_thumbnail_flipper);
    thumbnailCurveFlipper = findViewById(R.id.thumbnail_curve_flipper);
    // Child 2 is the collapsed state that showCurrentlyPresenting returns to;
    // flipThumbnailsAndDetails shows child 1.
    thumbnailCurveFlipper.setDisplayedChild(2);
    currentlyRunningStatusText = findViewById(R.id.currently_projected_status_text);
    openTokStatusText = findViewById(R.id.opentok_state_changes_msg);
    retryOpenTokButton = findViewById(R.id.retry_opentok_btn);
    retryOpenTokButton.setVisibility(View.GONE);

    // With no session the header keeps the topic already read, rather than failing.
    talkTopic = TalkDetails.INSTANCE.session != null ? TalkDetails.INSTANCE.session.sessionName : talkTopic;
    talkTopicText = findViewById(R.id.presentation_header_text);
    talkTopicText.setText(talkTopic);

    talkAuthorText = findViewById(R.id.presentation_author_name_text);
    talkAuthorText.setText(talkAuthor);

    peopleLikesText = findViewById(R.id.people_likes_text);
    heartView = findViewById(R.id.ic_heart_1);
    meAndPeopleLikesView = findViewById(R.id.people_likes_compound_layout);
    meAndPeopleLikesText = findViewById(R.id.people_likes_before_text);
    presentationRefreshView = findViewById(R.id.refresh_network_layout);
    presentationRefreshBtn = presentationRefreshView.findViewById(R.id.refresh_view);
    likeSlideBtn = findViewById(R.id.action_like_slide_btn);
    askQuesWebBtn = findViewById(R.id.action_web_ques_btn);
    dummyActionBarLayout = findViewById(R.id.dummy_action_bar);
    presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_presentation_details_layout);
    fullScnTalkTopicText = findViewById(R.id.full_scn_presentation_header_text);
    fullScnPeopleLikesText = findViewById(R.id.full_scn_people_likes_text);
    fullScnSyncView = findViewById(R.id.action_web_sync_btn);
    fullScnSyncSeparator = findViewById(R.id.separator_fs_1);
    fullScnHeartView = findViewById(R.id.full_scn_heart_1);
    fullScnMeAndPeopleLikesView = findViewById(R.id.full_scn_people_likes_compound_layout);
    fullScnMeAndPeopleLikesText = findViewById(R.id.full_scn_people_likes_before_text);
    networkStatusLandscapeText = findViewById(R.id.network_status_landscape_text);
    webLikeSlideBtn = findViewById(R.id.action_web_like_slide_btn);
    webLikeSlideBtn.setOnClickListener(clickListener);
    slideUpIn = AnimationUtils.loadAnimation(this, R.anim.slide_up_in);
    slideDownOut = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
    scaleInAnim = AnimationUtils.loadAnimation(this, R.anim.audience_key_scale_in);
    scaleOutAnim = AnimationUtils.loadAnimation(this, R.anim.audience_key_scale_out);
    scaleInAnim.setAnimationListener(scaleAnimationListener);
    scaleOutAnim.setAnimationListener(scaleAnimationListener);
    blackSeparator = findViewById(R.id.black_separator_1);
    presentationInfoLayout = findViewById(R.id.presentation_info_layout);
    closeOnTouchView = findViewById(R.id.close_on_touch_view);
    presentationInfoAlone = findViewById(R.id.info_layout_alone);
    audienceKeyLayout = findViewById(R.id.audience_key_layout);
    presentationDetailsLayout = findViewById(R.id.presenter_details_layout);
    presentationInfoAlone.setOnTouchListener(infoTouchListener);
    audienceKeyText = findViewById(R.id.audience_key_value_text);
    presentationNameText = findViewById(R.id.presentation_name_text);
    // Built in code rather than found in the layout; setPresenters fills it.
    presenterRecyclerView = new PresenterRecyclerView(this);
    audienceKeyText.setOnLongClickListener(longClickListener);
    presentationRefreshBtn.setOnClickListener(clickListener);
    likeSlideBtn.setOnClickListener(clickListener);
    fullScnSyncView.setOnClickListener(clickListener);
    retryOpenTokButton.setOnClickListener(clickListener);

    // Cached broadcast settings configure the bar at once; without them the bar stays invisible
    // until loadBroadcastTalkSettings calls initBottomBar again.
    if (ViewMoteUtil.INSTANCE.broadcastSettingsData == null || ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings == null || ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.size() <= 0) {
      initBottomBar(null);
    } else {
      initBottomBar(ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.get(0));
    }
  }


  private void initMic() {
    View view = findViewById(R.id.mic_access_layout_view_normal);
    micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(view);

    View viewMod = findViewById(R.id.mic_access_layout_modal_view);
    micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(viewMod);

    // Both mic layouts start in non-broadcast mode until an OpenTok session connects.
    micAccessLayoutNormalBinding.setIsBroadcast(Boolean.FALSE);
    micAccessLayoutModalBinding.setIsBroadcast(Boolean.FALSE);

    ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
  }

  private boolean loadPresentingNow() {
    final ThumbnailSlide clickedThumbnailSlide = thumbnailAdapter.getClickedPosition();
    // Requires the clicked thumbnail to be the same object as the adapter's current slide and to
    // be last in the list. For example, with 5 thumbnails, a clicked live slide at position 4
    // jumps to the presenter's exact state.
    if (clickedThumbnailSlide != null && clickedThumbnailSlide == thumbnailAdapter.getCurrentSlidePostion()) {
      if (clickedThumbnailSlide.getListPosition() == thumbnailAdapter.getCount() - 1) {
        loadSlideAndLastAnimationWithoutAnimate(goingOnSlideId, goingOnAnimState);
        return true;
      }
    }
    return false;
  }

  @Override
  public void onTalkCompleted() {
    // A completion pushed by the server shows a toast and closes the screen without the feedback
    // flow.
    VmToast.normalToast(ViewPresentationActivity.this, R.string.talk_completed, Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  public void onPexError(PEXUtility.SuccessResult successResult, PexErrorResponse response) {
    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
    switch (successResult) {
      case AUDIENCE_QUESTION:
        updateUIOnAskedQuesStatus(false);
        break;
      case LIKE_OR_UNLIKE:
        // A failed like request re-draws the thumbnails and, if the buttons are still disabled,
        // restores the like state from the database.
        thumbnailAdapter.notifyDataSetChanged();
        if (!likeSlideBtn.isEnabled()) {
          updateCurrentSlideLikeStatus();
          likeSlideBtn.setEnabled(true);
          webLikeSlideBtn.setEnabled(true);
        }
        break;
      case ACCESS_REQUEST:
        // Restores the normal mic listener that micRequestInProgress replaced.
        micItemClickLayout.setOnClickListener(micClickListener);
        break;
    }
  }


  public void changeLikeStatusForSlide(String slideId) {
    VmLog.i(TAG, "Like clicked");
    LikeInfoRowStatus likeInfoRowStatus = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());

    // CREATE sends a new like. LIKED and UNLIKED update the user's existing like record, looked up
    // by its emotional id, to false or true. The UI changes before the request is answered.
    switch (likeInfoRowStatus) {
      case CREATE:
        changeUILikeStatus(true, slideId);
        PEXUtility.getInstance().sendPEXLikeRequest(talkId, slideId, "true", TalkDetails.INSTANCE.embedSource);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
        break;
      case LIKED:
        changeUILikeStatus(false, slideId);
        String emotionalId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        PEXUtility.getInstance().updatePEXLikeRequestForSlide(talkId, emotionalId, slideId, "false");
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNLIKED_SLIDE);
        break;
      case UNLIKED:
        changeUILikeStatus(true, slideId);
        emotionalId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        PEXUtility.getInstance().updatePEXLikeRequestForSlide(talkId, emotionalId, slideId, "true");
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
        break;
    }
  }

  private void changeUILikeStatus(boolean liked, String slideId) {
    // Both buttons stay disabled until processLikeChangeResponse or onPexError enables them again.
    likeSlideBtn.setEnabled(false);
    webLikeSlideBtn.setEnabled(false);
    // The count comes from the database before the change, and one is added or removed to match
    // it. For example, a stored 2 becomes 3 on a like, which shows the you-and-others text.
    int likeCount = ViewmoteDBContract.getInstance().getAudienceLikeCountForSlideId(slideId);
    if (liked) {
      likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
      webLikeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
      likeCount++;
    } else {
      likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
      webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
      likeCount--;
    }

    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      ViewMoteUtil.INSTANCE.makeBounceAnimation(likeSlideBtn);
    } else {
      ViewMoteUtil.INSTANCE.makeBounceAnimation(webLikeSlideBtn);
    }
    updateAudienceLikesDetails(likeCount, liked);
  }

  private void showPollsDisplay() {
    Intent pollIntent = new Intent(this, PollListActivity.class);
    String currentThumbnailSlideId = getCurrentThumbnailSlideId();
    pollIntent.putExtra("current_slide_id_intent", currentThumbnailSlideId);
    pollIntent.putExtra("talk_id_intent", talkId);
    startActivity(pollIntent);
    // While the poll list is open, new polls do not start the bounce; postResume clears this flag.
    pollsOnOpen = true;
    stopBouncing();
  }

  private void stopBouncing() {
    if (pollBounceTask != null) {
      pollBounceTask.cancel(true);
    }
  }

  private void startQuestionBouncing() {
    // A new bounce starts only when no live bounce task exists, so repeated private answers do not
    // stack animations.
    if (questionBounceTask == null || questionBounceTask.isCancelled()) {
      questionBounceTask = new BounceTask(askQuesBtnLayout, this);
      questionBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
  }

  private void stopQuestionBouncing() {
    if (questionBounceTask != null) {
      questionBounceTask.cancel(true);
    }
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

  private void flipThumbnailsAndDetails() {
    // Child 1 means the thumbnails are showing, so the button collapses back to the live view;
    // otherwise the thumbnails open and scroll to the newest slide.
    if (detailsThumbnailFlipper.getDisplayedChild() == 1) {
      showCurrentlyPresenting();
    } else {
      detailsThumbnailFlipper.setDisplayedChild(1);
      thumbnailCurveFlipper.setDisplayedChild(1);
      viewThumbSlidesBtn.setImageResource(R.drawable.slides_ic_selected);
      scrollThumbsToLast();
    }
  }

  private void scrollThumbsToLast(int timeMs) {
    // Targets the last thumbnail; the delay gives the adapter time to lay out slides added just
    // before.
    delayedRunnable.setToPosition(thumbnailAdapter.getCount() - 1);
    thumbnailList.postDelayed(delayedRunnable, timeMs);
  }

  private void scrollThumbsToLast() {
    delayedRunnable.setToPosition(thumbnailAdapter.getCount() - 1);
    thumbnailList.postDelayed(delayedRunnable, 50);
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void loadWebView() {
    // The WebView's on-disk databases are deleted before a fresh page is set up.
    this.deleteDatabase("webview.db");
    this.deleteDatabase("webviewCache.db");
    // A new bridge object is created on each call. onEmptyRunningTalk and onScreenShareRunningTalk
    // call this again to abandon a load in progress.
    webInterface = new WebInterface(this);
    presentationWebView = findViewById(R.id.mobile_presentation_wv);
    ViewMoteUtil.INSTANCE.initializeCookies(this, presentationWebView);
    presentationWebView.getSettings().setLoadWithOverviewMode(true);
    presentationWebView.getSettings().setJavaScriptEnabled(true);
    presentationWebView.getSettings().setDomStorageEnabled(true);
    presentationWebView.getSettings().setUseWideViewPort(false);
    presentationWebView.setHorizontalScrollBarEnabled(false);
    presentationWebView.setVerticalScrollBarEnabled(false);
    addPresentationWebViewZoom();
    presentationWebView.clearCache(true);
    presentationWebView.setWebChromeClient(new CustomWebChromeClient());
    // The client is chosen from useLazyLoading at call time, and it decides which page markers
    // drive the load.
    presentationWebView.setWebViewClient(useLazyLoading ? new PaginationWebViewClient() : new CustomWebViewClient());
    // The bridge is exposed as window.Android, the name the injected scripts call back through.
    presentationWebView.addJavascriptInterface(webInterface, "Android");
    // Loading about:blank clears any previous deck until a real URL is loaded.
    presentationWebView.loadUrl("about:blank");
    String userAgent = presentationWebView.getSettings().getUserAgentString();
    VmLog.v(TAG, "userAgent :: " + userAgent);
    CookieSyncManager.createInstance(this);
    CookieManager.getInstance().setAcceptCookie(true);
    webViewTouchListener();
  }

  private void takeScreenshot() {
    RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
    // Only a running presentation is saved, and only while saving is enabled.
    if (saveToDiskEnabled && runningTalk != null && runningTalk.resourceType == 1) {
      SaveToDisk.INSTANCE.saveScaledBitmapFromView(presentationWebView, getString(R.string.snapshot_presentation));
    }
  }

  final class CustomWebChromeClient extends WebChromeClient {

    @Override
    public final void onProgressChanged(WebView view, int progress) {
      // Progress only moves upward. A report of 100 is recorded as 98, so the counter reaches 100
      // only in onLoadedFirst. For example, 40 shows 40, a later 30 is ignored, and 100 shows 98.
      if (progress <= 100) {
        if (progress > myProgress) {
          myProgress = progress;
          // Hold at 98 until the page reports it has finished
          if (myProgress == 100) {
            myProgress = 98;
          }
          progressCount.setText(String.valueOf(myProgress));
        }
      }
    }
  }

    private boolean isSaveToDiskEnabled() {
        // While saving is disabled, taps are counted in talkTopicText's tag. The first call sets
        // 1, the second 2, and the third reaches 3 and enables saving.
        if (!saveToDiskEnabled) {
            Object tag = talkTopicText.getTag();
            if (tag == null) {
                talkTopicText.setTag(1);
            } else if (tag instanceof Integer) {
                Integer tap = (Integer) tag;
                talkTopicText.setTag(new Integer(++tap));

                if (tap >= 3) {
                    saveToDiskEnabled = true;
                }
            }
        }
        return saveToDiskEnabled;
    }

    private void setPexText(int resourceId) {
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(resourceId);
        // Every status message also hides the menu items; pexStatusRunnable brings them back.
        hideAllActionBarMenuItems();
    }

    private void setPexText(String string) {
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(string);
        hideAllActionBarMenuItems();
    }

    public void webViewTouchListener() {
        final GestureDetector detector = new GestureDetector(new PresentationViewListener());

        presentationWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each touch goes through the gesture detector, and its return value decides
                // whether the WebView still gets the event.
                return detector.onTouchEvent(motionEvent);
            }
        });
        presentationWebView.setOnLongClickListener(longClickListener);
        // WebView long clicks are turned off, with no haptic feedback either.
        presentationWebView.setLongClickable(false);
        presentationWebView.setHapticFeedbackEnabled(false);
    }

    public void setThumbnailsAdapter() {
        // Starts with an empty list that is filled as slides are reported.
        thumbnailAdapter = new HorizontalThumbnailArrayAdapter(this, talkId, this, new ArrayList<ThumbnailSlide>());
        thumbnailList.setAdapter(thumbnailAdapter);
    }

    private void zoomInPresentation() {
        if (presentationWebView != null) {
            // Zooming is posted to the WebView's own queue, so it runs after pending layout.
            presentationWebView.post(zoomInRunnable);
        }
    }

    private void zoomOutPresentation() {
        if (presentationWebView != null) {
            presentationWebView.post(zoomOutRunnable);
        }
    }

    private void loadAvailableSlideOnSwipe(boolean movingRight) {
        // Swiping works only after a thumbnail has been clicked, because navigation is relative to
        // the clicked position.
        ThumbnailSlide currentThumbnailSlide = thumbnailAdapter.getClickedPosition();
        if (currentThumbnailSlide != null) {
            //show thumbnail layout when user intentionally swipe
            thumbnailCurveFlipper.setDisplayedChild(1);
            viewThumbSlidesBtn.setImageResource(R.drawable.slides_ic_selected);
            int thumbPos = currentThumbnailSlide.getListPosition();
            // Swiping right advances and swiping left goes back, within the first and last
            // thumbnail.
            if (movingRight && (thumbPos + 1 < thumbnailAdapter.getCount())) {
                moveSlideTo(thumbPos + 1);
            } else if (!movingRight && thumbPos > 0) {
                moveSlideTo(thumbPos - 1);
            }
        }
    }

    private synchronized void moveSlideTo(int itemPosition) {
        // Selection, titles and likes update immediately; the WebView jump waits for the debounce
        // below.
        ThumbnailSlide thumbSlide = thumbnailAdapter.getThumbnailList().get(itemPosition);
        final String newSlideId = thumbSlide.getSlideId();
        final int newAnimState = thumbSlide.getAnimState();

        thumbSlide.setListPosition(itemPosition);
        thumbnailAdapter.setClickedPosition(thumbSlide);
        setCurrentThumbnailSlideId(thumbSlide);

        updateCurrentSlideQuesStatus();

        // The title uses the adapter's position for the slide. For example, the item at index 3
        // shows "Slide 3".
        final int slidePostion = thumbnailAdapter.getPosition(thumbSlide);
        talkTopicText.setText("Slide " + String.valueOf(slidePostion));
        fullScnTalkTopicText.setText("Slide " + String.valueOf(slidePostion));

        updatePresentingNowInFullScreen(slidePostion);

        clearLikesLayout();

        webLikeSlideBtn.setEnabled(false);
        fullScnPeopleLikesText.setVisibility(View.VISIBLE);
        fullScnPeopleLikesText.setText(R.string.loading_slide);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Bring the selected thumbnail to the middle; the first time this is posted delayed
            if (swipedFirst) {
                // After the first swipe, the thumbnail is centred straight away.
                thumbnailList.bringToMiddle(itemPosition);
            } else {
                delayedRunnable.setToPosition(itemPosition);
                thumbnailList.postDelayed(delayedRunnable, 50);
                swipedFirst = true;
            }

            View v = getChildWithSlidePosition(itemPosition);
            // The highlight is applied only if the thumbnail's view is currently on screen.
            if (v != null) {
                thumbnailAdapter.applyClickedPosition(thumbSlide, (HorizontalThumbnailArrayAdapter.ViewHolder) v.getTag());
            }
        } else {
            // In landscape, the details panel reappears for 4 s instead of the thumbnail strip.
            showPresentationDetailsInFullView(true);
        }

        if (swipeRunnable != null) {
            thumbnailList.removeCallbacks(swipeRunnable);
        }
        swipeRunnable = new Runnable() {
            @Override
            public void run() {
                if (!loadPresentingNow()) {
                    loadSlideAndLastAnimationWithoutAnimate(newSlideId, newAnimState);
                }
                thumbnailAdapter.updateEngagement(itemPosition, thumbSlide);
            }
        };
        // Only the last swipe within 400 ms loads a slide, and it also reports engagement for that
        // position.
        thumbnailList.postDelayed(swipeRunnable, 400);
    }

    private void updatePresentingNowInFullScreen(int slidePostion) {
        ThumbnailSlide currentThumbnailSlide = thumbnailAdapter.getClickedPosition();
        // The presenting-now title and hidden sync button apply only when the clicked slide is the
        // live one and is last in the list; otherwise the sync button is shown.
        if (currentThumbnailSlide != null
                && currentThumbnailSlide == thumbnailAdapter.getCurrentSlidePostion()
                && currentThumbnailSlide.getListPosition() == thumbnailAdapter.getCount() - 1) {
            fullScnTalkTopicText.setText(String.format(getString(R.string.presenting_now_full_scn), slidePostion));
            hideFullScreenSync();
        } else {
            showFullScreenSync();
        }
    }

    private View getChildWithSlidePosition(int position) {
        // Searches only the children currently on screen and returns null when the position is
        // scrolled out of view.
        for (int i = 0; i < thumbnailList.getChildCount(); i++) {
            View v = thumbnailList.getChildAt(i);
            HorizontalThumbnailArrayAdapter.ViewHolder viewHolder = (HorizontalThumbnailArrayAdapter.ViewHolder) v.getTag();
            if (viewHolder.position == position) {
                return v;
            }
        }
        return null;
    }

    private void setProgressVisibility(int visibility) {
        showLoadingProgress.setVisibility(visibility);
        progressCount.setVisibility(visibility);
    }


    private void initScreenShareFullScreenControls() {
        // Switches the details panel reference to the screen-share layout and wires its speaker
        // and video buttons.
        presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_screenshare_details_layout);

        fsSpeakerBtn = (ImageButton) presentationDetailsFullScreenLayout.findViewById(R.id.action_fs_speaker_btn);
        fsVideoBtn = (ImageButton) presentationDetailsFullScreenLayout.findViewById(R.id.action_fs_video_btn);

        fsSpeakerBtn.setOnClickListener(clickListener);
        fsVideoBtn.setOnClickListener(clickListener);
    }

    private void setFsAudioBtnState(boolean enable) {
        fsSpeakerBtn.setImageResource(enable ? R.drawable.v_volume_up : R.drawable.v_volume_off);
    }

    private void setFsVideoBtnState(boolean enable) {
        fsVideoBtn.setImageResource(enable ? R.drawable.ic_video_on : R.drawable.ic_video_off);
    }

    private void assignFullScreenDetailsLayout() {
        // Hides whichever panel is currently referenced, then switches to the presentation panel
        // when a presentation is running; otherwise the old reference is kept, now hidden.
        presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
        if (isCurrentRunningTalkPresentationType()) {
            presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_presentation_details_layout);
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showPresentationDetailsInFullView(boolean show) {
        assignFullScreenDetailsLayout();

        // Each call cancels a pending auto-hide, so repeated calls keep the panel up.
        presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);
        if (show) {
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);
            // The slide-up animation plays only when the panel was hidden; the panel then
            // auto-hides after 4000 ms.
            if (!isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.startAnimation(slideUpIn);
            }
            presentationDetailsFullScreenLayout.postDelayed(presentationDetailsFullScreenHideAnimation, 4000);
        } else {
            // Hiding animates only if the panel was showing.
            if (isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.post(presentationDetailsFullScreenHideAnimation);
            }
        }
        isFullScreenDetailsShown = show;
    }

    private void processNewSlideImmediatelyWith(ThumbnailSlide slide) {
        ViewmoteDBContract.getInstance().addRowToSlide(slide.getSlideId(), slide.getSlideNo(), ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);
        // The database row is always written; during a first load the thumbnail is added later
        // from the page callback instead.
        if (!slideLoadingInProgress) {
            addThumbToAdapterAndSetCurrentSlidePosition(slide);
            updateSlidePosition(slide);
        }
        updateBottomLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.presentation_menu, menu);
        this.presentationMenu = menu;
        // The mic item needs the inflated menu, so it is set up here and stays hidden until
        // enabled.
        initMicActionItem(menu);
        return true;
    }

    private void initMicActionItem(Menu menu) {
        micMenuItem = menu.findItem(R.id.action_mic_request);
        micItemClickLayout = micMenuItem.getActionView();
        // Hidden until onMicFinalStateChange enables it; the view lookup below still works on the
        // hidden view.
        disableMicAction();
        micActionItem = (ImageView) micItemClickLayout.findViewById(R.id.mic_request_button);
        micItemClickLayout.setOnClickListener(micClickListener);
    }


    private void sendMicRequest() {
        // The confirmation dialog appears only with a live OpenTok session; otherwise a toast
        // explains the request cannot be completed.
        if (OpenTok.getInstance().isConnected()) {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this)
                    .setMessage(R.string.mic_request_confirmation)
                    .setIconAttribute(android.R.attr.alertDialogIcon).setTitle(R.string.action_mic_request)
                    .setPositiveButton(R.string.mic_request_confirmation_yes, micDialogClickListener)
                    .setNegativeButton(R.string.mic_request_confirmation_no, micDialogClickListener)
                    .show();
        } else {
            VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_cant_complete, VmToast.LENGTH_SHORT).show();
        }
    }

    private void micRequestInProgress() {
        micActionItem.setAlpha(0.3f);
        // The icon dims to 0.3 and taps only toast until a final state or an error puts back the
        // normal listener.
        micItemClickLayout.setOnClickListener(micDisabledClickListener);
    }

    private void onMicFinalStateChange(OpenTokStates.AccessRequestState state) {
        VmLog.e(TAG, "ViewPresentationActivity onMicStateChange :: " + state);
        // The menu item is null until the options menu has been created
        if (micMenuItem == null) {
            // Without an inflated menu there is nothing to update; showAllActionBarMenuItems calls
            // this again later.
            return;
        }
        micItemClickLayout.setOnClickListener(micClickListener);
        // Switches on the state's enum ordinal. Ordinal 0 enables fully only when connected,
        // ordinal 1 enables dimmed to 0.3, ordinals 7, 8, 9, 11 and 12 enable fully, and all
        // others hide the item.
        switch (state.ordinal()) {
            case 0:
                if (OpenTok.getInstance().isConnected()) {
                    enableMicAction(1.0f);
                }
                break;
            case 1:
                enableMicAction(.3f);
                break;
            case 7:
            case 8:
            case 12:
            case 11:
            case 9:
                enableMicAction(1.0f);
                break;
            default:
                disableMicAction();
                break;
        }
    }

    private void disableMicAction() {
        setMenuItemVisibility(micMenuItem, false);
        setViewVisibility(micItemClickLayout, View.GONE);
    }

    private void enableMicAction(float alpha) {
        // Only broadcast talks ever show the mic item.
        if (broadcastTalk) {
            setViewAlpha(micActionItem, alpha);
            setMenuItemVisibility(micMenuItem, true);
            setViewVisibility(micItemClickLayout, View.VISIBLE);
        } else {
            disableMicAction();
        }
    }


    @Override
    public void processPrivateAccessRequestAction(AccessRequest accessRequest) {
        if (accessRequest != null) {
            VmLog.e(TAG, "processPrivateAccessRequest :: " + accessRequest.accessRequestState);

            // Only a denial or an end from the presenter is announced; other states are handled
            // through the mic state watchers.
            switch (accessRequest.accessRequestState) {
                case PRESENTER_DENIED_USER_REQUEST:
                    VmToast.makeActionBarText(this, R.string.mic_presenter_denied, Toast.LENGTH_SHORT).show();
                    break;
                case PRESENTER_ENDS:
                    VmToast.makeActionBarText(this, R.string.mic_presenter_revoked, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    private void updateAudienceLikesDetails(int audienceLikeCount, boolean myLikeInfo) {
        // Four cases, checked in order. Only you gives the you text. You and others gives the
        // combined view with the count. One other person gives the single-person text. Several
        // others give the count text. A count of 0 or below clears the likes row.
        if (audienceLikeCount > 0) {
            if (myLikeInfo && audienceLikeCount == 1) { //only me
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);

                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);

                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);

                peopleLikesText.setText(R.string.you_loves_slides);
                fullScnPeopleLikesText.setText(R.string.you_loves_slides);
            } else if (myLikeInfo && audienceLikeCount > 1) { //me and audience
                peopleLikesText.setVisibility(View.GONE);
                heartView.setVisibility(View.GONE);

                fullScnPeopleLikesText.setVisibility(View.GONE);
                fullScnHeartView.setVisibility(View.GONE);

                meAndPeopleLikesView.setVisibility(View.VISIBLE);
                fullScnMeAndPeopleLikesView.setVisibility(View.VISIBLE);

                // The format string receives the full count, including the user.
                meAndPeopleLikesText.setText(String.format(getString(R.string.you_and_people_loves_slides_before), audienceLikeCount));
                fullScnMeAndPeopleLikesText.setText(String.format(getString(R.string.you_and_people_loves_slides_before), audienceLikeCount));
            } else if (!myLikeInfo && audienceLikeCount == 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);

                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);

                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);

                peopleLikesText.setText(R.string.person_loves_slides);
                fullScnPeopleLikesText.setText(R.string.person_loves_slides);
            } else if (!myLikeInfo && audienceLikeCount > 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);

                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);

                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);

                peopleLikesText.setText(String.format(getString(R.string.people_loves_slides), audienceLikeCount));
                fullScnPeopleLikesText.setText(String.format(getString(R.string.people_loves_slides), audienceLikeCount));
            }
        } else {
            clearLikesLayout();
        }
    }

    private void clearLikesLayout() {
        // Resets both portrait and full-screen like rows and shows the web like button as unliked.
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
        updateCurrentSlideQuesStatus();
    }

    private void updateCurrentSlideQuesStatus() {
        // The badge reflects new questions and replies across the whole talk, not just the current
        // slide.
        int newAudienceQuestions = ViewmoteDBContract.getInstance().getNewQuestionsCount();
        int newPresenterReplies = ViewmoteDBContract.getInstance().getNewRepliesCount();
        if (newAudienceQuestions > 0 || newPresenterReplies > 0) {
            setViewVisibility(unseenQuestionsCountText, View.VISIBLE);
        } else {
            setViewVisibility(unseenQuestionsCountText, View.INVISIBLE);
        }
        askQuesBtn.setVisibility(View.VISIBLE);
    }

    private void updateCurrentSlideLikeStatus(String slideId) {
        String currentThumbnailSlideId = getCurrentThumbnailSlideId();
        // With no current slide, there is nothing to refresh.
        if (currentThumbnailSlideId == null || currentThumbnailSlideId.length() == 0) {
            return;
        }
        // Refreshes only when the change is for the slide the user is on.
        if (slideId != null && currentThumbnailSlideId.equals(slideId)) {
            updateCurrentSlideLikeStatus();
        }
    }

    private void updateCurrentSlideLikeStatus() {
        String currentThumbnailSlideId = getCurrentThumbnailSlideId();
        if (currentThumbnailSlideId == null || currentThumbnailSlideId.length() == 0) {
            return;
        }
        LikeInfoRowStatus likeInfoRowStatus = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(currentThumbnailSlideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        // Only LIKED shows the filled icon; CREATE and UNLIKED both show the empty one.
        switch (likeInfoRowStatus) {
            case LIKED:
                likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                webLikeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                break;
            default:
                likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                break;
        }

        // The web like button is enabled only while PEX is connected.
        webLikeSlideBtn.setEnabled(PEXUtility.getInstance().isConnected());

        int audienceLikeCount = ViewmoteDBContract.getInstance().getAudienceLikeCountForSlideId(currentThumbnailSlideId);
        boolean myLikeInfo = ViewmoteDBContract.getInstance().getMyLikeStatusForSlideId(currentThumbnailSlideId);
        updateAudienceLikesDetails(audienceLikeCount, myLikeInfo);
    }


    private void startEngagementTimer() {
        userEngagementTimer.start();
    }

    private void stopEngagementTimer() {
        userEngagementTimer.cancel();
    }

    @Override
    public void onViewerMinimized() {
        // No minimized call is made while a deck is still loading, so loading is not interrupted.
        if (isCurrentRunningTalkPresentationType() && slideLoadingInProgress) {
            VmLog.e(TAG, "CurrentRunningTalkPresentationType && slideLoadingInProgress.. So userMinimized api not called");
            return;
        }
        new UserEngagementTask(UserEngagement.USER_MINIMIZED).execute();
        // Clears timed-out state so the engagement flow starts fresh.
        isUserTimedOut = false;
    }

    @Override
    public void onViewerResumed() {
        // Only a minimize confirmed by the server is resumed.
        if (isUserMinimized) {
            onUserResumed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void removeCache() {
        HttpResponseCache cache = HttpResponseCache.getInstalled();
        // Flushes pending writes when an HTTP cache is installed; without one, nothing happens.
        if (cache != null) {
            cache.flush();
        }
    }

    private void preResume() {
        // A tag on timerText means the timer was started. saveTimer cancels its countdown, so
        // startTimer restarts it afterwards.
        boolean timerStarted = timerText.getTag() != null;
        saveTimer();
        if (timerStarted) {
            startTimer();
        }
    }

    private void asyncPresentationExit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Exits on the UI thread with a proper quit, which reports to the server first.
                onPresentationExit(true);
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_presentation_info) {
            // Toggles the info overlay. The scale-out end hides it, and opening reloads the
            // presenter details first.
            if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
                presentationInfoAlone.startAnimation(scaleOutAnim);
            } else {
                loadPresentationDetails();
                presentationInfoLayout.setVisibility(View.VISIBLE);
                presentationInfoAlone.startAnimation(scaleInAnim);
            }
        } else if (item.getItemId() == R.id.menu_action_exit_presentation) {
            // Exit asks for confirmation, and only Yes calls asyncPresentationExit.
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this).setMessage(R.string.exit_presentation_confirmation).setTitle(R.string.exit_presentation_title).setIconAttribute(android.R.attr.alertDialogIcon).setPositiveButton(R.string.exit_presentation_confirmation_yes, dialogClickListener).setNegativeButton(R.string.exit_presentation_confirmation_no, dialogClickListener).show();
        }
        return true;
    }

    private void revertSettings() {
        ViewMoteUtil.INSTANCE.resetTalkData();
        PEXUtility.getInstance().quitPex();
        changeAutoThemeToOriginal();
    }

    private void onPresentationExit(final boolean properQuit) {

        // A second exit while finishing does nothing.
        if (isFinishing()) {
            return;
        }

        Runnable exitRunnable = new Runnable() {
            @Override
            public void run() {
                if (properQuit) {
                    // A proper quit reports the exit to the server on the thread pool.
                    new UserEngagementTask(UserEngagement.USER_PROPER_QUIT).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_EXIT_PRESENTATION);
                }

                // Other clients are told the talk ended only when the screen is stopped or paused.
                if (isStopped || isPaused) {
                    PEXUtility.getInstance().sendTalkCompletedMsgToAll();
                }

                revertSettings();
            }
        };

        Runnable feedbackRunnable = new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(ViewPresentationActivity.this, FeedbackActivity.class);
                intent.putExtra("talk_id_intent", talkId);
                startActivity(intent);
                finish();
            }
        };

        // The progress dialog covers the 200 ms between the exit work and starting feedback.
        showProgress(R.string.exiting_presentation);

        // Exit work is posted first and feedback 200 ms later on the same handler, so settings are
        // reset before FeedbackActivity starts and this screen finishes.
        getVmHandler().post(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(exitRunnable);
            }
        });

        getVmHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(feedbackRunnable);
            }
        }, 200);

    }

    @Override
    public void onBackPressed() {
        // Back closes the info overlay first; otherwise it returns to the live view. super is
        // never called, so back does not leave this screen.
        if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
            presentationInfoAlone.startAnimation(scaleOutAnim);
            return;
        }
        showCurrentlyPresenting();
    }

    private void showCurrentlyPresenting() {
        // if disengaged we need to go to where host is presenting
        if (isDisEngaged) {
            // A disengaged viewer jumps to the live slide, the server is told the viewer
            // synchronised, and the live slide becomes current in the thumbnails.
            loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            new UserEngagementTask(UserEngagement.USER_SYNCHRONIZED).execute(talkId, goingOnSlideId);
            isDisEngaged = false;
            thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
        }
        // Collapses the thumbnail strip and resets the swipe state so the next swipe centres with
        // a delay again.
        thumbnailCurveFlipper.setDisplayedChild(2);
        viewThumbSlidesBtn.setImageResource(R.drawable.slides_ic);
        swipedFirst = false;
        scrollThumbsToLast();
    }

    @Override
    public void finish() {
        // OpenTok is cleaned up on every finish path before the activity closes.
        cleanOpenTok();
        super.finish();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        actionsOnLowMemory();
    }

    private void actionsOnLowMemory() {
        // When memory is low, a connected OpenTok session stops rendering video and the user is
        // told.
        if (OpenTok.getInstance().isConnected()) {
            OpenTok.getInstance().blindDisplay();
            VmToast.defaultToast(getApplicationContext(), R.string.low_memory_alert, Toast.LENGTH_LONG).show();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_OPENTOK_RECEIVED);
        }
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_RECEIVED);
    }

    public void destroyWebView() {
        if (presentationWebView != null) {
            // Teardown is posted to the WebView's queue and re-checks for null when it runs.
            presentationWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (presentationWebView != null) {
                        presentationWebView.clearHistory();
                        presentationWebView.clearCache(true);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every local table, so no talk data outlives this screen.
        ViewmoteDBContract.getInstance().clearAllTablesData();
        VmLog.i(TAG, "removeCallbacks :: zAnalyticsRunnable");
        // Cancels a pending ZAnalytics retry so it does not run after destroy.
        getVmHandler().removeCallbacks(zAnalyticsRunnable);
    }

    private void setScheduledTime(long startTime) {
        this.scheduledTime = startTime;
        VmLog.d(TAG, "scheduledTime = " + this.scheduledTime);
        // Dumps the call stack on every change to help trace where the timer start comes from.
        VmLog.dumpStack();
    }

    private void saveTimer() {
        if (timerText.getTag() != null) {
            // The tag holds the running timer's timestamps. Its start time is adopted, the
            // countdown is cancelled, and both times are written into the intent extras.
            TimerTimestamps timestamps = (TimerTimestamps) timerText.getTag();
            setScheduledTime(timestamps.startTime);
            long currentTime = timestamps.currentTime;
            if (timestamps.timer != null) {
                timestamps.timer.cancel();
            }
            if (getIntent() != null) {
                getIntent().putExtra("talk_scheduled_time", scheduledTime);
                getIntent().putExtra("talk_current_time", currentTime);
            }
        }
    }

    private void clearTasks() {
        // stop the loading page
        if (presentationWebView != null) {
            // Stops the current WebView load before cancelling the tasks that were waiting on it.
            presentationWebView.stopLoading();
            // clear its data
            presentationWebView.clearView();
        }
        // Iterating a Collections.synchronizedSet requires holding its lock by hand.
        synchronized (asyncTasks) {
            for (AsyncTask<?, ?, ?> asyncTask : asyncTasks) {
                if (asyncTask != null) {
                    // cancel asyncTask
                    asyncTask.cancel(true);
                }
            }
            asyncTasks.clear();
        }
        // The thread only checks the stop flag between steps; setting it does not interrupt it.
        if (paginationThread != null && paginationThread.isAlive()) {
            paginationThread.stop = true;
        }
    }

    private void requiresRefresh() {
        setProgressVisibility(View.INVISIBLE);
        setViewVisibility(presentationWebView, View.INVISIBLE);
        publisherVideoView.setVisibility(View.INVISIBLE);
        noNetworkLayout.setVisibility(View.INVISIBLE);
        presentationRefreshView.setVisibility(View.VISIBLE);
        // Names the current network in the restricted-network message.
        final String message = getString(R.string.no_connection_restricted, ViewMoteUtil.INSTANCE.getNetworkName());
        restrictedNtkText.setText(message);
        // Stops loading so nothing runs behind the refresh screen.
        clearTasks();
    }

    private void loadAskedAudienceQuestions() {
        AudienceQuestionsResponse audQuesResponse;

        // Runs on the resume task's background thread. Questions, answers and votes are fetched
        // only until a votes call succeeds and sets the fresh flag.
        if (!ViewMoteUtil.INSTANCE.freshQuestionsLoaded) {
            audQuesResponse = APIUtility.INSTANCE.getAudienceQuestions(talkId);
            if (audQuesResponse != null && audQuesResponse.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ViewmoteDBContract.getInstance().postAskedQuestions(audQuesResponse.audienceQuestions);
                ViewmoteDBContract.getInstance().postPresenterAnswers(audQuesResponse.presenterAnswers);
            }

            QuestionVotesResponse votes = APIUtility.INSTANCE.getQuestionVotes(talkId);
            if (votes != null && votes.getResponseCode() == HttpURLConnection.HTTP_OK && votes.votes != null) {
                ViewmoteDBContract.getInstance().saveAudienceVotes(votes.votes);
                ViewMoteUtil.INSTANCE.freshQuestionsLoaded = true;
            }
        }

        AudienceQuestion projectedQuestion = ViewmoteDBContract.getInstance().getCurrentlyProjectedQuestion();
        // Shows the projected question from the database in the dialog, marked as the user's own.
        questionDialog.onNewAudienceQuestion(projectedQuestion, true);
    }

    private void onLoadedFirst() {
        // Buffered thumbnails are added before the queued slide runnables are posted, so the
        // replay starts from a full list.
        processThumbsAddedOnLoad();
        processSlidesAddedOnLoadingLostData();
        updateCurrentSlideLikeStatus();
        thumbnailAdapter.refreshMyLikes();
        // Only the first completion runs this block; it replays the recorded slide, reports
        // joining and ends the loading state.
        if (slideLoadingInProgress) {
            loadJsCurrentSlideDetails();
            progressCount.setText(String.valueOf(100));
            // Setting 100 here is what lets isPresentationLoaded return true.
            myProgress = 100;
            callUserJoinedForMe();
            slideLoadingInProgress = false;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showPresentationDetailsInFullView(true);
            }
        }

        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            myProgress = 100;
            VmLog.i(TAG, "pageNotLoadedListener removed :: onLoadedFirst");
            // The page finished while online, so the network-loss watcher is no longer needed.
            removeListener(pageNotLoadedListener);
        }
    }

    private void processThumbsAddedOnLoad() {
        VmLog.i(TAG, "Adding lost :: processThumbsAddedOnLoad :: " + thumbsAddedOnLoad);
        for (ThumbnailSlide thumbnailSlide : thumbsAddedOnLoad) {
            addThumbToAdapterAndSetCurrentSlidePosition(thumbnailSlide);
        }
        thumbsAddedOnLoad.clear();
        // The title and presenting-now state follow the current thumbnail, and a null one is
        // skipped inside.
        updateSlidePosition(currentThumbnailSlide);
    }

    private void callUserJoinedForMe() {
        // execute() uses the serial executor, so a second task queued before the first finishes
        // sees isUserJoined as true and does not send again.
        if (!isUserJoined) {
            new UserEngagementTask(UserEngagement.USER_JOINED).execute(goingOnSlideId);
        }
    }

    protected void addThumbToAdapterAndSetCurrentSlidePosition(ThumbnailSlide thumbnailSlide) {
        // Clear the ThumbnailBitmap before adding the slide
        thumbnailSlide.setThumbnailBitmap(null);
        thumbnailAdapter.add(thumbnailSlide);
        // Marks the slide as current only when the viewer is engaged and it is the live slide.
        if (!isDisEngaged && thumbnailSlide.getSlideId().equals(goingOnSlideId)) {
            thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
        }
    }

    private void updateSlidePosition(ThumbnailSlide currentSlide) {
        if (currentSlide == null) {
            return;
        }
        // A live slide change in landscape brings the details panel back up.
        if (slideChanged) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showPresentationDetailsInFullView(true);
            }
        }
        // Labels come from the adapter position. For example, position 2 shows "Slide 2" in both
        // the portrait and full-screen headers.
        int position = thumbnailAdapter.getPosition(currentSlide);
        talkTopicText.setText("Slide " + position);
        fullScnTalkTopicText.setText("Slide " + position);
        updatePresentingNowInFullScreen(position);
    }

    public void processSlidesAddedOnLoadingLostData() {
        VmLog.v(TAG, "Adding lost runnables to UI thread ::" + lostRunnables.size());
        for (Runnable lostRunnable : lostRunnables) {
            // Posted in list order, so a runnable inserted at index 0 by onPostJoinCollab runs
            // first; stale ones drop themselves by time.
            getVmHandler().post(lostRunnable);
        }
        lostRunnables.clear();

        // Clearing the flag lets new slide messages run directly instead of being queued.
        loadingLostData = false;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {

        super.onConfigurationChanged(config);
        // Orientation changes are handled in place, so the layout is adjusted here rather than
        // recreated.
        showViewsBasedOnOrientation();
    }

    private void showViewsBasedOnOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            // Landscape hides the system bars, action bar, info overlay, status flipper and bottom
            // bar to give the deck the whole screen.
            actionBar.hide();
            presentationInfoLayout.setVisibility(View.GONE);
            dummyActionBarLayout.setVisibility(View.GONE);
            talkStatusDetailsFlipper.setVisibility(View.GONE);
            setViewVisibility(presentationViewBottomLayout, View.GONE);
            blackSeparator.setVisibility(View.GONE);
            if (pexStatusText.getVisibility() == View.VISIBLE) {
                // The landscape status text appears only when the PEX status line is showing.
                networkStatusLandscapeText.setVisibility(View.VISIBLE);
            }
        } else {
            hideSystemBars(false);
            actionBar.show();
            talkStatusDetailsFlipper.setVisibility(View.VISIBLE);
            setViewVisibility(presentationViewBottomLayout, View.VISIBLE);
            dummyActionBarLayout.setVisibility(View.VISIBLE);
            blackSeparator.setVisibility(View.VISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            // Portrait cancels the full-screen panel's auto-hide and hides the panel.
            presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);
            presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);

            // The thumbnail list is refreshed after 100 ms and the clicked thumbnail re-centred
            // after 500 ms, once the portrait layout is back.
            thumbnailList.postDelayed(thumbnailAdapter.notifyChangedRunnable, 100);

            ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
            if (clickedPosition != null) {
                delayedRunnable.setToPosition(clickedPosition.getListPosition());
                thumbnailList.postDelayed(delayedRunnable, 500);
            }
        }
        // Every orientation change resets the zoom.
        zoomOutPresentation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from another screen in landscape hides the system bars again.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
        }

        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    updateUIOnAskedQuesStatus(true);
                }
                break;

            case LoginActivity.LOGIN_REQUEST:
                VmLog.v(TAG, "LOGIN_REQUEST :: " + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    onLoginSuccess();
                }
                break;

            case AudienceChatActivity.AUDIENCE_CHAT:
                if (newChatDotView != null) {
                    newChatDotView.setVisibility(View.INVISIBLE);
                }

                break;

            default:
                break;
        }
        // Any returning screen may have changed the question counts, so the badge is refreshed.
        updateCurrentSlideQuesStatus();
    }

    private void onLoginSuccess() {

        VmLog.i(TAG, "LoginSuccess - Todo");
    }

    private void updateUIOnAskedQuesStatus(boolean isQuestionPosted) {

        if (isQuestionPosted) {
            // The posted-question status is shown for 2500 ms before pexStatusRunnable hides it.
            setPexText(R.string.pex_presenter_received);
        } else {
            setPexText(R.string.pex_presenter_not_received);
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            networkStatusLandscapeText.setVisibility(View.VISIBLE);
            networkStatusLandscapeText.setText(isQuestionPosted ? R.string.pex_presenter_received : R.string.pex_presenter_not_received);
            showPresentationDetailsInFullView(true);
        }
        pexStatusText.postDelayed(pexStatusRunnable, 2500);
    }

    private void justCloseScreen() {
        // Leaves the talk without a quit call and restarts the app fresh.
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        revertSettings();
        openAppFresh();
    }

    private void initPolls() {
        // Looks up views inside presentationViewBottomLayout, so initBottomBar must run first.
        actionPollsLayout = presentationViewBottomLayout.findViewById(R.id.action_polls_layout);
        actionPollsBtn = (ImageView) actionPollsLayout.findViewById(R.id.action_polls_btn);
        unAnsweredPollCountText = (TextView) actionPollsLayout.findViewById(R.id.poll_unanswered_count);
        actionPollsLayout.setOnClickListener(clickListener);

        // Poll and answer messages are routed to this activity's handlers through the base class
        // hooks.
        pollStateChangeRunnable = pollActionChangeRunnable;
        pollResultRunnable = pollAudienceResultRunnable;
        pollRunnable = pollDataRunnable;
        presenterAnswerRunnable = presenterAnswersRcvdRunnable;

        // Loads all poll data at startup; the poll icon appears if any poll has already been
        // conducted.
        new PollManagementTask(PollManagement.RETRIEVE_ALL_POLLS_DATA).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public enum PollManagement {
        RETRIEVE_ALL_POLLS_DATA, GET_ALL_POLLS, GET_CONDUCTED_POLLS, GET_USER_POLL_RESULTS
    }

    @Override
    public void processPrivateAnswer(PresenterAnswer answer) {
        // Only private answers make the question button show its badge and bounce.
        if (answer.state == AnswerType.PRIVATE.ordinal()) {
            setViewVisibility(unseenQuestionsCountText, View.VISIBLE);
            startQuestionBouncing();
        }
    }

    @Override
    public void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean isMYQuestion) {
        // The dialog is updated on the calling thread and the badge on the UI thread.
        questionDialog.onNewAudienceQuestion(audienceQuestion, isMYQuestion);
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + getClass().getSimpleName());
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                updateCurrentSlideQuesStatus();
            }
        });
    }

    @Override
    public void onQuestionStatusChanged(final AudienceQuestionResponse quesResponse) {
    }

    public void onPresenterAnswerReceived(PresenterAnswer presenterAnswer) {
        // Any presenter answer refreshes the question badge on the UI thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                updateCurrentSlideQuesStatus();
            }
        });
    }

    private void setCurrentThumbnailSlideId(ThumbnailSlide thumbnailSlide) {
        // A null slide or slide id leaves the current slide unchanged.
        if (thumbnailSlide == null || thumbnailSlide.getSlideId() == null) {
            return;
        }
        currentThumbnailSlide = thumbnailSlide;
    }

    private String getCurrentThumbnailSlideId() {
        if (currentThumbnailSlide != null) {
            return currentThumbnailSlide.getSlideId();
        }
        // Returns an empty string, never null, when no slide is current; callers check its length.
        return "";
    }

    /**
     * Removes the registered talk when the proper quit call fails with error code ST_103.
     *
     * @param quitResponse - AudienceQuitResponse object received from the server.
     */
    private void onProperQuitResponse(AudienceQuitResponse quitResponse) {
        // Any exception, including a null error code, is printed and ignored, so quitting
        // continues.
        try {
            if (quitResponse != null && quitResponse.responseCode != HttpURLConnection.HTTP_OK) {
                ErrorMessage error = quitResponse.error;
                // Only error code ST_103 removes the locally registered talk.
                if (error != null && error.code.equals("ST_103")) {
                    ViewmoteDBContractAsync.deleteRegisteredTalk(TalkDetails.INSTANCE.talk.sessionId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the audience engagement state (join, minimize, resume, quit, sync) to the server
     * and loads the data lost while the user was away.
     *
     * @see RunningTalk
     * @see JoinCollaborationResponse
     */
    public class UserEngagementTask extends AsyncTask<String, Object, Integer> {

        private UserEngagement userEngagement;
        /**
         * Set in the background by onJoinCollabResponse and read in onPostExecute by
         * onPostJoinCollab.
         */
        private RunningTalk runningTalk;
        /**
         * Usually response code expected to available 200 (succeeded)
         */
        private Integer responseCode = HttpURLConnection.HTTP_BAD_REQUEST;

        public UserEngagementTask(UserEngagement userEngagement) {
            this.userEngagement = userEngagement;
        }

        @Override
        protected void onPreExecute() {
            // Registers the task so clearTasks can cancel it.
            asyncTasks.add(this);
            switch (userEngagement) {

            case USER_JOINED:

                break;

            case USER_MINIMIZED:

                break;

            case USER_RESUMED:
                // A resume shows a syncing message until onPostExecute posts pexStatusRunnable.
                setPexText(R.string.syncing_in_progress);
                // Set on the UI thread before doInBackground starts, and cleared in onPostExecute
                // whatever the result.
                loadingLostData = true;
                break;
            }
        }

        @Override
        protected void onProgressUpdate(Object... object) {
            // An empty progress call does nothing.
            if (object == null || object.length <= 0) {
                return;
            }
            switch (userEngagement) {
            case USER_JOINED:

                break;

            case USER_MINIMIZED:

                break;

            case USER_RESUMED:
                // Adds each missed slide published by handlePresentationLostData to the thumbnail
                // list.
                if (object[0] instanceof ThumbnailSlide) {
                    ThumbnailSlide thumbnailSlide = (ThumbnailSlide) object[0];
                    thumbnailAdapter.add(thumbnailSlide);
                }
                break;
            }
        }

        @Override
        protected Integer doInBackground(String... args) {
            switch (userEngagement) {
            case USER_JOINED:
                // The join message is sent only once per instance, and the flag is set even when
                // it was already true.
                if (!isUserJoined) {
                    PEXUtility.getInstance().sendUserJoinedInfo(talkId);
                }
                isUserJoined = true;
                break;
            case USER_MINIMIZED:
                AudienceQuitResponse minimizedResp = APIUtility.INSTANCE.userMinimizedShow(
                        ViewMoteUtil.INSTANCE.getAuthToken(),
                        talkId,
                        "forceQuit");

                // A null response falls through to the default 400, so isUserMinimized is not set.
                if (minimizedResp != null) {
                    if (minimizedResp.responseCode != HttpURLConnection.HTTP_OK) {
                        handleEngagementErrorStream(minimizedResp);
                    }
                    return minimizedResp.responseCode;
                }
                break;

            case USER_RESUMED:
                JoinCollaborationResponse jcolResponse = APIUtility.INSTANCE.userResumedShow(
                        ViewMoteUtil.INSTANCE.getAuthToken(),
                        talkId,
                        isDisEngaged);

                if (jcolResponse != null) {
                    // Only a 200 response merges the missed data and refreshes the access request;
                    // other codes go to error handling.
                    if (jcolResponse.responseCode == HttpURLConnection.HTTP_OK) {
                        onJoinCollabResponse(jcolResponse);

                        loadAccessRequestIfRequired();
                    } else {
                        handleEngagementErrorStream(jcolResponse);
                    }

                    return jcolResponse.responseCode;
                }
                break;
            case USER_PROPER_QUIT:
                AudienceQuitResponse properQuitResp = APIUtility.INSTANCE.userProperQuit(
                        ViewMoteUtil.INSTANCE.getAuthToken(),
                        talkId,
                        "properQuit");

                // The quit call's result is only checked for ST_103; the task then returns the
                // default code.
                onProperQuitResponse(properQuitResp);
                break;
            case USER_DISTRACTED:

                break;

            case USER_SYNCHRONIZED:
                // args[0] is the talk id and args[1] the live slide id, as passed by
                // showCurrentlyPresenting.
                PEXUtility.getInstance().sendUserSynchronizedInfo(args[0], args[1]);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_SYNCED);
            }
            // Cases without their own return give HTTP 400.
            return responseCode;
        }

        /**
         * Loads Presenter's OpenTok session data's {@link AccessRequest},
         * when broadcasting session.
         */
        private void loadAccessRequestIfRequired() {

            // Runs inside doInBackground, so the access request fetch blocks only the task thread.
            VmLog.i(TAG, "loadAccessRequestIfRequired :: broadcastTalk = "
                    + broadcastTalk);
            if (broadcastTalk) {

                SessionAccessRequest resp = APIUtility.INSTANCE.getSessionAccessRequestDetails(
                        talkId);
                if (resp != null) {
                    AccessRequest recentSessionAccessRequest = resp.getAccessRequest();
                    VmLog.i(TAG,
                            "JoinCollab recentSessionAccessRequest :: "
                                    + recentSessionAccessRequest);
                    OpenTokStates.INSTANCE
                            .setRecentAccessRequest(recentSessionAccessRequest);
                }

                // Loads OpenTok after the join collab response.
                loadOpenTokIfRequired();
            }
        }

        private void waitForFewSecs() {
            try {
                VmLog.e(TAG, "Adding lost :: Waiting for 5 secs");
                // Blocks the calling thread for 5000 ms; an interrupt is printed and the method
                // returns early.
                Thread.sleep(5 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        private void handleEngagementErrorStream(final ErrorResponse errorStream) {

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    VmLog.e(TAG, "Error stream :: " + errorStream);
                    // A known error goes to processErrorResponse. A null error with the device
                    // online closes the screen, and with the device offline it is ignored.
                    if (errorStream != null) {
                        processErrorResponse(errorStream);
                    } else {
                        if (ViewMoteUtil.INSTANCE.isNetworkConnected())
                            justCloseScreen();
                    }
                }
            });
        }

        @Override
        protected void onPostExecute(Integer response) {
            switch (userEngagement) {

            case USER_JOINED:

                break;

            case USER_MINIMIZED:

                // Only a 200 minimized reply marks the user as minimized.
                if (response != null && response == HttpURLConnection.HTTP_OK) {
                    isUserMinimized = true;
                }

                break;

            case USER_RESUMED:

                if (response != null && response == HttpURLConnection.HTTP_OK) {

                    // Replays the missed state before clearing the loading flags, so queued
                    // runnables still see the sync in progress.
                    onPostJoinCollab();
                    loadingLostData = false;
                    slideLoadingInProgress = false;
                    isUserMinimized = false;
                    isUserTimedOut = false;
                } else {
                    // On failure only the sync flag clears; a deck load in progress keeps its
                    // flag.
                    loadingLostData = false;
                }
                // Update network status, in both the cases (success/error)
                pexStatusText.post(pexStatusRunnable);

                break;
            }
        }

        /**
         * A call back method, which will be called as soon as JoinCollabResponse is fetched from
         * server.
         *
         * @param jcolResponse - JoinCollaborationResponse object received from the server.
         */
        private void onJoinCollabResponse(JoinCollaborationResponse jcolResponse) {
            VmLog.i(TAG, "onJoinCollabResponse");
            if (jcolResponse != null) {
                AudiencePresenterInfo runningTalkData = jcolResponse.runningTalkData;
                // Lost data is merged only when the response carries a running talk.
                if (runningTalkData != null && runningTalkData.getRunningTalk() != null) {
                    runningTalk = runningTalkData.getRunningTalk();
                    // Updating views for lost information
                    handlePresentationLostData(jcolResponse);
                }
            }
        }

        /**
         * Updating slide state and reaction count for the slides missed while join collaboration.
         *
         * @param jcolResponse - JoinCollaborationResponse object received from the server.
         */
        private void handlePresentationLostData(JoinCollaborationResponse jcolResponse) {
            VmLog.i(TAG, "handlePresentationLostData");
            AudienceLikes totalAudienceLikes = jcolResponse.totalAudienceLikes;
            if (totalAudienceLikes != null) {
                // Stores the total like counts so the like rows show the current numbers.
                ViewmoteDBContract.getInstance().saveAudienceLikes(totalAudienceLikes);
            }

            CompletedSlidesResponse completedSlidesResponse = jcolResponse.completedSlidesResponse;
            if (completedSlidesResponse != null
                    && completedSlidesResponse.completedSlides != null) {
                List<CompletedSlide> completedSlides = completedSlidesResponse.completedSlides;
                // The slide rows are stored before the thumbnails are published, so each
                // thumbnail's data already exists.
                ViewmoteDBContract.getInstance().addRowsToSlide(completedSlides,
                        ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);
                for (CompletedSlide completedSlide : completedSlides) {
                    // publishProgress hands each missed slide to onProgressUpdate on the UI
                    // thread.
                    publishProgress(
                            new ThumbnailSlide(completedSlide.slideId, completedSlide.animationIndex));
                }
            }
            if (jcolResponse.requiresRefresh()) {
                // A refresh reloads the questions and asks other clients to refresh as well.
                loadAskedAudienceQuestions();

                // Refresh data msg for any clients
                PEXUtility.getInstance().sendDataRefreshMsgToAll();
            }
            // Conducted polls are reloaded only when refreshing and the talk is not complete.
            if (jcolResponse.requiresRefresh() && !isTalkCompleted(runningTalk)) {
                new PollManagementTask(PollManagement.GET_CONDUCTED_POLLS)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        /**
         * This will be called after running all lost server methods.
         */
        protected void onPostJoinCollab() {

            VmLog.i(TAG, "lost onPostJoinCollab :: "
                    + runningTalk + ", recentTime = " + recentServerTime);
            // With no running talk in the response there is nothing to apply.
            if (runningTalk == null) {
                return;
            }
            // If talk has stopped/completed at all (after initial join).
            if (isTalkCompleted(runningTalk)) {
                return;
            }

            // Resource type 1: the slide runnable goes ahead of the lost runnables
            // when the presentation is already loaded.
            if (runningTalk.resourceType == 1) {
                // The slide runnable still drops itself if a newer message was applied first.
                Runnable joinCollabSlideRunnable = getSlideRunnable(runningTalk);
                if (presentationLoaded) {
                    VmLog.e(TAG,
                            "presentationLoaded already, so first load joinCollabSlideRunnable and then run lostRunnables.");
                    // Inserting at index 0 makes the resumed slide run before messages that queued
                    // during the sync.
                    lostRunnables.add(0, joinCollabSlideRunnable);
                } else {
                    // When the deck is not loaded yet, executeRunningTalk starts loading it.
                    executeRunningTalk(runningTalk);
                }
                // The presentation path always finishes the lost-data work, even when the deck was
                // just started.
                onPostLoadingLostData();
            } else {
                executeRunningTalk(runningTalk);
            }
        }

        /**
         * This call back method will be called after all the lost data for current active talk
         * were retrieved from the server.
         */
        private void onPostLoadingLostData() {

            VmLog.i(TAG, "onPostLoadingLostData :: slideLoadingInProgress = "
                    + slideLoadingInProgress);
            // A first load still in progress is finished here, and the slide view is revealed.
            if (slideLoadingInProgress) {
                onLoadedFirst();
                showDetailsRunnable.run();
            }
            isUserTimedOut = false;
            ThumbnailSlide lastThumbnailSlide = new ThumbnailSlide(goingOnSlideId, goingOnAnimState);
            // Jumps to or adds the live slide through the normal slide path.
            loadNewSlide(lastThumbnailSlide);

            VmLog.v(TAG, "Recent time in joincollab ::" + recentServerTime);
            thumbnailAdapter.refreshMyLikes();
            updateCurrentSlideQuesStatus();
            // Queued runnables are posted after the live slide is applied, and older ones drop
            // themselves by time.
            processSlidesAddedOnLoadingLostData();
            // Scrolls to the newest thumbnail after 1000 ms, once the added slides are laid out.
            scrollThumbsToLast(1000);
        }

    }

    /**
     * Shows the poll dialog for the given poll when run.
     */
    class ShowPollRunnable implements Runnable {

        /**
         * Poll to show when the runnable runs on the UI thread.
         */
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
     * Update to the user about changes in poll conductions.
     *
     * @param pollRuntimeDetail - Poll object instance to update on dialog.
     */
    private void onPollActionChange(PollRuntimeDetail pollRuntimeDetail) {

        // When the screen is hidden or stopped, only the icon refreshes, and the button bounces
        // unless the poll list is open. When paused, nothing happens. When visible, the poll
        // dialog opens.
        if (!ViewMoteApplication.isActivityVisible() || isStopped) {
            runOnUiThread(showPollIconRunnable);
            if (pollsOnOpen) {
                stopBouncing();
            } else if (pollBounceTask == null || pollBounceTask.isCancelled()) {
                pollBounceTask = new BounceTask(actionPollsLayout, this);
                pollBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            return;
        } else if (isPaused) {
            return;
        } else {
            runOnUiThread(new ShowPollRunnable(pollRuntimeDetail));
        }
    }

    private void showPollDialog(PollRuntimeDetail pollRuntimeDetail) {
        // A null poll opens nothing.
        if (pollRuntimeDetail == null) {
            return;
        }
        pollDialogRunnable = new Runnable() {

            @Override
            public void run() {
                // When stopped, the dialog is not opened.
                if (isStopped) {
                    return;
                }

                actionPollsBtn.setImageResource(R.drawable.ic_poll_selected);
                actionPollsBtn.setVisibility(View.VISIBLE);
                unAnsweredPollCountText.setVisibility(View.INVISIBLE);
                // The button stays enabled-looking only if polls were conducted, otherwise it is
                // dimmed to 0.3.
                actionPollsLayout.setAlpha(ViewMoteUtil.INSTANCE.getConductedPollResponse()
                        .pollRuntimeDetails.size() > 0 ? 1 : 0.3f);

                Intent intent = new Intent(ViewPresentationActivity.this, PollDialogActivity.class);
                intent.putExtra("current_slide_id_intent", getCurrentThumbnailSlideId());
                intent.putExtra("talk_id_intent", talkId);
                intent.putExtra("poll_id_intent", pollRuntimeDetail.pollId);
                ThemeUtils.startActivity(ViewPresentationActivity.this, intent);
            }
        };
        // Runs at once and then clears the field.
        pollDialogRunnable.run();
        pollDialogRunnable = null;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        // Bringing details back to screen on user interaction in landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && isFullScreenDetailsShown) {
            // In landscape, any interaction keeps an already-visible details panel up for another
            // 4 s.
            showPresentationDetailsInFullView(true);
        }
    }

    private void addPresentationWebViewZoom() {
    }

    class CustomWebViewClient extends WebViewClient {

        /**
         * Makes sure the #slideshowloaded setup runs once per page load.
         */
        private boolean isPageFinished = false;

        private CustomWebViewClient() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL loads inside the WebView with this client.
            return false;
        }
        /**
         * Fixed access-denied URL; a page finishing on it is handled as a 404 error.
         */
        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            isPageFinished = false;
            VmLog.w(TAG, "onPageStarted url :" + url);
            presentationRefreshView.setVisibility(View.INVISIBLE);
            presentationViewBottomLayout.setVisibility(
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? View.GONE : View.VISIBLE);
            // The WebView stays hidden during loading and is shown once a slide is reported.
            view.setVisibility(View.INVISIBLE);
            setProgressVisibility(View.VISIBLE);
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                // When offline at page start, pexNetworkListener watches for the network to
                // return.
                setNetworkListener(pexNetworkListener);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.w(TAG, "onPageFinished url :" + url);
            // Finishing on the access-denied URL goes to the error path, which shows the refresh
            // screen when online.
            if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
                return;
            }
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                VmLog.i(TAG, "pageNotLoadedListener removed :: onPageFinished");
                removeListener(pageNotLoadedListener);
            }
            // The first #slideshowloaded during a load asks the page for orientation and slide
            // ids, then jumps to the live slide.
            if (slideLoadingInProgress && url.contains("#slideshowloaded") && !isPageFinished) {
                loadJsUrl("javascript:window.Android.getOrientation(JSON.stringify(slideShowConfig.get.orientation.call(slideShowConfig)))");
                loadJsUrl("javascript:window.Android.getAllSlideDetails(JSON.stringify(slideShowConfig.get.slideIds.call(slideShowConfig)))");
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                VmLog.v(
                    TAG, "#slideshowloaded goingOnSlideId:" + goingOnSlideId);
                isPageFinished = true;
                // Presenter details are fetched again once the deck has loaded.
                GetPresenterDetails getPresenterDetails = new GetPresenterDetails();
                getPresenterDetails.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(
                    JAnalyticsViewerEvent.PRESENTATION_LOADED);
            } else if (isPageFinished) {
                VmLog.v(TAG, "slideLoadingInProgress :" + slideLoadingInProgress
                    + " isPageFinished:" + isPageFinished + " goingOnSlideId:"
                    + goingOnSlideId);
                loadJsCurrentSlideDetails();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :" + failingUrl);
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }

    class PaginationWebViewClient extends WebViewClient {

        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

        private PaginationWebViewClient() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Only URLs on the viewer server's own host load inside the WebView; every other link
            // goes to openLink and the WebView load is cancelled.
            if (Uri.parse(APIUtility.showtimeServerUrl).getHost().equals(Uri.parse(url).getHost())) {
                return false; // Allow the WebView to load the URL
            } else {
                // Other hosts open in a Custom Tab.
                openLink(url);
                return true; // Override the default behavior, do not load the URL
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Resets progress for the new page and watches for network loss during the load.
            myProgress = 0;
            setNetworkListener(pageNotLoadedListener, false);
            VmLog.w(TAG, "onPageStarted url :" + url);
            presentationRefreshView.setVisibility(View.INVISIBLE);
            presentationViewBottomLayout.setVisibility(
                ViewPresentationActivity.this.getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_LANDSCAPE
                    ? View.GONE : View.VISIBLE);
            setProgressVisibility(View.VISIBLE);
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            VmLog.w(TAG, "onPageFinished loadJsUrl url :" + url);

            // #slideshowready wakes the pagination task to inject the config; #slideshowloaded
            // wakes it to finish and reveals the deck.
            if (url.contains("#slideshowready")) {
                slideShowReady = true;
                notifyPaginationThread();
            } else if (url.contains("#slideshowloaded")) {
                slideShowLoaded = true;
                notifyPaginationThread();
                setViewVisibility(presentationWebView, View.VISIBLE);
                setProgressVisibility(View.INVISIBLE);
                showPresentationThumbnails();
                VmLog.e(
                    TAG, "onPageFinished :: slideShowLoaded :: goingOnSlideId = "
                        + goingOnSlideId + ", goingOnAnimState = " + goingOnAnimState);
                // With no known live slide, the page is asked for its current slide; otherwise the
                // live slide is loaded and the first slide load completes.
                if (goingOnSlideId == null) {
                    loadJsUrl(
                        "javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))");
                } else {
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                    webInterface.onInitialLoadSuccess();
                }
                JAnalyticsUtility.INSTANCE.trackEvent(
                    JAnalyticsViewerEvent.PRESENTATION_LOADED);
            } else if (url.contains("#slideshownavigated")) {
                VmLog.v(TAG,
                    "loadJsUrl :: slideshownavigated");
                // Each navigation inside the page replays the recorded slide.
                loadJsCurrentSlideDetails();
            } else if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
            }
        }

        private void notifyPaginationThread() {
            if (loadPaginationDataThread != null) {
                // Java requires holding the task's monitor to call notify, and putThreadToWait
                // waits on the same object.
                synchronized (loadPaginationDataThread) {
                    loadPaginationDataThread.notify();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :" + failingUrl);
            // Errors while online show the refresh screen; offline errors are left to the network
            // listeners.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }

    public class PollManagementTask extends AsyncTask<String, Void, Void> {

        private PollManagement pollManagement;

        public PollManagementTask(final PollManagement pollManagement) {
            this.pollManagement = pollManagement;
        }

        @Override
        protected void onPreExecute() {
            // Registers the task so clearTasks can cancel it.
            asyncTasks.add(this);
        }

        @Override
        protected Void doInBackground(final String... params) {
            switch (pollManagement) {
                case RETRIEVE_ALL_POLLS_DATA: {
                    // Loads all polls, the conducted polls and the user's results in sequence, and
                    // shows the icon if any poll was conducted.
                    ViewMoteUtil.INSTANCE.setAllPollsResponse(
                        APIUtility.INSTANCE.getPollsData(talkId));
                    ConductedPollsResponse conductedPollResponse =
                        APIUtility.INSTANCE.getConductedPolls(talkId);
                    ViewMoteUtil.INSTANCE.setConductedPollResponse(
                        conductedPollResponse);
                    ViewMoteUtil.INSTANCE.setMyPollResponse(
                        APIUtility.INSTANCE.getUserPollResults(talkId));
                    if (conductedPollResponse != null
                            && conductedPollResponse.pollRuntimeDetails != null
                            && conductedPollResponse.pollRuntimeDetails.size() > 0) {
                        runOnUiThread(showPollIconRunnable);
                    }
                }
                    break;
                case GET_ALL_POLLS: {
                    ViewMoteUtil.INSTANCE.setAllPollsResponse(
                        APIUtility.INSTANCE.getPollsData(talkId));
                }
                    break;
                case GET_CONDUCTED_POLLS: {
                    ConductedPollsResponse conductedPollResponse =
                        APIUtility.INSTANCE.getConductedPolls(talkId);
                    // Conducted polls are stored only when the list is non-empty, so an empty
                    // reply keeps the earlier data.
                    if (conductedPollResponse != null
                            && conductedPollResponse.pollRuntimeDetails != null
                            && conductedPollResponse.pollRuntimeDetails.size() > 0) {
                        final boolean reqBeat = ViewMoteUtil.INSTANCE.setConductedPollResponse(
                            conductedPollResponse);
                        // The icon and bounce update after LoadPollData's load. Bouncing needs
                        // reqBeat from setConductedPollResponse, a closed poll list and no live
                        // bounce task.
                        LoadPollData.nofityAfterLoad(new Runnable() {

                            @Override
                            public void run() {
                                runOnUiThread(showPollIconRunnable);
                                if (!pollsOnOpen && reqBeat && (pollBounceTask == null
                                    || pollBounceTask
                                    .isCancelled())) {
                                    pollBounceTask = new BounceTask(
                                        actionPollsLayout, ViewPresentationActivity.this);
                                    pollBounceTask.executeOnExecutor(
                                        AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }
                        });

                    }
                }
                    break;
                case GET_USER_POLL_RESULTS:
                    // Only triggers the fetch; the result is not stored here.
                    APIUtility.INSTANCE.getUserPollResults(talkId);
                    break;
                default:
                    // do nothing
            }
            return null;
        }
    }

    class PaginationThread extends Thread {
        /**
         * Set by clearTasks and checked between every step, including inside the UI runnable at
         * the end.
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
            loadingFullData = true;
            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);
            // Loops until the page is ready or the thread is told to stop.
            while (!slideShowReady && !stop) {
            }
            if (stop)
                return;

            // The config is injected only while the first load is still in progress.
            if (slideLoadingInProgress) {
                ViewPresentationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onProgressUpdate();
                    }
                });
            }
            if (stop)
                return;
            while (!slideShowLoaded && !stop) {
            }
            if (stop)
                return;
            // The full data is fetched only while the data is still minimal and no full copy is
            // cached.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);
            }
            if (stop)
                return;
            ViewPresentationActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (stop)
                        return;
                    PaginationThread.this.onPostExecute(null);
                }
            });
        }

        protected void onProgressUpdate(Void... values) {
            if (ViewMoteUtil.showInfoObj != null) {
                // Passes the initial data and the live slide id to the page's setup function.
                String jsUrl = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    presentationWebView.evaluateJavascript(jsUrl, null);
                } else {
                    loadJsUrl(jsUrl);
                }
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }
        }

        protected void onPostExecute(Void ignored) {
            // Sends the full data only while still in minimal mode, then turns that mode off and
            // jumps again.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj != null) {
                loadJsUrl("javascript:setPresentationData(" + ViewMoteUtil.showFullInfoObj + ");");
                VmLog.i(TAG, "javascript:setPresentationData called");
                ViewMoteUtil.INSTANCE.setMinimalistData(false);
                loadingFullData = false;
                loadPostSetPresentationData();
            }
            // Cleared on every path, including when no full data was sent.
            loadingFullData = false;
        }

        private void loadPostSetPresentationData() {
            // A disengaged viewer reloads the clicked slide with all animations; otherwise the
            // view jumps to the live slide.
            if (isDisEngaged) {
                ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
                if (clickedPosition != null) {
                    loadSlideWithFullAnimation(clickedPosition.getSlideId());
                }
            } else {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }


    class PresentationViewListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Distances are in pixels and velocity in pixels per second, as given by MotionEvent and
         * the gesture detector.
         */
        private static final int SWIPE_MIN_DISTANCE = 100;
        private static final int SWIPE_THRESHOLD_VELOCITY = 100;
        private static final int SWIPE_MAX_OFF_PATH = 250;

        private PresentationViewListener() {
        }

        @Override
        public void onLongPress(MotionEvent e) {
            VmLog.i(TAG, "PresentationViewListener onLongPress");
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Swipes are ignored while zoomed in or when the finger moves more than 250 px
            // vertically.
            if (presentationZoom == PresentationZoom.ZOOMED_IN || Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;
            // A leftward fling of more than 100 px at more than 100 px/s moves to the next slide;
            // for example, x going from 500 to 350 at 300 px/s advances one slide.
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                loadAvailableSlideOnSwipe(true);
            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                loadAvailableSlideOnSwipe(false);
            }
            // Returns false so the WebView still receives the fling.
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            // In landscape, once the presentation has loaded, a tap outside the visible details
            // panel hides it, and any other tap shows it.
            if (!slideLoadingInProgress && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && isCurrentRunningTalkPresentationType()) {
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
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            // Double-tap zoom is skipped below Lollipop.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            }
            switch (presentationZoom) {
                case DEFAULT:
                    VmToast.defaultToast(getApplicationContext(), R.string.presentation_zoom, VmToast.LENGTH_SHORT).show();
                    // fall through to zoom in
                case ZOOMED_OUT:
                    zoomInPresentation();
                    break;
                case ZOOMED_IN:
                    zoomOutPresentation();
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    class WebInterface {
        public WebInterface(Context context) {
        }

        @JavascriptInterface
        public void getOrientation(String jsonOrientation) {
            VmLog.i(TAG, "loadJsUrl :: getOrientation");
            Orientation orientation = APIUtility.parseResponseUsingGson(jsonOrientation, Orientation.class);
            // 4:3 decks set the adapter flag and add the padding. 16:9 decks set the flag and
            // return. Any other value gets the padding without changing the flag.
            if (orientation.screenType.equals("FOUR_BY_THREE")) {
                thumbnailAdapter.setResFourByThree(true);
            } else if (orientation.screenType.equals("SIXTEEN_BY_NINE")) {
                thumbnailAdapter.setResFourByThree(false);
                return;
            }

            runOnUiThread(fourByThreeFullScnPaddingRunnable);
        }

        @JavascriptInterface
        public void getSlideContent(String jsonSlideContent) {
            VmLog.i(TAG, "loadJsUrl :: getSlideContent :: " + jsonSlideContent);
        }

        @JavascriptInterface
        public void getAllSlideDetails(String jsonAllSlides) {
            VmLog.i(TAG, "loadJsUrl :: getAllSlideDetails");
            // The list is read only once; later calls skip parsing.
            if (slidesList.size() == 0) {
                // The page returns a bare JSON array, which is wrapped as {"slides": ...} so it
                // parses into SlideList.
                SlideList slidesLocal = APIUtility.parseResponseUsingGson("{ \"slides\" :" + jsonAllSlides + "}", SlideList.class);
                slidesList = slidesLocal.slidesList;
                VmLog.v(TAG, "slidesList : " + slidesList);
                // When the live slide is first in the list, the page is asked for its current
                // slide.
                if (ViewMoteUtil.slidesListIndexSearch(slidesList, goingOnSlideId) == 0) {
                    presentationWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadJsUrl("javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))");
                        }
                    });
                }
            }

            // A slide load may have been waiting for the slide list, so join again to continue it.
            if (slideLoadingInProgress) {
                joinCollaboration(0);
            }
        }

        public void onInitialLoadSuccess() {
            // Replays the recorded jump, and during a first load rejoins to fetch missed data.
            loadJsCurrentSlideDetails();
            if (slideLoadingInProgress) {
                joinCollaboration(0);

            }
        }

        @JavascriptInterface
        public void getCurrentSlideDetails(String currentSlideData) {
            VmLog.i(TAG, "loadJsUrl :: getCurrentSlideDetails = " + currentSlideData);
            // Parses the page's JSON into SlideDetails and runs the same checks as a replayed
            // jump.
            processCurrentSlideDetails(APIUtility.INSTANCE.getSlideDetailsForJson(currentSlideData));
        }

        public void processCurrentSlideDetails(SlideDetails slideDetails) {
            VmLog.i(TAG, "loadJsUrl :: processCurrentSlideDetails = " + slideDetails);
            // Null details or a null slide id are ignored.
            if (slideDetails == null)
                return;

            final String slideId = slideDetails.getSlideId();
            final int animState = slideDetails.getAnimIndex();

            if (slideId == null) {
                return;
            }

            // During a first load, only the live slide is accepted, so an earlier page state
            // cannot replace it.
            if (slideLoadingInProgress && goingOnSlideId != null && !goingOnSlideId.equals(slideId)) {
                return;
            } else {
                VmLog.i(TAG, "Going on slide id :: " + goingOnSlideId + " myId :: " + slideId + " myNo :: " + slideDetails.getSlideNo());
                // Ids not in the deck's slide list are dropped as coming from another talk.
                if (isDifferentTalkMsg(slideId))
                    return;

                // Records the page's slide as the previous state for the next
                // loadSlideAndAnimation comparison.
                prevSlideId = slideId;
                prevAnimState = animState;
                ViewmoteDBContract.getInstance().addRowToSlide(slideId, slideDetails.getSlideNo(),
                        ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);

                presentationWebView.post(new Runnable() {
                    public void run() {
                        // Unlocks the portrait lock set when the load began.
                        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        }
                        setViewVisibility(presentationWebView, View.VISIBLE);
                        presentationDetailsLayout.setVisibility(View.VISIBLE);
                        setProgressVisibility(View.INVISIBLE);
                        likeSlideBtn.setVisibility(View.VISIBLE);
                        presentationViewBottomLayout.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);

                        setCurrentThumbnailSlideId(new ThumbnailSlide(slideId, animState, slideDetails.getSlideNo()));
                        // During a first load, the slide is buffered for processThumbsAddedOnLoad;
                        // otherwise it is added and the UI updated at once.
                        if (slideLoadingInProgress) {
                            thumbsAddedOnLoad.add(currentThumbnailSlide);
                        } else {
                            addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
                            updateSlidePosition(currentThumbnailSlide);
                            updateBottomLayout();
                        }
                        if (!isPaused && pollDialogRunnable != null) {
                            pollDialogRunnable.run();
                        }
                    }
                });

                // Reports joining once; later calls do nothing after the first task has run.
                callUserJoinedForMe();
            }
        }

        private boolean isDifferentTalkMsg(String slideId) {
            // Slides are checked only once the list is known; before that every id is accepted.
            if (slidesList != null && slidesList.size() > 0) {
                int slideNoIndex = ViewMoteUtil.slidesListIndexSearch(slidesList, slideId);
                if (slideNoIndex < 0) {
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DIFFERENT_TALK_MSG_RECEIVED,
                            "slideId", slideId,
                            "stackTrace", ViewMoteUtil.INSTANCE.getStackTrace());
                    String message = "slideNoIndex = " + slideNoIndex + " \ngetCurrentSlideDetails :: " + slideId + " \nDifferent Talk";
                    VmLog.e(TAG, message);
                    VmLog.toast(message);
                    return true;
                }
            }
            return false;
        }
    }

    class LoadPaginationData extends AsyncTask<Void, Void, Void> {

        /**
         * When run, and if the deck still has not loaded, clears the cached data, turns lazy
         * loading off in the intent and recreates the activity.
         */
        private Runnable lazyLoadingFailedRunnable = new Runnable() {

            @Override
            public void run() {
                if (!slideShowLoaded) {
                    ViewMoteUtil.showInfoObj = null;
                    ViewMoteUtil.showFullInfoObj = null;
                    ViewMoteUtil.INSTANCE.setMinimalistData(false);
                    VmLog.i(TAG, "60 secs wait for initSlideShowConfig failed.. So reloading without lazy loading!!");
                    getIntent().putExtra("use_lazy_loading_intent", false);
                    recreate();
                }
            }
        };

        private LoadPaginationData() {
        }

        @Override
        protected void onPreExecute() {
            // Registers the task so clearTasks can cancel it, which also interrupts its wait.
            asyncTasks.add(this);
        }

        @Override
        protected Void doInBackground(Void... voids) {

            loadingFullData = true;
            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);
            // Initial data is written to the database only when it is not minimal.
            if (!ViewMoteUtil.INSTANCE.isMinimalistData())
                ViewmoteDBContract.getInstance().postPresentationData(talkTopic, talkId, String.valueOf(ViewMoteUtil.showInfoObj));

            // Each wake re-checks the flag and cancellation, so a stray notify or an interrupt
            // from cancel(true) just loops.
            while (!slideShowReady) {
                if (isCancelled()) {
                    return null;
                }
                putThreadToWait();
            }
            // publishProgress injects the config on the UI thread only while the first load is
            // still in progress.
            if (slideLoadingInProgress)
                this.publishProgress();
            // While minimal, the full data is fetched during the wait between the two page
            // markers.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);
            }

            while (!slideShowLoaded) {
                if (isCancelled()) {
                    return null;
                }
                putThreadToWait();
            }
            return null;
        }

        private void putThreadToWait() {
            // Waits on the task object itself, which notifyPaginationThread notifies; an interrupt
            // is logged and the caller's loop re-checks.
            synchronized (this) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    VmLog.e(TAG, e.getMessage());
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            if (ViewMoteUtil.showInfoObj != null) {
                String jsUrl = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                // evaluateJavascript exists from KitKat on; older versions go through a
                // javascript: URL.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    presentationWebView.evaluateJavascript(jsUrl, null);
                } else {
                    loadJsUrl(jsUrl);
                }
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }
        }

        @Override
        protected void onPostExecute(Void ignored) {
            // Sends the full data only while still minimal, then leaves minimal mode and jumps
            // again so the slide shows with full data.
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
            // A disengaged viewer reloads the clicked slide with all animations; otherwise the
            // view jumps to the live slide.
            if (isDisEngaged) {
                ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
                if (clickedPosition != null) {
                    loadSlideWithFullAnimation(clickedPosition.getSlideId());
                }
            } else {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }
}
