/*
 * True for a section that is hidden or whose layout type is UNKNOWN; used with filterNot.
 */
package unnamed

import com.zoho.eventz.proto.community.SectionProto

internal object HiddenOrUnknownSectionFilter : (SectionProto.Section) -> Boolean {
    override fun invoke(section: SectionProto.Section): Boolean =
        section.hidden || section.getSectionType() == SectionLayout.UNKNOWN
}
