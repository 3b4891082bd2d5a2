/*
 * Builds the speaker lists for an event from the default Realm and orders them by a section's
 * configured speaker list. Each public getter merges two queries: the members linked from
 * SessionSpeaker rows, and EventMember rows whose role is in SPEAKER_ROLES. It then drops
 * duplicate ids and sorts the result. Each query copies its results out of Realm, so the returned
 * objects stay usable after the instance is closed. When a section gives no usable order, the
 * natural order of EventMember applies.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.SessionSpeaker
import com.zoho.eventz.proto.community.SectionProto
import io.realm.Realm
import io.realm.kotlin.where
import io.realm.log.RealmLog

object EventSpeakers {
    fun getHomeSpeakers(eventId: String): List<EventMember> {
        // Both queries pass true, so only featured members reach the home list.
        val speakers = querySessionMembers(eventId, true) + queryEventMembers(eventId, true)
        // distinctBy keeps the first entry for each id, so a member found through a session
        // speaker wins over the same member from the event query.
        val speakersList = speakers.distinctBy { it.id }
        return speakersList.sortBySpeakerOrder(findSectionByName("home", "speakers"))
    }

    /**
     * With sectionBased false, the list keeps the merged query order and is not sorted at all.
     */
    fun getEventSpeakers(eventId: String, sectionBased: Boolean = true): List<EventMember> {
        val speakers = querySessionMembers(eventId, true) + queryEventMembers(eventId, true)
        val speakersList = speakers.distinctBy { it.id }
        return if (sectionBased) speakersList.sortBySpeakerOrder(
            findSectionByName("speakers", "featuredSpeakerList")
        ) else speakersList
    }

    /**
     * The featured flag is passed to both queries, so the result holds only members whose featured
     * value equals the argument.
     */
    fun getSpeakerLayoutMembers(eventId: String, featured: Boolean): List<EventMember> {
        // This query uses members matching featured and orders them by the speakerLayout section.
        val speakers = querySessionMembers(eventId, featured) + queryEventMembers(eventId, featured)
        val speakersList = speakers.distinctBy { it.id }
        return speakersList.sortBySpeakerOrder(findSectionByName("speakers", "speakerLayout"))
    }


    // Queries
    private fun querySessionMembers(eventId: String, featured: Boolean): List<EventMember> =
        Realm.getDefaultInstance().use { realm ->
            val members: List<EventMember>
            // The read runs inside a transaction that is committed only after the results are
            // copied and mapped.
            realm.beginTransaction()
            try {
                // The filter reads featured through the link to the member. Session speakers with
                // no linked member are dropped by mapNotNull.
                members = realm.where<SessionSpeaker>()
                    .equalTo("event", eventId)
                    .equalTo("eventMember.featured", featured)
                    .findAll()
                    .let(realm::copyFromRealm)
                    .mapNotNull { ss -> ss.eventMember }
                realm.commitTransaction()
            } catch (e: Exception) {
                // The transaction is cancelled only if it is still open. The exception is then
                // rethrown, and use still closes the Realm instance.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
            members
        }

    private fun queryEventMembers(eventId: String, featured: Boolean): List<EventMember> =
        Realm.getDefaultInstance().use { realm ->
            val members: List<EventMember>?
            realm.beginTransaction()
            try {
                members = realm.where<EventMember>()
                    .equalTo("event", eventId)
                    .equalTo("featured", featured)
                    .`in`("role", EventMember.SPEAKER_ROLES)
                    .findAll()
                    .let(realm::copyFromRealm)
                realm.commitTransaction()
            } catch (e: Exception) {
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                } else {
                    RealmLog.warn("Could not cancel transaction, not currently in a transaction.")
                }
                throw e
            }
            members
        }!!

    // Utils
    private fun List<EventMember>.sortBySpeakerOrder(section: SectionProto.Section?): List<EventMember> {
        // For example, with section ids ["b","a"] and members a, b, c: b gets 0, a gets 1, and c
        // has no index. The nulls-last order gives b, a, c. Members without an index are ordered
        // among themselves by MemberComparator.
        return section?.let { nonNullSection ->
            nonNullSection.elementsList?.firstOrNull {
                // Only the first element whose configurable widget carries a sorted speaker list
                // is used. An empty id list is treated like a missing one.
                it.hasConfigurableWidget() && it.configurableWidget.hasSortedSpeakerList()
            }?.configurableWidget?.sortedSpeakerList?.speakerArrayList?.takeIf { it.isNotEmpty() }?.let { speakerIds ->
                val speakerOrderMap = speakerIds.withIndex().associate { it.value to it.index }
                // Members listed in the section come first in its order, the rest follow in natural order
                sortedWith(
                    compareBy<EventMember, Int?>(nullsLast<Int>()) { speakerOrderMap[it.id] }
                        .then(MemberComparator)
                )
            } ?: sorted()
        } ?: sorted()
    }
}
