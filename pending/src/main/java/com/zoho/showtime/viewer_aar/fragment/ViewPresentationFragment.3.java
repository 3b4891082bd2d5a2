package com.zoho.showtime.viewer_aar.fragment;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStateWatcher;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.cid;
import unnamed.dnx;
import unnamed.dr;

/**
 * Slide messages that arrive while the page is loading are queued in lostRunnables, and
 * recentServerTime decides which of them still apply when replayed.
 */
public class ViewPresentationFragment extends BaseFragment {

    private static final String TAG = ViewPresentationFragment.class.getSimpleName();
    public int goingOnAnimState;
    public String goingOnSlideId;
    public String talkId;
    private String talkTopic;
    private WebView presentationWebView;
    private TextView timerText;
    private ViewGroup screenShareVideoView;
    private LoadPaginationData loadPaginationDataThread;
    /**
     * this is used for tracking the latest message from server,
     * so that old messages are omitted
     */
    private long recentServerTime = Long.MIN_VALUE;
    /**
     * Running talk messages received while the presentation is still loading
     * are queued here to be processed later.
     */
    private List<Runnable> lostRunnables = new ArrayList<>();
    private TextView currentlyRunningStatusText;
    private boolean loadingLostData = false;
    private boolean slideLoadingInProgress = false;
    private boolean useLazyLoading = true;
    private boolean presentationLoaded = false;

