/*
 * Plays a YouTube video inside a WebView by loading a bundled HTML asset with the video id
 * substituted, then driving it through JavaScript calls such as playVideo and pauseVideo. The page
 * reports back through methods exposed as Android, which forward state changes to a
 * PlayerStateListener on the UI thread and errors to analytics. In portrait, gyroscope readings
 * are pushed into the page as scrollVideo calls while the view is visible. Once a video is loaded,
 * attaching or detaching resumes or pauses it, and pausing also stops the gyroscope stream.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Wrapper for WebView that implements Youtube Video playback inside it
 */
class YoutubePlayerView : WebView {

    /**
     * Youtube player state listener
     * @see PlayerStateListener
     */
    private var playerStateChangedListener: PlayerStateListener? = null
    /**
     * Resolved while the view is constructed, so creating it from a non-Activity context throws;
     * later used to post callbacks to the UI thread.
     */
    private val activity: Activity = CommonUtils.getActivity(context) ?: throw IllegalStateException("Context should be instance of Activity")
    /**
     * Read from assets on the first loadVideo and reused for later loads.
     */
    private val htmlSource by lazy { CommonUtils.readStream(context.assets.open("youtube-video.html")) }
    private var gyroscopeSubscription: Disposable? = null
    /**
     * Built once but idle until subscribeToGyroscope; readings are produced on the io scheduler
     * and delivered on the main thread.
     */
    private val gyroscopeObservable = GyroscopeObserver.observe(context)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    /**
     * Only ever set to true, so attach and detach keep controlling playback after the first load.
     */
    private var videoLoaded: Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    constructor(context: Context) : super(context) {
        with(settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()
        // Exposes this view's @JavascriptInterface methods to the page as the Android object; all
        // four constructors repeat this setup.
        addJavascriptInterface(this, "Android")
    }

    @SuppressLint("SetJavaScriptEnabled")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        with(settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()
        addJavascriptInterface(this, "Android")
    }

    @SuppressLint("SetJavaScriptEnabled")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        with(settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()
        addJavascriptInterface(this, "Android")
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("SetJavaScriptEnabled")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        with(settings) {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()
        addJavascriptInterface(this, "Android")
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Consumes every touch without passing it to WebView, so the page cannot be interacted
        // with directly.
        return true
    }

    @Suppress("ReplaceCallWithBinaryOperator")
    override fun setVisibility(visibility: Int) {
        if (getVisibility() != visibility) {
            super.setVisibility(visibility)
        }
    }

    /**
     * Play Video
     *
     * @param videoId YouTube video id
     * @param playerStateChangedListener Player state change callbacks
     * @see PlayerStateListener
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadVideo(videoId: String, playerStateChangedListener: PlayerStateListener) {
        this.playerStateChangedListener = playerStateChangedListener
        videoLoaded = true
        // Replaces each case-sensitive %VIDEOID% in the template with videoId.
        loadDataWithBaseURL("", htmlSource.replace("%VIDEOID%", videoId, false), "text/html", "UTF-8", "")
        subscribeToGyroscope()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (videoLoaded) {
            resumeVideo()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (videoLoaded) {
            pauseVideo()
        }
    }

    private fun subscribeToGyroscope() {
        // Disposes any previous stream so repeated loads don't stack subscriptions; in landscape
        // nothing new is subscribed.
        unsubscribeFromGyroscope()
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            gyroscopeSubscription = gyroscopeObservable.dropBreadcrumb()
                    .subscribe(Consumer {
                        val delta = it

                        // Readings that arrive while hidden are dropped, but the subscription
                        // stays alive.
                        if (visibility == View.VISIBLE) {
                            evaluateScript("scrollVideo($delta);", null)
                        }
                    }, LoggingConsumer.instance)
        }
    }

    private fun unsubscribeFromGyroscope() {
        gyroscopeSubscription?.dispose()
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    @JavascriptInterface
    fun onPlayerStateChanged(state: String) {
        // JavaScript interface calls arrive off the UI thread, hence runOnUiThread; codes -1, 2
        // and 3 report paused, 1 reports playing, and others are ignored.
        if (state == "-1" || state == "2" || state == "3") {
            if (activity.isDestroyed) return
            activity.runOnUiThread { playerStateChangedListener?.onPaused() }
        }
        if (state == "1") {
            if (activity.isDestroyed) return
            activity.runOnUiThread { playerStateChangedListener?.onPlaying() }
        }
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    @JavascriptInterface
    fun onPlayerError(errorCode: Int) {
        AnalyticsTracker.logEvent("HOME HEADER", "YOUTUBE ERROR", mapOf("ERROR CODE" to errorCode.toString()))
    }

    fun pauseVideo() {
        evaluateScript("pauseVideo();", null)
        unsubscribeFromGyroscope()
    }

    fun resumeVideo() {
        evaluateScript("playVideo();", null)
        // Resubscribes only after a pause disposed an existing stream; if none was ever created,
        // as when only loaded in landscape, the null check skips it.
        if (gyroscopeSubscription?.isDisposed == true) {
            subscribeToGyroscope()
        }
    }
}
