package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zoho.showtime.viewer_aar.activity.OnScreen
import org.robolectric.annotation.GraphicsMode
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zoho.backstage.announcements.AnnouncementCommentActivity
import com.zoho.backstage.gallery.comment.GalleryCommentActivity
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.eventz.proto.community.CommunitySiteProto
import eventsite.AlbumCommentCalls
import eventsite.EventSiteServer
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog

/**
 * Gallery comments against the event-site stand-in: a photo's comment screen lists the comments the album
 * fetch brought for that photo only, posts a new one and lists it; liking a comment sends the like
 * for the comment's feed entity and keeps it for the comment's count. The author's own comment on an announcement's
 * screen is deleted through its long-press menu and the confirm dialog. The announcements list, opened, clears only
 * its event's notification records (its announcements stay), shows their messages' markdown and emoji as the
 * notification does, and fetches and shows the site's list.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox of its own, as in ChannelCallsTest: the app's http client is made after the JVM trusts
// the stand-in.
@Config(instrumentedPackages = ["eventsite", "commentscreens"])
class CommentScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: EventSiteServer
        private lateinit var albums: AlbumCommentCalls

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.zoho.backstage.StartApp.trustStandIn()
            albums = AlbumCommentCalls().register(server).registerAnnouncementComments(server)
            albums.signIn("s1", "u1")
            albums.add("""{"albumResources":[{"id":"r1","album":"al1","feedEntity":"fe1"},{"id":"r2","album":"al1","feedEntity":"fe2"}],
                "albumResourceComments":[
                  {"id":"c1","event":"e1","feedEntity":"cfe1","parentFeedEntity":"fe1","message":"Great view","createdBy":"u2","lastModifiedTime":"2031-03-10T08:00:00.000Z"},
                  {"id":"c2","event":"e1","feedEntity":"cfe2","parentFeedEntity":"fe2","message":"Other photo","createdBy":"u2","lastModifiedTime":"2031-03-10T08:00:00.000Z"}]}""")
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
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("s3-comments.realm").build())
        // signed in to the portal as u1, an event site open
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            it.insertOrUpdate(SessionIdModel(portalId = "p1", eventId = "e1", sessionId = "s1"))
            it.insertOrUpdate(UserProfile(id = "u1", name = "Ann Lee"))
        } }
        AppPrefs.setUserDetails("s1")
        UserDetails.instance = UserDetails(user = User(userProfile = UserProfile(id = "u1")))
        AppConfig.baseUrl = "lang-1" // the open event's base language, the one its labels are in
        Singleton.getInstance().setCommunitySite(SiteTemplates.site("lbl.delete" to "Delete", "lbl.cancel" to "Cancel"))
    }

    @After
    fun tearDown() {
        UserDetails.instance = null
        AppConfig.baseUrl = ""
        AppConfigSingleton.clear()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }


    /** The album fetched and kept as the gallery page does it (GalleryFragment.loadGalleryItems). */
    private fun fetchAlbum(album: String = "al1") {
        var saved = false
        EventDataManager.getAlbum("e1", "p1", album).flatMap { it.transform().saveAsync("e1", "p1") }
            .subscribeIoObserveMain().subscribe { _ -> saved = true }
        idleUntil(10) { saved }
    }

    /**
     * The screen started with the event's ids and its own extra, under the theme the manifest gives
     * it (for the comment screens the event screens' EventAppTheme: no window action bar, the screen
     * sets its toolbar).
     */
    private fun <T : android.app.Activity> open(screen: Class<T>, vararg extra: Pair<String, String>): T =
        Robolectric.buildActivity(screen, Intent(app, screen).putExtra("state_event_id", "e1").putExtra("state_portal_id", "p1")
            .apply { extra.forEach { putExtra(it.first, it.second) } }).setup().get()

    private fun openComments(): GalleryCommentActivity {
        fetchAlbum()
        return open(GalleryCommentActivity::class.java, GalleryCommentActivity.PARENT_FEED_ENTITY to "fe1")
    }

    private fun rows(list: RecyclerView): List<ViewDataBinding> {
        shadowOf(Looper.getMainLooper()).idle()
        // a row's rebind waits for the next frame; run it, as the frame does before the rows are drawn
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it))?.apply { executePendingBindings() } }
    }

    private fun list(view: View): RecyclerView = view as? RecyclerView
        ?: (0 until (view as ViewGroup).childCount).mapNotNull { (view.getChildAt(it) as? ViewGroup)?.let { child -> runCatching { list(child) }.getOrNull() } }.first()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Where a view is drawn in its window. */
    private fun place(view: View) = IntArray(2).also(view::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The views are drawn, each clear of the others (none covers another). */
    private fun assertApart(vararg views: View) {
        val places = views.map(::place)
        assertTrue(places.toString(), places.all { !it.isEmpty })
        for (i in places.indices) for (j in i + 1 until places.size) assertFalse("$i ${places[i]} over $j ${places[j]}", android.graphics.Rect.intersects(places[i], places[j]))
    }

    /** Once the comment box is drawn, the list's bottom margin is its height (the list ends where the box starts). */
    private fun clearOfBox(list: RecyclerView) = idleUntil { (list.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin > 0 }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photoCommentsAreListedAndANewOneIsPosted() {
        val screen = openComments()
        // the bodies' emoji codes are decoded off the main thread before they show
        fun bodies() = rows(screen.binding.recyclerView).map { (it as PostHeaderBinding).bodyText.text.toString() }
        idleUntil { bodies() == listOf("Great view") }
        assertEquals(listOf("Great view"), bodies())
        // the toolbar, the list (its first comment just under the toolbar) and the comment box under the list
        assertApart(screen.binding.toolbar, screen.binding.recyclerView.also(::clearOfBox), screen.binding.editTextParent)
        assertEquals(place(screen.binding.toolbar).bottom, place(screen.binding.recyclerView.getChildAt(0)).top)

        // Send shows its word on it; a tap on the word posts the typed comment
        com.zoho.backstage.StartApp.savePng(screen.window.decorView, java.io.File("target/photo-comments.png"))
        val send = (screen.binding.sendButton.parent as ViewGroup).getChildAt(1) as TextView
        assertTrue(send.text.toString() == "Send" && OnScreen.wordOn(screen.binding.sendButton, send))
        screen.binding.editText.setText("Lovely shot")
        OnScreen.tap(send)

        idleUntil(10) { albums.comments().any { it.get("message").asString == "Lovely shot" } }
        val posted = albums.comments().single { it.get("message").asString == "Lovely shot" }
        assertEquals(listOf("fe1", "e1", "u1"), listOf("parentFeedEntity", "event", "createdBy").map { posted.get(it).asString })
        idleUntil(10) { bodies().toSet() == setOf("Great view", "Lovely shot") }
        assertEquals(setOf("Great view", "Lovely shot"), bodies().toSet())
        assertEquals("", screen.binding.editText.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun likingACommentSendsItsLikeAndKeepsIt() {
        val screen = openComments()
        idleUntil { rows(screen.binding.recyclerView).size == 1 }
        // the comment's Like shows its word on it, under the comment; a tap on the word likes the comment
        val row = rows(screen.binding.recyclerView).single() as PostHeaderBinding
        val word = row.root.findViewById<TextView>(R.id.gallery_comment_like_word)!!
        assertTrue(word.text.toString() == "Like" && OnScreen.wordOn(row.statusImage, word) && place(word).top >= place(row.bodyText).bottom)
        OnScreen.tap(word)

        // the like the comment's count reads: the comment's, by the signed-in user
        fun kept() = Realm.getDefaultInstance().use { it.where(GalleryLike::class.java).equalTo("feedEntity", "cfe1").findFirst()?.createdBy?.id }
        idleUntil(10) { kept() != null }
        val like = albums.likes().single()
        assertEquals(listOf("cfe1", "e1", "u1"), listOf("feedEntity", "event", "createdBy").map { like.get(it).asString })
        assertEquals("u1", kept())
        // its count shows beside Like, big enough to touch (a tap lists the likes)
        val counted = rows(screen.binding.recyclerView).single() as PostHeaderBinding
        idleUntil { counted.nameText.isShown }
        com.zoho.backstage.StartApp.savePng(screen.window.decorView, java.io.File("target/photo-comment-liked.png"))
        assertTrue(OnScreen.touchable(counted.nameText) && OnScreen.apart(counted.statusImage, counted.nameText))
    }

    /** A Like on a comment scrolled into view, and its undo, leave a long comment list where it was. */
    @Test
    fun likeFarDownALongCommentListLeavesTheListWhereItWas() {
        albums.add("""{"albumResources":[{"id":"r3","album":"al2","feedEntity":"fe3"}],"albumResourceComments":[""" + (10..35).joinToString(",") {
            """{"id":"lc$it","event":"e1","feedEntity":"lcfe$it","parentFeedEntity":"fe3","message":"Comment $it","createdBy":"u2","lastModifiedTime":"2031-03-10T08:$it:00.000Z"}""" } + "]}")
        fetchAlbum("al2")
        val list = open(GalleryCommentActivity::class.java, GalleryCommentActivity.PARENT_FEED_ENTITY to "fe3").binding.recyclerView
        fun shown() = rows(list).map { (it as PostHeaderBinding).bodyText.text.toString() }
        idleUntil { shown().firstOrNull() == "Comment 35" }
        list.scrollBy(0, list.height * 2)
        idleUntil { shown().none(String::isEmpty) }
        val before = shown()
        val row = rows(list).map { it as PostHeaderBinding }.first { OnScreen.wordOn(it.statusImage, it.root.findViewById(R.id.gallery_comment_like_word)) }
        fun likes() = Realm.getDefaultInstance().use { it.where(GalleryLike::class.java).equalTo("feedEntity", "lcfe" + row.bodyText.text.removePrefix("Comment ")).count() }
        OnScreen.tap(row.root.findViewById(R.id.gallery_comment_like_word))
        idleUntil(10) { likes() == 1L }
        assertEquals(before, shown())
        OnScreen.tap(row.root.findViewById(R.id.gallery_comment_like_word))
        idleUntil(10) { likes() == 0L }
        assertEquals(before, shown())
    }

    /** An announcement opened from down the event's announcements list (none has comments), the list is where it was on coming back. */
    @Test
    fun openingAnAnnouncementLeavesTheListWhereItWas() {
        UserDetails.instance = UserDetails(user = User(isEventMember = true, userProfile = UserProfile(id = "u1")))
        server.put("public/portals/p1/announcements", mapOf("event" to "e3"), ("""{"announcements":[""" + (10..29).joinToString(",") {
            """{"id":"n$it","event":"e3","feedEntity":"fn$it","title":"Notice $it","createdTime":"2031-03-09T08:$it:00.000Z"}""" } + """],"announcementComments":[]}""").toByteArray(), "application/json")
        val screen = open(com.zoho.backstage.announcements.AnnouncementActivity::class.java, "state_event_id" to "e3")
        val list = DataBindingUtil.getBinding<ProgressListBinding>(screen.contentView)!!.recyclerView
        idleUntil(10) { texts(list).contains("Notice 29") }
        list.scrollBy(0, list.height * 2)
        val before = rows(list).map { texts(it.root) }
        // one opened (marked read): its screen shows it, then back
        val title = texts(rows(list)[1].root).first { it.startsWith("Notice") }
        OnScreen.tap(rows(list)[1].root)
        val comments = Robolectric.buildActivity(AnnouncementCommentActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        idleUntil(10) { texts(comments.window.decorView).contains(title) }
        comments.onBackPressed()
        assertEquals(before, rows(list).map { texts(it.root) })
    }

    @Test
    fun announcementsListKeepsItsAnnouncementsWhenClearingTheirNotificationsAndFetches() {
        // u1 a member of e1; "Doors open" stored with its notification, e2 has a notification too
        UserDetails.instance = UserDetails(user = User(isEventMember = true, userProfile = UserProfile(id = "u1")))
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            it.insertOrUpdate(Announcement(id = "a1", event = "e1", feedEntity = "fa1", title = "Doors open", createdTime = java.util.Date(1000),
                message = "Doors open at **19:00** :tada:"))
            it.insertOrUpdate(NotificationData("a1", "e1", "p1", "announcement"))
            it.insertOrUpdate(NotificationData("b1", "e2", "p1", "announcement"))
        } }
        fun notified() = Realm.getDefaultInstance().use { it.where(NotificationData::class.java).findAll().map { n -> n.id } }
        fun shown(screen: android.app.Activity) = texts(screen.window.decorView)

        // opened while the site has no list for it: only e1's notification record goes
        val first = open(com.zoho.backstage.announcements.AnnouncementActivity::class.java)
        idleUntil(10) { notified() == listOf("b1") }
        assertEquals(listOf("b1"), notified())
        assertTrue(shown(first).contains("Doors open"))
        // its message as the notification shows it: the markdown rendered, the emoji code decoded
        idleUntil(10) { shown(first).contains("Doors open at 19:00 \uD83C\uDF89") }
        assertTrue(shown(first).toString(), shown(first).contains("Doors open at 19:00 \uD83C\uDF89"))

        // opened again: the list the site has now is fetched and shown
        server.put("public/portals/p1/announcements", mapOf("event" to "e1"), """{"announcements":[{"id":"a1","event":"e1","feedEntity":"fa1",
            "title":"Doors open","createdTime":"2031-03-09T08:00:00.000Z"},{"id":"a2","event":"e1","feedEntity":"fa2","title":"Keynote moved",
            "createdTime":"2031-03-10T08:00:00.000Z"}],"announcementComments":[{"id":"ac2","event":"e1","parentFeedEntity":"fa2","message":"Where?"}]}""".toByteArray(), "application/json")
        val second = open(com.zoho.backstage.announcements.AnnouncementActivity::class.java)
        idleUntil(10) { shown(second).contains("Keynote moved") }
        assertTrue(shown(second).containsAll(listOf("Keynote moved", "Doors open")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ownAnnouncementCommentIsPostedAndDeletedFromItsMenu() {
        // u1 a member of e1 (members get the comment box, and the event's announcements fetched: the site has this one)
        UserDetails.instance = UserDetails(user = User(isEventMember = true, userProfile = UserProfile(id = "u1")))
        server.put("public/portals/p1/announcements", mapOf("event" to "e1"), """{"announcements":[{"id":"a1","event":"e1","feedEntity":"fa1","title":"Doors open"}]}""".toByteArray(), "application/json")
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(Announcement(id = "a1", event = "e1", feedEntity = "fa1", title = "Doors open")) } }
        val screen = open(AnnouncementCommentActivity::class.java, "extra_announcement_id" to "a1")
        // Send shows its word on it; a tap on the word posts the typed comment, which shows as a row
        val page = androidx.databinding.DataBindingUtil.getBinding<SearchBinding>(screen.contentView)!!
        val send = (page.imageView.parent as ViewGroup).getChildAt(1) as TextView
        com.zoho.backstage.StartApp.savePng(screen.window.decorView, java.io.File("target/announcement-comments.png"))
        assertTrue(send.text.toString() == "Send" && OnScreen.wordOn(page.imageView, send))
        page.searchEditText.setText("Mine")
        OnScreen.tap(send)
        idleUntil(10) { albums.comments().any { it.get("message").asString == "Mine" } }
        val posted = albums.comments().single { it.get("message").asString == "Mine" }.get("id").asString
        idleUntil { rows(list(screen.window.decorView)).any { it is CommentItemViewBinding && texts(it.root).contains("Mine") } }
        val binding = rows(list(screen.window.decorView)).single { it is CommentItemViewBinding } as CommentItemViewBinding
        val row = binding.root
        assertTrue(texts(row).contains("Mine"))
        assertTrue(row.height in 1..500) // the avatar has its fixed size
        // the row's avatar, the name and time beside it and the message under the name; the toolbar, the list and the box apart
        assertEquals("Ann Lee", binding.subtitleText.text.toString())
        assertApart(binding.avatarView, binding.subtitleText, binding.timeStampView, binding.nameText)
        assertTrue(place(binding.subtitleText).left >= place(binding.avatarView).right && place(binding.nameText).top >= place(binding.subtitleText).bottom)
        assertApart(page.toolbar, page.resultsRecyclerView.also(::clearOfBox), page.cardView)

        val menu = com.android.internal.view.menu.ContextMenuBuilder(screen)
        row.createContextMenu(menu)
        val delete = (0 until menu.size()).map(menu::getItem).single { it.title == "Delete" }
        // chosen for a view model of the comment's own
        val comment = RealmHolder.realm.where(AnnouncementComment::class.java).equalTo("id", posted).findFirst()!!
        AnnouncementCommentItemViewModel.DeleteCommentListener(AnnouncementCommentItemViewModel(screen, comment), row).onMenuItemClick(delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        idleUntil(10) { Realm.getDefaultInstance().use { it.where(AnnouncementComment::class.java).count() == 0L } }
        assertTrue(albums.comments().none { it.get("id").asString == posted })
        assertFalse(rows(list(screen.window.decorView)).any { it is CommentItemViewBinding })
    }
}

