/*
 * Supplies view holders for the testimonial element type: it inflates a DetailCardBinding2 without
 * attaching it to the parent, and on bind wraps the list entry in a TestimonialViewModel.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TestimonialAdapter(delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {
    override fun getType(): ElementType = ElementType.Testimonial

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ElementViewHolder(
            DetailCardBinding2.inflate(
                parent.context.layoutInflater,
                parent,
                false
            )
        )
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        // The cast throws unless the entry at this position is a SectionItem.Testimonial; its
        // section's isAlternate flag is passed to the view model.
        val elementValue = elements[position] as SectionItem.Testimonial
        (holder as ElementViewHolder).binding.bindViewModel(
            TestimonialViewModel(
                holder.itemView.context,
                elementValue.testimonial,
                elementValue.sectionDetails.isAlternate
            )
        )
    }
}
