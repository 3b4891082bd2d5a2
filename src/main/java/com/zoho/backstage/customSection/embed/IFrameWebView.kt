/*
 * Hosts an embedded iframe or video inside a WebView, sizing the view from the embed's declared
 * dimensions before loading its source URL. Setting embedCode or videoProto leads to loadIFrame
 * once the view has a width. loadIFrame asks the page for its device pixel ratio,
 * DevicePixelRatioCallback derives the layout size, and LoadOnLayoutListener loads the URL after
 * the next layout or parks it in runOnNetworkUp until the network stream watched in
 * onAttachedToWindow reports a connection. Unless the height follows the aspect ratio, a
 * one-second timer makes the page call back resize with its rendered height. Links that leave the
 * embed open in a custom tab.
 */
package com.zoho.backstage.customSection.embed

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.annotation.Keep
import com.zoho.eventz.proto.community.VideoProto
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import unnamed.AnalyticsTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BaseEventActivity
import unnamed.CauseLoggingConsumer
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import com.zoho.backstage.R
import unnamed.appContext
import androidx.core.os.bundleOf
import unnamed.dropBreadcrumb
import unnamed.findBreadcrumbCause
import unnamed.firstNonBreadcrumbCause
import unnamed.gone
import unnamed.ignoreError
import unnamed.isNetworkConnected
import unnamed.isWebUrl
import unnamed.openCustomTab
import unnamed.parseColor
import unnamed.htmlCached
import unnamed.reportError
import unnamed.getActivity
import unnamed.ErrorReporter
import org.json.JSONObject
import unnamed.show

@Keep
class IFrameWebView: WebView {

    /**
     * Drives the periodic height polling; disposed on detach, when hidden, and before each restart
     * so only one timer runs.
     */
    private var resizeTimerSubscription: Disposable? = null
    /**
     * Waits for the first connected event while attached; replaced on every attach and disposed on
     * detach.
     */
    private var networkSubscription: Disposable? = null

    // true while the periodic resize timer is running
    private var resizeTimerStarted = false

    // whether the resize timer was running when the view was last detached
    private var resumeResizeOnAttach = false

    /**
     * The URL load deferred by LoadOnLayoutListener while offline; run once and cleared when a
     * connection is reported, and cleared again by each new loadIFrame.
     */
    private var runOnNetworkUp: Runnable? = null

    /**
     * When true, the height is fixed from width and aspect ratio and the resize timer is not used.
     */
    private var calculateHeightMatchingAspectRatio: Boolean = false

    /**
     * Width is Int.MAX_VALUE when the embed gives a percentage or no width; bgColor is a packed
     * ARGB int.
     */
    data class EmbedData(val width: Int, val height: Int, val srcUrl: String, val bgColor: Int)

    constructor(context: Context) : super(context)

