/*
 * Decorates the page list with section backgrounds and spacing around session rows. onDraw groups
 * visible children by tag and paints each section's cached drawable from its first to its last
 * visible view. getItemOffsets puts a vertical margin above the first and below the last of a run
 * of consecutive session rows. Both depend on the PageAdapter: drawableCache supplies backgrounds
 * and items supplies neighbouring elements.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zoho.showtime.viewer_aar.R

/**
 * Draws the background drawable of a section behind the views whose tag is that section's id.
 * All views of a section are expected to be direct children of the RecyclerView.
 */
class SectionDividerDecoration(private val adapter: PageAdapter) : RecyclerView.ItemDecoration() {
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // With no children, getChildAt returns null, whose identity hash is 0, and the grouping
        // below is empty, so nothing is drawn.
        val lastChild = parent.getChildAt(parent.childCount - 1)
        val lastChildHashCode = System.identityHashCode(lastChild)
        // Untagged children and tags with no cached drawable are skipped. groupBy keeps layout
        // order, so first and last are the section's topmost and bottommost visible views.
        parent.children.groupBy { it.tag }
            .filter { it.key != null && adapter.drawableCache.containsKey(it.key) }
            .forEach { (sectionId, sectionElements) ->
                if (sectionId != null) {
                    val drawable = adapter.drawableCache[sectionId as String] ?: return@forEach
                    // Subtracting the top margin makes the background cover the gap above the
                    // first view. Layout params must be MarginLayoutParams or this cast throws.
                    val topBound = sectionElements.first().let { topView ->
                        topView.top - (topView.layoutParams as ViewGroup.MarginLayoutParams).topMargin
                    }

                    var bottomView: View = sectionElements.last()
                    // When the section contains the last visible child, the bottom bound is taken
                    // from the RecyclerView's bottom, padding and margin instead of the child's.
                    if (System.identityHashCode(bottomView) == lastChildHashCode) {
                        // the last visible child is measured through the RecyclerView itself
                        bottomView = parent
                    }
                    val bottomBound = bottomView.bottom + bottomView.paddingBottom +
                        (bottomView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

                    // Horizontally the drawable spans the list between its start and end padding,
                    // whatever the child widths.
                    drawable.setBounds(parent.paddingStart, topBound, parent.width - parent.paddingEnd, bottomBound)
                    drawable.draw(c)
                }
            }

    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only rows bound through a SessionItemBinding get offsets; other views keep what super
        // set.
        DataBindingUtil.getBinding<ViewDataBinding>(view).run {
            if (this is SessionItemBinding) {
                parent.getChildAdapterPosition(view).let {
                    // Views being removed or not yet laid out report NO_POSITION and get no
                    // offset.
                    if (it == RecyclerView.NO_POSITION) return@run
                    parent.adapter?.let { adapter -> adapter as PageAdapter }?.items?.let { items ->
                        val isPreviousSession = items.getOrNull(it - 1) is SectionItem.SessionItem
                        if (!isPreviousSession) {
                            outRect.top = margin
                            return
                        }
                        val isNextSession = items.getOrNull(it + 1) is SectionItem.SessionItem
                        if (!isNextSession) {
                            outRect.bottom = margin
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolved once on first use and reused for every offset.
     */
    private val margin by lazy {
        getDimensionPixelOffset2(R.dimen.activity_vertical_margin)
    }

}
