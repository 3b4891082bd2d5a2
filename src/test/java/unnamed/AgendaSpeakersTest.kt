package unnamed

import unnamed.SiteTemplates.message
import unnamed.SiteTemplates.text
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.ByteString
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.speaker.detail.Speaker
import android.widget.TextView
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.eventDetails.Agenda
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.SessionSpeaker
import com.zoho.backstage.model.eventDetails.Track
import com.zoho.backstage.model.eventDetails.TrackTranslation
import com.zoho.eventz.proto.community.ElementsProto
import com.zoho.eventz.proto.community.SectionProto
import org.robolectric.fakes.RoboMenuItem
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.eventz.proto.community.CommunitySiteProto
import eventsite.EventSiteServer
import eventsite.SiteSessionCalls
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.zoho.showtime.viewer_aar.activity.OnScreen
import org.robolectric.annotation.GraphicsMode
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
import org.robolectric.shadows.ShadowToast

/**
 * Event app pages in the event shell, against the event-site stand-in. The "my
 * sessions" page, shown again, lists the sessions the signed-in user put on their schedule
 * elsewhere (resynced from the server's userSessions). The speakers page lists the event's
 * speakers, a tap opens the speaker's profile (name, bio, their sessions), and a speakerId link
 * opens that profile. Rules: adding a session the server already holds on the schedule is refused
 * by the server and the card shows it as added (resynced, no error); the filter sheet's track
 * keeps only that track's sessions; the get-in-touch form checks its fields before sending.
 *
 * Every wait has a deadline and every test a timeout: the app's calls observe on the main looper,
 * so a blocking await on the test (main) thread would never end.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(instrumentedPackages = ["eventsite", "agendaspeakers"])
class AgendaSpeakersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: EventSiteServer
        private val site = SiteSessionCalls()
        private val profiles = eventsite.ProfileCalls()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.zoho.backstage.StartApp.trustStandIn()
            site.register(server)
            profiles.register(server)
            server.start(443)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        /** Page{id, name, title, sections[Section{id, name, elements, hidden, builtIn}]} */
        private fun page(id: String, name: String, vararg sections: ByteString) = message {
            writeString(1, id); writeString(2, name); writeBytes(3, text("$id-t", name))
            sections.forEach { writeBytes(4, it) }
            writeBool(5, false)
        }

        /** The event's site: an "about" page and a "speakers" page with the speaker list widget. */
        private val communitySite: CommunitySiteProto.CommunitySite by lazy {
            // Element{id, configurableWidget{sortedSpeakerList{type SPEAKER_LIST}}}
            val speakerList = message { writeString(1, "el1"); writeBytes(6, message { writeBytes(6, message { writeEnum(1, 1) }) }) }
            val speakerSection = message { writeString(1, "sec1"); writeString(2, "speakerLayout"); writeBytes(3, speakerList); writeBool(4, false); writeBool(5, true); writeEnum(6, 1) }
            CommunitySiteProto.CommunitySite.parseFrom(message {
                writeString(1, "site-e1")
                writeBytes(3, page("pg-about", "about"))
                writeBytes(3, page("pg-speakers", "speakers", speakerSection))
                writeBytes(3, page("pg-agenda", "agenda", SectionProto.Section.newBuilder().setId("sec-agenda").setName("agendaLayout").setHidden(false).setBuiltIn(false)
                    .setType(ResourceTypes.ResourceType.REGULAR).addElements(ElementsProto.Element.newBuilder().setId("el-agenda")
                        .setWidget(ElementsProto.Element.Widget.newBuilder().setType(ElementsProto.Element.Widget.WidgetType.AGENDA_LIST))).build().toByteString()))
                writeString(4, "lang-1")
                // Language{code, name, isDefault, id, disabled}
                writeBytes(5, message { writeString(1, "en"); writeString(2, "English"); writeBool(3, true); writeString(4, "lang-1"); writeBool(5, false) })
                for (key in listOf("lbl.login", "lbl.my.sessions", "lbl.speaker.sessions", "lbl.add", "lbl.remove", "msg.error.name.required",
                        "msg.error.email", "msg.error.msg.required", "lbl.by.tracks", "lbl.by.sessions", "lbl.by.speaker", "lbl.all.tracks",
                        "lbl.sign.in", "msg.sign.in.description", "lbl.enter.email.or.ticket.id", "lbl.or")) {
                    writeBytes(7, message { writeString(1, key); writeString(2, key); writeBytes(3, text(key, key)) })
                }
                writeBytes(7, message { writeString(1, "none"); writeString(2, "msg.session.bookmarked.none"); writeBytes(3, text("none", "No bookmarked sessions yet")) })
                writeBytes(8, ByteString.EMPTY); writeBytes(9, message { writeString(1, "icon") })
                writeString(100, "1")
            }.toByteArray())
        }
    }

    private val day = Agenda(id = "a1", index = 0, event = "e1")
    private val ada = EventMember(id = "m1", event = "e1", role = "SPEAKER",
        userProfile = UserProfile(id = "u1", name = "Ada", description = "Writes analytical engines", avatar = "/profile/u1/photo?fs=thumb",
            facebook = "https://facebook.com/ada.l", twitter = "https://twitter.com/ada", showTime = "https://talks.example/ada"))
    private val s1 = Session(id = "s1", startTime = "1000", duration = 60, agenda = day, track = Track(id = "t1", event = "e1",
            translations = RealmList(TrackTranslation(id = "tt1", track = "t1", title = "Main hall", language = "lang-1"))),
        translations = RealmList(com.zoho.backstage.model.eventDetails.SessionTranslation(id = "st1", title = "Engines",
            description = "How the engine computes.", language = "lang-1")),
        sessionSpeakers = RealmList(SessionSpeaker(id = "ss1", event = "e1", eventMember = ada)))
    private val s2 = Session(id = "s2", startTime = "1100", duration = 60, agenda = day, track = Track(id = "t2", event = "e1", index = 1))

    @Before
    fun setUp() {
        AppGsonProvider.setAppContext(app)
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("s3agenda-pages.realm").build())
        // the open event as loading it leaves it, and a user signed in to its portal
        val details = EventDetails(event = Event(id = "e1", startDate = "2031-03-10T00:00:00.000Z", endDate = "2031-03-11T00:00:00.000Z", timezone = "UTC"),
            portal = Portal(id = "p1", domain = "127.0.0.1"), sessions = RealmList(s1, s2), agendas = RealmList(day),
            liveEvent = com.zoho.backstage.model.eventDetails.LiveEvent(id = "live1", eventId = "e1", eventKey = "expo", portalId = "p1"))
        storeOpenEvent(details, communitySite, "site1") { it.copyToRealmOrUpdate(listOf(s1, s2)) }
    }

    @After
    fun tearDown() {
        EventData.clearInstance()
        AppConfigSingleton.clear()
        EventDetails.clearInstance()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
        RealmHolder.inMemoryRealm.executeTransaction { it.deleteAll() }
    }


    /** The event shell opened on a page, as the drawer or a link opens it. */
    private fun openEvent(pageId: String): EventActivity {
        val intent = Intent(app, EventActivity::class.java).putExtra("state_event_id", "e1")
            .putExtra("state_portal_id", "p1").putExtra("current_page_id", pageId)
        val event = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        idleUntil(10) { event.supportFragmentManager.findFragmentByTag(pageId)?.view != null }
        return event
    }

    private fun pageList(event: EventActivity, pageId: String) =
        views(event.supportFragmentManager.findFragmentByTag(pageId)!!.requireView()).filterIsInstance<RecyclerView>().first()

    private fun views(root: View): Sequence<View> = sequenceOf(root) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun textView(root: View, text: String) = views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    @Test(timeout = 60000)
    fun mySessionsShownAgainListsTheSessionsScheduledElsewhere() {
        val event = openEvent("mysessions")
        val list = pageList(event, "mysessions")
        assertEquals(0, list.adapter!!.itemCount)

        site.addUserSession("s2", "e1", "up9")
        event.showMessage("pg-about")
        idleUntil(10) { event.supportFragmentManager.findFragmentByTag("mysessions")!!.isHidden }
        event.showMessage("mysessions")
        idleUntil(10) { list.adapter!!.itemCount == 1 }

        assertEquals(1, list.adapter!!.itemCount)
        val shown = (list.adapter as AgendaAdapter).getItem(0) as SessionDateModel
        assertEquals("s2", shown.session.id)
    }

    /** The "my sessions" page's bar holds the drawer's button, named and 48dp+; a tap at its place opens the drawer. */
    @Test(timeout = 60000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mySessionsBarsDrawerButtonOpensTheDrawer() {
        val event = openEvent("mysessions")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val bar = views(event.supportFragmentManager.findFragmentByTag("mysessions")!!.requireView()).first { it is androidx.appcompat.widget.Toolbar }
        val menu = views(bar).first { it is android.widget.ImageButton }
        assertTrue(OnScreen.touchable(menu) && menu.contentDescription?.toString() == "Menu")
        OnScreen.tap(menu)
        com.zoho.backstage.StartApp.drawFrames(event.window.decorView, 5, java.time.Duration.ofMillis(300))
        assertTrue(androidx.databinding.DataBindingUtil.getBinding<DrawerPageBinding>(event.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            .drawerLayout.isDrawerVisible(android.view.Gravity.START))
    }

    /** Signed in with nothing scheduled, "my sessions" chosen in the drawer shows its empty line whole below its bar. */
    @Test(timeout = 60000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun emptyMySessionsShowsItsLineBelowTheBar() {
        val event = openEvent("pg-about")
        event.openDrawer()
        com.zoho.backstage.StartApp.drawFrames(event.window.decorView, 2, java.time.Duration.ofSeconds(1))
        OnScreen.tap(views(event.window.decorView).first { it is TextView && it.text.toString().equals("lbl.my.sessions", true) })
        com.zoho.backstage.StartApp.drawFrames(event.window.decorView, 3, java.time.Duration.ofMillis(500))
        val page = event.supportFragmentManager.findFragmentByTag("mysessions")!!.requireView()
        val line = textView(page, "No bookmarked sessions yet")!!
        val at = android.graphics.Rect().also { line.getGlobalVisibleRect(it) }
        assertTrue(line.isShown && at.height() == line.height && OnScreen.above(views(page).first { it is com.google.android.material.appbar.AppBarLayout }, line))
    }

    /**
     * Signing in from the drawer adds "my sessions" at once, listing the sessions the user scheduled elsewhere. The
     * sign-in screen shows its labelled field below its header, apart from the header's 48dp close and submit buttons, and a
     * tap on the submit arrow sends the e-mail.
     */
    @Test(timeout = 60000)
    fun signingInFromTheDrawerShowsTheUsersSessionsAtOnce() {
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.delete(SessionIdModel::class.java) } }
        site.addUserSession("s2", "e1", "up9")
        profiles.putUser("""{"id":"u9","email":"ann@example.com","userProfile":"up9"}""", """{"id":"up9","name":"Ann"}""")
        val event = openEvent("pg-about")
        val drawer = androidx.databinding.DataBindingUtil.getBinding<DrawerPageBinding>(
            event.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.navigationBinding.recyclerView
        generateSequence(views(drawer).first { it is TextView && it.text.toString().equals("lbl.login", true) }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        idleUntil(10) { shadowOf(event).peekNextStartedActivity() != null }

        // the sign-in screen: the e-mail, then the one-time password the site sent
        val login = Robolectric.buildActivity(com.zoho.backstage.login.LoginActivity::class.java, shadowOf(event).nextStartedActivity).setup().get()
        val form = androidx.databinding.DataBindingUtil.getBinding<EventFormBaseBinding>(login.supportFragmentManager.findFragmentByTag("tag_id_enter_frag")!!.requireView())!!
        form.inputField.setText("ann@example.com")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(OnScreen.above(form.rootLayout, form.inputLayout) && OnScreen.apart(form.startIcon, form.endIcon, form.inputField))
        assertTrue(listOf(form.startIcon, form.endIcon).all { OnScreen.touchable(it) && !it.contentDescription.isNullOrEmpty() })
        assertEquals("lbl.enter.email.or.ticket.id", form.inputLayout.hint.toString())
        OnScreen.tap(form.endIcon)
        idleUntil(10) { login.supportFragmentManager.fragments.any { it is OtpValidatorFragment && it.view != null } }
        androidx.databinding.DataBindingUtil.getBinding<OtpBindingBase>(login.supportFragmentManager.fragments.first { it is OtpValidatorFragment }.requireView())!!
            .inputField.run { setText(site.otpFor("ann@example.com")); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE) }

        idleUntil(20) { views(drawer).any { it is TextView && it.text.toString().equals("lbl.my.sessions", true) } }
        event.showMessage("mysessions")
        idleUntil(10) { event.supportFragmentManager.findFragmentByTag("mysessions")?.view != null }
        val list = pageList(event, "mysessions")
        idleUntil(10) { list.childCount == 1 }
        assertEquals("s2", ((list.adapter as AgendaAdapter).getItem(0) as SessionDateModel).session.id)
    }

    @Test(timeout = 60000)
    fun addingASessionAlreadyOnTheScheduleIsRefusedAndShownAsAdded() {
        val scheduledElsewhere = site.addUserSession("s1", "e1", "up9")
        val event = openEvent("mysessions")
        val card = SessionDetailsCard(event, s1)

        SessionDetailPinnedViewBindingImpl.ClickHandler().apply { viewModel = card }.onClick(View(event))
        idleUntil(10) { card.buttonLabel.get() == card.removeLabel }

        // the server kept its own user session (its "already on your schedule" refusal), the card
        // reads "remove" and no error is shown
        assertEquals(card.removeLabel, card.buttonLabel.get())
        assertNull(ShadowToast.getTextOfLatestToast())
        val stored = Realm.getDefaultInstance().use { r -> r.where(AttendeeSession::class.java).equalTo("session.id", "s1").findAll().map { it.id } }
        assertEquals(listOf(scheduledElsewhere), stored)
    }

    @Test(timeout = 60000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun speakersPageListsTheSpeakersAndATapOpensTheProfileWithTheirSessions() {
        val event = openEvent("pg-speakers")
        val list = pageList(event, "pg-speakers")
        idleUntil(10) { textView(list, "Ada") != null }

        generateSequence(textView(list, "Ada") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val opened = shadowOf(event).nextStartedActivity
        assertEquals(Speaker::class.java.name, opened.component!!.className)
        // the manifest gives Speaker no theme yet; the event screens' theme has no window action bar
        val speaker = Robolectric.buildActivity(Speaker::class.java, opened).setup().get()
        val screen = speaker.window.decorView
        idleUntil(10) { textView(screen, "Writes analytical engines") != null }

        assertEquals("m1", speaker.memberId)
        assertEquals(true, textView(screen, "Ada") != null)
        assertEquals(true, textView(screen, "Writes analytical engines") != null)
        // the bio, the sessions header, then s1 under its day
        val sessions = views(screen).filterIsInstance<RecyclerView>().first { it.adapter is SpeakerSessionsAdapter }
        assertEquals(4, sessions.adapter!!.itemCount)

        // her links (no LinkedIn: neither its icon nor its word shows) below the bar apart from her name, each with its
        // word on it; a tap on the word opens its page
        val links = listOf(R.id.speaker_facebook, R.id.speaker_talks_link, R.id.speaker_twitter).map { speaker.findViewById<View>(it) }
        val words = listOf("Facebook", "Talks", "Twitter")
        val bar = views(screen).first { it is androidx.appcompat.widget.Toolbar }
        com.zoho.backstage.StartApp.savePng(screen, java.io.File("target/speaker-links.png"))
        assertTrue(links.indices.all { OnScreen.named(links[it], words[it]) } && links.all(OnScreen::touchable)
            && OnScreen.apart(bar, textView(screen, "Ada")!!, *links.toTypedArray()))
        assertTrue(!OnScreen.shown(speaker.findViewById(R.id.speaker_linkedin)) && textView(screen, "LinkedIn")?.isShown != true)
        for ((word, url) in listOf("Facebook" to "https://facebook.com/ada.l", "Talks" to "https://talks.example/ada")) {
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)),
                android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
            OnScreen.tap(textView(screen, word)!!)
            val page = shadowOf(speaker).nextStartedActivity
            assertEquals(url, (page.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: page).dataString)
        }

        // a tap on the session row where it shows (the avatar above it, not over it) opens the session's sheet
        val row = android.graphics.Rect().also { sessions.getChildAt(3).getGlobalVisibleRect(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, row.exactCenterX(), row.exactCenterY(), 0))
        }
        idleUntil(10) { speaker.supportFragmentManager.findFragmentByTag("s1") is SessionDetailBottomSheet }
        assertEquals(true, speaker.supportFragmentManager.findFragmentByTag("s1") is SessionDetailBottomSheet)

        // the avatar opens in the image viewer, which loads the full-size photo from the site
        server.put("profile/u1/photo", emptyMap(), java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(
            java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray(), "image/png")
        views(screen).first { it is com.zoho.backstage.view.imageView.AvatarView }.performClick()
        val viewer = Robolectric.buildActivity(com.zoho.backstage.activity.ImageDialog::class.java, shadowOf(speaker).nextStartedActivity).setup().get()
        assertEquals(true, androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(viewer.contentView) is UploadProgressBinding)
        val image = viewer.findViewById<android.widget.ImageView>(com.zoho.zanalytics.R.id.image)!!
        idleUntil(10) { image.drawable != null }
        // the full-size photo (the avatars ask for the thumbnail, fs=thumb)
        assertEquals(true, image.drawable != null && server.calls().any { it.path == "profile/u1/photo" && "fs" !in it.query })
        // the 8px photo is scaled to the window's width and centred in the viewer
        val photo = android.graphics.RectF(image.drawable.bounds).also(image.imageMatrix::mapRect)
        assertEquals(listOf(viewer.window.decorView.width.toFloat(), image.height / 2f), listOf(photo.width(), photo.centerY()))
        // the photo's view is as tall as the photo: a tap below it, on the window around it, closes the viewer
        val below = android.graphics.Rect().also { image.getGlobalVisibleRect(it) }.bottom + 8f
        assertEquals(true, below < viewer.window.decorView.height)
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            viewer.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 20f, below, 0))
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(true, viewer.isFinishing)
    }

    @Test(timeout = 60000)
    fun speakerLinkOpensThatSpeakersProfile() {
        EventData.Builder().setKey("expo").setScheme("https").setHost("127.0.0.1").setEventId("e1").setPortalId("p1")
            .setFragment("speakers").setExtraParams(hashMapOf("speakerId" to "m1")).build()
        val intent = Intent(app, EventActivity::class.java).putExtra("state_event_id", "e1").putExtra("state_portal_id", "p1")
        val event = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        idleUntil(10) { shadowOf(event).peekNextStartedActivity() != null }

        val opened = shadowOf(event).nextStartedActivity
        assertEquals(Speaker::class.java.name, opened.component!!.className)
        assertEquals("m1", opened.getStringExtra("memberId"))
    }

    private fun sessionRows(list: RecyclerView) =
        (list.adapter as PageAdapter).getElements()!!.filterIsInstance<SectionItem.SessionItem>().map { it.id }

    /** The agenda menu's filter sheet shows each group's title; a track ticked and DONE: the agenda list keeps only that track's sessions. */
    @Test(timeout = 60000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun agendaFilterSheetNarrowsTheAgendaToTheChosenTrack() {
        val event = openEvent("pg-agenda")
        val list = pageList(event, "pg-agenda")
        idleUntil(10) { sessionRows(list) == listOf("s1", "s2") }

        (event.supportFragmentManager.findFragmentByTag("pg-agenda") as AgendaFragment).onOptionsItemSelected(RoboMenuItem(R.id.filter))
        idleUntil(10) { event.supportFragmentManager.fragments.any { it is AgendaFilterSheet && it.view != null } }
        val sheet = event.supportFragmentManager.fragments.filterIsInstance<AgendaFilterSheet>().single().requireView()
        val binding = androidx.databinding.DataBindingUtil.getBinding<RecyclerSectionBinding>(sheet)!!
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        com.zoho.backstage.StartApp.savePng(sheet.rootView, java.io.File("target/labels-agenda-filter.png"))
        // each group's header shows its title, its arrow beside it; the tracks' group (the first), touched at its title, opens to its rows
        val groups = (0 until binding.recyclerView.childCount).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<ImageTextBinding>(binding.recyclerView.getChildAt(it)) }
        assertEquals(listOf("lbl.by.tracks", "lbl.by.sessions", "lbl.by.speaker"), groups.map { it.subtitle.text.toString() })
        assertTrue(groups.all { OnScreen.touchable(it.root) && OnScreen.apart(it.subtitle, it.icon) })
        OnScreen.tap(groups[0].subtitle)
        idleUntil(10) { textView(sheet, "Main hall") != null }
        generateSequence(textView(sheet, "Main hall") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        binding.footerText.performClick()

        idleUntil(10) { sessionRows(list) == listOf("s1") }
        assertEquals(listOf("s1"), sessionRows(list))
    }

    /** The agenda, its first session tapped: the event and the session's sheet. */
    private fun openSessionSheet(): Pair<EventActivity, View> {
        val event = openEvent("pg-agenda")
        val list = pageList(event, "pg-agenda")
        idleUntil(10) { sessionRows(list) == listOf("s1", "s2") && list.childCount > 2 }
        views(list.getChildAt(1)).first { it.hasOnClickListeners() }.performClick()
        idleUntil(10) { event.supportFragmentManager.findFragmentByTag("s1")?.view != null }
        return event to (event.supportFragmentManager.findFragmentByTag("s1") as SessionDetailBottomSheet).dialog!!.window!!.decorView
    }

    /** A tapped agenda session opens its details; add to my sessions, to the calendar and share work. */
    @Test(timeout = 60000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sessionDetailsOpenAndBookmarkCalendarAndShareWork() {
        val (event, sheet) = openSessionSheet()
        // the sheet's one action row, pinned (add, calendar, share), also with the session's description shown
        val actions = views(sheet).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? ProgressRowBinding }.single()
        assertEquals(true, textView(sheet, "Ada") != null && textView(sheet, "How the engine computes.") != null)
        com.zoho.backstage.StartApp.savePng(sheet, java.io.File("target/labels-session-sheet.png"))
        // the speaker's row and the actions show apart in the sheet, the actions (each its own icon) big enough to touch
        val ada = views(sheet).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? AvatarRowBinding }.single()
        assertTrue(listOf(actions.iconView, actions.badgeView, actions.labelText).map { android.graphics.Rect().apply { it.getGlobalVisibleRect(this) } }.toString(),
            listOf(actions.iconView, actions.badgeView, actions.labelText).all(OnScreen::touchable) && ada.root.height >= 48 &&
            OnScreen.apart(ada.avatarView, ada.nameText, actions.iconView, actions.badgeView, actions.labelText))
        assertTrue(actions.iconView.drawable != null && actions.iconView.drawable.constantState != actions.badgeView.drawable?.constantState)
        // the calendar and share buttons show their words on them: the taps below are on the words
        val (calendar, share) = listOf(actions.iconView, actions.badgeView).map { (it.parent as ViewGroup).getChildAt(1) as TextView }
        assertEquals(listOf("Add to calendar", "Share"), listOf(calendar, share).map { it.text.toString() })
        assertTrue(OnScreen.wordOn(actions.iconView, calendar) && OnScreen.wordOn(actions.badgeView, share))
        OnScreen.tap(actions.labelText)
        val scheduled = { Realm.getDefaultInstance().use { r -> r.where(AttendeeSession::class.java).equalTo("session.id", "s1").count() } }
        idleUntil(10) { scheduled() == 1L }
        assertEquals(1L, scheduled())

        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_EDIT).setType("vnd.android.cursor.item/event"),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "calendar"; name = "Edit" } })
        OnScreen.tap(calendar)
        assertEquals(60 * 60000L, shadowOf(event).nextStartedActivity.run {
            getLongExtra(android.provider.CalendarContract.EXTRA_EVENT_END_TIME, 0) - getLongExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) })
        OnScreen.tap(share)
        val shared = shadowOf(event).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(true, shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("expo#/agenda?sessionId=s1"))
    }

    /** A session added from its sheet shows its schedule mark in its agenda row once the sheet is closed (the same agenda), beside its title; the other row none. */
    @Test(timeout = 60000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scheduledSessionShowsItsMarkInItsAgendaRow() {
        val (event, sheet) = openSessionSheet()
        OnScreen.tap(views(sheet).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? ProgressRowBinding }.single().labelText)
        idleUntil(10) { Realm.getDefaultInstance().use { r -> r.where(AttendeeSession::class.java).equalTo("session.id", "s1").count() } == 1L }
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)) sheet.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        idleUntil(10) { event.supportFragmentManager.findFragmentByTag("s1") == null }
        val rows = { views(pageList(event, "pg-agenda")).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? SessionItemBinding }.associateBy { it.model!!.session.id } }
        idleUntil(5) { rows()["s1"]?.statusIcon?.isShown == true }
        com.zoho.backstage.StartApp.savePng(event.window.decorView, java.io.File("target/agenda-scheduled.png"))
        val mark = rows().getValue("s1").statusIcon
        val drawn = android.graphics.Bitmap.createBitmap(maxOf(mark.width, 1), maxOf(mark.height, 1), android.graphics.Bitmap.Config.ARGB_8888).also { mark.draw(android.graphics.Canvas(it)) }
        assertTrue("${mark.drawable} ${mark.width}x${mark.height} shown ${mark.isShown}", mark.isShown && mark.drawable != null && mark.width > 0 && mark.height > 0 && OnScreen.apart(rows().getValue("s1").titleText, mark))
        assertTrue((0 until drawn.width).any { x -> (0 until drawn.height).any { y -> android.graphics.Color.alpha(drawn.getPixel(x, y)) > 0 } })
        assertTrue(!rows().getValue("s2").statusIcon.isShown)
    }

    /** A session added, then removed in its sheet: the sheet's button reads ADD again and, after BACK, its agenda row shows no mark. */
    @Test(timeout = 60000)
    fun sessionRemovedInItsSheetReadsAddAgainAndLosesItsRowsMark() {
        // signed in: the site knows the user (the remove looks up the user's own record)
        profiles.putUser("""{"id":"u9","email":"ann@example.com","userProfile":"up9"}""", """{"id":"up9","name":"Ann"}""")
        val (event, sheet) = openSessionSheet()
        val button = views(sheet).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? ProgressRowBinding }.single().labelText
        val add = button.text.toString()
        val scheduled = { Realm.getDefaultInstance().use { r -> r.where(AttendeeSession::class.java).equalTo("session.id", "s1").count() } }
        OnScreen.tap(button)
        idleUntil(10) { scheduled() == 1L && button.text.toString() != add }
        OnScreen.tap(button)
        idleUntil(10) { scheduled() == 0L && button.text.toString() == add }
        assertEquals(add, button.text.toString())
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)) sheet.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        idleUntil(10) { event.supportFragmentManager.findFragmentByTag("s1") == null }
        val mark = { views(pageList(event, "pg-agenda")).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? SessionItemBinding }.single { it.model!!.session.id == "s1" }.statusIcon }
        idleUntil(5) { !mark().isShown }
        assertTrue(!mark().isShown)
    }

    /** Signed in, a session scheduled from another device (read back from the site's list as My Sessions shows again) is removed in its sheet: My Sessions loses its row and the site its record. */
    @Test(timeout = 60000)
    fun sessionScheduledElsewhereIsRemovedInItsSheetFromMySessions() {
        profiles.putUser("""{"id":"u9","email":"ann@example.com","userProfile":"up9"}""", """{"id":"up9","name":"Ann"}""")
        site.addUserSession("s1", "e1", "up9")
        val event = openEvent("mysessions")
        event.showMessage("pg-about")
        idleUntil(10) { event.supportFragmentManager.findFragmentByTag("mysessions")!!.isHidden }
        event.showMessage("mysessions")
        val row = { views(pageList(event, "mysessions")).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? SessionItemBinding }.firstOrNull { it.model!!.session.id == "s1" } }
        idleUntil(10) { row() != null }
        OnScreen.tap(row()!!.titleText)
        idleUntil(10) { event.supportFragmentManager.findFragmentByTag("s1")?.view != null }
        val sheet = (event.supportFragmentManager.findFragmentByTag("s1") as SessionDetailBottomSheet).dialog!!.window!!.decorView
        val button = views(sheet).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? ProgressRowBinding }.single().labelText
        idleUntil(10) { button.text.toString().equals("lbl.remove", true) }
        OnScreen.tap(button)
        idleUntil(10) { row() == null }
        assertNull(row())
        assertTrue(!site.hasUserSession("s1"))
    }

    /** The session's sheet, pulled up to the top, shows its bar: its close button reads "Close" on it, 48dp+; a tap on the word closes the sheet. */
    @Test(timeout = 60000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h280dp") // a small phone's height: the sheet, pulled up, reaches the top
    fun sessionSheetBarCloseReadsItsWordAndClosesTheSheet() {
        val (event, sheet) = openSessionSheet()
        val frame = views(sheet).first { (it.layoutParams as? androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)?.behavior is com.google.android.material.bottomsheet.BottomSheetBehavior }
        com.google.android.material.bottomsheet.BottomSheetBehavior.from(frame).state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        com.zoho.backstage.StartApp.drawFrames(sheet, 5, java.time.Duration.ofMillis(300))
        com.zoho.backstage.StartApp.savePng(sheet, java.io.File("target/labels-session-sheet-top.png"))
        val bar = sheet.findViewById<androidx.appcompat.widget.Toolbar>(R.id.sessionBottomSheetPinnedView)!!
        val close = views(bar).first { it is android.widget.ImageButton }
        assertTrue(OnScreen.touchable(close) && OnScreen.named(close, "Close"))
        OnScreen.tap(textView(bar, "Close")!!)
        idleUntil(10) { event.supportFragmentManager.findFragmentByTag("s1") == null }
    }

    @Test(timeout = 60000)
    fun getInTouchFormChecksItsFieldsBeforeSending() {
        val activity = Robolectric.buildActivity(ChannelFormErrorTest.FormHostActivity::class.java).setup().get()
        val form = ProfileMessageForm(activity, false)
        form.name.set("")
        form.email.set("ada@")
        form.message.set("")

        form.send(activity)

        assertEquals("msg.error.name.required", form.nameError.get())
        assertEquals("msg.error.email", form.emailError.get())
        assertEquals("msg.error.msg.required", form.messageError.get())
        assertEquals(emptyList<String>(), site.getInTouchMessages())
    }
}

