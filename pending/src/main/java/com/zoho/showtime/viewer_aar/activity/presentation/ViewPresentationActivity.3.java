package com.zoho.showtime.viewer_aar.activity.presentation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.async.AsyncRunnable;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.databinding.ViewPresentationBroadcastBottomBarBinding;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.BroadcastSettings;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.view.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import unnamed.DisposableHandle;

public class ViewPresentationActivity extends BaseActivity {

    private static final String TAG                      = "ViewPresentationActivity";

    /**
     * Static, so the flag is shared by every instance of this activity. onUserResumed does nothing
     * unless it is set.
     */
    protected static boolean isUserMinimized;

    public int               goingOnAnimState;

    public String            goingOnSlideId;

    public String            presentationResId;

    public String            talkId;

    public String            talkKey;

    private String           talkTopic;

    private String           talkAuthor;

    private long             scheduledTime;

    protected QuestionDialog questionDialog;

    private ViewGroup        screenShareVideoView;

    private ViewGroup        publisherVideoView;

    private PresentationFrameLayout presentationFrameLayout;

    private WebView          presentationWebView;

    private View             presentationViewBottomLayout;

    private ViewFlipper      talkStatusDetailsFlipper;

    private ImageView        actionPollsBtn;

    private View             actionPollsLayout;

    private ImageButton      likeSlideBtn;

    private TextView         timerText;

    private TextView         unAnsweredPollCountText;

    /**
     * Long.MIN_VALUE marks "no server time received". It is kept when neither the running talk nor
     * the intent supplies one.
     */
    private long             recentServerTime        = Long.MIN_VALUE;

    private boolean          slideLoadingInProgress  = false;

    private boolean          presentationLoaded      = false;

    private boolean          openTokReloadRequired   = false;

    private boolean          isUserTimedOut          = false;

    private boolean          pollsOnOpen             = false;

    private boolean          useLazyLoading          = true;

    private ThumbnailSlide   currentThumbnailSlide;

    private ViewPresentationBroadcastBottomBarBinding broadcastBottomBarBinding;

    private MicAccessLayoutNormalBinding micAccessLayoutNormalBinding;

    private MicAccessLayoutModalBinding micAccessLayoutModalBinding;

    private OpenTokViewModel openTokViewModel;

    private DisposableHandle openTokStateChangeDisposable;

    private View             presentationDetailsLayout;

    private TextView         openTokStatusText;

    private Runnable         loadBroadcastTalkRunnable;

