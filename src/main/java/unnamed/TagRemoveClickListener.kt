/*
 * Callback through which a tag asks for its filter's removal.
 */
package unnamed

interface TagRemoveClickListener {
    fun onTagRemove(filter:AgendaFilterModel)
}
