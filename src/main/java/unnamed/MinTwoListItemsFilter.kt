package unnamed

import io.reactivex.functions.Predicate

/**
 * Passes a buffer only when it holds two lists (the previous and the new one), so the last,
 * single-list buffer emitted on completion is dropped before the diff.
 */
internal object MinTwoListItemsFilter : Predicate<List<*>> {
    val instance get() = this

    override fun test(t: List<*>) = t.size >= 2
}
