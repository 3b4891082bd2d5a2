/*
 * Builds the event home page: it inflates a bound layout, picks what the cover header shows, and
 * ties media playback and header tinting to app-bar and drawer movement. onViewCreated chooses a
 * YouTube player, a docs-hosted video player or a static cover image from the cover section's
 * embed URL, then loads a thumbnail or cover image through Glide. When the list has no tickets
 * section, the header is locked open. Otherwise an app-bar state listener starts and stops media
 * and the arrow animation, and on its first call it adds an offset listener that tints or untints
 * the toolbar. The lifecycle callbacks pause and resume the cover media and catch
 * UninitializedPropertyAccessException, because binding is assigned only when the event exists.
 */
package unnamed

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.flaviofaria.kenburnsview.RandomTransitionGenerator

import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.home.CoverMediaView
import com.zoho.backstage.home.ImageToDocsFade
import com.zoho.backstage.home.ImageToYoutubeFade
import com.zoho.backstage.view.AppBarLayout
import com.zoho.zanalytics.R

import unnamed.ViewUtils.gone
import unnamed.ViewUtils.invisible
import unnamed.ViewUtils.show

import kotlin.math.abs
import kotlin.math.ceil

class HomeFragment : EventPageFragment() {

    /**
     * Assigned only in onCreateView when the event is present; the pause, resume, hide and destroy
     * callbacks catch the uninitialised access.
     */
    lateinit var binding: FragmentHomeBinding
    private val pageName = "home"

    override val pageType: String get() = pageName
    override val toolbar: Toolbar get() = binding.toolbar

    /**
     * Set from isWithoutMyTicketsSection; when true the header is fixed, and the drawer handler
     * resumes media without checking the app-bar state.
     */
    private var listScrollable = false

    /**
     * Built on first start, so the dp-to-pixel conversion uses the display metrics of that moment;
     * at density 2 the arrow moves 44 px up over one second with overshoot, then reverses,
     * forever.
     */
    private val scrollUpArrowAnimation by lazy {
        val animation = TranslateAnimation(0f, 0f, 0f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -22f,
                appContext.resources.displayMetrics))
        animation.interpolator = OvershootInterpolator()
        animation.duration = 1000;
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        animation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Returning null leaves binding unset, and onViewCreated is not called for a null view.
        if (isEventMissing) return null
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel(binding, EventBannerViewModel(view.context))

        val coverMediaView = binding.coverMediaView
        val section = coverMediaView.section

        // A mobile background video takes priority over the general background; only a background
        // whose hasVideo is true counts.
        val video = section?.mobileBackground?.takeIf { it.hasVideo() }?.video
            ?: section?.background?.takeIf { it.hasVideo() }?.video
        val embedUrl = if (video?.hasEmbedUrl() == true) video.embedUrl else null
        val mediaMeta = if (video?.hasMediaMeta() == true) video.mediaMeta else null

        // Both the raw string and the parsed host must mention YouTube, so a YouTube link inside
        // another host's query string is rejected.
        val isYoutube = embedUrl?.let {
            (it.contains("youtube") || it.contains("youtu.be")) &&
                    Uri.parse(it).host?.let { host -> host.contains("youtube.com") || host.contains("youtu.be") } == true
        } ?: false

        // True once a player is set up; it picks the thumbnail path below instead of the
        // cover-image path.
        var consumed = false

        if (isYoutube) {
            if (!coverMediaView.youtubeAttached) {
                // The player is inserted below the last child, and the attached flag makes this
                // happen once per view.
                coverMediaView.addView(coverMediaView.youtubeView, coverMediaView.childCount - 1)
                coverMediaView.youtubeAttached = true
            }
            coverMediaView.attachImageView()
            run {
                val uri = Uri.parse(embedUrl)
                val videoId: String = when {
                    uri.host?.contains("youtube.com") == true -> uri.getQueryParameter("v") ?: uri.lastPathSegment ?: return@run
                    uri.host?.contains("youtu.be") == true -> uri.pathSegments[0]
                    else -> return@run
                }
                coverMediaView.youtubeView.loadVideo(videoId, ImageToYoutubeFade(coverMediaView))
                consumed = true
            }
        } else if (embedUrl != null && (embedUrl.contains("docs.zoho.com") || embedUrl.contains("docs.internal.example"))) {
            if (!coverMediaView.docsVideoAttached) {
                coverMediaView.addView(coverMediaView.docsVideoView, coverMediaView.childCount - 1)
                coverMediaView.docsVideoAttached = true
            }
            coverMediaView.attachImageView()
            val docsVideoView = coverMediaView.docsVideoView
            // The fade listener and host are set before playerView is added, because adding it
            // builds and prepares the player for that host.
            docsVideoView.listener = ImageToDocsFade(coverMediaView)
            docsVideoView.host = embedUrl
            docsVideoView.addView(docsVideoView.playerView)
            // Adding playerView above builds and prepares the player for host.
            consumed = true
        }

