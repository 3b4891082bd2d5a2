/*
 * Supplies the RecyclerView view holder for buy-tickets rows. createViewHolder inflates
 * WidgetBuyTicketsBinding without attaching it to the parent and wraps it in BindingViewHolder,
 * and bindElement later reads that binding back.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds and binds the buy-tickets element for rows whose type is ElementType.BuyTickets.
 */
class BuyTicketsViewHolderFactory(delegateCallbacks: ElementCallbacks) :
    ElementViewHolderFactory(delegateCallbacks) {
    override fun getType(): ElementType = ElementType.BuyTickets

    public override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WidgetBuyTicketsBinding.inflate(getLayoutInflaterFromView(parent), parent, false)
        return BindingViewHolder(binding)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<SectionItem>) {
        // All three casts assume the row is SectionItem.BuyTickets and the holder came from
        // createViewHolder above; anything else throws ClassCastException.
        val item = elements[position] as SectionItem.BuyTickets
        val viewHolder = holder as BindingViewHolder
        val binding = viewHolder.binding as WidgetBuyTicketsBinding
        // A new view model is built on each bind, and its background drawable depends on whether
        // the section is alternate.
        val viewModel = TicketButtonViewModel(
            holder.itemView.context,
            false,
            false,
            buttonBackground = ButtonThemes.getButtonDrawable(item.sectionDetails.isAlternate)
        )

        binding.bindViewModel(viewModel)
    }
}
