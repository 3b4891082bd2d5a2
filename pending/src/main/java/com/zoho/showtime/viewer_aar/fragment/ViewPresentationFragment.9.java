package com.zoho.showtime.viewer_aar.fragment;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.adapter.FragmentThumbnailArrayAdapter;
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

public class ViewPresentationFragment extends BaseFragment {

    private static final String TAG = ViewPresentationFragment.class.getSimpleName();

    //Zoom enum. Used for controlling the zoom of the webView
    enum PresentationZoom {
        ZOOMED_IN, ZOOMED_OUT, DEFAULT;
    }

    private ImageButton likeSlideBtn;

    //UI
    private WebView presentationWebView;

    //Adapter
    private FragmentThumbnailArrayAdapter thumbnailAdapter;

    private ThumbnailListView thumbnailList;

    private String talkTopic;
    public Set<AsyncTask<?, ?, ?>> asyncTasks;
    public String goingOnSlideId, prevSlideId;
    public String talkId, presentationResId;
    private ThumbnailSlide currentThumbnailSlide;
    public int goingOnAnimState, prevAnimState;
    private boolean slideLoadingInProgress = false, slideShowReady = false;

    public boolean isDisEngaged = false;

    //Models
    public List<SlideKey> slidesList = new ArrayList<SlideKey>();

    private SlideDetails currentSlideDetails = new SlideDetails();

    private List<ThumbnailSlide> thumbsAddedOnLoad = new ArrayList<ThumbnailSlide>();

    private TextView progressCount;
    private int myProgress = 0;
    private Boolean loadingFullData = false;

    //Gestures
    private PresentationZoom presentationZoom = PresentationZoom.DEFAULT;
    private View presentationDetailsLayout, presentationDetailsFullScreenLayout;
    private boolean isFullScreenDetailsShown = false;

    private boolean slideShowLoaded = false;

    class WebInterface {

        public WebInterface() {
        }

        @JavascriptInterface
        public void getSlideContent(String slideContent) {
            VmLog.i(TAG, "loadJsUrl :: getSlideContent :: " + slideContent);
        }

        /**
         * Receives the screen type of the presentation and updates the thumbnail aspect accordingly.
         * @param orientation JSON with the screen type of the presentation
         * */
        @JavascriptInterface
        public void getOrientation(String orientation) {
            VmLog.i(TAG, "loadJsUrl :: getOrientation");

            Orientation orientationObj = APIUtility.parseResponseUsingGson(orientation, Orientation.class);

            // FOUR_BY_THREE sets the flag and applies the padding runnable. SIXTEEN_BY_NINE
            // returns before the padding. Any other value leaves the flag unchanged but still
            // applies the padding.
            if (orientationObj.screenType.equals("FOUR_BY_THREE")) {
                thumbnailAdapter.setResFourByThree(true);
            }
            else if (orientationObj.screenType.equals("SIXTEEN_BY_NINE")) {
                thumbnailAdapter.setResFourByThree(false);
                return;
            }

            runOnUiThread(fourByThreeFullScnPaddingRunnable);
        }

