/*
 * Narrows the adapter's member list by a typed prefix and reports each new result through
 * dataChangeCallback.
 */
package unnamed

import android.widget.Filter
import com.zoho.backstage.model.eventDetails.UserProfile

class MemberFilter(
    originalList: List<UserProfile>,
    private val dataChangeCallback: (List<UserProfile>) -> Unit
) : Filter() {
    private var lastConstraint: CharSequence? = null
    var members: List<UserProfile> = originalList

    private class FilterNameComparator : Comparator<UserProfile> {
        override fun compare(first: UserProfile, second: UserProfile): Int =
            compareValues(first.getNameLocale(), second.getNameLocale())
    }

    override fun performFiltering(c: CharSequence?): FilterResults {
        val rs = FilterResults()
        if (c != null && c.isNotBlank()) {

            // A member matches when any space-separated word of the name starts with the
            // constraint, ignoring case; "ma" matches "Ana Maria Lopez" through "Maria".
            val filteredList: List<UserProfile> = members.filter { m ->
                m.getNameLocale().orEmpty().split(' ').any { fn ->
                    fn.startsWith(c, ignoreCase = true)
                }
            }.sortedWith(FilterNameComparator())
            rs.count = filteredList.size
            rs.values = filteredList
        } else {
            // A null or blank constraint returns the whole current list, which the adapter loaded
            // already sorted.
            rs.count = members.size
            rs.values = members
        }
        return rs
    }

    override fun publishResults(c: CharSequence?, r: FilterResults) {
        // Publishing the same constraint as last time returns without calling back, even if
        // members has changed since.
        if (lastConstraint == c) {
            return
        }
        lastConstraint = c
        val results: List<UserProfile> = if (r.count == 0) {
            emptyList()
        } else {
            @Suppress("UNCHECKED_CAST")
            r.values as List<UserProfile>
        }
        dataChangeCallback(results)
    }
}
