/*
 * Supplies view holders for speaker elements in a sectioned list. buildItems turns members into
 * SpeakerItem elements behind a leading Dummy, and bindElement binds each through a
 * SpeakerItemViewModel given the section's isAlternate flag.
 */
package unnamed

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.model.eventDetails.EventMember

class SpeakerListAdapter(delegateCallbacks: ElementCallbacks) :
    ElementViewHolderFactory(delegateCallbacks) {

    companion object {
        @JvmStatic
        fun buildItems(list: List<EventMember>, sectionDetails: SectionDetails): List<ElementValue> {
            val buildItems: MutableList<ElementValue> =
                list.map { SectionItem.SpeakerItem(it.id, it, sectionDetails) }.toMutableList()
            // The Dummy goes at index 0, so three members yield four elements with speakers at 1
            // to 3; its id joins dummy_ with the section id.
            buildItems.add(0, SectionItem.Dummy("dummy_" + sectionDetails.sectionId, sectionDetails))
            return buildItems
        }
    }

    override fun getType(): ElementType =
        ElementType.SpeakerItem

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = AvatarLinearTextBinding.inflate(parent.layoutInflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun bindElement(
        holder: RecyclerView.ViewHolder,
        position: Int,
        elements: List<ElementValue>
    ) {
        // Assumes every element routed to this factory is a SpeakerItem; any other type fails the
        // cast.
        val item = elements[position] as SectionItem.SpeakerItem
        ((holder as BindingViewHolder).binding as AvatarLinearTextBinding).setItem(
            SpeakerItemViewModel(item.eventMember, item.sectionDetails.isAlternate))
    }
}
