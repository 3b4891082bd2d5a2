/*
 * Checks that the app's Portal and LiveEvent deserializers each turn a server payload, a JSON
 * object with one array under "portal" or "liveEvent", into a single model that Realm can store
 * and query. The Gson instance registers the same adapters the comment names, so a change to
 * either deserializer's contract fails here. The first test parses both payloads, writes them in
 * one transaction to an in-memory Realm and reads them back by field. The second test pins what
 * the Portal adapter does with lists longer or shorter than one.
 */
package com.zoho.backstage.model.deserializer

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.model.eventDetails.Portal
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Server JSON through the app's registered type adapters into models stored in Realm.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonToStoreTest {
    // as RetrofitUtil and PortalApplication register them
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Portal::class.java, PortalDeserializer())
        .registerTypeAdapter(LiveEvent::class.java, LiveEventDeserializer())
        .create()

    @Test
    fun portalAndLiveEventJsonIsStored() {
        // Realm needs a Context before any configuration is built. The in-memory config keeps this
        // test's rows out of any on-disk file.
        Realm.init(RuntimeEnvironment.getApplication())
        val config = RealmConfiguration.Builder().name("json.realm").inMemory().build()
        val portal = gson.fromJson(
            """{"portal":[{"id":"677713155","name":"Acme Events","domain":"events.acme.example","zaid":"z1",
               "showtimePortalId":"88","hasLogo":true,"isPortalDefault":true,"membersCount":12}]}""",
            Portal::class.java)
        val liveEvent = gson.fromJson(
            """{"liveEvent":[{"id":"le1","eventId":"e1","eventKey":"summit","portalId":"677713155","status":2}]}""",
            LiveEvent::class.java)
        Realm.getInstance(config).use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(portal)
                it.insertOrUpdate(liveEvent)
            }
            // Querying by domain rather than by id shows that the stored row carries the fields
            // read from JSON, not just its key.
            val stored = realm.where(Portal::class.java).equalTo("domain", "events.acme.example").findFirst()!!
            assertEquals("677713155", stored.id)
            assertEquals(12, stored.membersCount)
            assertTrue(stored.hasLogo && stored.isPortalDefault)
            // The live event is found through the stored portal's id, which ties the two payloads
            // together through their shared portal id.
            val live = realm.where(LiveEvent::class.java).equalTo("portalId", stored.id).findFirst()!!
            assertEquals("summit", live.eventKey)
            assertEquals(2, live.status)
        }
    }

    @Test
    fun onlyTheFirstEntryIsReadAndAnEmptyListFails() {
        // With two entries only the first is read, so the id is "1" and the second entry is
        // ignored. An empty list must not yield a Portal, and either exception type is accepted
        // because the test pins only that parsing fails.
        val portal = gson.fromJson("""{"portal":[{"id":"1","domain":"a.example"},{"id":"2"}]}""", Portal::class.java)
        assertEquals("1", portal.id)
        try {
            gson.fromJson("""{"portal":[]}""", Portal::class.java)
            fail("an empty portal list gave a Portal")
        } catch (expected: IndexOutOfBoundsException) {
        } catch (expected: JsonParseException) {
        }
    }
}
