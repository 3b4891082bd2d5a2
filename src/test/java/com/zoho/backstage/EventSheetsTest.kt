package com.zoho.backstage

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.eventDetails.Agenda
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.model.eventDetails.Session
import com.zoho.backstage.model.eventDetails.SessionTranslation
import com.zoho.backstage.model.eventDetails.SessionSpeaker
import com.zoho.backstage.model.eventDetails.SessionVenue
import com.zoho.backstage.model.eventDetails.SessionVenueTranslation
import com.zoho.backstage.model.eventDetails.EventMember
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.sessionStatus.SessionStatus
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.eventz.proto.community.CommunitySiteProto.CommunitySite
import com.zoho.eventz.proto.community.ElementsProto.Element
import com.zoho.eventz.proto.community.SectionProto
import com.zoho.showtime.viewer_aar.activity.OnScreen
import io.realm.Realm
import io.realm.RealmList
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import unnamed.AppConfigSingleton
import unnamed.PageIndicatorBinding
import unnamed.ResourceTypes
import unnamed.SiteTemplates
import unnamed.SiteTemplates.message
import unnamed.SiteTemplates.text
import unnamed.idleUntil
import unnamed.storeOpenEvent

/**
 * The event screen's sheets and dialogs as a person sees them: the agenda's running-sessions
 * sheet shows its label, the whole running session (title, time, venue, speaker) and Join inside the window, apart,
 * below the page's bar, under the agenda's header (the day's date and time); with two talks running, the collapsed
 * sheet shows its page dots too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventSheetsTest {
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        UserDetails.instance = null
        EventDetails.clearInstance()
        AppConfigSingleton.clear()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    /** The site: one page, the agenda, with its agenda list. */
    private fun agendaSite(): CommunitySite = CommunitySite.parseFrom(
        SiteTemplates.bytes("lbl.login" to "Sign in", "lbl.exit.event" to "Exit event", "lbl.running.sessions" to "Running sessions", "lbl.join" to "Join",
        "lbl.ph.no" to "Phone", "lbl.email" to "Email", "lbl.alternate.telephone.no" to "Alternate phone", "lbl.social.profiles" to "Social profiles", "lbl.address" to "Address",
        "lbl.description" to "Description", "lbl.choose.from.gallery" to "Choose from gallery", "lbl.take.photo" to "Take photo", "lbl.delete" to "Delete", "lbl.announcements" to "Announcements", "lbl.claim.ticket" to "Claim ticket") + message {
            writeBytes(3, message {
                writeString(1, "pg-agenda"); writeString(2, "agenda"); writeBytes(3, text("pg-agenda-t", "Agenda"))
                writeBytes(4, SectionProto.Section.newBuilder().setId("sec-agenda").setName("agendaLayout").setHidden(false).setBuiltIn(false)
                    .setType(ResourceTypes.ResourceType.REGULAR).addElements(Element.newBuilder().setId("el-agenda")
                        .setWidget(Element.Widget.newBuilder().setType(Element.Widget.WidgetType.AGENDA_LIST))).build().toByteString())
            })
            for (name in listOf("speakers", "sponsors", "venue", "tickets")) writeBytes(3, message { writeString(1, "pg-$name"); writeString(2, name); writeBytes(3, text("pg-$name-t", name))
                // the tickets page's ticket classes (none, ticketing is not set up), under the signed-in user's "my tickets"
                if (name == "tickets") writeBytes(4, message { writeString(1, "sec-tc"); writeString(2, "ticketClass")
                    writeBytes(3, message { writeString(1, "w-tc"); writeBytes(5, message { writeEnum(1, 21) }) }); writeBool(4, false); writeBool(5, false); writeEnum(6, 1) }) })
        }.toByteArray())

    /**
     * The open event e1 (its session "Opening Keynote" in Hall A by Bo Ray running, its channel "Crew" with Bo's message) as loading it
     * leaves it, the event member Ann signed in; a screen of it opened with the extras given.
     */
    private fun <T : android.app.Activity> open(screen: Class<T>, vararg extras: Pair<String, String>): T {
        val day = Agenda(id = "a1", index = 0, event = "e1")
        val keynote = Session(id = "s1", startTime = "1000", duration = 60, agenda = day, venue = SessionVenue(id = "v1", event = "e1"),
            sessionSpeakers = RealmList(SessionSpeaker(id = "ss1", event = "e1", eventMember = EventMember(id = "m2", event = "e1", role = "SPEAKER",
                userProfile = UserProfile(id = "up2", name = "Bo Ray")))),
            translations = RealmList(SessionTranslation(id = "st1", title = "Opening Keynote", language = "lang-1")))
        val details = EventDetails(event = Event(id = "e1", startDate = "2031-03-10T00:00:00.000Z", endDate = "2031-03-11T00:00:00.000Z", timezone = "UTC"),
            portal = Portal(id = "p1", domain = "127.0.0.1", zaid = "z1"), sessions = RealmList(keynote), agendas = RealmList(day),
            liveEvent = LiveEvent(id = "live1", eventId = "e1", eventKey = "expo", portalId = "p1"))
        val ann = User(id = "u1", isEventMember = true, email = "ann.lee@example.com", userProfile = UserProfile(id = "up1", name = "Ann Lee",
            telephone = "+1 555 0100", alternateTelephone = "+1 555 0199", facebook = "https://facebook.com/ann", twitter = "https://twitter.com/ann",
            address = "1 Harbour Road, Kelp", description = "Talks on tides"))
        storeOpenEvent(details, agendaSite(), "site1") {
            it.copyToRealmOrUpdate(ann)
            it.copyToRealmOrUpdate(keynote)
            it.copyToRealmOrUpdate(SessionVenueTranslation(id = "vt1", name = "Hall A", sessionVenue = keynote.venue, language = "lang-1"))
            it.copyToRealmOrUpdate(SessionStatus(sessionId = "s1", showtimeSessionId = "st1", status = "2"))
            it.copyToRealmOrUpdate(Channel(id = "c1", event = "e1", wmsChatId = "chat1", name = "Crew"))
            it.copyToRealmOrUpdate(Transcript(id = "t1", event = "e1", wmsChatId = "chat1", senderProfileId = "up2", dname = "Bo",
                time = "1000", message = "Doors open at **19:00**", read = true))
        }
        UserDetails.instance = UserDetails(user = ann)
        val controller = Robolectric.buildActivity(screen, Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen)
            .putExtra("state_event_id", "e1").putExtra("state_portal_id", "p1").apply { extras.forEach { putExtra(it.first, it.second) } })
        opened += controller
        return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    /** The event on its agenda, the running-sessions sheet set up (a second after the page). */
    private fun openAgenda(): Pair<EventActivity, PageIndicatorBinding> {
        val event = open(EventActivity::class.java, "current_page_id" to "pg-agenda")
        val sheet = DataBindingUtil.getBinding<PageIndicatorBinding>(event.findViewById<View>(R.id.bottomSheetAgendaParent)!!)!!
        idleUntil(10) { sheet.viewPager.adapter?.count == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return event to sheet
    }

    /** Where a view is drawn on the screen. */
    private fun place(view: View) = IntArray(2).also(view::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** A finger's tap at this place of the screen. */
    private fun tap(event: android.app.Activity, at: Rect) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0).also { event.window.decorView.dispatchTouchEvent(it) }.recycle()
    }

    @Test
    fun runningSessionsSheetShowsItsLabelSessionAndJoinInTheWindowAndJoinTakesATap() {
        val (event, sheet) = openAgenda()
        StartApp.savePng(event.window.decorView, File("target/sheets-agenda.png"))
        val window = place(event.window.decorView)
        val shown = listOf(sheet.sessionsLabel, sheet.joinButton, sheet.viewPager.getChildAt(0)).map(::place)
        // collapsed, the label, Join and the running session's card are inside the window, below the page's bar, none over another
        val pageBar = place(DataBindingUtil.getBinding<unnamed.PageListBinding>(sheet.root.parent as View)!!.appBar)
        shown.forEach { assertTrue("$it in $window below $pageBar", window.contains(it) && !it.isEmpty && it.top >= pageBar.bottom) }
        for (i in shown.indices) for (j in i + 1 until shown.size) assertFalse("${shown[i]} over ${shown[j]}", Rect.intersects(shown[i], shown[j]))
        assertEquals("Join", sheet.joinButton.text.toString())
        val fill = ((sheet.joinButton.background as android.graphics.drawable.LayerDrawable).getDrawable(0) as android.graphics.drawable.ColorDrawable).color
        assertTrue(fill != sheet.joinButton.currentTextColor)
        assertTrue(shown[1].height() >= 48 && shown[1].width() >= 48)
        // the whole session shows in the collapsed sheet's card: its title, start and end time, venue and speaker's picture
        val card = DataBindingUtil.getBinding<unnamed.SessionItemBinding>(sheet.viewPager.getChildAt(0))!!
        assertEquals(listOf("Opening Keynote", "10:00 AM", "11:00 AM", "Hall A"), listOf(card.titleText, card.timeText, card.tbaText, card.subtitleText).map { it.text.toString() })
        val session = listOf(card.titleText, card.timeText, card.tbaText, card.subtitleText, card.sessionContainer.getChildAt(0)).map(::place)
        session.forEach { assertTrue("$it in ${shown[2]}", shown[2].contains(it) && !it.isEmpty) }

        // a tap on the label leaves the sheet, which may not hide while talks run, where it is
        tap(event, shown[0])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(shown[2], place(sheet.viewPager.getChildAt(0)))

        // the agenda's header above the list: the day's date, its time under it
        val list = DataBindingUtil.getBinding<unnamed.PageListBinding>(sheet.root.parent as View)!!.recyclerView
        val day = DataBindingUtil.getBinding<unnamed.TabsBinding>(list.getChildAt(0))!!.header
        assertEquals("Mon, 10 Mar 2031", day.countText.text.toString())
        assertTrue(place(day.titleText).top >= place(day.countText).bottom && !place(day.titleText).isEmpty)

        tap(event, shown[1])
        idleUntil(10) { shadowOf(event).peekNextStartedActivityForResult() != null }
        assertEquals(com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity::class.java.name,
            shadowOf(event).nextStartedActivityForResult.intent.component!!.className)

        // a second talk starts: the collapsed sheet shows its page dots too, inside the window under the card
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            it.copyToRealmOrUpdate(Session(id = "s2", startTime = "1000", duration = 60, agenda = it.where(Agenda::class.java).findFirst(),
                translations = RealmList(SessionTranslation(id = "st2", title = "Panel", language = "lang-1"))))
            it.copyToRealmOrUpdate(SessionStatus(sessionId = "s2", showtimeSessionId = "st2", status = "2"))
        } }
        idleUntil(10) { sheet.viewPager.adapter?.count == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartApp.savePng(event.window.decorView, File("target/sheets-agenda-two.png"))
        assertTrue("${place(sheet.pageIndicator)} in $window", OnScreen.shown(sheet.pageIndicator)
            && window.contains(place(sheet.pageIndicator)) && place(sheet.pageIndicator).top >= place(sheet.viewPager).bottom)
    }

    /** Signed in, the session off air and on air again by the realtime pushes (stored on the socket's thread): the running-sessions sheet shows the session, and Join takes it. */
    @Test
    fun runningSessionsSheetShowsTheSessionPutOnAirByItsPush() {
        val (event, sheet) = openAgenda()
        for (status in listOf("3", "2")) {
            kotlin.concurrent.thread { unnamed.RealtimeMessageListener(io.reactivex.subjects.BehaviorSubject.create()).onCustomMessage(java.util.Hashtable(mapOf(
                "module" to "sessionStatus", "data" to """{"session":{"id":"s1","status":"$status","showtimeSessionId":"st1"}}"""))) }.join()
            idleUntil(10) { sheet.viewPager.adapter?.count == (if (status == "2") 1 else 0) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val card = sheet.viewPager.getChildAt(0)?.let { DataBindingUtil.getBinding<unnamed.SessionItemBinding>(it) }
        assertEquals("Opening Keynote", card?.titleText?.text?.toString())
        assertTrue(OnScreen.shown(card!!.titleText))
        OnScreen.tap(sheet.joinButton)
        idleUntil(10) { shadowOf(event).peekNextStartedActivityForResult() != null }
        assertEquals(com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity::class.java.name, shadowOf(event).nextStartedActivityForResult?.intent?.component?.className)
    }

    /** The only talk taken off air (SessionsConsumer), the running-sessions sheet hides. */
    @Test
    fun runningSessionsSheetHidesWhenNoTalkRuns() {
        val (_, sheet) = openAgenda()
        kotlin.concurrent.thread { unnamed.RealtimeMessageListener(io.reactivex.subjects.BehaviorSubject.create()).onCustomMessage(java.util.Hashtable(mapOf(
            "module" to "sessionStatus", "data" to """{"session":{"id":"s1","status":"3","showtimeSessionId":"st1"}}"""))) }.join()
        idleUntil(10) { sheet.viewPager.adapter?.count == 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(OnScreen.shown(sheet.joinButton))
    }

    /** A page chosen in the drawer while it still slides open closes it: the page is drawn without the drawer over it. */
    @Test
    fun pageChosenWhileTheDrawerOpensClosesTheDrawer() {
        val (event, _) = openAgenda()
        val drawer = DataBindingUtil.getBinding<unnamed.DrawerPageBinding>(event.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.drawerLayout
        event.openDrawer()
        // the drawer slides as frames are drawn: none is drawn here before the row's tap
        event.onTextReceived("pg-agenda")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        StartApp.savePng(event.window.decorView, File("target/sheets-drawer.png"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(drawer.isDrawerVisible(android.view.Gravity.START))
    }

    /**
     * The drawer's header shows the signed-in user's avatar, name and whole e-mail, each apart, inside the drawer, above the exit row;
     * its account button and the foot's account and settings buttons show their words and open their screens by a tap.
     */
    @Test
    fun drawerHeaderShowsTheNameAndEmailApart() {
        val (event, _) = openAgenda()
        // the drawer slides open as it is drawn (here, once its slide's time has passed)
        event.openDrawer()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartApp.savePng(event.window.decorView, File("target/sheets-drawer-header.png"))
        shadowOf(Looper.getMainLooper()).idle()
        val header = DataBindingUtil.getBinding<unnamed.DrawerPageBinding>(event.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            .navigationBinding.recyclerView.getChildAt(0).let { DataBindingUtil.getBinding<unnamed.ProfileCardBinding>(it)!! }
        assertEquals(listOf("Ann Lee", "ann.lee@example.com"), listOf(header.nameText, header.emailText).map { it.text.toString() })
        // the whole e-mail reads: none of it cut off or left out
        assertTrue(header.emailText.layout.run { (0 until lineCount).none { getEllipsisCount(it) > 0 } && height <= header.emailText.height })
        val drawer = place(header.root.parent as View)
        val shown = listOf(header.avatarView, header.nameText, header.emailText).map(::place)
        shown.forEach { assertTrue("$it in $drawer", drawer.contains(it) && !it.isEmpty) }
        for (i in shown.indices) for (j in i + 1 until shown.size) assertFalse("${shown[i]} over ${shown[j]}", Rect.intersects(shown[i], shown[j]))
        // the exit row, its label in the contrast colour of the pill under it, a translucent pill
        assertEquals("EXIT EVENT", header.exitText.text.toString())
        assertTrue(header.exitText.background.alpha < 255 && place(header.exitText).top >= shown[2].bottom)

        // the account button beside the name and, at the drawer's foot, the account and settings buttons: each its word
        // on it; a tap on the word opens the account, the event's settings
        // the drawer slides open as frames are drawn: two frames, a second apart, bring it to rest
        StartApp.drawFrames(event.window.decorView, 2, Duration.ofSeconds(1))
        val account = header.root.findViewById<android.widget.TextView>(R.id.drawer_header_account_label)!!
        val foot = listOf(R.id.navigation_account_settings, R.id.navigation_settings).map { event.findViewById<View>(it)!! }
        val footWords = foot.map { (it.parent as android.view.ViewGroup).getChildAt(1) as android.widget.TextView }
        assertEquals(listOf("Account", "Account", "Settings"), (listOf(account) + footWords).map { it.text.toString() })
        (listOf(header.exitIcon) + foot).zip(listOf(account) + footWords).forEach { (button, word) ->
            assertTrue("${word.text} at ${place(word)} on ${place(button)}", OnScreen.wordOn(button, word)) }
        assertTrue(OnScreen.apart(*foot.toTypedArray()))
        // the name and the e-mail, which open the account too, are big enough to touch
        assertTrue(listOf(header.nameText, header.emailText).all { OnScreen.wordOn(it, it) })
        OnScreen.tap(account)
        assertEquals(com.zoho.backstage.accountSettings.AccountSettings::class.java.name, shadowOf(event).nextStartedActivity.component!!.className)
        OnScreen.tap(footWords[1])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1029, shadowOf(event).nextStartedActivityForResult.requestCode)
    }

    /**
     * A channel's screen shows its messages between the bar and the composer, Bo's message with the chat's
     * markdown rendered; the composer's message box and Send are big enough to touch.
     */
    @Test
    fun channelShowsItsMessagesBetweenTheBarAndTheComposer() {
        val channel = open(com.zoho.backstage.discussions.channel.ChannelActivity::class.java, "extra_channel_id" to "c1")
        val screen = DataBindingUtil.getBinding<unnamed.AddMemberFragmentBinding>(channel.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        val message = { screen.membersRecyclerView.getChildAt(0)?.let { DataBindingUtil.getBinding<unnamed.AvatarLayoutBinding>(it) }?.nameText }
        idleUntil(10) { message()?.text?.toString() == "Doors open at 19:00" }
        StartApp.savePng(channel.window.decorView, File("target/sheets-channel.png"))
        assertEquals("Doors open at 19:00", message()!!.text.toString())

        val bar = place(screen.toolbar)
        val composer = place(screen.cardView)
        val shown = listOf(bar, place(screen.membersRecyclerView), composer)
        for (i in shown.indices) for (j in i + 1 until shown.size) assertFalse("${shown[i]} over ${shown[j]}", Rect.intersects(shown[i], shown[j]))
        assertTrue(place(message()!!).top >= bar.bottom && place(message()!!).bottom <= composer.top)
        assertTrue(listOf(screen.memberSearchInput, screen.closeIcon).all { it.height >= 48 && composer.contains(place(it)) })
    }

    /**
     * A page's bar (speakers, as sponsors, venue and tickets) holds the drawer's button, inside the window and big
     * enough to touch; the page's list or empty state starts below the bar; a tap on the button opens the drawer.
     */
    @Test
    fun pageBarShowsTheDrawerButtonAndThePageBelowIt() {
        val (event, _) = openAgenda()
        event.onTextReceived("pg-speakers")
        idleUntil(10) { event.supportFragmentManager.findFragmentByTag("pg-speakers")?.view?.isLaidOut == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val page = DataBindingUtil.getBinding<unnamed.PageLayoutBinding>(event.supportFragmentManager.findFragmentByTag("pg-speakers")!!.requireView())!!
        val menu = (0 until page.pageAppBar.toolbar.childCount).map { page.pageAppBar.toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }
        val window = place(event.window.decorView)
        val button = place(menu)
        assertTrue("$button in $window", window.contains(button) && button.width() >= 48 && button.height() >= 48)
        val shown = if (page.recyclerView.visibility == View.VISIBLE) page.recyclerView else page.emptyState.root
        assertTrue(place(shown).top >= place(page.appBarLayout).bottom && !place(shown).isEmpty)
        tap(event, button)
        // the drawer slides open as it is drawn (here, once its slide's time has passed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartApp.savePng(event.window.decorView, File("target/layouts-page-drawer.png"))
        assertTrue(DataBindingUtil.getBinding<unnamed.DrawerPageBinding>(event.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
            .drawerLayout.isDrawerVisible(android.view.Gravity.START))
    }

    /**
     * A page's bar (sponsors) shows, for the event member, the announcements item: its icon and, apart
     * beside it, the unread count, and its word, inside the bar and big enough to touch; a tap on the word opens the
     * announcements.
     */
    @Test
    fun pageBarShowsTheAnnouncementsItemWithItsUnreadCount() {
        val (event, _) = openAgenda()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.copyToRealmOrUpdate(com.zoho.backstage.model.announcement.Announcement(id = "an1", event = "e1", title = "Doors open")) } }
        event.onTextReceived("pg-sponsors")
        idleUntil(10) { event.supportFragmentManager.findFragmentByTag("pg-sponsors")?.view?.isLaidOut == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val bar = DataBindingUtil.getBinding<unnamed.SectionBinding>(event.supportFragmentManager.findFragmentByTag("pg-sponsors")!!.requireView())!!.pageAppBar.toolbar
        val item = DataBindingUtil.getBinding<unnamed.TitleIconBinding>(bar.menu.findItem(R.id.action_announcement_counts).actionView!!)!!
        StartApp.savePng(event.window.decorView, File("target/layouts-announcements-item.png"))
        assertEquals("1", item.label.text.toString())
        val shown = listOf(item.icon, item.label).map(::place)
        assertTrue("$shown in ${place(bar)}", shown.all { place(bar).contains(it) && !it.isEmpty } && !Rect.intersects(shown[0], shown[1]))
        // its word on it, under the icon and count; a tap on the word opens the announcements
        val word = item.root.findViewById<android.widget.TextView>(R.id.announcement_badge_word)!!
        assertTrue(word.text.toString() == "Announcements" && OnScreen.wordOn(item.root, word) && OnScreen.apart(item.icon, item.label, word))
        OnScreen.tap(word)
        idleUntil(10) { shadowOf(event).peekNextStartedActivity() != null }
        val started = shadowOf(event).nextStartedActivity
        assertEquals(com.zoho.backstage.announcements.AnnouncementActivity::class.java.name, started.component!!.className)

        // the announcements: a bar across the window with its back button, the announcement below it across the window, no stray field
        val list = Robolectric.buildActivity(com.zoho.backstage.announcements.AnnouncementActivity::class.java, started).also { opened += it }.setup().get()
        val screen = DataBindingUtil.getBinding<unnamed.ProgressListBinding>(list.contentView)!!
        idleUntil(10) { screen.recyclerView.childCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartApp.savePng(list.window.decorView, File("target/sheets-announcements.png"))
        val window = place(list.window.decorView)
        val back = (0 until screen.toolbar.childCount).map { screen.toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }
        val row = place(screen.recyclerView.getChildAt(0))
        assertTrue("${place(screen.toolbar)} $row in $window", place(screen.toolbar).width() == window.width() && row.width() == window.width()
            && row.top >= place(screen.toolbar).bottom && window.contains(row))
        assertTrue(OnScreen.touchable(back) && !back.contentDescription.isNullOrEmpty())
        assertFalse(OnScreen.shown(screen.previewBinding.inputField))
        OnScreen.tap(back)
        assertTrue(list.isFinishing)
    }

    /**
     * The tickets page opened from a link to the attendee's tickets shows the ticket: the attendee, the ticket id's
     * barcode and id and the order id, each inside the window and apart. The page's "claim ticket" entry opens the claim screen.
     */
    @Test
    fun myTicketShowsTheAttendeeBarcodeAndIdsApartAndTheClaimEntryOpensTheClaimScreen() {
        val (event, _) = openAgenda()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.copyToRealmOrUpdate(com.zoho.backstage.model.eventDetails.Attendee(id = "at1",
            event = "e1", emailId = "ann.lee@example.com", ticketId = "TKT-7", orderId = "ORD-3", purchasedBy = "Bo Ray",
            userProfile = UserProfile(id = "up1", name = "Ann Lee"))) } }
        unnamed.NavigationState.setParams(hashMapOf("viewTickets" to "true"))
        event.onTextReceived("pg-tickets")
        idleUntil(10) { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartApp.savePng(dialog.window!!.decorView, File("target/layouts-my-ticket.png"))
        val ticket = DataBindingUtil.getBinding<unnamed.CardItemBindingBase>(dialog.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        assertEquals(listOf("ANN LEE", "ann.lee@example.com", "TKT-7"), listOf(ticket.emailText, ticket.nameText, ticket.statusText).map { it.text.toString() })
        val window = place(event.window.decorView)
        val parts = listOf(ticket.emailText, ticket.nameText, ticket.iconImage, ticket.statusText, ticket.countText)
        // the barcode is made once the ticket is laid out (slower on a loaded machine)
        idleUntil(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); parts.none { place(it).isEmpty } }
        val shown = parts.map(::place)
        shown.forEach { assertTrue("$it in $window", window.contains(it) && !it.isEmpty) }
        for (i in shown.indices) for (j in i + 1 until shown.size) assertFalse("${shown[i]} over ${shown[j]}", Rect.intersects(shown[i], shown[j]))

        // on the page under the ticket, the "claim ticket" entry shows its word on it, big enough to touch; a tap at its
        // place opens the claim screen
        dialog.dismiss()
        fun views(view: View): List<View> = listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val claim = views(event.supportFragmentManager.findFragmentByTag("pg-tickets")!!.requireView())
            .firstNotNullOf { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? unnamed.ClaimTicketBinding }.myTicketBinding.titleView
        OnScreen.bringIntoView(claim)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartApp.savePng(event.window.decorView, File("target/sheets-claim-ticket.png"))
        assertEquals("Claim ticket", claim.text.toString())
        assertTrue("${place(claim)}", OnScreen.wordOn(claim, claim))
        OnScreen.tap(claim)
        assertEquals(com.zoho.backstage.ticketing.claimTicket.ClaimTicketActivity::class.java.name, shadowOf(event).nextStartedActivity.component!!.className)
    }

    /**
     * The profile shows the avatar and name apart under a bar whose back button is big enough to
     * touch; its edit form shows the avatar (which opens the photo options) and the form below the bar.
     */
    @Test
    fun profileAndItsEditFormShowTheirViewsApartBelowABarWithBack() {
        val settings = open(com.zoho.backstage.accountSettings.AccountSettings::class.java)
        val profile = DataBindingUtil.getBinding<unnamed.ProfileHeaderBinding>(settings.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        idleUntil(10) { profile.nameText.text.toString() == "Ann Lee" }
        StartApp.savePng(settings.window.decorView, File("target/layouts-profile.png"))
        val window = place(settings.window.decorView)
        val shown = listOf(profile.avatarView, profile.nameText).map(::place)
        shown.forEach { assertTrue("$it in $window", window.contains(it) && !it.isEmpty && it.top >= place(profile.toolbar).bottom) }
        for (i in shown.indices) for (j in i + 1 until shown.size) assertFalse("${shown[i]} over ${shown[j]}", Rect.intersects(shown[i], shown[j]))
        assertTrue(place(profile.recyclerView).top >= place(profile.appBarLayout).bottom)
        val back = (0 until profile.toolbar.childCount).map { place(profile.toolbar.getChildAt(it)) }.first { it.width() >= 48 && it.left == 0 }

        shadowOf(settings).clickMenuItem(R.id.action_edit)
        val editor = Robolectric.buildActivity(com.zoho.backstage.accountSettings.edit.ProfileEditActivity::class.java, shadowOf(settings).nextStartedActivity)
            .also { opened += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartApp.savePng(editor.window.decorView, File("target/layouts-profile-edit.png"))
        val edit = DataBindingUtil.getBinding<unnamed.ActivityProfileEditBinding>(editor.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        val avatar = place(edit.avatarView)
        assertTrue("$avatar", window.contains(avatar) && avatar.top >= place(edit.toolbar).bottom && avatar.height() >= 48)
        assertTrue(place(edit.nestedScrollView).top >= place(edit.appBarLayout).bottom)
        val fields = listOf(edit.includedBinding.firstEditText, edit.includedBinding.secondEditText).map(::place)
        assertTrue("$fields", fields.all { window.contains(it) && it.height() >= 48 && it.width() > 48 } && fields[1].top >= fields[0].bottom)
        // the avatar's photo options: each shown row labelled, inside the window, apart, big enough to touch
        shadowOf(editor.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true)
        tap(editor, avatar)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        StartApp.savePng(sheet.window!!.decorView, File("target/layouts-photo-options.png"))
        val options = DataBindingUtil.getBinding<unnamed.DetailCardBinding>(sheet.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        val rows = listOf(options.titleView, options.detailView, options.subtitleView)
        assertEquals(listOf("Choose from gallery", "Take photo", "Delete"), rows.map { it.text.toString() })
        val shownRows = rows.map(::place)
        assertTrue("$shownRows", shownRows.all { window.contains(it) && it.height() >= 48 } && shownRows[1].top >= shownRows[0].bottom && shownRows[2].top >= shownRows[1].bottom)
        sheet.dismiss()
        tap(editor, place(edit.toolbar).let { Rect(it.left, it.top, it.left + it.height(), it.bottom) })
        tap(settings, back)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(editor.isFinishing && settings.isFinishing)
    }

    /**
     * The profile lists Ann's numbers, e-mail, social links, address and description, each label apart from
     * its value and starting where the others do, inside the window below the bar; the numbers, the e-mail and the links'
     * icons are big enough to touch, and a touch on a link's icon opens its page.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h640dp") // a phone's height: every row under the collapsed bar
    fun profileRowsShowEachLabelApartFromItsValue() {
        val settings = open(com.zoho.backstage.accountSettings.AccountSettings::class.java)
        val profile = DataBindingUtil.getBinding<unnamed.ProfileHeaderBinding>(settings.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        profile.appBarLayout.setExpanded(false, false)
        idleUntil(10) { profile.recyclerView.childCount >= 6 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartApp.savePng(settings.window.decorView, File("target/layouts-profile-rows.png"))
        val rows = (0 until profile.recyclerView.childCount).map { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(profile.recyclerView.getChildAt(it))!! }
        val phone = rows.filterIsInstance<unnamed.BaseOptionsBinding>().single()
        val email = rows.filterIsInstance<unnamed.ContactRowBinding>().single() // its valueView shows the label, labelView the address
        val social = rows.filterIsInstance<unnamed.BaseDetailBinding>().single()
        val address = rows.filterIsInstance<unnamed.DividerRowBinding>().single()
        val description = rows.filterIsInstance<unnamed.TwoLabelBinding>().single()
        val texts = listOf(phone.phoneLabelView, phone.phoneView, phone.alternatePhoneLabelView, phone.alternatePhoneView, email.valueView, email.labelView, social.socialLabelView,
            address.subtitleView, address.titleView, description.secondaryLabel, description.primaryLabel)
        assertEquals(listOf("Phone", "+1 555 0100", "Alternate phone", "+1 555 0199", "Email", "ann.lee@example.com", "Social profiles", "Address", "1 Harbour Road, Kelp",
            "Description", "Talks on tides"), texts.map { it.text.toString() })
        val window = place(settings.window.decorView)
        val bar = place(profile.appBarLayout)
        val shown = texts + listOf(social.facebookView, social.twitterView)
        val places = shown.map(::place)
        places.forEach { assertTrue("$it in $window below $bar", window.contains(it) && !it.isEmpty && it.top >= bar.bottom) }
        for (i in places.indices) for (j in i + 1 until places.size) assertFalse("${shown[i]} over ${shown[j]}", Rect.intersects(places[i], places[j]))
        // every row's label starts where the phone's does
        assertEquals(List(5) { places[0].left }, listOf(0, 4, 6, 7, 9).map { places[it].left })
        assertTrue(listOf(1, 3, 5, 11, 12).all { places[it].height() >= 48 && places[it].width() >= 48 })
        // a browser, which the icon's page opens in
        val browser = android.content.ComponentName("org.example.browser", "org.example.browser.Browse")
        shadowOf(settings.packageManager).addActivityIfNotPresent(browser)
        shadowOf(settings.packageManager).addIntentFilterForActivity(browser, android.content.IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        tap(settings, places[11])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://facebook.com/ann", shadowOf(settings).nextStartedActivity.data.toString())
    }
}
