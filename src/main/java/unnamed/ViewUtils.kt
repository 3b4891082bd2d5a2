package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat

/**
 * The view helpers under the name their callers use; each hands on to ViewUtil.kt.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun gone(view: View) = view.gone()

    @JvmStatic
    fun invisible(view: View) = view.invisible()

    @JvmStatic
    fun isLayoutRtl(view: View): Boolean = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL

    @JvmStatic
    fun createTintedDrawable(@ColorInt color: Int, @ColorInt backgroundColor: Int): Drawable =
        unnamed.createTintedDrawable(color, backgroundColor)

    @JvmStatic
    fun showSnackbar(view: View, message: String, duration: Int) = view.showSnackbar(message, duration)

    @JvmStatic
    fun setDrawableRightClickListener(view: TextView, listener: View.OnClickListener) =
        view.setDrawableRightClickListener(listener)
}

/** Takes the view out of the layout (GONE), like [gone]. */
fun View.hide() = gone()
