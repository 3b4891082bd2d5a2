/*
 * Checks the event payload path. EventDeserializer takes flat top-level arrays whose rows point at
 * each other by id strings, such as "event":"e1" or "track":"t1", and builds one nested
 * EventDetails with object references. Realm then stores that graph with the rows reached more
 * than once kept as single rows. setUp builds a fresh in-memory config, and tearDown clears the
 * current-event singleton and deletes every row, so no test depends on another's leftovers. The
 * delete and bookmark tests rely on the singleton being set before they store or parse, which
 * storedDetails and the bookmark test do first.
 */
package com.zoho.backstage.model.eventDetails

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.deserializer.AttendeeSessionsArrayDeserializer
import com.zoho.backstage.model.deserializer.EventDeserializer
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The store and its JSON adapters for the event models: the site's flat event payload through EventDeserializer into nested
 * EventDetails, stored in Realm, deleted through recursiveChildDelete, and the user's bookmarked
 * sessions resolved against the current event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDetailsStoreTest {
    // as RetrofitUtil registers them
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(EventDetails::class.java, EventDeserializer())
        .registerTypeAdapter(Array<AttendeeSession>::class.java, AttendeeSessionsArrayDeserializer())
        .create()
    /**
     * Set in setUp before each test and reused by tearDown, so both open the same Realm.
     */
    private lateinit var config: RealmConfiguration

    /**
     * One event with its portal, live event, member, profile, agenda, track, venue and two
     * sessions. s1 points at agenda a1, track t1 and one speaker. s2 has a null track, no venue
     * field and no speaker row, which covers the missing-reference paths. The translation rows
     * link back to their event, track and venue by id only.
     */
    private val eventJson = """{
        "events":[{"id":"e1","startDate":"2026-05-01","endDate":"2026-05-02","timezone":"UTC","portal":"p1"}],
        "eventTranslations":[{"id":"et1","event":"e1","name":"Summit","language":"l1"}],
        "portals":[{"id":"p1","name":"Acme","domain":"acme.example"}],
        "eventMetas":[{"id":"m1","event":"e1"}],
        "liveEvents":[{"id":"le1","eventId":"e1","eventKey":"summit","portalId":"p1","status":2}],
        "userProfiles":[{"id":"u1","name":"Ada","lastName":"Lovelace"}],
        "eventMembers":[{"id":"em1","email":"ada@example.org","event":"e1","userProfile":"u1"}],
        "agendas":[{"id":"a1","event":"e1","startTime":"2026-05-01 09:00"}],
        "tracks":[{"id":"t1","event":"e1"}],
        "trackTranslations":[{"id":"tt1","track":"t1","title":"Main hall","language":"l1"}],
        "venues":[{"id":"v1","event":"e1","zipcode":"62701"}],
        "venueTranslations":[{"id":"vt1","venue":"v1","name":"Expo Centre","language":"l1"}],
        "sessions":[{"id":"s1","startTime":"2026-05-01 10:00","agenda":"a1","track":"t1","venue":null},
                    {"id":"s2","startTime":"2026-05-01 09:30","agenda":"a1","track":null}],
        "sessionSpeakers":[{"id":"ss1","event":"e1","session":"s1","eventMember":"em1"}]
    }"""

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        config = RealmConfiguration.Builder().name("event-details.realm").inMemory().build()
    }

    @After
    fun tearDown() {
        // Clearing the singleton first keeps one test's current event from leaking into the next,
        // for example into the bookmark test's session lookup.
        EventDetails.clearInstance()
        Realm.getInstance(config).use { r -> r.executeTransaction { it.deleteAll() } }
    }

    /**
     * Parses the payload, makes it the current event, copies it in and returns the managed row
     * found by the "e1p1" key. The caller gets a live Realm object that recursiveChildDelete can
     * act on inside a transaction.
     */
    private fun storedDetails(realm: Realm): EventDetails {
        val details = gson.fromJson(eventJson, EventDetails::class.java)
        EventDetails.setInstance(details)
        realm.executeTransaction { it.copyToRealmOrUpdate(details) }
        return realm.where(EventDetails::class.java).equalTo("primaryKey", "e1p1").findFirst()!!
    }

    @Test
    fun flatEventJsonIsNestedAndStored() {
        val details = gson.fromJson(eventJson, EventDetails::class.java)
        // The name comes from translation et1, attached to the event because its "event" field is
        // "e1".
        assertEquals("Summit", details.event!!.translations!!.single().name)
        assertEquals("summit", details.liveEvent!!.eventKey)
        // Sessions are found by id rather than by position, since the test does not pin the order
        // the deserializer gives them.
        val s1 = details.sessions!!.first { it.id == "s1" }
        assertEquals("a1", s1.agenda!!.id)
        assertEquals("Main hall", s1.track!!.translations!!.single().title)
        assertEquals("Lovelace", s1.sessionSpeakers!!.single().eventMember!!.userProfile!!.lastName)
        val s2 = details.sessions!!.first { it.id == "s2" }
        // The explicit "track":null gives a null reference. Having no sessionSpeakers row gives an
        // empty list, not null.
        assertNull(s2.track)
        assertTrue(s2.sessionSpeakers!!.isEmpty())
        assertEquals("Expo Centre", details.venues!!.single().translations!!.single().name)

        // the current event's key is its event id followed by its portal id
        EventDetails.setInstance(details)
        // Event id "e1" followed by portal id "p1" gives "e1p1".
        assertEquals("e1p1", details.primaryKey)
        Realm.getInstance(config).use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(details) }
            // the profile reached through the member and through the speaker's member is one row
            assertEquals(1L, realm.where(UserProfile::class.java).count())
            // The member is also reached twice, directly and through s1's speaker, and is still
            // stored once.
            assertEquals(1L, realm.where(EventMember::class.java).count())
            // Querying through the link path "track.id" shows that the session's track reference
            // was stored, not just an id string.
            assertEquals(listOf("s1"), realm.where(Session::class.java).equalTo("track.id", "t1").findAll().map { it.id })
            // The sort is on the stored strings: s1's "10:00" ranks above s2's "09:30", so
            // descending order is s1 then s2.
            assertEquals(listOf("s1", "s2"),
                realm.where(Session::class.java).sort("startTime", Sort.DESCENDING).findAll().map { it.id })
            assertEquals("Ada", realm.where(SessionSpeaker::class.java).findFirst()!!.eventMember!!.userProfile!!.name)
        }
    }

    @Test
    fun anEventWithNoLiveEventIsRead() {
        // Only the liveEvents array is emptied and the rest stays intact. An empty list then
        // yields a null liveEvent rather than an error.
        val json = eventJson.replace("""[{"id":"le1","eventId":"e1","eventKey":"summit","portalId":"p1","status":2}]""", "[]")
        val details = gson.fromJson(json, EventDetails::class.java)
        assertEquals("Summit", details.event!!.translations!!.single().name)
        assertNull(details.liveEvent)
    }

    @Test
    fun deletingTheEventRemovesItsChildren() {
        Realm.getInstance(config).use { realm ->
            val stored = storedDetails(realm)
            // This precondition proves the venue translation was stored, so the zero count
            // afterwards shows deletion rather than absence.
            assertEquals(1L, realm.where(VenueTranslation::class.java).count())
            // recursiveChildDelete changes managed rows, so it runs inside a transaction.
            realm.executeTransaction { stored.recursiveChildDelete() }
            assertEquals(0L, realm.where(EventDetails::class.java).count())
            assertEquals(0L, realm.where(Session::class.java).count())
            assertEquals(0L, realm.where(SessionSpeaker::class.java).count())
            assertEquals(0L, realm.where(EventMember::class.java).count())
            assertEquals(0L, realm.where(Event::class.java).count())
            assertEquals(0L, realm.where(LiveEvent::class.java).count())
            // a venue takes its translations with it
            assertEquals(0L, realm.where(Venue::class.java).count())
            assertEquals(0L, realm.where(VenueTranslation::class.java).count())
            // the portal is shared by the portal's other events and stays
            assertEquals(1L, realm.where(Portal::class.java).count())
        }
    }

    @Test
    fun bookmarkedSessionsPointAtTheEventsSessions() {
        // The current event must be set before the bookmarks are parsed, since the bookmark
        // adapter resolves their "session" ids against it. s1 exists there and "removed" does not.
        EventDetails.setInstance(gson.fromJson(eventJson, EventDetails::class.java))
        val bookmarks = gson.fromJson(
            """{"userSessions":[{"id":"as1","event":"e1","session":"s1","userProfile":"u1"},
                               {"id":"as2","event":"e1","session":"removed","userProfile":"u1"}]}""",
            Array<AttendeeSession>::class.java)
        // a bookmark of a session the event no longer has is dropped
        assertEquals(listOf("as1"), bookmarks.map { it.id })
        // The resolved session carries s1's start time, which the bookmark JSON never mentions, so
        // it is the event's own session object.
        assertEquals("2026-05-01 10:00", bookmarks[0].session!!.startTime)
        Realm.getInstance(config).use { realm ->
            realm.executeTransaction { it.insertOrUpdate(bookmarks.asList()) }
            // Querying by the linked session's id shows that the link survived storage.
            assertEquals("as1", realm.where(AttendeeSession::class.java).equalTo("session.id", "s1").findFirst()!!.id)
        }
    }
}
