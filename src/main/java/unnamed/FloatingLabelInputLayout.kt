/*
 * Styles a floating-label text field: on each focus or error change it picks one color, recolors
 * the label and the underline, and makes the underline thick unless the field is unfocused and has
 * no error. Red for an error beats the primary color for focus, which beats gray and the label's
 * original color. Subclasses supply the views and get updateFocusState after this styling.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * This class provides necessary logic for all implementation of edittext with floating label.
 * This logic include switching styles for editText underline and setting text for hint/label
 */
abstract class FloatingLabelInputLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    protected abstract val editText: EditText
    protected abstract val editTextUnderline: View
    protected abstract val hint: TextView
    protected abstract val label: TextView
    protected abstract val errorText: TextView

    /**
     * Both heights are lazy, so activeHeight can read normalHeight declared below it; at density
     * 3, normal is 3 px and active is 6 px.
     */
    private val activeHeight by lazy { normalHeight * 2 }
    private val normalHeight by lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, appContext.resources.displayMetrics).toInt() }

    private val focusedColor = getColorByName("primaryColor")
    private val unfocusedColor = R.color.darkgray.getColor()
    /**
     * Holds one ColorDrawable per color int, reused across focus and error changes instead of
     * allocating a new one each time.
     */
    private val colorDrawableCache = mutableMapOf<Int, ColorDrawable>()

    /**
     * Lazy because label comes from the subclass; it is first read before any recolor in that
     * call, so it keeps the label's original color for later resets.
     */
    private val labelNormalColor by lazy { label.textColors.defaultColor }

    private var hintTextValue: CharSequence? = null
    private var errorTextValue: CharSequence? = null

    abstract fun updateFocusState(focused: Boolean)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Set here because the subclass views exist only after inflation. Example: focused with an
        // error gives a red label and a thick red underline.
        editText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            val beforeAnimationColor = if (errorTextValue != null) Color.RED else if (hasFocus) focusedColor else unfocusedColor
            val beforeAnimationLabelColor = if (errorTextValue != null) Color.RED else if (hasFocus) focusedColor else labelNormalColor

            // Underline
            if (beforeAnimationColor == unfocusedColor) {
                setNormalHeight(editTextUnderline)
            } else {
                setActiveHeight(editTextUnderline)
            }

            editTextUnderline.background = getColorDrawable(beforeAnimationColor)

            // Label
            label.setTextColor(beforeAnimationLabelColor)

            // Runs after the base styling, so a subclass can change colors or heights set above.
            updateFocusState(hasFocus)
        }
    }

    private fun getColorDrawable(@ColorInt color: Int): ColorDrawable {
        return colorDrawableCache.getOrPut(color) { ColorDrawable(color) }
    }

    private fun setActiveHeight(view: View) {
        // Compares the requested height, and skips the layout pass when it already matches.
        if (view.layoutParams.height == activeHeight) return
        val layoutParams = view.layoutParams
        layoutParams.height = activeHeight
        view.layoutParams = layoutParams
    }

    private fun setNormalHeight(view: View) {
        if (view.layoutParams.height == normalHeight) return
        val layoutParams = view.layoutParams
        layoutParams.height = normalHeight
        view.layoutParams = layoutParams
    }

    /**
     * Text goes to the label when focused, else to the hint view; only that view changes, and
     * later focus changes do not move the text here.
     */
    var hintText: CharSequence?
        get() {
            return hintTextValue
        }
        set(value) {
            hintTextValue = value
            if (editText.isFocused) {
                label.text = value
            } else {
                hint.text = value
            }
        }

    var error: CharSequence?
        get() {
            return errorTextValue
        }
        set(value) {
            // Null hides the error and restores the focus or normal colors, using the same
            // precedence as the focus listener.
            errorTextValue = value
            errorText.text = value

            if (value != null) {
                errorText.show()
            } else {
                errorText.hide()
            }

            val beforeAnimationLabelColor = if (value != null) Color.RED else if (editText.hasFocus()) focusedColor else labelNormalColor
            val beforeAnimationColor = if (value != null) Color.RED else if (editText.hasFocus()) focusedColor else unfocusedColor

            label.setTextColor(beforeAnimationLabelColor)

            // Underline
            if (beforeAnimationColor == unfocusedColor) {
                setNormalHeight(editTextUnderline)
            } else {
                setActiveHeight(editTextUnderline)
            }

            editTextUnderline.background = getColorDrawable(beforeAnimationColor)
        }
}
