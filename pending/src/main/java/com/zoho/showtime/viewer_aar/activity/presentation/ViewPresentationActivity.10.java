package com.zoho.showtime.viewer_aar.activity.presentation;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.async.GetPresenterDetails;
import com.zoho.showtime.viewer_aar.async.LoadPollData;
import com.zoho.showtime.viewer_aar.model.poll.ConductedPollsResponse;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.BounceTask;
import java.util.Set;

public class ViewPresentationActivity extends BaseActivity {
    /**
     * DEBUG TAG
     */
    private static final String TAG;

    /**
     * AUTO REFRESH IN-PROGRESS
     */
    private boolean slideLoadingInProgress = false;

    public Set<AsyncTask<?, ?, ?>> asyncTasks;

    private WebView presentationWebView;

    private TextView progressCount;

    private View presentationRefreshView;

    private View presentationViewBottomLayout;

    private LoadPaginationData loadPaginationDataThread;

    private BounceTask pollBounceTask;

    /**
     * Slide id and animation state to restore once the slide show has loaded; a null id means the
     * page's own current slide is used.
     */
    public String goingOnSlideId;

    public int goingOnAnimState;

    private WebInterface webInterface;

    private boolean pollsOnOpen = false;

    public String talkId;

    private View actionPollsLayout;

    /**
     * A boolean variable to check whether the presentation slide show is ready for
     * navigation
     */
    private boolean slideShowReady = false;
    /**
     * Highest progress value shown so far for the current page.
     */
    private int myProgress = 0;
    private boolean slideShowLoaded = false;

    /**
     * Client for a full load: does one-time setup on "#slideshowloaded", then re-reads current
     * slide details on each later finish.
     */
    class CustomWebViewClient extends WebViewClient {

        private boolean isPageFinished = false;

