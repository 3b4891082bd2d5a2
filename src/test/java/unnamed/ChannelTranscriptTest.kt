/*
 * Drives ChatEventListener.onMessage directly, as the realtime socket would, then reads the stored
 * Transcript rows from the default Realm and the emissions of refreshSubject. setUp points the
 * default Realm at a named file, and tearDown empties it, so rows from one test never reach the
 * next.
 */
package unnamed

import android.app.Application
import com.zoho.backstage.model.discussions.Transcript
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Hashtable

/**
 * A chat message pushed on the realtime socket reaches the channel's transcript once,
 * unread, and asks the channel screens to refresh; the same message again changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelTranscriptTest {

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        // Realm.init must run before a default configuration is set or any instance is opened.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("event4-transcript.realm").build())
    }

    @After
    fun tearDown() {
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    /**
     * Only the message id and addInfo vary between calls; the uuid is built from the id, so "m1"
     * gives "uuid-m1".
     */
    private fun push(listener: ChatEventListener, msgId: String, addInfo: String?) =
        listener.onMessage("chat1", "sender1", "Dee", null, """{"profileId":"p9","msg":"hello"}""",
            msgId, "uuid-$msgId", "1000", false, addInfo, null, null, Hashtable<Any, Any>())

    @Test
    fun socketMessageIsStoredOnceAndRefreshesOnce() {
        // Subscribed before any push, so every refresh the listener emits is counted.
        val refreshes = refreshSubject.test()
        val listener = ChatEventListener()
        push(listener, "m1", """{"eventId":"e1"}""")
        // The same message id sent twice should leave one row and one refresh.
        push(listener, "m1", """{"eventId":"e1"}""")

        Realm.getDefaultInstance().use { realm ->
            val rows = realm.where(Transcript::class.java).findAll()
            assertEquals(1, rows.size)
            val t = rows.first()!!
            assertEquals("chat1", t.wmsChatId)
            assertEquals("e1", t.event)
            assertEquals("p9", t.senderProfileId)
            assertEquals("hello", t.message)
            assertEquals("Dee", t.dname)
            assertFalse(t.read)
        }
        refreshes.assertValueCount(1)
    }

    @Test
    fun messageWithoutEventIdIsDropped() {
        // An addInfo without eventId, and a null addInfo, both leave no row.
        push(ChatEventListener(), "m2", """{"other":"x"}""")
        push(ChatEventListener(), "m3", null)
        Realm.getDefaultInstance().use { assertEquals(0L, it.where(Transcript::class.java).count()) }
    }
}
