package unnamed

import unnamed.SiteTemplates.message
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zoho.backstage.gallery.upload.UploadPreviewActivity
import com.zoho.backstage.gallery.upload.attachmentViewer.GalleryViewerActivity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zoho.backstage.R
import com.zoho.backstage.gallery.comment.GalleryCommentActivity
import com.zoho.backstage.gallery.fullScreen.GalleryFullscreen
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import android.net.Uri
import android.webkit.MimeTypeMap
import com.google.protobuf.ByteString
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.eventz.proto.community.CommunitySiteProto
import eventsite.AlbumCommentCalls
import eventsite.EventSiteServer
import eventsite.GalleryChannelCalls
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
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
import org.robolectric.annotation.GraphicsMode
import com.zoho.showtime.viewer_aar.activity.OnScreen
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Gallery upload against the event-site stand-in: a gallery upload that failed is sent again when the event
 * shell showing the gallery page comes back to the user, and its stored record becomes the
 * server's uploaded one. A photo tapped in the grid opens full screen, its comments open
 * from there, and its owner deletes it there.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox of its own, as in ChannelCallsTest: the app's http client is made after the JVM trusts
// the stand-in.
@Config(instrumentedPackages = ["eventsite", "galleryretry"])
class GalleryRetryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: EventSiteServer
        private lateinit var albums: AlbumCommentCalls

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.zoho.backstage.StartApp.trustStandIn()
            albums = AlbumCommentCalls().register(server)
            albums.signIn("site1", "u1")
            server.handle("albumResources", GalleryChannelCalls(albums)).start(443)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        /** LocalizedString{id, localeValues[{id, value, languageId}]} */
        private fun label(id: String, value: String) = message {
            writeString(1, id); writeBytes(2, message { writeString(1, "$id-v"); writeString(2, value); writeString(3, "lang-1") })
        }

        /** The event's site: a "gallery" page whose gallery widget shows album al1, and the labels the page uses. */
        private val site: CommunitySiteProto.CommunitySite by lazy {
            // Element{id, configurableWidget{gallery{album{albumId}}}}
            val widget = message { writeString(1, "el1"); writeBytes(6, message { writeBytes(5, message { writeBytes(1, message { writeString(1, "al1") }) }) }) }
            // Section{id, name, elements, hidden, builtIn}
            val section = message { writeString(1, "sec1"); writeString(2, "galleryLayout"); writeBytes(3, widget); writeBool(4, false); writeBool(5, true); writeEnum(6, 1) }
            CommunitySiteProto.CommunitySite.parseFrom(message {
                writeString(1, "site-e1")
                writeBytes(3, message { writeString(1, "pg-gallery"); writeString(2, "gallery"); writeBytes(3, label("pg-t", "Gallery")); writeBytes(4, section); writeBool(5, false) })
                writeString(4, "lang-1")
                writeBytes(5, message { writeString(1, "en"); writeString(2, "English"); writeBool(3, true); writeString(4, "lang-1"); writeBool(5, false) })
                for (key in listOf("lbl.login", "msg.gallery.img.upld", "msg.error.image.upload.save", "lbl.comments", "lbl.delete", "msg.gallery.img.del", "lbl.likes")) {
                    writeBytes(7, message { writeString(1, key); writeString(2, key); writeBytes(3, label(key, key)) })
                }
                writeBytes(8, ByteString.EMPTY); writeBytes(9, message { writeString(1, "icon") })
                writeString(100, "1")
            }.toByteArray())
        }
    }

    @Before
    fun setUp() {
        AppGsonProvider.setAppContext(app)
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("s3-retry.realm").build())
        // the open event as loading it leaves it, signed in to its site
        val details = EventDetails(event = Event(id = "e1", timezone = "UTC"), portal = Portal(id = "p1"))
        storeOpenEvent(details, site, "site1")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
    }

    @After
    fun tearDown() {
        (1..6).forEach { albums.removeResource("g$it") }
        UserDetails.instance = null
        EventData.clearInstance()
        AppConfigSingleton.clear()
        EventDetails.clearInstance()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }


    private fun stored() = Realm.getDefaultInstance().use { r ->
        r.where(Gallery::class.java).equalTo("album", "al1").findAll().map { listOf(it.id, it.name, it.isUploaded, it.uploadFailure) } }

    /** The event shell opened on its gallery page, as the event's drawer opens it. */
    private fun openGallery(): ActivityController<EventActivity> {
        val intent = Intent(app, EventActivity::class.java).putExtra("state_event_id", "e1")
            .putExtra("state_portal_id", "p1").putExtra("current_page_id", "pg-gallery")
        val shell = Robolectric.buildActivity(EventActivity::class.java, intent).setup()
        idleUntil(10) { shell.get().supportFragmentManager.findFragmentByTag("pg-gallery")?.view != null }
        return shell
    }

    /** The screen the app's own intent opened from this one, built from that intent. */
    private fun <T : Activity> next(from: Activity, screen: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(screen, shadowOf(from).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }).setup()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test(timeout = 60000)
    fun photoOpensFullScreenWithItsCommentsAndItsOwnersDelete() {
        // u1's two photos in the album, the first with another user's comment; u1 signed in to the site
        albums.add("""{"albumResources":[{"id":"r1","album":"al1","feedEntity":"fe1","createdBy":"u1","width":640,"height":480,"originalCreatedTime":"2031-03-10T08:00:00.000Z","lastModifiedTime":"2031-03-10T08:00:00.000Z"},
            {"id":"r2","album":"al1","feedEntity":"fe2","createdBy":"u1","width":640,"height":480,"originalCreatedTime":"2031-03-10T09:00:00.000Z","lastModifiedTime":"2031-03-10T09:00:00.000Z"}],
            "albumResourceComments":[{"id":"c1","event":"e1","feedEntity":"cfe1","parentFeedEntity":"fe1","message":"Great view","createdBy":"u2"}]}""")
        AppPrefs.setUserDetails("site1")
        UserDetails.instance = UserDetails(user = User(userProfile = UserProfile(id = "u1")))
        val shell = openGallery()
        idleUntil(10) { shell.get().window.decorView.findViewWithTag<View>("r1") != null }

        shell.get().window.decorView.findViewWithTag<View>("r1").performClick()
        val screen = next(shell.get(), GalleryFullscreen::class.java)
        val photo = screen.get()
        idleUntil(10) { photo.binding.headerText.text.toString() == "1 lbl.comments" }

        photo.binding.iconView.performClick()
        val comments = next(photo, GalleryCommentActivity::class.java).get()
        idleUntil(10) { texts(comments.binding.recyclerView).contains("Great view") }

        fun delete() {
            shadowOf(photo).clickMenuItem(R.id.menu_image_delete)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // the first deleted: said so, and the other shown
        delete()
        idleUntil(10) { ShadowToast.getTextOfLatestToast() == "msg.gallery.img.del" }
        assertEquals("msg.gallery.img.del", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("r2"), stored().map { it[0] })
        assertEquals("r2", photo.shown!!.gallery.id)
        // the last photo gone, the screen closes
        ShadowToast.reset()
        delete()
        idleUntil(10) { stored().isEmpty() && photo.isFinishing && ShadowToast.getTextOfLatestToast() != null }
        screen.destroy()
        assertEquals(emptyList<Any>(), albums.resources())
        assertTrue(photo.isFinishing)
    }

    /** The like count beside a photo's heart, its word "Likes" on it, tapped at the word, lists the people who liked it (from the album's likes) apart in the window. */
    @Test(timeout = 60000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun likeCountListsThePeopleWhoLikedThePhoto() {
        albums.add("""{"albumResources":[{"id":"r1","album":"al1","feedEntity":"fe1","createdBy":"u1","width":640,"height":480,"originalCreatedTime":"2031-03-10T08:00:00.000Z","lastModifiedTime":"2031-03-10T08:00:00.000Z"}],
            "albumResourceLikes":[{"id":"l1","event":"e1","feedEntity":"fe1","createdBy":"u2"},{"id":"l2","event":"e1","feedEntity":"fe1","createdBy":"u3"}]}""")
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            it.insertOrUpdate(listOf(UserProfile(id = "u2", name = "Bo Lind"), UserProfile(id = "u3", name = "Cy Moss")))
        } }
        val shell = openGallery()
        idleUntil(10) { shell.get().window.decorView.findViewWithTag<View>("r1") != null }
        val cell = generateSequence(shell.get().window.decorView.findViewWithTag<View>("r1")) { it.parent as? View }
            .firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<GalleryItemBindingImpl>(it) }
        // the like count beside the heart reads 2 (the comment count, after the comment icon, 0)
        idleUntil(10) { cell.titleText.text.toString() == "2" }
        assertEquals(listOf("2", "0"), listOf(cell.titleText.text.toString(), cell.captionText.text.toString()))

        // (the album may hold earlier tests' uploads too: the list is scrolled to the photo as a user's swipe would)
        OnScreen.bringIntoView(cell.titleText)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val likes = cell.root.findViewById<TextView>(R.id.gallery_item_like_count_word)!!
        assertTrue(likes.text.toString() == "Likes" && OnScreen.wordOn(cell.titleText, likes) && OnScreen.apart(cell.actionIcon, cell.titleText, cell.thumbnail))
        OnScreen.tap(likes)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        idleUntil(5) { texts(dialog).containsAll(listOf("Bo Lind", "Cy Moss")) }
        val shown = listOf("2 lbl.likes".uppercase(), "Bo Lind", "Cy Moss").map { text -> find(dialog) { it is TextView && it.text.toString() == text }!! }
        assertTrue(OnScreen.apart(*shown.toTypedArray()))
    }

    /** Six photos g1..g6 by another user, the album's first, and u1 signed in as an attendee (the Upload button shown). */
    private fun sixPhotosSignedIn() {
        albums.add("""{"albumResources":[""" + (1..6).joinToString(",") { """{"id":"g$it","album":"al1","feedEntity":"gfe$it","createdBy":"u2","width":640,"height":480,"originalCreatedTime":"2020-01-0${it}T08:00:00.000Z","lastModifiedTime":"2020-01-01T08:00:00.000Z"}""" } + "]}")
        AppPrefs.setUserDetails("site1")
        UserDetails.instance = UserDetails(user = User(userProfile = UserProfile(id = "u1")))
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(Attendee(id = "at1", event = "e1", userProfile = UserProfile(id = "u1"))) } }
    }

    private fun cell(view: View) = generateSequence(view) { it.parent as? View }.firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<GalleryItemBindingImpl>(it) }

    /** A finger put on the list and dragged slowly (8px a move, no fling) up (step < 0) or down until [until] holds, then lifted. */
    private fun drag(list: View, step: Int, until: () -> Boolean) {
        val at = android.graphics.Rect().also { list.getGlobalVisibleRect(it) }
        val down = android.os.SystemClock.uptimeMillis()
        var time = down
        var y = at.exactCenterY()
        fun touch(action: Int) = android.view.MotionEvent.obtain(down, time, action, at.exactCenterX(), y, 0).let { list.rootView.dispatchTouchEvent(it); it.recycle() }
        touch(android.view.MotionEvent.ACTION_DOWN)
        while (!until()) { y += step; time += 16; touch(android.view.MotionEvent.ACTION_MOVE) }
        time += 500; touch(android.view.MotionEvent.ACTION_UP)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The grid dragged to its end, the last cell's bottom (its comment count) shows above the Upload button. */
    @Test(timeout = 60000)
    fun lastCellScrollsClearOfTheUploadButton() {
        sixPhotosSignedIn()
        val shell = openGallery()
        idleUntil(10) { shell.get().window.decorView.findViewWithTag<View>("g1") != null }
        val list = cell(shell.get().window.decorView.findViewWithTag<View>("g1")).root.parent as RecyclerView
        drag(list, -8) { !list.canScrollVertically(1) }
        val last = cell(list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView)
        assertTrue(fab(shell.get())!!.isShown && OnScreen.above(last.captionText, fab(shell.get())!!))
    }

    /** A cell dragged off the top and back (kept by the list, not bound again) shows the like then touched on its heart. */
    @Test(timeout = 60000)
    fun cellBackOnScreenShowsTheLikeTouchedOnIt() {
        sixPhotosSignedIn()
        val shell = openGallery()
        // the page's rows worked out (PageAdapter works them out off the main thread, once more after a later store write)
        idleUntil(10) { shell.get().window.decorView.findViewWithTag<View>("g1")?.let { (PageAdapter::class.java.getDeclaredField("listDisposable")
            .apply { isAccessible = true }.get((cell(it).root.parent as RecyclerView).adapter) as io.reactivex.disposables.Disposable).isDisposed } == true }
        val g1 = cell(shell.get().window.decorView.findViewWithTag<View>("g1"))
        val list = g1.root.parent as RecyclerView
        // all six cells kept by the list once off screen (its prefetch, timed by the clock, may otherwise take g1's place)
        list.setItemViewCacheSize(6)
        val shown = g1.viewModel
        drag(list, -8) { !g1.root.isAttachedToWindow }
        drag(list, 8) { !list.canScrollVertically(-1) }
        assertTrue(g1.root.isAttachedToWindow && g1.viewModel === shown)
        assertEquals("0", g1.titleText.text.toString())
        OnScreen.tap(g1.actionIcon)
        idleUntil(10) { g1.titleText.text.toString() == "1" }
        assertEquals(listOf("1", true), listOf(g1.titleText.text.toString(), g1.actionIcon.drawable === shown!!.likedSrc))
    }

    /** The device's photos as the media store gives them to the picker: seven JPEGs. */
    class Photos : ContentProvider() {
        private fun file(uri: Uri) = File(context!!.cacheDir, "photo${uri.lastPathSegment}.jpg")
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) MatrixCursor(arrayOf("_id")).apply { for (id in 1..7) addRow(arrayOf(id)) }
            else MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test(timeout = 60000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picker's and the copy's image decoding
    fun twoPickedPhotosGoThroughThePreviewAndAreUploaded() {
        for (i in 1..7) javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", File(app.cacheDir, "photo$i.jpg"))
        Robolectric.setupContentProvider(Photos::class.java, "media")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val shell = openGallery()
        fab(shell.get())!!.performClick()
        idleUntil(10) { shadowOf(shell.get()).peekNextStartedActivityForResult() != null }
        val picking = shadowOf(shell.get()).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(GalleryViewerActivity::class.java, picking.intent).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.gallery_grid)!!
        // the photos in rows of three square-ish cells, all seven (three rows) in the window, apart
        idleUntil(10) { grid.childCount == 7 }
        val cells = List(grid.childCount) { grid.getChildAt(it) }
        assertTrue(OnScreen.apart(*cells.toTypedArray()) && cells.all(OnScreen::touchable))
        assertEquals(3, cells.map { it.top }.distinct().size)
        assertTrue(cells.all { it.height <= it.width * 3 / 2 })
        OnScreen.tap(cells[0]); OnScreen.tap(cells[1])
        shadowOf(picker).clickMenuItem(R.id.done)
        idleUntil(10) { shadowOf(picker).peekNextStartedActivityForResult() != null }
        val previewing = shadowOf(picker).nextStartedActivityForResult
        val preview = Robolectric.buildActivity(UploadPreviewActivity::class.java, previewing.intent).setup().get()
        // the strip shows both photos side by side, each big enough to touch; a tap on the second shows it
        val strip = find(preview.window.decorView) { it is RecyclerView && it.adapter is GalleryPreviewAdapter } as RecyclerView
        idleUntil(5) { strip.childCount == 2 }
        val thumbnails = List(2) { strip.getChildAt(it) }
        assertTrue(thumbnails.all(OnScreen::touchable) && OnScreen.apart(*thumbnails.toTypedArray()))
        OnScreen.tap(thumbnails[1])
        assertEquals("2/2", (find(preview.window.decorView) { it is androidx.appcompat.widget.Toolbar } as androidx.appcompat.widget.Toolbar).title)

        // its send button, its word on it: a tap on the word sends
        val send = find(preview.window.decorView) { it is FloatingActionButton }!!
        val sendWord = (send.parent as ViewGroup).getChildAt(1) as TextView
        com.zoho.backstage.StartApp.savePng(preview.window.decorView, File("target/upload-preview.png"))
        assertTrue(sendWord.text.toString() == "Upload" && OnScreen.wordOn(send, sendWord))
        OnScreen.tap(sendWord)
        shadowOf(picker).receiveResult(previewing.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        shadowOf(shell.get()).receiveResult(picking.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        idleUntil(10) { stored().count { it[2] == true } == 2 }
        assertEquals(setOf("photo1.jpg", "photo2.jpg"), albums.resources().map { it.get("name").asString }.toSet())
    }

    @Test(timeout = 60000)
    fun uploadButtonShowsOnceAnAttendeeSignsIn() {
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.delete(SessionIdModel::class.java) } }
        val shell = openGallery()
        // the button and its word show only for a signed-in attendee
        val word = shell.get().findViewById<View>(R.id.gallery_upload_word)!!
        assertFalse(fab(shell.get())!!.isShown || word.isShown)
        // the sign-in's end (the site session, the user and its attendee row stored), as a like tap's login reaches it
        UserDetails.instance = UserDetails(user = User(userProfile = UserProfile(id = "u1")))
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            it.insertOrUpdate(SessionIdModel(portalId = "p1", eventId = "e1", sessionId = "site1"))
            it.insertOrUpdate(Attendee(id = "at1", event = "e1", userProfile = UserProfile(id = "u1")))
        } }
        LoginSuccessHandler(false, shell.get(), true, shell.get()).accept("site1")
        idleUntil(5) { fab(shell.get())!!.isShown && word.isShown }
        assertTrue(fab(shell.get())!!.isShown && word.isShown)
    }

    /** The gallery page's upload button. */
    private fun fab(shell: Activity): View? = find(shell.window.decorView) { it is FloatingActionButton }

    private fun find(view: View, match: (View) -> Boolean): View? = view.takeIf(match)
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    @Test(timeout = 60000)
    fun failedUploadIsSentAgainWhenTheGalleryIsBackInView() {
        val shell = openGallery()

        // an image whose upload failed while the page was shown
        val image = Uri.fromFile(File(app.cacheDir, "retry.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }).toString()
        Realm.getDefaultInstance().use { r -> r.executeTransaction {
            it.insertOrUpdate(Gallery(id = image, album = "al1", name = "retry.jpg", isUploaded = false, uploadFailure = true))
        } }

        // the user leaves the app and comes back to it
        shell.pause().stop().start().resume()

        idleUntil(10) { stored().map { it[0] } == listOf("ar1") }
        // the stand-in's albumResource for the file sent to album al1 (its id, the multipart file name)
        // replaces the failed record
        assertEquals(listOf(listOf("ar1", "retry.jpg", true, false)), stored())
    }
}
