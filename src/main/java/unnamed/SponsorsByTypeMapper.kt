/*
 * Returns the sponsors for a type id, or null when no group has it.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.Sponsor

internal class SponsorsByTypeMapper(private val sponsorsByType: Map<String, List<Sponsor>>) : (String) -> List<Sponsor>? {
    override fun invoke(it: String): List<Sponsor>? = sponsorsByType[it]
}
