/*
 * Decides row identity and changes for DiffUtil. A row keeps its identity while its class matches,
 * and it is redrawn when data-class equality finds a changed field.
 */
package unnamed

class ItemDiffCallback(
        oldList: List<DetailItem>,
        newList: List<DetailItem>
): ListDiffCallback<DetailItem>(oldList, newList) {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].javaClass == newList[newItemPosition].javaClass
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