    public enum              UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED;
    }

    private Runnable         showDetailsRunnable     = new Runnable() {

                                                         @Override
                                                         public void run() {
                                                             setViewVisibility(presentationWebView, View.VISIBLE);
                                                             presentationDetailsLayout.setVisibility(View.VISIBLE);
                                                             setProgressVisibility(View.INVISIBLE);
                                                             likeSlideBtn.setVisibility(View.VISIBLE);
                                                             // The bottom layout is hidden in landscape and shown
                                                             // in portrait.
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
                                                             // While paused the icon is not refreshed; postResume
                                                             // runs this again on resume.
                                                             if (isPaused) {
                                                                 return;
                                                             }
                                                             // Polls count as available when any conducted poll
                                                             // exists. Otherwise the layout is dimmed to 0.3
                                                             // alpha and disabled.
                                                             boolean isAvailable = ViewMoteUtil.INSTANCE
                                                                             .getConductedPollResponse().pollRuntimeDetails
                                                                             .size() > 0;
                                                             actionPollsBtn.setImageResource(R.drawable.ic_poll_normal);
                                                             actionPollsBtn.setVisibility(View.VISIBLE);
                                                             // A null unanswered list counts as 0, which hides
                                                             // the badge.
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
     * Poll data and poll action messages are handled the same way.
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
                                                             // Results arriving while paused are dropped, not
                                                             // queued.
                                                             if (!isPaused) {
                                                                 ViewMoteUtil.INSTANCE.addAudiencePollResult(message.data.pollResult);
                                                             }
                                                         }
                                                     };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so anything it applies to the activity is
        // in place before the layout is inflated.
        assignSensorTheme();
        super.onCreate(savedInstanceState);
        ViewMoteUtil.cancelNotification();
        // Window features must be requested before setContentView; requesting one afterwards
        // throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.view_presentation);
        // A running talk in TalkDetails takes priority over the intent extras. finish() only
        // schedules closing, so the setup steps below still run.
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        if (runningTalk != null) {
            initFromRunningTalk();
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            talkKey = getIntent().getStringExtra("talk_key_intent");
            talkId = getIntent().getStringExtra("talk_id_intent");
            talkTopic = getIntent().getStringExtra("talk_topic_intent");
            talkAuthor = getIntent().getStringExtra("talk_author_name_intent");
            presentationResId = getIntent().getStringExtra("presentatoin_res_id_intent");
            // Falls back to the current device time when the extra is absent.
            setScheduledTime(getIntent().getLongExtra("talk_scheduled_time", System.currentTimeMillis()));
            goingOnSlideId = getIntent().getStringExtra("current_slide_id_intent");
            goingOnAnimState = getIntent().getIntExtra("current_slide_anim_state_intent", 0);
            // Keeps the Long.MIN_VALUE default when the extra is absent.
            recentServerTime = getIntent().getLongExtra("recent_time_current_slide_id_intent",
                                                        recentServerTime);
        } else {
            finish();
        }

        GetPresenterDetails presenterTask = new GetPresenterDetails();
        // THREAD_POOL_EXECUTOR lets this run in parallel instead of queueing behind tasks started
        // with execute(), which share the serial executor.
        presenterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);
        VmToast.cancelVmToast();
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
        // Runs after the views, PEX, polls and broadcast settings are set up, because it acts on
        // views created by the calls above.
        executeRunningTalk(TalkDetails.INSTANCE.runningTalk);
        addDisposable(ViewMoteApplication.getAppStateListener().subscribe(appStateConsumer));
    }

    private void initZAnalytics() {
        // delay in milliseconds: 90 s for broadcast talks, 60 s otherwise
        long delayTime = (broadcastTalk ? 1500 : 1000) * 60;
        VmLog.i(TAG, "init zAnalyticsRunnable :: broadcastTalk = " + broadcastTalk + ", delayed for " + delayTime);
        this.getVmHandler().postDelayed(zAnalyticsRunnable, delayTime);
    }

    private void joinCollaboration(final int delayMillis) {

        this.getVmHandler().postDelayed(new Runnable() {

            @Override
            public void run() {
                VmLog.i(TAG, "Trying joinCollaboration :: delayMillis = " + delayMillis);
                new UserEngagementTask(UserEngagement.USER_RESUMED).execute();
            }
        }, delayMillis);
    }

    /**
     * Reads TalkDetails.session and TalkDetails.talk without null checks. Whenever runningTalk is
     * set, both must be non-null.
     */
    private void initFromRunningTalk() {
        VmLog.i(TAG, "initFromRunningTalk");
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
            recentServerTime = runningTalk.getCurrentSystemTime();
        }
    }

    @Override
    public void onResume() {
        // preResume must run before super.onResume and postResume after it.
        preResume();
        super.onResume();
        postResume();
    }

    private void postResume() {
        // An empty collaboration id marks the user as timed out. getCollaborationId() must not
        // return null.
        if (ViewMoteUtil.INSTANCE.getCollaborationId().length() == 0) {
            isUserTimedOut = true;
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
        }
        showPollIconRunnable.run();
        // Cleared after the poll icon refresh above has run with the old value.
        pollsOnOpen = false;
        questionDialog.setQuestionAsSeen();
    }

    /**
     * Clearing the static flag first means a second resume only rejoins once per minimize. The
     * lock is per instance, while the flag is shared.
     */
    private synchronized void onUserResumed() {
        if (!isUserMinimized) {
            return;
        }
        isUserMinimized = false;
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            joinCollaboration(0);
        }
        // Reloads only for a presentation-type talk that is not already loading and whose web view
        // is hidden. Resetting presentationLoaded forces the full-load branch.
        if (isCurrentRunningTalkPresentationType() && !slideLoadingInProgress
            && presentationWebView.getVisibility() != View.VISIBLE) {
            presentationLoaded = false;
            loadPresentationView();
        }
    }

    private void makeScreenShareInvisible() {
        screenShareVideoView.setVisibility(View.INVISIBLE);
        // Removing the children also detaches any screen-share video rendered into this container.
        screenShareVideoView.removeAllViews();
    }

    /**
     * The first call loads the slides; later calls only reshow them. presentationLoaded decides
     * which, and is set once loading starts.
     */
    private void loadPresentationView() {
        if (presentationLoaded) {
            showPresentationThumbnails();
            setViewVisibility(presentationWebView, View.VISIBLE);
            makeScreenShareInvisible();
        } else {
            clearTasks();
            // Locks portrait while the slides load.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            talkStatusDetailsFlipper.setDisplayedChild(1);
            // The lazy URL is paginated per audience mapping, so the pagination thread starts
            // before the page is requested.
            if (useLazyLoading) {
                String lazyLoadingUrl = APIUtility.INSTANCE
                                .getShowmotePaginationUrl(talkId, ViewMoteUtil.INSTANCE
                                                .getAudienceTalkMappingId());
                VmLog.i(TAG, "useLazyLoading url :: " + lazyLoadingUrl);
                startPaginationThread();
                // Cookies are set before loadUrl so the first request carries them.
                ViewMoteUtil.INSTANCE.setCookieManager(this);
                loadUrl(lazyLoadingUrl);
            } else {
                String lazyLoadingUrl = APIUtility.INSTANCE.getShowmoteUrl(talkId);
                ViewMoteUtil.INSTANCE.setCookieManager(this);
                loadUrl(lazyLoadingUrl);
            }
            slideLoadingInProgress = true;
            presentationLoaded = true;
            showPresentationViews();
        }
        // Reapplies the layout when the frame layout is not already showing the web view expanded
        // with the publisher video minimized.
        if (!presentationFrameLayout.isExpandedOrMinimizedView(presentationWebView, publisherVideoView)) {
            showPresentationViews();
        }
    }

    private void showPresentationViews() {
        setViewVisibility(presentationWebView, View.VISIBLE);
        makeScreenShareInvisible();
        // Clears any earlier minimized-view click listener before the views are swapped.
        presentationFrameLayout.setMinimizedViewClickListener(null);
        presentationFrameLayout.setExpandedMinimizedViews(presentationWebView, publisherVideoView);
        presentationFrameLayout.refreshLayout();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without a talk id is ignored, and the same talk id only logs. For a different
        // talk, setIntent comes before recreate so onCreate reads the new extras. onCreate still
        // prefers TalkDetails.runningTalk when it is set.
        String newTalkId = intent.getStringExtra("talk_id_intent");
        if (newTalkId != null) {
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
                // With no broadcast talk settings, no bottom bar is set up and
                // loadBroadcastTalkRunnable stays null. The retry link then does nothing.
                if (broadcastSettings.broadcastTalkSettings == null
                    || broadcastSettings.broadcastTalkSettings.size() == 0) {
                    return;
                }
                initBottomBar(broadcastSettings.broadcastTalkSettings.get(0));
                // Kept in a field so loadOpenTokIfRequired can rerun the same setup after a
                // disconnect.
                loadBroadcastTalkRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // Without plugins, no OpenTok session is started and the view model is not
                        // bound.
                        if (broadcastSettings.broadcastPlugins == null
                            || broadcastSettings.broadcastPlugins.size() == 0) {
                            return;
                        }
                        VmLog.i(TAG, "loadBroadcastTalkRunnable run");
                        // Only the first plugin is used.
                        String apiKey = broadcastSettings.broadcastPlugins.get(0).apiKey;
                        String token = broadcastSettings.broadcastPlugins.get(0).token;
                        String sessionId = broadcastSettings.broadcastPlugins.get(0).sessionId;
                        OpenTok.OpenTokViewHolder viewHolder = OpenTok.getInstance().getOpenTokViewHolder();
                        // The containers are assigned before init so the session's video is placed
                        // in this activity's views.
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

    /**
     * Replaces any earlier view model. The mic state watcher is added to the view model's
     * disposables, so destroying the view model also releases it.
     */
    private void initOpenTokBinding() {
        initOpenTokViewModel();
        // The bottom bar binding is created once and reused on later reloads; only its view model
        // is replaced.
        if (broadcastBottomBarBinding == null) {
            broadcastBottomBarBinding = ViewPresentationBroadcastBottomBarBinding.bind(presentationViewBottomLayout);
        }
        if (broadcastBottomBarBinding != null) {
            broadcastBottomBarBinding.setOpenTokViewModel(openTokViewModel);
        }
        micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);
        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.micFinalState,
                                                           micFinalStateConsumer, openTokViewModel.getDisposables());
    }

    private void initOpenTokViewModel() {
        // Destroying first keeps repeated broadcast loads from stacking view models and state
        // watchers.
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
        micAccessLayoutNormalBinding.setIsBroadcast(true);
        micAccessLayoutModalBinding.setIsBroadcast(true);
    }

    private void onOpenTokSessionDisconnected() {
        VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionDisconnected");
        // When the running talk's status is 5 or more, a disconnect is ignored. No retry link is
        // shown and the mic layouts stay in broadcast mode.
        if (TalkDetails.INSTANCE.runningTalk != null
            && TalkDetails.INSTANCE.runningTalk.status >= 5) {
            return;
        }
        micAccessLayoutNormalBinding.setIsBroadcast(false);
        micAccessLayoutModalBinding.setIsBroadcast(false);
        // Shows the retry link and sets the flag that loadOpenTokIfRequired checks.
        onOpenTokReloadRequired();
    }

    private void onOpenTokReloadRequired() {
        addRetryLink(openTokStatusText, R.string.opentok_disconnected_retry, R.string.opentok_retry);
        openTokReloadRequired = true;
    }

    /**
     * Makes only the part of the text matching stringResIdToClick clickable. That string must
     * occur within textResIdToAdd; otherwise indexOf returns -1 and setSpan throws.
     */
    public void addRetryLink(TextView textView, int textResIdToAdd, int stringResIdToClick) {
        final String textToAdd = getString(textResIdToAdd);
        final String stringToClick = getString(stringResIdToClick);
        SpannableString spannableString = new SpannableString(textToAdd);
        final ClickableSpan retrySpan = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // Hides the clicked text view before retrying, so the link can't be tapped twice
                // for one disconnect.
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
        int startIndex = textToAdd.indexOf(stringToClick);
        spannableString.setSpan(retrySpan, startIndex, startIndex + stringToClick.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setVisibility(View.VISIBLE);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void loadOpenTokIfRequired() {
        VmLog.e(TAG, "loadOpenTokIfRequired :: openTokReloadRequired = " + openTokReloadRequired);
        // Reruns the setup only after a disconnect flagged a reload and broadcast settings have
        // loaded. When offline it does nothing, and the flag stays set.
        if (openTokReloadRequired && loadBroadcastTalkRunnable != null) {
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                // Posted to the UI thread because the runnable attaches view groups and bindings.
                runOnUiThread(loadBroadcastTalkRunnable);
            }
        }
    }

}
