package com.zoho.showtime.viewer_aar.fragment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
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
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.SaveToDisk;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import unnamed.ErrorResponse2;

public class ViewPresentationFragment extends BaseFragment {

    private static final String TAG = ViewPresentationFragment.class.getSimpleName();
    public Set<AsyncTask<?, ?, ?>> asyncTasks;

    private ViewGroup screenShareVideoView;
    private ProgressBar showLoadingProgress;
    private TextView talkTopicText, talkAuthorText;
    private TextView fullScnTalkTopicText, fullScnPeopleLikesText, fullScnMeAndPeopleLikesText;
    private TextView networkStatusLandscapeText;
    private String talkTopic, talkAuthor;
    private TextView presentationNameText, restrictedNtkText;

    private FragmentThumbnailArrayAdapter thumbnailAdapter;
    private ThumbnailListView thumbnailList;
    private DelayedRunnable delayedRunnable = new DelayedRunnable();

    protected QuestionDialog questionDialog;
    private TextView progressCount, meAndPeopleLikesText, currentlyRunningStatusText, pexStatusText;
    private Button retryOpenTokButton;
    private View blackSeparator, noNetworkLayout, meAndPeopleLikesView;
    private View fullScnMeAndPeopleLikesView, fullScnSyncSeparator;

    private boolean lightTheme;
    private View presentationRefreshView, presentationRefreshBtn;

    public String talkId;

    private ImageButton likeSlideBtn, askQuesWebBtn, webLikeSlideBtn;
    private ViewFlipper talkStatusDetailsFlipper, detailsThumbnailFlipper;
    private boolean useLazyLoading = true;
    private boolean saveToDiskEnabled = true;
    private View dummyActionBarLayout;
    private View presentationDetailsFullScreenLayout;
    private View fullScnSyncView;
    private View presentationInfoAlone, presentationInfoLayout, presentationDetailsLayout, closeOnTouchView;
    private View heartView, fullScnHeartView;
    private TextView peopleLikesText;
    private TextView audienceKeyText;
    private View audienceKeyLayout, micItemClickLayout;
    private Animation slideUpIn;
    private Animation slideDownOut;
    private Animation scaleInAnim;
    private Animation scaleOutAnim;

    private WebInterface webInterface;
    private TextView presenterNameText;
    private ImageView thumbnailPresenterImg;

    private MicAccessLayoutModalBinding micAccessLayoutModalBinding;
    private MicAccessLayoutNormalBinding micAccessLayoutNormalBinding;

