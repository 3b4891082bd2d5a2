package unnamed

import android.app.Application
import com.zoho.backstage.model.eventDetails.Agenda
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.Track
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
 * B6: the agenda's live-sessions sheet lists the sessions whose stored status is "2" (running);
 * an applied track filter keeps only that track's sessions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgendaSessionsTest {

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().schemaVersion(17).name("Backstage.realm").build())
    }

    @After
    fun tearDown() {
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    private fun session(id: String, track: Track?, day: Agenda) =
        Session(id = id, startTime = "1000", duration = 60, agenda = day, track = track)

    @Test
    fun runningSessionShowsInTheLiveSheetAndFinishedOneDoesNot() {
        val day = Agenda(id = "a1", index = 0, event = "e1")
        RealmHolder.realm.executeTransaction {
            it.copyToRealmOrUpdate(listOf(session("s1", null, day), session("s2", null, day)))
            it.copyToRealmOrUpdate(listOf(
                SessionStatus(sessionId = "s1", showtimeSessionId = "st1", status = "2"),
                SessionStatus(sessionId = "s2", showtimeSessionId = "st2", status = "3")))
        }

        val live = ShowtimeLiveInitializer().blockingFirst()

        assertEquals(listOf("s1"), live.map { it.id })
    }

    @Test
    fun trackFilterKeepsOnlyThatTracksSessions() {
        val day = Agenda(id = "a1", index = 0, event = "e1")
        val keynotes = Track(id = "t1", index = 0, event = "e1")
        val workshops = Track(id = "t2", index = 1, event = "e1")
        val sessions = listOf(session("s1", keynotes, day), session("s2", workshops, day), session("s3", keynotes, day))

        val kept = sessions.filter { AgendaSessionAdapter.passes(it, listOf("t1" to 2)) }

        assertEquals(listOf("s1", "s3"), kept.map { it.id })
    }
}
