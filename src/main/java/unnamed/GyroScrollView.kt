/*
 * Plays a looping DASH video in a horizontal scroll view and pans across it as the device tilts.
 * The player, its view and the gyroscope stream are built lazily. The player reads mediaSource,
 * which builds its address from host, so host must be set before player or playerView is first
 * read. Attaching subscribes to gyroscope offsets in portrait orientation and detaching disposes
 * that subscription. Player state changes reach the listener once per change.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer
import com.google.android.exoplayer2.video.VideoRendererEventListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GyroScrollView(context: Context) : HorizontalScrollView(context) {

  /**
   * Built on first read with a renderer factory that supplies only a video renderer. It starts as
   * soon as it is ready and reports errors through two listeners.
   */
  val player by lazy {
    val trackSelector = DefaultTrackSelector(context)
    trackSelector.setParameters(trackSelector.buildUponParameters().setRendererDisabled(1, true))
    val instance = SimpleExoPlayer.Builder(context, RendererFactory(context)).setTrackSelector(trackSelector).build()
    instance.playWhenReady = true
    instance.prepare(mediaSource)
    instance.addAnalyticsListener(PlayerErrorListener())
    instance.addListener(object : Player.EventListener {
      override fun onPlayerError(exception: ExoPlaybackException) {
        // Error types 0, 1 and 2 are ExoPlaybackException's source, renderer and unexpected types.
        // Any other type is replaced by a generic exception, so something is always reported.
        val ignoreException: Exception = when (exception?.type) {
          1 -> exception.rendererException
          0 -> exception.sourceException
          2 -> exception.unexpectedException
          else -> Exception("ExoPlayer error is null")
        }
        AppUtils2.ignoreError(ignoreException)
        ErrorReporter.report(ignoreException)
      }

      override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        // State 1 is Player.STATE_IDLE and every other state counts as playing. The pause and
        // resume methods ignore repeated calls.
        if (state == 1) {
          pausePlayback()
        } else {
          resumePlayback()
        }
      }
    })
    instance
  }

  val playerView by lazy {
    val view = PlayerView(context)
    view.layoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    view.useController = false
    // Resize mode 2 keeps the height fixed and takes the width from the video's aspect ratio.
    // startGyro uses that width to compute scroll targets.
    view.resizeMode = 2
    view.player = player
    view
  }

  val mediaSource: MediaSource
    get() {
      // Builds a new source on every read. A host ending in .com/file/abc/ becomes
      // .com/videostream/abc/manifest, which is loaded as DASH and repeated endlessly.
      var url = host
      url = url.replace(".com/file/", ".com/videostream/", false)
      url = url.removeSuffix("/")
      url += "/manifest"
      val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
      val dataSourceFactory = DefaultHttpDataSourceFactory(userAgent)
      return LoopingMediaSource(
        DashMediaSource.Factory(DefaultDashChunkSource.Factory(dataSourceFactory), dataSourceFactory)
          .createMediaSource(Uri.parse(url))
      )
    }

  var pausedPosition: Long = C.TIME_UNSET
  private val gyroObservable by lazy {
      GyroscopeObserver.observe(context)
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
  }
  var host: String = ""
  var listener: PlayerStateListener? = null
  var gyroSubscription: Disposable? = null
  private var playing = true
  var autoScroll = false

  /**
   * Consumes every touch without scrolling, so only the gyroscope moves the view.
   */
  override fun onTouchEvent(ev: MotionEvent?): Boolean {
    return true
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    startGyro()
  }

  override fun onDetachedFromWindow() {
    cancelGyro()
    super.onDetachedFromWindow()
  }

  fun cancelGyro() {
    if(gyroSubscription != null) {
      gyroSubscription!!.dispose()
    }
  }

  fun startGyro() {
    this.cancelGyro()
    val config = this.context.resources.configuration
    // Orientation 1 is portrait. In landscape no subscription is made, so the view stays where it
    // is.
    if (config.orientation == 1) {
      // Scrolls horizontally in step with the gyroscope offset
      gyroSubscription = gyroObservable.dropBreadcrumb()
        .subscribe({ offset: Float ->
          if (visibility == View.VISIBLE) {
            // Offsets are remapped before scaling: 0.3 becomes 0.7 and -0.3 becomes 1.3. With a
            // 2000-pixel-wide player the target is 1000 × 0.7 = 700 or 1000 × 1.3 = 1300.
            var offset = offset
            if (offset > 0) {
              offset = 1f - offset
            }
            if (offset < 0) {
              offset = 1f + (-offset)
            }
            if (offset == 0f) {
              smoothScrollTo(0, 0)
            } else {
              val target = (playerView.width / 2 * offset).toInt()
              smoothScrollTo(target, 0)
            }
          }
        }, LoggingConsumer.instance)

    }
  }

  fun pausePlayback() {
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

  private class RendererFactory constructor(private val context: Context) : RenderersFactory {
    override fun createRenderers(handler: Handler, videoRendererEventListener: VideoRendererEventListener, audioRendererEventListener: AudioRendererEventListener, textRendererOutput: TextOutput, metadataRendererOutput: MetadataOutput): Array<Renderer> {
      // 60000 ms is the allowed joining time, and 10 is the count of dropped frames that triggers
      // a report. With no audio, text or metadata renderers, the stream plays without sound.
      val videoRenderer: Renderer = MediaCodecVideoRenderer(context, MediaCodecSelector.DEFAULT,
        60000L, handler, videoRendererEventListener, 10
      )
      return arrayOf(videoRenderer)
    }
  }
}
