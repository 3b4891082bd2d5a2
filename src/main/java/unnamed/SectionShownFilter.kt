/*
 * Keeps featured-speaker sections only when event speakers exist, hotel sections only with a
 * non-empty hotel list, and sponsor-category sections only when sponsorship types exist; every
 * other layout passes.
 */
package unnamed

import com.zoho.eventz.proto.community.SectionProto
import unnamed.EventSpeakers as SpeakerRepository

/**
 * Keeps a section only when it has content to show.
 */
internal class SectionShownFilter(private val isSponsorTypesNotEmpty: Lazy<Boolean>, private val adapter: PageAdapter) :
    (SectionProto.Section) -> Boolean {
    override fun invoke(section: SectionProto.Section): Boolean =
        when (section.getSectionType()) {
            SectionLayout.FEATURED_SPEAKERS -> SpeakerRepository.getEventSpeakers(adapter.eventId, false).isNotEmpty()
            SectionLayout.VENUE_HOTELS -> adapter.eventDetails.hotels?.isNotEmpty() ?: false
            // Reading value runs the count on first use only; later sections reuse the result.
            SectionLayout.SPONSOR_CATEGORY_LIST -> isSponsorTypesNotEmpty.value
            else -> true
        }
}
