/*
 * Matches the tickets section by its fixed id; used to remove it on logout.
 */
package unnamed

import com.zoho.eventz.proto.community.SectionProto

internal object MyTicketsSectionMatcher : (SectionProto.Section) -> Boolean {
    override fun invoke(section: SectionProto.Section) = section.id == "lbl.my.tickets"
}
