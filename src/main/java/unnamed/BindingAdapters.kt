package unnamed

import android.graphics.drawable.Drawable
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The binding adapters the generated bindings call under this name: the data-binding library's
 * TextView adapters and the app's own view adapters (ViewExtensionsKt, CommonUtils).
 */
object BindingAdapters {

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun getTextString(view: TextView): String = TextViewBindingAdapter.getTextString(view)

    @JvmStatic
    fun setTextWatcher(
        view: TextView,
        before: TextViewBindingAdapter.BeforeTextChanged?,
        on: TextViewBindingAdapter.OnTextChanged?,
        after: TextViewBindingAdapter.AfterTextChanged?,
        textAttrChanged: InverseBindingListener?
    ) = TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged)

    @JvmStatic
    fun setTextIfChanged(view: TextView, text: CharSequence?) = unnamed.setTextIfChanged(view, text)

    @JvmStatic
    fun setSpannedText(view: TextView, text: Spanned?) = unnamed.setTextIfChanged(view, text)

    /** The end drawable that setDrawableRightClickListener listens on. */
    @JvmStatic
    fun setDrawable(view: TextView, drawable: Drawable?) = TextViewBindingAdapter.setDrawableRight(view, drawable)

    @JvmStatic
    fun toVisibility(visible: Boolean): Int = visible.toVisibility()

    @JvmStatic
    fun setBackgroundAlpha(view: View, alpha: Float) = view.setBackgroundAlpha(alpha)

    @JvmStatic
    fun setBackgroundColorValue(view: View, color: Int) = unnamed.setBackgroundColorValue(view, color)

    /** A dimension already in pixels (Resources.getDimension), rounded the app's way. */
    @JvmStatic
    fun toPixels(dimension: Float): Int = dimension.roundToInt()

    /** Tints the image with the given colour. */
    @JvmStatic
    fun setImage(view: ImageView, color: Int?) = setTintColor(view, color)

    /** No url leaves the view empty. */
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?) {
        if (url == null) view.setImageDrawable(null) else view.loadImage(url)
    }
}
