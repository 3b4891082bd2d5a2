package com.zoho.showtime.viewer_aar.activity.presentation;
import android.app.ActionBar;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.question.QuestionsFragment;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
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
import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ViewPresentationActivity extends BaseActivity  {
  private ImageButton likeSlideBtn, webLikeSlideBtn;
  private HorizontalThumbnailArrayAdapter thumbnailAdapter;
  private TextView timerText;
  private TextView pexStatusText, networkStatusLandscapeText;
  private ActionBar actionBar;
  public boolean isDisEngaged = false;
  protected QuestionDialog questionDialog;
  private View noNetworkLayout;
  private long scheduledTime;
  private Menu presentationMenu;
  public String goingOnSlideId;
  public int goingOnAnimState, prevAnimState;

  public String prevSlideId;

  private long recentServerTime = Long.MIN_VALUE;

  private boolean slideLoadingInProgress = false, useLazyLoading = true, presentationLoaded = false;

  private static final String TAG;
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

  private void processLikeChangeResponse(Like like) {
    // The database is written on the calling thread. Only the view updates go to the UI thread.
    ViewmoteDBContract.getInstance().addOrUpdateAudienceSlideLikeStatus(like);
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        updateCurrentSlideLikeStatus();
        final int configuration = getResources().getConfiguration().orientation;
        if (configuration == Configuration.ORIENTATION_PORTRAIT) {
          thumbnailAdapter.refreshMyLikes();
        }
        // Re-enables the like buttons that onPexDisconnected turned off.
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
          // Only a running talk with status 3 is stored and acted on. This branch returns early,
          // so the close check below runs only when the info is missing or the status differs.
          if (runningTalk != null && runningTalk.getStatus() == 3) {
            ViewMoteUtil.INSTANCE.currentRunningTalk = runningTalk;
            if (isUserTimedOut) {
              // Assumes the talk and presenter lists are non-empty whenever the user had timed
              // out.
              Talk talk = audiencePresenterInfo.getTalk().get(0);
              final String pexWmsId = ViewMoteUtil.INSTANCE.getPexWmsId();
              String presenterZuid = audiencePresenterInfo.getPresenters().get(0).getZuid();
              String presenterName = audiencePresenterInfo.getPresenters().get(0).getName();
              userTimedOutAndConnectsBack(talk, pexWmsId, presenterZuid, presenterName);
            }
            // A new slide is loaded only for a non-empty slide id. Otherwise the current slide
            // stays.
            if (runningTalk.getSlideId() != null && runningTalk.getSlideId().length() > 0) {
              goingOnSlideId = runningTalk.getSlideId();
              goingOnAnimState = runningTalk.getAnimationState();
              loadNewSlide(new ThumbnailSlide(goingOnSlideId, goingOnAnimState));
            }

            return;
          }
        }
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
          // Any disengage value other than 1 re-engages. A response that fails to parse leaves the
          // flag as it was.
          isDisEngaged = audienceEngagementResponse.audienceEngagement.disengage == 1;
        }
        break;
      case POLL_FIRST_ANSWER:
      case POLL_UPDATE_ANSWER:
        PollSuccessResult pollSuccessResult = APIUtility.parseResponseUsingGson(responseStr, PollSuccessResult.class);
        if (pollSuccessResult != null) {
          // The set drops a result equal to one already stored, so first and updated answers share
          // one slot only if PollResult equality says so.
          pollResultSet.add(pollSuccessResult.pollResult);
        }
        break;
      case UPVOTE_OR_DOWNVOTE:
        questionDialog.refreshVotesCount();
        break;
      case ACCESS_REQUEST:
        AccessRequest accessRequest = OpenTokStates.INSTANCE.getRecentAccessRequest();
        if (accessRequest != null) {
          switch (accessRequest.accessRequestState) {

            case USER_REQUESTED:
              VmToast.makeActionBarText(ViewPresentationActivity.this, R.string.mic_request_sent, 0).show();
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
      VmToast.makeActionBarText(this, R.string.battery_low_alert, 1).show();
    }
  }

  public void onAskQuestionSuccess(String responseStr) {
    if (responseStr != null) {
      AudienceQuestionResponse audienceQuestionResponse = APIUtility.parseResponseUsingGson(responseStr, AudienceQuestionResponse.class);
      VmLog.v(TAG, "aQR:" + audienceQuestionResponse);
      if (audienceQuestionResponse != null) {
        // A PEX success carries no HTTP code, so HTTP_OK is set here for processQuestionResponse
        // to take the success path. A response that fails to parse goes down the failure path.
        audienceQuestionResponse.setResponseCode(HttpURLConnection.HTTP_OK);
      }
      processQuestionResponse(audienceQuestionResponse);
    }
  }

  public void processQuestionResponse(AudienceQuestionResponse audienceQuestionResponse) {
    VmLog.i(TAG, "audienceQuesRes :" + audienceQuestionResponse);
    if (audienceQuestionResponse == null || audienceQuestionResponse.getResponseCode() != HttpURLConnection.HTTP_OK) {
      updateUIOnAskedQuesStatus(false);
    } else {
      if (audienceQuestionResponse.audienceQuestion != null) {
        audienceQuestionResponse.audienceQuestion.viewerSeen = true;
      }
      final ViewmoteDBContract databaseHelper = ViewmoteDBContract.getInstance();
      databaseHelper.postMyAskedQuestion(audienceQuestionResponse.audienceQuestion, MessageType.QUESTION_NEW);
      // The draft is cleared only after a successful post, so a failed question keeps its text.
      QuestionsFragment.draftQuestion = "";

      updateUIOnAskedQuesStatus(true);
    }
  }

  private void userTimedOutAndConnectsBack(Talk talk, String pexWmsId, String presenterZuid, final String presenterName) {
    // Nothing is saved or joined once the activity is finishing.
    if(isFinishing()){
      return;
    }
    // IDs are saved before either join, since the joins follow them.
    ViewMoteUtil.INSTANCE.saveCollaborationAndWmsId(getApplicationContext(), talk.getCollaborationId(),  presenterZuid, presenterName, talk.getTalkId());
    ViewMoteUtil.INSTANCE.savePresentationResourceId(getApplicationContext(),talk.getResourceId());
    ViewMoteUtil.INSTANCE.joinCollaboration(3);
    joinCollaboration(0);
  }

  @Override
  public void onPexBeforeConnect() {
    // Shows the temporary-disconnect text only while the network is up. Otherwise the no-network
    // UI covers it.
    if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
      setPexText(R.string.pex_disconnected_temporaily);
      networkStatusLandscapeText.setText(R.string.pex_disconnected_temporaily);
    }
  }

  @Override
  public void onPexReconnection() {
    super.onPexReconnection();
    retriedConnectionCount = 0;
    noNetworkLayout.setVisibility(View.GONE);
    initPex();
    setPexText(R.string.pex_connection_established);
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      networkStatusLandscapeText.setVisibility(View.VISIBLE);
    }
    networkStatusLandscapeText.setText(R.string.pex_connection_established);
    // pexStatusRunnable hides both status texts after 2.5 s and restores the menu items hidden
    // while the status showed.
    pexStatusText.postDelayed(pexStatusRunnable, 2500);
    likeSlideBtn.setEnabled(true);
    webLikeSlideBtn.setEnabled(true);
    VmLog.i(TAG, "onPexReconnection :: myProgress = " + myProgress);
    // Rejoins only when visible and fully loaded, so a hidden or half-loaded screen does not jump
    // slides.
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

  /**
   * Talks whose resource type is not 1 count as loaded at once. A presentation also needs
   * presentationLoaded and myProgress at exactly 100.
   */
  private boolean isPresentationLoaded() {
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
    checkNetworkBlock();
  }

  private void checkNetworkBlock() {
    // With no network this does nothing, since networkGone handles that state.
    if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) return;
    // Under four retries, the proxy check runs at once and a reconnect is requested. After that,
    // only the check is posted after 2 s and no reconnect is requested. Both reconnection and
    // network loss reset the count to 0.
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
    // The no-network UI is skipped while a slide is loading.
    if (!slideLoadingInProgress)
      pexNetworkListener.updateUIForNetworkUnavailability();
  }

  private void reloadFullData() {
    // Starts pagination only once at a time, and only for minimal data with lazy loading on.
    if (!loadingFullData && ViewMoteUtil.INSTANCE.isMinimalistData() && useLazyLoading) {
      startPaginationThread();
    }
  }

  /**
   * Synchronized with the other two loaders because all of them read or write prevSlideId and
   * prevAnimState.
   */
  private synchronized void loadSlideAndAnimation(final String defaultPresentedSlide, final int animationProgress) {
    reloadFullData();
    String toLoad;
    final String jsSlideId = escapeJsString(defaultPresentedSlide);

    // Same slide as last time: if the new index is at or below the previous one (for example, prev
    // 3 and new 2), preventLastAnim stops the step from replaying. A forward step still animates.
    if (prevSlideId != null && prevSlideId.equals(defaultPresentedSlide))
      toLoad = new StringBuilder().append("javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"").append(jsSlideId).append("\", animIndex : ").append(animationProgress).append(prevAnimState >= animationProgress ? ", preventLastAnim:true })" : " })").toString();

    else if (goingOnSlideId != null && !defaultPresentedSlide.equals(goingOnSlideId))
      toLoad = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + jsSlideId + "\", animIndex : " + animationProgress + ", preventLastAnim:true })";

    else
      toLoad = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + jsSlideId + "\", animIndex : " + animationProgress + " })";
    loadJumpToJsUrl(toLoad, defaultPresentedSlide, animationProgress);
    VmLog.i(TAG, "toLoad :" + toLoad + " rT :: " + recentServerTime);
    // Recorded only after the URL is issued, so the next call compares against what was actually
    // requested.
    prevSlideId = defaultPresentedSlide;
    prevAnimState = animationProgress;
    VmLog.v(TAG, "toLoad loaded: pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
  }

  private synchronized void loadSlideAndLastAnimationWithoutAnimate(final String defaultPresentedSlide, final int animationProgress) {
    VmLog.v(TAG, "toLoad : pSID :: " + prevSlideId + " pSA :: " + prevAnimState);
    reloadFullData();
    String toLoad = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + escapeJsString(defaultPresentedSlide) + "\", animIndex : " + animationProgress + ", preventLastAnim:true })";
    loadJumpToJsUrl(toLoad, defaultPresentedSlide, animationProgress);
    VmLog.i(TAG, "toLoad :" + toLoad + " rT :: " + recentServerTime);
    prevSlideId = defaultPresentedSlide;
    prevAnimState = animationProgress;
  }

  /**
   * Unlike the other loaders, this leaves prevSlideId and prevAnimState unchanged.
   */
  private synchronized void loadSlideWithFullAnimation(final String defaultPresentedSlide) {
    if (prevSlideId != null && prevSlideId.equals(defaultPresentedSlide)) {
      updateCurrentSlideLikeStatus();
    }
    reloadFullData();
    String toLoad = "javascript:slideShowConfig.set.jumpTo.call(slideShowConfig, { slide : \"" + escapeJsString(defaultPresentedSlide) + "\", jumpToLastAnim:true })";
    loadJumpToJsUrl(toLoad, defaultPresentedSlide, 100);
    VmLog.i(TAG, "toLoad :" + toLoad);
  }

  private static String escapeJsString(String value) {
    if (value == null) {
      return "null";
    }
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '_') {
        sb.append(c);
      } else {
        // Locale.US keeps the hex digits ASCII under any default locale. A char is at most 0xFFFF,
        // so %04x always gives exactly four digits.
        sb.append(String.format(Locale.US, "\\u%04x", (int) c));
      }
    }
    return sb.toString();
  }

  private void loadActionBar() {
    actionBar = getActionBar();
    actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    actionBar.setDisplayShowHomeEnabled(false);
    actionBar.setDisplayShowTitleEnabled(false);
    View actionBarLayout = getLayoutInflater().inflate(R.layout.action_bar_custom, null);
    actionBar.setCustomView(actionBarLayout, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER_VERTICAL));
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

    final long talkCurrentTime = ViewMoteUtil.INSTANCE.getCurrentServerTime();

    timerText = (TextView) actionBarLayout.findViewById(R.id.text_timer);
    // Filled in before startTimer so the timer does not show blank before the first tick.
    timerText.setText(ViewMoteUtil.INSTANCE.getTimerText(scheduledTime, talkCurrentTime));
    startTimer();

    pexStatusText = (TextView) actionBarLayout.findViewById(R.id.pex_status_text);
  }

  private void showAllActionBarMenuItems() {
    // The menu is null until it is created, so only the mic state is applied before then.
    if (presentationMenu != null) {
      presentationMenu.setGroupVisible(R.id.presentation_menu_group, true);
    }
    // The mic follows its current state only for broadcast talks. Otherwise it stays disabled.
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
