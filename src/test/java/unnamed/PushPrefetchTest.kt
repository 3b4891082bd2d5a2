package unnamed

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import com.zoho.backstage.activity.PortalMainActivity
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.prefetch.PreFetchService
import com.google.firebase.messaging.RemoteMessage
import com.zoho.backstage.pushNotifications.MyFirebaseMessagingService
import com.zoho.backstage.pushNotifications.NotificationPreFetchService
import com.zoho.backstage.pushNotifications.NotificationRegisterer
import com.zoho.eventz.proto.community.ThemeProto
import eventsite.EventSiteServer
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * Push registration against the event-site stand-in: a new device token handed to the push service is sent to
 * every portal the device is registered with and kept as the portal's registration. Once the
 * portal's event list is stored, the background prefetch is scheduled; run as the job scheduler
 * runs it, it stores the listed events the site serves; the app's own portal, signed in, is registered
 * for pushes until it has its registration. A push without the announcement's text,
 * for an event of the app's portal not stored yet, is fetched by its job, its markdown and emoji
 * names rendered into the notification, and the job finished.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox of its own, as in ChannelCallsTest: the app's http client is made after the JVM trusts
// the stand-in.
@Config(instrumentedPackages = ["eventsite", "pushprefetch"])
class PushPrefetchTest {
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: EventSiteServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.zoho.backstage.StartApp.trustStandIn()
            server.load(File(PushPrefetchTest::class.java.getResource("/eventsite/portal.json")!!.toURI())).start(443)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun setUp() {
        AppGsonProvider.setAppContext(app)
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("s3-push.realm").build())
    }

    @After
    fun tearDown() {
        AppConfigSingleton.clear()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }


    private fun registeredToken(portalId: String) =
        Realm.getDefaultInstance().use { it.where(NotificationRegisterer::class.java).equalTo("portalId", portalId).findFirst()?.deviceInstanceId }

    @Test
    fun newDeviceTokenIsSentToTheRegisteredPortal() {
        // registered for pushes on the portal (its site at the stand-in), signed in there
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            it.insertOrUpdate(Portal(id = "p1", domain = "127.0.0.1"))
            it.insertOrUpdate(SessionIdModel(portalId = "p1", eventId = "e1", sessionId = "s1"))
            it.insertOrUpdate(NotificationRegisterer("p1", "old-token"))
        } }

        // the token as the push service hands it in (FCM itself is not reachable here)
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("new-token")

        idleUntil { registeredToken("p1") == "new-token" }
        val sent = server.calls().single { it.path == "public/portals/p1/notifications/updateDeviceToken" }
        assertEquals("POST" to "new-token", sent.method to sent.query["deviceToken"])
        assertEquals("new-token", registeredToken("p1"))
    }

    @Test
    fun scheduledPrefetchStoresTheListedEvents() {
        // the site of "Year-long Expo", one of the portal's listed events
        server.putJson("public/site/year-long-expo", """{"events":[{"id":"3002","name":"Year-long Expo","startDate":"2020-01-01T09:00:00.000Z","endDate":"2035-12-31T17:00:00.000Z","timezone":"UTC"}],
            "portals":[{"id":"YOUR_PORTAL_ID","name":"Sample Portal","domain":"127.0.0.1"}],
            "liveEvents":[{"id":"9001","eventId":"3002","eventKey":"year-long-expo","portalId":"YOUR_PORTAL_ID"}],
            "eventTranslations":[], "eventMetas":[], "userProfiles":[], "agendas":[], "sessions":[], "sessionSpeakers":[], "sessionTranslations":[],
            "sessionVenues":[], "eventMembers":[], "venues":[], "venueTranslations":[], "hotels":[], "hotelTranslations":[], "hotelImages":[],
            "tracks":[], "trackTranslations":[], "sponsorshipTypes":[], "sponsorshipTypeTranslations":[], "sponsors":[], "sponsorTranslations":[],
            "sponsorshipPerks":[], "sponsorshipPerkTranslations":[], "sponsorshipLinks":[], "sponsorshipLinkTranslations":[]}""")
        server.put("public/siteTemplate", mapOf("event" to "3002"), SiteTemplates.bytes(), "application/x-protobuf")
        server.put("themes", emptyMap(), ThemeProto.Themes.getDefaultInstance().toByteArray(), "application/x-protobuf")
        Robolectric.buildActivity(PortalMainActivity::class.java).setup()
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        idleUntil { scheduler.allPendingJobs.isNotEmpty() }
        val job = scheduler.allPendingJobs.single()
        assertEquals(PreFetchService::class.java.name, job.service.className)

        // run as the job scheduler runs it
        val service = Robolectric.setupService(PreFetchService::class.java)
        assertTrue(service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null)))

        idleUntil(10) { shadowOf(service).isJobFinished }
        val stored = Realm.getDefaultInstance().use { it.where(VisitedEvent::class.java).findAll().map { e -> e.primaryKey to e.liveEventId } }
        assertEquals(listOf("3002YOUR_PORTAL_ID" to "9001"), stored)
    }

    @Test
    fun theAppsPortalIsRegisteredUntilItHasItsRegistration() {
        // signed in on the app's portal: the launcher's registerAllPortals registers it (FCM's token itself is not reachable here)
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(SessionIdModel(portalId = "YOUR_PORTAL_ID", eventId = "3002", sessionId = "s1")) } }
        assertNotNull(PushRegistrar.registerAllPortals())
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(NotificationRegisterer("YOUR_PORTAL_ID", "token")) } }
        assertNull(PushRegistrar.registerAllPortals())
    }

    @Test
    fun pushWithoutTextIsFetchedRenderedAndItsJobFinished() {
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            it.insertOrUpdate(Portal(id = "YOUR_PORTAL_ID", domain = "127.0.0.1"))
            it.insertOrUpdate(SessionIdModel(portalId = "YOUR_PORTAL_ID", eventId = "3002", sessionId = "s1"))
        } }
        server.putJson("public/portals/YOUR_PORTAL_ID/announcements/a1", """{"announcement":{"id":"a1","event":"3002",
            "feedEntity":"fa1","title":"Doors open","message":"Come **early** :tada:"}}""")
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("event-app")
            .addData("addInfo", """{"eventId":"3002","portalId":"YOUR_PORTAL_ID","module":"announcement","announcementId":"a1"}""")
            .addData("msg", "New announcement").build())
        val job = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.single()

        val service = Robolectric.setupService(NotificationPreFetchService::class.java)
        assertTrue(service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null)))

        idleUntil(10) { shadowOf(service).isJobFinished }
        assertTrue(shadowOf(service).isJobFinished)
        val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification("a1", "a1".hashCode())
        assertEquals("Doors open\nCome early \uD83C\uDF89", shown.extras.getCharSequence("android.bigText").toString().trim())
    }

    /** A fetched announcement without a title still shows its text (NotificationHelper), and no job is left to fetch it again. */
    @Test
    fun announcementWithoutTitleShowsItsTextOnce() {
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            it.insertOrUpdate(Portal(id = "YOUR_PORTAL_ID", domain = "127.0.0.1"))
            it.insertOrUpdate(SessionIdModel(portalId = "YOUR_PORTAL_ID", eventId = "3002", sessionId = "s1"))
        } }
        server.putJson("public/portals/YOUR_PORTAL_ID/announcements/a2", """{"announcement":{"id":"a2","event":"3002","feedEntity":"fa2","message":"Doors open"}}""")
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("event-app")
            .addData("addInfo", """{"eventId":"3002","portalId":"YOUR_PORTAL_ID","module":"announcement","announcementId":"a2"}""")
            .addData("msg", "New announcement").build())
        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val job = scheduler.allPendingJobs.single()
        scheduler.cancel(job.id)

        val service = Robolectric.setupService(NotificationPreFetchService::class.java)
        service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))

        idleUntil(10) { shadowOf(service).isJobFinished }
        val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification("a2", "a2".hashCode())
        assertEquals("Doors open", shown.extras.getCharSequence("android.bigText").toString().trim())
        assertTrue(scheduler.allPendingJobs.isEmpty())
    }
}
