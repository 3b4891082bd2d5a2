package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zoho.eventz.proto.community.ColorProto

/**
 * The colour binding adapters under the name the bindings call them by: each hands on to the
 * theme colour functions of ThemeColors.kt.
 */
object ColorBindings {

    @JvmStatic
    fun setTextOrToolbarColor(view: View, colorName: String, transparency: Float) =
        unnamed.setTextOrToolbarColor(view, colorName, transparency)

    @JvmStatic
    fun setViewBackgroundColor(view: View, colorName: String) = unnamed.setViewBackgroundColor(view, colorName)

    /**
     * The view's background in the named theme colour; a transparency of 0 keeps the colour as is.
     * The alpha its background had stays (the bindings call setBackgroundAlpha first: the drawer
     * header's language row, in the contrast colour of its own text, is a translucent pill).
     */
    @JvmStatic
    fun setBackgroundColorAndContrast(view: View, colorName: String, transparency: Float) {
        if (colorName.isEmpty()) return
        val alpha = view.background?.alpha
        view.setBackgroundColor(
            if (transparency == 0f) getColorByName(colorName) else getColorWithAlpha(colorName, transparency))
        alpha?.let { view.background.alpha = it }
    }

    @JvmStatic
    fun applyThemeBackground(view: View, context: Context) = setBackgroundColorPrimary(view, context)

    @JvmStatic
    fun setImageTintColor(imageView: ImageView, colorName: String) = unnamed.setImageTintColor(imageView, colorName)

    @JvmStatic
    fun setContentScrimColor(toolbarLayout: CollapsingToolbarLayout, colorName: String) =
        unnamed.setContentScrimColor(toolbarLayout, colorName)

    @JvmStatic
    fun setNavigationIconColor(toolbar: Toolbar, colorName: String) = unnamed.setNavigationIconColor(toolbar, colorName)

    @JvmStatic
    fun toDrawable(color: ColorProto.Color): Drawable? = color.toDrawable()

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable = context.getDrawableCompat(drawableRes)

    @JvmStatic
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable = drawableRes.loadDrawable()

    @JvmStatic
    fun loadDrawable(@DrawableRes drawableRes: Int): Drawable = drawableRes.loadDrawable()

    @ColorInt
    @JvmStatic
    fun getColor(@ColorRes colorRes: Int): Int = colorRes.getColor()
}
