package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.R
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.discussions.createChannel.CreateChannelActivity
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventMember
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.view.ChipAutoCompleteTextView
import org.robolectric.shadows.ShadowDialog
import unnamed.SiteTemplates.message
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.eventDetails.MyChannel
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer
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
import org.junit.Assert.assertTrue
import com.zoho.showtime.viewer_aar.activity.OnScreen
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Discussions and channels against the event-site stand-in: the discussions page lists the public channels and the
 * joined ones, joining one opens its chat and leaving one lists it as available again; channels are created (public and private) from the
 * page's create action, renamed and given a member on the edit form, and deleted from the list.
 * A private channel is created with a JSON body and kept as not public. A message sent to a
 * channel reaches that channel's chat. The event's announcements are fetched for a signed-in user
 * and kept for the list. Liking a photo sends the like for the photo's feed entity.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox shared only with CommentCallsTest (no other test has this instrumentation): the app's
// shared http client is then made by one of these two classes' Application, after startServer has
// made the JVM trust the stand-in, and not by another test's.
@Config(instrumentedPackages = ["eventsite"])
class ChannelCallsTest {
    private val server get() = Companion.server
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: EventSiteServer
        /** The channel part of the stand-in, new for each test (register replaces the last one's routes). */
        private lateinit var chat: GalleryChannelCalls

