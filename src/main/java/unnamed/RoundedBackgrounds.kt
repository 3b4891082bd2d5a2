/*
 * Replaces a view's background with a solid-colour rectangle whose corners are rounded by 20dp,
 * converted to pixels with the app context's display metrics.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View

fun applyRoundedBackground(view: View, color: Int) {
    val cornerRadius = 20.0f
    val drawable = GradientDrawable()
    drawable.shape = 0
    drawable.setColor(color)
    drawable.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, appContext.resources.displayMetrics)
    view.background = drawable
}
