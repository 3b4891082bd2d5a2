/*
 * Shows a user's photo, or a colored shape with their initials, clipped to a circle or rounded
 * rectangle with an optional gray ring. Assigning userProfile or fallbackDrawable reruns
 * updateView. updateView cancels any pending load, rebuilds the initials placeholder, and then
 * loads the avatar through Glide, first obtaining a session through login when the user is logged
 * in and useAuthorization is set. onMeasure records the drawing bounds that onDraw and the
 * rounded-rectangle placeholder use. onDraw clips the drawn image to the chosen shape.
 */
package com.zoho.backstage.view.imageView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet

import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.speaker.detail.Speaker

import java.text.BreakIterator

import kotlin.math.roundToInt
import kotlin.properties.Delegates.observable

import unnamed.AnalyticsTracker
import unnamed.AppGsonProvider
import unnamed.AuthManager
import unnamed.ErrorReporter
import com.zoho.backstage.R
import unnamed.UserCancelledException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import androidx.core.content.ContextCompat
import unnamed.ignoreError
import unnamed.stringHash
import unnamed.toUpperRoot
import com.bumptech.glide.Glide
import unnamed.isAuthException
import unnamed.isLoggedIn
import unnamed.login

/**
 * [ZImageView] that shows photo or initials of users
 */
open class AvatarView : ZImageView {

