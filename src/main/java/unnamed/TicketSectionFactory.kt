/*
 * Builds a fixed, built-in tickets section entirely in code, and its only input is the heading
 * message. createTicketsSection looks up that heading through MessageUtils.getMessage. It then
 * assembles a REGULAR, visible section holding a HEADING1 text element and a FOOTER widget element
 * with one string option. Because the heading is tagged with AppConfig.languageId,
 * MessageUtils.findSectionText with HEADING1 reads it back through the exact-language path, as
 * long as the heading is not blank.
 */
package unnamed

import com.zoho.eventz.proto.community.ElementsProto
import com.zoho.eventz.proto.community.LocalizedStringProto
import com.zoho.eventz.proto.community.SectionProto

object TicketSectionFactory {

    /**
     * Serves as the section id and name, the heading element id, the ids of its LocalizedString
     * and LocaleValue, and the heading's message key, so changing it changes all of them.
     */
    private const val TICKET_SECTION_ID = "lbl.my.tickets"
    /**
     * Id of the footer widget element. It holds the same text as the option constant below but is
     * kept separate.
     */
    private const val CLAIM_ELEMENT_ID = "claim_ticket"
    /**
     * Used as both the key and the string value of the footer widget's only option.
     */
    private const val CLAIM_WIDGET_OPTION_ID = "claim_ticket"

    /**
     * Returns a programmatic ticket section:
     * - Heading: lbl.my.tickets message
     * - Widget Footer: claim_ticket (option: claim_ticket/claim_ticket)
     */
    fun createTicketsSection(): SectionProto.Section {
        // A missing message leaves the heading empty instead of failing. Each call rebuilds the
        // section, so the heading reflects whatever the cache or the site holds at that moment.
        val headingText = MessageUtils.getMessage(TICKET_SECTION_ID) ?: ""

        // Elements keep insertion order: the HEADING1 text at index 0, the footer widget at index
        // 1. The heading value sets languageId to AppConfig.languageId, so an exact-language pick
        // returns headingText.
        return SectionProto.Section.newBuilder()
                .setId(TICKET_SECTION_ID)
                .setName(TICKET_SECTION_ID)
                .setType(ResourceTypes.ResourceType.REGULAR)
                .setHidden(false)
                .setBuiltIn(true)
                .addElements(
                        // 1) Heading: My Tickets
                        ElementsProto.Element.newBuilder()
                                .setId(TICKET_SECTION_ID)
                                .setText(
                                        ElementsProto.Element.Text.newBuilder()
                                                .setType(ElementsProto.Element.Text.Type.HEADING1)
                                                .setTextValue(
                                                        LocalizedStringProto.LocalizedString.newBuilder()
                                                                .setId(TICKET_SECTION_ID)
                                                                .addLocaleValues(
                                                                        LocalizedStringProto.LocaleValue.newBuilder()
                                                                                .setId(TICKET_SECTION_ID)
                                                                                .setValue(headingText)
                                                                                .setLanguageId(AppConfig.languageId)
                                                                                .build()
                                                                )
                                                )
                                )

                )
                .addElements(
                        ElementsProto.Element.newBuilder()
                                .setId(CLAIM_ELEMENT_ID)
                                .setWidget(
                                        ElementsProto.Element.Widget.newBuilder()
                                                .setType(ElementsProto.Element.Widget.WidgetType.FOOTER)
                                                .addOptions(
                                                        ElementsProto.Element.Widget.WidgetOption.newBuilder()
                                                                .setKey(CLAIM_WIDGET_OPTION_ID)
                                                                .setStringValue(CLAIM_WIDGET_OPTION_ID)
                                                )
                                )
                )
                .build()
    }
}