        /**
         * Receives all slides and their positions
         * @param allSlidesDetails JSON string with all slides and their positions
         * */
        @JavascriptInterface
        public void getAllSlideDetails(String allSlidesDetails) {
            VmLog.i(TAG, "loadJsUrl :: getAllSlideDetails");

            if (slidesList.size() == 0) {
                // The page sends a bare JSON array, so it is wrapped as {"slides": ...} to match
                // SlideList. Parsing happens only while the list is empty, so later calls keep the
                // first list.
                SlideList slidesListObj = APIUtility.parseResponseUsingGson("{ \"slides\" :" + allSlidesDetails + "}", SlideList.class);
                slidesList = slidesListObj.slidesList;
                VmLog.v(TAG, "slidesList : " + slidesList);

                // When the current slide is the first in the list, the page is asked for its
                // current slide details.
                if (ViewMoteUtil.slidesListIndexSearch(slidesList, goingOnSlideId) == 0) {
                    presentationWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadJsUrl("javascript:window.Android.getCurrentSlideDetails(JSON.stringify(slideShowConfig.get.currentSlideDetails.call(slideShowConfig)))");
                        }
                    });
                }
            }

            if (slideLoadingInProgress)
                joinCollaboration(0);
        }

        /**
         * This path uses the already parsed details rather than JSON from the page, then joins the
         * same way as getAllSlideDetails.
         */
        public void onInitialLoadSuccess() {
            loadJsCurrentSlideDetails();

            if (slideLoadingInProgress)
                joinCollaboration(0);
        }

        /**
         * Receives the current slide position
         * @param currentSlider JSON of current slide
         * */
        @JavascriptInterface
        public void getCurrentSlideDetails(String currentSlider) {
            VmLog.i(TAG, "loadJsUrl :: getCurrentSlideDetails = " + currentSlider);

            SlideDetails data = APIUtility.INSTANCE.getSlideDetailsForJson(currentSlider);
            processCurrentSlideDetails(data);
        }

        public void processCurrentSlideDetails(SlideDetails data) {
            VmLog.i(TAG, "loadJsUrl :: processCurrentSlideDetails = " + data);
            // An unparsable or missing payload is dropped without any UI change.
            if(data == null) {
                return;
            }
            final String currentSlideId = String.valueOf(data.getSlideId());
            final int animIndex = data.getAnimIndex();

            if (currentSlideId != null) {
                // While a slide load is in progress, only the slide matching goingOnSlideId is
                // accepted. Outside a load, or when no target is known, any slide is taken.
                if (!slideLoadingInProgress || goingOnSlideId == null || goingOnSlideId.equals(currentSlideId)) {
                    VmLog.i(TAG, "Going on slide id :: " + goingOnSlideId + " myId :: " + currentSlideId + " myNo :: " + data.getSlideNo());

                    if (isDifferentTalkMsg(currentSlideId)) {
                        return;
                    }

                    prevSlideId = currentSlideId;
                    prevAnimState = animIndex;
                    ViewmoteDBContract.getInstance().addRowToSlide(currentSlideId, data.getSlideNo(), ViewMoteUtil.INSTANCE.getAudienceTalkMappingId(), presentationResId);

                    presentationWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            // A portrait lock is released once slide content is available, so the
                            // screen can rotate.
                            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                            }

                            setViewVisibility(presentationWebView, View.VISIBLE);
                            presentationDetailsLayout.setVisibility(View.VISIBLE);

                            setProgressVisibility(View.INVISIBLE);
                            likeSlideBtn.setVisibility(View.VISIBLE);
                            setCurrentThumbnailSlideId(new ThumbnailSlide(currentSlideId, animIndex, data.getSlideNo()));

                            // During a load, thumbnails are held in thumbsAddedOnLoad rather than
                            // added to the adapter, so the list is not updated mid-load.
                            if (slideLoadingInProgress) {
                                thumbsAddedOnLoad.add(currentThumbnailSlide);
                            } else {
                                addThumbToAdapterAndSetCurrentSlidePosition(currentThumbnailSlide);
                                updateSlidePosition(currentThumbnailSlide);
                                updateBottomLayout();
                            }

                            fragmentInterface.showPollsInvokedOnLoad();
                        }
                    });

                    // Called for every accepted slide update, after the UI update has been posted.
                    callUserJoinedForMe();
                }
            }
        }

        /*
         * A slide id that is not in the loaded slides list belongs to a different talk.
         * Such a message is tracked, logged and ignored.
         * */
        private boolean isDifferentTalkMsg(String currentSlideId) {
            // With an empty or null slide list nothing counts as a different talk, so every id
            // passes until getAllSlideDetails has filled the list.
            if (slidesList != null && slidesList.size() > 0) {
                int slideNoIndex = ViewMoteUtil.slidesListIndexSearch(slidesList, currentSlideId);
                if (slideNoIndex < 0) {

                    JAnalyticsUtility.INSTANCE.trackEvent(
                            JAnalyticsViewerEvent.DIFFERENT_TALK_MSG_RECEIVED,
                            "slideId",
                            currentSlideId,
                            "stackTrace",
                            ViewMoteUtil.INSTANCE.getStackTrace());

                    String msg = "slideNoIndex = " + slideNoIndex + " \ngetCurrentSlideDetails :: " + currentSlideId + " \nDifferent Talk";
                    VmLog.e(TAG, msg);
                    VmLog.toast(msg);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Shows the webview loading progress in the progress counter
     * */
    final class CustomWebChromeClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView view, int progress)   {
            // Progress only ever rises, and 100 is shown as 98, so the counter never reads 100
            // from page loading alone. For example, 45 then 30 leaves 45 shown, and 100 shows 98.
            if(progress <= 100 && progress > myProgress) {
                myProgress = progress;
                if(myProgress == 100)   {
                    myProgress = 98;
                }
                progressCount.setText(String.valueOf(myProgress));
            }
        }
    }

    //Gestures
    class PresentationViewListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_MIN_DISTANCE = 100;
        private static final int SWIPE_THRESHOLD_VELOCITY = 100;

        private PresentationViewListener() {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Taps are ignored while a slide is loading.
            if(slideLoadingInProgress) {
                return false;
            }

            // Only in landscape with a presentation-type talk does a tap toggle the full-screen
            // details. A tap outside the shown details hides them; any other tap shows them.
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    && isCurrentRunningTalkPresentationType()) {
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
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            // Swipes are ignored while zoomed in so the fling can pan the page.
            if (presentationZoom == PresentationZoom.ZOOMED_IN) {
                return false;
            }
            // A fling that drifts more than 250 px vertically is not treated as a horizontal
            // swipe.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
                return false;
            }

            //Swipe Left
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                loadAvailableSlideOnSwipe(true);
            }
            //Swipe Right
            else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                loadAvailableSlideOnSwipe(false);
            }
            // The fling is never reported as consumed, even when a slide was loaded.
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            VmLog.i(TAG, "PresentationViewListener onLongPress");
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double-tap zoom is only handled from API 21.
            if (Build.VERSION.SDK_INT >= 21) {
                switch (presentationZoom) {
                    case DEFAULT:
                        // There is no break here, so from DEFAULT the hint toast is shown and the
                        // view then zooms in like ZOOMED_OUT.
                        VmToast.defaultToast(getContext(), R.string.presentation_zoom, Toast.LENGTH_SHORT).show();

                    case ZOOMED_OUT:
                        zoomInPresentation();
                        break;
                    case ZOOMED_IN:
                        zoomOutPresentation();
                        break;
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }
    }

    public enum UserEngagement {
        USER_JOINED, USER_MINIMIZED, USER_RESUMED, USER_PROPER_QUIT, USER_DISTRACTED, USER_SYNCHRONIZED;
    }

    class LoadPaginationData extends AsyncTask<Void, Void, Void> {

        private LoadPaginationData() {
        }

        @Override
        protected void onPreExecute() {
            // Registered in asyncTasks so the fragment holds a reference to the running task.
            asyncTasks.add(this);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Set here and cleared in onPostExecute on both paths.
            loadingFullData = true;

            ViewMoteUtil.showInfoObj = APIUtility.INSTANCE.initPresentationDataUrl(talkId);
            if (!ViewMoteUtil.INSTANCE.isMinimalistData()) {
                ViewmoteDBContract.getInstance().postPresentationData(talkTopic, talkId, String.valueOf(ViewMoteUtil.showInfoObj));
            }

            // The wait releases only after a notify on this task object. The flag is rechecked
            // after every wake, and an interrupt is logged and waited on again.
            while (!slideShowReady) {
                putThreadToWait();
            }

            // publishProgress runs onProgressUpdate on the UI thread, where the WebView can be
            // driven, and only while a slide load is pending.
            if(slideLoadingInProgress) {
                publishProgress();
            }

            // Full data is fetched once per minimalist session. An existing showFullInfoObj is
            // reused.
            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);
            }

            while(!slideShowLoaded) {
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
        protected void onProgressUpdate(Void... params) {
            if (ViewMoteUtil.showInfoObj != null) {
                // goingOnSlideId is placed inside single quotes in the script. showInfoObj is
                // inserted as its string form.
                final String url = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                // evaluateJavascript exists from API 19. Older devices go through a javascript:
                // URL.
                if (Build.VERSION.SDK_INT >= 19) {
                    presentationWebView.evaluateJavascript(url, null);
                } else {
                    loadJsUrl(url);
                }
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The full data is pushed to the page only when it was fetched while still in
            // minimalist mode. Clearing the mode afterwards keeps it from being pushed again.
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
            // A disengaged viewer reloads the thumbnail they last clicked with all animations.
            // Otherwise the view follows the presenter's slide and animation state.
            if (isDisEngaged) {
                ThumbnailSlide thumbnailSlide = thumbnailAdapter.getClickedPosition();
                if (thumbnailSlide != null) {
                    loadSlideWithFullAnimation(thumbnailSlide.getSlideId());
                }
            } else {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }

    /** Loads the pagination data on a separate thread */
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
            // Spins without sleeping until slideShowReady is set or stop is requested.
            while (!slideShowReady) {
                if (stop) {
                    return;
                }
            }

            if (stop) {
                return;
            }

            if(slideLoadingInProgress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onProgressUpdate();
                    }
                });
            }

            if (stop) {
                return;
            }

            while(!slideShowLoaded) {
                if (stop) {
                    return;
                }
            }

            if (stop) {
                return;
            }

            if (ViewMoteUtil.INSTANCE.isMinimalistData() && ViewMoteUtil.showFullInfoObj == null) {
                ViewMoteUtil.showFullInfoObj = APIUtility.INSTANCE.completePresentationDataUrl(talkId);
                ViewMoteUtil.INSTANCE.savePreviousTalkId(talkId);
            }

            if (stop) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Rechecked on the UI thread, since stop may have been set after posting.
                    if (stop) {
                        return;
                    }
                    onPostExecute(null);
                }
            });
        }

        protected void onProgressUpdate(Void... params) {
            if (ViewMoteUtil.showInfoObj != null) {
                final String url = "javascript:initSlideShowConfig(" + ViewMoteUtil.showInfoObj + ", '" + goingOnSlideId + "');";
                if (Build.VERSION.SDK_INT >= 19) {
                    presentationWebView.evaluateJavascript(url, null);
                } else {
                    loadJsUrl(url);
                }
                VmLog.i(TAG, "javascript:initSlideShowConfig called");
            }
        }

        protected void onPostExecute(Void aVoid) {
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
                ThumbnailSlide thumbnailSlide = thumbnailAdapter.getClickedPosition();
                if (thumbnailSlide != null) {
                    loadSlideWithFullAnimation(thumbnailSlide.getSlideId());
                }
            } else {
                loadSlideAndAnimation(goingOnSlideId, goingOnAnimState);
            }
        }
    }

    /**
     * toPosition must be set before this is posted. Fast scroll is enabled before the list is
     * centred on that position.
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

        public void setToPosition (int toPosition) {
            this.toPosition = toPosition;
        }
    }
}
