package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import com.google.android.exoplayer2.ui.PlayerView
import com.zoho.backstage.util.flavor.FlavorCommunicator
import io.reactivex.disposables.Disposable

class GyroScrollView(context: Context) : HorizontalScrollView(context) {

  /**
   * Built on first use of playerView, and it reads mediaSource then, so host must already be set.
   */
  private val player by lazy {
    val trackSelector = auk()
    trackSelector.a(auk.d().a(1, true))
    val instance = ajd.a(context, RendererFactory(context), trackSelector)
    instance.a(true)
    instance.a(mediaSource)
    instance.a(PlayerErrorListener())
    instance.a(object : ajs.a {
      override fun a(exception: ajb?) {
        // A null exception or an unknown code is still reported, as a generic Exception.
        val ignoreException: Exception = when (exception?.a) {
          1 -> exception.b()
          0 -> exception.a()
          2 -> exception.c()
          else -> Exception("ExoPlayer error is null")
        }
        AppUtils.ignoreError(ignoreException)
        ErrorReporter.report(ignoreException)
      }

      override fun a(playWhenReady: Boolean, state: Int) {
        // Only state 1 pauses; every other state resumes, and listener hears only real
        // transitions.
        if (state == 1) {
          pausePlayback()
        } else {
          resumePlayback()
        }
      }
    })
    instance
  }

  private val playerView by lazy {
    val view = PlayerView(context)
    view.layoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    view.useController = false
    view.resizeMode = 2
    view.player = player
    view
  }

  private val mediaSource: aqw
    get() {
      // Example: a host ending in .com/file/abc/ becomes .com/videostream/abc/manifest.
      var url = host
      url = url.replace(".com/file/", ".com/videostream/", false)
      url = url.removeSuffix("/")
      url += "/manifest"
      val userAgent = (AppContext.appContext as FlavorCommunicator).getUserAgent()
      val dataSourceFactory = avt(userAgent)
      return aqu(
        ary.c(asb.a(dataSourceFactory), dataSourceFactory)
          .a(Uri.parse(url))
      )
    }

  var lastEventTime: Long = -9223372036854775807L
  private val gyroObservable by lazy {
      GyroscopeObserver.observe(context)
      .b(dwu.a())
      .a(dnu.a())
  }
  var host: String = ""
  var listener: PlayerStateListener? = null
  var gyroSubscription: Disposable? = null
  private var playing = true
  var autoScroll = false

  /**
   * Every touch is consumed without calling super, so finger drags never scroll; only the
   * gyroscope moves the view.
   */
  override fun onTouchEvent(ev: MotionEvent?): Boolean {
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    startGyro()
  }

  /**
   * startGyro calls this first, so at most one gyroscope subscription stays live.
   */
  fun cancelGyro() {
    if(gyroSubscription != null) {
      gyroSubscription!!.dispose()
    }
  }

  fun startGyro() {
    this.cancelGyro()
    val config = this.context.resources.configuration
    // Portrait only (ORIENTATION_PORTRAIT is 1); other orientations get no subscription.
    if (config.orientation == 1) {
      // Scrolls horizontally in step with the gyroscope offset
      gyroSubscription = gyroObservable.dropBreadcrumb()
        .subscribe({ offset: Float ->
          if (visibility == View.VISIBLE) {
            var offset = offset
            // Maps the offset into 0..2: 0.3 becomes 0.7, -0.3 becomes 1.3, and 0 scrolls back to
            // the start.
            if (offset > 0) {
              offset = 1f - offset
            }
            if (offset < 0) {
              offset = 1f + (-offset)
            }
            if (offset == 0f) {
              smoothScrollTo(0, 0)
            } else {
              // width / 2 is integer division: a 1001-pixel width with offset 0.7 gives 500 * 0.7
              // = 350.
              val target = (playerView.width / 2 * offset).toInt()
              smoothScrollTo(target, 0)
            }
          }
        }, ErrorConsumer.instance)

    }
  }

  fun pausePlayback() {
    // playing starts true, so the first pause notifies the listener but a resume before any pause
    // does not.
    if (playing) {
      listener?.onPaused()
      playing = false
    }
  }

  fun resumePlayback() {
    if (!playing) {
      listener?.onPlaying()
      playing = true
    }
  }

  private class RendererFactory constructor(private val context: Context) : ajx {
    override fun a(handler: Handler?, videoRendererEventListener: axq?, audioRendererEventListener: akj?, textRendererOutput: atb?, metadataRendererOutput: aph?, drmSessionManager: ali<alk>?): Array<aju> {
      val videoRenderer: aju = axm(context, apa.a,
        60000L, handler, videoRendererEventListener, 10
      )
      // Only a video renderer is returned, so no audio track is ever rendered.
      return arrayOf(videoRenderer)
    }
  }
}