    private ThumbnailSlide currentThumbnailSlide;
    private SlideDetails currentSlideDetails = new SlideDetails();
    private boolean slideChanged = false;
    private WebInterface webInterface;
    private ViewFlipper talkStatusDetailsFlipper;
    private View newChatDotView;
    private TextView presentationNameText, presenterNameText;
    private TextView audienceKeyText;
    private ImageView thumbnailPresenterImg;
    private OpenTokViewModel openTokViewModel;
    private MicAccessLayoutNormalBinding micAccessLayoutNormalBinding;
    private MicAccessLayoutModalBinding micAccessLayoutModalBinding;
    private dnx openTokStateChangeDisposable;
    private CommandRunnable likeValueChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
            Like like = pexMessageChangeResponse.data.like;
            processLikeChangeResponse(like);
        }
    };
    private void loadPresentationView() {

        // Once loaded, the page is only shown again and never reloaded.
        // updateCurrentlyRunningStatusText relies on this to re-show the presentation without
        // starting a new load.
        if (presentationLoaded) {
            showPresentationThumbnails();
            setViewVisibility(presentationWebView, View.VISIBLE);
            makeScreenShareInvisible();
        } else {
            clearTasks();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            talkStatusDetailsFlipper.setDisplayedChild(1);
            // In both branches the cookie manager is set before loadUrl. In lazy mode the
            // pagination task is started before the page request.
            if (useLazyLoading) {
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
            // These flags are set only after the load has been issued. slideLoadingInProgress
            // makes later slide messages queue instead of drawing.
            slideLoadingInProgress = true;
            presentationLoaded = true;
            showPresentationViews();
        }
    }

    private void showPresentationViews() {
        setViewVisibility(presentationWebView, View.VISIBLE);
        makeScreenShareInvisible();
    }

    protected void onNewIntent(Bundle intent) {

        // The talk id comes from the current arguments. Only a different non-null id replaces the
        // arguments and recreates the fragment.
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

    private void startTimer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewMoteUtil.INSTANCE.setTimer(timerText, 3, true);
            }
        });
    }

    private void loadBroadcastTalkSettings() {
        VmLog.i(TAG, "loadBroadcastTalkSettings :: broadcastTalk = " + broadcastTalk);
        // Only broadcast talks get OpenTok bindings. The screen-share container is handed to the
        // view holder before binding.
        if(broadcastTalk) {
            OpenTok.getInstance().getOpenTokViewHolder().screenShareViewGroup = screenShareVideoView;
            initOpenTokBinding();
        }
    }

    private void loadOpenTokIfRequired() {
        VmLog.e(TAG,"loadOpenTokIfRequired :: openTokReloadRequired");
        fragmentInterface.checkOpenTokStatusIfRequired();
    }

    private void initOpenTokBinding() {
        VmLog.i(TAG, "initOpenTokBinding");
        initOpenTokViewModel();

        micAccessLayoutNormalBinding.setOpenTokViewModel(openTokViewModel);
        micAccessLayoutModalBinding.setOpenTokViewModel(openTokViewModel);
        // The mic state watcher is registered in the view model's own disposables, so it is tied
        // to that view model's lifetime.
        OpenTokStateWatcher.INSTANCE.addStateChangeWatcher(OpenTokStates.INSTANCE.micFinalState, micFinalStateConsumer,openTokViewModel.getDisposables());
    }

    private void initOpenTokViewModel() {
        // The previous view model and state subscription are released first, so a repeated init
        // doesn't leave two watchers.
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
            openTokStateChangeDisposable.q_();
    }

    private void onOpenTokSessionConnected() {
        VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionConnected");
        updateCurrentlyRunningStatusText(TalkDetails.INSTANCE.runningTalk, 0);
        micAccessLayoutNormalBinding.setIsBroadcast(true);
        micAccessLayoutModalBinding.setIsBroadcast(true);
    }

    private void onOpenTokSessionDisconnected() {
        VmLog.v(OpenTok.TAG, "ViewPresentationActivity onOpenTokSessionDisconnected");
        // For a completed talk the broadcast flag is left as it was when the session drops.
        if(!(TalkDetails.INSTANCE.runningTalk != null && TalkDetails.INSTANCE.runningTalk.status >= 5)) {
            micAccessLayoutNormalBinding.setIsBroadcast(false);
            micAccessLayoutModalBinding.setIsBroadcast(false);
        }
    }

    private void openLink(String url){
        new dr.a().b().a(getActivity(), Uri.parse(url));
    }

    private void loadUrl(String url) {
        Map<String,String> headers = new HashMap<>();
        // The session cookie is sent as a request header on the page load itself.
        headers.put("Cookie","audienceUserId=" + ViewMoteUtil.INSTANCE.getAnonymousUserId() + "; audienceSessionId=" + ViewMoteUtil.INSTANCE.getPexSessionId());
        loadUrl(url, headers);
    }


    private void loadUrl(String url, final Map<String, String> headers) {

        // There are three paths. With no login required, the headers go as they are. With OAuth,
        // loading waits for the token callback and returns early, so the page is never requested
        // without Authorization. Otherwise the stored auth token is added synchronously.
        if(OAuthLoginUtil.INSTANCE.getLoginRequired()) {

            if (!OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup()) {
                // Both callbacks add to the same headers map. Each call to loadUrl(String) builds
                // a new map, so separate loads don't share headers.
                OAuthLoginUtil.INSTANCE.onTokenFetchRunnable(getContext(), new OAuthLoginUtil.LoginRunnable() {
                    @Override
                    public void execute(cid tokenResult) {

                        String token = tokenResult.a;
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
                return;
            } else {
                headers.put("Authorization", "Zoho-authtoken " + ViewMoteUtil.INSTANCE.getAuthToken());
            }
        }
        loadPresentationWebViewUrl(url, headers);
    }

    private void loadPresentationWebViewUrl(String url, Map<String, String> headers) {
        // If the WebView is gone, the load is silently skipped. This includes a load deferred
        // until a token arrives.
        if (presentationWebView != null) {
            // Header values carry auth tokens and session ids, so only their names are logged
            VmLog.d(TAG, "url = " + url +"\n"+"headers = " + headers.keySet());
            presentationWebView.loadUrl(url, headers);
        }
    }

    private void loadPresentationDetails() {
        Bitmap bitmap = ViewMoteUtil.INSTANCE.decodeBase64(ViewMoteUtil.INSTANCE.getPresenterProfilePic());

        // A missing or zero-byte decoded picture falls back to the default profile drawable.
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
                
                // replaceFirst removes at most one leading scheme, and https is tried before http.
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

    private void loadJsUrl(String url) {
        if (presentationWebView != null) {
            VmLog.e(TAG,"loadJsUrl ::" + url);
                presentationWebView.loadUrl(url);
        }
    }

    private void loadJsCurrentSlideDetails() {
        // Slide details go to the web interface only once a target slide has been recorded.
        if (currentSlideDetails != null && currentSlideDetails.getSlideId() != null) {
            webInterface.processCurrentSlideDetails(currentSlideDetails);
        }
    }

    private void startPaginationThread() {
        loadPaginationDataThread = new LoadPaginationData();
        // THREAD_POOL_EXECUTOR runs this task in parallel instead of on AsyncTask's serial default
        // executor.
        loadPaginationDataThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void initPex() {
        // These assignments wire PEX message types to this fragment's handlers. Chat messages only
        // show the new-chat dot, posted to the UI thread.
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

    private void executeRunningTalk(RunningTalk runningTalk) {
        VmLog.e(TAG, "executeRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);
        // Messages for any talk other than the current one are ignored.
        if (runningTalk != null && TalkDetails.INSTANCE.isCurrentTalk(runningTalk.talkId)) {
            // A finished talk, meaning status 5 or more, ends the presentation before any view or
            // status text is updated.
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
     * A null talk is ignored. The text update is posted to the UI thread after the given delay.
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
                        // Only re-shows a presentation that is already loaded. The first load is
                        // left to onPresentationRunningTalk.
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

    private void onEmptyRunningTalk(final RunningTalk runningTalk) {
        // If an empty or screen-share message comes in mid-load, presentationLoaded is cleared.
        // The next presentation message then takes the full-load branch again instead of only
        // showing a half-loaded page.
        if (slideLoadingInProgress) {
            presentationLoaded = false;
            loadWebView();
        }
        loadOpenTokIfRequired();
        talkStatusDetailsFlipper.setDisplayedChild(1);
        setViewVisibility(presentationWebView, View.INVISIBLE);
        makeScreenShareInvisible();
    }

    private Runnable getSlideRunnable(final RunningTalk runningTalk){
        return new Runnable() {
            @Override
            public void run() {
                VmLog.e(TAG, "lost slideRunnable - \n\t\trun :: " + runningTalk);
                VmLog.i(TAG, "\t\tlost time - " + runningTalk.getLatestTime() + ", recentServerTime = "+recentServerTime);
                // A queued message older than the newest time seen is dropped, and an equal time
                // still runs. If messages at times 100 and 200 were queued, recentServerTime is
                // already 200, so only the 200 message is replayed.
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

    private void onPresentationRunningTalk(final RunningTalk runningTalk) {
        VmLog.e(TAG, "onPresentationRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);
        // This is called first because on the first presentation message it starts the page load
        // and sets slideLoadingInProgress. That same message is then queued below rather than run
        // straight away.
        loadPresentationView();
        Runnable slideRunnable = getSlideRunnable(runningTalk);
        VmLog.e(TAG, "lost loadingLostData = " + loadingLostData +", slideLoadingInProgress = " + slideLoadingInProgress);
        // While the page or queued data is still loading, slides are not drawn. Each message is
        // queued, and the going-on slide and recentServerTime are moved forward when the message's
        // time is newer. This is what makes the stale entries fail discard() on replay.
        if (loadingLostData || slideLoadingInProgress) {
            VmLog.v(TAG, "Adding lost runnables to process later :: "
                    + runningTalk.slideId + ", a = " + runningTalk.animationState + ", time - " + runningTalk.time);
            lostRunnables.add(slideRunnable);
            // The check compares the message's time, while updateGoingOnSlideForRecentMsg stores
            // getLatestTime().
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

    private void showPresentationThumbnails() {
        talkStatusDetailsFlipper.setDisplayedChild(0);
        loadOpenTokIfRequired();
    }

    /**
     * This is not a pure check: a completed talk also runs the exit flow.
     */
    private boolean isTalkCompleted(RunningTalk runningTalk) {
        if(runningTalk != null && runningTalk.status >= 5) {
            onPresentationComplete();
            return true;
        }
        return false;
    }

    private void onPresentationComplete() {

        // A fragment that is already being removed is skipped, so the exit flow doesn't run a
        // second time.
        if (isRemoving()) {
            return;
        }
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
        TalkDetails.INSTANCE.talk.setStatus(5);
        onPresentationExit(false);
    }

    private void onScreenShareRunningTalk(final RunningTalk runningTalk) {
        // Same reset as for an empty talk, so a later presentation message reloads the page.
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
     * recentServerTime only ever moves forward here. The going-on slide fields are updated even
     * when slideId is null, but then no thumbnail is set and null is returned.
     */
    private ThumbnailSlide updateGoingOnSlideForRecentMsg(RunningTalk runningTalk) {
        if (runningTalk == null) {
            return null;
        }
        // slideChanged is recomputed only when a thumbnail slide already exists. Otherwise it
        // keeps its previous value.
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

}
