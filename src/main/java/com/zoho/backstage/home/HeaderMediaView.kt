/*
 * Shows the home banner's header content: an embedded video when the home page's banner section
 * carries a non-blank video embed code, otherwise the event logo, and hides itself when neither
 * exists. The choice is made once in init, after embedCode has been computed by its initializer,
 * and both child views take their gravity from the same banner section.
 */
package com.zoho.backstage.home

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import com.zoho.backstage.customSection.embed.IFrameWebView
import unnamed.EventUrls
import com.bumptech.glide.Glide
import unnamed.appContext
import unnamed.findPageByName
import unnamed.getActivity
import unnamed.getBannerGravity
import unnamed.gone

class HeaderMediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Resolved on first use, which happens when logoView or videoView is built in init.
     */
    private val gravity by lazy {
        val homePage = findPageByName("home")
        homePage?.bannerSection.getBannerGravity()
    }

    private val logoView: ImageView by lazy {
        ImageView(context).apply {
            val logoHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f,
                appContext.resources.displayMetrics).toInt()
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, logoHeightPx).apply {
                this.gravity = this@HeaderMediaView.gravity
            }
        }
    }

    private val videoView: IFrameWebView by lazy {
        IFrameWebView(context).apply { hasStaticHeight = true }.apply {
            val display = Point()
            getActivity(context)?.windowManager?.defaultDisplay?.getSize(display)
            // Half the screen width, e.g. 540 px on a 1080 px display; if no activity is found the
            // point stays at 0 and so does the width.
            val videoViewWidth = display.x / 2
            val videoViewHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f,
                appContext.resources.displayMetrics).toInt()
            layoutParams = LayoutParams(videoViewWidth, videoViewHeight).apply {
                this.gravity = this@HeaderMediaView.gravity
            }
        }
    }

    /**
     * Only the first element with a configurable widget is checked; if its media is not a video,
     * later elements are not searched.
     */
    private val embedCode: String? = findPageByName("home")
        ?.takeIf { it.hasBannerSection() }
        ?.bannerSection
        ?.takeIf { it.hasSection() }
        ?.section?.elementsList
        ?.find { it.hasConfigurableWidget() }
        ?.configurableWidget?.takeIf { it.hasMedia() }
        ?.media?.takeIf { it.hasVideo() }
        ?.video?.mediaMeta?.embedCode?.takeIf { it.isNotBlank() }

    init {
        if (embedCode == null) {
            val logoUrl = EventUrls.getLogoUrl()
            if (logoUrl == null){
                this.gone()
            }
            else {
                addView(logoView)
                Glide.with(context)
                    .load(logoUrl)
                    .into(logoView)
            }
        } else {
            addView(videoView)
            videoView.embedCode = embedCode
        }
    }
}