    /**
     * Every placeholder reads this shared paint when it draws, so a size change applies to any
     * placeholder drawn afterwards.
     */
    private val textPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
        }
    }
    /**
     * Fill paint for the initials shape; updateView gives it the color for the current profile id.
     */
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    /**
     * Square size in pixels that loadImage requests from Glide when resizeImage is false.
     */
    private val imageSize by lazy { resources.getDimensionPixelSize(R.dimen.avatar_size_small) }
    /**
     * Assigned only by createPlaceholder, which runs before loadImage or setImageDrawable read it.
     */
    private lateinit var placeHolder: Drawable
    private var initials: String? = null
    /**
     * Each assignment, even of the same value, reruns updateView.
     */
    var userProfile by observable<UserProfile?>(null) { _, _, _ -> updateView() }
    var openSpeakerOnClick = false
    /**
     * Pending login subscription from updateView; it is disposed on the next update and on detach.
     */
    var disposable: Disposable? = null

    /**
     * Shown only when userProfile is null; otherwise the empty placeholder is shown.
     */
    var fallbackDrawable by observable<Drawable?>(null) { _, _, _ -> updateView() }

    private var resizeImage = false
    var useAuthorization = false

    // 0 = circle, 1 = rounded rectangle
    protected var shape: Int = 0
    /**
     * Width of the border stroke, and also the amount that onMeasure takes off each side when
     * showBorder is set.
     */
    protected val borderWidth =
        resources.getDimensionPixelSize(R.dimen.peoplePageItemProfileImageBorderWidth).toFloat()
    private val cornerRadius: Int =
        resources.getDimensionPixelOffset(R.dimen.settingsFragmentUserAvatarRadius)
    /**
     * Filled by onMeasure; onDraw and the rounded-rectangle placeholder draw into it.
     */
    private val bounds = RectF()
    private val border: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        color = ContextCompat.getColor(context, R.color.generic_light_gray)
        strokeWidth = borderWidth
    }
    private var showBorder = false


    companion object AvatarHelper {

        /**
         * Predefined colors for speakers
         */
        private val speakerColors by lazy { AppGsonProvider.getAppContext().resources.getIntArray(R.array.speakerColors) }

        /**
         * Obtains color for event speaker with given speaker id
         */
        fun getSpeakerColor(id: String): Int {
            // For example, with 8 colors and a hash of 21, index 5 is picked.
            val index = stringHash(id) % speakerColors.size
            return speakerColors[index]
        }

        /**
         * Obtain initials for given member name
         */
        fun getInitials(name: String): String {
            // Splitting on spaces and dropping blank parts turns "  Ann  Lee " into ["Ann",
            // "Lee"].
            val names = name.trim().split(" ").filterNot { it.isBlank() }
            val initials = when {
                names.isEmpty() -> ""
                // A single name gives its first two characters, so "anna" gives "an" and "a" stays
                // "a", before toUpperRoot.
                names.size == 1 -> names.first().let {
                    if (it.length > 1) {
                        it.substring(0, 2)
                    } else {
                        it
                    }
                }
                else -> {
                    // With two or more names, only the first two are used, and one character
                    // boundary is taken from each, so "Mary Jane Smith" gives "MJ".
                    val boundaryIterator = BreakIterator.getCharacterInstance()
                    boundaryIterator.setText(names.first())
                    var start = boundaryIterator.first()
                    var end = boundaryIterator.next()
                    val firstName =
                            names.first().substring(start, end)   // To support emoji and composed symbols

                    boundaryIterator.setText(names[1])
                    start = boundaryIterator.first()
                    end = boundaryIterator.next()
                    val secondName =
                            names[1].substring(start, end)  // To support emoji and composed symbols
                    "$firstName$secondName"
                }
            }

            // An empty or all-blank name reaches here as "".
            return initials.toUpperRoot()
        }
    }

    constructor(context: Context) : super(context)

    /**
     * Without attributes, showBorder stays false and shape stays 0. The XML path instead defaults
     * showBorder to true and the text size to 16 times scaledDensity.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context.theme.obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0).apply {
            try {

                val shapeStr: String? = getString(R.styleable.AvatarView_shapeType)
                textPaint.apply {
                    textSize = getDimension(
                        R.styleable.AvatarView_initialsTextSize,
                        this@AvatarView.resources.displayMetrics.scaledDensity * 16f
                    )
                }
                showBorder = getBoolean(R.styleable.AvatarView_showBorder, true)
                openSpeakerOnClick = getBoolean(R.styleable.AvatarView_openSpeakerOnClick, false)
                useAuthorization = getBoolean(R.styleable.AvatarView_useAuthorization, false)
                resizeImage = getBoolean(R.styleable.AvatarView_resizeImage, false)
                // The shape becomes 1 only when the attribute equals the rectRoundShape string;
                // any other value or a missing one gives 0.
                shape =  when (shapeStr) {
                    this@AvatarView.context.getString(R.string.rectRoundShape) -> 1
                    else -> 0
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * If [EventMember] given has an [UserProfile] associated to it, updates it on the page else
     * set it to null.
     */
    fun setMember(member: EventMember?) {
        // A null member or a member without a profile clears the view through the userProfile
        // observer.
        userProfile = member?.userProfile
    }

    /**
     * Method to exclusively set text size of the initials
     */
    fun setTextSize(textSize: Float) {
        // The placeholder is rebuilt but not reassigned to the view; the next updateView or image
        // load picks it up.
        textPaint.textSize = textSize
        createPlaceholder()
    }

    /**
     * Updates the view for the current user profile
     */
    private fun updateView() {
        // Cancelling the earlier login and Glide request keeps a late result for a previous
        // profile from replacing this one.
        disposable?.dispose()
        Glide.clear(this)
        userProfile?.let { profile ->
            paint.color = getSpeakerColor(profile.id)
            // Initials must be set before createPlaceholder, since its draw method reads them.
            initials = getInitials(profile.nameLocale)
            createPlaceholder()
            // getProperAvatarUrl is asserted non-null on this path; a null would throw.
            if (profile.shouldLoadAvatar()) {
                val avatarUrl = profile.getProperAvatarUrl()!!
                when {
                    // The session id is fetched asynchronously, so the image is requested only
                    // inside the success callback.
                    isLoggedIn() && useAuthorization -> {
                        disposable = login(context).subscribe(Consumer<String> { sessionId ->
                            // Builds the image headers carrying the session id
                            // The session id travels as the X-ZE-SITE-SESSIONID request header.
                            val headersBuilder = LazyHeaders.Builder()
                                    .addHeader("X-ZE-SITE-SESSIONID", sessionId)
                            loadImage(
                                    null,
                                    GlideUrl(avatarUrl, headersBuilder.build())
                            )
                        }, Consumer<Throwable> {
                            // Auth failures and user cancellation are dropped silently; other
                            // errors are reported and the placeholder stays.
                            if (isAuthException(context, it) || it is UserCancelledException) {
                                /*no need to log*/
                            } else {
                                ErrorReporter.report(it)
                                it.ignoreError()
                            }
                        })
                    }
                    else -> {
                        loadImage(avatarUrl, null)
                    }
                }
            } else {
                setImageDrawable(placeHolder)
                invalidate()
            }
        } ?: run {
            // With initials null the placeholder draws nothing, so only fallbackDrawable shows any
            // content.
            initials = null
            createPlaceholder()
            setImageDrawable(fallbackDrawable ?: placeHolder)
            // The early return skips setting the click listener when there is no profile.
            return
        }
        // The listener is attached on every update while the flag is true and looks the profile up
        // at click time.
        if (openSpeakerOnClick) {
            setOnClickListener {
                AnalyticsTracker.trackAction("AVATAR VIEW", "SPEAKER ITEM CLICKED", null)
                // If no profile is set, event details are not loaded or no member matches the
                // profile id, the click does nothing.
                val profileId = userProfile?.id ?: return@setOnClickListener
                EventDetails.instanceOrNull?.eventMembers?.firstOrNull {
                    it.userProfile?.id == profileId
                }?.let {
                    Speaker.launch(context, it.id)
                }
            }
        }
    }

    private fun loadImage(url: String?, imageHeaders: GlideUrl?) {
        // A plain URL wins; the header-carrying GlideUrl is used only when url is null.
        val model: Any? = url ?: imageHeaders
        Glide.with(context)
                .load(model)
                .placeholder(placeHolder)
                .centerCrop()
                .also {
                    // The image is requested at imageSize square unless resizeImage lets Glide use
                    // the view size.
                    if (!resizeImage) it.override(imageSize, imageSize)
                }
                .into(this)
    }

    /**
     * Forms the placeholder for the initials
     */
    private fun createPlaceholder() {
        // The center here comes from the drawable's own bounds, while the rounded rectangle uses
        // the view's bounds field through this@AvatarView.
        placeHolder = object : Drawable() {
            override fun draw(canvas: Canvas) {
                val x = (bounds.width() * 0.5f).roundToInt()
                val y = (bounds.height() * 0.5f).roundToInt()
                initials?.let { initials ->
                    val initialWidth = textPaint.measureText(initials) * 0.5f
                    // The ascent is negative, so this moves the baseline down; for example, an
                    // ascent of -20 puts the baseline 8px below the center, which roughly centers
                    // the glyphs vertically.
                    val initialHeight = textPaint.fontMetrics.ascent * -0.4f
                    if (shape == 1) {
                        canvas.drawRoundRect(
                            this@AvatarView.bounds, cornerRadius.toFloat(), cornerRadius
                                .toFloat(), paint
                        )
                    } else {
                        // The radius is the larger of half the drawable height and a quarter of
                        // the text width; for example, a height of 40 and a text width of 100 give
                        // max(20, 25) = 25.
                        val radius: Float = maxOf(
                            (getBounds().height() / 2).toFloat(),
                            initialWidth / 2f
                        )
                        canvas.drawCircle(x.toFloat(), y.toFloat(), radius, paint)
                    }
                    // Starting the text half its width left of x centers it horizontally.
                    canvas.drawText(initials, x - initialWidth, y + initialHeight, textPaint)
                }
            }

            // Returning UNKNOWN makes no claim about transparency; alpha and color filters below
            // are ignored.
            override fun getOpacity(): Int {
                return PixelFormat.UNKNOWN
            }

            override fun setAlpha(alpha: Int) {
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
            }

        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        if (showBorder) {
            // For example, a 48px spec with a 2px border becomes 44px, floored at 0, and the mode
            // is kept.
            widthSize = (widthSize - borderWidth.toInt() * 2).coerceAtLeast(0)
            heightSize = (heightSize - borderWidth.toInt() * 2).coerceAtLeast(0)
            val newWidthMS = MeasureSpec.makeMeasureSpec(widthSize, widthMode)
            val newHeightMS = MeasureSpec.makeMeasureSpec(heightSize, heightMode)
            super.onMeasure(newWidthMS, newHeightMS)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        // The bounds come from the spec sizes, not from measuredWidth or measuredHeight.
        bounds.set(0f, 0f, widthSize.toFloat(), heightSize.toFloat())
    }

    private val clipPath: Path = Path()

    override fun onDraw(canvas: Canvas) {
        if (shape == 1) {
            if (showBorder) {
                canvas.drawRoundRect(bounds, cornerRadius.toFloat(), cornerRadius.toFloat(), border)
            }
            // The clip path is filled on the first draw from the bounds at that time and reused
            // afterwards.
            if (clipPath.isEmpty) {
                clipPath.addRoundRect(bounds, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
            }
        } else {
            if (showBorder) {
                // The border is drawn before clipping, so it is not cut off. Its radius is half
                // the height minus borderWidth.
                canvas.drawCircle(
                    bounds.centerX(),
                    bounds.centerY(),
                    bounds.height() / 2 - borderWidth,
                    border
                )
            }
            if (clipPath.isEmpty) {
                clipPath.addCircle(bounds.centerX(), bounds.centerY(), bounds.height() / 2, Path.Direction.CW)
            }
        }
        // Everything that super draws, whether the photo or the placeholder, is limited to the
        // shape.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing the login here stops its callback from starting a Glide load for a detached
        // view.
        disposable?.dispose()
    }
}
