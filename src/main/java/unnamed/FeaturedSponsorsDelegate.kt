/*
 * Shows a featured-sponsor section as a nested list: the holder wraps an inflated sponsor widget
 * binding, and each bind installs a sponsor adapter for that section's list.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FeaturedSponsorsDelegate(delegateCallbacks: DelegateCallbacks) : BaseElementDelegate(delegateCallbacks) {

    private val viewType = ElementType.FeaturedSponsors

    override fun getType(): ElementType {
        return viewType
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WidgetFeaturedSponsorsBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val featuredSponsors = elements[position] as SectionItem.FeaturedSponsors

        val binder = (holder as BindingViewHolder).binding as WidgetFeaturedSponsorsBinding
        with(binder) {
            with(recyclerView) {
                // A new adapter is created on every bind, so a recycled holder shows the current
                // item's sponsors rather than those of the item it last held.
                adapter = SponsorListAdapter(featuredSponsors.sponsorList)
            }
        }

    }
}
