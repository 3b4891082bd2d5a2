/*
 * Draws a one-pixel white divider with alpha 0.1F between RecyclerView rows. getItemOffsets
 * reserves one pixel above every item except position 0, and onDraw paints a line under each
 * visible child across the padded width.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WhiteDividerItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Rounds to 1, the thickness used both for the reserved offset and for the drawn line.
     */
    private val dividerHeight = 1.0F.roundToInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Position 0 gets no offset, so no space is reserved above the first row.
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        outRect.top = dividerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        (0 until parent.childCount).asSequence().map(parent::getChildAt).forEach {
            val params = it.layoutParams as RecyclerView.LayoutParams
            // Drawn below each child's bottom margin, into the offset reserved above the next
            // item.
            val top = (it.bottom + params.bottomMargin).toFloat()
            val bottom = top + dividerHeight
            // A new Paint is created for each child on every draw pass.
            canvas.drawLine(left, top, right, bottom, Paint().apply { color = Color.WHITE.withAlpha(0.1F) })
        }
    }
}
