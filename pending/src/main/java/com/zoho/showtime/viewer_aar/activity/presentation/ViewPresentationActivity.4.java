package com.zoho.showtime.viewer_aar.activity.presentation;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.PresenterSetting;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.SessionSettings;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.PresentationFrameLayout;
import com.zoho.showtime.viewer_aar.view.custom.PresenterRecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.TokenResult;
import unnamed.dr;

public class ViewPresentationActivity extends BaseActivity {

    private static final String TAG;
    private PresenterRecyclerView presenterRecyclerView;
    private ViewGroup publisherVideoView;
    private ViewGroup screenShareVideoView;
    private View presentationViewBottomLayout;
    private ImageView actionAudioButton;
    private View actionPollsLayout;
    private View chatAudienceBtn;
    private ImageButton viewThumbSlidesBtn;
    private ImageButton takeNotesBtn;
    private ImageButton askQuesWebBtn;
    private View askQuesBtnLayout;
    private ImageView askQuesBtn;
    private TextView unseenQuestionsCountText;
    private PresentationFrameLayout presentationFrameLayout;
    private WebInterface webInterface;
    private WebView presentationWebView;
    private TextView audienceKeyText;
    private String talkTopic;
    private TextView presentationNameText;
    private TextView currentlyRunningStatusText;

    // Handling lost messages
    private long recentServerTime = Long.MIN_VALUE;
    /**
     * Slide runnables held back while lost data or a slide is still loading. When one of them runs
     * later, discard() drops it if a newer message has arrived since.
     */
    private List<Runnable> lostRunnables = new ArrayList<>();
    private boolean loadingLostData = false;

    private boolean slideLoadingInProgress = false;
    private boolean presentationLoaded = false;
    public String goingOnSlideId;
    public int goingOnAnimState;
    public String prevSlideId;
    public int prevAnimState;
    public boolean isDisEngaged = false;
    private HorizontalThumbnailArrayAdapter thumbnailAdapter;
    private ViewFlipper talkStatusDetailsFlipper;
    private LoadPaginationData loadPaginationDataThread;
    private SlideDetails currentSlideDetails = new SlideDetails();
    private ThumbnailSlide currentThumbnailSlide;
    private boolean slideChanged = false;
    private View newChatDotView;

