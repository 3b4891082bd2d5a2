/*
 * Stores one event's full data set as a Realm object, filled from JSON by Gson, with each related
 * record held as a nested object or a list of child objects. recursiveChildDelete removes every
 * child and then the object itself. deleteOldData prunes child rows against a newer copy, and when
 * given no copy it also clears event-scoped records found by id queries. The companion keeps one
 * shared current instance. setInstance must run before getInstance, getPrimaryKey, eventId or
 * portalId, since these dereference with !! and throw when no instance, event or portal is set.
 */
package com.zoho.backstage.model.eventDetails

import io.realm.annotations.PrimaryKey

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
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.deleteAllFromList
import unnamed.deleteAllFromResults
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Collections

/**
 * The tld constructor parameter is not itself a property; it only seeds the backing field of the
 * tld property declared in the body.
 */
open class EventDetails(
  @Expose(serialize = false, deserialize = false) @PrimaryKey var primaryKey: String = "",
  tld: String = "com",

  @SerializedName("site")
  var community: Community? = null,

  var eventDetailsApiVersion: Int = 0,

  var eventMembers: RealmList<EventMember>? = null,

  var eventMemberInviteDetails: RealmList<EventMemberInviteDetails>? = null,

  var sessionSpeakers: RealmList<SessionSpeaker>? = null,

  var sessions: RealmList<Session>? = null,

  var agendas: RealmList<Agenda>? = null,

  var event: Event? = null,

  var eventMeta: EventMeta? = null,

  var venues: RealmList<Venue>? = null,

  var sessionPresentations: RealmList<SessionPresentation>? = null,

  var portal: Portal? = null,


  var hotels: RealmList<Hotel>? = null,

  var eventSocialHandle: EventSocialHandle? = null,

  var brandings: RealmList<Branding>? = null,

  var sessionVenueTranslations: RealmList<SessionVenueTranslation>? = null,

  var attendees: RealmList<Attendee>? = null,

  var liveEvent: LiveEvent? = null,
  var venueImages: RealmList<VenueImage>? = null,
  var sponsors: RealmList<Sponsor>? = null,
  var sponsorTranslations: RealmList<SponsorTranslation>? = null,
  var sponsorshipSetting: SponsorshipSetting? = null,
  var sponsorshipPerks: RealmList<SponsorshipPerk>? = null,
  var sponsorshipTypeTranslations: RealmList<SponsorshipTypeTranslation>? = null,
  var sponsorshipLinks: RealmList<SponsorshipLink>? = null,

  var eventLanguages: RealmList<EventLanguage>? = null,
  var portalLanguages: RealmList<PortalLanguage>? = null
) : RealmObject(), RecursiveDeletable {

  // The value is read from and written to JSON as "dcCode" and stored as given. The getter
  // lowercases it and maps "us" to "com": "US" becomes "us" and then "com", while "EU" returns
  // "eu".
  @SerializedName("dcCode")
  var tld: String = tld
    get() {
      val lowerTld = field.lowercase()
      return if(lowerTld == "us") {
        "com"
      } else {
        lowerTld
      }
    }

  // Children are deleted before the final deleteFromRealm, because a deleted Realm object can no
  // longer be read, so its fields would be unreachable afterwards. Single objects use
  // deleteFromRealm and lists use deleteAllFromList, and null fields are skipped.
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
    // Each list is only reconciled when this object holds it. sponsorshipSetting is deleted
    // whether or not details is given, while the other single objects are only removed in the null
    // branch below.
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
    sponsorshipSetting?.deleteFromRealm()
    sponsorshipPerks?.let { deleteNotIn(it,details?.sponsorshipPerks) }
    sponsorshipTypeTranslations?.let { deleteNotIn(it,details?.sponsorshipTypeTranslations) }
    sponsorshipLinks?.let { deleteNotIn(it,details?.sponsorshipLinks) }
    eventLanguages?.let { deleteNotIn(it,details?.eventLanguages) }
    portalLanguages?.let { deleteNotIn(it,details?.portalLanguages) }
    // all the child objects will be deleted including this eventdetails object

    if (details == null){
      val eventId: String = event?.id ?: ""
      val portalId: String = portal?.id ?: ""
      community?.deleteFromRealm()
      // These queries match on stored id fields rather than following this object's references, so
      // channels, transcripts, tickets and badge counts tied to the event are removed even though
      // no field here points to them.
      getRealm().where(Event::class.java).equalTo("id",eventId).findAll().deleteAllFromResults()
      getRealm().where(EventMeta::class.java).equalTo("event",eventId).findAll().deleteAllFromResults()
      eventSocialHandle?.deleteFromRealm()
      liveEvent?.deleteFromRealm()
      getRealm().where(Channel::class.java).equalTo("event",eventId).findAll().deleteAllFromResults()
      getRealm().where(ChannelMember::class.java).equalTo("event",eventId).findAll().deleteAllFromResults()
      getRealm().where(Transcript::class.java).equalTo("event",eventId).findAll().deleteAllFromResults()
      getRealm().where(MyChannel::class.java).equalTo("event",eventId).findAll().deleteAllFromResults()
      // Gallery and announcement keys are the event id followed by the portal id, the same
      // concatenation getPrimaryKey uses.
      getRealm().where(GalleryModel::class.java).equalTo("key",eventId+portalId).findAll().deleteAllFromResults()
      getRealm().where(AnnouncementModel::class.java).equalTo("id",eventId+portalId).findAll().deleteAllFromResults()
      getRealm().where(BadgeCount::class.java).equalTo("eventId",eventId).findAll().deleteAllFromResults()
      getRealm().where(Ticket::class.java).equalTo("eventId",eventId).findAll().deleteAllFromResults()
      // The object deletes itself last, after every field it needs has been read.
      deleteFromRealm()
    }
  }

  // When newList is null, every element of oldList is deleted. Otherwise the query on oldList gets
  // an addInCondition on the "id" field with the ids of newList's elements, read through
  // BaseModel, and the matching results are deleted. The ?. chain skips deletion if any step
  // yields null.
  private fun <Old : RealmObject, New : BaseModel> deleteNotIn(oldList : RealmList<Old>, newList : RealmList<New>?) {
    if (newList == null) {
      oldList.where().findAll().deleteAllFromResults()
    } else {
      oldList.where()?.addInCondition<Old>("id",newList.map { it.id })?.findAll()?.deleteAllFromResults()
    }

  }

  companion object {

    private var _instance: EventDetails? = null

    /**
     * The explicit JVM names keep the generated property getters from clashing with the
     * getInstanceOrNull() and getInstance() functions, which would otherwise compile to the same
     * signatures.
     */
    @get:JvmName("instanceOrNullValue")
    val instanceOrNull: EventDetails?
      get() = _instance

    // Callers read the instance both as properties and through the getter functions.
    fun getInstanceOrNull(): EventDetails? = _instance

    @get:JvmName("instanceValue")
    val instance: EventDetails
      get() = getInstance()

    /**
     * Throws NullPointerException if setInstance was never called or clearInstance ran since.
     */
    fun getInstance(): EventDetails {
      return _instance!!
    }

    /**
     * Hotels are sorted by Hotel's natural ordering and then reversed, leaving them in descending
     * order. The primaryKey is assigned only after _instance is set, because getPrimaryKey reads
     * the shared instance, and it requires both event and portal to be non-null.
     */
    fun setInstance(details: EventDetails) {
      _instance = details
      _instance?.hotels?.let {
        Collections.sort(it)
        Collections.reverse(it)
      }
      _instance?.primaryKey = getPrimaryKey()
    }

    /**
     * For an event id "E1" and a portal id "P9", the key is "E1P9".
     */
    fun getPrimaryKey():String {
      return getInstance().event!!.id + getInstance().portal!!.id
    }
    fun clearInstance() {
      _instance = null
    }

    /**
     * eventId and portalId are shortcuts into the shared instance and throw when it, its event or
     * its portal is null.
     */
    val eventId: String
      get() = getInstance().event!!.id

    val portalId: String
      get() = getInstance().portal!!.id
  }


}
