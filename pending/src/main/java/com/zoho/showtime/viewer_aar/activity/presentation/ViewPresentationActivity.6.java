package com.zoho.showtime.viewer_aar.activity.presentation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.poll.PollListActivity;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBinding;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.persistance.LikeInfoRowStatus;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import com.zoho.showtime.viewer_aar.util.service.SaveToDisk;
import com.zoho.showtime.viewer_aar.view.custom.PresenterRecyclerView;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import unnamed.ErrorResponse2;

public class ViewPresentationActivity extends BaseActivity {
  private static final String TAG;

  private ViewFlipper thumbnailCurveFlipper;
  private ThumbnailListView thumbnailList;
  private HorizontalThumbnailArrayAdapter thumbnailAdapter;
  private MicAccessLayoutNormalBinding micAccessLayoutNormalBinding;
  private MicAccessLayoutModalBinding micAccessLayoutModalBinding;
  private TextView networkStatusLandscapeText;
  private TextView currentlyRunningStatusText;
  private Button retryOpenTokButton;
  private TextView openTokStatusText;
  private TextView talkTopicText;
  private TextView talkAuthorText;
  private TextView meAndPeopleLikesText;
  private TextView peopleLikesText;
  private PresenterRecyclerView presenterRecyclerView;
  private View heartView;
  private View meAndPeopleLikesView;
  private View presentationRefreshView;
  private View presentationRefreshBtn;
  private View dummyActionBarLayout;
  private View presentationDetailsFullScreenLayout;
  private TextView fullScnTalkTopicText;
  private TextView fullScnPeopleLikesText;
  private View fullScnSyncView;
  private View fullScnSyncSeparator;
  private View fullScnHeartView;
  private View fullScnMeAndPeopleLikesView;
  private TextView fullScnMeAndPeopleLikesText;
  private View presentationInfoAlone;
  private View presentationInfoLayout;
  private View closeOnTouchView;
  private View audienceKeyLayout;
  private TextView audienceKeyText;
  private View presentationDetailsLayout;
  private ViewFlipper talkStatusDetailsFlipper;
  private String talkAuthor;
  private String talkTopic;
  private ViewFlipper detailsThumbnailFlipper;
  private View micItemClickLayout;
  private View noNetworkLayout;
  private ProgressBar showLoadingProgress;
  private View askQuesBtnLayout;
  private ImageButton askQuesWebBtn;
  private ImageButton likeSlideBtn;
  private ImageButton webLikeSlideBtn;
  private ImageButton viewThumbSlidesBtn;
  private WebView presentationWebView;
  public String talkId;

  private Animation slideUpIn;
  private Animation slideDownOut;
  private Animation scaleInAnim;
  private Animation scaleOutAnim;
  public int goingOnAnimState;
  public String goingOnSlideId;
  private TextView progressCount;
  protected QuestionDialog questionDialog;
  private boolean pollsOnOpen = false;
  private boolean useLazyLoading = true;
  private boolean saveToDiskEnabled = true;
  public Set<AsyncTask<?, ?, ?>> asyncTasks;
  private boolean lightTheme;

  private TextView presentationNameText;
  private TextView restrictedNtkText;
  private View blackSeparator;

