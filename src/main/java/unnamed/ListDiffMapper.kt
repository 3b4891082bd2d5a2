/*
 * Turns an old-and-new window of row lists into a DiffUtil result paired with the new list, with
 * move detection turned off.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.functions.Function

internal class ListDiffMapper : Function<List<List<DetailItem>>, Pair<DiffUtil.DiffResult, List<DetailItem>>> {

    override fun apply(list: List<List<DetailItem>>): Pair<DiffUtil.DiffResult, List<DetailItem>> {
        // Destructuring reads the first two entries, so the window must hold at least two lists.
        val (oldList, newList) = list
        val diffResult = DiffUtil.calculateDiff(
            ItemDiffCallback(oldList, newList), false
        )

        return diffResult to newList
    }
}
