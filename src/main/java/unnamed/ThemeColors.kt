/*
 * Resolves a fixed set of colour names and theme protobuf colours into colour ints and drawables,
 * then applies them to toolbars, text, menus, cards, tabs and other views. Most view helpers go
 * through getColorByName, which maps a name to a ThemeState value or to a resource colour cached
 * on first use. Where a helper needs translucency, withAlpha replaces the alpha channel. Section
 * backgrounds come from SectionProto data: a mobile background is preferred, then the regular one,
 * then the theme default, each checked by isRenderableBackground. The chosen colour becomes a
 * drawable through toDrawable, while an image URL is handed to Glide through loadImage. Resource
 * lookups use the application context from AppGsonProvider, which must be available before any
 * helper runs.
 */
@file:JvmName("ThemeColors")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.zoho.backstage.R
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.view.CircularPageIndicator
import com.zoho.eventz.proto.community.BackgroundProto
import com.zoho.eventz.proto.community.ColorProto
import com.zoho.eventz.proto.community.GradientProto
import com.zoho.eventz.proto.community.ImageProto
import com.zoho.eventz.proto.community.SectionProto
import com.zoho.eventz.proto.community.ThemeProto

/**
 * Resolved from resources once, on first read, through the application context, and reused on
 * every later call to getColorByName.
 */
@get:ColorInt
private val SECONDARY_TEXT_COLOR_DEF by lazy { R.color.secondaryColor.getColor() }
@get:ColorInt
private val BORDER_COLOR_DEF by lazy { R.color.borderColor.getColor() }
@get:ColorInt
private val OUTLINE_COLOR_DEF by lazy { R.color.outlineColor.getColor() }

/**
 * Loads the drawable resource held by the receiver and tints it with the named colour at the given
 * alpha, for example transparency 0.5 gives alpha 127.
 */
fun Int.getTintedDrawable(colorName: String, transparency: Float = 1f): Drawable {
    val d = this.loadDrawable()
    val mTransparency = (transparency / 1f * 255).toInt()
    val tintedColorInt = getColorByName(colorName).withAlpha(transparency)
    // Mutating first gives this drawable its own state, so the colour filter does not leak to
    // other drawables loaded from the same resource.
    d.mutate()
    d.setColorFilter(tintedColorInt, android.graphics.PorterDuff.Mode.SRC_IN)
    return d
}

/**
 * The drawable comes from the receiver context, while the colour is resolved through the
 * application context.
 */
fun Context.getThemedDrawable(drawableRes: Int, colorRes: Int): Drawable {
    val drawable = ContextCompat.getDrawable(this, drawableRes)
    drawable!!.setColorFilter(ContextCompat.getColor(AppGsonProvider.getAppContext(), colorRes), PorterDuff.Mode.SRC_ATOP)
    return drawable
}

fun Int.getDrawableWithColorRes(@ColorRes colorResId: Int): Drawable {
    val drawable = this.loadDrawable()
    drawable.setColorFilter(ContextCompat.getColor(AppGsonProvider.getAppContext(), colorResId), PorterDuff.Mode.SRC_ATOP)
    return drawable
}

fun Int.getDrawableWithColor(@ColorInt colorInt: Int): Drawable {
    val drawable = this.loadDrawable()
    drawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
    return drawable
}

fun Drawable?.tintDrawableByName(colorName: String) = this?.apply {
    setColorFilter(getColorByName(colorName), PorterDuff.Mode.SRC_ATOP)
}

fun Drawable?.tintDrawable(@ColorInt colorInt: Int) = this?.apply {
    setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
}

/**
 * Colours every icon of the menu, by default with the theme's active menu text colour. Items
 * without an icon are skipped.
 */
