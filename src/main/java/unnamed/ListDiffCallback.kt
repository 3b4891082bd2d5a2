/*
 * Base DiffUtil callback that holds the old and new lists; subclasses supply the item and content
 * checks.
 */
package unnamed

abstract class ListDiffCallback<T>(protected val oldList: List<T>, protected val newList: List<T>) : androidx.recyclerview.widget.DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
