/*
 * Keeps sponsors whose type id equals the given type's id; a null type on either side counts as an
 * empty id, so untyped sponsors match a null type.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.model.eventDetails.SponsorshipType

internal class SponsorsOfTypeFinder(
    private val sponsorshipType: SponsorshipType?,
    private val sponsors: List<Sponsor>,
) : () -> List<Sponsor> {
    override fun invoke(): List<Sponsor> =
        sponsors.filter {
            (it.sponsorshipType?.id ?: "") == (sponsorshipType?.id ?: "")
        }
}
