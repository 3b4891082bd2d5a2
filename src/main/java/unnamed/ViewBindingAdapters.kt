package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The view binding adapters the generated bindings call under this name; they hand on to the
 * data-binding library's TextView adapter and the app's view functions (ViewExtensionsKt).
 */
object ViewBindingAdapters {

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun toVisibility(visible: Boolean): Int = visible.toVisibility()

    @JvmStatic
    fun getVisibleOrGone(visible: Boolean): Int = visible.toVisibility()

    @JvmStatic
    fun setTint(view: ImageView, color: Int?) = setTintColor(view, color)

    /** A null resource (0) clears the image. */
    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int?) = view.setImageResource(resId ?: 0)

    @JvmStatic
    fun matchBottomMarginToHeight(view: View, otherView: View) = view.matchBottomMarginToHeight(otherView)

    /** Keeps the list clear of the card pinned under it: its bottom margin follows the card's height. */
    @JvmStatic
    fun linkWithCard(list: View, card: View) = list.matchBottomMarginToHeight(card)
}
