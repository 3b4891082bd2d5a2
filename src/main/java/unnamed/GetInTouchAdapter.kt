/*
 * Delegate for GetInTouch elements. It inflates a form layout and binds a ProfileMessageForm built
 * from the section's isAlternate flag. The form is bound only while the binding has no view model,
 * so a reused holder keeps its first form.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GetInTouchAdapter(delegateCallbacks: DelegateCallbacks) : BaseElementDelegate(delegateCallbacks) {
  override fun getType() = ElementType.GetInTouch

  override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ElementViewHolder(
      FormInputsBinding.inflate(
        ContextUtils.getLayoutInflaterFromView(parent),
        parent,
        false
      )
    )
  }

  override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
    // The element at `position` must be a SectionItem.GetInTouch, or the cast throws.
    val getInTouchSection = (elements[position] as SectionItem.GetInTouch)
    // Because of `?:`, a new ProfileMessageForm is bound only when the binding has no view model
    // yet.
    val elementHolder = holder as ElementViewHolder
    (elementHolder.binding as FormInputsBinding)
      .viewModel ?: elementHolder.binding.bindViewModel(ProfileMessageForm(
        holder.itemView.context,
        getInTouchSection.sectionDetails.isAlternate
      )
    )
  }
}
