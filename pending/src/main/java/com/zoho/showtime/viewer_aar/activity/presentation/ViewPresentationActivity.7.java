package com.zoho.showtime.viewer_aar.activity.presentation;

import android.content.res.Configuration;
import android.net.http.HttpResponseCache;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.persistance.LikeInfoRowStatus;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import java.util.ArrayList;

public class ViewPresentationActivity extends BaseActivity {
    private static final String TAG = ViewPresentationActivity.class.getSimpleName();
    private boolean slideLoadingInProgress = false;
    private WebView presentationWebView;
    public String talkId;
    public String presentationResId;

    private View presentationDetailsFullScreenLayout;

    private ProgressBar showLoadingProgress;
    private TextView progressCount;

    private View meAndPeopleLikesView;
    private TextView meAndPeopleLikesText;
    private View fullScnMeAndPeopleLikesView;
    private TextView fullScnMeAndPeopleLikesText;

    private View heartView;
    private View fullScnHeartView;
    private TextView peopleLikesText;
    private TextView fullScnPeopleLikesText;
    private TextView pexStatusText;
    private TextView unseenQuestionsCountText;

    private TextView talkTopicText;
    private TextView fullScnTalkTopicText;

    private ImageButton webLikeSlideBtn;
    private HorizontalThumbnailArrayAdapter thumbnailAdapter;
    private ThumbnailListView thumbnailList;
    private Runnable swipeRunnable;

    private ImageButton likeSlideBtn;
    private ImageView askQuesBtn;
    private View micItemClickLayout;
    private ImageView micActionItem;
    private MenuItem micMenuItem;
    private ImageButton viewThumbSlidesBtn;
    private ViewFlipper thumbnailCurveFlipper;
    private Menu presentationMenu;
    static protected boolean isUserMinimized;

    /* Set once the thumbnail list has been centered by a swipe; the first centering is posted delayed */
    private boolean swipedFirst = false;

    private Animation slideUpIn;
    private boolean saveToDiskEnabled = true;

