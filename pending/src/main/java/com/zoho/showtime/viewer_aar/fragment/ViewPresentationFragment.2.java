package com.zoho.showtime.viewer_aar.fragment;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.NetworkListener;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates.AccessRequestState;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import unnamed.Consumer;

public class ViewPresentationFragment extends BaseFragment {
    private final static String TAG = "ViewPresentationFragment";
    public String talkKey;
    public String talkId;
    private String talkTopic;
    private String talkAuthor;
    public String presentationResId;
    private long scheduledTime;
    /**
     * Stays Long.MIN_VALUE until a running talk supplies the server time.
     */
    private long recentServerTime = Long.MIN_VALUE;
    // Layout
    private WebView presentationWebView;
    private ImageButton likeSlideBtn;
    protected QuestionDialog questionDialog;
    private ThumbnailListView thumbnailList;
    private FragmentThumbnailArrayAdapter thumbnailAdapter;
    private View presentationDetailsLayout;
    private View presentationInfoLayout;
    private View presentationRefreshView;
    private TextView pexStatusText;
    private ViewGroup screenShareVideoView;
    private TextView networkStatusLandscapeText;
    private View noNetworkLayout;
    private View closeOnTouchView;
    private ThumbnailSlide currentThumbnailSlide;
    protected static boolean isUserMinimized;
    private boolean slideLoadingInProgress = false;
    private boolean reloadRequired = false;
    private boolean presentationLoaded = false;
    private boolean slideShowLoaded = false;
    public String goingOnSlideId;
    public int goingOnAnimState;
    private View presentationDetailsFullScreenLayout;
    private TextView audienceKeyText;
    private Animation scaleInAnim;
    private Animation slideDownOut;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_presentation_fragment, container, false);
        this.rootView = rootView;
        onPostCreateView();
        return rootView;
    }

    private void onPostCreateView() {
        // Must run first, because it fills talkId before talkId is passed to GetPresenterDetails.
        // With no running talk it closes the screen, but the steps below still run.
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
        // For example, a broadcast talk gives 1500 * 60 = 90000 ms (90 s) and any other talk gives
        // 1000 * 60 = 60000 ms (60 s).
        int delayInMillis = multiplier * minute;
        VmLog.i(TAG, "init zAnalyticsRunnable :: broadcastTalk = " + broadcastTalk + ", delayed for " + delayInMillis);
        runOnUiThread(zAnalyticsRunnable, delayInMillis);
    }

    private void joinCollaboration(final int delayMillis) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VmLog.i(TAG, "Trying joinCollaboration :: delayMillis = " + delayMillis);
                // A delay of 0 still posts the task, so it runs after the current UI work
                // finishes.
                new UserEngagementTask(UserEngagement.USER_RESUMED).execute();
            }
        }, delayMillis);
    }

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
            recentServerTime = runningTalk.getCurrentSystemTime();

            ViewMoteUtil.INSTANCE.setTimerTimestamps(scheduledTime);
        } else {
            justCloseScreen();
        }
    }

    @Override
    public void onResume() {
        // preResume runs before the framework resume and postResume after it.
        preResume();
        super.onResume();
        postResume();
    }

    private void postResume() {
        // An empty collaboration id means there is no live session to resume, so the user is
        // treated as timed out.
        if (ViewMoteUtil.INSTANCE.getCollaborationId().length() == 0) {
            isUserTimedOut = true;
        }

        Resources resources = getResources();
        int orientation = resources.getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape is shown full screen, so the system bars are hidden on every resume in
            // that orientation.
            hideSystemBars(true);
        }

        questionDialog.setQuestionAsSeen();
    }

    /**
     * Synchronized, and the static flag is cleared before any work, so repeated calls rejoin and
     * reload only once per minimize.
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
            // Reloads only when no slide load is running and the web view is hidden.
            // presentationLoaded is cleared first so the load is not treated as already done.
            if (!slideLoadingInProgress && presentationWebView.getVisibility() != View.VISIBLE) {
                presentationLoaded = false;
                loadPresentationView();
            }
        }
    }

    private void makeScreenShareInvisible() {
        screenShareVideoView.setVisibility(View.INVISIBLE);
        // Removing the children as well as hiding the container means no screen-share view is kept
        // attached.
        screenShareVideoView.removeAllViews();
    }

    public enum UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED
    }

    enum PresentationZoom {
        ZOOMED_IN, ZOOMED_OUT, DEFAULT
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every click gives a 10 ms vibration, including clicks with no matching id.
            ViewMoteUtil.vibrate(getContext(), 10L);
            if (v.getId() == R.id.action_web_like_slide_btn) {
                showPresentationDetailsInFullView(true);
                // Like actions are skipped until a current slide is set.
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
                v.setVisibility(View.GONE);
                loadOpenTokIfRequired();
            } else if (v.getId() == R.id.refresh_view) {
                recreate();
            } else if (v.getId() == R.id.action_web_sync_btn) {
                showPresentationDetailsInFullView(true);
                // While disengaged, the view does not jump to the presenter's slide, but it still
                // shows what is currently being presented.
                if (!isDisEngaged) {
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                }
                showCurrentlyPresenting();
            } else if (v.getId() == R.id.action_fs_speaker_btn) {
                // The toggle returns the new state, and the button is drawn from that returned
                // value.
                boolean audioMuted = OpenTok.getInstance().toggleAudioState();
                setFsAudioBtnState(audioMuted);
            } else if (v.getId() == R.id.action_fs_video_btn) {
                boolean videoOff = OpenTok.getInstance().toggleVideoState();
                setFsVideoBtnState(videoOff);
            }
        }
    };

    private ThumbnailListView.ThumbnailScrollListener thumbnailScrollListener = new ThumbnailListView.ThumbnailScrollListener() {
        @Override
        public void onBeforeScrollStart() {
            // The flag set here lets onAfterScrollEnd load images only for the window visible when
            // scrolling stops.
            thumbnailAdapter.setFastScroll(true);
        }

        @Override
        public void onAfterScrollEnd() {
            if (thumbnailAdapter.isFastScroll()) {   // cancel scheduled thumb loading. load in current visible window.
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
        public boolean onLongClick(View v) {
            if (v.getId() == R.id.presentation_frame_layout) {
                // Not consumed, so the long press is passed on to other handlers.
                return false;
            } else if (v.getId() == R.id.mobile_presentation_wv) {
                takeScreenshot();
                return true;
            } else if (v.getId() == R.id.audience_key_value_text) {
                ViewMoteUtil.INSTANCE.copyContent(getContext(), talkId, audienceKeyText.getText().toString());
                // Any pending hide is cancelled first, so an earlier post cannot hide "copied" too
                // soon. It is then hidden 1000 ms after this long press.
                pexStatusText.removeCallbacks(pexStatusRunnable);
                setPexText(R.string.copied);
                pexStatusText.postDelayed(pexStatusRunnable, 1 * 1000);
                return true;
            }

            return false;
        }
    };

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
    public boolean isDisEngaged = false;
    private PresentationZoom presentationZoom = PresentationZoom.DEFAULT;

    private Runnable zoomInRunnable = new Runnable() {
        @Override
        public void run() {
            // The state is recorded first. Each call applies three zoom steps.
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

    private boolean swipedFirst = false;

    private boolean isFullScreenDetailsShown = false;

    private Runnable presentationDetailsFullScreenHideAnimation = new Runnable() {
        @Override
        public void run() {
            presentationDetailsFullScreenLayout.startAnimation(slideDownOut);
            // The view stays visible, and isFullScreenDetailsShown stays true, for 300 ms after
            // the slide-out animation starts.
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

    private Runnable fourByThreeFullScnPaddingRunnable = new Runnable() {
        @Override
        public void run() {
            ViewMoteUtil.INSTANCE.setMarginTop(networkStatusLandscapeText, 15);
            ViewMoteUtil.INSTANCE.setPaddingBottom(presentationDetailsFullScreenLayout, 15);
        }
    };

    private View.OnClickListener micClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no earlier access request, a new mic request is always sent. States not listed
            // below are ignored.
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
                        VmToast.defaultToast(getContext(), R.string.mic_request_pending, 0).show();
                        break;
                    case PRESENTER_REQUESTED:
                    case PRESENTER_OPEN_TALK_REQUESTED:
                    case PRESENTER_GRANTED_USER_REQUEST:
                    case PRESENTER_POKED:
                        VmToast.defaultToast(getContext(), R.string.mic_request_already_waiting, 0).show();
                        break;
                    case PRESENTER_REQUEST_ACTIVE:
                    case USER_REQUEST_ACTIVE:
                    case USER_MUTED:
                    case PRESENTER_MUTED:
                        VmToast.defaultToast(getContext(), R.string.mic_request_already_active, 0).show();
                        break;
                    default:
                        break;
                }
            } else {
                sendMicRequest();
            }
        }
    };

    private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VmToast.defaultToast(getContext(), R.string.mic_api_call_in_progress, 0).show();
        }
    };

    private DialogInterface.OnClickListener micDialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                // Only the positive button acts. Other choices are ignored.
                case DialogInterface.BUTTON_POSITIVE: {
                    // Only a connected session records USER_REQUESTED and shows progress.
                    // Otherwise the request is refused with a toast.
                    if (OpenTok.getInstance().isConnected()) {
                        OpenTokStates.INSTANCE.micRequestedState.set(AccessRequestState.USER_REQUESTED);
                        micRequestInProgress();
                    } else {
                        VmToast.defaultToast(getContext(), R.string.mic_request_cant_complete, 0).show();
                    }
                }
            }
        }
    };

    private Consumer<AccessRequestState> micFinalStateConsumer = new Consumer<AccessRequestState>() {
        @Override
        public void accept(final AccessRequestState accessRequestState) throws Exception {
            // Any UI change from this state always runs on the UI thread, whichever thread
            // delivers it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onMicFinalStateChange(accessRequestState);
                }
            });
        }
    };

    private boolean isUserTimedOut = false;
    /**
     * Runs for 31000 ms and ticks every 1000 ms, about 31 checks. The first tick that finds the
     * app visible cancels the timer and resumes the user. If none does, onFinish marks the user as
     * timed out.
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

    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int choice) {

            switch (choice) {
                // Only the positive button exits. Other choices just dismiss.
                case DialogInterface.BUTTON_POSITIVE:
                    asyncPresentationExit();
                    break;
            }
        }
    };

    private Animation.AnimationListener scaleAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // While scaling in, the background stays transparent. It is dimmed only when the
            // scale-in ends.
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
                // Any animation other than scale-in is treated as closing: the info layout is
                // removed and the background cleared.
                presentationInfoLayout.setVisibility(View.GONE);
                closeOnTouchView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    };

    private int myProgress = 0;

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
            // Marks the page for reload and clears the loaded flag, so the next attempt starts
            // from scratch.
            reloadRequired = true;
            presentationLoaded = false;
            clearTasks();
        }

        @Override
        public void onNetworkAvailable() {
            VmLog.v(TAG, "pageNotLoadedListener onNetworkAvailable :: " + this.hashCode());
            VmLog.i(TAG, "pageNotLoadedListener removed :: onNetworkAvailable");
            // Removes itself before reconnecting, so this listener acts only once per network
            // recovery.
            removeListener(this);
            PEXUtility.getInstance().requestPexConnect();
            recreate();
        }
    };

    private Runnable pexStatusRunnable = new Runnable() {
        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }
    };

    private Runnable showDetailsRunnable = new Runnable() {
        @Override
        public void run() {
            setViewVisibility(presentationWebView, View.VISIBLE);
            presentationDetailsLayout.setVisibility(View.VISIBLE);
            setProgressVisibility(View.INVISIBLE);
            likeSlideBtn.setVisibility(View.VISIBLE);
            // The current slide is built from the presenter's slide and animation state, then
            // added to the adapter before its position is updated.
            setCurrentThumbnailSlideId(new ThumbnailSlide(goingOnSlideId, goingOnAnimState));
            addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
            updateSlidePosition(currentThumbnailSlide);
            updateBottomLayout();
        }
    };
}
