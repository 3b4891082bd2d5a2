/*
 * Binds home-page speaker sections into a data-bound list layout by handing it a
 * SpeakerAdapterHolder as its viewModel variable.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.showtime.viewer_aar.BR

import com.zoho.backstage.model.eventDetails.EventMember

class HomeSpeakerDelegate(delegateCallbacks: DelegateCallbacks) : BaseElementDelegate(delegateCallbacks) {

    private val viewType = ElementType.HomeSpeakerItem
    lateinit var speakers: List<EventMember>
    var homeSpeakers: List<EventMember>? = null

    override fun getType(): ElementType {
        return viewType
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecyclerViewBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val homeSpeaker = elements[position] as SectionItem.HomeSpeakerItem
        // The binding is used without a cast to a specific type, since setVariable works on any
        // data binding.
        val binder = (holder as BindingViewHolder).binding
        with(binder) {
            // A fresh holder carrying the section's members and alternate flag is set on each
            // bind, replacing whatever an earlier item left in the recycled binding.
            setVariable(BR.viewModel, SpeakerAdapterHolder(homeSpeaker.eventMembers, homeSpeaker.sectionDetails.isAlternate))
        }
    }
}
