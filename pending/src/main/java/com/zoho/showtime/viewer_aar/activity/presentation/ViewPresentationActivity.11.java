package com.zoho.showtime.viewer_aar.activity.presentation;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageButton;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.adapter.HorizontalThumbnailArrayAdapter;
import com.zoho.showtime.viewer_aar.model.Orientation;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideDetails;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideKey;
import com.zoho.showtime.viewer_aar.model.slideinfo.SlideList;
import com.zoho.showtime.viewer_aar.model.slideinfo.ThumbnailSlide;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.view.custom.ThumbnailListView;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ViewPresentationActivity extends BaseActivity {
    private static final String TAG = ViewPresentationActivity.class.getSimpleName();

    private WebView presentationWebView;
    private View presentationDetailsLayout, presentationDetailsFullScreenLayout, presentationViewBottomLayout;
    private ImageButton likeSlideBtn;
    private boolean slideLoadingInProgress = false, slideShowReady = false;
    public boolean isDisEngaged = false;
    public String talkId, presentationResId;
    private ThumbnailListView thumbnailList;
    public List<SlideKey> slidesList = new ArrayList<>();
    private SlideDetails currentSlideDetails = new SlideDetails();
    private List<ThumbnailSlide> thumbsAddedOnLoad = new ArrayList<>();
    /**
     * true from the start of the data fetch until onPostExecute finishes.
     */
    private Boolean loadingFullData = false;

    private String talkTopic;
    public Set<AsyncTask<?, ?, ?>> asyncTasks;
    private Runnable pollDialogRunnable;
    private HorizontalThumbnailArrayAdapter thumbnailAdapter;
    private PresentationZoom presentationZoom = PresentationZoom.DEFAULT;
    public String prevSlideId, goingOnSlideId;
    public int prevAnimState, goingOnAnimState;
    private boolean isFullScreenDetailsShown = false;
    private boolean slideShowLoaded = false;

    /**
     * Background flow: fetch the first data, wait for the page to be ready, push the config, wait
     * for the show to load, fetch the full data if needed, then apply it on the UI thread. Setting
     * stop abandons the flow at the next check.
     */
    class PaginationThread extends Thread {
        boolean stop = false;

        private PaginationThread() {
        }

        @Override
        public void run() {
            try {
                loadPagination();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        private void loadPagination() throws InterruptedException {
            loadingFullData = true;
            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);
            // This loop exits only when the page reports ready or stop is set. No data is pushed
            // to the page before then.
            while (!slideShowReady && !stop) {
            }
            if (stop)
                return;

            // The config is pushed to the page only while a slide load is pending.
            if (slideLoadingInProgress) {
                ViewPresentationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onProgressUpdate();
                    }
                });
            }
            if (stop)
                return;
            while (!slideShowLoaded && !stop) {
            }
            if (stop)
                return;
            // Full data is fetched only when minimal data was loaded and no full object is cached
            // yet. The talk id is saved only after that fetch.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);
            }
            if (stop)
                return;
            ViewPresentationActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // stop is checked again on the UI thread because it may have been set after
                    // this runnable was posted.
                    if (stop)
                        return;
                    PaginationThread.this.onPostExecute(null);
                }
            });
        }

        protected void onProgressUpdate(Void... values) {
            if (ViewMoteUtil.showInfoObj != null) {
                // showInfoObj is spliced in as a JavaScript literal and goingOnSlideId is quoted.
                // A null id becomes the string 'null'.
                String jsUrl = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                // evaluateJavascript needs API 19; older versions load the script as a URL.
                if (Build.VERSION.SDK_INT >= 19) {
                    presentationWebView.evaluateJavascript(jsUrl, null);
                } else {
                    loadJsUrl(jsUrl);
                }
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }
        }

        protected void onPostExecute(Void ignored) {
            // The minimalist flag is cleared here, so the full data is applied at most once.
            // loadingFullData ends false on both paths.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj != null) {
                loadJsUrl("javascript:setPresentationData(" + ViewMoteUtil.showFullInfoObj + ");");
                VmLog.i(TAG, "javascript:setPresentationData called");
                ViewMoteUtil.INSTANCE.setMinimalistData(false);
                loadingFullData = false;
                loadPostSetPresentationData();
            }
            loadingFullData = false;
        }

        /**
         * Once the full data is in, a disengaged viewer goes to the thumbnail they clicked, or
         * stays put if none was clicked. Otherwise the viewer follows the live slide and animation
         * step.
         */
        private void loadPostSetPresentationData() {
            if (isDisEngaged) {
                ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
                if (clickedPosition != null) {
                    loadSlideWithFullAnimation(clickedPosition.getSlideId());
                }
            } else {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }


    private ThumbnailSlide currentThumbnailSlide;


    class PresentationViewListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_MIN_DISTANCE = 100;
        private static final int SWIPE_THRESHOLD_VELOCITY = 100;
        private static final int SWIPE_MAX_OFF_PATH = 250;

        private PresentationViewListener() {
        }

        @Override
        public void onLongPress(MotionEvent e) {
            VmLog.i(TAG, "PresentationViewListener onLongPress");
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings are ignored while zoomed in, and so is any gesture whose vertical drift
            // exceeds 250 px. For example, a 120 px horizontal move with 300 px of vertical drift
            // changes nothing.
            if (presentationZoom == PresentationZoom.ZOOMED_IN || Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;
            // A right-to-left swipe passes true and a left-to-right swipe passes false. Both need
            // more than 100 px of travel and more than 100 px/s of horizontal speed. The method
            // always returns false, so the fling is never consumed.
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                loadAvailableSlideOnSwipe(true);
            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                loadAvailableSlideOnSwipe(false);
            }
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            // Taps toggle the full-screen details only in landscape, for a presentation talk, and
            // when no slide load is pending. A tap outside the shown panel hides it; any other tap
            // shows it.
            if (!slideLoadingInProgress && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && isCurrentRunningTalkPresentationType()) {
                if (isFullScreenDetailsShown && !ThumbnailListView.isMotionEventInsideView(e, presentationDetailsFullScreenLayout)) {
                    showPresentationDetailsInFullView(false);
                } else {
                    showPresentationDetailsInFullView(true);
                }
                return true;
            }

            return false;
        }


        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            // Before Lollipop the double tap is not handled and is left unconsumed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return false;
            }
            switch (presentationZoom) {
                // The first double tap from DEFAULT shows the zoom hint and then zooms in. After
                // that, double taps toggle between in and out.
                case DEFAULT:
                    VmToast.defaultToast(getApplicationContext(), R.string.presentation_zoom, 0).show();
                    // fall through to zoom in
                case ZOOMED_OUT:
                    zoomInPresentation();
                    break;
                case ZOOMED_IN:
                    zoomOutPresentation();
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    enum PresentationZoom {
        ZOOMED_IN,
        ZOOMED_OUT,
        DEFAULT
    }

    /**
     * toPosition defaults to 0 unless set before the runnable is posted.
     */
    class DelayedRunnable implements Runnable {
        private int toPosition;

        private DelayedRunnable() {
        }

        @Override
        public void run() {
            thumbnailAdapter.setFastScroll(true);
            thumbnailList.bringToMiddle(toPosition);
        }

        public void setToPosition(int toPosition) {
            this.toPosition = toPosition;
        }
    }

    class WebInterface {
        public WebInterface(Context context) {
        }

        @JavascriptInterface
        public void getOrientation(String jsonOrientation) {
            VmLog.i(TAG, "loadJsUrl :: getOrientation");
            Orientation orientation = APIUtility.parseResponseUsingGson(jsonOrientation, Orientation.class);
            // A 4:3 screen type runs the padding runnable, and 16:9 returns before it. Any other
            // value leaves the adapter flag unchanged but still runs the padding runnable.
            if (orientation.screenType.equals("FOUR_BY_THREE")) {
                thumbnailAdapter.setResFourByThree(true);
            } else if (orientation.screenType.equals("SIXTEEN_BY_NINE")) {
                thumbnailAdapter.setResFourByThree(false);
                return;
            }

            runOnUiThread(fourByThreeFullScnPaddingRunnable);
        }

        @JavascriptInterface
        public void getSlideContent(String jsonSlideContent) {
            VmLog.i(TAG, "loadJsUrl :: getSlideContent :: " + jsonSlideContent);
        }

        @JavascriptInterface
        public void getAllSlideDetails(String jsonAllSlides) {
            VmLog.i(TAG, "loadJsUrl :: getAllSlideDetails");
            // The slide list is parsed only once. The raw array is wrapped as {"slides": ...} to
            // match SlideList, and later calls skip the parse.
            if (slidesList.size() == 0) {
                SlideList slidesLocal = APIUtility.parseResponseUsingGson("{ \"slides\" :" + jsonAllSlides + "}", SlideList.class);
                slidesList = slidesLocal.slidesList;
                VmLog.v(TAG, "slidesList : " + slidesList);
                if (ViewMoteUtil.slidesListIndexSearch(slidesList, goingOnSlideId) == 0) {
                    presentationWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadJsUrl("javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))");
                        }
                    });
                }
            }

            // A slide load may have been waiting for the slide list, so join again to continue it.
            if (slideLoadingInProgress) {
                joinCollaboration(0);
            }
        }

        public void onInitialLoadSuccess() {
            loadJsCurrentSlideDetails();
            if (slideLoadingInProgress) {
                joinCollaboration(0);

            }
        }

        @JavascriptInterface
        public void getCurrentSlideDetails(String currentSlideData) {
            VmLog.i(TAG, "loadJsUrl :: getCurrentSlideDetails = " + currentSlideData);
            processCurrentSlideDetails(APIUtility.INSTANCE.getSlideDetailsForJson(currentSlideData));
        }

        public void processCurrentSlideDetails(SlideDetails slideDetails) {
            VmLog.i(TAG, "loadJsUrl :: processCurrentSlideDetails = " + slideDetails);
            if (slideDetails == null)
                return;

            final String slideId = slideDetails.getSlideId();
            final int animState = slideDetails.getAnimIndex();

            if (slideId == null) {
                return;
            }

            // While a slide load is pending, details for any slide other than the target are
            // dropped.
            if (slideLoadingInProgress && goingOnSlideId != null && !goingOnSlideId.equals(slideId)) {
                return;
            } else {
                VmLog.i(TAG, "Going on slide id :: " + goingOnSlideId + " myId :: " + slideId + " myNo :: " + slideDetails.getSlideNo());
                // An id missing from a non-empty slide list is taken as a message from another
                // talk; it is tracked, logged and ignored. With an empty list every id is
                // accepted.
                if (isDifferentTalkMsg(slideId))
                    return;

                prevSlideId = slideId;
                prevAnimState = animState;
                ViewmoteDBContract.getInstance().addRowToSlide(slideId, slideDetails.getSlideNo(),
                        ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);

                presentationWebView.post(new Runnable() {
                    public void run() {
                        // A portrait lock is released once a slide is shown.
                        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        }
                        setViewVisibility(presentationWebView, View.VISIBLE);
                        presentationDetailsLayout.setVisibility(View.VISIBLE);
                        setProgressVisibility(View.INVISIBLE);
                        likeSlideBtn.setVisibility(View.VISIBLE);
                        presentationViewBottomLayout.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);

                        setCurrentThumbnailSlideId(new ThumbnailSlide(slideId, animState, slideDetails.getSlideNo()));
                        // During a load, thumbnails are queued in thumbsAddedOnLoad instead of
                        // going straight to the adapter.
                        if (slideLoadingInProgress) {
                            thumbsAddedOnLoad.add(currentThumbnailSlide);
                        } else {
                            addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
                            updateSlidePosition(currentThumbnailSlide);
                            updateBottomLayout();
                        }
                        // A pending poll dialog is shown only while the activity is not paused.
                        if (!isPaused && pollDialogRunnable != null) {
                            pollDialogRunnable.run();
                        }
                    }
                });

                callUserJoinedForMe();
            }
        }

        private boolean isDifferentTalkMsg(String slideId) {
            if (slidesList != null && slidesList.size() > 0) {
                int slideNoIndex = ViewMoteUtil.slidesListIndexSearch(slidesList, slideId);
                if (slideNoIndex < 0) {
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.DIFFERENT_TALK_MSG_RECEIVED,
                            "slideId", slideId,
                            "stackTrace", ViewMoteUtil.INSTANCE.getStackTrace());
                    String message = "slideNoIndex = " + slideNoIndex + " \ngetCurrentSlideDetails :: " + slideId + " \nDifferent Talk";
                    VmLog.e(TAG, message);
                    VmLog.toast(message);
                    return true;
                }
            }
            return false;
        }
    }

    class LoadPaginationData extends AsyncTask<Void, Void, Void> {

        private Runnable lazyLoadingFailedRunnable = new Runnable() {

            @Override
            public void run() {
                // This runs only if the show never loaded. It drops the cached data and disables
                // lazy loading through the intent extra before recreating, so the rebuilt activity
                // loads without lazy loading.
                if (!slideShowLoaded) {
                    ViewMoteUtil.showInfoObj = null;
                    ViewMoteUtil.showFullInfoObj = null;
                    ViewMoteUtil.INSTANCE.setMinimalistData(false);
                    VmLog.i(TAG, "60 secs wait for initSlideShowConfig failed.. So reloading without lazy loading!!");
                    getIntent().putExtra("use_lazy_loading_intent", false);
                    recreate();
                }
            }
        };

        private LoadPaginationData() {
        }

        @Override
        protected void onPreExecute() {
            // asyncTasks must be set before this task is executed.
            asyncTasks.add(this);
        }

        @Override
        protected Void doInBackground(Void... voids) {

            loadingFullData = true;
            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);
            // Only full data is written to the database; minimalist data is not cached there.
            if (!ViewMoteUtil.INSTANCE.isMinimalistData())
                ViewmoteDBContract.getInstance().postPresentationData(talkTopic, talkId, String.valueOf(ViewMoteUtil.showInfoObj));

            // Waits on this task's own monitor. The flag is re-checked after every wake-up or
            // interrupt, so progress needs the flag set and a notify on this same instance.
            while (!slideShowReady) {
                putThreadToWait();
            }
            // publishProgress makes onProgressUpdate run on the UI thread, where the WebView may
            // be touched.
            if (slideLoadingInProgress)
                this.publishProgress();
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);
            }

            while (!slideShowLoaded) {
                putThreadToWait();
            }
            return null;
        }

        private void putThreadToWait() {
            synchronized (this) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    VmLog.e(TAG, e.getMessage());
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            if (ViewMoteUtil.showInfoObj != null) {
                String jsUrl = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                if (Build.VERSION.SDK_INT >= 19) {
                    presentationWebView.evaluateJavascript(jsUrl, null);
                } else {
                    loadJsUrl(jsUrl);
                }
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }
        }

        @Override
        protected void onPostExecute(Void ignored) {
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj != null) {
                loadJsUrl("javascript:setPresentationData(" + ViewMoteUtil.showFullInfoObj + ");");
                VmLog.i(TAG, "javascript:setPresentationData called");
                ViewMoteUtil.INSTANCE.setMinimalistData(false);
                loadingFullData = false;
                loadPostSetPresentationData();
            }
            loadingFullData = false;
        }

        private void loadPostSetPresentationData() {
            if (isDisEngaged) {
                ThumbnailSlide clickedPosition = thumbnailAdapter.getClickedPosition();
                if (clickedPosition != null) {
                    loadSlideWithFullAnimation(clickedPosition.getSlideId());
                }
            } else {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }


}