        /** Before the Application (the manifest's) starts: its http client trusts the stand-in from then on. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.zoho.backstage.StartApp.trustStandIn()
            server.start(443)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        /** The event's site: a "discussions" page. */
        private val site by lazy {
            val page = message { writeString(1, "pg-disc"); writeString(2, "discussions"); writeBytes(3, SiteTemplates.text("pg-t", "Discussions")) }
            CommunitySiteProto.CommunitySite.parseFrom(SiteTemplates.bytes("lbl.login" to "Sign in", "lbl.delete" to "Delete", "lbl.leave" to "Leave", "lbl.add.members" to "Add members") + message { writeBytes(3, page) }.toByteArray())
        }
    }

    @Before
    fun setUp() {
        chat = GalleryChannelCalls().register(server)
        AppGsonProvider.setAppContext(app)
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("event4-channels.realm").build())
    }

    @After
    fun tearDown() {
        UserDetails.instance = null
        EventDetails.clearInstance()
        io.reactivex.android.plugins.RxAndroidPlugins.reset()
        AppConfigSingleton.clear()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    @Test
    fun joinedChannelBecomesMyChannel() {
        AppPrefs.setUserDetails("s0")
        DiscussionsNetworkManager.joinChannel(app, "c1", "chat1", "e1", "p1").blockingAwait()
        assertEquals(setOf("c1"), chat.joined("s0"))
        Realm.getDefaultInstance().use {
            assertEquals("chat1", it.where(MyChannel::class.java).equalTo("id", "c1").findFirst()!!.channelId)
        }
    }

    @Test
    fun aChannelWhoseCreatorIsNotStoredShowsItsDate() {
        Singleton.getInstance().setCommunitySite(CommunitySiteProto.CommunitySite.getDefaultInstance())
        val channel = Channel(id = "c9", event = "e1", createdBy = "gone", createdTime = "1700000000000")
        assertTrue(channel.createdByFormatted.toString().endsWith("2023"))
    }

    @Test
    fun privateChannelIsCreatedWithJsonAndKeptPrivate() {
        val created = ChannelRepository.createPrivateChannel(app, "e1", "p1", "Crew", "Backstage crew").blockingGet()
        assertEquals("Crew", chat.nameOf(created.id))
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

    /** The event opened on its discussions page by Ann (profile up1, site session s1), an attendee of it, signed in. */
    private fun openDiscussions(): EventActivity {
        val details = EventDetails(event = Event(id = "e1", timezone = "UTC"), portal = Portal(id = "p1", domain = "127.0.0.1"))
        storeOpenEvent(details, site, "s1") {
            it.insertOrUpdate(PublicUserProfile(id = "up2", name = "Bea", portal = "p1", event = "e1", role = "ATTENDEE"))
        }
        AppPrefs.setUserDetails("s1")
        chat.signIn("s1", "up1")
        UserDetails.instance = UserDetails(user = User(id = "u1", isEventMember = true, userProfile = UserProfile(id = "up1", name = "Ann")))
        val intent = Intent(app, EventActivity::class.java).putExtra("state_event_id", "e1")
            .putExtra("state_portal_id", "p1").putExtra("current_page_id", "pg-disc")
        val shell = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        idleUntil(10) { shell.supportFragmentManager.findFragmentByTag("pg-disc")?.view != null }
        return shell
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The rows shown by the list whose adapter is an A. */
    private inline fun <reified A> rows(screen: Activity): List<ViewDataBinding> {
        val list = views(screen.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is A }
        return (0 until list.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it))!! }
    }

    /** The rows the member field's drop-down shows: its popup is a window of its own. */
    private fun dropDownRows(): List<AvatarCheckBoxBinding> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return windows.flatMap { views(it) }.mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? AvatarCheckBoxBinding }.filter { it.root.isShown }
    }

    /** Fills the channel form the screen started and taps done; returns the form. */
    private fun submitForm(intent: Intent, fill: ChannelFormViewModel.(AddMemberBinding) -> Unit): CreateChannelActivity {
        val form = Robolectric.buildActivity(CreateChannelActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<AddMemberBinding>(form.contentView)!!
        binding.viewModel!!.fill(binding)
        shadowOf(form).clickMenuItem(R.id.done)
        return form
    }

    @Test(timeout = 60000)
    fun channelListsShowPublicAndJoinedChannelsAndJoinOpensTheChat() {
        chat.addPublicChannel("e1", "chA", "chatA", "Speakers", "lang-1")
        chat.addPublicChannel("e1", "chB", "chatB", "Lounge", "lang-1")
        chat.addPublicChannel("e1", "chC", "chatC", "Help desk", "lang-1")
        chat.join("s1", "chA")
        val shell = openDiscussions()
        fun shown() = rows<ChannelListAdapter>(shell).map { (it as ProgressTextBinding).titleView.text.toString() }.toSet() to
            rows<MyChannelListAdapter>(shell).map { (it as ChannelItemBinding).titleView.text.toString() }.toSet()
        // the page syncs the channels twice as it opens: the join waits until both answers are
        // stored (the app's io threads idle), so neither (a list without the joined channel) lands after it
        fun ioIdle() = Thread.getAllStackTraces().keys.none { it.name.startsWith("RxCachedThreadScheduler") && it.state == Thread.State.RUNNABLE }
        idleUntil(10) { chat.requests().count { it.startsWith("GET ") && it.contains("public/myChannels") } >= 2 && ioIdle() && shown() == (setOf("# Lounge", "# Help desk") to setOf("# Speakers")) }
        assertEquals(setOf("# Lounge", "# Help desk") to setOf("# Speakers"), shown())
        val available = rows<ChannelListAdapter>(shell).map { it as ProgressTextBinding }.single { it.titleView.text.toString() == "# Lounge" }

        available.actionView.performClick()
        idleUntil { shadowOf(shell).peekNextStartedActivity() != null }
        assertEquals("chB", shadowOf(shell).nextStartedActivity.getStringExtra("extra_channel_id"))
        assertEquals(setOf("chA", "chB"), chat.joined("s1"))

        // leaving Speakers (its row's leave icon, confirmed) puts it back among the available channels
        idleUntil { shown() == (setOf("# Help desk") to setOf("# Speakers", "# Lounge")) }
        rows<MyChannelListAdapter>(shell).map { it as ChannelItemBinding }.single { it.titleView.text.toString() == "# Speakers" }.deleteIcon.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { shown() == (setOf("# Help desk", "# Speakers") to setOf("# Lounge")) }
        assertEquals(setOf("# Help desk", "# Speakers") to setOf("# Lounge"), shown())
        assertEquals(setOf("chB"), chat.joined("s1"))
    }

    @Test(timeout = 60000)
    fun pullToRefreshThatBringsAChannelHidesTheEmptyState() {
        val shell = openDiscussions()
        val page = DataBindingUtil.getBinding<BaseDiscussionsBinding>(shell.supportFragmentManager.findFragmentByTag("pg-disc")!!.requireView())!!.getViewModel()!!
        idleUntil(10) { chat.requests().count { it.contains("public/myChannels") } >= 2 && page.emptyState.visibility.get() }
        chat.addPublicChannel("e1", "chA", "chatA", "Speakers", "lang-1")
        page.isRefreshing.set(true)
        page.loadChannels(force = true)
        idleUntil(10) { !page.isRefreshing.get() }
        assertTrue(page.hasAny.get())
        assertFalse(page.emptyState.visibility.get())
    }

    @Test(timeout = 60000)
    fun publicAndPrivateChannelsAreCreatedFromThePage() {
        val shell = openDiscussions()
        for (public in listOf(true, false)) {
            shadowOf(shell).clickMenuItem(R.id.menu_create)
            val form = submitForm(shadowOf(shell).nextStartedActivity) { nameText.set(if (public) "Crew" else "Stage crew"); publicVisible.set(public) }
            idleUntil { shadowOf(form).peekNextStartedActivity() != null }
            val id = shadowOf(form).nextStartedActivity.getStringExtra("extra_channel_id")!!
            assertEquals(if (public) "Crew" else "Stage crew", chat.nameOf(id))
        }
        fun shown() = rows<MyChannelListAdapter>(shell).map { (it as ChannelItemBinding).titleView.text.toString() }.toSet()
        idleUntil { shown().size == 2 }
        assertEquals(setOf("# Crew", "Stage crew"), shown())
        // each is deleted from its row (Ann made both): the list follows every delete, not only the first
        for ((gone, left) in listOf("# Crew" to setOf("Stage crew"), "Stage crew" to emptySet())) {
            rows<MyChannelListAdapter>(shell).map { it as ChannelItemBinding }.single { it.titleView.text.toString() == gone }.deleteIcon.performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { shown() == left }
            assertEquals(left, shown())
        }
    }

    @Test(timeout = 60000)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun channelIsRenamedGivenAMemberAndDeleted() {
        val shell = openDiscussions()
        shadowOf(shell).clickMenuItem(R.id.menu_create)
        val created = submitForm(shadowOf(shell).nextStartedActivity) { nameText.set("Crew") }
        idleUntil { shadowOf(created).peekNextStartedActivity() != null }
        val id = chat.joined("s1").single()

        // the chat screen's edit action, as its creator sees it
        val edit = shell.createEventIntent(CreateChannelActivity::class.java).putExtra("extra_edit_channel_id", id)
        val form = submitForm(edit) { binding ->
            nameText.set("Crew room")
            // Bea, ticked in the member list the field drops down
            val field = binding.addMemberView.findViewById<ChipAutoCompleteTextView>(R.id.edit_text)!!
            idleUntil { field.adapter.count == 1 }
            field.showDropDown()
            var row: AvatarCheckBoxBinding? = null
            idleUntil { row = dropDownRows().firstOrNull(); row != null }
            // her row reads across the form's width: avatar, name and tick box apart, the box big enough to touch
            val bea = row!!
            assertTrue(OnScreen.apart(bea.avatar, bea.title, bea.checkBox) && OnScreen.touchable(bea.checkBox) && bea.title.width >= bea.title.paint.measureText("Bea"))
            OnScreen.tap(bea.checkBox)
            shadowOf(Looper.getMainLooper()).idle()
        }
        idleUntil { form.isFinishing }
        assertEquals("Crew room", chat.nameOf(id))
        assertEquals(setOf("up2"), chat.members(id))

        // its delete action in the list (Ann made the channel) deletes it
        fun row() = rows<MyChannelListAdapter>(shell).singleOrNull() as ChannelItemBinding?
        row()!!.deleteIcon.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { chat.nameOf(id) == null && row() == null }
        assertEquals(null, chat.nameOf(id))
    }

    /**
     * An organizer taking part ("Nadia Holm", listed from the event's members), typed "Na" in the create form's member
     * field, shows in a drop-down no taller than the row it lists, and a touch on her box adds her chip.
     */
    @Test(timeout = 60000)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun anOrganizerTakingPartIsTickedInTheDropDown() {
        val shell = openDiscussions()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(EventMember(id = "m3", event = "e1", role = "ORGANIZER",
            allowParticipation = true, userProfile = UserProfile(id = "up3", name = "Nadia", lastName = "Holm", avatar = "NO_IMAGE"))) } }
        shadowOf(shell).clickMenuItem(R.id.menu_create)
        val form = Robolectric.buildActivity(CreateChannelActivity::class.java, shadowOf(shell).nextStartedActivity).setup().windowFocusChanged(true).get()
        val field = form.findViewById<ChipAutoCompleteTextView>(R.id.edit_text)!!
        idleUntil { field.adapter.count == 2 }
        OnScreen.type(field, "Na")
        var nadia: AvatarCheckBoxBinding? = null
        idleUntil { nadia = dropDownRows().singleOrNull { it.title.text.toString() == "Nadia Holm" }; nadia != null }
        assertTrue(nadia!!.root.rootView.height < 2 * nadia!!.root.height)
        OnScreen.tap(nadia!!.checkBox)
        fun chips() = (field.parent as ViewGroup).children.filterIsInstance<Chip>().map { it.text.toString() }.toList()
        idleUntil { chips() == listOf("Nadia Holm") }
        assertEquals(listOf("Nadia Holm"), chips())
    }

    /**
     * In the create form, an organizer taking part (Greta), then an attendee (Bram), then Bea, each typed in the member
     * field and her or his box touched (one drop-down row reused for each), all get chips, under the field's label, and are sent.
     */
    @Test(timeout = 60000)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun threeMembersTickedOneAfterAnotherAreAllSent() {
        val shell = openDiscussions()
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            it.insertOrUpdate(EventMember(id = "m3", event = "e1", role = "ORGANIZER", allowParticipation = true, userProfile = UserProfile(id = "up3", name = "Greta", lastName = "Lindqvist", avatar = "NO_IMAGE")))
            it.insertOrUpdate(PublicUserProfile(id = "up4", name = "Bram Oduya", portal = "p1", event = "e1", role = "ATTENDEE")) } }
        shadowOf(shell).clickMenuItem(R.id.menu_create)
        val form = Robolectric.buildActivity(CreateChannelActivity::class.java, shadowOf(shell).nextStartedActivity).setup().windowFocusChanged(true).get()
        val field = form.findViewById<ChipAutoCompleteTextView>(R.id.edit_text)!!
        fun chips() = (field.parent as ViewGroup).children.filterIsInstance<Chip>().map { it.text.toString() }.toList()
        idleUntil { field.adapter.count == 3 }
        // the channel's name (its field is the binding's emailInput)
        OnScreen.type(DataBindingUtil.getBinding<AddMemberBinding>(form.contentView)!!.emailInput, "Crew")
        val names = listOf("Greta Lindqvist", "Bram Oduya", "Bea")
        for (name in names) {
            OnScreen.type(field, name.take(2))
            var row: AvatarCheckBoxBinding? = null
            idleUntil { row = dropDownRows().singleOrNull()?.takeIf { it.title.text.toString() == name }; row != null }
            // the drop-down drawn, as the screen shows it to the user, then the touch on the box
            row!!.root.rootView.run { draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888))) }
            OnScreen.tap(row!!.checkBox)
        }
        assertEquals(names, chips())
        val label = form.findViewById<android.widget.TextView>(R.id.text_label)!!
        assertTrue(label.text.toString() == "Add members" && OnScreen.above(label, (field.parent as ViewGroup).getChildAt(0)))
        shadowOf(form).clickMenuItem(R.id.done)
        idleUntil { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(setOf("up3", "up4", "up2"), chat.members(shadowOf(form).nextStartedActivity.getStringExtra("extra_channel_id")!!))
    }

    /** The first page after signing in opens the realtime socket; "republished" for the event reloads it. */
    @Test(timeout = 60000)
    fun republishedMessageReloadsTheEvent() {
        val realtime = RealtimeServer.start()
        try {
            // as opening the event and signing in leave them
            com.zoho.backstage.model.EventData.Builder().setScheme("https").setHost("127.0.0.1").setEventId("e1").setPortalId("p1").build("event-1")
            AppPrefs.setAnonUserId("anon-1")
            server.putJson("public/portals/p1/liveEvents/e1", """{"liveEvent":[{"id":"le1","eventId":"e1","portalId":"p1","lastModifiedTime":"2"}]}""")
            openDiscussions()
            // pages reopen a socket that is still connecting: the push goes to the one that connected
            idleUntil(10) { realtime.clientCount > 0 && WmsManager.isConnected() }

            val before = server.calls().size
            realtime.pushEvent(PexMessageType.WM_CUSTOM_MSG.value, JSONObject().put("status", "success")
                .put("operation", "republished").put("module", "event").put("data", "e1"))
            fun reload() = server.calls().drop(before).map { it.path }.filter { it.contains("liveEvents") || it.startsWith("public/site/") }.distinct()
            idleUntil(10) { reload().size == 2 }
            assertEquals(listOf("public/portals/p1/liveEvents/e1", "public/site/event-1"), reload())
        } finally {
            RealtimeServer.stop()
            com.zoho.backstage.model.EventData.clearInstance()
        }
    }
}
