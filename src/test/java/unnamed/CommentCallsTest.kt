package unnamed

import android.os.Looper
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.eventz.proto.community.CommunitySiteProto
import eventsite.EventSiteServer
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * B16 against the event-site stand-in: the signed-in author deleting a gallery comment sends the
 * delete for it and then drops the stored copy.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(instrumentedPackages = ["eventsite"])
class CommentCallsTest {
    private val server get() = Companion.server
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: EventSiteServer

        /** As in ChannelCallsTest: the JVM trusts the stand-in before the Application starts. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            org.conscrypt.OpenSSLProvider()
            java.security.Security.removeProvider("Conscrypt")
            server = EventSiteServer()
            System.setProperty("javax.net.ssl.trustStore", server.keyStore().path)
            System.setProperty("javax.net.ssl.trustStorePassword", server.keyStorePassword())
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            server.start(443)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun setUp() {
        AppGsonProvider.setAppContext(app)
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("t12-comments.realm").build())
        // signed in to the portal as u1, an event site open
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(SessionIdModel(portalId = "p1", eventId = "e1", sessionId = "s1")) } }
        AppPrefs.setUserDetails("s1")
        UserDetails.instance = UserDetails(user = User(userProfile = UserProfile(id = "u1")))
        Singleton.getInstance().setCommunitySite(CommunitySiteProto.CommunitySite.getDefaultInstance())
    }

    @After
    fun tearDown() {
        UserDetails.instance = null
        AppConfigSingleton.clear()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun commentStored(id: String) =
        Realm.getDefaultInstance().use { it.where(GalleryComment::class.java).equalTo("id", id).findFirst() != null }

    @Test
    fun ownGalleryCommentIsDeletedOnTheSiteThenHere() {
        val comment = GalleryComment(id = "gc1", event = "e1", parentFeedEntity = "fe1", message = "Nice", createdBy = "u1")
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(comment) } }
        val activity = Robolectric.buildActivity(ChannelFormErrorTest.FormHostActivity::class.java).setup().get()

        CommentItem(activity, comment).deleteComment(activity)

        idleUntil { !commentStored("gc1") }
        val sent = server.calls().single { it.path.startsWith("public/portals/p1/albumResourceComments") }
        assertEquals("DELETE" to "public/portals/p1/albumResourceComments/gc1", sent.method to sent.path)
        assertNull(Realm.getDefaultInstance().use { it.where(GalleryComment::class.java).equalTo("id", "gc1").findFirst() })
    }
}
