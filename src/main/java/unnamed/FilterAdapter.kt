/*
 * Drives the expandable agenda filter list. Its group keys are the integers from the filter map,
 * and its children wrap tracks, venues, event members or message keys. A group header shows a
 * title taken from the first child that has a checked AgendaFilterModel row in the in-memory
 * Realm. When a group is expanded, that title is sent to its header as a String payload, which
 * onBindViewHolder applies after a full rebind.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.SessionVenue
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation
import com.zoho.backstage.model.eventDetails.Track
import com.zoho.backstage.model.eventDetails.TrackTranslation
import io.realm.kotlin.where

class FilterAdapter(
    private val context: Context,
    private val eventId: String,
    private val data: Map<Int, List<FilterChild<*>>>)
    : ExpandableAdapter<Int, FilterChild<*>>(data) {

    override fun getParentLayoutId(): Int = R.layout.agenda_filter_parent_item
    override fun getChildLayoutId(): Int = R.layout.agenda_filter_child_item

    /**
     * Reads the expanded flag from the header currently in visibleItems and throws if that header
     * is not visible. A group with no checked child gets an empty title.
     */
    override fun getParentModel(parent: Int): ContractViewModel {
        val adapterItems = visibleItems

        val expanded = adapterItems.firstOrNull { it.isParent && it.parent == parent }?.expanded
            ?: throw IllegalStateException("Parent $parent is not in adapter anymore")

        return AgendaGroupItem(context, parent, expanded, resolveTitle(parent) ?: "")
    }

    override fun getChildModel(parent: Int, child: FilterChild<*>): ContractViewModel {
        return AgendaFilter(context, parent, child)
    }

    /**
     * If a title resolves and the header is still visible, it is sent as a payload so only the
     * selected name on the header changes.
     */
    override fun onParentExpanded(parent: Int, view: View) {
        super.onParentExpanded(parent, view)

        resolveTitle(parent)?.let { title ->
            visibleItems.indexOfFirst { it.isParent && it.parent == parent }
                .takeIf { it != -1 }
                ?.let { notifyItemChanged(it, title) }
        }
    }

    /**
     * The item is always bound in full first. Payloads then overwrite selectedName (String) or
     * expanded (Boolean) on an ImageTextBinding model; other payloads and bindings are ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.bindItem(holder as BindingViewHolder, position)

        if (payloads.isEmpty()) {
            return
        }

        payloads.forEach {
            when (it) {
                is String -> {
                    (holder.binding as? ImageTextBinding)?.model?.selectedName?.set(it)
                }
                is Boolean -> {
                    (holder.binding as? ImageTextBinding)?.model?.expanded?.set(it)
                }
            }
        }
    }

    /**
     * Clears the radio button so a reused view does not show the previous item's checked state.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        (holder as BindingViewHolder).binding.let { binding ->
            if (binding is RadioButtonBinding) {
                binding.radioButton?.isChecked = false
            }
        }
    }

    /**
     * Scans the group's children with non-null data in order and takes the first whose id has a
     * checked row; in the track group, a checked "lbl.all.tracks" row wins over any checked track
     * after it. Child types other than the four handled ones throw InvalidChildException.
     */
    private fun resolveTitle(parent: Int) = data[parent]?.mapNotNull { it.data }?.firstOrNull {
        val query = RealmManager.inMemoryRealm.where(AgendaFilterModel::class.java)
        val id = when (it) {
            is EventMember -> it.id
            is Track -> it.id
            is SessionVenue -> it.id
            is String -> it
            else -> throw InvalidChildException(it)
        }
        query
            .equalTo("id", id)
            .equalTo("isChecked", true)
            .count() > 0
    }?.let {
        // Turns the chosen child into display text: the member's localized name, the track
        // translation title, the venue translation name found by event and venue id, or the
        // message for a string key.
        when (it) {
            is EventMember -> it.userProfile?.getNameLocale()
            is Track -> it.translations?.findTranslation<TrackTranslation>()?.title
            is SessionVenue -> RealmManager.realm.where<SessionVenueTranslation>()
                .equalTo("sessionVenue.event", eventId)
                .equalTo("sessionVenue.id", it.id)
                .findAll()
                .findWithLanguage(null)
                .findFirst()?.name
            is String -> MessageUtils.getMessage(it)
            else -> throw InvalidChildException(it)
        }
    }
}
