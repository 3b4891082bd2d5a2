package com.zoho.backstage

import unnamed.SiteTemplates.message
import unnamed.SiteTemplates.text
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import android.content.pm.ShortcutManager
import com.zoho.backstage.eventSettings.EventSettingsActivity
import org.robolectric.RuntimeEnvironment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.protobuf.ByteString
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.activity.PortalMainActivity
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.eventz.proto.community.ElementsProto.Element
import com.zoho.eventz.proto.community.LocalizedStringProto
import com.zoho.eventz.proto.community.SectionProto
import com.zoho.eventz.proto.community.ThemeProto
import com.zoho.showtime.viewer_aar.activity.OnScreen
import eventsite.EventSiteServer
import io.realm.Realm
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfigSingleton
import unnamed.CustomPageFragment
import unnamed.DrawerPageBinding
import unnamed.EventPageFragment
import unnamed.HomeFragment

/**
 * An event opened from its link (the stand-in serves its site data and site template)
 * shows the event shell: a drawer row per site page, one page at a time, back to home; the home
 * page's banner (name, countdown) and featured sessions with "view sessions" opening the agenda, its bar's
 * "Discussions" the discussions page;
 * a multi-language event asks for the language unless the device's language is one of them; a
 * stored event opens again while the server is down; an unknown key shows the load error and the
 * entry screen closes (as the code does for a link that names an event). The site's theme
 * colours show (the drawer's menu colour).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox of its own, as in EventPageCallsTest: the app's http client trusts this class's stand-in.
@Config(instrumentedPackages = ["eventsite", "eventshell"])
class EventShellTest {
    private lateinit var server: EventSiteServer

    companion object {
        @BeforeClass
        @JvmStatic
        fun trustStandIn() { StartApp.trustStandIn() }

        /** The about page's body texts, in markdown. */
        private val BODY_TEXTS = listOf("Doors open at **nine**.", "Lunch is served in *hall B*.", "Try the grilled sardines.")

        /** A section named as the app knows it, with one widget (and a heading, for the banner). */
        private fun section(name: String, type: Element.Widget.WidgetType, heading: String? = null, vararg more: Element.Widget.WidgetType) = SectionProto.Section.newBuilder()
            .setId("sec-$name").setName(name).setType(unnamed.ResourceTypes.ResourceType.REGULAR).setHidden(false).setBuiltIn(false)
            .apply { heading?.let { addElements(Element.newBuilder().setId("h-$name").setText(Element.Text.newBuilder()
                .setType(Element.Text.Type.HEADING1).setTextValue(LocalizedStringProto.LocalizedString.newBuilder(LocalizedStringProto.LocalizedString.parseFrom(text("ht", it)))))) } }
            .addElements(Element.newBuilder().setId(name).setWidget(Element.Widget.newBuilder().setType(type)))
            .apply { more.forEach { addElements(Element.newBuilder().setId("$name-$it").setWidget(Element.Widget.newBuilder().setType(it))) } }
            .build().toByteString()

        /** Page{id, name, title, sections, hidden, ..., bannerSection(100)} */
        private fun page(id: String, name: String, title: String, vararg sections: ByteString, banner: ByteString? = null) = message {
            writeString(1, id); writeString(2, name); writeBytes(3, text("t-$id", title))
            sections.forEach { writeBytes(4, it) }
            banner?.let { writeBytes(100, message { writeBytes(1, it) }) }
        }

        /** "Year-long Expo" (portal.json's running event, by default): home (banner + featured sessions), agenda and a custom page. */
        fun serveEvent(server: EventSiteServer, languages: List<String> = listOf("en"), start: String = "2020-01-01T09:00:00.000Z",
                       themeCode: String = "", sponsors: Boolean = false, speakers: Boolean = false, discussions: Boolean = false, social: Boolean = false) {
            val langRows = languages.mapIndexed { i, code ->
                """{"id":"lang-${i + 1}","event":"3002","language":"$code","name":"Lang $code","isDefault":${i == 0},"disabled":false}""" }
            server.putJson("public/site/year-long-expo", """{
              "events":[{"id":"3002","name":"Year-long Expo","startDate":"$start","endDate":"2035-12-31T17:00:00.000Z","timezone":"UTC","portal":"YOUR_PORTAL_ID"}],
              "eventTranslations":[{"id":"et1","event":"3002","name":"Year-long Expo","language":"lang-1"}],
              "eventLanguages":[${langRows.joinToString(",")}],
              "portals":[{"id":"YOUR_PORTAL_ID","name":"Sample Portal","domain":"127.0.0.1","zaid":"10001"}],
              "eventMetas":[], "liveEvents":[{"id":"9001","eventId":"3002","eventKey":"year-long-expo","portalId":"YOUR_PORTAL_ID"}],
              "userProfiles":[${if (speakers) """{"id":"u1","name":"Ada","avatar":"NO_IMAGE"}""" else ""}], "agendas":[{"id":"a1","index":0,"event":"3002","startTime":"2020-01-01T09:00:00.000Z"}],
              "sessions":[{"id":"s1","agenda":"a1","startTime":"1000","duration":60,"featured":true}],
              "sessionSpeakers":[], "sessionTranslations":[{"id":"st1","session":"s1","title":"Opening Keynote","language":"lang-1"}],
              "sessionVenues":[], "eventMembers":[${if (speakers) """{"id":"m1","event":"3002","role":"SPEAKER","featured":true,"userProfile":"u1"}""" else ""}], "venues":[], "venueTranslations":[], "hotels":[],
              "hotelTranslations":[], "hotelImages":[], "tracks":[], "trackTranslations":[], "sponsorshipTypes":[{"id":"gold","event":"3002","amount":500}],
              "sponsorshipTypeTranslations":[], "sponsors":[${if (sponsors) """{"id":"sp1","event":"3002","sponsorshipType":"gold","companyName":"Acme","index":0,"userProfile":"u-acme"}""" else ""}],
              "sponsorTranslations":[], "sponsorshipPerks":[],
              "sponsorshipPerkTranslations":[], "sponsorshipLinks":[], "sponsorshipLinkTranslations":[],
              "eventSocialHandles":[${if (social) """{"id":"sh1","event":"3002","facebook":"https://facebook.example/expo","youtube":"https://youtube.example/expo"}""" else ""}]}""")
            // CommunitySite{id, pages, languageId, languages[{code, name, isDefault, id, disabled}], messages, theme, favIcon, appVersion(100)}
            val site = message {
                writeString(1, "site-3002")
                writeBytes(3, page("p-home", "home", "Home", section("featuredSessions", Element.Widget.WidgetType.FEATURED_SESSIONS),
                    *listOfNotNull(if (sponsors) section("sponsors", Element.Widget.WidgetType.FEATURED_SPONSORS) else null,
                        // Section{id, name, elements[Element{id, configurableWidget{sortedSpeakerList{type FEATURED_SPEAKERS}}}], hidden, builtIn, type}
                        if (speakers) message { writeString(1, "sec-speakers"); writeString(2, "speakers"); writeBool(4, false); writeBool(5, false); writeEnum(6, 1)
                            writeBytes(3, message { writeString(1, "el-speakers"); writeBytes(6, message { writeBytes(6, message { writeEnum(1, 3) }) }) }) } else null).toTypedArray(),
                    banner = section("banner", Element.Widget.WidgetType.EVENT_COUNT_DOWN, "Welcome", Element.Widget.WidgetType.SOCIAL_TRAY)))
                writeBytes(3, page("p-agenda", "agenda", "Agenda", section("agendaLayout", Element.Widget.WidgetType.AGENDA_LIST)))
                if (discussions) writeBytes(3, page("p-disc", "discussions", "Discussions"))
                writeBytes(3, page("p-about", "about", "About", SectionProto.Section.newBuilder().setId("sec-body").setName("customSection1")
                    .setType(unnamed.ResourceTypes.ResourceType.REGULAR).setHidden(false).setBuiltIn(false).apply {
                        BODY_TEXTS.forEachIndexed { i, body -> addElements(Element.newBuilder().setId("body$i")
                            .setText(Element.Text.newBuilder().setType(Element.Text.Type.BODY_TEXT)
                                .setTextValue(LocalizedStringProto.LocalizedString.newBuilder(LocalizedStringProto.LocalizedString.parseFrom(text("bt$i", body)))))) } }
                    .build().toByteString()))
                writeString(4, "lang-1")
                languages.forEachIndexed { i, code ->
                    writeBytes(5, message { writeString(1, code); writeString(2, "Lang $code"); writeBool(3, i == 0); writeString(4, "lang-${i + 1}") })
                }
                for ((key, value) in mapOf("lbl.login" to "Login", "lbl.view.sessions" to "View Sessions", "lbl.days" to "Days", "lbl.hours" to "Hours", "lbl.minutes" to "Minutes", "lbl.seconds" to "Seconds", "lbl.ok" to "OK", "lbl.featured.session" to "Featured session", "lbl.exit.event" to "All events")) {
                    writeBytes(7, message { writeString(1, key); writeString(2, key); writeBytes(3, text(key, value)) })
                }
                writeBytes(8, message { writeString(1, themeCode) }); writeBytes(9, message { writeString(1, "icon") })
                writeString(100, "1")
            }
            server.put("public/siteTemplate", emptyMap(), site.toByteArray(), "application/x-protobuf")
            server.put("themes", emptyMap(), ThemeProto.Themes.getDefaultInstance().toByteArray(), "application/x-protobuf")
        }
    }

    @Before
    fun startServer() {
        server = StartApp.startServer()
        serveEvent(server)
    }

    @After
    fun tearDown() {
        server.stop()
        EventDetails.clearInstance()
        AppConfigSingleton.clear()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    /** The event's link opened as the app opens it: PortalMainActivity loads the event, then starts EventActivity. */
    private fun openFromLink(key: String = "year-long-expo"): Pair<PortalMainActivity, Intent?> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/site/$key"))
        val main = Robolectric.buildActivity(PortalMainActivity::class.java, link).setup().get()
        StartApp.settle(server)
        return main to shadowOf(main).nextStartedActivity
    }

    private fun openEvent(): EventActivity {
        val next = openFromLink().second!!
        assertEquals(EventActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(EventActivity::class.java, next).setup().get().also { idle() }
    }

    private fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun visiblePage(event: EventActivity): EventPageFragment =
        event.pageFragments.values.single { !it.isHidden }

    /** Taps the view showing this text, or the nearest one around it that takes taps. */
    private fun click(root: View, text: String) {
        var view = find(root, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun textsOf(view: View) = StringBuilder().also { StartApp.visibleText(view, it) }.lines()

    @Test
    fun drawerListsThePagesAndBackReturnsHome() {
        val event = openEvent()
        assertTrue(visiblePage(event) is HomeFragment)

        val content = event.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val drawer = DataBindingUtil.getBinding<DrawerPageBinding>(content)!!.navigationBinding.recyclerView
        val rows = textsOf(drawer)
        assertTrue(rows.toString(), rows.containsAll(listOf("Home", "Agenda", "About")))

        click(drawer, "About")
        idle()
        assertTrue(visiblePage(event) is CustomPageFragment)
        assertEquals("p-about", visiblePage(event).pageId)
        assertTrue("About" in textsOf(visiblePage(event).requireView()))
        // the page's body texts, their markdown rendered
        val bodies = listOf("Doors open at nine.", "Lunch is served in hall B.", "Try the grilled sardines.")
        unnamed.idleUntil(10) { textsOf(visiblePage(event).requireView()).containsAll(bodies) }
        assertTrue(textsOf(visiblePage(event).requireView()).toString(), textsOf(visiblePage(event).requireView()).containsAll(bodies))

        event.onBackPressed()
        idle()
        assertEquals("p-home", visiblePage(event).pageId)
        // back on home sends the task to the background; the event stays open
        event.onBackPressed()
        assertFalse(event.isFinishing)
    }

    /** An event whose site has no "lbl.login" message opens, its drawer built (PageFactory). */
    @Test
    fun eventWhoseSiteHasNoSignInLabelOpens() {
        unnamed.storeOpenEvent(EventDetails(event = com.zoho.backstage.model.eventDetails.Event(id = "e1"),
            portal = com.zoho.backstage.model.eventDetails.Portal(id = "p1", domain = "127.0.0.1")), unnamed.SiteTemplates.site())
        val event = Robolectric.buildActivity(EventActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EventActivity::class.java)
            .putExtra("state_event_id", "e1").putExtra("state_portal_id", "p1")).setup().get()
        val content = event.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(DataBindingUtil.getBinding<DrawerPageBinding>(content)!!.navigationBinding.recyclerView.adapter is unnamed.AccountSettingsAdapter)
    }

    /**
     * A custom page with the data of test resource eventsite/harbour: opened from the launcher's
     * event card and the drawer, the custom page's texts, the image-text items' bodies among them,
     * all show as the list is scrolled through; no text row is left empty.
     */
    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the drawer's rows under its header all show
    fun customPageOpenedFromTheLauncherShowsEveryText() {
        server.stop()
        server = EventSiteServer().load(java.io.File(javaClass.getResource("/eventsite/harbour/event-pages.json")!!.toURI())).start(443)
        // the launcher loads the portal's events at the process's first launch only, which earlier tests have used up
        PortalMainActivity::class.java.getDeclaredField("firstLaunch").apply { isAccessible = true }.set(null, true)
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(PortalMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        StartApp.settle(server)
        click(main.window.decorView, "Harbour Tech Week")
        StartApp.settle(server)
        val event = Robolectric.buildActivity(EventActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
        click(DataBindingUtil.getBinding<DrawerPageBinding>(event.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.navigationBinding.recyclerView, "About Harbour")
        idle()
        val list = find(visiblePage(event).requireView(), RecyclerView::class.java)!!
        val seen = mutableSetOf<String>()
        repeat(12) {
            unnamed.idleUntil(10) { (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<TextView>().none { it.text.isBlank() } }
            seen += textsOf(list)
            list.scrollBy(0, list.height / 2)
            idle()
        }
        assertTrue(seen.toString(), seen.containsAll(listOf("WHY PORTO", "Porto has the finest river views.", "RIVER CRUISE", "Every night",
            "Boats leave the quay at seven.", "TASCA ROW", "Ribeira", "Taste the grilled octopus.")))
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun homeShowsBannerAndFeaturedSessionAndOpensTheAgenda() {
        val start = Instant.now().plus(Duration.ofDays(40)).truncatedTo(ChronoUnit.SECONDS)
        serveEvent(server, start = start.toString().replace("Z", ".000Z"), discussions = true)
        val event = openEvent()
        val home = visiblePage(event) as HomeFragment
        // the banner's heading shows the event's name; its countdown the days to the start, above their label
        assertEquals("YEAR-LONG EXPO", home.binding.subtitleView.text.toString())
        val timer = home.binding.countDownTimer
        val days = find(timer, "39")!!
        val daysLabel = find(timer, "DAYS")!!
        assertTrue(daysLabel.top >= days.bottom && abs((daysLabel.left + daysLabel.right) - (days.left + days.right)) <= 2)
        assertTrue(days.right <= find(timer, "SECONDS")!!.left)

        val list = home.binding.recyclerView!!
        assertTrue("Opening Keynote" in textsOf(list))
        // the featured session's calendar button shows its word on it; a tap on the word adds the session to the calendar
        home.binding.appBarLayout.setExpanded(false, false)
        idle()
        StartApp.savePng(event.window.decorView, java.io.File("target/labels-home.png"))
        val calendar = find(list, "Add to calendar") as TextView
        assertTrue(com.zoho.showtime.viewer_aar.activity.OnScreen.wordOn(DataBindingUtil.findBinding<unnamed.GalleryListItemBinding>(calendar)!!.thumbnail, calendar))
        shadowOf(event.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_EDIT).setType("vnd.android.cursor.item/event"),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "calendar"; name = "Edit" } })
        com.zoho.showtime.viewer_aar.activity.OnScreen.tap(calendar)
        assertEquals("Opening Keynote", shadowOf(event).nextStartedActivity.getStringExtra(android.provider.CalendarContract.Events.TITLE))
        // the section's button (view sessions) shows its word, big enough to touch; a tap at its place opens the agenda
        val viewSessions = find(list, "VIEW SESSIONS") as TextView
        assertTrue(com.zoho.showtime.viewer_aar.activity.OnScreen.wordOn(viewSessions, viewSessions))
        com.zoho.showtime.viewer_aar.activity.OnScreen.tap(viewSessions)
        idle()
        assertEquals("p-agenda", visiblePage(event).pageId)

        // the bar's discussions item: its word on it, big enough to touch; a tap at its place opens the discussions page
        event.onBackPressed()
        idle()
        val discussions = event.findViewById<TextView>(R.id.channel_menu_label)!!
        assertEquals("Discussions", discussions.text.toString())
        assertTrue(com.zoho.showtime.viewer_aar.activity.OnScreen.wordOn(discussions.parent as View, discussions))
        com.zoho.showtime.viewer_aar.activity.OnScreen.tap(discussions)
        idle()
        assertEquals("p-disc", visiblePage(event).pageId)
    }

    /** On a site with no discussions page the home bar shows no "Discussions" item, as the drawer lists none. */
    @Test
    fun homeBarHasNoDiscussionsWithoutTheSitesPage() {
        val event = openEvent()
        assertTrue(visiblePage(event) is HomeFragment)
        assertFalse(event.findViewById<View>(R.id.channel_menu_label)?.isShown == true)
    }

    /**
     * The banner reads (the name clear of the login button, the countdown's four units side by side) above the
     * featured session card (its title shown), the featured sponsors' row and the featured speakers' row.
     */
    @Test
    fun homeWithFeaturedSponsorsDrawsTheBannerCountDownAndSponsors() {
        serveEvent(server, start = Instant.now().plus(Duration.ofDays(40)).truncatedTo(ChronoUnit.SECONDS).toString().replace("Z", ".000Z"), sponsors = true, speakers = true)
        val home = visiblePage(openEvent()) as HomeFragment
        fun shown(view: View) = android.graphics.Rect().also { assertTrue(view.getGlobalVisibleRect(it) && it.height() > 0) }
        assertFalse(android.graphics.Rect.intersects(shown(home.binding.subtitleView), shown(home.binding.buyTicketButton)))
        val units = listOf("DAYS", "HOURS", "MINUTES", "SECONDS").map { shown(find(home.binding.countDownTimer, it)!!) }
        assertTrue(units.toString(), units.zipWithNext().all { (left, right) -> left.right <= right.left })

        home.binding.appBarLayout.setExpanded(false, false)
        idle()
        val list = home.binding.recyclerView!!
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // the featured session card, "view sessions", then the sponsors' horizontal list with its logo
        assertTrue(rows[0].height > 100 && "Opening Keynote" in textsOf(rows[0]))
        assertTrue((find(rows[0], "Opening Keynote") as TextView).currentTextColor ushr 24 > 0)
        val sponsors = ((rows[2] as ViewGroup).getChildAt(0) as RecyclerView).getChildAt(0)
        assertTrue(sponsors.width > 0 && sponsors.height > 0)
        // last, the featured speakers' row: the speaker's avatar and name
        list.scrollBy(0, list.height)
        idle()
        shown(find(list, "Ada")!!)
    }

    /**
     * The banner's social icons the event has (Facebook, YouTube) each read their network's name on a
     * 48dp+ button, the others show neither icon nor word, and a tap on the word opens the event's page there.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun homeBannerSocialIconsReadTheirNamesAndOpenTheirPages() {
        serveEvent(server, social = true)
        val home = visiblePage(openEvent()) as HomeFragment
        StartApp.savePng(home.requireActivity().window.decorView, java.io.File("target/shell-home-social.png"))
        val links = mapOf("Facebook" to home.binding.facebookIcon, "YouTube" to home.binding.youtubeIcon)
        assertTrue(links.all { (word, icon) -> OnScreen.touchable(icon) && OnScreen.named(icon, word) })
        assertTrue(listOf("Twitter", "LinkedIn", "Instagram").none { find(home.binding.socialLinks, it)?.let(OnScreen::shown) == true })
        val browser = android.content.ComponentName("org.example.browser", "org.example.browser.Browse")
        shadowOf(home.requireActivity().packageManager).addActivityIfNotPresent(browser)
        shadowOf(home.requireActivity().packageManager).addIntentFilterForActivity(browser,
            android.content.IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        OnScreen.tap(find(home.binding.socialLinks, "Facebook")!!)
        assertEquals("https://facebook.example/expo", shadowOf(home.requireActivity()).nextStartedActivity.data.toString())
    }

    @Test
    fun multiLanguageEventAsksForTheLanguage() {
        serveEvent(server, listOf("fr", "de"))
        openEvent()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        assertTrue(textsOf(dialog.window!!.decorView).toString(), textsOf(dialog.window!!.decorView).containsAll(listOf("Lang fr", "Lang de")))
    }

    @Test
    fun deviceLanguageAmongTheEventsIsChosenWithoutAsking() {
        serveEvent(server, listOf("de", "en"))
        val event = openEvent()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("lang-2", unnamed.AppConfig.languageId)
        Realm.getDefaultInstance().use {
            assertEquals("lang-2", it.where(unnamed.VisitedEvent::class.java).findFirst()!!.selectedLanguageId)
        }
        assertTrue(visiblePage(event) is HomeFragment)
    }

    /** The drawer's settings change the language; the event fetched again keeps it. */
    @Test
    fun languageChosenInTheSettingsIsKeptWhenTheEventIsFetchedAgain() {
        serveEvent(server, listOf("de", "en"))
        val event = openEvent()
        event.findViewById<View>(R.id.navigation_settings)!!.performClick()
        idle()
        val settings = Robolectric.buildActivity(EventSettingsActivity::class.java, shadowOf(event).nextStartedActivityForResult.intent).setup().get()
        (settings.window.decorView as ViewGroup).let { find(it, RecyclerView::class.java)!!.getChildAt(0).performClick() }
        idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        find(dialog, RadioButton::class.java)!!.performClick()
        click(dialog, "OK")

        EventDetails.clearInstance()
        openFromLink()
        Realm.getDefaultInstance().use {
            assertEquals("lang-1", it.where(unnamed.VisitedEvent::class.java).findFirst()!!.selectedLanguageId)
        }
        assertEquals("lang-1", unnamed.AppConfig.languageId)
    }

    /** The drawer's exit row of an event opened from the launcher leaves the event; the event list stays shown. */
    @Test
    fun drawerExitRowLeavesTheEventForTheEventList() {
        val launcher = leaveAnEventByItsExitRow()
        assertNull(shadowOf(launcher).nextStartedActivity?.component?.className)
        assertTrue(textsOf(launcher.window.decorView).containsAll(listOf("Future Summit", "Year-long Expo")))
    }

    /** After an event's drawer was shown and left, the list's search box is opaque (its white is not the drawer rows' half alpha). */
    @Test
    fun searchBoxStaysOpaqueAfterAnEventWasLeft() {
        val launcher = leaveAnEventByItsExitRow()
        OnScreen.tap(launcher.findViewById(R.id.search_label))
        val binding = launcher.getBinding() as unnamed.AppBarBinding
        OnScreen.type(binding.searchInput, "a")
        assertEquals(255, binding.searchBox.background.alpha)
    }

    /** The launcher's event opened by a tap on its card, its drawer opened and left by the exit row; the launcher is back. */
    private fun leaveAnEventByItsExitRow(): PortalMainActivity {
        PortalMainActivity::class.java.getDeclaredField("firstLaunch").apply { isAccessible = true }.set(null, true)
        val app = RuntimeEnvironment.getApplication()
        val launcher = Robolectric.buildActivity(PortalMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        StartApp.settle(server)
        OnScreen.tap(find(launcher.get().window.decorView, "Year-long Expo")!!)
        StartApp.settle(server)
        val event = Robolectric.buildActivity(EventActivity::class.java, shadowOf(launcher.get()).nextStartedActivity).setup().get().also { idle() }
        event.openDrawer()
        StartApp.drawFrames(event.window.decorView, 2, Duration.ofSeconds(1))
        val header = DataBindingUtil.getBinding<DrawerPageBinding>(event.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            .navigationBinding.recyclerView.getChildAt(0).let { DataBindingUtil.getBinding<unnamed.ProfileCardBinding>(it)!! }
        assertEquals("ALL EVENTS", header.exitText.text.toString())
        OnScreen.tap(header.exitText)
        assertTrue(event.isFinishing)
        launcher.newIntent(shadowOf(event).nextStartedActivity)
        StartApp.settle(server)
        return launcher.get()
    }

    /** A visited event becomes a launcher shortcut. */
    @Test
    fun visitedEventBecomesAShortcut() {
        openFromLink()
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)!!
        unnamed.idleUntil { shortcuts.dynamicShortcuts.isNotEmpty() }
        assertEquals("Year-long Expo", shortcuts.dynamicShortcuts.single().shortLabel.toString())
    }

    @Test
    fun storedEventOpensWhileTheServerIsDown() {
        openEvent().finish()
        EventDetails.clearInstance()
        server.stop()
        server = EventSiteServer()

        // the app started again (the stored event is the current one), with no server
        val main = Robolectric.buildActivity(PortalMainActivity::class.java).setup().get()
        StartApp.settle(server)
        val next = shadowOf(main).nextStartedActivity ?: throw AssertionError("no event: " + ShadowToast.getTextOfLatestToast())
        assertTrue(next.getBooleanExtra("from_offline", false))
        val event = Robolectric.buildActivity(EventActivity::class.java, next).setup().get().also { idle() }
        assertEquals("YEAR-LONG EXPO", (visiblePage(event) as HomeFragment).binding.subtitleView.text.toString())
    }

    @Test
    fun storedEventLoadedBeforeTheEntryScreenStartsStillOpensAsStored() {
        openEvent().finish()
        EventDetails.clearInstance()
        server.stop()
        server = EventSiteServer()
        // the stored event loads while the entry screen is not started
        val main = Robolectric.buildActivity(PortalMainActivity::class.java).create()
        StartApp.settle(server)
        main.start()
        assertTrue(shadowOf(main.get()).nextStartedActivity.getBooleanExtra("from_offline", false))
    }

    @Test
    fun unknownEventKeyShowsTheErrorAndOpensNoEvent() {
        val (main, next) = openFromLink("no-such-event")
        assertNull(next)
        assertEquals(main.getString(R.string.error_toast_unable_to_load), ShadowToast.getTextOfLatestToast())
        assertTrue(main.isFinishing)
    }

    @Test
    fun drawerShowsTheSiteThemesMenuColour() {
        serveEvent(server, themeCode = "classic")
        // Themes{themes[Theme{code, colors(15){menuColors(3){menuItemActiveColor(3){flat(2)}}}}]}
        server.put("themes", emptyMap(), message { writeBytes(1, message { writeString(1, "classic")
            writeBytes(15, message { writeBytes(3, message { writeBytes(3, message { writeString(2, "#AD1457") }) }) }) }) }.toByteArray(), "application/x-protobuf")
        val event = openEvent()

        val content = event.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val drawer = DataBindingUtil.getBinding<DrawerPageBinding>(content)!!.navigationBinding.recyclerView
        val row = (0 until drawer.childCount).firstNotNullOf { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(drawer.getChildAt(it)) as? unnamed.NavListItemBinding }
        assertEquals(0xAD1457, (row.indicatorView.background as android.graphics.drawable.ColorDrawable).color and 0xFFFFFF)
    }
}