    final class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress only ever moves forward, so a late or repeated callback with a lower value
            // cannot make the counter go back. Values above 100 are ignored.
            if (newProgress <= 100 && newProgress > myProgress) {
                myProgress = newProgress;// Update trackers only if new progress value is higher
                // A reported 100 is shown as 98, so this callback never displays a finished count.
                // Later calls with 99 or 100 then pass the check again and are held at 98 as well.
                if (myProgress == 100) {
                    myProgress = 98;
                }
                progressCount.setText(String.valueOf(myProgress));//Display the updated progress
            }
        }
    }

    private WebView presentationWebView;

    /**
     * Returns true only when the clicked thumbnail is the very same object as the current slide (a
     * reference check, not equals) and it is the last item in the adapter. Only then is the
     * running slide reloaded at goingOnSlideId and goingOnAnimState without animation.
     */
    private boolean loadPresentingNow() {
        ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
        if (clickedPosition != null && clickedPosition == thumbnailAdapter.getCurrentSlidePostion()) {
            if (clickedPosition.getListPosition() == thumbnailAdapter.getCount() - 1) {
                loadSlideAndLastAnimationWithoutAnimate(goingOnSlideId, goingOnAnimState);
                return true;
            }
        }
        return false;
    }

    public int goingOnAnimState;
    public String goingOnSlideId;

    @Override
    public void onPexError(PEXUtility.SuccessResult whichRequest, ErrorResponse2 errorResponse2) {
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PEX_FAILED);
        switch (whichRequest) {
            case LIKE_OR_UNLIKE:
                thumbnailAdapter.notifyDataSetChanged();
                // changeUILikeStatus disables both like buttons before the request is sent. A
                // disabled button therefore means a like is still pending, so the shown state is
                // rolled back to the stored one and both buttons are enabled again.
                if (!likeSlideBtn.isEnabled()) {
                    updateCurrentSlideLikeStatus();
                    likeSlideBtn.setEnabled(true);
                    webLikeSlideBtn.setEnabled(true);
                }
                break;
            case ACCESS_REQUEST:
                // Puts the mic click listener back so the viewer can send the access request
                // again.
                micItemClickLayout.setOnClickListener(micClickListener);
                break;
            case AUDIENCE_QUESTION:
                // Shows the question as not asked, so the viewer can ask again.
                updateUIOnAskedQuesStatus(false);
                break;
        }
    }

    private void initViews() {
        loadWebView();
        questionDialog = new QuestionDialog(getBaseActivity(), talkId);

        lightTheme = ViewMoteUtil.INSTANCE.getVmTheme(getContext()) == ThemeUtils.VmTheme.THEME_LIGHT.getNumVal();
        // Synchronized because tasks may be added or removed from threads other than the UI
        // thread.
        asyncTasks = Collections.synchronizedSet(new HashSet<>());

        initMic();

        progressCount = (TextView) findViewById(R.id.progress_text);

        noNetworkLayout = findViewById(R.id.no_network_layout);
        restrictedNtkText = (TextView) findViewById(R.id.network_restricted_text);
        showLoadingProgress = (ProgressBar) findViewById(R.id.load_presentation_progress);
        screenShareVideoView = (ViewGroup) findViewById(R.id.screenshare_video_container);
        thumbnailList = (ThumbnailListView) findViewById(R.id.horizontal_listview);
        thumbnailList.setThumbnailScrollListener(thumbnailScrollListener);
        thumbnailList.setThumbnailItemClickListener(thumbnailClickListener);

        talkStatusDetailsFlipper = (ViewFlipper) findViewById(R.id.presentation_screenshare_details_flipper);
        detailsThumbnailFlipper = (ViewFlipper) findViewById(R.id.details_thumbnail_flipper);
        currentlyRunningStatusText = (TextView) findViewById(R.id.currently_projected_status_text);

        retryOpenTokButton = (Button) findViewById(R.id.retry_opentok_btn);
        // The retry button stays hidden until some other code shows it.
        retryOpenTokButton.setVisibility(View.GONE);

        // Falls back to an empty topic when no session is loaded yet.
        talkTopic = TalkDetails.INSTANCE.session != null ? TalkDetails.INSTANCE.session.sessionName : "";
        talkTopicText = (TextView) findViewById(R.id.presentation_header_text);
        talkTopicText.setText(talkTopic);

        talkAuthorText = (TextView) findViewById(R.id.presentation_author_name_text);
        talkAuthorText.setText(talkAuthor);

        peopleLikesText = (TextView) findViewById(R.id.people_likes_text);
        heartView = findViewById(R.id.ic_heart_1);
        meAndPeopleLikesView = findViewById(R.id.people_likes_compound_layout);
        meAndPeopleLikesText = (TextView) findViewById(R.id.people_likes_before_text);

        presentationRefreshView = findViewById(R.id.refresh_network_layout);
        presentationRefreshBtn = presentationRefreshView.findViewById(R.id.refresh_view);
        likeSlideBtn = (ImageButton) findViewById(R.id.action_like_slide_btn);
        askQuesWebBtn = (ImageButton) findViewById(R.id.action_web_ques_btn);
        dummyActionBarLayout = findViewById(R.id.dummy_action_bar);
        presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_presentation_details_layout);
        fullScnTalkTopicText = (TextView) findViewById(R.id.full_scn_presentation_header_text);
        fullScnPeopleLikesText = (TextView) findViewById(R.id.full_scn_people_likes_text);
        fullScnSyncView = findViewById(R.id.action_web_sync_btn);
        fullScnSyncSeparator = findViewById(R.id.separator_fs_1);

        fullScnHeartView = findViewById(R.id.full_scn_heart_1);
        fullScnMeAndPeopleLikesView = findViewById(R.id.full_scn_people_likes_compound_layout);
        fullScnMeAndPeopleLikesText = (TextView) findViewById(R.id.full_scn_people_likes_before_text);
        networkStatusLandscapeText = (TextView) findViewById(R.id.network_status_landscape_text);
        webLikeSlideBtn = (ImageButton) findViewById(R.id.action_web_like_slide_btn);
        webLikeSlideBtn.setOnClickListener(clickListener);

        slideUpIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_in);
        slideDownOut = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_out);

        scaleInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.audience_key_scale_in);
        scaleOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.audience_key_scale_out);
        scaleInAnim.setAnimationListener(scaleAnimationListener);
        scaleOutAnim.setAnimationListener(scaleAnimationListener);

        blackSeparator = findViewById(R.id.black_separator_1);
        presentationInfoLayout = findViewById(R.id.presentation_info_layout);
        closeOnTouchView = findViewById(R.id.close_on_touch_view);
        presentationInfoAlone = findViewById(R.id.info_layout_alone);
        audienceKeyLayout = findViewById(R.id.audience_key_layout);
        presentationDetailsLayout = findViewById(R.id.presenter_details_layout);
        presentationInfoAlone.setOnTouchListener(infoTouchListener);

        audienceKeyText = (TextView) findViewById(R.id.audience_key_value_text);
        presentationNameText = (TextView) findViewById(R.id.presentation_name_text);
        thumbnailPresenterImg = (ImageView) findViewById(R.id.thumbnail_presenter_img);
        presenterNameText = (TextView) findViewById(R.id.text_presenter_name);

        audienceKeyText.setOnLongClickListener(longClickListener);
        presentationRefreshBtn.setOnClickListener(clickListener);
        likeSlideBtn.setOnClickListener(clickListener);
        fullScnSyncView.setOnClickListener(clickListener);
        retryOpenTokButton.setOnClickListener(clickListener);
    }

    private void initMic() {
        micAccessLayoutNormalBinding = MicAccessLayoutNormalBinding.bind(findViewById(R.id.mic_access_layout_view_normal));
        micAccessLayoutModalBinding = MicAccessLayoutModalBinding.bind(findViewById(R.id.mic_access_layout_modal_view));

        // Both mic layouts get the same broadcast flag, so either one can be shown without setting
        // it again.
        micAccessLayoutNormalBinding.setIsBroadcast(broadcastTalk);
        micAccessLayoutModalBinding.setIsBroadcast(broadcastTalk);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micAccessStatusTextModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micAccessStatusTextNormal,
                TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micRequestStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutModalBinding.micEndStateButtonModal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micRequestStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        ViewMoteUtil.setAutoSizeTextTypeWithDefaults(micAccessLayoutNormalBinding.micEndStateButtonNormal, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    /**
     * The stored status decides the request. CREATE sends a new like. LIKED and UNLIKED update the
     * existing record through the viewer's emotional resource id. Any other status does nothing.
     * The UI changes before the request, and onPexError rolls it back if the request fails.
     */
    public void changeLikeStatusForSlide(String slideId) {
        VmLog.i(TAG, "Like clicked");
        LikeInfoRowStatus likeStatusForSlide = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(slideId,
                ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        switch (likeStatusForSlide) {
            case CREATE:
                changeUILikeStatus(true, slideId);
                PEXUtility.getInstance().sendPEXLikeRequest(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, slideId, "true");
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
            case LIKED:
                changeUILikeStatus(false, slideId);
                String emotionalResourceId = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId
                        , ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), emotionalResourceId,
                        "false", talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.UNLIKED_SLIDE);
                break;
            case UNLIKED:
                changeUILikeStatus(true, slideId);
                String emotionalResourceIdNew = ViewmoteDBContract.getInstance().getAudienceEmotionalIdOfCurrentUserForSlideId(slideId
                        , ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
                PEXUtility.getInstance().updatePEXLikeRequestForSlide(ViewMoteUtil.INSTANCE.getAuthToken(), emotionalResourceIdNew,
                        "true", talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LIKED_SLIDE);
                break;
            default:
                break;
        }
    }

    /**
     * A true argument means the slide is now liked. The count shown is the stored count plus or
     * minus one, so 4 stored likes show as 5 after a like and 3 after an unlike, before the server
     * confirms.
     */
    private void changeUILikeStatus(boolean positiveUnLike, String slideId) {
        likeSlideBtn.setEnabled(false);
        webLikeSlideBtn.setEnabled(false);
        int likesCount = ViewmoteDBContract.getInstance().getAudienceLikeCountForSlideId(slideId);
        if (positiveUnLike) {
            likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
            webLikeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
            likesCount = likesCount + 1;
        } else {
            likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
            webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
            likesCount = likesCount - 1;
        }
        // Only the button for the current orientation bounces: likeSlideBtn in portrait,
        // webLikeSlideBtn otherwise.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewMoteUtil.INSTANCE.makeBounceAnimation(likeSlideBtn);
        } else {
            ViewMoteUtil.INSTANCE.makeBounceAnimation(webLikeSlideBtn);
        }
        updateAudienceLikesDetails(likesCount, positiveUnLike);
    }

    private void showFullScreenSync() {
        // Clearing the animation first stops a running animation from overriding the visibility
        // set next.
        fullScnSyncView.clearAnimation();
        fullScnSyncView.setVisibility(View.VISIBLE);
        fullScnSyncSeparator.setVisibility(View.VISIBLE);
    }

    private void hideFullScreenSync() {
        fullScnSyncView.clearAnimation();
        fullScnSyncView.setVisibility(View.GONE);
        fullScnSyncSeparator.setVisibility(View.GONE);
    }

    private void flipThumbnailsAndDetails()// Toggle between the current slide details and the thumbnails
    {
        if (detailsThumbnailFlipper.getDisplayedChild() == 1)// if show thumbnails is visible
        {
            showCurrentlyPresenting();// Flip back to show current slide in center in flipper
            return;
        }
        detailsThumbnailFlipper.setDisplayedChild(1);// Show thumbnails
        scrollThumbsToLast();
    }

    /**
     * The single delayedRunnable is shared, so a second call before the first one runs changes the
     * target position of both posts. On an empty adapter the target is -1.
     */
    private void scrollThumbsToLast(int delay) {
        delayedRunnable.setToPosition(thumbnailAdapter.getCount() - 1);// Scroll to the last item
        thumbnailList.postDelayed(delayedRunnable, delay);
    }

    private void scrollThumbsToLast() {
        delayedRunnable.setToPosition(thumbnailAdapter.getCount() - 1);// Scroll to the last item
        thumbnailList.postDelayed(delayedRunnable, 50);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        // Old WebView databases and the cache are removed before the view is set up, so no earlier
        // page data is reused.
        getActivity().deleteDatabase("webview.db");
        getActivity().deleteDatabase("webviewCache.db");

        webInterface = new WebInterface();
        presentationWebView = (WebView) findViewById(R.id.mobile_presentation_wv);
        ViewMoteUtil.INSTANCE.initializeCookies(getContext(), presentationWebView);// Cookie management

        presentationWebView.getSettings().setLoadWithOverviewMode(true);
        presentationWebView.getSettings().setJavaScriptEnabled(true);
        presentationWebView.getSettings().setDomStorageEnabled(true);
        presentationWebView.getSettings().setUseWideViewPort(false);
        presentationWebView.setHorizontalScrollBarEnabled(false);
        presentationWebView.setVerticalScrollBarEnabled(false);
        addPresentationWebViewZoom();
        presentationWebView.clearCache(true);

        presentationWebView.setWebChromeClient(new ViewPresentationFragment.CustomWebChromeClient());
        // Lazy loading is on by default, which selects the pagination client.
        presentationWebView.setWebViewClient(useLazyLoading ? new ViewPresentationFragment.PaginationWebViewClient() : new ViewPresentationFragment.CustomWebViewClient());
        // Page scripts reach webInterface under the name "Android".
        presentationWebView.addJavascriptInterface(webInterface, "Android");

        presentationWebView.loadUrl("about:blank");

        String userAgent = presentationWebView.getSettings().getUserAgentString();
        VmLog.v(TAG, "userAgent :: " + userAgent);
        // CookieSyncManager.createInstance must be called before the sync manager is used on older
        // platform versions. It is set up along with CookieManager so cookies are accepted.
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        webViewTouchListener();
    }

    private void takeScreenshot() {
        if (!saveToDiskEnabled) {
            return;
        }
        RunningTalk runningTalk = TalkDetails.INSTANCE.runningTalk;
        boolean shouldTakeScreenshot = false;
        // A screenshot is saved only for a running talk whose resourceType is 1.
        if (saveToDiskEnabled && runningTalk != null && runningTalk.resourceType == 1) {
            shouldTakeScreenshot = true;
        }
        if (shouldTakeScreenshot) {
            SaveToDisk.INSTANCE.saveScaledBitmapFromView(presentationWebView, getString(R.string.snapshot_presentation));
        }
    }

    private boolean isSaveToDiskEnabled() {// Call count is kept in the topic text's tag
        // The counter is advanced only while saving is disabled. Once it is enabled again, the tag
        // stops changing.
        if (!saveToDiskEnabled) {
            Object tag = talkTopicText.getTag();
            if (tag == null)// First call
            {
                talkTopicText.setTag(1);
            } else if (tag instanceof Integer) {
                // A worked example: call 1 sets the tag to 1 and call 2 raises it to 2, and both
                // return false. Call 3 raises it to 3 and returns true. A tag that is not an
                // Integer keeps saving disabled for good.
                Integer val = (Integer) tag;
                val++;
                talkTopicText.setTag(new Integer(val));
                saveToDiskEnabled = val >= 3;// Enabled again from the third call on
            }
        }
        return saveToDiskEnabled;
    }

    private void setPexText(int id) {
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(id);
        // Whenever status text is shown, the action bar items are hidden with it.
        hideAllActionBarMenuItems();
    }

    private void setPexText(String text) {
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(text);
        hideAllActionBarMenuItems();
    }

    public void webViewTouchListener() {
        final PresentationViewListener listener = new PresentationViewListener();
        // All WebView touches go through the gesture detector, and the detector's result decides
        // whether the event is consumed.
        final GestureDetector detector = new GestureDetector(listener);
        presentationWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
        presentationWebView.setOnLongClickListener(longClickListener);
        // This must come after setOnLongClickListener, because setting a long-click listener turns
        // long-clickable back on.
        presentationWebView.setLongClickable(false);
        presentationWebView.setHapticFeedbackEnabled(false);
    }

    public void setThumbnailsAdapter() {
        // Each call replaces the adapter with a new, empty one, which drops any thumbnails loaded
        // before.
        thumbnailAdapter = new FragmentThumbnailArrayAdapter(getContext(), talkId, thumbAdapterInterface, new ArrayList<>());
        thumbnailList.setAdapter(thumbnailAdapter);
    }

    /**
     * Posting runs the zoom on the WebView's own queue after pending layout work. Without a
     * WebView, nothing happens.
     */
    private void zoomInPresentation() {
        if (presentationWebView != null) {
            presentationWebView.post(zoomInRunnable);
        }
    }

    private void zoomOutPresentation() {
        if (presentationWebView != null) {
            presentationWebView.post(zoomOutRunnable);
        }
    }
}