  private void initViews() {
    // Runs first because it creates webInterface and sets up the WebView before the other views
    // are wired. talkId must already be set for QuestionDialog.
    loadWebView();
    questionDialog = new QuestionDialog(this, talkId);
    lightTheme = ViewMoteUtil.INSTANCE.getVmTheme(this) == ThemeUtils.VmTheme.THEME_LIGHT.getNumVal();
    // Synchronized so tasks can be added or removed from different threads. Iterating over it
    // still needs a lock on the set.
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
    thumbnailCurveFlipper.setDisplayedChild(2);
    currentlyRunningStatusText = findViewById(R.id.currently_projected_status_text);
    openTokStatusText = findViewById(R.id.opentok_state_changes_msg);
    retryOpenTokButton = findViewById(R.id.retry_opentok_btn);
    retryOpenTokButton.setVisibility(View.GONE);

    // With no session the header shows an empty topic rather than failing.
    talkTopic = TalkDetails.INSTANCE.session != null ? TalkDetails.INSTANCE.session.sessionName : "";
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
    presenterRecyclerView = new PresenterRecyclerView(this);
    audienceKeyText.setOnLongClickListener(longClickListener);
    presentationRefreshBtn.setOnClickListener(clickListener);
    likeSlideBtn.setOnClickListener(clickListener);
    fullScnSyncView.setOnClickListener(clickListener);
    retryOpenTokButton.setOnClickListener(clickListener);

    // Without broadcast settings the bottom bar gets null. Otherwise only the first talk setting
    // is used.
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
    // Identity comparison: the clicked slide must be the same object the adapter holds as current.
    // It must also be the last item, e.g. position 11 when the count is 12. Returns true only when
    // it reloaded the running slide and animation.
    if (clickedThumbnailSlide != null && clickedThumbnailSlide == thumbnailAdapter.getCurrentSlidePostion()) {
      if (clickedThumbnailSlide.getListPosition() == thumbnailAdapter.getCount() - 1) {
        loadSlideAndLastAnimationWithoutAnimate(goingOnSlideId, goingOnAnimState);
        return true;
      }
    }
    return false;
  }

