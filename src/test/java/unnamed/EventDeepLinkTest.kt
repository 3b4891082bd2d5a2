package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.model.eventDetails.Portal
import io.realm.Realm
import io.realm.RealmConfiguration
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
 * Opening an event from a link: a "/site/{key}" link names the event by its key and the
 * portal by the link's host (among the stored portals); the page and its filters come from the
 * "#/page?k=v" part. A bare "/{key}" link also finds the event id of the stored live event with
 * that key. A preview link carries the event id and the portal id itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDeepLinkTest {

    // Held open for the whole test: an in-memory Realm is dropped when its last instance closes.
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("deep-link.realm").inMemory().build())
        realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            it.copyToRealmOrUpdate(Portal(id = "77", domain = "127.0.0.1"))
            it.copyToRealmOrUpdate(LiveEvent(id = "live-1", eventId = "4242", eventKey = "summit", portalId = "77"))
        }
    }

    @After
    fun tearDown() {
        EventData.clearInstance()
        realm.executeTransaction { it.deleteAll() }
        realm.close()
    }

    @Test
    fun siteLinkNamesEventPortalAndPage() {
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://127.0.0.1/site/summit#/agenda?filterBy=speaker&filterValue=9"))

        val data = getEventDataFromIntent(intent)!!

        assertEquals("summit", data.key)
        assertEquals("77", data.portalId)
        assertEquals("agenda", data.fragment)
        assertEquals("speaker", data.extraParams["filterBy"])
        assertEquals("9", data.extraParams["filterValue"])
    }

    @Test
    fun keyLinkFindsTheStoredEvent() {
        val data = getEventDataFromIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/summit")))!!

        assertEquals("summit", data.key)
        assertEquals("4242", data.eventId)
        assertEquals("77", data.portalId)
    }

    @Test
    fun previewLinkCarriesItsIds() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/preview/4242?portalId=77"))

        val data = getEventDataFromIntent(intent)!!

        assertTrue(data.isPreview)
        assertEquals("4242", data.eventId)
        assertEquals("77", data.portalId)
    }

    @Test
    fun pageQueryKeyWithoutValueOpensTheLink() {
        val data = getEventDataFromIntent(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://127.0.0.1/site/summit#/agenda?refresh&filterBy=speaker")))!!

        assertEquals("", data.extraParams["refresh"])
        assertEquals("speaker", data.extraParams["filterBy"])
    }

    @Test
    fun siteLinkWithoutKeyNamesNoEvent() {
        assertNull(getEventDataFromIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/site"))))
    }
}
