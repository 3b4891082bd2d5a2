/*
 * Stacks full-size children in one FrameLayout to form the home cover: an optional tinted overlay
 * added at construction, a Ken Burns image filled through Glide, and YouTube and scrolling-video
 * players created lazily. pauseMedia and resumeMedia touch only players whose attached flag is set
 * and that are visible, so the flags must be set whenever a player is added.
 */
package com.zoho.backstage.home

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.flaviofaria.kenburnsview.KenBurnsView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.flaviofaria.kenburnsview.RandomTransitionGenerator
import com.zoho.eventz.proto.community.BackgroundProto
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import unnamed.GyroScrollView
import unnamed.YoutubePlayerView
import unnamed.ThemeState
import unnamed.findPageByName
import unnamed.getBackgroundImageId
import unnamed.isWebUrl
import unnamed.toDrawable

internal class CoverMediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Read once at construction; null without a home page or banner section, which makes
     * getCoverImageDbId return null.
     */
    val section = findPageByName("home")?.bannerSection?.section

    private val childLayoutParams by lazy {
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    val imageView: KenBurnsView by lazy {
        KenBurnsView(context).apply {
            layoutParams = childLayoutParams
        }
    }

    val youtubeView: YoutubePlayerView by lazy {
        YoutubePlayerView(context).apply {
            layoutParams = childLayoutParams
        }
    }

    val docsVideoView: GyroScrollView by lazy {
        GyroScrollView(context).apply {
            layoutParams = childLayoutParams
        }
    }

    private val overlayView: View by lazy {
        View(context).apply {
            layoutParams = childLayoutParams
        }
    }

    init {
        val overlay = ThemeState.bannerOverlay?.takeIf { it.hasBgColor() }
        if (ThemeState.shouldShowOverlay(section, overlay)) {
            addView(overlayView)
            // Opacity is a percentage scaled to 0–255 and truncated: 50 gives 0.5 × 255 = 127.5,
            // stored as 127.
            overlayView.background = overlay?.bgColor?.toDrawable()
                ?.apply { alpha = (overlay.opacity.toFloat().div(100) * 255).toInt() }
        }
    }

    private var imageAttached = false

    /**
     * Never set in this class; whoever adds youtubeView must set it, or pause and resume skip the
     * player.
     */
    var youtubeAttached = false

    var docsVideoAttached = false

    fun loadBackground(background: BackgroundProto.Background) {
        // Used as the Glide placeholder while the image loads; transparent when the background has
        // no colour.
        val fallbackColor = background.takeIf { it.hasBgColor() }?.bgColor?.toDrawable() ?: ColorDrawable(Color.TRANSPARENT)
        val image = background.takeIf { it.hasImage() }?.image
        // A missing image or a URL that is not a web URL falls back to a fixed default image.
        val bgImg = image?.takeIf { it.hasUrl() && it.url.isWebUrl() }?.url
            ?: "https://img.static.example/images/category/others.jpg"
        imageView.setTransitionGenerator(RandomTransitionGenerator(15000, AccelerateDecelerateInterpolator()))
        Glide.with(context)
            .load(bgImg)
            .placeholder(fallbackColor)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /** Returns the image id of the cover, preferring the mobile background over the regular one. */
    fun getCoverImageDbId(): String? {
        val section = this.section
        // The elvis also falls back to the regular background when the mobile background yields no
        // image id.
        return section?.takeIf { it.hasMobileBackground() }?.mobileBackground?.getBackgroundImageId()
            ?: section?.takeIf { it.hasBackground() }?.background?.getBackgroundImageId()
    }

    fun pauseMedia() {
        if (imageAttached) imageView.takeIf { it.isVisible }?.pause()
        if (youtubeAttached) youtubeView.takeIf { it.isVisible }?.pauseVideo()
        // autoScroll marks the video as playing, so a second pause does nothing; the position is
        // saved before playback stops so resume can seek back to it.
        if (docsVideoAttached) {
            docsVideoView.takeIf { it.isVisible }?.also {
                if (it.autoScroll) {
                    it.pausedPosition = it.player.currentPosition
                    it.player.playWhenReady = false
                    it.cancelGyro()
                    it.autoScroll = false
                }
            }
        }
    }

    fun resumeMedia() {
        if (imageAttached) imageView.takeIf { it.isVisible }?.resume()
        if (youtubeAttached) youtubeView.takeIf { it.isVisible }?.resumeVideo()
        if (docsVideoAttached) {
            docsVideoView.takeIf { it.isVisible }?.also {
                if (!it.autoScroll) {
                    // A ready or buffering player only needs playWhenReady; an idle or ended one
                    // seeks to the saved position and is prepared without resetting it; with no
                    // saved position it is prepared from the start.
                    val playbackState = it.player.playbackState
                    // States 1 and 4 (idle, ended) need the media source prepared again
                    if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
                        it.player.playWhenReady = true
                    } else if (it.pausedPosition != C.TIME_UNSET) {
                        it.player.seekTo(it.pausedPosition)
                        it.player.prepare(it.mediaSource, false, false)
                    } else {
                        it.player.prepare(it.mediaSource)
                    }
                    if (it.gyroSubscription != null) {
                        it.startGyro()
                    }
                    it.autoScroll = true
                }
            }
        }
    }

    fun attachImageView() {
        if (imageAttached) return
        // Index childCount - 1 places the image just below the current last child, e.g. under the
        // overlay when that is the only child; with no children the index is -1, which appends.
        addView(imageView, childCount - 1)
        imageAttached = true
    }
}
