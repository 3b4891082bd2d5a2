/*
 * Describes the items that make up sections as a closed set of immutable data classes. Each item
 * carries an id, the SectionDetails of its section and, for many kinds, a payload such as text, a
 * session, speakers, sponsors, a ticket class or a gallery. The subclass picks the ElementType, so
 * callers never pass one.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.Sponsor
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.ticket.TicketClass
import com.zoho.eventz.proto.community.ElementsProto

/**
 * Each subclass fixes sectionType to one ElementType, so a `when` over the subtypes is
 * exhaustive. id and sectionDetails are overridden in each data class constructor so they count in
 * equals, hashCode and copy. sectionType is not a constructor property, so it never takes part in
 * equality.
 */
sealed class SectionItem(open val id: String, open val sectionDetails: SectionDetails, val sectionType: ElementType) {

    /**
     * Parameter order differs from SubHeading, where value comes before sectionDetails, so
     * positional calls must match each class.
     */
    data class Heading(override val id: String, override val sectionDetails: SectionDetails, val value: CharSequence)
        : SectionItem(id, sectionDetails, ElementType.Heading)

    data class SubHeading(override val id: String, val value: CharSequence, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.SubHeading)

    /**
     * isDescription is part of equality, so the same text flagged differently makes two unequal
     * items.
     */
    data class BodyText(override val id: String, val value: CharSequence, val isDescription: Boolean, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.BodyText)

    data class EmbedWidget(override val id: String, val embedCode: String, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.EmbedWidget)

    //Used for tile section.
    data class TilePhoto(override val id: String, val url: String, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.TilePhoto)

    /**
     * Protobuf messages compare by field values, so two Testimonial items with equal message
     * content and the same id and details are equal.
     */
    data class Testimonial(override val id: String, val testimonial: ElementsProto.Element.ConfigurableWidget.Testimonial, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.Testimonial)


    /**
     * session is nullable, so code reading this item must handle a missing session.
     */
    data class SessionItem(override val id: String, val session: Session?, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.SessionItem)

    //Used for a single speaker item.
    data class SpeakerItem(override val id: String, val eventMember: EventMember, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.SpeakerItem)

    //Used for multiple speakers.
    data class HomeSpeakerItem(override val id: String, val eventMembers: List<EventMember>, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.HomeSpeakerItem)

    /**
     * This is the only subclass in this file that also implements SectionListItem. Its ElementType
     * is AgendaHeaderItem, not a name matching the class.
     */
    data class AgendaHeader(override val id: String, override val sectionDetails: SectionDetails) : SectionItem(id, sectionDetails, ElementType.AgendaHeaderItem), SectionListItem

    /**
     * Carries no payload, so two VenueMap items with the same id and details are equal.
     */
    data class VenueMap(override val id: String, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.VenueMapItem)

    data class VenueCard(override val id: String, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.VenueCard)

    //Different button types; the button type name is used as the id.
    data class Button(override val sectionDetails: SectionDetails, val buttonType: ButtonType)
        : SectionItem(buttonType.name, sectionDetails, ElementType.Button)

    data class FeaturedSessions(override val id: String, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.FeaturedSessions)

    data class BuyTickets(override val id: String, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.BuyTickets)

    //Different ticket classes
    data class TicketClassItem(override val id: String, val ticketClass: TicketClass, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.TicketClassItem)

    data class SponsorCategoryList(override val id: String, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.SponsorCategoryList)

    /**
     * Has the same shape as FeaturedSponsors, but data class equality also checks the class, so
     * the two never compare equal.
     */
    data class SponsorListItem(override val id: String, val sponsorList: List<Sponsor>, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.SponsorListItem)

    data class FeaturedSponsors(override val id: String, val sponsorList: List<Sponsor>, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.FeaturedSponsors)

    data class GetInTouch(override val id: String, override val sectionDetails: SectionDetails, )
        : SectionItem(id, sectionDetails, ElementType.GetInTouch)

    data class HotelList(override val id: String, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.HotelList)

    data class GalleryItem(override val id: String, override val sectionDetails: SectionDetails,val gallery: Gallery)
        : SectionItem(id, sectionDetails, ElementType.GalleryItem)


    /**
     * bodyColor is worked out once, at construction, from sectionDetails.isAlternate. copy() takes
     * its defaults from the current values, so copy(sectionDetails = other) keeps the old
     * bodyColor unless bodyColor is passed too. noDateText may be null.
     */
    data class EmptyState(override val id: String, override val sectionDetails: SectionDetails, val drawable: Drawable, val noDateText: String?,
                        val bodyColor: Int = ButtonThemes.getButtonFocusColor(sectionDetails.isAlternate))
        : SectionItem(id, sectionDetails, ElementType.EmptyState)

    data class ClaimTicket(override val id: String, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.ClaimTicket)

    /**
     * Like the other payload-free items, it differs from its peers only by id, sectionDetails and
     * its fixed ElementType.Dummy.
     */
    data class Dummy(override val id: String, override val sectionDetails: SectionDetails)
        : SectionItem(id, sectionDetails, ElementType.Dummy)
}
