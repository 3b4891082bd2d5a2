/*
 * Inflates a pager layout for featured-session rows and, on binding, gives that binding a pager
 * adapter built from the section's alternate-style flag.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FeaturedSessionsDelegate(delegateCallbacks: DelegateCallbacks) : BaseElementDelegate(delegateCallbacks) {

    private val viewType = ElementType.FeaturedSessions

    override fun getType(): ElementType {
        return viewType
    }

    /**
     * Each holder wraps a PagerIndicatorBinding, and bindElement casts back to that type, so both
     * methods must agree.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PagerIndicatorBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        // The cast assumes a FeaturedSessions item sits at this position; any other type throws
        // ClassCastException.
        val featuredSessions = elements[position] as SectionItem.FeaturedSessions

        val binder = (holder as BindingViewHolder).binding as PagerIndicatorBinding
        with(binder) {
            // The pager adapter is only set once per binding
            if (pagerAdapter == null) {
                pagerAdapter = FeaturedSessionsBundle(featuredSessions.sectionDetails.isAlternate)
            }
        }

    }
}
