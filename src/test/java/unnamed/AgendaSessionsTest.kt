/*
 * Runs Robolectric tests over a Realm store named Backstage.realm, set as the default
 * configuration with schema version 17. Each test writes its sessions, statuses, members and
 * session speakers through RealmHolder.realm in one transaction. It then reads the result back
 * through ShowtimeLiveInitializer or EventSpeakers.getEventSpeakers. setUp runs Realm.init before
 * building the configuration, and tearDown deletes every object from the default instance.
 */
package unnamed

import android.app.Application
import com.zoho.backstage.model.eventDetails.Agenda
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.SessionSpeaker
import com.zoho.backstage.model.sessionStatus.SessionStatus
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

/**
 * The agenda's live-sessions sheet lists the sessions whose stored status is "2" (running).
 * The featured speakers of an event are the featured members who speak in one of its
 * sessions, then its featured members with a speaker role, each once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgendaSessionsTest {

    @Before
    fun setUp() {
        // Realm.init has to run before any configuration is built or any instance is opened.
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().schemaVersion(17).name("Backstage.realm").build())
    }

    @After
    fun tearDown() {
        // use closes the instance once deleteAll has emptied the store.
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    /**
     * Sessions differ only in id and agenda day; the start time and 60-minute duration are the
     * same for all.
     */
    private fun session(id: String, day: Agenda) =
        Session(id = id, startTime = "1000", duration = 60, agenda = day)

    @Test
    fun runningSessionShowsInTheLiveSheetAndFinishedOneDoesNot() {
        val day = Agenda(id = "a1", index = 0, event = "e1")
        RealmHolder.realm.executeTransaction {
            it.copyToRealmOrUpdate(listOf(session("s1", day), session("s2", day)))
            // s1 carries status "2" and s2 carries "3", so only s1 should come back as live.
            it.copyToRealmOrUpdate(listOf(
                SessionStatus(sessionId = "s1", showtimeSessionId = "st1", status = "2"),
                SessionStatus(sessionId = "s2", showtimeSessionId = "st2", status = "3")))
        }

        // blockingFirst waits for the first emitted list and returns it.
        val live = ShowtimeLiveInitializer().blockingFirst()

        assertEquals(listOf("s1"), live.map { it.id })
    }

    @Test
    fun featuredSpeakersAreSessionSpeakersThenSpeakerMembersEachOnce() {
        // m1 is a featured attendee who speaks twice in e1. m2 is a featured speaker whose only
        // session belongs to e2. m3 is a speaker who is not featured.
        val m1 = EventMember(id = "m1", event = "e1", role = "ATTENDEE", featured = true)
        val m2 = EventMember(id = "m2", event = "e1", role = "SPEAKER", featured = true)
        val m3 = EventMember(id = "m3", event = "e1", role = "SPEAKER", featured = false)
        RealmHolder.realm.executeTransaction {
            it.copyToRealmOrUpdate(listOf(m1, m2, m3))
            it.copyToRealmOrUpdate(listOf(
                SessionSpeaker(id = "ss1", event = "e1", eventMember = m1),
                SessionSpeaker(id = "ss2", event = "e1", eventMember = m1),
                SessionSpeaker(id = "ss3", event = "e2", eventMember = m2)))
        }

        // m1 is reached through both ss1 and ss2 yet is expected once. m2 comes in by its role
        // alone, and m3 is left out.
        val speakers = EventSpeakers.getEventSpeakers("e1", sectionBased = false)

        assertEquals(listOf("m1", "m2"), speakers.map { it.id })
    }
}
