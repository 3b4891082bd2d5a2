/*
 * Compares two element lists for diffing: rows are the same item when their ids match, and
 * unchanged only when the elements are equal by equals().
 */
package unnamed

class ElementDiffCallback(
    oldList: List<ElementValue>,
    newList: List<ElementValue>
) : ListDiffCallback<ElementValue>(oldList, newList) {
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldList[oldPosition].id == newList[newPosition].id
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldList[oldPosition] == newList[newPosition]
    }
}
