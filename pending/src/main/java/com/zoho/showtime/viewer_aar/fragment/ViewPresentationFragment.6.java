package com.zoho.showtime.viewer_aar.fragment;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.http.HttpResponseCache;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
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
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;

public class ViewPresentationFragment extends BaseFragment {
    private static final String TAG;
    protected static boolean isUserMinimized = false;
    public String presentationResId;
    private ImageButton likeSlideBtn, fsSpeakerBtn, fsVideoBtn;
    private ImageButton webLikeSlideBtn;
    private TextView talkTopicText, peopleLikesText, progressCount, meAndPeopleLikesText, fullScnTalkTopicText, fullScnPeopleLikesText, fullScnMeAndPeopleLikesText;
    private View heartView, meAndPeopleLikesView, fullScnHeartView, fullScnMeAndPeopleLikesView;
    private ProgressBar showLoadingProgress;
    private Menu presentationMenu;
    private FragmentThumbnailArrayAdapter thumbnailAdapter;
    private ThumbnailListView thumbnailList;
    private View presentationInfoLayout, presentationInfoAlone, presentationDetailsFullScreenLayout;
    private Animation scaleInAnim;
    private Animation scaleOutAnim;
    private Animation slideUpIn;
    private boolean slideLoadingInProgress = false;
    private DelayedRunnable delayedRunnable = new DelayedRunnable();

    public enum UserEngagement {
        USER_JOINED,
        USER_MINIMIZED,
        USER_RESUMED,
        USER_PROPER_QUIT,
        USER_DISTRACTED,
        USER_SYNCHRONIZED
    }

    /**
     * Nothing happens without a clicked thumbnail. A next swipe on the last item and a previous
     * swipe on item 0 are both ignored.
     */
    private void loadAvailableSlideOnSwipe(boolean isNext) {
        ThumbnailSlide clickedThumb = thumbnailAdapter.getClickedPosition();
        if (clickedThumb != null) {
            int listPosition = clickedThumb.getListPosition();
            if (isNext) {
                int nextPosition = listPosition + 1;
                if (nextPosition < thumbnailAdapter.getCount()) {
                    moveSlideTo(nextPosition);
                    return;
                }
            }
            if (!isNext && listPosition > 0) {
                int newPosition = listPosition - 1;
                moveSlideTo(newPosition);
            }
        }
    }

    private boolean swipedFirst = false;
    private Runnable swipeRunnable;

    /**
     * Synchronized on the fragment instance. position must be a valid index in the adapter's list,
     * which the callers check.
     */
    private synchronized void moveSlideTo(final int position) {
        final ThumbnailSlide thumbSlide = (ThumbnailSlide) thumbnailAdapter.getThumbnailList().get(position);
        final String newSlideId = thumbSlide.getSlideId();
        final int newAnimState = thumbSlide.getAnimState();

        thumbSlide.setListPosition(position);
        thumbnailAdapter.setClickedPosition(thumbSlide);
        setCurrentThumbnailSlideId(thumbSlide);

        final int slidePosition = thumbnailAdapter.getPosition(thumbSlide);

        talkTopicText.setText("Slide " + slidePosition);

        /**
         * full screen variables
         */
        fullScnTalkTopicText.setText("Slide " + slidePosition);
        updatePresentingNowInFullScreen(slidePosition);

        // Like details are cleared and the web like button is disabled while the new slide loads.
        // updateCurrentSlideLikeStatus enables it again, and only if PEX is connected.
        clearLikesLayout();
        webLikeSlideBtn.setEnabled(false);
        fullScnPeopleLikesText.setVisibility(View.VISIBLE);
        fullScnPeopleLikesText.setText(R.string.loading_slide);

        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Only the first portrait swipe defers scrolling by 50 ms through the shared
            // delayedRunnable. Later swipes scroll the list directly.
            if (swipedFirst) {
                thumbnailList.bringToMiddle(position);
            } else {
                delayedRunnable.setToPosition(position);
                thumbnailList.postDelayed(delayedRunnable, 50);
                swipedFirst = true;
            }

            // Only on-screen children carry a ViewHolder, so null here means the item is scrolled
            // out of view and gets no highlight now.
            View prevSlideChild = getChildWithSlidePosition(position);
            if (prevSlideChild != null) {
                thumbnailAdapter.applyClickedPosition(thumbSlide, (FragmentThumbnailArrayAdapter.ViewHolder) prevSlideChild.getTag());
            }
        } else {
            showPresentationDetailsInFullView(true);
        }

