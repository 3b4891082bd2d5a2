package unnamed

import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.eventDetails.MyChannel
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode

/**
 * B19/B21 against the event-site stand-in: joining a channel makes it one of "my channels";
 * a private channel is created with a JSON body and kept as not public. B20: a message sent to a
 * channel reaches that channel's chat.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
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
            // Conscrypt stays off here (the JDK's TLS trusts the stand-in), but it is set up once as
            // Robolectric does by default: that reads android.os.Build first, before the Application's
            // coroutines do it without the native runtime and spoil it for later Conscrypt tests.
            org.conscrypt.OpenSSLProvider()
            server = EventSiteServer()
            System.setProperty("javax.net.ssl.trustStore", server.keyStore().path)
            System.setProperty("javax.net.ssl.trustStorePassword", server.keyStorePassword())
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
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
}
