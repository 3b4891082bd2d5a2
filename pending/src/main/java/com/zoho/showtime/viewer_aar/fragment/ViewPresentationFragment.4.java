package com.zoho.showtime.viewer_aar.fragment;
import android.app.ActionBar;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsFragment;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.Presenter;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.Talk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceEngagementResponse;
import com.zoho.showtime.viewer_aar.model.likeinfo.Like;
import com.zoho.showtime.viewer_aar.model.pex.Data;
import com.zoho.showtime.viewer_aar.model.poll.PollResult;
import com.zoho.showtime.viewer_aar.model.poll.PollSuccessResult;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import java.util.HashSet;
import java.util.Set;

public class ViewPresentationFragment extends BaseFragment {

    private static final String TAG;
    protected QuestionDialog questionDialog;
    public int goingOnAnimState;
    public String goingOnSlideId;
    public int prevAnimState;
    public String prevSlideId;
    private ActionBar actionBar;
    private TextView timerText;
    private long scheduledTime;
    private boolean presentationLoaded = false;
    private TextView pexStatusText;
    private TextView networkStatusLandscapeText;
    private Menu presentationMenu;
    private ImageButton likeSlideBtn;
    private ImageButton webLikeSlideBtn;
    private long recentServerTime = Long.MIN_VALUE;
    private boolean slideLoadingInProgress = false;
    private boolean useLazyLoading = true;
    public boolean isDisEngaged = false;
    private FragmentThumbnailArrayAdapter thumbnailAdapter;
    private View noNetworkLayout;
    private Set<PollResult> pollResultSet = new HashSet<>();
    private Boolean loadingFullData = false;
    private Runnable pexStatusRunnable = new Runnable() {

        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }
    };
    private int retriedConnectionCount = 0;
    private boolean isUserTimedOut = false;
    private int myProgress = 0;

    private void loadNewSlide(ThumbnailSlide thumbnailSlide) {
        if (thumbnailSlide == null || thumbnailSlide.getSlideId() == null || thumbnailSlide.getSlideId().length() == 0) {
            return;
        }
        updatePreviousSlidePositionsForAnimation(thumbnailSlide);
        if (isDisEngaged || ViewMoteUtil.INSTANCE.isMinimalistData()) {
            thumbnailAdapter.add(thumbnailSlide);
            thumbnailAdapter.setCurrentSlidePosition(thumbnailSlide.getSlideId());
            if (ViewMoteUtil.INSTANCE.isMinimalistData()) {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        } else {
            if (prevSlideId != null && prevSlideId.equals(goingOnSlideId)) {
                thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
            }
            processNewSlideImmediatelyWith(thumbnailSlide);
            loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            scrollThumbsToLast();
        }
    }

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
                        break;
                    }
                }
                if (!isTalkCompleted(runningTalk)) {
                    justCloseScreen();
                }
                break;
            case AUDIENCE_ENGAGEMENT:
                AudienceEngagementResponse audienceEngagementResponse = APIUtility.parseResponseUsingGson(content, AudienceEngagementResponse.class);
                if (audienceEngagementResponse != null) {
                    isDisEngaged = (audienceEngagementResponse.audienceEngagement.disengage == 1);
                }
                break;
            case RATE_AND_FEEDBACK:
                break;
            case ACCESS_REQUEST:
                AccessRequest recentAccessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
                if (recentAccessRequest != null) {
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

    @Override
    protected void onPexBeforeConnect() {
        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            setPexText(R.string.pex_disconnected_temporaily);
            networkStatusLandscapeText.setText(R.string.pex_disconnected_temporaily);
        }
    }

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

    private boolean isPresentationLoaded() {
        if(isCurrentRunningTalkPresentationType()){
            return presentationLoaded && myProgress == 100;
        }else {
            return true;
        }
    }

    @Override
    protected void onPexDisconnected() {
        likeSlideBtn.setEnabled(false);
        webLikeSlideBtn.setEnabled(false);
        checkNetworkBlock();
    }

    private void checkNetworkBlock() {
        if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) return;
        if (retriedConnectionCount < 4) {
            pexProxyIssueRunnable.run();
            PEXUtility.getInstance().requestPexConnect();
        } else {
            pexStatusText.postDelayed(pexProxyIssueRunnable, 2000);
        }
    }

    protected void networkGone() {
        retriedConnectionCount = 0;
        if (!slideLoadingInProgress) {
            pexNetworkListener.updateUIForNetworkUnavailability();
        }
    }

    private void reloadFullData() {
        if (!loadingFullData && ViewMoteUtil.INSTANCE.isMinimalistData() && useLazyLoading) {
            startPaginationThread();
        }
    }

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
        prevSlideId = slideId;
        prevAnimState = state;
        VmLog.v(TAG, "toLoad loaded: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
    }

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

    private synchronized void loadSlideAndLastAnimationWithoutAnimate(String slideId, int animState) {
        VmLog.v(TAG, "toLoad : pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
        reloadFullData();
        String jsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", animIndex : " + animState + ", preventLastAnim:true })";
        loadJumpToJsUrl(jsUrl, slideId, animState);
        VmLog.i(TAG, "toLoad :" + jsUrl + " rT :: " + recentServerTime);
        prevSlideId = slideId;
        prevAnimState = animState;
    }
 
    private synchronized void loadSlideWithFullAnimation(String slideId) {
        if (prevSlideId != null && prevSlideId.equals(slideId)) {
            updateCurrentSlideLikeStatus();
        }
        reloadFullData();
        String jsUrl = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + slideId + "\", jumpToLastAnim:true })";
        loadJumpToJsUrl(jsUrl, slideId, 100);
        VmLog.i(TAG, "toLoad :" + jsUrl);
    }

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

    private void hideAllActionBarMenuItems() {
        if (presentationMenu != null) {
            presentationMenu.setGroupVisible(R.id.presentation_menu_group, false);
        }
        disableMicAction();
    }
 
}
