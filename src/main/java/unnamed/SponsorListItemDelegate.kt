/*
 * Builds and binds RecyclerView rows for sponsor groups. createViewHolder inflates a
 * SponsorTypeItemBinding inside a BindingViewHolder, and bindElement gives that binding a new
 * SponsorTypeViewModel for the row's SponsorListItem. The Realm count behind hasOnlyBasicType runs
 * once per delegate and is shared by every row.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.model.eventDetails.SponsorshipType

class SponsorListItemDelegate (delegateCallbacks: ElementCallbacks) : ElementViewHolderFactory(delegateCallbacks) {

    // True when the event has no sponsorship types defined
    private val hasOnlyBasicType by lazy {
        val realm = RealmHolder.realm
        realm.where(SponsorshipType::class.java)
            .equalTo("event", delegateCallbacks.getPageId())
            .count() == 0L
    }

    override fun getType(): ElementType = ElementType.SponsorListItem

    override fun createViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder =
        BindingViewHolder(
            SponsorTypeItemBinding.inflate(CommonUtils.getLayoutInflaterFromView(parent),parent,false))

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int,
                             elements: List<ElementValue>) {
        // Throws ClassCastException if this delegate is asked to bind any element other than a
        // SponsorListItem.
        val element = elements[position] as SectionItem.SponsorListItem
        ((holder as BindingViewHolder).binding as SponsorTypeItemBinding).apply {
            SponsorTypeViewModel(holder.itemView.context,
                                 element.sectionDetails.isAlternate,
                                 element.sponsorList,
                                 hasOnlyBasicType).also { setViewModel(it) }
        }
    }

}
