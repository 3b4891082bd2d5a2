package com.zoho.showtime.viewer_aar.activity.presentation;
import android.app.Activity;
import android.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.activity.engage.FeedbackActivity;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionsResponse;
import com.zoho.showtime.viewer_aar.model.question.QuestionVotesResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTok;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.TimerTimestamps;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewPresentationActivity extends BaseActivity {

    private static final String TAG;

    public Set<AsyncTask<?, ?, ?>> asyncTasks;

    public int goingOnAnimState;
    public String goingOnSlideId;
    public String talkId;

    private HorizontalThumbnailArrayAdapter thumbnailAdapter;
    private ThumbnailListView thumbnailList;

    private TextView timerText, unAnsweredPollCountText, talkTopicText, fullScnTalkTopicText, pexStatusText, networkStatusLandscapeText, progressCount, restrictedNtkText;

    private ActionBar actionBar;
    private ImageView actionPollsBtn;
    private ImageButton viewThumbSlidesBtn;

    private long scheduledTime;
    private ViewFlipper talkStatusDetailsFlipper, thumbnailCurveFlipper;

    private WebView presentationWebView;
    private ViewGroup publisherVideoView;

    private View blackSeparator, presentationViewBottomLayout, presentationRefreshView, presentationInfoLayout, dummyActionBarLayout, presentationInfoAlone, presentationDetailsFullScreenLayout, noNetworkLayout, actionPollsLayout, newChatDotView;

    private Animation scaleInAnim, scaleOutAnim;
    private ThumbnailSlide currentThumbnailSlide;
    private PaginationThread paginationThread;

    private List<Runnable> lostRunnables = new ArrayList<>();
    private boolean loadingLostData = false;
    private boolean slideLoadingInProgress = false;
    private boolean isUserJoined = false;
    public boolean isDisEngaged = false;
    private DelayedRunnable delayedRunnable = new DelayedRunnable();
    private List<ThumbnailSlide> thumbsAddedOnLoad = new ArrayList<>();
    private boolean slideChanged = false;
    private Runnable pexStatusRunnable = new Runnable() {

        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }
    };
    private boolean swipedFirst = false;
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            // Only the positive button exits. The negative button just dismisses the dialog.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                asyncPresentationExit();
            }
        }
    };
    private int myProgress = 0;
    private CommandRunnable presenterAnswersRcvdRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse response) {
            onPresenterAnswerReceived(response.data.presenterAnswer);
        }
    };
    /**
     * Poll data messages and poll state change messages are both handled by onPollActionChange.
     */
    private CommandRunnable pollDataRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse response) {
            onPollActionChange(response.data.pollRuntimeDetail);
        }
    };
    private CommandRunnable pollActionChangeRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse response) {
            onPollActionChange(response.data.pollRuntimeDetail);
        }
    };
    private CommandRunnable pollAudienceResultRunnable = new CommandRunnable() {
        @Override
        public void execute(PEXMessageChangeResponse response) {
            // Audience poll results that arrive while paused are dropped, not queued.
            if (!isPaused) {
                ViewMoteUtil.INSTANCE.addAudiencePollResult(response.data.pollResult);
            }
        }
    };
    protected QuestionDialog questionDialog;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_presentation_info) {
            if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
                presentationInfoAlone.startAnimation(scaleOutAnim);
            } else {
                // Details are loaded before the panel is shown, so it never opens with stale
                // contents.
                loadPresentationDetails();
                presentationInfoLayout.setVisibility(View.VISIBLE);
                presentationInfoAlone.startAnimation(scaleInAnim);
            }
        } else if (item.getItemId() == R.id.menu_action_exit_presentation) {
            ViewMoteUtil.INSTANCE.getVmAlertDialogBuilder(this).setMessage(R.string.exit_presentation_confirmation).setTitle(R.string.exit_presentation_title).setIconAttribute(android.R.attr.alertDialogIcon).setPositiveButton(R.string.exit_presentation_confirmation_yes, dialogClickListener).setNegativeButton(R.string.exit_presentation_confirmation_no, dialogClickListener).show();
        }
        // Every menu item is reported as handled, including ids not listed here.
        return true;
    }

    private void revertSettings() {
        ViewMoteUtil.INSTANCE.resetTalkData();
        PEXUtility.getInstance().quitPex();
        changeAutoThemeToOriginal();
    }

    /**
     * Exits the talk and then opens the feedback screen. The isFinishing guard makes a second call
     * (for example a repeated tap) a no-op, so engagement events and cleanup are not sent twice.
     */
    private void onPresentationExit(final boolean properQuit) {

        if (isFinishing()) {
            return;
        }

        Runnable exitRunnable = new Runnable() {
            @Override
            public void run() {
                if (properQuit) {
                    new UserEngagementTask(UserEngagement.USER_PROPER_QUIT).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_EXIT_PRESENTATION);
                }

                // When the activity is already stopped or paused, others are told the talk has
                // ended for this viewer.
                if (isStopped || isPaused) {
                    PEXUtility.getInstance().sendTalkCompletedMsgToAll();
                }

                revertSettings();
            }
        };

        Runnable feedbackRunnable = new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(ViewPresentationActivity.this, FeedbackActivity.class);
                intent.putExtra("talk_id_intent", talkId);
                startActivity(intent);
                finish();
            }
        };

        showProgress(R.string.exiting_presentation);

        // Cleanup is posted first and the feedback screen 200 ms later on the same handler, so
        // revertSettings has run before FeedbackActivity starts and this activity finishes.
        getVmHandler().post(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(exitRunnable);
            }
        });

        getVmHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(feedbackRunnable);
            }
        }, 200);

    }

    @Override
    public void onBackPressed() {
        if (presentationInfoLayout.getVisibility() == View.VISIBLE) {
            presentationInfoAlone.startAnimation(scaleOutAnim);
            return;
        }
        showCurrentlyPresenting();
    }

    private void showCurrentlyPresenting() {
        // if disengaged we need to go to where host is presenting
        if (isDisEngaged) {
            loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            new UserEngagementTask(UserEngagement.USER_SYNCHRONIZED).execute(talkId, goingOnSlideId);
            isDisEngaged = false;
            thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
        }
        // Child 2 of the curve flipper is the default view. Resetting swipedFirst means the next
        // swipe counts as the first one again.
        thumbnailCurveFlipper.setDisplayedChild(2);
        viewThumbSlidesBtn.setImageResource(R.drawable.slides_ic);
        swipedFirst = false;
        scrollThumbsToLast();
    }

    @Override
    public void finish() {
        // OpenTok is cleaned up before the base finish, on every path that finishes this activity.
        cleanOpenTok();
        super.finish();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        actionsOnLowMemory();
    }

    private void actionsOnLowMemory() {
        // The video display is blanked only while connected. The general low-memory event is
        // tracked in every case.
        if (OpenTok.getInstance().isConnected()) {
            OpenTok.getInstance().blindDisplay();
            VmToast.defaultToast(getApplicationContext(), R.string.low_memory_alert, Toast.LENGTH_LONG).show();
            JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_OPENTOK_RECEIVED);
        }
        JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.LOW_MEMORY_RECEIVED);
    }

    public void destroyWebView() {
        if (presentationWebView != null) {
            // Teardown is posted to the WebView's own queue. The field is checked again inside
            // because it can change between posting and running.
            presentationWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (presentationWebView != null) {
                        presentationWebView.clearHistory();
                        presentationWebView.clearCache(true);
                        // Loading a blank page and pausing come before destroy, so no page content
                        // keeps running while the view is torn down.
                        presentationWebView.loadUrl("about:blank");
                        presentationWebView.onPause();
                        presentationWebView.removeAllViews();
                        presentationWebView.destroyDrawingCache();
                        presentationWebView.destroy();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every local table is cleared when this activity is destroyed, so no talk data carries
        // over to the next session.
        ViewmoteDBContract.getInstance().clearAllTablesData();
        VmLog.i(TAG, "removeCallbacks :: zAnalyticsRunnable");
        getVmHandler().removeCallbacks(zAnalyticsRunnable);
    }

    private void setScheduledTime(long startTime) {
        this.scheduledTime = startTime;
        VmLog.d(TAG, "scheduledTime = " + this.scheduledTime);
        VmLog.dumpStack();
    }

    /**
     * The start and current times are copied into the intent extras, so a later read of
     * getIntent() can restore the timer. The running timer is cancelled.
     */
    private void saveTimer() {
        if (timerText.getTag() != null) {
            TimerTimestamps timestamps = (TimerTimestamps) timerText.getTag();
            setScheduledTime(timestamps.startTime);
            long currentTime = timestamps.currentTime;
            if (timestamps.timer != null) {
                timestamps.timer.cancel();
            }
            if (getIntent() != null) {
                getIntent().putExtra("talk_scheduled_time", scheduledTime);
                getIntent().putExtra("talk_current_time", currentTime);
            }
        }
    }

    private void clearTasks() {
        // stop the loading page
        if (presentationWebView != null) {
            presentationWebView.stopLoading();
            // clear its data
            presentationWebView.clearView();
        }
        // cancel(true) may interrupt tasks that are running. The set is cleared afterwards, so
        // tasks cancelled here are not cancelled again later.
        for (AsyncTask<?, ?, ?> asyncTask : asyncTasks) {
            if (asyncTask != null) {
                // cancel asyncTask
                asyncTask.cancel(true);
            }
        }
        asyncTasks.clear();
        if (paginationThread != null && paginationThread.isAlive()) {
            // The pagination thread is only flagged to stop, not joined. It ends when it next
            // checks the flag.
            paginationThread.stop = true;
        }
    }

    private void requiresRefresh() {
        setProgressVisibility(View.INVISIBLE);
        setViewVisibility(presentationWebView, View.INVISIBLE);
        publisherVideoView.setVisibility(View.INVISIBLE);
        noNetworkLayout.setVisibility(View.INVISIBLE);
        presentationRefreshView.setVisibility(View.VISIBLE);
        final String message = getString(R.string.no_connection_restricted, ViewMoteUtil.INSTANCE.getNetworkName());
        restrictedNtkText.setText(message);
        // Pending page loads and tasks are stopped after the refresh view is shown, so none of
        // them can overwrite it.
        clearTasks();
    }

    private void loadAskedAudienceQuestions() {
        AudienceQuestionsResponse audQuesResponse;

        // Questions and votes are fetched only once per talk. The flag is set only when the votes
        // call succeeds, so a failed votes call makes the next call fetch both again.
        if (!ViewMoteUtil.INSTANCE.freshQuestionsLoaded) {
            audQuesResponse = APIUtility.INSTANCE.getAudienceQuestions(talkId);
            if (audQuesResponse != null && audQuesResponse.getResponseCode() == HttpURLConnection.HTTP_OK) {
                ViewmoteDBContract.getInstance().postAskedQuestions(audQuesResponse.audienceQuestions);
                ViewmoteDBContract.getInstance().postPresenterAnswers(audQuesResponse.presenterAnswers);
            }

            QuestionVotesResponse votes = APIUtility.INSTANCE.getQuestionVotes(talkId);
            if (votes != null && votes.getResponseCode() == HttpURLConnection.HTTP_OK && votes.votes != null) {
                ViewmoteDBContract.getInstance().saveAudienceVotes(votes.votes);
                ViewMoteUtil.INSTANCE.freshQuestionsLoaded = true;
            }
        }

        // This runs whether or not the fetch succeeded, using whatever the database already holds.
        AudienceQuestion projectedQuestion = ViewmoteDBContract.getInstance().getCurrentlyProjectedQuestion();
        questionDialog.onNewAudienceQuestion(projectedQuestion, true);
    }

    /**
     * Order matters here. Thumbnails queued during the load are added before the queued runnables
     * are posted, so those runnables find their slides in the adapter.
     */
    private void onLoadedFirst() {
        processThumbsAddedOnLoad();
        processSlidesAddedOnLoadingLostData();
        updateCurrentSlideLikeStatus();
        thumbnailAdapter.refreshMyLikes();
        // The first-load work runs once, because the flag is reset at the end of the block.
        if (slideLoadingInProgress) {
            loadJsCurrentSlideDetails();
            progressCount.setText(String.valueOf(100));
            myProgress = 100;
            callUserJoinedForMe();
            slideLoadingInProgress = false;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showPresentationDetailsInFullView(true);
            }
        }

        if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
            myProgress = 100;
            VmLog.i(TAG, "pageNotLoadedListener removed :: onLoadedFirst");
            removeListener(pageNotLoadedListener);
        }
    }

    private void processThumbsAddedOnLoad() {
        VmLog.i(TAG, "Adding lost :: processThumbsAddedOnLoad :: " + thumbsAddedOnLoad);
        for (ThumbnailSlide thumbnailSlide : thumbsAddedOnLoad) {
            addThumbToAdapterAndSetCurrentSlidePosition(thumbnailSlide);
        }
        thumbsAddedOnLoad.clear();
        updateSlidePosition(currentThumbnailSlide);
    }

    private void callUserJoinedForMe() {
        if (!isUserJoined) {
            new UserEngagementTask(UserEngagement.USER_JOINED).execute(goingOnSlideId);
        }
    }

    protected void addThumbToAdapterAndSetCurrentSlidePosition(ThumbnailSlide thumbnailSlide) {
        // Clear the ThumbnailBitmap before adding the slide
        thumbnailSlide.setThumbnailBitmap(null);
        thumbnailAdapter.add(thumbnailSlide);
        // The current position follows a newly added slide only while the viewer is still
        // following the presenter.
        if (!isDisEngaged && thumbnailSlide.getSlideId().equals(goingOnSlideId)) {
            thumbnailAdapter.setCurrentSlidePosition(goingOnSlideId);
        }
    }

    private void updateSlidePosition(ThumbnailSlide currentSlide) {
        if (currentSlide == null) {
            return;
        }
        // In landscape, a slide change briefly shows the full-screen details overlay.
        if (slideChanged) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showPresentationDetailsInFullView(true);
            }
        }
        int position = thumbnailAdapter.getPosition(currentSlide);
        talkTopicText.setText("Slide " + position);
        fullScnTalkTopicText.setText("Slide " + position);
        updatePresentingNowInFullScreen(position);
    }

    /**
     * Queued runnables are posted, not run inline, so they run after the current UI work in the
     * order they were queued. Clearing the list and resetting loadingLostData keeps each one from
     * being posted twice.
     */
    public void processSlidesAddedOnLoadingLostData() {
        VmLog.v(TAG, "Adding lost runnables to UI thread ::" + lostRunnables.size());
        for (Runnable lostRunnable : lostRunnables) {
            getVmHandler().post(lostRunnable);
        }
        lostRunnables.clear();

        loadingLostData = false;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {

        super.onConfigurationChanged(config);
        showViewsBasedOnOrientation();
    }

    private void showViewsBasedOnOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            actionBar.hide();
            presentationInfoLayout.setVisibility(View.GONE);
            dummyActionBarLayout.setVisibility(View.GONE);
            talkStatusDetailsFlipper.setVisibility(View.GONE);
            setViewVisibility(presentationViewBottomLayout, View.GONE);
            blackSeparator.setVisibility(View.GONE);
            if (pexStatusText.getVisibility() == View.VISIBLE) {
                networkStatusLandscapeText.setVisibility(View.VISIBLE);
            }
        } else {
            hideSystemBars(false);
            actionBar.show();
            talkStatusDetailsFlipper.setVisibility(View.VISIBLE);
            setViewVisibility(presentationViewBottomLayout, View.VISIBLE);
            dummyActionBarLayout.setVisibility(View.VISIBLE);
            blackSeparator.setVisibility(View.VISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            // The pending hide animation is removed so it cannot fire on the overlay after
            // switching to portrait.
            presentationDetailsFullScreenLayout.removeCallbacks(presentationDetailsFullScreenHideAnimation);
            presentationDetailsFullScreenLayout.setVisibility(View.INVISIBLE);

            // The adapter refresh waits 100 ms and the scroll to the clicked thumbnail waits 500
            // ms. This gives the list time to lay out after the rotation.
            thumbnailList.postDelayed(thumbnailAdapter.notifyChangedRunnable, 100);

            ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
            if (clickedPosition != null) {
                delayedRunnable.setToPosition(clickedPosition.getListPosition());
                thumbnailList.postDelayed(delayedRunnable, 500);
            }
        }
        zoomOutPresentation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In landscape the system bars are hidden again, because the returning screen may have
        // shown them.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
        }

        // Request codes: 100 is a posted question, 200 is login and 300 is chat. The question
        // status of the current slide is refreshed for every result.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    updateUIOnAskedQuesStatus(true);
                }
                break;

            case 200:
                VmLog.v(TAG, "LOGIN_REQUEST :: " + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    onLoginSuccess();
                }
                break;

            case 300:
                if (newChatDotView != null) {
                    newChatDotView.setVisibility(View.INVISIBLE);
                }

                break;

            default:
                break;
        }
        updateCurrentSlideQuesStatus();
    }

    private void onLoginSuccess() {

        VmLog.i(TAG, "LoginSuccess - Todo");
    }

    private void updateUIOnAskedQuesStatus(boolean isQuestionPosted) {

        if (isQuestionPosted) {
            setPexText(R.string.pex_presenter_received);
        } else {
            setPexText(R.string.pex_presenter_not_received);
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemBars(true);
            networkStatusLandscapeText.setVisibility(View.VISIBLE);
            networkStatusLandscapeText.setText(isQuestionPosted ? R.string.pex_presenter_received : R.string.pex_presenter_not_received);
            showPresentationDetailsInFullView(true);
        }
        // The status text is hidden after 2.5 s. The same runnable also hides the landscape copy
        // and restores the action bar menu items.
        pexStatusText.postDelayed(pexStatusRunnable, 2500);
    }

    private void justCloseScreen() {
        // The stored event and talk ids are cleared before the talk data is reset and the app is
        // reopened fresh.
        ViewMoteUtil.INSTANCE.clearPreviousEventAndTalkId();
        revertSettings();
        openAppFresh();
    }

    private void initPolls() {
        actionPollsLayout = presentationViewBottomLayout.findViewById(R.id.action_polls_layout);
        actionPollsBtn = (ImageView) actionPollsLayout.findViewById(R.id.action_polls_btn);
        unAnsweredPollCountText = (TextView) actionPollsLayout.findViewById(R.id.poll_unanswered_count);
        actionPollsLayout.setOnClickListener(clickListener);

        // The handlers are assigned before the poll fetch starts, so poll messages that arrive
        // during the fetch are routed here.
        pollStateChangeRunnable = pollActionChangeRunnable;
        pollResultRunnable = pollAudienceResultRunnable;
        pollRunnable = pollDataRunnable;
        presenterAnswerRunnable = presenterAnswersRcvdRunnable;

        new PollManagementTask(PollManagement.RETRIEVE_ALL_POLLS_DATA).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public enum UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED
    }

    public enum PollManagement {
        RETRIEVE_ALL_POLLS_DATA, GET_ALL_POLLS, GET_CONDUCTED_POLLS, GET_USER_POLL_RESULTS
    }

}
