package com.zoho.backstage.model.eventDetails

import com.zoho.backstage.model.BadgeCount
import com.zoho.backstage.model.BaseModel
import com.zoho.backstage.model.announcement.AnnouncementModel
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.gallery.GalleryModel
import com.zoho.backstage.model.ticket.Ticket
import unnamed.RecursiveDeletable
import unnamed.addInCondition
import unnamed.bul
import unnamed.bun
import unnamed.deleteAllFromList
import unnamed.deleteAllFromResults
import unnamed.dya
import unnamed.dye
import java.util.Collections

open class EventDetails(
  @bul(a = false, b = false) var primaryKey: String = "",
  tld: String = "com",

  @bun(a = "site")
  var community: Community? = null,

  var eventDetailsApiVersion: Int = 0,

  var eventMembers: dya<EventMember>? = null,

  var eventMemberInviteDetails: dya<EventMemberInviteDetails>? = null,

  var sessionSpeakers: dya<SessionSpeaker>? = null,

  var sessions: dya<Session>? = null,

  var agendas: dya<Agenda>? = null,

  var event: Event? = null,

  var eventMeta: EventMeta? = null,

  var venues: dya<Venue>? = null,

  var sessionPresentations: dya<SessionPresentation>? = null,

  var portal: Portal? = null,


  var hotels: dya<Hotel>? = null,

  var eventSocialHandle: EventSocialHandle? = null,

  var brandings: dya<Branding>? = null,

  var sessionVenueTranslations: dya<SessionVenueTranslation>? = null,

  var attendees: dya<Attendee>? = null,

  var liveEvent: LiveEvent? = null,
  var venueImages: dya<VenueImage>? = null,
  var sponsors: dya<Sponsor>? = null,
  var sponsorTranslations: dya<SponsorTranslation>? = null,
  var sponsorshipSetting: SponsorshipSetting? = null,
  var sponsorshipPerks: dya<SponsorshipPerk>? = null,
  var sponsorshipTypeTranslations: dya<SponsorshipTypeTranslation>? = null,
  var sponsorshipLinks: dya<SponsorshipLink>? = null,

  var eventLanguages: dya<EventLanguage>? = null,
  var portalLanguages: dya<PortalLanguage>? = null
) : dye(), RecursiveDeletable {

  @bun(a = "dcCode")
  var tld: String = tld
    get() {
      // Case is normalized before the check, so "US" and "us" both become "com", and any other
      // code, e.g. "EU", comes back lowercased as "eu".
      val lowerTld = field.toLowerCase()
      return if(lowerTld == "us") {
        "com"
      } else {
        lowerTld
      }
    }

  /**
   * Children are deleted first and this object last, because their references are read from this
   * object's fields, which can no longer be read once it leaves the realm.
   */
  override fun recursiveChildDelete() {
    community?.deleteFromRealm()
    eventMembers?.deleteAllFromList()
    eventMemberInviteDetails?.deleteAllFromList()
    sessionSpeakers?.deleteAllFromList()
    sessions?.deleteAllFromList()
    agendas?.deleteAllFromList()
    event?.deleteFromRealm()
    eventMeta?.deleteFromRealm()
    venues?.deleteAllFromList()
    sessionPresentations?.deleteAllFromList()
    hotels?.deleteAllFromList()
    eventSocialHandle?.deleteFromRealm()
    brandings?.deleteAllFromList()
    sessionVenueTranslations?.deleteAllFromList()
    attendees?.deleteAllFromList()
    liveEvent?.deleteFromRealm()
    venueImages?.deleteAllFromList()
    sponsors?.deleteAllFromList()
    sponsorTranslations?.deleteAllFromList()
    sponsorshipSetting?.deleteFromRealm()
    sponsorshipPerks?.deleteAllFromList()
    sponsorshipTypeTranslations?.deleteAllFromList()
    sponsorshipLinks?.deleteAllFromList()
    eventLanguages?.deleteAllFromList()
    portalLanguages?.deleteAllFromList()
deleteFromRealm()
  }

  /**
   * This method finds out which objects are no longer present in [details] and deletes them from the realm lists
   */
  fun deleteOldData(details: EventDetails? = null) {
    // Each list is pruned only when it exists locally; a null list in details removes every local
    // row of that kind.
    eventMembers?.let { deleteNotIn(it,details?.eventMembers) }
    eventMemberInviteDetails?.let { deleteNotIn(it,details?.eventMemberInviteDetails) }
    sessionSpeakers?.let { deleteNotIn(it,details?.sessionSpeakers) }
    sessions?.let { deleteNotIn(it,details?.sessions) }
    agendas?.let { deleteNotIn(it,details?.agendas) }
    venues?.let { deleteNotIn(it,details?.venues) }
    sessionPresentations?.let { deleteNotIn(it,details?.sessionPresentations) }
    hotels?.let { deleteNotIn(it,details?.hotels) }
    brandings?.let { deleteNotIn(it,details?.brandings) }
    sessionVenueTranslations?.let { deleteNotIn(it,details?.sessionVenueTranslations) }
    attendees?.let { deleteNotIn(it,details?.attendees) }
    venueImages?.let { deleteNotIn(it,details?.venueImages) }
    sponsors?.let { deleteNotIn(it,details?.sponsors) }
    sponsorTranslations?.let { deleteNotIn(it,details?.sponsorTranslations) }
    // This is a single object, so it is deleted outright on every call rather than compared by id.
    sponsorshipSetting?.deleteFromRealm()
    sponsorshipPerks?.let { deleteNotIn(it,details?.sponsorshipPerks) }
    sponsorshipTypeTranslations?.let { deleteNotIn(it,details?.sponsorshipTypeTranslations) }
    sponsorshipLinks?.let { deleteNotIn(it,details?.sponsorshipLinks) }
    eventLanguages?.let { deleteNotIn(it,details?.eventLanguages) }
    portalLanguages?.let { deleteNotIn(it,details?.portalLanguages) }
    // all the child objects will be deleted including this eventdetails object

    if (details == null){
      // Both ids are read before the Event row is deleted below, since the later queries still
      // need them.
      val eventId: String = event?.id ?: ""
      val portalId: String = portal?.id ?: ""
      community?.deleteFromRealm()
      getRealm().a(Event::class.java).a("id",eventId).f().deleteAllFromResults()
      getRealm().a(EventMeta::class.java).a("event",eventId).f().deleteAllFromResults()
      eventSocialHandle?.deleteFromRealm()
      liveEvent?.deleteFromRealm()
      getRealm().a(Channel::class.java).a("event",eventId).f().deleteAllFromResults()
      getRealm().a(ChannelMember::class.java).a("event",eventId).f().deleteAllFromResults()
      getRealm().a(Transcript::class.java).a("event",eventId).f().deleteAllFromResults()
      getRealm().a(MyChannel::class.java).a("event",eventId).f().deleteAllFromResults()
      // Gallery and announcement rows are keyed by the event id followed by the portal id, e.g.
      // "12" + "34" gives "1234".
      getRealm().a(GalleryModel::class.java).a("key",eventId+portalId).f().deleteAllFromResults()
      getRealm().a(AnnouncementModel::class.java).a("id",eventId+portalId).f().deleteAllFromResults()
      getRealm().a(BadgeCount::class.java).a("eventId",eventId).f().deleteAllFromResults()
      getRealm().a(Ticket::class.java).a("eventId",eventId).f().deleteAllFromResults()
      deleteFromRealm()
    }
  }

  private fun <Old : dye, New : BaseModel> deleteNotIn(oldList : dya<Old>, newList : dya<New>?) {
    // With no new list nothing is kept; otherwise old rows are filtered by the "id" values of
    // newList.
    if (newList == null) {
      oldList.f().f().deleteAllFromResults()
    } else {
      oldList.f()?.addInCondition<Old>("id",newList.map { it.id })?.f()?.deleteAllFromResults()
    }

  }

  companion object {

    private var _instance: EventDetails? = null

    val instanceOrNull: EventDetails?
      get() = _instance

    /**
     * This throws when no instance is set; use instanceOrNull where that can happen.
     */
    fun getInstance(): EventDetails {
      return _instance!!
    }

    fun setInstance(details: EventDetails) {
      _instance = details
      // Hotels end up in the reverse of their natural order.
      _instance?.hotels?.let {
        Collections.sort(it)
        Collections.reverse(it)
      }
      // This runs after _instance is assigned because getPrimaryKey reads it back; event and
      // portal must be non-null here, or it throws.
      _instance?.primaryKey = getPrimaryKey()
    }

    fun getPrimaryKey():String {
      return getInstance().event!!.id + getInstance().portal!!.id
    }
    fun clearInstance() {
      _instance = null
    }

    /**
     * Like getInstance, this throws if no instance is set or it has no event.
     */
    val eventId: String
      get() = getInstance().event!!.id

    val portalId: String
      get() = getInstance().portal!!.id
  }


}