    /**
     * Only the constructors that receive XML attributes read embedCode from them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        getAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getAttrs(attrs)
    }

    companion object {
        private const val RESIZE_TIMER_INTERVAL = 1L * 1000 // 1 second
        private val RESIZE_WHITE_LISTED_URLS = arrayOf("youtube.com", "touchtour.theatro360.com") // iFrame URLs whose height follows the aspect ratio instead of the rendered content
    }

    init {
        with(settings) {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportMultipleWindows(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        settings.setSupportZoom(true)

        // Exposes resize to page scripts as Android.resize, which the resize timer's injected
        // script calls.
        addJavascriptInterface(this, "Android")

        setScrollContainer(true)

        webViewClient = object : WebViewClient() {
            // Stays false until the first page finishes, so the initial embed and its own
            // navigation load inside this view.
            private var pageFinished = false

            // Only records the primary error code; the base implementation then cancels the load.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                AnalyticsTracker.track("SECTION EMBED", "SSL ERROR", if(error != null) mapOf("ERROR MESSAGE" to error.primaryError.toString()) else null)
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Before the first page finishes every URL stays here; after that, web URLs go to
                // a custom tab and this view does not navigate.
                return if(pageFinished && url != null && url.isWebUrl) {
                    openCustomTab(context, url)
                    true
                } else false
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // On N and above, redirects stay in the WebView and any other web URL opens a
                // custom tab even before the first page finishes; below N the pageFinished gate
                // applies.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // redirects are left to the WebView
                    if(request?.isRedirect == true) return false
                } else if(!pageFinished) return false

                // handle if iframe contains external web url
                return request?.url?.toString()?.takeIf { it.isWebUrl }?.let { url ->
                    openCustomTab(context, url)
                    true
                } ?: false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // show loader if any when page starts loading
                loader?.show()
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Set before the script runs so later navigations follow the custom-tab rules.
                pageFinished = true

                super.onPageFinished(view, url)

                // A body whose inline background is exactly rgb(14, 14, 14) is made transparent so
                // the view's own background color shows through.
                this@IFrameWebView.loadUrl("javascript:(function() { " +
                        "var element = document.getElementsByTagName(\"body\")[0];" +
                        "if(element.style.backgroundColor == \"rgb(14, 14, 14)\"){" +
                        "console.log(\"element.style.backgroundColor matches\");" +
                        "element.style.backgroundColor = \"rgba(255, 255, 255, 0)\";" +
                        "}" +
                        "})()")

                // hide progress bar if any at this point
                loader?.gone()
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Subresource failures are ignored; only a failed main-frame load is reported with
                // its URL.
                if(request != null && request.isForMainFrame) {

                    val ex = Exception("iframe url load error code: ${error?.errorCode}, description: ${error?.description}")
                    ErrorReporter.report(ex, JSONObject(mapOf("url" to request.url.toString())))

                    loadUrl("")
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }

        webChromeClient = object: WebChromeClient() {
            // Pop-ups are possible because multiple windows are enabled; each gets a throwaway
            // WebView whose EmbedLinkClient forwards its URL to a custom tab.
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                return if(resultMsg == null) super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                else {
                    val newWebView = WebView(context).apply {
                        webViewClient = EmbedLinkClient(this@IFrameWebView)
                    }
                    val transport = resultMsg.obj as WebViewTransport
                    transport.setWebView(newWebView)
                    resultMsg.sendToTarget()
                    true
                }
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Returns true for any non-null message, marking it handled.
                return consoleMessage != null
            }
        }
    }

    /**
     * Opens the first URL the pop-up starts loading in a custom tab, then stops and destroys the
     * pop-up; the URL must be non-null here.
     */
    class EmbedLinkClient(private val webView: IFrameWebView): WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            AnalyticsTracker.track("SECTION EMBED", "EMBED CLICKED", null)
            // open this external url in custom tab
            openCustomTab(webView.context, url!!)
            view?.stopLoading()
            view?.destroy()
        }
    }

    /**
     * Guards loadIFrame so one source loads once; only the embedCode setter clears it, so setting
     * videoProto after a load has no effect.
     */
    private var isLoaded = false

    var loader: ProgressBar? = null

    /**
     * Forces aspect-ratio sizing for any source instead of polling content height.
     */
    var hasStaticHeight = false

    /**
     * Loads at once if laid out; otherwise a one-shot layout listener loads after the first layout
     * gives the view a width, which the size calculation needs.
     */
    var embedCode: String? = null
        set(value) {
            field = value
            isLoaded = false
            if(this.width > 0) loadIFrame()
            else addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    loadIFrame()
                }
            })
        }

    /**
     * Same deferral as embedCode but via a one-shot global layout listener, loading from the
     * video's media metadata.
     */
    var videoProto: VideoProto.Video? = null
        set(value) {
            field = value
            if(this.width > 0) loadIFrame(true)
            else viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutLoader(this, this))
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Restores the resize timer that was running before the last detach.
        if(resumeResizeOnAttach) {
            resizeTimerStarted = true
            if(visibility == View.VISIBLE && !calculateHeightMatchingAspectRatio) observeAndResizeContentHeight()
        }

        networkSubscription?.dispose()

        // The host activity must be a BaseEventActivity; the stream is reduced to its first true
        // value, and if it completes without one the default false runs nothing.
        networkSubscription = (context.getActivity() as BaseEventActivity).networkChangeObservable
                .filter(ConnectedPredicate)
                .elementAt(0L, false)
                .observeOn(AndroidSchedulers.mainThread())
                .dropBreadcrumb()
                .subscribe({ isConnected ->
                    if(isConnected) {
                        // run any task which got deferred due to no network (like loadIFrame)
                        runOnNetworkUp?.run()
                        runOnNetworkUp = null
                    }
                }, ErrorHandler())
    }

    /**
     * Passes only connected events.
     */
    private object ConnectedPredicate : Predicate<Boolean> {
        override fun test(connected: Boolean): Boolean = connected
    }

    /**
     * Skips errors with no non-breadcrumb cause and cancellations; otherwise reports the
     * breadcrumb cause when present, else the defined cause, and marks both as handled.
     */
    private class ErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            val definedCause = error.firstNonBreadcrumbCause() ?: return

            // cancellations are not reported
            if(definedCause is CancellationException) return

            (error.findBreadcrumbCause() ?: definedCause).apply {
                reportError(this, definedCause)
                definedCause.ignoreError()
                ignoreError()
            }
        }
    }

    /**
     * Disposes any running timer first, then every second asks the page for its body height, which
     * arrives through resize.
     */
    private fun observeAndResizeContentHeight() {
        resizeTimerSubscription?.dispose()
        resizeTimerSubscription = Observable.interval(RESIZE_TIMER_INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .dropBreadcrumb()
                .subscribe({
                    // get rendered content height from DocumentObjectModel and update WebView
                    loadUrl("javascript:Android.resize(document.body.getBoundingClientRect().height)")
                }, CauseLoggingConsumer)

        resizeTimerStarted = true
    }

    /**
     * Remembers whether polling was active so onAttachedToWindow can resume it, then stops all
     * subscriptions.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resizeTimerSubscription?.dispose()
        resumeResizeOnAttach = resizeTimerStarted
        resizeTimerStarted = false

        networkSubscription?.dispose()
    }

    /**
     * Acts only while polling is marked started; the flag stays true when hidden so becoming
     * visible again restarts the timer.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if(!resizeTimerStarted) return
        if(calculateHeightMatchingAspectRatio) {
            resizeTimerSubscription?.dispose()
            return
        }
        if(visibility == View.VISIBLE) observeAndResizeContentHeight()
        else resizeTimerSubscription?.dispose()
    }

    /**
     * Marks the load begun before the asynchronous pixel-ratio query, so layout callbacks arriving
     * meanwhile return early.
     */
    internal fun loadIFrame(useVideoProto: Boolean = false) {
        if(isLoaded) return

        isLoaded = true

        runOnNetworkUp = null

        // get device pixel ratio of the page
        evaluateJavascript("window.devicePixelRatio", DevicePixelRatioCallback(this, useVideoProto))
    }

    /**
     * Runs after the page reports its pixel ratio; if neither source yields EmbedData it returns,
     * leaving isLoaded set.
     */
    private class DevicePixelRatioCallback(private val view: IFrameWebView, private val useVideoProto: Boolean): ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            val pixelRatio = value!!.toFloat()

            val (embedWidth, embedHeight, srcUrl, bgClr) = (if(useVideoProto) view.initFromVideoProto() else view.initFromEmbedCode()) ?: return

            // Sources matching a listed host, case-insensitively, keep a fixed aspect ratio
            // because their content height is not usable.
            view.calculateHeightMatchingAspectRatio = view.hasStaticHeight || RESIZE_WHITE_LISTED_URLS.any { srcUrl.contains(it, true) }

            // Embed dimensions are CSS pixels; with ratio 2, a 560x315 embed becomes 1120x630
            // before clamping.
            var calculatedWidth = embedWidth * pixelRatio
            var calculatedHeight = embedHeight * pixelRatio

            // scale width so as to not overflow from screen
            calculatedWidth = Math.min(calculatedWidth, view.width.toFloat())

            // Continuing 560x315 in a 1080-wide view: width clamps to 1080 and height becomes 1080
            // / 560 * 315 = 607.5, truncated to 607.
            if(view.calculateHeightMatchingAspectRatio && embedWidth != Int.MAX_VALUE) { // Int.MAX_VALUE is arbitrarily some big integer when iframe code has width in %, as values in % varies from device to device so does the no of pixels calculated from it
                // set height based on aspect ratio
                val refinedHeight = calculatedWidth / embedWidth * embedHeight

                calculatedHeight = refinedHeight
            }

            // configure WebView with layout parameters
            view.layoutParams = view.layoutParams.apply {
                width = calculatedWidth.toInt()
                height = calculatedHeight.toInt()
            }
            view.requestLayout()

            // periodically resize the WebView to the rendered content height
            if(!view.calculateHeightMatchingAspectRatio) view.observeAndResizeContentHeight()

            // The load waits for the layout change that requestLayout causes, so the page loads at
            // its final size.
            view.addOnLayoutChangeListener(LoadOnLayoutListener(view, bgClr, srcUrl))
        }
    }

    /**
     * Removes itself on the first global layout so loadIFrame(true) is attempted once.
     */
    private class GlobalLayoutLoader(private val view: View, private val host: IFrameWebView): ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            host.loadIFrame(true)
        }
    }

    /**
     * On the first layout change, loads right away if connected; otherwise stores a DeferredLoad
     * in runOnNetworkUp, while a null result clears any earlier deferral.
     */
    private class LoadOnLayoutListener(private val host: IFrameWebView, private val bgColor: Int, private val srcUrl: String): OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v.removeOnLayoutChangeListener(this)
            host.runOnNetworkUp = if(isNetworkConnected()) {
                host.setBackgroundColor(bgColor)
                host.loadUrl(srcUrl)
                null
            } else DeferredLoad(host, bgColor, srcUrl)
        }
    }

    /**
     * Same steps as the connected branch of LoadOnLayoutListener, run once the network comes up.
     */
    private class DeferredLoad(private val host: IFrameWebView, private val bgColor: Int, private val srcUrl: String): Runnable {
        override fun run() {
            host.setBackgroundColor(bgColor)
            host.loadUrl(srcUrl)
        }
    }

    @JavascriptInterface
    @Keep
    fun resize(height: Float) {
        // Called from the page's script thread, so the layout change is posted to the UI thread.
        post {
            // convert to pixel from dp which is provided from javascript's DOM
            val heightPx = height * resources.displayMetrics.density

            // A height of 300 CSS pixels at density 2.75 gives 825; zero or an unchanged value
            // leaves the layout alone.
            val newHeight = heightPx.toInt()

            // no need to resize if already of same measure
            if(newHeight == 0 || layoutParams.height == newHeight) return@post

            // keep width same but vary only height of this WebView
            layoutParams = layoutParams.apply {
                this.height = newHeight
            }
        }
    }

    /**
     * Returns null when there is no video or it lacks media metadata; the URL comes from the embed
     * URL through htmlCached.
     */
    private fun initFromVideoProto(): EmbedData? {
        val videoProto = videoProto ?: return null
        val videoWithMeta = if(videoProto.hasMediaMeta()) videoProto else null

        return videoWithMeta?.mediaMeta?.let {meta ->
            val height = meta.height.toInt()
            val width = meta.width.toInt()
            val source = videoProto.embedUrl
            val srcUrl = source.htmlCached.toString()
            // Uses the metadata's prominent color when it parses, otherwise a nearly transparent
            // white.
            val bgClr = (meta.prominentColor.parseColor() ?: Color.argb(1,255,255,255))

            EmbedData(width, height, srcUrl, bgClr)
        }
    }

    /**
     * Reads the attributes out of the raw tag text; any value that is not a whole number after
     * trimming and dropping a px suffix falls back to the default.
     */
    private fun initFromEmbedCode(): EmbedData? {
        val code = embedCode ?: return null

        // Each attribute must be preceded by a space and double-quoted; group 2 holds the value,
        // so height="315px" gives 315 while height="100%" gives null and the 100dp default.
        val attrPatn = { tag: String -> "(.*[ ]$tag=\"([^\"]+).*)" }
        val height = attrPatn("height").toRegex().find(code)?.run {
            groupValues[2].trim().lowercase().removeSuffix("px").trim().toIntOrNull()
        } ?: TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, appContext.resources.displayMetrics).toInt() // set to some default height if its not provided in iframe attributes

        // a width in % is treated as unbounded
        val width = attrPatn("width").toRegex().find(code)?.run {
            groupValues[2].trim().lowercase().let { if(it.endsWith("%")) Int.MAX_VALUE.toString() else it }.removeSuffix("px").trim().toIntOrNull()
        } ?: Int.MAX_VALUE

        // A nearly transparent white lets the page's own background show.
        val bgClr = Color.argb(1, 255, 255, 255)

        // Without a src attribute the missing value is reported along with the code, and the load
        // continues with an empty source.
        val src = "(.*[ ]src=\"([^\"]+).)".toRegex().find(code)?.run {
            groupValues[2].trim().htmlCached?.toString()
        } ?: run {
            ErrorReporter.report(Exception("iframe code doesn't have src attribute"), JSONObject(mapOf("code" to code)))
            ""
        }

        return EmbedData(width, height, src, bgClr)
    }

    /**
     * Reads embedCode from XML, which runs its setter, and recycles the typed array even if
     * reading fails.
     */
    private fun getAttrs(attrs: AttributeSet?) {
        attrs ?: return

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.IFrameWebView, 0, 0)
        try {
            embedCode = typedArray.getString(R.styleable.IFrameWebView_embedCode)
        } finally {
            typedArray.recycle()
        }
    }
}