  /**
   * The toast uses the activity context and is shown before finish().
   */
  @Override
  public void onTalkCompleted() {
    VmToast.normalToast(ViewPresentationActivity.this, R.string.talk_completed, Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  public void onPexError(PEXUtility.SuccessResult successResult, ErrorResponse2 response) {
    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
    switch (successResult) {
      case AUDIENCE_QUESTION:
        updateUIOnAskedQuesStatus(false);
        break;
      case LIKE_OR_UNLIKE:
        thumbnailAdapter.notifyDataSetChanged();
        // A disabled like button means changeUILikeStatus is waiting on this request. On failure
        // the icon is reset from the stored status and both buttons are re-enabled.
        // notifyDataSetChanged redraws the thumbnails from stored data, undoing the optimistic
        // like.
        if (!likeSlideBtn.isEnabled()) {
          updateCurrentSlideLikeStatus();
          likeSlideBtn.setEnabled(true);
          webLikeSlideBtn.setEnabled(true);
        }
        break;
      case ACCESS_REQUEST:
        // Puts micClickListener back on the mic item after a failed access request, so it can be
        // tapped to send the request again.
        micItemClickLayout.setOnClickListener(micClickListener);
        break;
    }
  }


  public void changeLikeStatusForSlide(String slideId) {
    VmLog.i(TAG, "Like clicked");
    LikeInfoRowStatus likeInfoRowStatus = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());

    // CREATE means no like record exists yet, so a new like is sent. LIKED and UNLIKED flip the
    // current user's existing record by its emotional id. Any other status changes nothing.
    switch (likeInfoRowStatus) {
      case CREATE:
        changeUILikeStatus(true, slideId);
        PEXUtility.getInstance().sendPEXLikeRequest(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, slideId, "true");
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
        break;
      case LIKED:
        changeUILikeStatus(false, slideId);
        String emotionalId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), emotionalId, "false", talkId);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNLIKED_SLIDE);
        break;
      case UNLIKED:
        changeUILikeStatus(true, slideId);
        emotionalId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), emotionalId, "true", talkId);
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
        break;
    }
  }

  /**
   * Updates the UI before the server answers. Both like buttons stay disabled until the reply or
   * onPexError. The count is the stored count plus or minus one: a stored 4 shows 5 on like and 3
   * on unlike.
   */
  private void changeUILikeStatus(boolean liked, String slideId) {
    likeSlideBtn.setEnabled(false);
    webLikeSlideBtn.setEnabled(false);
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

    // Only the button for the current orientation bounces: likeSlideBtn in portrait,
    // webLikeSlideBtn otherwise.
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
    // Marks the poll list as opened and stops the poll bounce, which has nothing more to prompt
    // for.
    pollsOnOpen = true;
    stopBouncing();
  }


  private BounceTask pollBounceTask;
  private BounceTask questionBounceTask;

  /**
   * Stops only the poll bounce; the question bounce has its own stop method.
   */
  private void stopBouncing() {
    if (pollBounceTask != null) {
      pollBounceTask.cancel(true);
    }
  }

  private void startQuestionBouncing() {
    // A new bounce task starts only when there is none or the last one was cancelled. A task that
    // finished without being cancelled blocks a restart.
    if (questionBounceTask == null || questionBounceTask.isCancelled()) {
      questionBounceTask = new BounceTask(askQuesBtnLayout, this);
      // THREAD_POOL_EXECUTOR runs the bounce alongside other AsyncTasks instead of queuing behind
      // them on the serial executor.
      questionBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
  }

  private void stopQuestionBouncing() {
    if (questionBounceTask != null) {
      questionBounceTask.cancel(true);
    }
  }

  private void showFullScreenSync() {
    // Clears any running animation first so it cannot override the new visibility.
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
    // Acts as a toggle. If the thumbnails (child 1) are showing, it returns to the currently
    // presenting view. Otherwise it shows the thumbnails and scrolls to the newest slide.
    if (detailsThumbnailFlipper.getDisplayedChild() == 1) {
      showCurrentlyPresenting();
    } else {
      detailsThumbnailFlipper.setDisplayedChild(1);
      thumbnailCurveFlipper.setDisplayedChild(1);
      viewThumbSlidesBtn.setImageResource(R.drawable.slides_ic_selected);
      scrollThumbsToLast();
    }
  }

  private DelayedRunnable delayedRunnable = new DelayedRunnable();

  /**
   * Posted with a delay so the list has laid out its items before scrolling. Every call reuses one
   * runnable and only replaces its target position. With an empty adapter the target is -1.
   */
  private void scrollThumbsToLast(int timeMs) {
    delayedRunnable.setToPosition(thumbnailAdapter.getCount() - 1);
    thumbnailList.postDelayed(delayedRunnable, timeMs);
  }

  /**
   * Same as above with a fixed 50 ms delay.
   */
  private void scrollThumbsToLast() {
    delayedRunnable.setToPosition(thumbnailAdapter.getCount() - 1);
    thumbnailList.postDelayed(delayedRunnable, 50);
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void loadWebView() {
    // Removes old WebView databases and, below, the cache, so each open starts without stored page
    // data.
    this.deleteDatabase("webview.db");
    this.deleteDatabase("webviewCache.db");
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
    // useLazyLoading starts true, so PaginationWebViewClient is used unless the flag is changed
    // before this runs.
    presentationWebView.setWebViewClient(useLazyLoading ? new PaginationWebViewClient() : new CustomWebViewClient());
    // Page scripts reach webInterface as the global "Android" object. This needs the JavaScript
    // setting above.
    presentationWebView.addJavascriptInterface(webInterface, "Android");
    // Starts from a blank page so no earlier content shows before the presentation loads.
    presentationWebView.loadUrl("about:blank");
    String userAgent = presentationWebView.getSettings().getUserAgentString();
    VmLog.v(TAG, "userAgent :: " + userAgent);
    // CookieSyncManager must be created before its instance is used on older platform versions.
    CookieSyncManager.createInstance(this);
    CookieManager.getInstance().setAcceptCookie(true);
    webViewTouchListener();
  }

  private WebInterface webInterface;

  private void takeScreenshot() {
    RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
    // Saves a snapshot only when saving is enabled, a talk is running and its resourceType is 1.
    if (saveToDiskEnabled && runningTalk != null && runningTalk.resourceType == 1) {
      SaveToDisk.INSTANCE.saveScaledBitmapFromView(presentationWebView, getString(R.string.snapshot_presentation));
    }
  }

  final class CustomWebChromeClient extends WebChromeClient {

    @Override
    public final void onProgressChanged(WebView view, int progress) {
      // Values above 100 are dropped before they reach the counter.
      if (progress <= 100) {
        // Progress only moves forward. A lower value, such as 10 after 80 when a new page starts
        // loading, is ignored, so the counter never steps back.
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
}
