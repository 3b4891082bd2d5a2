/*
 * Base RecyclerView adapter over a Realm ordered collection that turns Realm change sets into
 * RecyclerView notifications and can reserve two extra rows. The change listener is added to the
 * collection when the adapter attaches to a RecyclerView and removed on detach, with the same
 * listener instance both times. When the collection is null or no longer valid, the adapter
 * reports zero items and registers nothing. Because hasFooterAtEnd is always true, the two extra
 * rows sit at the end of the list, where getItemViewType marks them.
 */
package unnamed

import io.realm.Realm

import androidx.recyclerview.widget.RecyclerView

import io.realm.OrderedRealmCollection
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults

abstract class RealmBaseAdapter<T : RealmModel, V : ContractViewModel>(private val collection: OrderedRealmCollection<T>?,
                                                                       autoUpdate: Boolean, updateOnModification: Boolean,
                                                                       withHeader: Boolean) 
        : RecyclerView.Adapter<BindingViewHolder>() {

    internal val hasHeader: Boolean = withHeader
    internal val hasFooterAtEnd = true
    internal val notifyOnChange = true

    /**
     * Because hasFooterAtEnd is always true, every range is forwarded with its own start index;
     * the +2 shifts apply only when the extra rows lead the list.
     */
    private val changeListener = OrderedRealmCollectionChangeListener<OrderedRealmCollection<*>> { _, changeSet ->
        // Handle deletions
        val deletions = changeSet.deletionRanges.reversed()
        deletions.forEach {
            if (hasHeader && !hasFooterAtEnd) {
                notifyItemRangeRemoved(it.startIndex + 2, it.length)
            } else {
                notifyItemRangeRemoved(it.startIndex, it.length)
            }
        }

        // Handle insertions
        changeSet.insertionRanges.forEach {
            if (hasHeader && !hasFooterAtEnd) {
                notifyItemRangeInserted(it.startIndex + 2, it.length)
            } else {
                notifyItemRangeInserted(it.startIndex, it.length)
            }
        }

        // Handle normal changes
        if (notifyOnChange) {
            val changes = changeSet.changeRanges
            changes.forEach {
                if (hasHeader && !hasFooterAtEnd) {
                    notifyItemRangeChanged(it.startIndex + 2, it.length)
                } else {
                    notifyItemRangeChanged(it.startIndex, it.length)
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (isCollectionValid) {
            collection?.let {
                // The casts let one listener fit both collection types, and passing the identical
                // instance lets onDetachedFromRecyclerView remove it; any other collection type is
                // rejected.
                if (it is RealmResults<*>) {
                    (it as RealmResults<T>).addChangeListener(changeListener as OrderedRealmCollectionChangeListener<RealmResults<T>>)
                } else if (it is RealmList<*>) {
                    (it as RealmList<T>).addChangeListener(changeListener as OrderedRealmCollectionChangeListener<RealmList<T>>)
                } else {
                    throw IllegalArgumentException("RealmCollection not supported: ${it.javaClass}")
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (isCollectionValid) {
            collection?.let {
                if (it is RealmResults<*>) {
                    (it as RealmResults<T>).removeChangeListener(changeListener as OrderedRealmCollectionChangeListener<RealmResults<T>>)
                } else if (it is RealmList<*>) {
                    (it as RealmList<T>).removeChangeListener(changeListener as OrderedRealmCollectionChangeListener<RealmList<T>>)
                } else {
                    throw IllegalArgumentException("RealmCollection not supported: ${it.javaClass}")
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (isCollectionValid) {
            // Three items with a header give 5, and without a header the plain size 3; a null
            // collection never reaches the !! because isCollectionValid is false for null.
            collection?.size?.takeIf {
                !hasHeader
            } ?: (collection?.size!! + 2)
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (!hasHeader) {
            return RealmHeaderFooterAdapter.VIEW_TYPE_ITEM
        }

        // With 3 items and a header, itemCount is 5: position 4 is VIEW_TYPE_HEADER, 3 is
        // VIEW_TYPE_FOOTER and 0 to 2 are items.
        if (hasFooterAtEnd) {
            when (position) {
                itemCount - 1 -> return RealmHeaderFooterAdapter.VIEW_TYPE_HEADER
                itemCount - 2 -> return RealmHeaderFooterAdapter.VIEW_TYPE_FOOTER
            }
        } else {
            when (position) {
                0 -> return RealmHeaderFooterAdapter.VIEW_TYPE_HEADER
                1 -> return RealmHeaderFooterAdapter.VIEW_TYPE_FOOTER
            }
        }

        return RealmHeaderFooterAdapter.VIEW_TYPE_ITEM
    }

    private val isCollectionValid: Boolean
        get() = collection?.isValid ?: false

    /**
     * Ids equal positions, so an id follows the row rather than the Realm object when rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