    private boolean isSaveToDiskEnabled() {
        if (!saveToDiskEnabled) {
            // While saving is disabled, each call counts in talkTopicText's tag. The first call
            // stores 1. The second stores 2. The third stores 3 and turns saving on, so that call
            // returns true. A tag of any type other than Integer stops the count.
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

    private ImageButton fsSpeakerBtn;
    private ImageButton fsVideoBtn;

    public enum UserEngagement {
        USER_JOINED,
        USER_MINIMIZED,
        USER_RESUMED,
        USER_PROPER_QUIT,
        USER_DISTRACTED,
        USER_SYNCHRONIZED
    }

    /**
     * Showing a PEX status also hides every action bar item.
     */
    private void setPexText(int resourceId) {
        pexStatusText.setVisibility(View.VISIBLE);
        pexStatusText.setText(resourceId);
        hideAllActionBarMenuItems();
    }

    /**
     * Showing a PEX status also hides every action bar item.
     */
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
                // Every touch on the WebView goes through the gesture detector. Its return value
                // decides whether the WebView handles the event itself.
                return detector.onTouchEvent(motionEvent);
            }
        });
        presentationWebView.setOnLongClickListener(longClickListener);
        // setOnLongClickListener makes the view long-clickable. This call must come after it to
        // switch long clicks back off.
        presentationWebView.setLongClickable(false);
        presentationWebView.setHapticFeedbackEnabled(false);
    }

    public void setThumbnailsAdapter() {
        thumbnailAdapter = new HorizontalThumbnailArrayAdapter(this, talkId, this, new ArrayList<ThumbnailSlide>());
        thumbnailList.setAdapter(thumbnailAdapter);
    }

    /**
     * The zoom is posted to the WebView's queue. With no WebView it is skipped.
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

    /**
     * Does nothing when no thumbnail is selected, or when the swipe would move past the first or
     * last slide.
     */
    private void loadAvailableSlideOnSwipe(boolean movingRight) {
        ThumbnailSlide currentThumbnailSlide = thumbnailAdapter.getClickedPosition();
        if (currentThumbnailSlide != null) {
            //show thumbnail layout when user intentionally swipe
            thumbnailCurveFlipper.setDisplayedChild(1);
            viewThumbSlidesBtn.setImageResource(R.drawable.slides_ic_selected);
            int thumbPos = currentThumbnailSlide.getListPosition();
            if (movingRight && (thumbPos + 1 < thumbnailAdapter.getCount())) {
                moveSlideTo(thumbPos + 1);
            } else if (!movingRight && thumbPos > 0) {
                moveSlideTo(thumbPos - 1);
            }
        }
    }

    /**
     * Called for each swipe. Rapid swipes replace the pending swipeRunnable, so only the last
     * target slide is loaded, 400 ms after the final swipe.
     */
    private synchronized void moveSlideTo(int itemPosition) {
        // itemPosition must be a valid index into the thumbnail list. loadAvailableSlideOnSwipe
        // bounds it before calling.
        ThumbnailSlide thumbSlide = (ThumbnailSlide) thumbnailAdapter.getThumbnailList().get(itemPosition);
        final String newSlideId = thumbSlide.getSlideId();
        final int newAnimState = thumbSlide.getAnimState();

        thumbSlide.setListPosition(itemPosition);
        thumbnailAdapter.setClickedPosition(thumbSlide);
        setCurrentThumbnailSlideId(thumbSlide);

        updateCurrentSlideQuesStatus();

        // The title uses the adapter's position for this slide, not itemPosition. The two can
        // differ.
        final int slidePostion = thumbnailAdapter.getPosition(thumbSlide);
        talkTopicText.setText("Slide " + String.valueOf(slidePostion));
        fullScnTalkTopicText.setText("Slide " + String.valueOf(slidePostion));

        updatePresentingNowInFullScreen(slidePostion);

        clearLikesLayout();

        // The like button stays disabled until updateCurrentSlideLikeStatus re-enables it from the
        // PEX connection state.
        webLikeSlideBtn.setEnabled(false);
        fullScnPeopleLikesText.setVisibility(View.VISIBLE);
        fullScnPeopleLikesText.setText(R.string.loading_slide);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Bring the selected thumbnail to the middle; the first time this is posted delayed
            if (swipedFirst) {
                thumbnailList.bringToMiddle(itemPosition);
            } else {
                delayedRunnable.setToPosition(itemPosition);
                // The first centering waits 50 ms, which gives the list time to lay out. Later
                // swipes center at once.
                thumbnailList.postDelayed(delayedRunnable, 50);
                swipedFirst = true;
            }

            // Only visible list children are searched. When the slide is off screen, no holder is
            // found and the highlight is not applied here.
            View v = getChildWithSlidePosition(itemPosition);
            if (v != null) {
                thumbnailAdapter.applyClickedPosition(thumbSlide, (HorizontalThumbnailArrayAdapter.ViewHolder) v.getTag());
            }
        } else {
            showPresentationDetailsInFullView(true);
        }

        // A pending load from an earlier swipe is cancelled here, so it cannot replace the newer
        // target.
        if (swipeRunnable != null) {
            thumbnailList.removeCallbacks(swipeRunnable);
        }
        swipeRunnable = new Runnable() {
            @Override
            public void run() {
                // The slide is loaded directly only when loadPresentingNow returns false.
                if (!loadPresentingNow()) {
                    loadSlideAndLastAnimationWithoutAnimate(newSlideId, newAnimState);
                }
                thumbnailAdapter.updateEngagement(itemPosition, thumbSlide);
            }
        };
        thumbnailList.postDelayed(swipeRunnable, 400);
    }

    private void updatePresentingNowInFullScreen(int slidePostion) {
        ThumbnailSlide currentThumbnailSlide = thumbnailAdapter.getClickedPosition();
        // "Presenting now" appears only when the selected slide is the adapter's current slide and
        // also the last in the list. Otherwise the sync control is offered.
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
        // Assumes every child's tag is a ViewHolder.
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


    private DelayedRunnable delayedRunnable = new DelayedRunnable();
    private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_api_call_in_progress, 0).show();
        }
    };


    private void initScreenShareFullScreenControls() {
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

    private boolean isFullScreenDetailsShown = false;

    private void assignFullScreenDetailsLayout() {
        // Hides whichever layout is current. For presentation talks it then switches to the
        // presentation layout. Otherwise the screen-share layout from
        // initScreenShareFullScreenControls remains in use, so that method must run first.
        presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);
        if (isCurrentRunningTalkPresentationType()) {
            presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_presentation_details_layout);
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showPresentationDetailsInFullView(boolean show) {
        assignFullScreenDetailsLayout();

        // Cancelling the pending hide first means repeated shows restart the 4 second timer
        // instead of hiding early.
        presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);
        if (show) {
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);
            // Animates only on a hidden-to-shown change, so repeated calls do not replay the
            // slide-in.
            if (!isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.startAnimation(slideUpIn);
            }
            presentationDetailsFullScreenLayout.postDelayed(presentationDetailsFullScreenHideAnimation, 4000);
        } else {
            // Hiding is posted only when the overlay is marked shown. A second hide call does
            // nothing.
            if (isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.post(presentationDetailsFullScreenHideAnimation);
            }
        }
        // Records the requested state even when no animation ran.
        isFullScreenDetailsShown = show;
    }

    private void processNewSlideImmediatelyWith(ThumbnailSlide slide) {
        // The slide row is always stored. The thumbnail list and position change only when no
        // slide load is in progress.
        ViewmoteDBContract.getInstance().addRowToSlide(slide.getSlideId(), slide.getSlideNo(), ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);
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
        // The menu is kept so items can be hidden later. The mic item starts hidden until a mic
        // state enables it.
        this.presentationMenu = menu;
        initMicActionItem(menu);
        return true;
    }

    private void initMicActionItem(Menu menu) {
        micMenuItem = menu.findItem(R.id.action_mic_request);
        micItemClickLayout = micMenuItem.getActionView();
        disableMicAction();
        micActionItem = (ImageView) micItemClickLayout.findViewById(R.id.mic_request_button);
        micItemClickLayout.setOnClickListener(micClickListener);
    }


    private void sendMicRequest() {
        // The confirmation dialog is offered only while OpenTok is connected. Otherwise the user
        // sees a toast.
        if (OpenTok.getInstance().isConnected()) {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this)
                    .setMessage(R.string.mic_request_confirmation)
                    .setIconAttribute(android.R.attr.alertDialogIcon).setTitle(R.string.action_mic_request)
                    .setPositiveButton(R.string.mic_request_confirmation_yes, micDialogClickListener)
                    .setNegativeButton(R.string.mic_request_confirmation_no, micDialogClickListener)
                    .show();
        } else {
            VmToast.defaultToast(ViewPresentationActivity.this, R.string.mic_request_cant_complete, 0).show();
        }
    }

    /**
     * Dims the mic and swaps in a listener that only shows a toast, until onMicFinalStateChange
     * restores the normal one.
     */
    private void micRequestInProgress() {
        micActionItem.setAlpha(0.3f);
        micItemClickLayout.setOnClickListener(micDisabledClickListener);
    }

    private void onMicFinalStateChange(OpenTokStates.AccessRequestState state) {
        VmLog.e(TAG, "ViewPresentationActivity onMicStateChange :: " + state);
        // The menu item is null until the options menu has been created
        if (micMenuItem == null) {
            return;
        }
        // This restores the normal listener that micRequestInProgress swapped out. Any final state
        // re-enables tapping.
        micItemClickLayout.setOnClickListener(micClickListener);
        // The cases match on enum ordinals, not constants. Reordering or inserting
        // AccessRequestState values changes which states enable the mic.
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
        // Mic controls are shown only for broadcast talks. Otherwise any enable request hides
        // them.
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
        // A count of zero or less clears the like area. Any positive count falls into exactly one
        // of the four branches below.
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
        // Returns early when no slide is selected, or when the id is empty.
        if (currentThumbnailSlideId == null || currentThumbnailSlideId.length() == 0) {
            return;
        }
        // Refreshes only when the change concerns the slide currently shown. A null slideId is
        // ignored.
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
        // Every status other than LIKED shows the unliked icon.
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

        // Re-enables the button that moveSlideTo disabled, but only while PEX is connected.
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
        // During a slide load for a presentation talk, the minimize is not reported at all.
        if (isCurrentRunningTalkPresentationType() && slideLoadingInProgress) {
            VmLog.e(TAG, "CurrentRunningTalkPresentationType && slideLoadingInProgress.. So userMinimized api not called");
            return;
        }
        new UserEngagementTask(UserEngagement.USER_MINIMIZED).execute();
        // Cleared only when a minimize is actually reported.
        isUserTimedOut = false;
    }

    @Override
    public void onViewerResumed() {
        // A resume is reported only after a minimize flag has been set.
        if (isUserMinimized) {
            onUserResumed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    private boolean isUserTimedOut = false;

    private void removeCache() {
        HttpResponseCache cache = HttpResponseCache.getInstalled();
        // Does nothing when no HTTP response cache is installed.
        if (cache != null) {
            cache.flush();
        }
    }

    private void preResume() {
        saveTimer();
    }

    private void asyncPresentationExit() {
        // Lets callers on background threads trigger the exit, which touches views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPresentationExit(true);
            }
        });
    }
}