    private CommandRunnable likeValueChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
            Like like = pexMessageChangeResponse.data.like;
            processLikeChangeResponse(like);
        }
    };


    private void initBottomBar(SessionSettings talkSettings) {
        // Broadcast and live talks use different bottom bars, and the chat button can be absent
        // from one of them, hence the null check below.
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
        askQuesWebBtn.setOnClickListener(clickListener);

        // Without settings the bar is hidden with INVISIBLE, so it keeps its space; feature flags
        // are applied only when settings exist.
        if (talkSettings == null) {
            setViewVisibility(presentationViewBottomLayout, View.INVISIBLE);
            return;
        }
        setViewVisibility(presentationViewBottomLayout, View.VISIBLE);
        updateCurrentSlideQuesStatus();
        setViewVisibility(actionAudioButton, talkSettings.isAudioEnabled());
        setViewVisibility(chatAudienceBtn, talkSettings.isChatEnabled());
        setViewVisibility(actionPollsLayout, talkSettings.isPollEnabled());
        setViewVisibility(askQuesBtnLayout, talkSettings.isQuestionEnabled());

    }


    private void openLink(String url) {
        new dr.a().b().a(this, Uri.parse(url));
    }


    /**
     * Installs a 10 MiB (10 * 1024 * 1024 = 10,485,760 bytes) HTTP cache under the app cache dir.
     * A failure is only logged, and loading then goes on without a cache.
     */
    private void initCache() {
        try {
            File httpCacheDir = new File(getCacheDir(), "http");
            long httpCacheSize = 10 * 1024 * 1024;// 10 MiB
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            Log.i(TAG, "HTTP response cache installation failed:" + e);
        }
    }

    private void loadUrl(String url) {

        Map<String, String> headers = new HashMap<>();
        String presenterId = ViewMoteUtil.INSTANCE.getAnonymousUserId();
        String pesxSessionId = ViewMoteUtil.INSTANCE.getPexSessionId();
        // Identifies the audience to the page through cookies sent as a request header.
        String cookieHeaderValue = "audienceUserId=" + presenterId + "; audienceSessionId=" + pesxSessionId;
        headers.put("Cookie", cookieHeaderValue);

        loadUrl(url, headers);
    }

    private void loadUrl(String url, Map<String, String> headers) {
        // When login is required and no auth-token login is set up, the token is fetched
        // asynchronously and the page loads in the callback. The return stops a load without the
        // Authorization header.
        if (OAuthLoginUtil.INSTANCE.getLoginRequired()) {
            if (!OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup()) {
                OAuthLoginUtil.INSTANCE.onTokenFetchRunnable(this, new OAuthLoginUtil.LoginRunnable() {
                    @Override
                    public void execute(TokenResult result) {
                        String authToken = result.token;
                        // Adds to the same headers map that already holds the Cookie header.
                        headers.put("Authorization", "Zoho-oauthtoken " + authToken);
                        loadPresentationWebViewUrl(url, headers);
                    }

                    @Override
                    public void execute(Bundle data) {
                        // A missing token in the Bundle becomes an empty string, so the header is
                        // still sent.
                        String authToken = data.getString("authtoken", "");
                        headers.put("Authorization", "Zoho-oauthtoken " + authToken);
                        loadPresentationWebViewUrl(url, headers);
                    }
                });
                return;
            } else {
                String authToken = ViewMoteUtil.INSTANCE.getAuthToken();
                // A stored auth token uses the "Zoho-authtoken" scheme; fetched tokens use
                // "Zoho-oauthtoken".
                headers.put("Authorization", "Zoho-authtoken " + authToken);
            }
        }
        loadPresentationWebViewUrl(url, headers);

    }

    private void loadPresentationWebViewUrl(String url, Map<String, String> headers) {
        // The web view may not be set up yet; in that case the load is skipped.
        if (presentationWebView == null) {
            return;
        }
        VmLog.d(TAG, "url = " + url + "\nheaders = " + headers);
        presentationWebView.loadUrl(url, headers);
    }

    private void loadPresentationDetails() {
        Bitmap presenterBitmap = ViewMoteUtil.INSTANCE.decodeBase64(ViewMoteUtil.INSTANCE.getPresenterProfilePic());
        // Falls back to the default profile image when decoding yields nothing or an empty bitmap.
        if (presenterBitmap == null || presenterBitmap.getByteCount() == 0) {
            presenterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_profile_dt);
        }
        presenterBitmap = ViewMoteUtil.getRoundedCornerBitmap(presenterBitmap);

        String url = TalkDetails.INSTANCE.session != null ? TalkDetails.INSTANCE.session.joinUrl : "";
        if (url != null && url.length() > 0) {
            audienceKeyText.setText(url);
        } else if (ViewMoteUtil.INSTANCE.broadcastSettingsData != null
                && ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings != null
                && ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.size() > 0) {
            SessionSettings settings = ViewMoteUtil.INSTANCE.broadcastSettingsData.broadcastTalkSettings.get(0);
            if (settings != null) {
                String baseUrl = ViewMoteUtil.INSTANCE.getShortenedUrl();
                baseUrl = baseUrl.replaceFirst("https://", "");
                baseUrl = baseUrl.replaceFirst("http://", "");
                String shortKey = settings.shortenKey;
                // A null key becomes "" so the text never shows "null".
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
            // currentPresenter is null here, so no presenter is marked as current.
            setPresenters(currentPresenter, presenters, presenterSetting);
        }
    }

    private void setPresenters(Presenter currentPresenter, List<Presenter> presenters, List<PresenterSetting> presenterSetting) {
        presenterRecyclerView.setProps(true, false);
        presenterRecyclerView.setPresenters(currentPresenter, presenters, presenterSetting, R.layout.presenter_details_inside_info, PresenterRecyclerView.LayoutOffset.HORIZONTAL_LINEAR);
    }

    private void loadJumpToJsUrl(String url, String slideId, int animState) {
        // The slide is recorded before the JS runs, so loadJsCurrentSlideDetails can report it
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
        // Skipped until a slide id has been recorded.
        if (currentSlideDetails == null || currentSlideDetails.getSlideId() == null) {
            return;
        }
        webInterface.processCurrentSlideDetails(currentSlideDetails);
    }


    private void startPaginationThread() {
        loadPaginationDataThread = new LoadPaginationData();
        // Runs on the thread pool so it does not wait behind other AsyncTasks on the default
        // serial executor.
        loadPaginationDataThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    private void initPex() {
        // Hooks this screen's handlers into the message callbacks that BaseActivity dispatches.
        runningTalkRunnable = slideChangeRunnable;
        likeChangeRunnable = likeValueChangeRunnable;
        voteChangeRunnable = dialogVoteChangeRunnable;
        audienceChatMsgRunnable = new CommandRunnable() {
            @Override
            public void execute(PEXMessageChangeResponse pexMessageChangeResponse) {
                // The view change is posted to the UI thread, the only thread allowed to touch
                // views.
                ViewPresentationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setViewVisibility(newChatDotView, View.VISIBLE);
                    }
                });

            }
        };
    }

    private void onPresentationComplete() {
        // Guards against exiting twice when several completed messages arrive while the activity
        // is already finishing.
        if (isFinishing()) {
            return;
        }
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        ViewMoteUtil.INSTANCE.setLocationSettingsEnabled(false);
        TalkDetails.INSTANCE.talk.setStatus(5);
        onPresentationExit(false);
    }

    /**
     * Order matters: null and messages for other talks are ignored first, and a completed talk
     * ends the screen before any view is touched. resourceType 0, 1 and 2 pick empty, slides or
     * screen share; any other value changes nothing.
     */
    private void executeRunningTalk(RunningTalk runningTalk) {
        VmLog.e(TAG, "executeRunningTalk :: " + runningTalk + ", recentTime = " + recentServerTime);
        if (runningTalk == null) {
            return;
        }
        String talkId = runningTalk.talkId;
        if (!TalkDetails.INSTANCE.isCurrentTalk(talkId)) {
            return;
        }

        if (isTalkCompleted(runningTalk)) {
            return;
        }
        updateCurrentlyRunningStatusText(runningTalk, 0);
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
        // Posted through the handler even with delay 0, so the text changes after the current
        // message is handled. For slides, the presentation view is reloaded only once it has
        // loaded before.
        getVmHandler().postDelayed(new Runnable() {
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


    private void onEmptyRunningTalk(RunningTalk runningTalk) {
        // Switching away mid slide load resets presentationLoaded and reloads the web view, so the
        // next slide message starts a fresh load.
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
                if (discard()) {
                    return;
                }
                ThumbnailSlide thumbnailSlide = updateGoingOnSlideForRecentMsg(runningTalk);
                loadNewSlide(thumbnailSlide);

            }

            private boolean discard() {
                // Strictly greater, so a message with the same time as the newest one still runs.
                // Only messages older than recentServerTime are dropped.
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
        loadPresentationView();

        Runnable slideRunnable = getSlideRunnable(runningTalk);
        VmLog.e(TAG, "lost loadingLostData = " + loadingLostData + ", slideLoadingInProgress = " + slideLoadingInProgress);
        // While lost data or a slide is loading, the slide change is queued, not applied. If the
        // message is newer, goingOnSlideId and recentServerTime are still advanced now, so older
        // queued runnables are dropped when they run.
        if (loadingLostData || slideLoadingInProgress) {
            // Lost message: queue it to be processed later.
            VmLog.v(TAG, "Adding lost runnables to process later :: " + runningTalk.slideId + ", a = " + runningTalk.animationState + ", time - " + runningTalk.time);
            lostRunnables.add(slideRunnable);
            if (recentServerTime < runningTalk.time) {
                updateGoingOnSlideForRecentMsg(runningTalk);
                VmLog.v(TAG, "updated goingOnSlideId recentSlideTimeIn :: " + recentServerTime);
            }
        } else {
            VmLog.v(TAG, "runOnUiThread :: " + runningTalk.slideId + " :: time - " + runningTalk.time);
            // Posted rather than run inline, so the slide load happens after the current message
            // handling returns.
            getVmHandler().post(slideRunnable);
        }
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_RECEIVED);
    }

    private void showPresentationThumbnails() {
        talkStatusDetailsFlipper.setDisplayedChild(0);
        loadOpenTokIfRequired();
    }

    private boolean isTalkCompleted(RunningTalk runningTalk) {
        // A status of 5 or above means the talk is over; onPresentationComplete sets status 5
        // itself.
        if (runningTalk != null && runningTalk.status >= 5) {
            onPresentationComplete();
            return true;
        }
        return false;
    }


    private void onScreenShareRunningTalk(RunningTalk runningTalk) {
        if (slideLoadingInProgress) {
            presentationLoaded = false;
            loadWebView();
        }
        loadOpenTokIfRequired();
        talkStatusDetailsFlipper.setDisplayedChild(1);
        setViewVisibility(screenShareVideoView, View.VISIBLE);
        setViewVisibility(presentationWebView, View.INVISIBLE);
        presentationFrameLayout.setMinimizedViewClickListener(null);
        presentationFrameLayout.setExpandedMinimizedViews(screenShareVideoView, publisherVideoView);
        presentationFrameLayout.refreshLayout();

        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SCREEN_SHARE_RECEIVED);
    }

    private ThumbnailSlide updateGoingOnSlideForRecentMsg(RunningTalk runningTalk) {
        if (runningTalk == null) {
            return null;
        }
        // slideChanged is only recomputed when a thumbnail is already current; on the first
        // message it keeps its old value.
        if (currentThumbnailSlide != null)
            slideChanged = !getCurrentThumbnailSlideId().equals(runningTalk.slideId);
        ViewMoteUtil.INSTANCE.currentRunningTalk = runningTalk;
        goingOnSlideId = runningTalk.slideId;
        goingOnAnimState = runningTalk.animationState;

        long time = runningTalk.getLatestTime();
        if (recentServerTime < time) {
            recentServerTime = time;
            VmLog.v(TAG, "\t\tNew recentServerTime :: " + recentServerTime);
        }

        VmLog.i(TAG, "\t\tupdateGoingOnSlideForRecentMsg :: goingOnSlideId :: " + goingOnSlideId + ", goingOnAnimState :: " + goingOnAnimState + ", recentServerTime = " + recentServerTime);
        // With no slide id, the going-on state and recentServerTime are still updated, but null is
        // returned and loadNewSlide ignores it.
        if (runningTalk.slideId != null) {
            ThumbnailSlide thumbnailSlide = new ThumbnailSlide(runningTalk.slideId, runningTalk.animationState);
            setCurrentThumbnailSlideId(thumbnailSlide);
            return thumbnailSlide;
        }
        return null;
    }

    private void loadNewSlide(ThumbnailSlide thumbnailSlide) {
        // Null, missing or empty slide ids are ignored.
        if (thumbnailSlide == null || thumbnailSlide.getSlideId() == null || thumbnailSlide.getSlideId().length() == 0) {
            return;
        }

        updatePreviousSlidePositionsForAnimation(thumbnailSlide);


        // When disengaged or in minimalist mode, the slide is only added and marked current, with
        // no scroll. Minimalist mode still loads the slide itself.
        if (isDisEngaged || ViewMoteUtil.INSTANCE.isMinimalistData()) {
            thumbnailAdapter.add(thumbnailSlide);
            thumbnailAdapter.setCurrentSlidePosition(thumbnailSlide.getSlideId());
            if (ViewMoteUtil.INSTANCE.isMinimalistData()) {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }

        } else {
            if (prevSlideId != null) {
                if (prevSlideId.equals(goingOnSlideId)) {
                    thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
                }
            }
            processNewSlideImmediatelyWith(thumbnailSlide);
            loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            scrollThumbsToLast();
        }

    }

    private void updatePreviousSlidePositionsForAnimation(ThumbnailSlide thumbnailSlide) {

        ThumbnailSlide current = thumbnailAdapter.getCurrentSlidePostion();
        // Nothing to record when no slide is current yet or the incoming slide is the current one.
        if (current == null || current.getSlideId().equals(thumbnailSlide.getSlideId())) {
            return;
        }


        // Looked up by the incoming slide's id, so prevSlideId/prevAnimState change only if that
        // slide is already in the adapter.
        ThumbnailSlide previous = thumbnailAdapter.getThumbnailSlide(thumbnailSlide.getSlideId());
        if (previous != null) {
            VmLog.v(TAG, "toLoad b4: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
            prevSlideId = previous.getSlideId();
            prevAnimState = previous.getAnimState();
        }
        VmLog.v(TAG, "toLoad af: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);

    }


}
