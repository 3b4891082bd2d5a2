package com.zoho.showtime.viewer_aar.fragment;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.model.AudiencePresenterInfo;
import com.zoho.showtime.viewer_aar.model.ErrorResponse;
import com.zoho.showtime.viewer_aar.model.RunningTalk;
import com.zoho.showtime.viewer_aar.model.broadcast.access.AccessRequest;
import com.zoho.showtime.viewer_aar.model.broadcast.access.SessionAccessRequest;
import com.zoho.showtime.viewer_aar.model.engagement.AudienceQuitResponse;
import com.zoho.showtime.viewer_aar.model.likeinfo.AudienceLikes;
import com.zoho.showtime.viewer_aar.model.pex.JoinCollaborationResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlide;
import com.zoho.showtime.viewer_aar.model.slideinfo.CompletedSlidesResponse;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.opentok.OpenTokStates;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewPresentationFragment extends BaseFragment {
    private static final String TAG = ViewPresentationFragment.class.getSimpleName();
    public Set<AsyncTask<?, ?, ?>> asyncTasks;
    public String goingOnSlideId;
    public int goingOnAnimState;
    public String talkId;

    private long recentServerTime = Long.MIN_VALUE;
    private List<Runnable> lostRunnables = new ArrayList<>();
    
    private boolean loadingLostData = false;
    private boolean slideLoadingInProgress = false;
    private boolean isUserJoined = false;
    private boolean slideShowReady = false;
    
    private boolean presentationLoaded = false;
    /**
     * This is static, so the minimized state is shared by every instance of this fragment.
     */
    protected static boolean isUserMinimized = false;
    
    public boolean isDisEngaged = false;

    private TextView pexStatusText;
    private View presentationRefreshView;
    
    /**
     * Runs on the UI thread through post(). It hides both status texts and restores the action bar
     * menu items.
     */
    private Runnable pexStatusRunnable = new Runnable() {
        @Override
        public void run() {
            pexStatusText.setVisibility(View.INVISIBLE);
            networkStatusLandscapeText.setVisibility(View.INVISIBLE);
            showAllActionBarMenuItems();
        }
    };

    private boolean isUserTimedOut = false;
    private int myProgress = 0;
    
    private FragmentThumbnailArrayAdapter thumbnailAdapter;

    private WebInterface webInterface;
    private WebView presentationWebView;
    private LoadPaginationData loadPaginationDataThread;
    public String presentationResId;
    private boolean slideShowLoaded = false;

    public enum UserEngagement {
        USER_JOINED,
        USER_MINIMIZED,
        USER_RESUMED,
        USER_PROPER_QUIT,
        USER_DISTRACTED,
        USER_SYNCHRONIZED
    }

    /**
     * Runs one engagement action per instance. Results reach the UI through onProgressUpdate and
     * onPostExecute on the main thread.
     */
    public class UserEngagementTask extends AsyncTask<String, Object, Integer> {

        private Integer responseCode = 400;
        private UserEngagement userEngagement;
        private RunningTalk runningTalk;

        public UserEngagementTask(UserEngagement userEngagement) {
            this.userEngagement = userEngagement;
        }

        @Override
        protected void onPreExecute() {
            // The task is registered in asyncTasks before the background work starts.
            asyncTasks.add(this);

            switch (userEngagement) {
                case USER_JOINED:

                    break;
                case USER_MINIMIZED:

                    break;
                case USER_RESUMED:
                    setPexText(R.string.syncing_in_progress);
                    // This stays true until a 200 result arrives in onPostExecute. It is never
                    // cleared on failure.
                    loadingLostData = true;
                    break;
            }
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            if (values != null && values.length > 0) {
                switch (userEngagement) {
                    case USER_JOINED:

                        break;
                    case USER_MINIMIZED:

                        break;
                    case USER_RESUMED:
                        // Only ThumbnailSlide values are added; other progress values are ignored.
                        if (values[0] instanceof ThumbnailSlide) {
                            thumbnailAdapter.add((ThumbnailSlide) values[0]);
                        }
                        break;
                }
            }
        }

        @Override
        protected Integer doInBackground(String... params) {

            switch (userEngagement) {

                case USER_JOINED:
                    // Joined info is sent at most once per fragment, but the flag is set even if
                    // it was already true.
                    if (!isUserJoined) {
                        PEXUtility.getInstance().sendUserJoinedInfo(talkId);
                    }
                    isUserJoined = true;
                    break;
                case USER_MINIMIZED:
                    AudienceQuitResponse response = APIUtility.INSTANCE.userMinimizedShow(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, "forceQuit");
                    if (response != null) {
                        // On a non-200 response the error is handled before the code is returned.
                        if (response.responseCode != 200) {
                            handleEngagementErrorStream(response);
                        }
                        return response.responseCode;
                    }
                    break;
                case USER_RESUMED:
                    JoinCollaborationResponse joinCollaborationResponse = APIUtility.INSTANCE.userResumedShow(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, isDisEngaged);
                    if (joinCollaborationResponse != null) {

                        if (joinCollaborationResponse.responseCode == 200) { // Check for response code...
                            onJoinCollabResponse(joinCollaborationResponse);
                            loadAccessRequestIfRequired();
                        } else {
                            handleEngagementErrorStream(joinCollaborationResponse);
                        }
                        return joinCollaborationResponse.responseCode;
                    }

                    break;
                case USER_PROPER_QUIT:
                    AudienceQuitResponse properQuitResponse = APIUtility.INSTANCE.userProperQuit(ViewMoteUtil.INSTANCE.getAuthToken(), talkId, "properQuit");
                    onProperQuitResponse(properQuitResponse);
                    break;
                case USER_SYNCHRONIZED:
                    // This requires at least two params. With fewer, it throws
                    // ArrayIndexOutOfBoundsException on the background thread.
                    PEXUtility.getInstance().sendUserSynchronizedInfo(params[0], params[1]);
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.AUDIENCE_SYNCED);
                    break;
            }
            // Cases that don't return early report the initial 400. That covers USER_JOINED,
            // USER_PROPER_QUIT, USER_SYNCHRONIZED and a null response, and onPostExecute acts only
            // on 200.
            return responseCode;
        }

        /**
         * Loads the access request from server and processes it.
         */
        private void loadAccessRequestIfRequired() {
            // Runs only for broadcast talks. OpenTok is loaded even when no access-request details
            // come back.
            VmLog.i(TAG, "loadAccessRequestIfRequired :: broadcastTalk = " + broadcastTalk);
            if (broadcastTalk) {
                SessionAccessRequest sessionAccessRequestDetails = APIUtility.INSTANCE.getSessionAccessRequestDetails(talkId);
                if (sessionAccessRequestDetails != null) {
                    AccessRequest recentSessionAccessRequest = sessionAccessRequestDetails.getAccessRequest();
                    VmLog.i(TAG, "JoinCollab recentSessionAccessRequest :: " + recentSessionAccessRequest);
                    OpenTokStates.INSTANCE.setRecentAccessRequest(recentSessionAccessRequest);
                }
                loadOpenTokIfRequired();
            }
        }

        private void waitForFewSecs() {
            try {
                VmLog.e(TAG, "Adding lost :: Waiting for 5 secs");
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * A null error while online closes the screen. A null error while offline does nothing
         * here.
         */
        private void handleEngagementErrorStream(ErrorResponse errorResponse) {
            VmLog.e(TAG, "Error stream :: " + errorResponse);
            if (errorResponse != null) {
                processErrorResponse(errorResponse);
            } else if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                justCloseScreen();
            }
        }

        @Override
        protected void onPostExecute(Integer responseCode) {
            switch (userEngagement) {
                case USER_JOINED:

                    break;
                case USER_MINIMIZED:
                    // The fragment is marked minimized and userEngagementTimer is started only on
                    // a 200 response.
                    if (responseCode != null && responseCode == 200) {
                        isUserMinimized = true;
                        userEngagementTimer.start();
                    }
                    break;
                case USER_RESUMED:
                    if (responseCode != null && responseCode == 200) {
                        // This must run before slideLoadingInProgress is cleared below, because
                        // onPostLoadingLostData reads that flag.
                        onPostJoinCollab();
                        loadingLostData = false;
                        slideLoadingInProgress = false;
                        isUserMinimized = false;
                        userEngagementTimer.cancel();
                        isUserTimedOut = false;
                    }
                    // This is posted whatever the result, so the syncing text is hidden and menu
                    // items come back even after a failed resume.
                    pexStatusText.post(pexStatusRunnable);

                    break;
            }
        }

        private void onJoinCollabResponse(JoinCollaborationResponse joinCollaborationResponse) {
            VmLog.i(TAG, "onJoinCollabResponse");
            if (joinCollaborationResponse != null) {
                AudiencePresenterInfo runningTalkData = joinCollaborationResponse.runningTalkData;
                if (runningTalkData != null && runningTalkData.getRunningTalk() != null) {
                    runningTalk = runningTalkData.getRunningTalk();
                    handlePresentationLostData(joinCollaborationResponse);
                }
            }
        }

        /**
         * Saves likes and completed slides, then publishes each slide as a thumbnail and reloads
         * questions and polls when the response asks for a refresh.
         */
        private void handlePresentationLostData(JoinCollaborationResponse joinCollaborationResponse) {
            VmLog.i(TAG, "handlePresentationLostData");
            AudienceLikes totalAudienceLikes = joinCollaborationResponse.totalAudienceLikes;
            if (totalAudienceLikes != null) {
                ViewmoteDBContract.getInstance().saveAudienceLikes(totalAudienceLikes);
            }

            CompletedSlidesResponse completedSlidesResponse = joinCollaborationResponse.completedSlidesResponse;
            if (completedSlidesResponse != null && completedSlidesResponse.completedSlides != null) {
                List<CompletedSlide> completedSlides = completedSlidesResponse.completedSlides;

                // Rows are stored before the thumbnails are published, so the adapter receives
                // slides that are already in the database.
                ViewmoteDBContract.getInstance().addRowsToSlide(completedSlides, ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);
                for (CompletedSlide completedSlide : completedSlides) {
                    publishProgress(new ThumbnailSlide(completedSlide.slideId, completedSlide.animationIndex));
                }
            }

            if (joinCollaborationResponse.requiresRefresh()) {
                loadAskedAudienceQuestions();

                // Notify other audience if any...
                PEXUtility.getInstance().sendDataRefreshMsgToAll();
            }

            // Questions reload on any refresh, but polls reload only while the talk is not
            // completed.
            if (joinCollaborationResponse.requiresRefresh() && !isTalkCompleted(runningTalk)) {
                fragmentInterface.loadConductedPolls();
            }

        }

        /**
         * Does nothing when no running talk was received or the talk is completed.
         */
        protected void onPostJoinCollab() {

            VmLog.i(TAG, "lost onPostJoinCollab :: " + runningTalk + ", recentTime = " + recentServerTime);
            if (runningTalk != null) {

                if (!isTalkCompleted(runningTalk)) {
                    // Only resourceType 1 goes through the slide-runnable and lost-data path.
                    if (runningTalk.resourceType == 1) {
                        Runnable joinCollabSlideRunnable = getSlideRunnable(runningTalk);
                        if (presentationLoaded) {
                            VmLog.e(TAG, "presentationLoaded already, so first load joinCollabSlideRunnable and then run lostRunnables.");
                            // Once the presentation is loaded, the join-collab slide is put at the
                            // head of lostRunnables so it runs before anything queued while the
                            // user was away. Before that, the running talk is executed directly.
                            lostRunnables.add(0, joinCollabSlideRunnable);
                        } else {
                            executeRunningTalk(runningTalk);
                        }
                        onPostLoadingLostData();

                    } else {
                        executeRunningTalk(runningTalk);
                    }
                }
            }
        }

        /**
         * Finishes the pending first load, reloads the current slide from goingOnSlideId and
         * goingOnAnimState, then refreshes likes, added slides and the thumbnail scroll.
         */
        private void onPostLoadingLostData() {
            VmLog.i(TAG, "onPostLoadingLostData :: slideLoadingInProgress = " + slideLoadingInProgress);
            if (slideLoadingInProgress) { // If the loading is still in progress
                // The first-load steps run only if the initial slide load was still in progress
                // when the resume finished.
                onLoadedFirst();

                showDetailsRunnable.run();
            }

            isUserTimedOut = false;
            ThumbnailSlide thumbnailSlide = new ThumbnailSlide(goingOnSlideId, goingOnAnimState);
            loadNewSlide(thumbnailSlide);
            VmLog.v(TAG, "Recent time in joincollab ::" + recentServerTime);

            thumbnailAdapter.refreshMyLikes();

            processSlidesAddedOnLoadingLostData();

            scrollThumbsToLast(1000);
        }
    }

    class PaginationWebViewClient extends WebViewClient {

        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

        private PaginationWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only URLs containing "showtime" load inside the WebView. Any other URL goes to
            // openLink, and returning true stops the WebView from loading it.
            if (url.contains("showtime")) {
                return false;
            }
            openLink(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Progress restarts at 0 for every page load.
            myProgress = 0;
            setNetworkListener(pageNotLoadedListener, false);
            VmLog.w(TAG, "onPageStarted url :".concat(String.valueOf(url)));
            presentationRefreshView.setVisibility(View.INVISIBLE);
            setProgressVisibility(View.VISIBLE);
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.w(TAG, "onPageFinished loadJsUrl url :".concat(String.valueOf(url)));
            // The page reports its state through hash markers in the URL. The first matching
            // marker wins.
            if (url.contains("#slideshowready")) {
                slideShowReady = true;
                notifyPaginationThread();
            } else if (url.contains("#slideshowloaded")) {
                slideShowLoaded = true;
                notifyPaginationThread();

                setViewVisibility(presentationWebView, View.VISIBLE);
                setProgressVisibility(View.INVISIBLE);

                showPresentationThumbnails();

                VmLog.e(TAG, "onPageFinished :: slideShowLoaded :: goingOnSlideId = " + goingOnSlideId + ", goingOnAnimState = " + goingOnAnimState);
                // With no known slide, the page is asked for its current slide. Otherwise the
                // known slide and animation state are restored.
                if (goingOnSlideId == null) {
                    loadJsUrl("javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))");
                } else {
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                    webInterface.onInitialLoadSuccess();
                }
                JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_LOADED);
            } else if (url.contains("#slideshownavigated")) {
                VmLog.v(TAG, "loadJsUrl :: slideshownavigated");
                loadJsCurrentSlideDetails();
            } else if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
            }
        }

        private void notifyPaginationThread() {
            if (loadPaginationDataThread != null) {
                // notify() must be called while holding the monitor of loadPaginationDataThread,
                // or it throws IllegalMonitorStateException. It wakes one thread waiting on that
                // object, and does nothing if no thread has been created.
                synchronized (loadPaginationDataThread) {
                    loadPaginationDataThread.notify();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :".concat(String.valueOf(failingUrl)));
            // Refresh is requested only when online. Offline failures are left to the network
            // listener set in onPageStarted.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }

    class CustomWebViewClient extends WebViewClient {
        private boolean isPageFinished = false;
        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

        private CustomWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            isPageFinished = false;
            VmLog.w(TAG, "onPageStarted url :".concat(String.valueOf(url)));
            presentationRefreshView.setVisibility(View.INVISIBLE);
            // The WebView is hidden for the whole load.
            view.setVisibility(View.INVISIBLE);
            setProgressVisibility(View.VISIBLE);
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation stays inside the WebView, unlike PaginationWebViewClient.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.w(TAG, "onPageFinished url :".concat(String.valueOf(url)));
            if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
            } else {
                // pageNotLoadedListener is removed only when the device is online.
                if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                    VmLog.i(TAG, "pageNotLoadedListener removed :: onPageFinished");
                    removeListener(pageNotLoadedListener);
                }
                // isPageFinished is reset in onPageStarted, so the orientation, slide-id and
                // presenter-details requests run only for the first #slideshowloaded of each page
                // load. Later finishes only refresh the current slide details.
                if (slideLoadingInProgress && url.contains("#slideshowloaded") && !isPageFinished) {
                    loadJsUrl("javascript:window.Android.getOrientation(JSON.stringify(slideShowConfig.get.orientation.call(slideShowConfig)))");
                    loadJsUrl("javascript:window.Android.getAllSlideDetails(JSON.stringify(slideShowConfig.get.slideIds.call(slideShowConfig)))");
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);

                    VmLog.v(TAG, "#slideshowloaded goingOnSlideId:" + goingOnSlideId);
                    isPageFinished = true;
                    // Running this on THREAD_POOL_EXECUTOR keeps it from queuing behind other
                    // AsyncTasks on the default serial executor.
                    new GetPresenterDetails().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, talkId);

                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.PRESENTATION_LOADED);
                } else {
                    if (isPageFinished) {
                        VmLog.v(TAG, "slideLoadingInProgress :" + slideLoadingInProgress + " isPageFinished:" + isPageFinished + " goingOnSlideId:" + goingOnSlideId);
                        loadJsCurrentSlideDetails();
                    }
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :".concat(String.valueOf(failingUrl)));
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }
}
