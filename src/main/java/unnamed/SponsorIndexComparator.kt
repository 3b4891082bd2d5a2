/*
 * Orders sponsors by ascending index; used to sort each sponsorship-type group.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.Sponsor

internal class SponsorIndexComparator : Comparator<Sponsor> {
    override fun compare(
        o1: Sponsor,
        o2: Sponsor,
    ): Int = compareValues(o1.index, o2.index)
}
