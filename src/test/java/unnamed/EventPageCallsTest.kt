package unnamed

import com.zoho.eventz.proto.community.CommunitySiteProto
import eventsite.EventSiteServer
import eventsite.SiteSessionCalls
import io.realm.Realm
import io.realm.RealmConfiguration
import com.zoho.backstage.model.eventDetails.Agenda
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.eventz.proto.community.ThemeProto
import org.json.JSONObject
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
 * Event app pages' calls against the event-site stand-in. The "get in touch" screen's Send (in its
 * toolbar) sends the form's fields to the event's getInTouch call. The session details' add
 * and remove buttons put the session on the user's schedule and take it off again. "join" on
 * a running session hands the portal's zaid and the session's showtime session id over to the
 * viewer's join screen.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox of its own, as in ChannelCallsTest: the app's http client is made after the JVM trusts
// the stand-in.
@Config(instrumentedPackages = ["eventsite", "eventpagecalls"])
class EventPageCallsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: EventSiteServer
        private val site = SiteSessionCalls()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.zoho.backstage.StartApp.trustStandIn()
            site.register(server)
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
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("t10-pages.realm").build())
        Singleton.getInstance().setCommunitySite(CommunitySiteProto.CommunitySite.getDefaultInstance())
    }

    @After
    fun tearDown() {
        AppConfigSingleton.clear()
        EventDetails.clearInstance()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }


    /** The get-in-touch screen, as the event's section opens it; its Send shows in the toolbar. */
    @Test
    fun getInTouchFormSendsItsFieldsToTheEvent() {
        storeOpenEvent(EventDetails(event = Event(id = "e1"), portal = Portal(id = "p1", domain = "127.0.0.1")), SiteTemplates.site())
        val screen = Robolectric.buildActivity(com.zoho.backstage.get_in_touch.GetInTouchActivity::class.java,
            android.content.Intent(app, com.zoho.backstage.get_in_touch.GetInTouchActivity::class.java)
                .putExtra("state_event_id", "e1").putExtra("state_portal_id", "p1")).setup().get()
        val form = androidx.databinding.DataBindingUtil.getBinding<FormBinding>(screen.contentView)!!.viewModel!!
        form.name.set(" Ada ")
        form.email.set("ada@example.com")
        form.message.set("Is there parking?")

        fun views(v: android.view.View): List<android.view.View> = listOf(v) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        views(screen.window.decorView).single { it is android.widget.TextView && it.text.toString() == "Send" && it.parent is androidx.appcompat.widget.ActionMenuView }
            .performClick()

        // sent, the screen closes
        idleUntil { screen.isFinishing }
        assertEquals(true, screen.isFinishing)
        val sent = JSONObject(site.getInTouchMessages().single()).getJSONObject("getInTouch")
        assertEquals("Ada", sent.getString("name"))
        assertEquals("ada@example.com", sent.getString("email"))
        assertEquals("Is there parking?", sent.getString("message"))
    }

    @Test
    fun sessionDetailsAddsAndRemovesTheUserSession() {
        val activity = Robolectric.buildActivity(ChannelFormErrorTest.FormHostActivity::class.java).setup().get()
        // the open event, as loading one leaves it
        EventDetailsRepository.saveEventDetails(EventDetails(event = Event(id = "e1", startDate = "2031-03-10T00:00:00.000Z"), portal = Portal(id = "p1")),
            CommunitySiteProto.CommunitySite.getDefaultInstance(), ThemeProto.Themes.getDefaultInstance())
        val session = Session(id = "s1", startTime = "1000", duration = 60, agenda = Agenda(id = "a1", index = 0, event = "e1"))
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.copyToRealmOrUpdate(session) } }
        val card = SessionDetailsCard(activity, session)

        // "add": the card's request with the signed-in site session
        val added = io.reactivex.Single.wrap(SessionDetailsCard.BuildAttendeeSessionRequest(card, "s1").apply("site1")).blockingGet()
        assertEquals("s1", added.session?.id)
        assertEquals("e1", added.event)
        // "remove": the user session goes, so the session can be added again
        io.reactivex.Completable.wrap(SessionDetailsCard.CreateAttendeeSessionMapper(added.id, card, "s1", activity).apply("site1")).blockingAwait()
        io.reactivex.Single.wrap(SessionDetailsCard.BuildAttendeeSessionRequest(card, "s1").apply("site1")).blockingGet()
    }

    @Test
    fun joiningARunningSessionHandsItOverToTheViewer() {
        EventDetailsRepository.saveEventDetails(EventDetails(event = Event(id = "e1"), portal = Portal(id = "p1", zaid = "z1")),
            CommunitySiteProto.CommunitySite.getDefaultInstance(), ThemeProto.Themes.getDefaultInstance())
        val activity = Robolectric.buildActivity(ChannelFormErrorTest.FormHostActivity::class.java).setup().get()

        ShowtimeJoiner.join(ShowtimeSessions.create(activity, "st1")!!, io.reactivex.disposables.CompositeDisposable())

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity::class.java.name, started.intent.component!!.className)
        assertEquals("z1", started.intent.getStringExtra("join_zaid"))
        assertEquals("st1", started.intent.getStringExtra("join_talk_id"))
    }
}
