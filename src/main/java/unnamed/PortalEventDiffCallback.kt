/*
 * Tells DiffUtil that portal events with the same eventId are the same item, and that the item
 * changed when the old and new entries are not equal.
 */
package unnamed

import com.zoho.backstage.model.PortalEventMeta

class PortalEventDiffCallback(oldList: List<PortalEventMeta>, newList: List<PortalEventMeta>) :
    ListDiffCallback<PortalEventMeta>(oldList, newList) {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].eventId == newList[newItemPosition].eventId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
