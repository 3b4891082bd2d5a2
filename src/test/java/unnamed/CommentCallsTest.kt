package unnamed

import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.eventz.proto.community.CommunitySiteProto
import eventsite.EventSiteServer
import eventsite.SiteSessionCalls
import io.realm.Realm
import io.realm.RealmConfiguration
import org.json.JSONObject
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
 * Gallery comments against the event-site stand-in: the signed-in author deleting a gallery comment sends the
 * delete for it and then drops the stored copy. A comment sent from an announcement's comment
 * box is posted for that announcement's feed entity, kept for its comment list as the site answers it (its id,
 * author and time), and the box is cleared.
 * The OTP the site sends for an e-mail, entered on the OTP screen, gives a site session that is
 * stored for the portal and event. The push registration's installation id is fetched from the
 * site and kept.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(instrumentedPackages = ["eventsite"])
class CommentCallsTest {
    private val server get() = Companion.server
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: EventSiteServer
        private lateinit var sessions: SiteSessionCalls
        private lateinit var comments: eventsite.AlbumCommentCalls

        /** As in ChannelCallsTest: the JVM trusts the stand-in before the Application starts. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.zoho.backstage.StartApp.trustStandIn()
            server.start(443)
            SiteSessionCalls().register(server).also { sessions = it }
            comments = eventsite.AlbumCommentCalls().registerAnnouncementComments(server).also { it.signIn("s1", "u1") }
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

    @Test
    fun announcementCommentIsPostedForItsAnnouncement() {
        val activity = Robolectric.buildActivity(ChannelFormErrorTest.FormHostActivity::class.java).setup().get()
        val binding = SearchBinding.inflate(activity.layoutInflater)
        var sentCallbacks = 0
        val viewModel = AnnouncementCommentsViewModel(activity, Announcement(id = "a1", event = "e1", feedEntity = "fa1")) { sentCallbacks++ }
        binding.bindViewModel(viewModel)
        viewModel.commentText.set("See you there")

        (binding as AnnouncementCommentBinding).dispatchClick(1, binding.root)

        idleUntil { sentCallbacks > 0 }
        val sent = comments.comments().single()
        assertEquals(listOf("fa1", "e1", "See you there"), listOf("parentFeedEntity", "event", "message").map { sent.get(it).asString })
        assertEquals("", viewModel.commentText.get())
        // kept as the site answered it: its id, author and time
        val kept = Realm.getDefaultInstance().use { it.where(com.zoho.backstage.model.announcement.AnnouncementComment::class.java).equalTo("parentFeedEntity", "fa1").findFirst()
            ?.let { c -> listOf(c.id, c.message, c.createdBy, c.createdTime) } }
        assertEquals(listOf(sent.get("id").asString, "See you there", "u1", sent.get("createdTime").asString), kept)
    }

    @Test
    fun otpForAnEmailGivesAStoredSiteSession() {
        val activity = Robolectric.buildActivity(ChannelFormErrorTest.FormHostActivity::class.java).setup().get()
        val sent = getNetworkRequestInstance().requestSiteUserSessionOtp("p1", "e1", email = "ann@example.com").blockingGet()
        var sessionId: String? = null
        val viewModel = OtpViewModel(activity, "ann@example.com", JSONObject(sent.body()!!.string()),
            android.os.ResultReceiver(null), {}, { sessionId = it }, {})
        viewModel.otp.set(sessions.otpFor("ann@example.com"))

        viewModel.submitOtp()

        idleUntil { sessionId != null }
        assertEquals(true, sessions.hasSession(sessionId!!))
        val stored = Realm.getDefaultInstance().use { it.where(SessionIdModel::class.java).equalTo("sessionId", sessionId).findFirst()?.let { s -> s.portalId to s.eventId } }
        assertEquals("p1" to "e1", stored)
    }

    @Test
    fun installationIdIsFetchedAndKept() {
        server.put("notifications/getInstallationId", emptyMap(), "inst-42".toByteArray(), "text/plain")
        var fetched: String? = null

        PushRegistrar.fetchInstallationId().subscribe { id -> fetched = id }

        idleUntil { fetched != null }
        assertEquals("inst-42", fetched)
        assertEquals("inst-42", AppPrefs.getInstallationId())
    }
}
