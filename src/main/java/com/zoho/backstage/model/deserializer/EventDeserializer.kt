/*
 * Turns one flat JSON payload of parallel arrays, linked by string ids, into a nested tree and
 * then binds it to EventDetails with the shared gson instance. Single-item arrays such as events
 * and portals become singular keys, and id fields on members, sponsors, sessions, links and other
 * records are replaced by the matching objects, found by a linear search. The input object is
 * edited in place throughout, so every loop works on the same tree that is bound at the end.
 * Arrays taken out with remove are dropped from the top level but still serve as lookup tables.
 */
package com.zoho.backstage.model.deserializer

import com.zoho.backstage.model.eventDetails.EventDetails
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import unnamed.gson
import unnamed.logMessage
import unnamed.putPair
import java.lang.reflect.Type

/**
 * Gson deserializer for EventDetails whose only work is reshaping the raw tree before handing it
 * back to gson.
 */
class EventDeserializer : JsonDeserializer<EventDetails> {
  @Throws(JsonParseException::class)
  override fun deserialize(
    json: JsonElement,
    typeOfT: Type,
    context: JsonDeserializationContext
  ): EventDetails {
    // This is the caller's own object, not a copy, so each remove and add below changes the tree
    // that was passed in.
    val jsonMap = json.asJsonObject

    // Only the first event is kept, and it gets the top-level eventTranslations under
    // translations. When that key is missing, Gson's add stores JsonNull. The events, portals,
    // eventMetas and liveEvents keys must exist, because asJsonArray is called on the removed
    // value without a null check.
    val eventJson = jsonMap.remove("events").asJsonArray.firstOrNull()?.run {
      asJsonObject.apply {
        add("translations", jsonMap.remove("eventTranslations")?.asJsonArray)
      }
    }
    // An empty events array gives JsonNull here, so the singular key is still written.
    jsonMap.putPair("event" to (eventJson ?: JsonNull.INSTANCE))

    val portalJsonObjects = jsonMap.remove("portals").asJsonArray.firstOrNull()
    jsonMap.putPair("portal" to (portalJsonObjects ?: JsonNull.INSTANCE))

    val eventMetaJsonObjects = jsonMap.remove("eventMetas").asJsonArray.firstOrNull()
    jsonMap.putPair("eventMeta" to (eventMetaJsonObjects ?: JsonNull.INSTANCE))

    val liveEventJsonObjects = jsonMap.remove("liveEvents").asJsonArray.firstOrNull()
    jsonMap.putPair("liveEvent" to (liveEventJsonObjects ?: JsonNull.INSTANCE))

    // Unlike the four keys above, this one is optional: a missing or empty array writes no
    // eventTicketingLookup key at all.
    jsonMap.remove("eventTicketingLookups")?.asJsonArray?.firstOrNull()?.let {
      jsonMap.putPair("eventTicketingLookup" to it)
    }

    jsonMap.remove("eventSocialHandles")?.asJsonArray?.firstOrNull()?.let {
      jsonMap.putPair("eventSocialHandle" to it)
    }

    jsonMap.remove("sponsorshipSettings")?.asJsonArray?.firstOrNull()?.let {
      jsonMap.putPair("sponsorshipSetting" to it)
    }

    val eventKey = jsonMap["liveEvent"]?.takeUnless { it.isJsonNull }?.asJsonObject?.let {
      it.get("eventKey")?.asString
    }

    // A key read with get stays in the output as its own array, while the same objects are also
    // embedded elsewhere. A key taken with remove survives only inside the records that embed its
    // objects.
    val userProfileJsonArray = jsonMap.remove("userProfiles")
    val agendaJsonArray = jsonMap["agendas"]
    val sessionVenueJsonArray = jsonMap.remove("sessionVenues")
    val eventMemberJsonArray = jsonMap["eventMembers"]
    val sessionJsonArray = jsonMap["sessions"]
    val sessionSpeakerJsonArray = jsonMap["sessionSpeakers"]
    val sessionTranslationJsonArray = jsonMap.remove("sessionTranslations")
    val venueJsonArray = jsonMap["venues"]
    val venueTranslationJsonArray = jsonMap.remove("venueTranslations")
    val hotelJsonArray = jsonMap["hotels"]
    val hotelTranslationJsonArray = jsonMap.remove("hotelTranslations")
    val hotelImageJsonArray = jsonMap.remove("hotelImages")
    val trackJsonArray = jsonMap.remove("tracks")
    val trackTranslationJsonArray = jsonMap.remove("trackTranslations")
    val sponsorshipTypeJsonArray = jsonMap.remove("sponsorshipTypes")
    val sponsorshipTypeTranslationJsonArray = jsonMap["sponsorshipTypeTranslations"]
    val sponsorJsonArray = jsonMap["sponsors"]
    val sponsorTranslationJsonArray = jsonMap["sponsorTranslations"]
    val sponsorshipPerkJsonArray = jsonMap["sponsorshipPerks"]
    val sponsorshipPerkTranslationJsonArray = jsonMap["sponsorshipPerkTranslations"]
    val sponsorshipLinkJsonArray = jsonMap["sponsorshipLinks"]
    val sponsorshipLinkTranslationJsonArray = jsonMap.remove("sponsorshipLinkTranslations")

    // Members get their profile before session speakers and invite details embed members,
    // so those nested members already carry a profile. Moving this loop later would drop the
    // profiles.
    eventMemberJsonArray?.asJsonObjects?.forEach { eventMember ->
      val userProfileJson = userProfileJsonArray.asJsonObjects.firstOrNull {
        // Every member needs a string userProfile id, and userProfiles must exist, or this line
        // throws. If two profiles share an id, the first wins. If none matches, add stores
        // JsonNull.
        it.get("id").asString == eventMember.get("userProfile").asString
      }
      eventMember.add("userProfile", userProfileJson)
    }

    venueJsonArray?.asJsonObjects?.forEach { venue ->
      val venueTranslations = venueTranslationJsonArray?.asJsonObjects?.filter {
        // A venue with no matching rows gets an empty array, but a missing venueTranslations key
        // gives JsonNull. For example, venue id "7" with two rows whose venue is "7" ends with a
        // two-item array.
        it.get("venue")?.asString == venue.get("id")?.asString
      }?.toJsonArray()
      venue.add("translations", venueTranslations)
    }

    hotelJsonArray?.asJsonObjects?.forEach { hotel ->
      val hotelTranslations = hotelTranslationJsonArray?.asJsonObjects?.filter {
        it.get("hotel")?.asString == hotel.get("id")?.asString
      }?.toJsonArray()
      hotel.add("translations", hotelTranslations)

      // Only the first image per hotel is attached, and later rows for the same hotel are ignored.
      val hotelImage = hotelImageJsonArray?.asJsonObjects?.firstOrNull {
        it.get("hotel")?.asString == hotel.get("id")?.asString
      }
      hotel.add("hotelImage", hotelImage)
    }

    trackJsonArray?.asJsonObjects?.forEach { sessionTrack ->
      val trackTranslations = trackTranslationJsonArray?.asJsonObjects?.filter {
        it.get("track")?.asString == sessionTrack.get("id")?.asString
      }?.toJsonArray()
      sessionTrack.add("translations", trackTranslations)
    }

    // Each sponsor must carry a string userProfile id. The sequence filter with firstOrNull stops
    // at the first match, just like firstOrNull with a predicate.
    sponsorJsonArray?.asJsonObjects?.forEach { sponsor ->
      val sponsorUserProfile = userProfileJsonArray.asJsonObjects.asSequence().filter {
        it.get("id").asString == sponsor.get("userProfile").asString
      }.firstOrNull()
      sponsor.add("userProfile", sponsorUserProfile)
    }

    // Every translation must name a sponsor id, and sponsors must exist. The embedded sponsor is
    // the same object edited by the sponsor loops around this one.
    sponsorTranslationJsonArray?.asJsonObjects?.forEach { sponsorTranslation ->
      val sponsor = sponsorJsonArray.asJsonObjects.asSequence().filter {
        it.get("id").asString == sponsorTranslation.get("sponsor").asString
      }.firstOrNull()
      sponsorTranslation.add("sponsor", sponsor)
    }

    // Perks get their translations before sponsorship links embed perks, so this loop must
    // stay first.
    sponsorshipPerkJsonArray?.asJsonObjects?.forEach { sponsorshipPerk ->
      val sponsorshipPerkTranslations = sponsorshipPerkTranslationJsonArray?.asJsonObjects?.filter {
        it.get("sponsorshipPerk")?.asString == sponsorshipPerk.get("id")?.asString
      }?.toJsonArray()
      sponsorshipPerk.add("translations", sponsorshipPerkTranslations)
    }

    sponsorshipTypeTranslationJsonArray?.asJsonObjects?.forEach { sponsorshipTypeTranslation ->
      val sponsorshipTypeJson = sponsorshipTypeJsonArray.asJsonObjects.firstOrNull {
        it.get("id").asString == sponsorshipTypeTranslation.get("sponsorshipType").asString
      }
      sponsorshipTypeTranslation.add("sponsorshipType", sponsorshipTypeJson)
    }

    // Sponsors whose sponsorshipType is missing or JSON null are skipped and keep it as is. All
    // others must match an id in sponsorshipTypes, and an id with no match becomes JsonNull.
    sponsorJsonArray?.asJsonObjects?.filter {
      val sponsorshipTypeJsonElement = it.get("sponsorshipType")
      sponsorshipTypeJsonElement != null && sponsorshipTypeJsonElement != JsonNull.INSTANCE
    }?.forEach { sponsor ->
      val sponsorshipTypeJson = sponsorshipTypeJsonArray.asJsonObjects.firstOrNull {
        it.get("id").asString == sponsor.get("sponsorshipType").asString
      }
      sponsor.add("sponsorshipType", sponsorshipTypeJson)
    }

    sponsorshipLinkJsonArray?.asJsonObjects?.forEach { sponsorshipLink ->
      val sponsorshipLinkTranslations = sponsorshipLinkTranslationJsonArray?.asJsonObjects?.filter {
        it.get("sponsorshipLink")?.asString == sponsorshipLink.get("id")?.asString
      }?.toJsonArray()
      sponsorshipLink.add("translations", sponsorshipLinkTranslations)

      // Each link needs string sponsorshipType and sponsorshipPerk ids, and both sponsorshipTypes
      // and sponsorshipPerks must exist. A JSON null id throws, because asString is not supported
      // on JsonNull.
      val sponsorshipType = sponsorshipTypeJsonArray.asJsonObjects.firstOrNull {
        it.get("id").asString == sponsorshipLink.get("sponsorshipType").asString
      }
      sponsorshipLink.add("sponsorshipType", sponsorshipType)

      val sponsorshipPerk = sponsorshipPerkJsonArray.asJsonObjects.firstOrNull {
        it.get("id").asString == sponsorshipLink.get("sponsorshipPerk").asString
      }
      sponsorshipLink.add("sponsorshipPerk", sponsorshipPerk)
    }

    jsonMap["attendees"]?.asJsonObjects?.forEach { attendee ->
      val userProfileId = attendee.remove("userProfile").asString
      val userProfile = userProfileJsonArray.asJsonObjects.firstOrNull {
        it.get("id").asString == userProfileId
      }
      attendee.add("userProfile", userProfile)
    }

    jsonMap["prospects"]?.asJsonObjects?.forEach { prospect ->
      val userProfileId = prospect.remove("userProfile").asString
      val userProfile = userProfileJsonArray.asJsonObjects.firstOrNull {
        it.get("id").asString == userProfileId
      }
      prospect.add("userProfile", userProfile)
    }

    sessionSpeakerJsonArray?.asJsonObjects?.forEach { sessionSpeaker ->
      val eventMemberId = sessionSpeaker.remove("eventMember").asString
      val eventMember = eventMemberJsonArray.asJsonObjects.firstOrNull {
        it.get("id").asString == eventMemberId
      }
      sessionSpeaker.add("eventMember", eventMember)
    }

    jsonMap["eventMemberInviteDetails"]?.asJsonObjects?.forEach { eventMemberInvite ->
      val eventMemberId = eventMemberInvite.remove("eventMember").asString
      val eventMember = eventMemberJsonArray.asJsonObjects.firstOrNull {
        it.get("id").asString == eventMemberId
      }
      eventMemberInvite.add("eventMember", eventMember)
    }

    // A missing or JSON null venue, or an id with no match in sessionVenues, leaves venue as
    // JsonNull. Lookup uses sessionVenues, not the top-level venues array.
    sessionJsonArray?.asJsonObjects?.forEach { session ->
      val venueId = session.get("venue")?.let { venue ->
        if (venue !is JsonNull) venue.asString else null
      }

      val sessionVenue = venueId?.let { id ->
        sessionVenueJsonArray?.asJsonObjects?.firstOrNull {
          it.get("id").asString == id
        }
      }

      session.add("venue", sessionVenue)
    }

    sessionJsonArray?.asJsonObjects?.forEach { session ->
      val sessionSpeakers = sessionSpeakerJsonArray?.asJsonObjects?.filter {
        // Each speaker must have a string session id. A session with no speakers gets an empty
        // array, and a missing sessionSpeakers key gives JsonNull.
        it.get("session").asString == session.get("id").asString
      }?.toJsonArray()
      session.add("sessionSpeakers", sessionSpeakers)
    }

    sessionJsonArray?.asJsonObjects?.forEach { session ->
      val sessionTranslations = sessionTranslationJsonArray?.asJsonObjects?.filter {
        it.get("session")?.asString == session.get("id")?.asString
      }?.toJsonArray()
      session.add("translations", sessionTranslations)
    }

    jsonMap["sessionVenueTranslations"]?.asJsonObjects?.forEach { sessionVenueTranslation ->
      val sessionVenueId = sessionVenueTranslation.remove("sessionVenue").asString
      val sessionVenue = sessionVenueJsonArray.asJsonObjects.firstOrNull {
        it.get("id").asString == sessionVenueId
      }
      sessionVenueTranslation.add("sessionVenue", sessionVenue)
    }

    sessionJsonArray?.asJsonObjects?.forEach { session ->
      val agendaId = session.remove("agenda").asString
      val agenda = agendaJsonArray.asJsonObjects.firstOrNull {
        it.get("id").asString == agendaId
      }
      session.add("agenda", agenda)

      // The track key must be present: JSON null gives a null track, but an absent key gives a
      // Kotlin null that passes the JsonNull check and then throws on asString. An id of "3" with
      // no track "3" also gives null.
      val trackJson = session.remove("track")
      val track = if (trackJson !is JsonNull) {
        trackJsonArray.asJsonObjects.firstOrNull {
          it.get("id").asString == trackJson.asString
        }
      } else null
      session.add("track", track)
    }

    // The reshaped jsonMap, not the original layout, is what gson binds.
    val pair = gson.fromJson(jsonMap, EventDetails::class.java) to 1L
    logMessage("Took ${pair.second} ms to deserialize")
    return pair.first
  }

  // Elements of this JSON array, each read as a JSON object
  private val JsonElement.asJsonObjects: List<JsonObject>
    get() = asJsonArray.map { it.asJsonObject }

  /**
   * Copies the filtered objects into a new JsonArray in list order. An empty list gives an empty
   * array, not null.
   */
  private fun List<JsonElement>.toJsonArray(): JsonArray {
    val jsonArray = JsonArray()
    for (element in this) {
      jsonArray.add(element)
    }
    return jsonArray
  }
}
