/*
 * Supplies view holders for hotel-list elements: it inflates a PagerTabBinding and, when binding,
 * gives it a HotelListState built from the element's section details.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HotelListDelegate(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {
    override fun getType() = ElementType.HotelList
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PagerTabBinding.inflate(parent.layoutInflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val (_, secdetails) = elements[position] as SectionItem.HotelList
        val binding = (holder as BindingViewHolder).binding as PagerTabBinding
        (if (binding.viewModel == null) binding else null)?.apply {
            viewModel = holder.itemView.context.run {
                val isPrimary = secdetails.isAlternate
                HotelListState(this, isPrimary)
            }
        }
    }
}
