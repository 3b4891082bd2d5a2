/*
 * Supplies the recycler view holder for claim-ticket elements. It inflates the widget binding and
 * wraps it in a BindingViewHolder. On bind it attaches a ClaimTicketViewModel whose allowClaim
 * comes from the element's section isAlternate flag.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ClaimTicketAdapter(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {

    override fun getType() = ElementType.ClaimTicket

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WidgetClaimTicketBinding.inflate(parent.inflater,parent,false)
        return BindingViewHolder(binding)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val element = elements[position] as SectionItem.ClaimTicket
        val binding = (holder as BindingViewHolder).binding as WidgetClaimTicketBinding
        // A view model is attached only while the binding has none, so a recycled holder keeps the
        // view model and allowClaim value it got on its first bind.
        binding.takeIf { it.viewModel == null }?.bindViewModel(ClaimTicketViewModel(binding.root.context,element.sectionDetails.isAlternate))
        binding.executePendingBindings()
    }
}