        if (consumed) {
            val thumbnailUrl = mediaMeta?.takeIf { it.hasThumbnailUrl() }?.thumbnailUrl
            val prominentColor = if (mediaMeta?.hasProminentColor() == true) mediaMeta.prominentColor else null
            val imagePlaceHolder = prominentColor?.let { CommonUtils.parseColor(it) }

            // Without a thumbnail the image view is hidden and only the player shows.
            if (thumbnailUrl == null) {
                gone(coverMediaView.imageView)
            } else {
                // The image pans with a transition that lasts 15 seconds.
                coverMediaView.imageView.setTransitionGenerator(RandomTransitionGenerator(15_000, AccelerateDecelerateInterpolator()))
                val builder = Glide.with(coverMediaView.context)
                    .load(thumbnailUrl)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                // The prominent colour fills the view while the thumbnail loads; without one, no
                // placeholder is set.
                if (imagePlaceHolder != null)
                    builder.placeholder(ColorDrawable(imagePlaceHolder))
                builder.into(coverMediaView.imageView)
            }
        } else {
            coverMediaView.attachImageView()

            // A cover image stored by id is preferred, and a blank id counts as absent.
            var url = coverMediaView.getCoverImageDbId()?.takeIf { it.isNotBlank() }?.let {
                EventUrls.getSiteResourceUrl(it)
            }
            if (url == null) {
                // The fallback is the theme banner's default mobile background, then its default
                // background; coverMediaView loads it itself, and url stays null, so Glide is
                // skipped.
                val backgrounds = ThemeHelper.getBanner()?.takeIf { it.hasBackgrounds() }?.backgrounds
                val background = if (backgrounds?.hasDefaultMobileBg() == true) backgrounds.defaultMobileBg
                else if (backgrounds?.hasDefaultBg() == true) backgrounds.defaultBg
                else null
                if (background != null) coverMediaView.loadBackground(background)
            }
            if (url != null) {
                coverMediaView.imageView.setTransitionGenerator(RandomTransitionGenerator(15_000, AccelerateDecelerateInterpolator()))
                Glide.with(coverMediaView.context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(coverMediaView.imageView)
            }
        }

        binding.recyclerView.pageId = pageId

        listScrollable = binding.recyclerView.isWithoutMyTicketsSection()
        if (listScrollable) {
            binding.recyclerView.pageId = null
            gone(binding.recyclerView)
            invisible(binding.scrollUpContainer)
            // Posted so it runs after layout; scroll flags of 0 stop the collapsing toolbar from
            // scrolling away, which keeps the header fixed.
            binding.collapseToolbar.post {
                val params = binding.collapseToolbar.layoutParams as com.google.android.material.appbar.AppBarLayout.LayoutParams
                params.scrollFlags = 0
                binding.collapseToolbar.layoutParams = params
            }
        } else {

            // The state callback fires repeatedly, and this flag makes sure the offset listener is
            // registered only once per view.
            var offsetListenerAdded = false
            binding.appBarLayout.addStateListener(object : AppBarLayout.StateListener {
                override fun onStateChanged(state: Int) {
                    if (state == 0) {
                        binding.coverMediaView.resumeMedia()
                        if (binding.scrollUpArrow.animation == null) binding.scrollUpArrow.startAnimation(scrollUpArrowAnimation)
                    } else {
                        binding.coverMediaView.pauseMedia()
                        if (binding.scrollUpArrow.animation != null) binding.scrollUpArrow.clearAnimation()
                    }

                    // toolbarHeight is 0 when actionBarSize does not resolve; the offset listener
                    // captures the value from the call that adds it.
                    val ctx = requireContext()
                    var toolbarHeight = 0
                    val tv = android.util.TypedValue()
                    if (ctx.theme.resolveAttribute(R.attr.actionBarSize, tv, true)) {
                        toolbarHeight = android.util.TypedValue.complexToDimensionPixelSize(tv.data, ctx.resources.displayMetrics)
                    }
                    if (!offsetListenerAdded) {
                    offsetListenerAdded = true
                    binding.appBarLayout.addOnOffsetChangedListener(com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                        val headerHeight = appBarLayout.totalScrollRange
                        // While the app-bar state is 0, the list is held at its first item.
                        if (binding.appBarLayout.state == 0) {
                            binding.recyclerView.scrollToPosition(0)
                        }
                        // Tint the header once the toolbar is about to cover it
                        val threshold = headerHeight - ceil(resources.getDimension(R.dimen.rightBtnMargin)).toInt() - toolbarHeight
                        if (abs(verticalOffset) >= threshold) {
                            applyHeaderTint()
                        } else {
                            resetHeaderTint()
                        }
                    })
                    }
                }
            })
        }

