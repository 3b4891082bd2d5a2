/*
 * A single RealtimeMessageListener, built around the republished subject, receives socket messages
 * in two ways. Custom messages are passed as string Hashtables to onCustomMessage, and ACS
 * activities are wrapped under an "activity" key and passed to onACSMessage. Before each test the
 * shown event is set to e1 in portal p1, and afterwards it is cleared. The tests then read the
 * store or the subject to see the effect.
 */
package unnamed

import android.app.Application
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.sessionStatus.SessionStatus
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.Instant
import java.util.Hashtable
import java.util.TimeZone

/**
 * What the realtime socket pushes while an event is shown reaches the store and the screens:
 * a session status change, a gallery addition, and an event "republished" (only for the event on
 * screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealtimeUpdatesTest {
    private val republished = BehaviorSubject.create<Unit>()
    /**
     * Being lazy, the listener is created at its first use inside a test, after setUp has set the
     * Gson context, the realm and the shown event.
     */
    private val listener by lazy { RealtimeMessageListener(republished) }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppGsonProvider.setAppContext(app)
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("event4-realtime.realm").build())
        // Republished messages are compared against this event id, e1.
        EventDetails.setInstance(EventDetails(event = Event(id = "e1"), portal = Portal(id = "p1")))
    }

    @After
    fun tearDown() {
        EventDetails.clearInstance()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    private fun custom(vararg pairs: Pair<String, String>) =
        listener.onCustomMessage(Hashtable<String, String>().apply { pairs.forEach { put(it.first, it.second) } })

    @Test
    fun sessionStatusChangeIsStored() {
        // The session arrives as JSON nested in "data"; its status "2" is stored under the session
        // id s1.
        custom("module" to "sessionStatus", "data" to """{"session":{"id":"s1","status":"2","showtimeSessionId":"t1"}}""")
        Realm.getDefaultInstance().use {
            assertEquals("2", it.where(SessionStatus::class.java).equalTo("sessionId", "s1").findFirst()!!.status)
        }
    }

    @Test
    fun republishedReachesOnlyTheShownEvent() {
        // The subject has no value yet, so the observer starts with zero values.
        val events = republished.test()
        // e2 is not the shown event, so nothing is emitted.
        custom("status" to "success", "operation" to "republished", "module" to "event", "data" to "e2")
        events.assertValueCount(0)
        custom("status" to "success", "operation" to "republished", "module" to "event", "data" to "e1")
        events.assertValueCount(1)
    }

    @Test
    fun galleryAdditionIsStored() {
        val activity = Hashtable<String, Any>().apply {
            put("type", "AlbumResource"); put("ap_id", "r1"); put("ap_album", "a1"); put("ap_feedEntity", "fe1")
            put("ap_uniqueKey", "k1"); put("ap_width", "10"); put("ap_height", "10"); put("ap_fileName", "p.jpg")
            put("ap_prominentColor", "#fff"); put("ap_createdBy", "u1"); put("ap_lastModifiedBy", "u1")
        }
        // This activity has no fdk and no comments, and still yields one stored gallery.
        listener.onACSMessage("activity", Hashtable<String, Any>().apply { put("activity", activity) })
        Realm.getDefaultInstance().use { assertEquals(1L, it.where(Gallery::class.java).count()) }
    }

    @Test
    fun announcementTimeIsKeptAsSentOnADeviceOutsideUtc() {
        val zone = TimeZone.getDefault()
        // Kolkata is 5 hours 30 minutes ahead of UTC, so reading "…Z" in the device zone instead
        // of as UTC would put the stored time off by that much.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val activity = Hashtable<String, Any>().apply {
                put("type", "Announcement"); put("ap_announcementId", "a1"); put("ap_title", "Doors open"); put("ap_createdTime", "2031-03-10T08:00:00.000Z")
            }
            listener.onACSMessage("activity", Hashtable<String, Any>().apply { put("activity", activity) })
            Realm.getDefaultInstance().use {
                assertEquals(Instant.parse("2031-03-10T08:00:00Z").toEpochMilli(), it.where(Announcement::class.java).findFirst()!!.createdTime!!.time)
            }
        } finally {
            // The JVM default zone is restored even when the assertion fails, so other tests see
            // the original zone.
            TimeZone.setDefault(zone)
        }
    }
}
