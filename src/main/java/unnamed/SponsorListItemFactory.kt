/*
 * Wraps one group of sponsors into a single list row whose id is the first sponsor's id, or the
 * empty string for an empty group.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.Sponsor

internal class SponsorListItemFactory(
    private val sectionDetails: SectionDetails,
) : (List<Sponsor>) -> SectionItem {
    override fun invoke(it: List<Sponsor>): SectionItem {
        val firstSponsor = it.firstOrNull()
        return SectionItem.SponsorListItem(
            firstSponsor?.id ?: "",
            it,
            sectionDetails,
        )
    }
}