        // Media plays only when the drawer is fully closed and either the header is locked or the
        // app-bar state is 0; any other offset pauses it.
        viewDisposables.addSubscription((activity as EventActivity).drawerSlideOffsetChangedObservable.subscribeWithBreadcrumbObservable { offset ->
            if (offset.toFloat() == 0f && (listScrollable || binding.appBarLayout.state == 0)) {
                binding.coverMediaView.resumeMedia()
            } else {
                binding.coverMediaView.pauseMedia()
            }
        })

        binding.scrollUpContainer.setOnClickListener {
            AnalyticsTracker.track("HOME HEADER", "EXPAND ARROW", null)
            // Tapping the arrow collapses the app bar.
            binding.appBarLayout.setExpanded(false)
        }
    }

    override fun onDestroyView() {
        try {
            // The docs player is released only if it was attached in onViewCreated.
            if (binding.coverMediaView.docsVideoAttached) {
                binding.coverMediaView.docsVideoView.player.release()
            }
        } catch (e: UninitializedPropertyAccessException) {

        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        try {
            binding.coverMediaView.pauseMedia()
        } catch (e: UninitializedPropertyAccessException) {

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        try {
            // On reshow, media resumes only in app-bar state 0, matching the state listener.
            if (hidden) binding.coverMediaView.pauseMedia()
            else if (binding.appBarLayout.state == 0) binding.coverMediaView.resumeMedia()
        } catch (e: UninitializedPropertyAccessException) {

        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (binding.appBarLayout.state == 0) {
                binding.coverMediaView.resumeMedia()
            }
        } catch (e: UninitializedPropertyAccessException) {

        }
    }

    private var menu: Menu? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps repeated calls from duplicating items.
        menu?.clear()
        inflater?.inflate(R.menu.home, menu)
        if (menu != null) menu.setMenuTitles(null)
        menu.findItem(R.id.menu_item_channel)?.let { item ->
            // The discussions item's action view takes its taps: they go to the menu's handler.
            item.actionView?.setOnClickListener { onOptionsItemSelected(item) }
            // Shown only when the site has a discussions page the drawer lists (none while no site is loaded).
            item.isVisible = runCatching { findPageByName("discussions") }.getOrNull()?.hidden == false
        }

        super.onCreateOptionsMenu(menu, inflater)
        // Kept so the tint methods can recolour it; until then they skip the menu.
        this.menu = menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Taps forwarded from the discussions action view reach the shared handler this way as
        // well.
        return onMenuItemSelected(requireContext(), item)
    }

    /**
     * Hides the header and gives the collapsed title, navigation icon, discussions image and
     * label, and the other menu icons the theme's active text colour.
     */
    private fun applyHeaderTint() {
        invisible(binding.header)
        binding.collapseToolbar.setCollapsedTitleTextColor(ThemeHelper.getMenuActiveTextColor())
        binding.toolbar.navigationIcon?.let { it.tintDrawable(ThemeHelper.getMenuActiveTextColor()) }
        menu?.findItem(R.id.menu_item_channel)?.actionView?.findViewById<ImageView>(R.id.channel_menu_image)?.setColorFilter(ThemeHelper.getMenuActiveTextColor(), PorterDuff.Mode.SRC_ATOP)
        menu?.findItem(R.id.menu_item_channel)?.actionView?.findViewById<TextView>(R.id.channel_menu_label)?.setTextColor(ThemeHelper.getMenuActiveTextColor())
        menu?.let { it.tintMenuIcons(ThemeHelper.getMenuActiveTextColor()) }
    }

    /**
     * Reverses applyHeaderTint: the header shows, the collapsed title turns transparent, and every
     * icon and label turns white.
     */
    private fun resetHeaderTint() {
        show(binding.header)
        binding.collapseToolbar.setCollapsedTitleTextColor(Color.TRANSPARENT)
        binding.toolbar.navigationIcon?.let { it.tintDrawable(Color.WHITE) }
        menu?.findItem(R.id.menu_item_channel)?.actionView?.findViewById<ImageView>(R.id.channel_menu_image)?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        menu?.findItem(R.id.menu_item_channel)?.actionView?.findViewById<TextView>(R.id.channel_menu_label)?.setTextColor(Color.WHITE)
        menu?.let { it.tintMenuIcons(Color.WHITE) }
    }
}
