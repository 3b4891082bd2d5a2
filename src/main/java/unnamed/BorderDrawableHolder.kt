/*
 * Holds a GradientDrawable outlined by a stroke in strokeColor.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout

class BorderDrawableHolder(val color: Int, val strokeColor: Int) {

    val drawable = GradientDrawable().apply {
        // One dp is scaled by screen density and truncated, so density 2.75 gives a 2 px stroke.
        setStroke(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, appContext.resources.displayMetrics).toInt(), strokeColor)
    }


    companion object {

        @JvmStatic
        fun applyLayout(constraintLayout: ConstraintLayout, context: Context) {
        }

    }
}
