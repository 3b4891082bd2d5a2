/*
 * Renders the sponsor category list element as a tab layout pager, attaching a
 * SponsorCategoryViewModel that supplies the tabs and pages.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SponsorCategoryDelegate(delegateCallbacks: DelegateCallbacks) : BaseElementDelegate(delegateCallbacks) {
    override fun getType() = ElementType.SponsorCategoryList

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(TabLayoutPagerBinding.inflate(parent.layoutInflater, parent, false))

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val binding = (holder as BindingViewHolder).binding as TabLayoutPagerBinding
        // The view model is created only the first time a holder is bound, so rebinding a recycled
        // holder keeps its existing view model and doesn't query Realm again.
        if (binding.viewModel == null) {
            binding.bindViewModel(SponsorCategoryViewModel(holder.itemView.context))
        }
    }
}
