@file:JvmName("ViewUtil")

package unnamed

import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

/**
 * Determines whether the [TabLayout] should have a fixed mode or scrollable.
 *
 * Use after the Tabs have been populated. Returns [TabLayout.MODE_FIXED] if the tabs fit
 * the display width with equal widths, else [TabLayout.MODE_SCROLLABLE].
 */
@TabLayout.Mode
fun getTabMode(tabLayout: TabLayout): Int {
    // Expects the first child to be the LinearLayout that holds the tab views. Any other child
    // type fails the cast.
    val view = tabLayout.getChildAt(0) as LinearLayout
    val tabCount = view.childCount
    val myDisplay = Point()
    // Without an Activity the point stays 0,0. A zero display width then yields MODE_SCROLLABLE
    // for any nonzero tab count.
    tabLayout.context.getActivity()?.windowManager?.defaultDisplay?.getSize(myDisplay)
    val displayWidth = myDisplay.x
    val myDisplay1 = Point()
    tabLayout.context.getActivity()?.windowManager?.defaultDisplay?.getSize(myDisplay1)
    val displayHeight = myDisplay1.y
    // This returns before the division by tabCount below.
    if (tabCount == 0) {
        return TabLayout.MODE_FIXED
    }
    val widthSpec = View.MeasureSpec.makeMeasureSpec(displayHeight, View.MeasureSpec.AT_MOST)
    var total = 0
    var largestTabWidth = 0
    for (i in 0 until tabCount) {
        val tabView = view.getChildAt(i)
        // An unspecified width lets measuredWidth be each tab's natural width.
        tabView.measure(View.MeasureSpec.UNSPECIFIED, widthSpec)
        val tabMeasuredWidth = tabView.measuredWidth
        total += tabMeasuredWidth
        largestTabWidth = Math.max(largestTabWidth, tabMeasuredWidth)
    }
    // Fixed mode requires the total to fit and every tab to fit an equal share. For example, with
    // width 1080 and 3 tabs, each tab must be under 360.
    return if (total < displayWidth && largestTabWidth < displayWidth / tabCount)
        TabLayout.MODE_FIXED
    else
        TabLayout.MODE_SCROLLABLE
}

fun setVisibilityIfChanged(view: View, newVisibility: Int) {
    // Only writes the visibility when it differs from the current value.
    if (view.visibility != newVisibility) {
        view.visibility = newVisibility
    }
}

fun View.show() = setVisibilityIfChanged(this, View.VISIBLE)

fun View.invisible() = setVisibilityIfChanged(this, View.INVISIBLE)

fun View.gone() = setVisibilityIfChanged(this, View.GONE)

/**
 * Requests a light status bar (dark status bar icons) on API 23 and above.
 */
fun setLightStatusBar(view: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        var flags = view.systemUiVisibility
        // OR keeps any system UI flags already set. Below API 23 nothing changes.
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        view.systemUiVisibility = flags
    }
}

/**
 * Loads the layered check box drawable and tints its layers.
 */
fun createTintedDrawable(@ColorInt color: Int, @ColorInt backgroundColor: Int): Drawable {
    // The cast throws if this drawable is not a LayerDrawable.
    val checkbox = ContextCompat.getDrawable(appContext, R.drawable.abc_btn_check_material) as LayerDrawable
    return checkbox.tintLayers(color, backgroundColor)
}

private fun Drawable.tintLayers(@ColorInt color: Int, @ColorInt backgroundColor: Int): Drawable {
    if (this !is LayerDrawable) {
        return this
    }
    // Layer 0 takes the background color and layer 2 the main color, while layer 1 is left as is;
    // at least three layers are required. SRC_IN keeps each layer's own shape.
    this.getDrawable(0).setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
    this.getDrawable(2).setColorFilter(color, PorterDuff.Mode.SRC_IN)

    return this
}

fun View.showSnackbar(message: String, duration: Int) {
    Snackbar.make(this, message, duration).show()
}

/**
 * Applies the layout direction of the current locale to this view.
 * Returns whether the layout direction changed.
 */
fun View.updateLayoutDirection(): Boolean {
    // Throws ClassCastException unless the context resolves to an AppCompatActivity.
    val act = context.getActivity() as AppCompatActivity
    val res = act.resources
    val config = res.configuration
    // This changes the activity's resources configuration object in place.
    config.setLayoutDirection(AppConfig.locale)
    val previousDirection = layoutDirection
    val changed = previousDirection != config.layoutDirection
    layoutDirection = config.layoutDirection
    return changed
}

/** Applies [updateLayoutDirection] to the root view. */
fun ViewDataBinding.updateRootLayoutDirection() {
    this.root.updateLayoutDirection()
}

/**
 * Calls [listener] when a touch goes down inside the bounds of the end drawable of this [TextView].
 * Other touches are not consumed.
 */
fun TextView.setDrawableRightClickListener(listener: View.OnClickListener) {
    // If no end drawable exists yet, it is looked up again on the first touch. The !! below throws
    // if there is still none.
    var drawableRight: Drawable? = this.endDrawable

    this.setOnTouchListener { view, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            if (drawableRight == null) {
                drawableRight = this.endDrawable
            }

            val bounds = drawableRight!!.bounds

            val viewClickableAreaRight: Int
            val viewClickableAreaLeft: Int

            // In LTR the zone sits inside the right padding. For example, with width 500,
            // paddingRight 20 and bounds.right 48, it spans 432..480. In RTL it starts at
            // paddingLeft.
            if (this.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                viewClickableAreaRight = view.width - this.paddingRight
                viewClickableAreaLeft = viewClickableAreaRight - bounds.right
            } else {
                viewClickableAreaLeft = this.paddingLeft
                viewClickableAreaRight = this.paddingLeft + bounds.right
            }

            // For example, with height 100, paddingBottom 10 and bounds.bottom 48, the zone spans
            // 42..90. Both ranges are inclusive.
            val viewClickableAreaBottom = view.height - this.paddingBottom
            val viewClickableAreaTop = viewClickableAreaBottom - bounds.bottom

            val cleanClickZoneRangeHorizontal = viewClickableAreaLeft..viewClickableAreaRight
            val cleanClickZoneRangeVertical = viewClickableAreaTop..viewClickableAreaBottom

            // Only a hit is consumed, so normal text touches still work.
            return@setOnTouchListener if (motionEvent.x.toInt() in cleanClickZoneRangeHorizontal &&
                motionEvent.y.toInt() in cleanClickZoneRangeVertical
            ) {
                listener.onClick(view)
                true
            } else {
                false
            }
        }
        return@setOnTouchListener false
    }
}