        private CustomWebViewClient() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false keeps every navigation inside this WebView.
            return false;
        }
        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            isPageFinished = false;
            VmLog.w(TAG, "onPageStarted url :" + url);
            presentationRefreshView.setVisibility(View.INVISIBLE);
            // The bottom layout is removed in landscape and shown in portrait.
            presentationViewBottomLayout.setVisibility(
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? View.GONE : View.VISIBLE);
            // The WebView stays hidden and the progress view shown until the slide show reports it
            // has loaded.
            view.setVisibility(View.INVISIBLE);
            setProgressVisibility(View.VISIBLE);
            // A load starting while offline registers a listener so it can react once the network
            // returns.
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VmLog.w(TAG, "onPageFinished url :" + url);
            // Finishing on this access page counts as a 404, so it goes through onReceivedError
            // and triggers a refresh only when the network is up.
            if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
                return;
            }
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                VmLog.i(TAG, "pageNotLoadedListener removed :: onPageFinished");
                removeListener(pageNotLoadedListener);
            }
            // The setup below runs once per page load: isPageFinished stays true until the next
            // onPageStarted, and later finishes only re-read the current slide details.
            if (slideLoadingInProgress && url.contains("#slideshowloaded") && !isPageFinished) {
                loadJsUrl("javascript:window.Android.getOrientation(JSON.stringify(slideShowConfig.get.orientation.call(slideShowConfig)))");
                loadJsUrl("javascript:window.Android.getAllSlideDetails(JSON.stringify(slideShowConfig.get.slideIds.call(slideShowConfig)))");
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                VmLog.v(
                    TAG, "#slideshowloaded goingOnSlideId:" + goingOnSlideId);
                isPageFinished = true;
                GetPresenterDetails getPresenterDetails = new GetPresenterDetails();
                getPresenterDetails.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, talkId);
                JAnalyticsUtility.INSTANCE.trackEvent(
                    JAnalyticsViewerEvent.PRESENTATION_LOADED);
            } else if (isPageFinished) {
                VmLog.v(TAG, "slideLoadingInProgress :" + slideLoadingInProgress
                    + " isPageFinished:" + isPageFinished + " goingOnSlideId:"
                    + goingOnSlideId);
                loadJsCurrentSlideDetails();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :" + failingUrl);
            // Errors while offline do not ask for a refresh, as the network listener handles that
            // case.
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }

    /**
     * Client for the pagination page: signals the pagination thread on ready or loaded and keeps
     * non-showtime links out of the WebView.
     */
    class PaginationWebViewClient extends WebViewClient {

        private String error = "docs.zoho.com/docReqAccess.do?Id=null";

        private PaginationWebViewClient() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Only URLs containing "showtime" load inside the WebView; every other link goes to
            // openLink and the WebView load is cancelled.
            if (url.contains("showtime")) {
                return false; // Allow the WebView to load the URL
            } else {
                openLink(url);
                return true; // Override the default behavior, do not load the URL
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            myProgress = 0;
            // The page-not-loaded listener is registered at every start; CustomWebViewClient
            // removes it on finish only when the network is connected.
            setNetworkListener(pageNotLoadedListener, false);
            VmLog.w(TAG, "onPageStarted url :" + url);
            presentationRefreshView.setVisibility(View.INVISIBLE);
            presentationViewBottomLayout.setVisibility(
                ViewPresentationActivity.this.getResources().getConfiguration().orientation
                            == Configuration.ORIENTATION_LANDSCAPE
                    ? View.GONE : View.VISIBLE);
            setProgressVisibility(View.VISIBLE);
            if (!ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                setNetworkListener(pexNetworkListener);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            VmLog.w(TAG, "onPageFinished loadJsUrl url :" + url);

            // The checks run in this order, so a URL carrying both "#slideshowready" and
            // "#slideshowloaded" only sets slideShowReady.
            if (url.contains("#slideshowready")) {
                slideShowReady = true;
                notifyPaginationThread();
            } else if (url.contains("#slideshowloaded")) {
                slideShowLoaded = true;
                notifyPaginationThread();
                setViewVisibility(presentationWebView, View.VISIBLE);
                setProgressVisibility(View.INVISIBLE);
                showPresentationThumbnails();
                VmLog.e(
                    TAG, "onPageFinished :: slideShowLoaded :: goingOnSlideId = "
                        + goingOnSlideId + ", goingOnAnimState = " + goingOnAnimState);
                // With no known slide the page is asked for its current slide; otherwise the
                // stored slide and animation step are restored and the interface hears of the
                // first successful load.
                if (goingOnSlideId == null) {
                    loadJsUrl(
                        "javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))");
                } else {
                    loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
                    webInterface.onInitialLoadSuccess();
                }
                JAnalyticsUtility.INSTANCE.trackEvent(
                    JAnalyticsViewerEvent.PRESENTATION_LOADED);
            } else if (url.contains("#slideshownavigated")) {
                VmLog.v(TAG,
                    "loadJsUrl :: slideshownavigated");
                loadJsCurrentSlideDetails();
            } else if (url.contains(error)) {
                onReceivedError(view, 404, "Failed", url);
            }
        }

        private void notifyPaginationThread() {
            if (loadPaginationDataThread != null) {
                // notify() needs the monitor of the same object the pagination thread waits on;
                // calling it without the lock throws IllegalMonitorStateException.
                synchronized (loadPaginationDataThread) {
                    loadPaginationDataThread.notify();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            VmLog.w(TAG, "onReceivedError url :" + failingUrl);
            if (ViewMoteUtil.INSTANCE.isNetworkConnected()) {
                requiresRefresh();
            }
        }
    }

    public enum PollManagement {
        RETRIEVE_ALL_POLLS_DATA, GET_ALL_POLLS, GET_CONDUCTED_POLLS, GET_USER_POLL_RESULTS
    }

    public class PollManagementTask extends AsyncTask<String, Void, Void> {

        private PollManagement pollManagement;

        public PollManagementTask(final PollManagement pollManagement) {
            this.pollManagement = pollManagement;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so asyncTasks must be set before the
            // task is executed.
            asyncTasks.add(this);
        }

        @Override
        protected Void doInBackground(final String... params) {
            switch (pollManagement) {
                case RETRIEVE_ALL_POLLS_DATA: {
                    ViewMoteUtil.INSTANCE.setAllPollsResponse(
                        APIUtility.INSTANCE.getPollsData(talkId));
                    ConductedPollsResponse conductedPollResponse =
                        APIUtility.INSTANCE.getConductedPolls(talkId);
                    ViewMoteUtil.INSTANCE.setConductedPollResponse(
                        conductedPollResponse);
                    ViewMoteUtil.INSTANCE.setMyPollResponse(
                        APIUtility.INSTANCE.getUserPollResults(talkId));
                    // The poll icon is shown only when at least one conducted poll has runtime
                    // details; it is posted to the UI thread since this runs in the background.
                    if (conductedPollResponse != null
                            && conductedPollResponse.pollRuntimeDetails != null
                            && conductedPollResponse.pollRuntimeDetails.size() > 0) {
                        runOnUiThread(showPollIconRunnable);
                    }
                }
                    break;
                case GET_ALL_POLLS: {
                    ViewMoteUtil.INSTANCE.setAllPollsResponse(
                        APIUtility.INSTANCE.getPollsData(talkId));
                }
                    break;
                case GET_CONDUCTED_POLLS: {
                    ConductedPollsResponse conductedPollResponse =
                        APIUtility.INSTANCE.getConductedPolls(talkId);
                    if (conductedPollResponse != null
                            && conductedPollResponse.pollRuntimeDetails != null
                            && conductedPollResponse.pollRuntimeDetails.size() > 0) {
                        final boolean reqBeat = ViewMoteUtil.INSTANCE.setConductedPollResponse(
                            conductedPollResponse);
                        // The icon update and bounce wait until LoadPollData has finished loading.
                        LoadPollData.nofityAfterLoad(new Runnable() {

                            @Override
                            public void run() {
                                runOnUiThread(showPollIconRunnable);
                                // A bounce starts only when the polls view is closed, the setter
                                // asked for one, and no running bounce task exists, so bounces
                                // never overlap.
                                if (!pollsOnOpen && reqBeat && (pollBounceTask == null
                                    || pollBounceTask
                                    .isCancelled())) {
                                    pollBounceTask = new BounceTask(
                                        actionPollsLayout, ViewPresentationActivity.this);
                                    pollBounceTask.executeOnExecutor(
                                        AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }
                        });

                    }
                }
                    break;
                case GET_USER_POLL_RESULTS:
                    APIUtility.INSTANCE.getUserPollResults(talkId);
                    break;
                default:
                    // do nothing
            }
            return null;
        }
    }

    public enum UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED
    }

    /**
     * chrome client
     */

    final class CustomWebChromeClient extends WebChromeClient {

        @Override
        public final void onProgressChanged(final WebView view,
            final int newProgress) {
            // Progress only moves forward, so late or repeated lower reports are ignored;
            // myProgress goes back to 0 only when a page starts in PaginationWebViewClient.
            if (newProgress <= 100 && newProgress > myProgress) {
                myProgress = newProgress;
                // A report of 100 is shown as 98, e.g. reports 40, 100 display "40" then "98", so
                // the count never reads 100.
                if (myProgress == 100) {
                    myProgress = 98;
                }
                progressCount.setText(String.valueOf(myProgress));
            }
        }
    }
}