fun Menu.tintMenuIcons(@ColorInt color: Int = ThemeState.menuActiveTextColor) {
    val layoutDirectionFromLocale = TextUtils.getLayoutDirectionFromLocale(AppConfig.locale)
    for (i in 0 until size()) {
        val menuItem = getItem(i)
        val menuItemIcon = menuItem.icon
        if (menuItemIcon != null) {
            val itemDirection = DrawableCompat.getLayoutDirection(menuItemIcon)
            // Matching each icon's layout direction to the locale lets auto-mirrored icons flip
            // under right-to-left locales before they are tinted.
            if (itemDirection != layoutDirectionFromLocale) {
                DrawableCompat.setLayoutDirection(menuItemIcon, layoutDirectionFromLocale)
            }
            menuItemIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable =
    ContextCompat.getDrawable(this, drawableRes)!!

/**
 * AppCompatResources can load vector and AppCompat drawables on older platform versions as well.
 * The receiver must be a valid drawable resource id.
 */
fun @receiver:DrawableRes Int.loadDrawable(): Drawable =
    AppCompatResources.getDrawable(AppGsonProvider.getAppContext(), this)!!

@ColorInt
fun @receiver:ColorRes Int.getColor(): Int = ContextCompat.getColor(AppGsonProvider.getAppContext(), this)

@ColorInt
fun getColorWithAlpha(colorName: String, @FloatRange(from = 0.0, to = 1.0) transparency: Float): Int =
    getColorByName(colorName).withAlpha(transparency = transparency)

/**
 * Maps one of eight fixed names to a colour int. Some come from ThemeState, some are fixed black
 * or white, and some are cached resource colours. Any other name, including an empty one, throws
 * IllegalArgumentException to the caller.
 */
@ColorInt
fun getColorByName(colorName: String): Int {
    return when (colorName) {
        "primaryColorContrast" -> ThemeState.menuActiveTextColor
        "primaryTextColor" -> Color.WHITE
        "primaryColor" -> ThemeState.menuActiveColor
        "secondaryTextColor" -> Color.BLACK
        "secondaryColor" -> SECONDARY_TEXT_COLOR_DEF
        "secondaryLightColor" -> ThemeState.lightGreyColor
        "borderColor" -> BORDER_COLOR_DEF
        "outlineColor" -> OUTLINE_COLOR_DEF
        else -> throw IllegalArgumentException("$colorName is not a valid color name")
    }
}

/**
 * A floating action button is coloured through its background tint list, so it keeps its own
 * shaped background. Every other view has its background replaced by a plain colour.
 */
fun setViewBackgroundColor(view: View, colorName: String) {
    when (view) {
        is FloatingActionButton -> view.backgroundTintList = ColorStateList.valueOf(getColorByName(colorName))
        else -> view.setBackgroundColor(getColorByName(colorName))
    }
}

/**
 * An empty name leaves the view unchanged. Transparency 0 applies the named colour as it is. Any
 * other value replaces its alpha, for example 0.54 gives alpha 137. Views that are neither
 * TextView nor Toolbar are ignored.
 */
fun setTextOrToolbarColor(view: View, colorString: String, transparency: Float) {
    when (view) {
        is TextView -> {
            if (colorString.isEmpty()) return
            if (transparency == 0f) {
                view.setTextColor(getColorByName(colorString))
            } else {
                val color = getColorByName(colorString).withAlpha(transparency = transparency)
                view.setTextColor(color)
            }
        }
        is Toolbar -> {
            if (colorString.isEmpty()) return
            if (transparency == 0f) {
                view.setTitleTextColor(getColorByName(colorString))
            } else {
                val color = getColorByName(colorString).withAlpha(transparency = transparency)
                view.setTitleTextColor(color)
            }
        }
        else -> return
    }
}

/**
 * A null or empty name is skipped. Otherwise the hint always uses alpha 0.54, which is 137 of 255.
 */
fun setHintTextColor(textView: TextView, hintTextColor: String?, transparency: Float) {
    hintTextColor?.let {
        if (hintTextColor.isNotEmpty()) {
            textView.setHintTextColor(getColorByName(hintTextColor).withAlpha(transparency = 0.54f))
        }
    }
}

@ColorInt
fun @receiver:ColorInt Int.withAlpha(@FloatRange(from = 0.0, to = 1.0) transparency: Float): Int {
    val mColor = this
    val red = Color.red(mColor)
    val blue = Color.blue(mColor)
    val green = Color.green(mColor)
    val mTransparency = (transparency / 1f * 255).toInt()
    return Color.argb(mTransparency, red, green, blue)
}

/**
 * A ProgressBar also gets its indeterminate drawable tinted. Every view then gets a background
 * tint, set on a floating action button directly and through ViewCompat otherwise.
 */
fun setProgressTintColor(view: View, colorName: String, transparency: Float) {
    val alpha = 0f
    // Lazy, so the colour name is resolved only once, even though both branches below read it.
    val color: Int by lazy { if (alpha == 0f) getColorByName(colorName) else getColorWithAlpha(colorName, alpha) }
    if (view is ProgressBar) {
        view.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
    when (view) {
        is FloatingActionButton -> view.backgroundTintList = ColorStateList.valueOf(color)
        else -> ViewCompat.setBackgroundTintList(view, color.toColorStateList())
    }
}

/**
 * Does nothing when the toolbar has no navigation icon. SRC_IN keeps the icon's shape and replaces
 * its pixels with the colour.
 */
fun setNavigationIconColor(toolbar: Toolbar, colorName: String) {
    toolbar.navigationIcon?.setColorFilter(PorterDuffColorFilter(getColorByName(colorName), PorterDuff.Mode.SRC_IN))
}

fun setNavigationIconColor(toolbar: Toolbar, color: Int) {
    toolbar.navigationIcon?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
}

/**
 * The card colour is always drawn at alpha 0.5, for example 0xFF2196F3 becomes 0x7F2196F3.
 */
fun setCardBackgroundColor(cardView: CardView, @ColorInt color: Int, cardBackgroundAlpha: Float) {
    val newColor = color.withAlpha(transparency = 0.5f)
    cardView.setCardBackgroundColor(newColor)
}

fun setPageIndicatorColor(view: CircularPageIndicator, colorName: String) {
    view.setFillColor(getColorByName(colorName))
}

fun setPageIndicatorColor(view: CircularPageIndicator, @ColorInt colorInt: Int) {
    view.setFillColor(colorInt)
}

fun setContentScrimColor(toolbarLayout: CollapsingToolbarLayout, colorName: String) {
    toolbarLayout.setContentScrimColor(getColorByName(colorName))
}

fun setStatusBarScrimColor(toolbarLayout: CollapsingToolbarLayout, colorName: String) {
    toolbarLayout.setStatusBarScrimColor(getColorByName(colorName))
}

/**
 * Paints an ImageView with the background for a named page section. It falls back to the theme
 * default section background when the section has none that can be rendered.
 */
fun setSectionBackground(
    view: ImageView, backgroundName: String?, pageName: String?, sectionName: String?,
    value: SectionProto.Section?, scaleType: ImageScaleType?, alternate: Boolean?,
    forcePrimary: Boolean
) {

    // The section named agendaLayout is never given a background here.
    val shouldRender = sectionName != "agendaLayout"

    if (shouldRender) {
        val sectionIfAny = pageName?.let { findPageByName(it) }?.findRenderableSectionByName(sectionName)

        // Venue page header: prefer the event's venue cover photo
        if (pageName == "venue" && sectionName == "pageHeader" && sectionIfAny != null) {
            val bg = sectionIfAny.background
            val image = bg?.image
            // Uses only the first venue image of the loaded event. If there is no event, no image
            // or no URL, the code falls through to the normal background chain below.
            if (image?.type == ImageProto.Image.ImageType.EVENT_VENUE_COVER_PHOTO) {
                val eventDetails = EventDetails.getInstanceOrNull()
                val venueImages = eventDetails?.venueImages
                val resourceId = venueImages?.firstOrNull()?.eventResourceId
                val resolvedUrl = resourceId?.let { EventUrls.getSiteResourceUrl(it) }
                if (resolvedUrl != null) {
                    Glide.with(view.context)
                        .load(resolvedUrl)
                        .centerCrop()
                        .into(view)
                    // Returns so that the venue photo is not overwritten by the section colour or
                    // image below.
                    return
                }
            }
        }

        // Mobile background first, then the regular one, then the theme default
        val background = sectionIfAny?.takeIf { it.hasMobileBackground() }?.mobileBackground?.takeIf { it.isRenderableBackground() }
            ?: sectionIfAny?.takeIf { it.hasBackground() }?.background?.takeIf { it.isRenderableBackground() }
            ?: ThemeState.defaultSectionBackground

        background?.run {
            // This return exits setSectionBackground, not only the run block, because run is
            // inlined.
            if (bgColor == null && image?.url?.isBlank() == true)
                return
            // A null drawable from toDrawable clears any earlier background. The colour is set
            // before the image loads, so it shows behind or until the image appears.
            view.background = bgColor.toDrawable(0f)
            val imageUrl = if (hasImage()) image?.url?.takeIf { it.isWebUrl() } else null
            imageUrl?.let {
                loadImage(view, it, scaleType)
            }
        }
    }
}

/**
 * The check has two stages. First there must be a colour, or an image with a non-blank dbId or a
 * non-blank web URL. Then the colour must be a parsable flat colour or a linear or radial
 * gradient. An image alone, with no colour, returns false from the second stage.
 */
fun BackgroundProto.Background.isRenderableBackground(): Boolean {
    // Needs a colour or an image with a db id or web URL, and then a parsable flat colour or a linear or radial gradient
    val colorOrImage: Any? = (if (hasBgColor()) this else null)?.bgColor ?: run {
        val hasImage = if (hasImage()) image else null
        hasImage?.takeIf { it.hasDbId() }?.dbId?.takeIf { it.isNotBlank() }
            ?: hasImage?.takeIf { it.hasUrl() }?.url?.takeIf { it.isNotBlank() && it.isWebUrl() }
    }
    if (colorOrImage == null) return false
    val hasFlatColor = bgColor?.takeIf { it.hasFlat() }?.flat?.parseColor() != null
    if (hasFlatColor) return true
    val gradient = bgColor?.takeIf { it.hasGradient() }?.gradient
    return gradient != null && (gradient.gradientOneofCase == GradientProto.Gradient.GradientOneofCase.LINEAR
            || gradient.gradientOneofCase == GradientProto.Gradient.GradientOneofCase.RADIAL)
}

/**
 * Chooses the section's mobile background, then its regular background, then the theme's alternate
 * or default background, depending on alternate. Only the colour becomes a drawable; any image is
 * ignored. The result is null when the chosen background has no colour.
 */
fun SectionProto.Section.getSectionBackgroundDrawable(alternate: Boolean?): Drawable? {
    val sectionBackground = run {
        val mobileBackground = if (hasMobileBackground()) mobileBackground else null
        if (mobileBackground != null && mobileBackground.isRenderableBackground()) return@run mobileBackground

        if (hasBackground()) {
            val background = background
            if (background != null && background.isRenderableBackground()) return@run background
        }

        if (alternate == true) ThemeState.alternateSectionBackground
        else ThemeState.defaultSectionBackground
    } ?: return null
    val color = sectionBackground.bgColor ?: return null
    return color.toDrawable(0f)
}

fun setBackgroundColorPrimary(view: View, context: Context) {
    view.setBackgroundColor(ThemeState.menuActiveColor)
}

/**
 * A parsable flat colour wins and becomes a ColorDrawable. A linear gradient is built by
 * GradientDrawableFactory. Every other case gives null.
 */
fun ColorProto.Color.toDrawable(transparency: Float = 0f): Drawable? {
    val parsed = getFlatColorInt()
    if (parsed != null) return ColorDrawable(parsed)

    if (hasGradient()) {
        val gradient = gradient ?: return null
        return when (gradient.gradientOneofCase) {
            GradientProto.Gradient.GradientOneofCase.LINEAR -> GradientDrawableFactory.createGradientDrawable(gradient)
            GradientProto.Gradient.GradientOneofCase.RADIAL -> null
            else -> null
        }
    }
    return null
}

fun setTabIndicatorColor(tablayout: TabLayout, colorName: String) {
    tablayout.setSelectedTabIndicatorColor(getColorByName(colorName))
}

/**
 * A path ending in a slash is treated as relative. The base URL is prepended and the slash
 * removed, so "img/a.png/" loads as baseUrl2 + "img/a.png". Any other path is loaded as it is.
 */
fun loadImage(imageView: ImageView, path: String?, scaleType: ImageScaleType?) {
    if (path == null) return
    val finalUrl = if (!path.endsWith("/")) path else null
        ?: EventUrls.baseUrl2 + path.removeSuffix("/")
    // The view's context must resolve to an activity. Loading stops if that activity is destroyed,
    // because Glide rejects requests made with a destroyed activity.
    imageView.context.getActivity()!!.run {
        if (isDestroyed) return
    }
    val glide = Glide.with(imageView.context).load(finalUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    when (scaleType) {
        ImageScaleType.CENTER_CROP -> glide.centerCrop()
        ImageScaleType.FIT_CENTER -> glide.fitCenter()
        ImageScaleType.NONE -> {}
        null -> {}
    }
    glide.into(imageView)
}

fun CollapsingToolbarLayout.setExpandedTitleColor(colorName: String) {
    setExpandedTitleColor(getColorByName(colorName))
}

fun CollapsingToolbarLayout.setCollapsedTitleColor(colorName: String) {
    setCollapsedTitleTextColor(getColorByName(colorName))
}

fun setImageTintColor(imageView: ImageView, colorName: String) {
    imageView.setColorFilter(PorterDuffColorFilter(getColorByName(colorName), PorterDuff.Mode.SRC_IN))
}

/**
 * View.foregroundTintList exists only from API 23 on, so older devices get no tint. The tint
 * always uses alpha 0.2, which is 51 of 255.
 */
fun setForegroundTintColor(view: View, colorName: String, transparency: Float) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        view.foregroundTintList = ColorStateList.valueOf(getColorWithAlpha(colorName, 0.2f))
    }
}

/**
 * Only LinearLayout and FrameLayout layout params carry a gravity. For any other parent, the call
 * has no effect.
 */
fun setGravity(view: View, gravity: Int) {
    when (val lp = view.layoutParams) {
        is LinearLayout.LayoutParams -> lp.gravity = gravity
        is FrameLayout.LayoutParams -> lp.gravity = gravity
    }
}

fun setButtonTintColor(button: AppCompatRadioButton, colorName: String) {
    CompoundButtonCompat.setButtonTintList(button, getColorByName(colorName).toColorStateList())
}

/**
 * Call this after the dialog is shown, because AlertDialog.getButton returns null until the dialog
 * has been created.
 */
fun AlertDialog.applyDialogButtonColors(): AlertDialog {
    val dialog = this
    // Tints the negative and positive buttons with the primary colour
    setTextOrToolbarColor(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), "primaryColor", 0f)
    setTextOrToolbarColor(dialog.getButton(AlertDialog.BUTTON_POSITIVE), "primaryColor", 0f)
    return dialog
}

/**
 * Gives null when no flat colour is set or when it is empty. Otherwise it gives whatever
 * parseColor makes of the string.
 */
fun ColorProto.Color.getFlatColorInt(): Int? {
    return if (hasFlat())
        flat?.takeIf { it.isNotEmpty() }?.parseColor()
    else null
}

/**
 * Protobuf getters return default instances rather than null, so the has-checks are what tell an
 * unset body text colour apart, giving null here.
 */
fun ThemeProto.BasicColorSet.getBodyTextColor(): ColorProto.Color? {
    return if (hasTextColors()) textColors?.takeIf { it.hasBodyTextColor() }?.bodyTextColor else null
}

fun ThemeProto.BasicColorSet.getSecondaryTextColor(): ColorProto.Color? {
    return if (hasTextColors()) textColors?.takeIf { it.hasSecondaryTextColor() }?.secondaryTextColor else null
}

/**
 * START, rather than LEFT, follows the layout direction, so it mirrors under right-to-left
 * locales.
 */
fun getDefaultGravity(): Int {
    return Gravity.START
}
