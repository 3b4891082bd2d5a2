package unnamed

import unnamed.SiteTemplates.message
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.google.protobuf.ByteString
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventLanguage
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ThemeProto
import eventsite.EventSiteServer
import eventsite.GalleryChannelCalls
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * B15 against the event-site stand-in: a gallery upload that failed is sent again when the event
 * shell showing the gallery page comes back to the user, and its stored record becomes the
 * server's uploaded one.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox of its own, as in ChannelCallsTest: the app's http client is made after the JVM trusts
// the stand-in.
@Config(instrumentedPackages = ["eventsite", "s3retry"])
class GalleryRetryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: EventSiteServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.zoho.backstage.StartApp.trustStandIn()
            server.handle("albumResources", GalleryChannelCalls()).start(443)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        /** LocalizedString{id, localeValues[{id, value, languageId}]} */
        private fun label(id: String, value: String) = message {
            writeString(1, id); writeBytes(2, message { writeString(1, "$id-v"); writeString(2, value); writeString(3, "lang-1") })
        }

        /** The event's site: a "gallery" page whose gallery widget shows album al1, and the labels the page uses. */
        private val site: CommunitySiteProto.CommunitySite by lazy {
            // Element{id, configurableWidget{gallery{album{albumId}}}}
            val widget = message { writeString(1, "el1"); writeBytes(6, message { writeBytes(5, message { writeBytes(1, message { writeString(1, "al1") }) }) }) }
            // Section{id, name, elements, hidden, builtIn}
            val section = message { writeString(1, "sec1"); writeString(2, "galleryLayout"); writeBytes(3, widget); writeBool(4, false); writeBool(5, true); writeEnum(6, 1) }
            CommunitySiteProto.CommunitySite.parseFrom(message {
                writeString(1, "site-e1")
                writeBytes(3, message { writeString(1, "pg-gallery"); writeString(2, "gallery"); writeBytes(3, label("pg-t", "Gallery")); writeBytes(4, section); writeBool(5, false) })
                writeString(4, "lang-1")
                writeBytes(5, message { writeString(1, "en"); writeString(2, "English"); writeBool(3, true); writeString(4, "lang-1"); writeBool(5, false) })
                for (key in listOf("lbl.login", "msg.gallery.img.upld", "msg.error.image.upload.save")) {
                    writeBytes(7, message { writeString(1, key); writeString(2, key); writeBytes(3, label(key, key)) })
                }
                writeBytes(8, ByteString.EMPTY); writeBytes(9, message { writeString(1, "icon") })
                writeString(100, "1")
            }.toByteArray())
        }
    }

    @Before
    fun setUp() {
        AppGsonProvider.setAppContext(app)
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("s3-retry.realm").build())
        // the open event as loading it (B3) leaves it, signed in to its site
        val details = EventDetails(event = Event(id = "e1", timezone = "UTC"), portal = Portal(id = "p1"))
        EventDetailsRepository.saveEventDetails(details, site, ThemeProto.Themes.getDefaultInstance())
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            it.insertOrUpdate(VisitedEvent("e1p1", details, communitySiteProto = site.toByteArray(),
                themeProto = ThemeProto.Themes.getDefaultInstance().toByteArray()))
            it.insertOrUpdate(EventLanguage(id = "lang-1", event = "e1", language = "en", name = "English", isDefault = true))
            it.insertOrUpdate(SessionIdModel(portalId = "p1", eventId = "e1", sessionId = "site1"))
        } }
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
    }

    @After
    fun tearDown() {
        EventData.clearInstance()
        AppConfigSingleton.clear()
        EventDetails.clearInstance()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }


    private fun stored() = Realm.getDefaultInstance().use { r ->
        r.where(Gallery::class.java).equalTo("album", "al1").findAll().map { listOf(it.id, it.name, it.isUploaded, it.uploadFailure) } }

    @Test(timeout = 60000)
    fun failedUploadIsSentAgainWhenTheGalleryIsBackInView() {
        val intent = Intent(app, EventActivity::class.java).putExtra("state_event_id", "e1")
            .putExtra("state_portal_id", "p1").putExtra("current_page_id", "pg-gallery")
        val shell = Robolectric.buildActivity(EventActivity::class.java, intent).setup()
        idleUntil(10) { shell.get().supportFragmentManager.findFragmentByTag("pg-gallery")?.view != null }

        // an image whose upload failed while the page was shown
        val image = Uri.fromFile(File(app.cacheDir, "retry.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }).toString()
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            it.insertOrUpdate(Gallery(id = image, album = "al1", name = "retry.jpg", isUploaded = false, uploadFailure = true))
        } }

        // the user leaves the app and comes back to it
        shell.pause().stop().start().resume()

        idleUntil(10) { stored().map { it[0] } == listOf("ar1") }
        // the stand-in's albumResource for the file sent to album al1 (its id, the multipart file name)
        // replaces the failed record
        assertEquals(listOf(listOf("ar1", "retry.jpg", true, false)), stored())
    }
}
