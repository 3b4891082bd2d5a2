/*
 * Supplies view holders for venue-card elements: it inflates a VenueBaseBinding and assigns a new
 * VenueCard model on every bind, without reading the element at the given position.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class VenueCardDelegate(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {
    override fun getType() = ElementType.VenueCard

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = VenueBaseBinding.inflate(parent.layoutInflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val binding = (holder as BindingViewHolder).binding as VenueBaseBinding
        binding.model = VenueCard()
    }
}