        // Cancels the load queued by the previous swipe. Rapid swipes therefore load only the last
        // slide, 400 ms after the final swipe.
        if (swipeRunnable != null) {
            thumbnailList.removeCallbacks(swipeRunnable);
        }

        // newSlideId, newAnimState and thumbSlide are captured now, so the delayed load uses the
        // slide chosen by this swipe even if the adapter changes meanwhile.
        swipeRunnable = new Runnable() {
            @Override
            public void run() {
                if (!loadPresentingNow()) {
                    loadSlideAndLastAnimationWithoutAnimate(newSlideId, newAnimState);
                }
                thumbnailAdapter.updateEngagement(position, thumbSlide);
            }
        };
        thumbnailList.postDelayed(swipeRunnable, 400);
    }

    /**
     * Shows the "presenting now" label and hides the sync control when the last slide is the current one.
     */
    private void updatePresentingNowInFullScreen(int slidePosition) {
        ThumbnailSlide clickedThumb = thumbnailAdapter.getClickedPosition();
        // Uses reference equality: the clicked thumbnail must be the very object the adapter holds
        // as current, and it must also be the last item in the list.
        if (clickedThumb != null && clickedThumb == thumbnailAdapter.getCurrentSlidePostion()
                && clickedThumb.getListPosition() == (thumbnailAdapter.getCount() - 1)) {
            // Replaces the plain "Slide N" text set just before with the presenting-now text.
            fullScnTalkTopicText.setText(String.format(getString(R.string.presenting_now_full_scn), slidePosition));
            hideFullScreenSync();
        } else {
            showFullScreenSync();
        }
    }

    /**
     * Every child of thumbnailList must have a ViewHolder tag; any other tag fails the cast.
     */
    private View getChildWithSlidePosition(int toPosition) {
        for (int i = 0; i < thumbnailList.getChildCount(); i++) {
            View child = thumbnailList.getChildAt(i);
            if (((FragmentThumbnailArrayAdapter.ViewHolder) child.getTag()).position == toPosition) {
                return child;
            }
        }
        return null;
    }

    private void setProgressVisibility(int visibility) {
        showLoadingProgress.setVisibility(visibility);
        progressCount.setVisibility(visibility);
    }

    private void initScreenShareFullScreenControls() {
        presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_screenshare_details_layout);
        fsSpeakerBtn = (ImageButton) presentationDetailsFullScreenLayout.findViewById(R.id.action_fs_speaker_btn);
        fsVideoBtn = (ImageButton) presentationDetailsFullScreenLayout.findViewById(R.id.action_fs_video_btn);
        fsSpeakerBtn.setOnClickListener(clickListener);
        fsVideoBtn.setOnClickListener(clickListener);
    }

    private void setFsAudioBtnState(boolean isAudioOn) {
        fsSpeakerBtn.setImageResource(isAudioOn ? R.drawable.v_volume_up : R.drawable.v_volume_off);
    }

    private void setFsVideoBtnState(boolean isVideoOn) {
        fsVideoBtn.setImageResource(isVideoOn ? R.drawable.ic_video_on : R.drawable.ic_video_off);
    }

    /**
     * Prevents the slide-up animation from replaying while the details are already shown.
     */
    private boolean isFullScreenDetailsShown = false;

    /**
     * Hides whichever layout is current before switching. For a presentation-type talk the field
     * is repointed to the presentation details layout. Otherwise it keeps the screen-share layout,
     * so initScreenShareFullScreenControls must have run first or this dereferences null.
     */
    private void assignFullScreenDetailsLayout() {
        presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);

        if (isCurrentRunningTalkPresentationType()) {
            presentationDetailsFullScreenLayout = findViewById(R.id.full_screen_presentation_details_layout);
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showPresentationDetailsInFullView(boolean show) {
        assignFullScreenDetailsLayout();

        // Any pending hide is cancelled first, so each show restarts the full 4000 ms timer
        // instead of hiding early. A hide is posted only if the details are currently shown.
        presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);
        if (show) {
            presentationDetailsFullScreenLayout.setVisibility(View.VISIBLE);
            if (!isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.startAnimation(slideUpIn);
            }
            presentationDetailsFullScreenLayout.postDelayed(presentationDetailsFullScreenHideAnimation, 4000);
        } else {
            if (isFullScreenDetailsShown) {
                presentationDetailsFullScreenLayout.post(presentationDetailsFullScreenHideAnimation);
            }
        }
        isFullScreenDetailsShown = show;
    }

    /**
     * The slide row is always written to the database. The adapter and current position are only
     * updated when no slide load is in progress, and the bottom layout is refreshed either way.
     */
    private void processNewSlideImmediatelyWith(ThumbnailSlide slide) {
        ViewmoteDBContract.getInstance().addRowToSlide(slide.getSlideId(), slide.getSlideNo(), ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);
        if (!slideLoadingInProgress) {
            addThumbToAdapterAndSetCurrentSlidePosition(slide);
            updateSlidePosition(slide);
        }

        updateBottomLayout();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.presentation_menu, menu);
        presentationMenu = menu;
        initMicActionItem(menu);
    }

    private MenuItem micMenuItem;
    private View micItemClickLayout;
    private ImageView micActionItem;
    private View.OnClickListener micDisabledClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VmToast.defaultToast(getContext(), R.string.mic_api_call_in_progress, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The mic item starts hidden and appears only after a state change enables it.
     */
    private void initMicActionItem(Menu menu) {
        if (menu == null) return;

        micMenuItem = menu.findItem(R.id.action_mic_request);
        micItemClickLayout = micMenuItem.getActionView();

        disableMicAction();

        micActionItem = (ImageView) micItemClickLayout.findViewById(R.id.mic_request_button);
        micItemClickLayout.setOnClickListener(micClickListener);
    }

    private void sendMicRequest() {
        if (OpenTok.getInstance().isConnected()) {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(getContext()).setMessage(R.string.mic_request_confirmation)
                    .setIconAttribute(android.R.attr.alertDialogIcon).setTitle(R.string.action_mic_request)
                    .setPositiveButton(R.string.mic_request_confirmation_yes, micDialogClickListener)
                    .setNegativeButton(R.string.mic_request_confirmation_no, micDialogClickListener).show();
        } else {
            VmToast.defaultToast(getContext(), R.string.mic_request_cant_complete, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * While a request is pending, the icon is dimmed and taps only show a toast.
     * onMicFinalStateChange restores micClickListener.
     */
    private void micRequestInProgress() {
        micActionItem.setAlpha(0.3f);
        micItemClickLayout.setOnClickListener(micDisabledClickListener);
    }

    private void onMicFinalStateChange(OpenTokStates.AccessRequestState accessRequestState) {
        VmLog.e(TAG, "ViewPresentationActivity onMicStateChange :: " + accessRequestState);

        // A state change that arrives before the options menu is created is dropped.
        if (micMenuItem == null) return;

        micItemClickLayout.setOnClickListener(micClickListener);
        // cases are AccessRequestState ordinals
        switch (accessRequestState.ordinal()) {
            case 1:
                enableMicAction(0.3f);
                break;
            case 0:
                if (OpenTok.getInstance().isConnected()) {
                    enableMicAction(1);
                }
                break;
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
                enableMicAction(1);
                break;
            default:
                disableMicAction();
                break;
        }
    }

    private void disableMicAction() {
        VmLog.i(TAG, "disableMicAction :: ");
        setMenuItemVisibility(micMenuItem, false);
        setViewVisibility(micItemClickLayout, View.GONE);
    }

    private void enableMicAction(float opacity) {
        VmLog.i(TAG, "enableMicAction :: " + opacity);
        // The mic stays hidden in every state unless broadcastTalk is set.
        if (broadcastTalk) {
            setViewAlpha(micActionItem, opacity);
            setMenuItemVisibility(micMenuItem, true);
            setViewVisibility(micItemClickLayout, View.VISIBLE);
        } else {
            disableMicAction();
        }
    }

    @Override
    protected void processPrivateAccessRequestAction(final AccessRequest pAccessRequest) {
        if (pAccessRequest != null) {
            VmLog.e(TAG, "processPrivateAccessRequest :: " + pAccessRequest.accessRequestState);
            switch (pAccessRequest.accessRequestState) {
                case PRESENTER_DENIED_USER_REQUEST:
                    VmToast.makeActionBarText(getContext(), R.string.mic_presenter_denied, Toast.LENGTH_SHORT).show();
                    break;
                case PRESENTER_ENDS:
                    VmToast.makeActionBarText(getContext(), R.string.mic_presenter_revoked, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    private void updateAudienceLikesDetails(int activeAudienceCount, boolean meLiked) {
        if (activeAudienceCount > 0) {
            // A count of 1 with meLiked shows the you-only text, so the count includes this
            // viewer's own like. For example, count 3 with meLiked formats the you-and-people text
            // with 3. A count of 0 or below clears the layout.
            if (meLiked && activeAudienceCount == 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);
                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);
                peopleLikesText.setText(R.string.you_loves_slides);
                fullScnPeopleLikesText.setText(R.string.you_loves_slides);
            } else if (meLiked && activeAudienceCount > 1) {
                peopleLikesText.setVisibility(View.GONE);
                heartView.setVisibility(View.GONE);
                fullScnPeopleLikesText.setVisibility(View.GONE);
                fullScnHeartView.setVisibility(View.GONE);
                meAndPeopleLikesView.setVisibility(View.VISIBLE);
                fullScnMeAndPeopleLikesView.setVisibility(View.VISIBLE);
                meAndPeopleLikesText.setText(String.format(getString(R.string.you_and_people_loves_slides_before), activeAudienceCount));
                fullScnMeAndPeopleLikesText.setText(String.format(getString(R.string.you_and_people_loves_slides_before), activeAudienceCount));
            } else if (!meLiked && activeAudienceCount == 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);
                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);
                peopleLikesText.setText(R.string.person_loves_slides);
                fullScnPeopleLikesText.setText(R.string.person_loves_slides);
            } else if (!meLiked && activeAudienceCount > 1) {
                peopleLikesText.setVisibility(View.VISIBLE);
                heartView.setVisibility(View.VISIBLE);
                fullScnPeopleLikesText.setVisibility(View.VISIBLE);
                fullScnHeartView.setVisibility(View.VISIBLE);
                meAndPeopleLikesView.setVisibility(View.GONE);
                fullScnMeAndPeopleLikesView.setVisibility(View.GONE);
                peopleLikesText.setText(String.format(getString(R.string.people_loves_slides), activeAudienceCount));
                fullScnPeopleLikesText.setText(String.format(getString(R.string.people_loves_slides), activeAudienceCount));
            }
        } else {
            clearLikesLayout();
        }
    }

    /**
     * The heart is made INVISIBLE, so it keeps its layout space, while the phone text is GONE. The
     * web like icon is reset to unliked.
     */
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
    }

    /**
     * Refreshes only when the given id matches the current non-empty thumbnail id. A null slideId
     * is ignored.
     */
    private void updateCurrentSlideLikeStatus(String slideId) {
        String curThumbId = getCurrentThumbnailSlideId();
        if (curThumbId != null && curThumbId.length() != 0) {
            if (slideId != null && curThumbId.equals(slideId)) {
                updateCurrentSlideLikeStatus();
            }
        }
    }

    private void updateCurrentSlideLikeStatus() {
        String curThumbId = getCurrentThumbnailSlideId();
        // With no current thumbnail id nothing is refreshed, and the web like button stays as it
        // was.
        if (curThumbId != null && curThumbId.length() != 0) {
            LikeInfoRowStatus status = ViewmoteDBContract.getInstance().getLikeStatusForSlideId(curThumbId, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
            // Every status other than LIKED shows the unliked icon.
            switch (status) {
                case LIKED:
                    likeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                    webLikeSlideBtn.setImageResource(R.drawable.liked_slide_ic);
                    break;
                default:
                    likeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                    webLikeSlideBtn.setImageResource(R.drawable.unlike_slide_ic);
                    break;
            }
            webLikeSlideBtn.setEnabled(PEXUtility.getInstance().isConnected());
            updateAudienceLikesDetails(ViewmoteDBContract.getInstance().getAudienceLikeCountForSlideId(curThumbId), ViewmoteDBContract.getInstance().getMyLikeStatusForSlideId(curThumbId));
        }
    }

    private boolean isUserTimedOut = false;

    @Override
    public void onViewerMinimized() {
        // While a presentation-type talk is loading a slide, no minimize event is sent and
        // isUserTimedOut keeps its value.
        if (isCurrentRunningTalkPresentationType() && slideLoadingInProgress) {
            VmLog.e(TAG, "CurrentRunningTalkPresentationType && slideLoadingInProgress.. So userMinimized api not called");
            return;
        }
        new UserEngagementTask(UserEngagement.USER_MINIMIZED).execute();
        isUserTimedOut = false;
    }

    @Override
    public void onViewerResumed() {
        // isUserMinimized is static, so its value is shared by every instance of this fragment.
        if (isUserMinimized) {
            onUserResumed();
        }
    }

    private void removeCache() {
        final HttpResponseCache cache = HttpResponseCache.getInstalled();
        // Flushes the installed cache, if any, to storage; nothing is deleted.
        if (cache != null) {
            cache.flush();
        }
    }

    private void asyncPresentationExit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPresentationExit(true);
            }
        });
    }

    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the positive button exits; the negative button just dismisses the dialog.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    asyncPresentationExit();
                    break;
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_presentation_info) {
            // Hiding only starts the scale-out animation; the layout's visibility is not changed
            // here.
            if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
                presentationInfoAlone.startAnimation(scaleOutAnim);
            } else {
                loadPresentationDetails();
                presentationInfoLayout.setVisibility(View.VISIBLE);
                presentationInfoAlone.startAnimation(scaleInAnim);
            }
        } else if (item.getItemId() == R.id.menu_action_exit_presentation) {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(getActivity()).setMessage(R.string.exit_presentation_confirmation).setTitle(R.string.exit_presentation_title)
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setPositiveButton(R.string.exit_presentation_confirmation_yes, dialogClickListener)
                    .setNegativeButton(R.string.exit_presentation_confirmation_no, dialogClickListener).show();
        }
        // Every item is reported as handled, including ones not matched above.
        return true;
    }

    private void revertSettings() {
        ViewMoteUtil.INSTANCE.resetTalkData();
        PEXUtility.getInstance().quitPex();
    }

    private void onPresentationExit(final boolean postToServer) {

        // Returns early once the fragment is being removed, so a second exit request does not post
        // the quit report or finish again.
        if (this.isRemoving()) {
            return;
        }
        Runnable presentationExitRunnable = new Runnable() {
            @Override
            public void run() {
                if (postToServer) {
                    // The thread pool executor lets this quit report run in parallel rather than
                    // queue behind other AsyncTasks on the default serial executor.
                    new UserEngagementTask(ViewPresentationFragment.UserEngagement.USER_PROPER_QUIT).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_EXIT_PRESENTATION);
                }

                // The talk-completed message is sent to all only when the fragment is stopped or
                // paused at the moment this runs.
                if (ViewPresentationFragment.this.isStopped || ViewPresentationFragment.this.isPaused) {
                    PEXUtility.getInstance().sendTalkCompletedMsgToAll();
                }
                ViewPresentationFragment.this.revertSettings();
            }
        };

        Runnable finishRunnable = new Runnable() {
            @Override
            public void run() {
                ViewPresentationFragment.this.fragmentInterface.onPresentationExit();
            }
        };

        // The exit work is queued first. The finish callback gets the 200 delay argument so it
        // follows the exit work and the progress message stays visible until then.
        showProgress(R.string.logging_out_message);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewPresentationFragment.this.runOnUiThread(presentationExitRunnable);
            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewPresentationFragment.this.runOnUiThread(finishRunnable);
            }
        }, 200);
    }

}
