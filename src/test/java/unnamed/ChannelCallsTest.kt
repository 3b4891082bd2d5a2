package unnamed

import android.os.Looper
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.eventz.proto.community.CommunitySiteProto
import eventsite.EventSiteServer
import eventsite.GalleryChannelCalls
import io.realm.Realm
import io.realm.RealmConfiguration
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * B19/B21 against the event-site stand-in: joining a channel makes it one of "my channels";
 * a private channel is created with a JSON body and kept as not public. B20: a message sent to a
 * channel reaches that channel's chat. B17: the event's announcements are fetched for a signed-in user
 * and kept for the list. B14: liking a photo sends the like for the photo's feed entity.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox of its own (its instrumentation differs from every other test's): the app's shared http
// client is then made by this class's Application, after startServer has made the JVM trust the
// stand-in, and not by an earlier test's.
@Config(instrumentedPackages = ["eventsite"])
class ChannelCallsTest {
    private val server get() = Companion.server
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: EventSiteServer
        private val chat = GalleryChannelCalls()

        /** Before the Application (the manifest's) starts: its http client trusts the stand-in from then on. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.zoho.backstage.StartApp.trustStandIn()
            server.handle("public/channel/message", chat).start(443)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun setUp() {
        AppGsonProvider.setAppContext(app)
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("event4-channels.realm").build())
    }

    @After
    fun tearDown() {
        io.reactivex.android.plugins.RxAndroidPlugins.reset()
        AppConfigSingleton.clear()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    @Test
    fun joinedChannelBecomesMyChannel() {
        DiscussionsNetworkManager.joinChannel(app, "c1", "chat1", "e1", "p1").blockingAwait()
        val sent = server.calls().first { it.path == "public/channel/joinChannel" }
        assertEquals("chat1", JSONObject(sent.body).getString("wmsChatId"))
        Realm.getDefaultInstance().use {
            assertEquals("chat1", it.where(MyChannel::class.java).equalTo("id", "c1").findFirst()!!.channelId)
        }
    }

    @Test
    fun privateChannelIsCreatedWithJsonAndKeptPrivate() {
        val created = ChannelRepository.createPrivateChannel(app, "e1", "p1", "Crew", "Backstage crew").blockingGet()
        val sent = server.calls().first { it.path == "portals/p1/privateChannels" }
        assertEquals("Crew", JSONObject(sent.body).getJSONObject("privateChannel").getString("name"))
        assertEquals("Crew", created.name)
        Realm.getDefaultInstance().use { assertFalse(it.where(Channel::class.java).findFirst()!!.isPublic) }
    }

    @Test
    fun sentMessageReachesTheChannelChat() {
        DiscussionsNetworkManager.sendMessage(app, "e1", "c1", "chat1", "hello").blockingAwait()
        val kept = chat.messages("chat1").single()
        assertEquals("hello", JSONObject(kept.get("msg").asString).getString("msg"))
    }

    @Test
    fun announcementsAreFetchedAndKeptForTheEvent() {
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler { io.reactivex.schedulers.Schedulers.trampoline() }
        // signed in to the portal, as the sign-in leaves it
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(SessionIdModel(portalId = "p1", eventId = "e1", sessionId = "s1")) } }
        AppPrefs.setUserDetails("s1")
        server.putJson("public/portals/p1/announcements", """{"announcements":[
            {"id":"a1","event":"e1","feedEntity":"f1","title":"Doors open","createdTime":"2031-03-10T08:00:00.000Z"},
            {"id":"a2","event":"e1","feedEntity":"f2","title":"Keynote moved","createdTime":"2031-03-10T09:00:00.000Z"}],
            "announcementComments":[{"id":"c1","event":"e1","parentFeedEntity":"f2","message":"Thanks"}]}""")

        EventDataManager.getAnnouncements(app, "e1", "p1").blockingGet()

        assertEquals("e1", server.calls().last { it.path == "public/portals/p1/announcements" }.query["event"])
        Realm.getDefaultInstance().use { realm ->
            val titles = realm.where(Announcement::class.java).equalTo("event", "e1").findAll().map { it.title }
            assertEquals(setOf("Doors open", "Keynote moved"), titles.toSet())
        }
    }

    @Test
    fun likingAPhotoSendsTheLikeForItsFeedEntity() {
        // signed in, an event site open, a photo of the album shown on an event screen
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(SessionIdModel(portalId = "p1", eventId = "e1", sessionId = "s1")) } }
        AppPrefs.setUserDetails("s1")
        Singleton.getInstance().setCommunitySite(CommunitySiteProto.CommunitySite.getDefaultInstance())
        val activity = Robolectric.buildActivity(ChannelFormErrorTest.FormHostActivity::class.java).setup().get()

        GalleryItem(activity, Gallery(id = "g1", album = "al1", feedEntity = "fe1"), null, "", "").toggleLike(activity)

        val path = "public/portals/p1/albumResourceLikes"
        val deadline = System.currentTimeMillis() + 5000
        while (server.calls().none { it.path == path } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val like = JSONObject(server.calls().first { it.path == path }.body).getJSONObject("albumResourceLike")
        assertEquals("fe1", like.getString("feedEntity"))
        assertEquals("e1", like.getString("event"))
    }
}
