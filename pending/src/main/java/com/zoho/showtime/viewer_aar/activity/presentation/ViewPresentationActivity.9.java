package com.zoho.showtime.viewer_aar.activity.presentation;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.poll.PollDialogActivity;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorMessage;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceQuitResponse;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.pex.JoinCollaborationResponse;
import com.zoho.showtime.viewer_aar.model.poll.PollRuntimeDetail;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlide;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlidesResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContractAsync;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import com.zoho.showtime.viewer_aar.view.dialog.QuestionDialog;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewPresentationActivity extends BaseActivity {

    /** Log tag. */
    private static final String TAG = ViewPresentationActivity.class.getSimpleName();
    /**
     * Set once the minimize call succeeds, cleared again after a successful resume.
     */
    protected static boolean isUserMinimized;
    /**
     * Recent server time, logged while handling the join collab response.
     */
    private long recentServerTime = Long.MIN_VALUE;
    /**
     * Runnables queued while lost data is loaded.
     */
    private List<Runnable> lostRunnables = new ArrayList<>();
    /**
     * Set while the lost data is synced after the user resumes.
     */
    private boolean loadingLostData = false;
    /**
     * Tells whether a slide is still being loaded when the lost data arrives.
     */
    private boolean slideLoadingInProgress = false;
    /**
     * Tells whether join call is done or not.
     */
    private boolean isUserJoined = false;
    /**
     * Tells whether the presentation has already been loaded.
     */
    private boolean presentationLoaded = false;
    /**
     * Tells whether is user disengaged or not. User disengaged can be
     * "user minimized/any other timeouts"
     */
    public boolean isDisEngaged = false;
    private TextView pexStatusText;
    private TextView unseenQuestionsCountText;
    private TextView unAnsweredPollCountText;
    private ImageView actionPollsBtn;
    private View actionPollsLayout;
    /**
     * Hides both status texts and brings the action bar menu items back. It is posted after every
     * resume attempt.
     */
    private Runnable pexStatusRunnable = new Runnable() {

        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);

            showAllActionBarMenuItems();
        }
    };
    private Runnable pollDialogRunnable;

    /**
     * At most one live bounce task is kept. It is replaced only after it is cancelled.
     */
    private BounceTask pollBounceTask;
    protected QuestionDialog questionDialog;

    /**
     * When set, a poll change stops the bouncing instead of starting it.
     */
    private boolean pollsOnOpen = false;
    private HorizontalThumbnailArrayAdapter thumbnailAdapter;
    /**
     * Slide currently shown. Its slide id is passed to PollDialog to load the poll for that slide.
     */
    private ThumbnailSlide currentThumbnailSlide;
    public String presentationResId;
    public String talkId;
    public String goingOnSlideId;
    public int goingOnAnimState;
    /**
     * Holds the engagement tasks started by this activity. Each task adds itself in onPreExecute.
     */
    public Set<AsyncTask<?, ?, ?>> asyncTasks;
    private boolean isFullScreenDetailsShown = false;

    @Override
    public void processPrivateAnswer(PresenterAnswer answer) {
        // Only private answers raise the unseen-questions badge and start the bounce.
        if (answer.state == AnswerType.PRIVATE.ordinal()) {
            setViewVisibility(unseenQuestionsCountText, View.VISIBLE);
            startQuestionBouncing();
        }
    }

    @Override
    public void onNewAudienceQuestion(AudienceQuestion audienceQuestion, boolean isMYQuestion) {
        // The dialog is notified on the calling thread, while the slide question status is updated
        // on the UI thread.
        questionDialog.onNewAudienceQuestion(audienceQuestion, isMYQuestion);
        VmLog.v(TAG, "onNewAudienceQuestion :: Projected " + getClass().getSimpleName());
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                updateCurrentSlideQuesStatus();
            }
        });
    }

    @Override
    public void onQuestionStatusChanged(final AudienceQuestionResponse quesResponse) {
    }

    public void onPresenterAnswerReceived(PresenterAnswer presenterAnswer) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                updateCurrentSlideQuesStatus();
            }
        });
    }

    private void setCurrentThumbnailSlideId(ThumbnailSlide thumbnailSlide) {
        // A null slide or one without an id is ignored, so the previous current slide stays in
        // place.
        if (thumbnailSlide == null || thumbnailSlide.getSlideId() == null) {
            return;
        }
        currentThumbnailSlide = thumbnailSlide;
    }

    private String getCurrentThumbnailSlideId() {
        if (currentThumbnailSlide != null) {
            return currentThumbnailSlide.getSlideId();
        }
        return "";
    }

    /**
     * Removes the registered talk when the proper quit call fails with error code ST_103.
     *
     * @param quitResponse - AudienceQuitResponse object received from the server.
     */
    private void onProperQuitResponse(AudienceQuitResponse quitResponse) {
        try {
            if (quitResponse != null && quitResponse.responseCode != HttpURLConnection.HTTP_OK) {
                ErrorMessage error = quitResponse.error;
                // Only error code ST_103 removes the registered talk. Any exception here,
                // including a null error code or talk, is printed and swallowed so the quit task
                // still finishes.
                if (error != null && error.code.equals("ST_103")) {
                    ViewmoteDBContractAsync.deleteRegisteredTalk(TalkDetails.INSTANCE.talk.sessionId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the audience engagement state (join, minimize, resume, quit, sync) to the server
     * and loads the data lost while the user was away.
     *
     * @see RunningTalk
     * @see JoinCollaborationResponse
     */
    public class UserEngagementTask extends AsyncTask<String, Object, Integer> {

        private UserEngagement userEngagement;
        private RunningTalk runningTalk;
        /**
         * Usually response code expected to available 200 (succeeded)
         */
        private Integer responseCode = HttpURLConnection.HTTP_BAD_REQUEST;

        public UserEngagementTask(UserEngagement userEngagement) {
            this.userEngagement = userEngagement;
        }

        @Override
        protected void onPreExecute() {
            // Each task adds itself to asyncTasks on the UI thread, so that set must exist before
            // any task is executed.
            asyncTasks.add(this);
            switch (userEngagement) {

            case USER_JOINED:

                break;

            case USER_MINIMIZED:

                break;

            case USER_RESUMED:
                setPexText(R.string.syncing_in_progress);
                // Set on the UI thread before doInBackground starts, and cleared only after a
                // successful resume.
                loadingLostData = true;
                break;
            }
        }

        @Override
        protected void onProgressUpdate(Object... object) {
            // Empty progress updates are ignored. Only ThumbnailSlide values published during a
            // resume are handled.
            if (object == null || object.length <= 0) {
                return;
            }
            switch (userEngagement) {
            case USER_JOINED:

                break;

            case USER_MINIMIZED:

                break;

            case USER_RESUMED:
                if (object[0] instanceof ThumbnailSlide) {
                    ThumbnailSlide thumbnailSlide = (ThumbnailSlide) object[0];
                    thumbnailAdapter.add(thumbnailSlide);
                }
                break;
            }
        }

        @Override
        protected Integer doInBackground(String... args) {
            switch (userEngagement) {
            case USER_JOINED:
                // Only the first USER_JOINED run sends the joined info. isUserJoined is set
                // afterwards either way, so later runs send nothing.
                if (!isUserJoined) {
                    PEXUtility.getInstance().sendUserJoinedInfo(talkId);
                }
                isUserJoined = true;
                break;
            case USER_MINIMIZED:
                AudienceQuitResponse minimizedResp = APIUtility.INSTANCE.userMinimizedShow(
                        ViewMoteUtil.INSTANCE.getAuthToken(),
                        talkId,
                        "forceQuit");

                if (minimizedResp != null) {
                    if (minimizedResp.responseCode != HttpURLConnection.HTTP_OK) {
                        handleEngagementErrorStream(minimizedResp);
                    }
                    return minimizedResp.responseCode;
                }
                break;

            case USER_RESUMED:
                JoinCollaborationResponse jcolResponse = APIUtility.INSTANCE.userResumedShow(
                        ViewMoteUtil.INSTANCE.getAuthToken(),
                        talkId,
                        isDisEngaged);

                if (jcolResponse != null) {
                    if (jcolResponse.responseCode == HttpURLConnection.HTTP_OK) {
                        onJoinCollabResponse(jcolResponse);

                        // Runs after the running talk data has been handled, so the access request
                        // and OpenTok load follow the join collab response.
                        loadAccessRequestIfRequired();
                    } else {
                        handleEngagementErrorStream(jcolResponse);
                    }

                    return jcolResponse.responseCode;
                }
                break;
            case USER_PROPER_QUIT:
                AudienceQuitResponse properQuitResp = APIUtility.INSTANCE.userProperQuit(
                        ViewMoteUtil.INSTANCE.getAuthToken(),
                        talkId,
                        "properQuit");

                onProperQuitResponse(properQuitResp);
                break;
            case USER_DISTRACTED:

                break;

            case USER_SYNCHRONIZED:
                // USER_SYNCHRONIZED needs at least two string arguments. With fewer, the array
                // access throws.
                PEXUtility.getInstance().sendUserSynchronizedInfo(args[0], args[1]);
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_SYNCED);
            }
            // Falls back to HTTP_BAD_REQUEST (400) when the server gave no response or the case
            // makes no request. onPostExecute then treats the run as failed, so isUserMinimized
            // and the loading flags are left as they were.
            return responseCode;
        }

        /**
         * Loads Presenter's OpenTok session data's {@link AccessRequest},
         * when broadcasting session.
         */
        private void loadAccessRequestIfRequired() {

            VmLog.i(TAG, "loadAccessRequestIfRequired :: broadcastTalk = "
                    + broadcastTalk);
            if (broadcastTalk) {

                SessionAccessRequest resp = APIUtility.INSTANCE.getSessionAccessRequestDetails(
                        talkId);
                if (resp != null) {
                    AccessRequest recentSessionAccessRequest = resp.getAccessRequest();
                    VmLog.i(TAG,
                            "JoinCollab recentSessionAccessRequest :: "
                                    + recentSessionAccessRequest);
                    OpenTokStates.INSTANCE
                            .setRecentAccessRequest(recentSessionAccessRequest);
                }

                // Loads OpenTok after the join collab response.
                loadOpenTokIfRequired();
            }
        }

        private void waitForFewSecs() {
            try {
                VmLog.e(TAG, "Adding lost :: Waiting for 5 secs");
                // Blocks the calling thread for 5 × 1000 = 5000 ms. An interruption is printed and
                // ends the wait early.
                Thread.sleep(5 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        private void handleEngagementErrorStream(final ErrorResponse errorStream) {

            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    VmLog.e(TAG, "Error stream :: " + errorStream);
                    if (errorStream != null) {
                        processErrorResponse(errorStream);
                    } else {
                        // A null error stream closes the screen only while the network is
                        // connected. When offline, the screen stays open.
                        if (ViewMoteUtil.INSTANCE.isNetworkConnected())
                            justCloseScreen();
                    }
                }
            });
        }

        @Override
        protected void onPostExecute(Integer response) {
            switch (userEngagement) {

            case USER_JOINED:

                break;

            case USER_MINIMIZED:

                // The null check comes first because comparing the Integer with an int unboxes it.
                if (response != null && response == HttpURLConnection.HTTP_OK) {
                    isUserMinimized = true;
                }

                break;

            case USER_RESUMED:

                if (response != null && response == HttpURLConnection.HTTP_OK) {

                    onPostJoinCollab();
                    loadingLostData = false;
                    slideLoadingInProgress = false;
                    isUserMinimized = false;
                    // A successful resume clears the timeout flag along with the minimized and
                    // loading flags.
                    isUserTimedOut = false;
                }
                // Update network status, in both the cases (success/error)
                pexStatusText.post(pexStatusRunnable);

                break;
            }
        }

        /**
         * A call back method, which will be called as soon as JoinCollabResponse is fetched from
         * server.
         *
         * @param jcolResponse - JoinCollaborationResponse object received from the server.
         */
        private void onJoinCollabResponse(JoinCollaborationResponse jcolResponse) {
            VmLog.i(TAG, "onJoinCollabResponse");
            if (jcolResponse != null) {
                AudiencePresenterInfo runningTalkData = jcolResponse.runningTalkData;
                if (runningTalkData != null && runningTalkData.getRunningTalk() != null) {
                    runningTalk = runningTalkData.getRunningTalk();
                    // Updating views for lost information
                    handlePresentationLostData(jcolResponse);
                }
            }
        }

        /**
         * Updating slide state and reaction count for the slides missed while join collaboration.
         *
         * @param jcolResponse - JoinCollaborationResponse object received from the server.
         */
        private void handlePresentationLostData(JoinCollaborationResponse jcolResponse) {
            VmLog.i(TAG, "handlePresentationLostData");
            AudienceLikes totalAudienceLikes = jcolResponse.totalAudienceLikes;
            if (totalAudienceLikes != null) {
                ViewmoteDBContract.getInstance().saveAudienceLikes(totalAudienceLikes);
            }

            CompletedSlidesResponse completedSlidesResponse = jcolResponse.completedSlidesResponse;
            if (completedSlidesResponse != null
                    && completedSlidesResponse.completedSlides != null) {
                List<CompletedSlide> completedSlides = completedSlidesResponse.completedSlides;
                ViewmoteDBContract.getInstance().addRowsToSlide(completedSlides,
                        ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);
                for (CompletedSlide completedSlide : completedSlides) {
                    // Each completed slide is handed to onProgressUpdate, which adds it to the
                    // thumbnail adapter on the UI thread. Adapter changes must not happen on this
                    // background thread.
                    publishProgress(
                            new ThumbnailSlide(completedSlide.slideId, completedSlide.animationIndex));
                }
            }
            if (jcolResponse.requiresRefresh()) {
                loadAskedAudienceQuestions();

                // Refresh data msg for any clients
                PEXUtility.getInstance().sendDataRefreshMsgToAll();
            }
            // Conducted polls are refetched only when a refresh is required and the running talk
            // is still going. The asked questions and the refresh message above do not depend on
            // the talk state.
            if (jcolResponse.requiresRefresh() && !isTalkCompleted(runningTalk)) {
                new PollManagementTask(PollManagement.GET_CONDUCTED_POLLS)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        /**
         * This will be called after running all lost server methods.
         */
        protected void onPostJoinCollab() {

            VmLog.i(TAG, "lost onPostJoinCollab :: "
                    + runningTalk + ", recentTime = " + recentServerTime);
            // runningTalk is set only when the resume response carried running talk data. Without
            // it nothing is loaded, but the caller still clears the loading flags.
            if (runningTalk == null) {
                return;
            }
            // If talk has stopped/completed at all (after initial join).
            if (isTalkCompleted(runningTalk)) {
                return;
            }

            // Resource type 1: the slide runnable goes ahead of the lost runnables
            // when the presentation is already loaded.
            if (runningTalk.resourceType == 1) {
                Runnable joinCollabSlideRunnable = getSlideRunnable(runningTalk);
                if (presentationLoaded) {
                    VmLog.e(TAG,
                            "presentationLoaded already, so first load joinCollabSlideRunnable and then run lostRunnables.");
                    // Inserting at index 0 makes the join-collab slide load before any runnables
                    // queued while the lost data was synced, so queued updates apply on top of the
                    // current slide rather than being overwritten by it.
                    lostRunnables.add(0, joinCollabSlideRunnable);
                } else {
                    executeRunningTalk(runningTalk);
                }
                onPostLoadingLostData();
            } else {
                executeRunningTalk(runningTalk);
            }
        }

        /**
         * This call back method will be called after all the lost data for current active talk
         * were retrieved from the server.
         */
        private void onPostLoadingLostData() {

            VmLog.i(TAG, "onPostLoadingLostData :: slideLoadingInProgress = "
                    + slideLoadingInProgress);
            // If a slide was still loading when the lost data came in, the first-load steps and
            // the details view are completed here before the current slide is shown.
            if (slideLoadingInProgress) {
                onLoadedFirst();
                showDetailsRunnable.run();
            }
            isUserTimedOut = false;
            // Rebuilds the slide from goingOnSlideId and goingOnAnimState, so those fields must
            // already hold the slide the presenter is on.
            ThumbnailSlide lastThumbnailSlide = new ThumbnailSlide(goingOnSlideId, goingOnAnimState);
            loadNewSlide(lastThumbnailSlide);

            VmLog.v(TAG, "Recent time in joincollab ::" + recentServerTime);
            thumbnailAdapter.refreshMyLikes();
            updateCurrentSlideQuesStatus();
            processSlidesAddedOnLoadingLostData();
            // Scrolls the thumbnail strip to the last slide once the lost slides have been added.
            scrollThumbsToLast(1000);
        }

    }

    public enum UserEngagement {
        USER_JOINED,
        USER_MINIMIZED,
        USER_RESUMED,
        USER_PROPER_QUIT,
        USER_DISTRACTED,
        USER_SYNCHRONIZED
    }

    /**
     * Shows the poll dialog for the given poll when run.
     */
    class ShowPollRunnable implements Runnable {

        PollRuntimeDetail pollRuntimeDetail;

        ShowPollRunnable(PollRuntimeDetail pollRuntimeDetail) {
            this.pollRuntimeDetail = pollRuntimeDetail;
        }

        @Override
        public void run() {
            showPollDialog(pollRuntimeDetail);
        }
    }

    /**
     * Update to the user about changes in poll conductions.
     *
     * @param pollRuntimeDetail - Poll object instance to update on dialog.
     */
    private void onPollActionChange(PollRuntimeDetail pollRuntimeDetail) {

        // When hidden or stopped, no dialog is opened. Only the poll icon is shown and it bounces,
        // and a new bounce task starts only when none exists or the last one was cancelled, so
        // bounces never stack. While paused the change is dropped.
        if (!ViewMoteApplication.isActivityVisible() || isStopped) {
            runOnUiThread(showPollIconRunnable);
            if (pollsOnOpen) {
                stopBouncing();
            } else if (pollBounceTask == null || pollBounceTask.isCancelled()) {
                pollBounceTask = new BounceTask(actionPollsLayout, this);
                pollBounceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            return;
        } else if (isPaused) {
            return;
        } else {
            runOnUiThread(new ShowPollRunnable(pollRuntimeDetail));
        }
    }

    private void showPollDialog(PollRuntimeDetail pollRuntimeDetail) {
        if (pollRuntimeDetail == null) {
            return;
        }
        pollDialogRunnable = new Runnable() {

            @Override
            public void run() {
                // Starting the poll dialog is skipped once the activity has stopped.
                if (isStopped) {
                    return;
                }

                actionPollsBtn.setImageResource(R.drawable.ic_poll_selected);
                actionPollsBtn.setVisibility(View.VISIBLE);
                unAnsweredPollCountText.setVisibility(View.INVISIBLE);
                // The poll button is fully opaque when any poll has been conducted and 0.3 alpha
                // otherwise.
                actionPollsLayout.setAlpha(ViewMoteUtil.INSTANCE.getConductedPollResponse()
                        .pollRuntimeDetails.size() > 0 ? 1 : 0.3f);

                Intent intent = new Intent(ViewPresentationActivity.this, PollDialogActivity.class);
                // Passes an empty string when no slide has been shown yet.
                intent.putExtra("current_slide_id_intent", getCurrentThumbnailSlideId());
                intent.putExtra("talk_id_intent", talkId);
                intent.putExtra("poll_id_intent", pollRuntimeDetail.pollId);
                ThemeUtils.startActivity(ViewPresentationActivity.this, intent);
            }
        };
        // The runnable runs synchronously and is then cleared, so pollDialogRunnable is non-null
        // only during this call.
        pollDialogRunnable.run();
        pollDialogRunnable = null;
    }

    /**
     * Cleared after a successful resume and again when the lost data has finished loading.
     */
    private boolean isUserTimedOut = false;

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        // Bringing details back to screen on user interaction in landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && isFullScreenDetailsShown) {
            showPresentationDetailsInFullView(true);
        }
    }

    private void addPresentationWebViewZoom() {
    }

    public enum PollManagement {
        RETRIEVE_ALL_POLLS_DATA,
        GET_ALL_POLLS,
        GET_CONDUCTED_POLLS,
        GET_USER_POLL_RESULTS
    }

}
