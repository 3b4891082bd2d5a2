package com.zoho.backstage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.protobuf.ByteString
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.activity.PortalMainActivity
import com.zoho.backstage.discussions.createChannel.CreateChannelActivity
import com.zoho.backstage.gallery.upload.attachmentViewer.GalleryViewerActivity
import com.zoho.backstage.customSection.embed.IFrameWebView
import com.zoho.backstage.get_in_touch.GetInTouchActivity
import com.zoho.backstage.login.LoginActivity
import com.zoho.backstage.ticketing.claimTicket.ClaimTicketActivity
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity
import com.zoho.backstage.view.ZProgressBar
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.userDetails.UserDetails
import eventsite.AlbumCommentCalls
import eventsite.EventSiteServer
import eventsite.GalleryChannelCalls
import eventsite.ProfileCalls
import eventsite.SiteSessionCalls
import io.realm.Realm
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import com.zoho.showtime.viewer_aar.activity.OnScreen
import unnamed.AddMemberBinding
import unnamed.CardFabBinding
import unnamed.ClaimTicketBinding
import unnamed.QuadTextBinding
import unnamed.AppConfigSingleton
import unnamed.AppPrefs
import unnamed.ChannelItemBinding
import unnamed.FormBinding
import unnamed.GalleryItemBinding
import unnamed.ProgressTextBinding
import unnamed.SectionGetInTouchBinding
import unnamed.SessionIdModel
import unnamed.SiteTemplates
import unnamed.SubItemBinding
import unnamed.SponsorTypeItemBinding
import unnamed.PexMessageType
import unnamed.WmsManager
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer
import unnamed.VenueBaseBinding
import unnamed.SiteTemplates.message
import unnamed.SiteTemplates.text
import unnamed.idleUntil

/**
 * Screens of the event app opened as a user opens them, from the launcher's event card and the
 * event's drawer row, with the event-site stand-in's data: the gallery grid and its photo full screen,
 * the discussions page
 * and its channel form, the custom page's testimonials and get-in-touch section and the get-in-touch
 * screen; the venue page, the tickets page's claim entry, the order dialog after a
 * purchase and the custom page's embed. Their views show inside the window below the bar, apart from
 * each other, labelled, and the controls (at least 48dp) work when touched at their place.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["eventsite", "eventpagelayout"])
class EventPageLayoutTest {
    private lateinit var server: EventSiteServer
    private val albums = AlbumCommentCalls()
    private val chat = GalleryChannelCalls(albums)
    private val profiles = ProfileCalls()
    private val sessions = SiteSessionCalls()
    /** The event screens opened, closed after the test (one left open would take a later test's republished event). */
    private val events = mutableListOf<org.robolectric.android.controller.ActivityController<EventActivity>>()

    companion object {
        @BeforeClass
        @JvmStatic
        fun trustStandIn() { StartApp.trustStandIn() }

        /** Page{id, name, title, sections[Section{id, name, elements[Element{id, ...element}], hidden, builtIn, type}]} */
        private fun page(id: String, name: String, title: String, sectionName: String, element: ByteString) = message {
            writeString(1, id); writeString(2, name); writeBytes(3, text("t-$id", title))
            writeBytes(4, message { writeString(1, "sec-$id"); writeString(2, sectionName); writeBytes(3, element); writeBool(4, false); writeBool(5, false); writeEnum(6, 1) })
        }

        /** A testimonial's text: {type, textValue} */
        private fun said(id: String, value: String) = message { writeEnum(1, 3); writeBytes(3, text(id, value)) }

        /** The event's site: home, a gallery of album al1, discussions, and "About" with two testimonials and a get-in-touch section. */
        private val site: ByteArray by lazy {
            val gallery = message { writeString(1, "w-gal"); writeBytes(6, message { writeBytes(5, message { writeBytes(1, message { writeString(1, "al1") }) }) }) }
            val testimonials = message { writeString(1, "w-tm"); writeBytes(6, message { writeBytes(3, message {
                for ((i, who) in listOf("Rita Alves" to "CTO, Wave Co", "Paul Lind" to "Engineer, Kelp").withIndex()) writeBytes(1, message {
                    writeBytes(2, said("tq$i", "Great talks $i")); writeBytes(3, said("tb$i", who.first)); writeBytes(4, said("td$i", who.second)) })
            }) }) }
            val getInTouch = message { writeString(1, "w-git"); writeBytes(5, message { writeEnum(1, 23) }) }
            SiteTemplates.bytes("lbl.login" to "Login", "lbl.first.name" to "First name", "lbl.last.name" to "Last name", "lbl.email" to "Email",
                "lbl.ph.no" to "Phone", "lbl.msg" to "Message", "lbl.send" to "Send", "msg.get.in.touch" to "Get in touch",
                "lbl.my.channel" to "My channels", "lbl.channels.avl" to "Open channels", "lbl.join" to "Join", "lbl.leave" to "Leave",
                "msg.enter.name" to "Channel name", "msg.channel.desc" to "Description", "lbl.channel.access" to "Access",
                "lbl.public" to "Public", "lbl.private" to "Private", "msg.channel.public.desc" to "Anyone can join",
                "msg.channel.private.desc" to "Members only", "lbl.add.members" to "Add members", "lbl.my.tickets" to "My tickets",
                "lbl.claim.ticket" to "Claim a ticket", "msg.prosepect.claim.tkt" to "Got a ticket from someone? Claim it", "lbl.enter.ticket.id" to "Ticket ID",
                "msg.prospect.cant.find" to "Can't find your ticket?", "msg.order.suc.title" to "Order placed", "msg.order.suc.subtitle" to "Sent to {{orderBy}}",
                "msg.view.order.in.your.orders.page" to "See it in your orders", "msg.login.to.access.ticket" to "<a href=\"{{loginUrl}}\">Sign in</a> to see your ticket", "lbl.done" to "Done", "lbl.likes" to "Likes", "lbl.comments" to "Comments") + message {
                writeBytes(3, page("p-home", "home", "Home", "featuredSessions", message { writeString(1, "w-fs"); writeBytes(5, message { writeEnum(1, 1) }) }))
                writeBytes(3, page("p-gallery", "gallery", "Gallery", "galleryLayout", gallery))
                writeBytes(3, page("p-disc", "discussions", "Discussions", "discussions", message { writeString(1, "w-d") }))
                writeBytes(3, message { writeString(1, "p-about"); writeString(2, "about"); writeBytes(3, text("t-about", "About"))
                    writeBytes(4, message { writeString(1, "sec-tm"); writeString(2, "testimonials"); writeBytes(3, testimonials); writeBool(4, false); writeBool(5, false); writeEnum(6, 1) })
                    writeBytes(4, message { writeString(1, "sec-git"); writeString(2, "getInTouch"); writeBytes(3, getInTouch); writeBool(4, false); writeBool(5, false); writeEnum(6, 1) }) })
                // the tickets page: ticket classes (none, ticketing is not set up); a signed-in user's "my tickets" section comes first
                writeBytes(3, page("p-tickets", "tickets", "Tickets", "ticketClass", message { writeString(1, "w-tc"); writeBytes(5, message { writeEnum(1, 21) }) }))
            }.toByteArray()
        }
    }

    @Before
    fun startServer() {
        // each test starts the app as a new process would: the launcher loads the portal's events (the flag is process-wide)
        PortalMainActivity::class.java.getDeclaredField("firstLaunch").apply { isAccessible = true }.setBoolean(null, true)
        server = StartApp.startServer()
        EventShellTest.serveEvent(server)
        server.put("public/siteTemplate", emptyMap(), site, "application/x-protobuf")
        albums.register(server)
        chat.register(server)
        profiles.register(server)
        sessions.register(server)
    }

    @After
    fun tearDown() {
        events.forEach { it.pause().stop().destroy() }
        server.stop()
        UserDetails.instance = null
        EventDetails.clearInstance()
        EventData.clearInstance()
        AppConfigSingleton.clear()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    /** Where a view shows on screen. */
    private fun place(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    /** A touch (down, up) at the middle of the view's place, as a finger gives it to the screen. */
    private fun tap(screen: Activity, view: View, window: View = screen.window.decorView) {
        val at = place(view)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The launcher, its "Year-long Expo" card tapped, the event's drawer row [row] tapped: the event screen on that page. */
    private fun openPage(row: String, card: String = "Year-long Expo"): EventActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(PortalMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        StartApp.settle(server)
        tap(main, shown(main.window.decorView, card)!!)
        StartApp.settle(server)
        val event = Robolectric.buildActivity(EventActivity::class.java, shadowOf(main).nextStartedActivity).also { events += it }.setup().get()
        StartApp.settle(server)
        return event.also { drawerTo(it, row) }
    }

    /** The event screen's drawer opened and its row [row] tapped: the screen on that page. */
    private fun drawerTo(event: EventActivity, row: String) {
        val drawer = views(event.window.decorView).filterIsInstance<DrawerLayout>().first()
        drawer.openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        fun row() = shown(views(drawer).single { it is NavigationView }, row)
        idleUntil { row() != null }
        tap(event, row()!!)
        StartApp.settle(server)
        frames(event)
    }

    /** The screen's frames drawn for a second and a half: what slides (the drawer shutting, the pager's page) comes to rest. */
    private fun frames(screen: Activity) = StartApp.drawFrames(screen.window.decorView, 5, Duration.ofMillis(300))

    /** Signed in to the event's portal (what the sign-in leaves stored): the site knows the session as Ann, an event member. */
    private fun signIn() {
        AppPrefs.setUserDetails("s1")
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(SessionIdModel(portalId = "YOUR_PORTAL_ID", eventId = "3002", sessionId = "s1")) } }
        profiles.putUser("""{"id":"u1","email":"ann@example.com","isEventMember":true}""", """{"id":"up1","name":"Ann"}""")
        albums.signIn("s1", "up1")
        chat.signIn("s1", "up1")
    }

    /** The views inside the screen's window, below its bar, with room, apart from each other. */
    private fun assertLaidOut(screen: Activity, barBottom: Int, vararg parts: View) {
        val window = Rect(0, 0, screen.window.decorView.width, screen.window.decorView.height)
        val places = parts.map { place(it) }
        places.forEachIndexed { i, at ->
            assertTrue("$i at $at", parts[i].isShown && window.contains(at) && at.top >= barBottom && at.width() > 0 && at.height() > 0)
            places.drop(i + 1).forEach { other -> assertFalse("$at over $other", Rect.intersects(at, other)) }
        }
    }

    /** The page the event screen shows. */
    private fun pageOf(event: EventActivity) = event.supportFragmentManager.fragments.single { it.isVisible && it.view != null }.requireView()

    /** The bottom of the page's app bar (with the tab strip, when it has one). */
    private fun barBottom(page: View) = place(views(page).first { it is AppBarLayout }).bottom

    /** The binding of the row showing [text] in a list of the page. */
    private inline fun <reified B : ViewDataBinding> row(page: View, text: String): B =
        generateSequence(shown(page, text) as View) { it.parent as? View }.firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? B }

    private fun assertTouchable(vararg controls: View) = controls.forEach {
        val at = place(it)
        assertTrue("$at", at.width() >= 48 && at.height() >= 48)
    }

    /**
     * The gallery grid below its bar, each photo's heart (its word on it) beside its like count and the comment
     * icon beside its count; the heart likes the photo, a failed upload's retry card sends it again, the upload button
     * (its word on it) opens the device's photos.
     */
    @Test(timeout = 120000)
    fun galleryGridShowsEachPhotoWithItsCountsAndItsControlsWork() {
        albums.add("""{"albumResources":[
            {"id":"r1","album":"al1","feedEntity":"fe1","createdBy":"up2","width":640,"height":480,"prominentColor":"#5C8DB8","originalCreatedTime":"2031-03-10T08:00:00.000Z","lastModifiedTime":"2031-03-10T08:00:00.000Z"},
            {"id":"r2","album":"al1","feedEntity":"fe2","createdBy":"up2","width":640,"height":480,"prominentColor":"#8DB85C","originalCreatedTime":"2031-03-10T09:00:00.000Z","lastModifiedTime":"2031-03-10T09:00:00.000Z"}],
            "albumResourceComments":[{"id":"c1","event":"3002","feedEntity":"cfe1","parentFeedEntity":"fe1","message":"Great view","createdBy":"up2"}]}""")
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val event = openPage("Gallery")
        // an upload that failed (as the uploader leaves it)
        val failed = android.net.Uri.fromFile(File(event.cacheDir, "retry.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }).toString()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(Gallery(id = failed, album = "al1", name = "retry.jpg", isUploaded = false, uploadFailure = true)) } }
        val page = pageOf(event)
        val grid = views(page).filterIsInstance<RecyclerView>().single()
        fun cell(photo: String) = DataBindingUtil.findBinding<GalleryItemBinding>(views(grid).first { it.tag == photo })!!
        idleUntil(10) { views(grid).any { it.tag == failed } && cell("r1").captionText.text == "1" }
        // the failed upload comes in above the rows shown (the list keeps them in place): back to the top, as the user scrolls
        grid.scrollToPosition(0)
        // the page's banner collapses as the user's scroll of the page does (a programmatic scroll does not collapse it)
        views(page).filterIsInstance<AppBarLayout>().first().setExpanded(false, false)
        frames(event)
        val bar = barBottom(page)
        val upload = views(page).single { it is FloatingActionButton }
        for (photo in listOf("r1", "r2", failed)) cell(photo).run {
            assertLaidOut(event, bar, galleryImage, actionIcon, titleText, thumbnail, captionText)
            assertTrue(place(titleText).left >= place(actionIcon).right && place(captionText).left >= place(thumbnail).right)
            assertTouchable(actionIcon)
        }
        assertLaidOut(event, bar, upload)
        assertTouchable(upload)
        // the heart and the upload button show their words on them
        StartApp.savePng(event.window.decorView, File("target/gallery-grid.png"))
        fun like(photo: String) = cell(photo).root.findViewById<TextView>(R.id.gallery_item_like_word)!!
        val uploadWord = page.findViewById<TextView>(R.id.gallery_upload_word)!!
        assertTrue(listOf("r1", "r2", failed).all { like(it).text.toString() == "Like" && OnScreen.wordOn(cell(it).actionIcon, like(it)) })
        assertTrue(uploadWord.text.toString() == "Upload" && OnScreen.wordOn(upload, uploadWord))
        val retry = cell(failed).root.findViewById<View>(R.id.gallery_item_retry_card)!!
        assertTrue(place(cell(failed).galleryImage).contains(place(retry)))
        assertTouchable(retry)

        // the heart's word likes the photo; the retry card uploads the failed photo again; the upload button's word opens the device's photos
        tap(event, like("r2"))
        tap(event, retry)
        idleUntil(10) { albums.likes().isNotEmpty() && Realm.getDefaultInstance().use { r -> r.where(Gallery::class.java).equalTo("name", "retry.jpg").findFirst()?.isUploaded } == true }
        assertEquals(listOf("fe2"), albums.likes().map { it.get("feedEntity").asString })
        assertEquals(listOf("retry.jpg"), chat.uploads().map { it.get("name").asString })
        tap(event, uploadWord)
        idleUntil { shadowOf(event).peekNextStartedActivityForResult() != null }
        assertEquals(GalleryViewerActivity::class.java.name, shadowOf(event).nextStartedActivityForResult.intent.component!!.className)
    }

    /** A PNG of one colour the signed-in user uploaded to album al1 from another device (the site keeps it); its resource id. */
    private fun uploaded(color: Int): String {
        val image = java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 48) image.setRGB(x, y, color)
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        val call = java.net.URL("https://127.0.0.1/public/portals/YOUR_PORTAL_ID/albumResources?albumId=al1").openConnection() as java.net.HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0")
        call.setRequestProperty("X-ZE-SITE-SESSIONID", "s1")
        call.outputStream.use { it.write("--b0\r\nContent-Disposition: form-data; name=\"file\"; filename=\"view.png\"\r\nContent-Type: image/png\r\n\r\n".toByteArray() + png + "\r\n--b0--\r\n".toByteArray()) }
        return JSONObject(call.inputStream.reader().readText()).getJSONObject("albumResource").getString("id")
    }

    /**
     * A photo of the grid, touched, shows full screen with its own pixels (the bitmap loaded into the zoom view,
     * faded in over the placeholder as its frames are drawn); its bar's Like and Comment do their jobs.
     */
    @Test(timeout = 120000)
    fun galleryPhotoTouchedShowsItsPixelsFullScreen() {
        signIn()
        val id = uploaded(0x3366CC)
        val event = openPage("Gallery")
        val grid = views(pageOf(event)).filterIsInstance<RecyclerView>().single()
        idleUntil(10) { views(grid).any { it.tag == id } }
        tap(event, views(grid).first { it.tag == id })
        val screen = Robolectric.buildActivity(com.zoho.backstage.gallery.fullScreen.GalleryFullscreen::class.java, shadowOf(event).nextStartedActivity).setup().get()
        val zoom = views(screen.window.decorView).single { it is com.zoho.backstage.view.imageView.ZoomView && it.tag == id } as ImageView
        fun loaded() = (zoom.drawable.let { (it as? android.graphics.drawable.LayerDrawable)?.run { getDrawable(numberOfLayers - 1) } ?: it }.current
            as? com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable)?.bitmap
        idleUntil(15) { loaded() != null }
        frames(screen)
        StartApp.savePng(screen.window.decorView, File("target/gallery-full-screen.png"))
        // the bar's like and comment show their words on them, each count beside them big enough to touch;
        // a tap on "Like" likes the photo, on "Comment" opens its comments
        screen.binding.run {
            val (like, comment) = listOf(menuImage, iconView).map { (it.parent as ViewGroup).getChildAt(1) as TextView }
            assertEquals(listOf("Like", "Comment"), listOf(like, comment).map { it.text.toString() })
            assertTrue(OnScreen.wordOn(menuImage, like) && OnScreen.wordOn(iconView, comment) && OnScreen.touchable(nameText) && OnScreen.touchable(headerText)
                && OnScreen.apart(menuImage, nameText, iconView, headerText))
            OnScreen.tap(like)
            val photo = screen.shown!!.gallery.feedEntity
            idleUntil(10) { albums.likes().any { it.get("feedEntity").asString == photo } }
            OnScreen.tap(comment)
            assertEquals(com.zoho.backstage.gallery.comment.GalleryCommentActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
        // the photo's colour (within what decoding to fewer bits per colour changes), as loaded and as the view draws it now
        val drawn = Bitmap.createBitmap(zoom.width, zoom.height, Bitmap.Config.ARGB_8888).also { zoom.draw(Canvas(it)) }
        for (pixel in listOf(loaded()!!.getPixel(1, 1), drawn.getPixel(zoom.width / 2, zoom.height / 2))) {
            assertTrue(Integer.toHexString(pixel), (0..16 step 8).all { ((pixel shr it) and 0xFF) - ((0x3366CC shr it) and 0xFF) in -8..8 })
        }
    }

    /**
     * The discussions page, below its bar, has its tab strip (labelled) under the bar; a joined channel's row shows
     * its name clear of its leave icon, the channel and leave icons with their words, which open the channel and ask to
     * leave by a tap; the open-channels tab, touched, shows the open channels, and JOIN joins one. The joined
     * channel's Send shows its word and sends the typed message by a tap on it; its latest-messages button shows its
     * word and goes back to the latest message.
     */
    @Test(timeout = 120000)
    fun discussionsTabsChooseTheOpenChannelsAndJoinJoins() {
        signIn()
        chat.addPublicChannel("3002", "chA", "chatA", "Speakers", "lang-1")
        chat.addPublicChannel("3002", "chB", "chatB", "Lounge", "lang-1")
        chat.join("s1", "chA")
        val event = openPage("Discussions")
        val page = pageOf(event)
        // the page syncs the channels twice as it opens; the join waits for both (as in ChannelCallsTest)
        idleUntil(10) { chat.requests().count { it.startsWith("GET ") && it.contains("public/myChannels") } >= 2 && shown(page, "# Speakers") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tabs = views(page).single { it is TabLayout }
        val bar = barBottom(page)
        assertTrue(place(tabs).bottom == bar && place(tabs).height() >= 48)
        val joined = row<ChannelItemBinding>(page, "# Speakers")
        assertLaidOut(event, bar, joined.menuIcon, joined.titleView, joined.deleteIcon)
        assertTouchable(joined.deleteIcon)
        // its channel icon and its leave icon show their words on them: a tap on "Open" opens the channel, on "Leave" asks to leave
        StartApp.savePng(event.window.decorView, File("target/labels-discussions.png"))
        val (openWord, leaveWord) = listOf(R.id.my_channel_open_label, R.id.my_channel_leave_label).map { joined.root.findViewById<TextView>(it)!! }
        assertEquals(listOf("Open", "Leave"), listOf(openWord, leaveWord).map { it.text.toString() })
        assertTrue(OnScreen.wordOn(joined.menuIcon, openWord) && OnScreen.wordOn(joined.deleteIcon, leaveWord))
        OnScreen.tap(openWord)
        assertEquals("chA", shadowOf(event).nextStartedActivity.getStringExtra("extra_channel_id"))
        OnScreen.tap(leaveWord)
        val leave = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(leave.isShowing)
        leave.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()

        tap(event, shown(tabs, "Open channels")!!)
        frames(event)
        val open = row<ProgressTextBinding>(page, "# Lounge")
        assertLaidOut(event, bar, open.titleView, open.actionView)
        assertTouchable(open.actionView)
        tap(event, open.actionView)
        idleUntil { shadowOf(event).peekNextStartedActivity() != null }
        val lounge = shadowOf(event).nextStartedActivity
        assertEquals("chB", lounge.getStringExtra("extra_channel_id"))
        assertEquals(setOf("chA", "chB"), chat.joined("s1"))

        // in the channel (more messages in it than the window shows), the composer's Send shows its word on it; a tap
        // on the word sends the typed message
        for (i in 1..20) sent("chatB", "Note $i")
        val channel = Robolectric.buildActivity(com.zoho.backstage.discussions.channel.ChannelActivity::class.java, lounge).setup().get()
        val screen = DataBindingUtil.getBinding<unnamed.AddMemberFragmentBinding>(channel.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        frames(channel)
        StartApp.savePng(channel.window.decorView, File("target/labels-channel.png"))
        val send = (screen.closeIcon.parent as ViewGroup).getChildAt(1) as TextView
        assertTrue(send.text.toString() == "Send" && OnScreen.wordOn(screen.closeIcon, send))
        screen.memberSearchInput.setText("Hello all")
        OnScreen.tap(send)
        idleUntil { chat.messages("chatB").size > 20 }
        assertEquals("Hello all", JSONObject(chat.messages("chatB").last().get("msg").asString).getString("msg"))

        // a swipe back to older messages brings up the latest-messages button, its word on it; a tap on the word goes
        // back to the latest message, and the button goes with its word
        val latest = channel.findViewById<TextView>(R.id.channel_latest_word)!!
        assertFalse(latest.isShown)
        screen.membersRecyclerView.scrollBy(0, -screen.membersRecyclerView.height)
        frames(channel)
        StartApp.savePng(channel.window.decorView, File("target/labels-channel-latest.png"))
        val manager = screen.membersRecyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        assertTrue(manager.findFirstVisibleItemPosition() > 0 && latest.text.toString() == "Latest" && OnScreen.wordOn(screen.addFab, latest))
        OnScreen.tap(latest)
        frames(channel)
        assertTrue(manager.findFirstVisibleItemPosition() == 0 && !latest.isShown && !screen.addFab.isShown)

        // a message another member sends (the realtime socket's push): the unread count beside the button reads its
        // word on it; a tap on the word goes to the first unread message, and the count goes with its word
        unnamed.ChatEventListener().onMessage("chatB", "s2", "Bo", null, """{"profileId":"up2","msg":"Late note"}""", "m-late", "uuid-late",
            "${System.currentTimeMillis()}", false, """{"eventId":"3002"}""", null, null, java.util.Hashtable<Any, Any>())
        frames(channel)
        StartApp.savePng(channel.window.decorView, File("target/labels-channel-unread.png"))
        val (count, unread) = listOf(R.id.channel_unread_count, R.id.channel_unread_word).map { channel.findViewById<TextView>(it)!! }
        assertTrue(unread.text.toString() == "Unread" && OnScreen.wordOn(count, unread))
        OnScreen.tap(unread)
        frames(channel)
        assertTrue(!count.isShown && !unread.isShown)
    }

    /** Messages another member sent to the chat from their device (the site keeps them). */
    private fun sent(chat: String, text: String) {
        val call = java.net.URL("https://127.0.0.1/public/channel/message").openConnection() as java.net.HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        call.setRequestProperty("X-ZE-SITE-SESSIONID", "s2")
        call.outputStream.use { it.write(JSONObject().put("wmsChatId", chat).put("msg", text).toString().toByteArray()) }
        call.inputStream.use { it.readBytes() }
        Thread.sleep(2) // each its own time
    }

    /** A line Ann sends in a joined channel, read back when she opens the channel again, shows as hers (no sender's avatar beside it, the bubble at the end side). */
    @Test(timeout = 120000)
    fun ownLineReadBackShowsAsTheUsers() {
        signIn()
        chat.addPublicChannel("3002", "chA", "chatA", "Speakers", "lang-1")
        chat.join("s1", "chA")
        val event = openPage("Discussions")
        fun open() = idleUntil(10) { shown(pageOf(event), "# Speakers") != null }.let {
            OnScreen.tap(row<ChannelItemBinding>(pageOf(event), "# Speakers").root.findViewById<TextView>(R.id.my_channel_open_label)!!)
            Robolectric.buildActivity(com.zoho.backstage.discussions.channel.ChannelActivity::class.java, shadowOf(event).nextStartedActivity).setup().also { frames(it.get()) }
        }
        val first = open()
        val composer = DataBindingUtil.getBinding<unnamed.AddMemberFragmentBinding>(first.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        composer.memberSearchInput.setText("Hello all")
        OnScreen.tap((composer.closeIcon.parent as ViewGroup).getChildAt(1))
        idleUntil { chat.messages("chatA").isNotEmpty() }
        first.get().onBackPressed()
        first.pause().stop().destroy()

        val again = open().get()
        idleUntil { shown(again.window.decorView, "Hello all") != null }
        val line = row<unnamed.AvatarLayoutBinding>(again.window.decorView, "Hello all")
        assertFalse(line.avatar.isShown)
        assertTrue(line.container.left > line.root.width / 2) // the short line's bubble keeps to the end side
    }

    /**
     * The discussions page's Create opens the channel form: the name field first with its hint, then the
     * description, each access choice's radio button beside its label; the private choice and Done, touched, create
     * the channel.
     */
    @Test(timeout = 120000)
    fun channelFormShowsItsLabelledFieldsAndCreatesTheChannel() {
        signIn()
        val event = openPage("Discussions")
        tap(event, event.findViewById(R.id.menu_create)!!)
        val form = Robolectric.buildActivity(CreateChannelActivity::class.java, shadowOf(event).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        DataBindingUtil.getBinding<AddMemberBinding>(form.contentView)!!.run {
            assertEquals(listOf("Channel name", "Description"), listOf(emailLayout.hint.toString(), nameLayout.hint.toString()))
            val bar = place(toolbar).bottom
            assertLaidOut(form, bar, emailInput, nameInput, headerText, privateRadio, privateLabel, publicLabel, publicRadio, emailLabel, nameLabel, addMemberView)
            assertTrue(place(emailInput).bottom <= place(nameInput).top && place(emailInput).width() > form.window.decorView.width / 2)
            // each choice's radio button beside its label and description (the binding's names are crossed: privateRadio is Public's)
            for ((radio, texts) in listOf(privateRadio to listOf("Public", "Anyone can join"), publicRadio to listOf("Private", "Members only"))) {
                val label = shown(form.window.decorView, texts[0])!!
                assertEquals(texts, views(label.parent as View).filterIsInstance<TextView>().map { it.text.toString() })
                assertTrue(place(radio).right <= place(label).left && place(radio).bottom > place(label).top && place(radio).top < place(label).bottom)
            }
            assertTrue(place(privateRadio).bottom <= place(publicRadio).top)
            assertTouchable(privateRadio, publicRadio)

            // the add-member field: 48dp high, a touch on it puts the cursor in it
            val member = addMemberView.findViewById<TextView>(R.id.edit_text)!!
            OnScreen.bringIntoView(member)
            frames(form)
            StartApp.savePng(form.window.decorView, File("target/labels-channel-form.png"))
            assertTrue(OnScreen.touchable(member))
            tap(form, member)
            assertTrue(member.isFocused)

            emailInput.setText("Crew")
            tap(form, publicRadio)
        }
        tap(form, form.findViewById(R.id.done)!!)
        idleUntil { shadowOf(form).peekNextStartedActivity() != null }
        val id = shadowOf(form).nextStartedActivity.getStringExtra("extra_channel_id")!!
        assertEquals("Crew", chat.nameOf(id))
        assertTrue(chat.requests().any { it.startsWith("POST ") && it.contains("privateChannels") })
    }

    /**
     * The custom page's testimonials show the name above the role; its get-in-touch section shows each field
     * with its label, and a touch on a field opens the get-in-touch screen with the field of that label focused, whose
     * fields (inside their labelled layouts, full width under the full-width toolbar) are sent, each under its name, with Send.
     */
    @Test(timeout = 120000)
    @Config(qualifiers = "h640dp") // a phone's height: the whole form below the page's bar
    fun customPageTestimonialsAndGetInTouchFormReadAndSend() {
        val event = openPage("About")
        val page = pageOf(event)
        val list = views(page).filterIsInstance<RecyclerView>().first()
        idleUntil(10) { shown(page, "Paul Lind") != null }
        val bar = barBottom(page)
        for ((name, role) in listOf("Rita Alves" to "CTO, Wave Co", "Paul Lind" to "Engineer, Kelp")) {
            assertTrue(place(shown(page, name)!!).bottom <= place(shown(page, role)!!).top)
        }
        // the page's banner collapses as the user's scroll of the page does (a programmatic scroll does not collapse it)
        views(page).filterIsInstance<AppBarLayout>().first().setExpanded(false, false)
        frames(event)
        list.scrollBy(0, 10000)
        shadowOf(Looper.getMainLooper()).idle()
        val section = views(page).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SectionGetInTouchBinding }
        section.run {
            assertEquals(listOf("First name *", "Last name", "Email *", "Phone", "Message *"),
                listOf(secondInputLayout, thirdInputLayout, firstInputLayout, fourthInputLayout, fifthInputLayout).map { it.hint.toString() })
            assertLaidOut(event, bar, secondInput, thirdInput, firstInput, fourthInput, fifthInput, title)
            assertTouchable(secondInput, thirdInput, firstInput, fourthInput, fifthInput, title)
            tap(event, thirdInput)
        }
        val opened = shadowOf(event).nextStartedActivity
        assertEquals(R.id.last_name, opened.getIntExtra("extra_clicked_view_id", 0))
        // the screen opens with the touched field's namesake focused: "Last name", then, touched, "Message"
        fun form(intent: Intent) = Robolectric.buildActivity(GetInTouchActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
        fun focused(binding: FormBinding) = binding.run { listOf(firstInputLayout, secondInputLayout, thirdInputLayout, fourthInputLayout, fifthInputLayout) }
            .single { it.hasFocus() }.hint.toString()
        assertEquals("Last name", focused(DataBindingUtil.getBinding(form(opened).contentView)!!))
        tap(event, section.fifthInput)
        val screen = form(shadowOf(event).nextStartedActivity)
        DataBindingUtil.getBinding<FormBinding>(screen.contentView)!!.run {
            assertEquals("Message *", focused(this))
            val inputs = listOf(secondInput, thirdInput, firstInput, fifthInput, fourthInput)
            assertEquals(listOf("First name *", "Last name", "Email *", "Phone", "Message *"),
                listOf(secondInputLayout, thirdInputLayout, firstInputLayout, fifthInputLayout, fourthInputLayout).map { it.hint.toString() })
            assertEquals(screen.window.decorView.width, place(toolbar).width())
            assertLaidOut(screen, place(toolbar).bottom, *inputs.toTypedArray())
            assertTouchable(*inputs.toTypedArray())
            inputs.zip(listOf("Ada", "Lovelace", "ada@example.com", "5550100", "Is there parking?")).forEach { (input, text) -> input.setText(text) }
        }
        tap(screen, screen.findViewById(R.id.sendBtn)!!)
        idleUntil { screen.isFinishing }
        val sent = JSONObject(sessions.getInTouchMessages().single()).getJSONObject("getInTouch")
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com", "5550100", "Is there parking?"),
            listOf("name", "lastName", "email", "phoneNumber", "message").map { sent.optString(it) })
    }

    /** The launcher with the data of test resource eventsite/harbour, its event's drawer row [row] tapped. */
    private fun openHarbourPage(row: String): EventActivity {
        server.stop()
        server = EventSiteServer().load(File(javaClass.getResource("/eventsite/harbour/event-pages.json")!!.toURI())).start(443)
        return openPage(row, "Harbour Tech Week")
    }

    /**
     * On the sponsors page each sponsor's logo reads the sponsor's name on it, 48dp+ (blank while
     * the logo has not loaded), and a tap on the name opens the sponsor's details.
     */
    @Test(timeout = 120000)
    @Config(qualifiers = "h640dp") // a phone's height: the drawer's rows under its header all show
    fun sponsorsPageLogosReadTheirNamesAndOpenTheSponsor() {
        val event = openHarbourPage("Sponsors")
        val page = pageOf(event)
        views(page).filterIsInstance<AppBarLayout>().first().setExpanded(false, false)
        frames(event)
        StartApp.savePng(event.window.decorView, File("target/labels-sponsors.png"))
        val name = shown(page, "Anchor Logistics")!!
        val logo = (name.parent as ViewGroup).getChildAt(0)
        assertTrue(OnScreen.touchable(logo) && OnScreen.named(logo, "Anchor Logistics"))
        tap(event, name)
        idleUntil { event.supportFragmentManager.findFragmentByTag("sp1") is unnamed.SponsorDetailSheet }
    }

    /** A sponsor touched on the sponsors page, its website link touched in its sheet opens the site. */
    @Test(timeout = 120000)
    @Config(qualifiers = "h640dp")
    fun sponsorSheetWebsiteLinkOpensTheSite() {
        val event = openHarbourPage("Sponsors")
        views(pageOf(event)).filterIsInstance<AppBarLayout>().first().setExpanded(false, false)
        frames(event)
        tap(event, shown(pageOf(event), "Anchor Logistics")!!)
        idleUntil { (event.supportFragmentManager.findFragmentByTag("sp1") as? unnamed.SponsorDetailSheet)?.dialog != null }
        val sheet = (event.supportFragmentManager.findFragmentByTag("sp1") as unnamed.SponsorDetailSheet).dialog!!.window!!.decorView
        StartApp.drawFrames(sheet, 5, Duration.ofMillis(300))
        val site = "https://anchor.example"
        shadowOf(event.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(site)),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        val link = shown(sheet, site)!!
        assertTouchable(link)
        tap(event, link, sheet)
        val page = shadowOf(event).nextStartedActivity
        assertEquals(site, (page.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: page).dataString)
    }

    /** The sponsor-category section's tabs read their sponsorship types, 48dp+; a tap on "Silver" shows its page. */
    @Test(timeout = 120000)
    @Config(qualifiers = "h640dp")
    fun sponsorCategoryTabsReadTheirTypesAndSwitchThePage() {
        val event = openHarbourPage("Sponsors")
        views(pageOf(event)).filterIsInstance<RecyclerView>().first().run { scrollToPosition(adapter!!.itemCount - 1) }
        frames(event)
        val categories = views(pageOf(event)).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? unnamed.TabLayoutPagerBinding }
        OnScreen.bringIntoView(categories.tabLayout)
        frames(event)
        val silver = shown(categories.tabLayout, "Silver")!!
        assertTouchable((silver.parent as View).parent as View)
        assertEquals(1, silver.lineCount)
        StartApp.savePng(event.window.decorView, File("target/labels-sponsor-categories.png"))
        tap(event, silver)
        assertEquals(1, categories.viewPager.currentItem)
    }

    /**
     * The sponsors and venue pages after a republish: Ann, signed in, on the sponsors page; the organisers drop a sponsor
     * (Beacon Credit, of Silver) and a hotel (Casa do Rio) and republish the event. After the "republished" push the sponsors
     * page lists exactly the sponsors the event has now, with a tab for each category, and the venue page the hotel left.
     */
    @Test(timeout = 120000)
    @Config(qualifiers = "h640dp") // a phone's height: the drawer's rows under its header all show
    fun republishedEventListsOnlyTheSponsorsAndHotelsItHasNow() {
        val realtime = RealtimeServer.start()
        try {
            signIn()
            AppPrefs.setAnonUserId("anon-1")
            val event = openHarbourPage("Sponsors")
            idleUntil(10) { realtime.clientCount > 0 && WmsManager.isConnected() }
            val documents = JSONObject(File(javaClass.getResource("/eventsite/harbour/event-pages.json")!!.toURI()).readText()).getJSONArray("documents")
            val data = (0 until documents.length()).map { documents.getJSONObject(it) }.first { it.getString("path") == "public/site/harbour-tech" }.getJSONObject("json")
            server.putJson("public/site/harbour-tech", data.apply { getJSONArray("sponsors").remove(1); getJSONArray("hotels").remove(1) }.toString())
            server.putJson("public/portals/YOUR_PORTAL_ID/liveEvents/5101", """{"liveEvent":[{"id":"9101","eventId":"5101","portalId":"YOUR_PORTAL_ID","lastModifiedTime":"2"}]}""")
            realtime.pushEvent(PexMessageType.WM_CUSTOM_MSG.value, JSONObject().put("status", "success")
                .put("operation", "republished").put("module", "event").put("data", "5101"))
            fun words(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }
            fun sponsors() = views(pageOf(event)).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SponsorTypeItemBinding }.flatMap { words(it.root) }
            idleUntil(10) { sponsors() == listOf("Gold", "Anchor Logistics") }
            assertEquals(listOf("Gold", "Anchor Logistics"), sponsors())
            views(pageOf(event)).filterIsInstance<RecyclerView>().first().run { scrollToPosition(adapter!!.itemCount - 1) }
            frames(event)
            val categories = views(pageOf(event)).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? unnamed.TabLayoutPagerBinding }
            assertEquals(listOf("Gold", "Silver"), words(categories.tabLayout))

            drawerTo(event, "Venue")
            views(pageOf(event)).filterIsInstance<AppBarLayout>().first().setExpanded(false, false)
            frames(event)
            views(pageOf(event)).filterIsInstance<RecyclerView>().first().run { scrollBy(0, 400); frames(event); scrollBy(0, 10000) }
            frames(event)
            assertEquals(listOf("Hotel Ribeira"), views(pageOf(event)).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SubItemBinding }
                .filter { it.root.isShown }.map { it.nameView.text.toString() })
        } finally {
            RealtimeServer.stop()
        }
    }

    /**
     * The venue page shows the venue card (map, then the venue's name and address beside the directions
     * button), the venue map with its own directions button, and the hotels side by side with their names; each
     * directions button reads "Directions" on it and, touched on that word, asks for the route to the venue.
     */
    @Test(timeout = 120000)
    @Config(qualifiers = "h640dp") // a phone's height: the drawer's rows under its header all show
    fun venuePageShowsTheCardMapAndHotelsAndDirectionsAskForTheRoute() {
        val event = openHarbourPage("Venue")
        val page = pageOf(event)
        views(page).filterIsInstance<AppBarLayout>().first().setExpanded(false, false)
        frames(event)
        val bar = barBottom(page)
        val list = views(page).filterIsInstance<RecyclerView>().first()
        val route = "http://maps.google.com/maps?daddr=41.1496,-8.6109"
        fun fab(root: View) = views(root).single { it is FloatingActionButton }
        views(page).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? VenueBaseBinding }.run {
            assertEquals(listOf("Alfandega Congress Centre", "Rua Nova da Alfandega, Porto, Porto - 4050\nPortugal"), listOf(footerText.text.toString(), titleText.text.toString()))
            assertLaidOut(event, bar, views(root).first { it is ImageView }, footerText, titleText, fab(root))
            assertTouchable(fab(root))
            assertTrue(OnScreen.named(fab(root), "Directions"))
            StartApp.savePng(event.window.decorView, File("target/labels-venue.png"))
            tap(event, shown(root, "Directions")!!)
        }
        assertEquals(route, shadowOf(event).nextStartedActivity.dataString)
        list.scrollBy(0, 400)
        frames(event)
        views(page).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CardFabBinding }.run {
            assertLaidOut(event, bar, views(root).first { it is ImageView }, fab(root))
            assertTouchable(fab(root))
            assertTrue(OnScreen.named(fab(root), "Directions"))
            tap(event, shown(root, "Directions")!!)
        }
        assertEquals(route, shadowOf(event).nextStartedActivity.dataString)
        list.scrollBy(0, 10000)
        frames(event)
        val hotels = views(page).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SubItemBinding }
        assertEquals(listOf("Hotel Ribeira", "Casa do Rio"), hotels.map { it.nameView.text.toString() })
        assertLaidOut(event, bar, *hotels.flatMap { listOf(it.hotelImageView, it.nameView) }.toTypedArray())
        assertTouchable(*hotels.map { it.cardView }.toTypedArray())
    }

    /**
     * The tickets page of a signed-in user with no ticket shows the claim entry (title, hint, the ticket-id field
     * inside its labelled box, the can't-find line) apart from each other; the field, touched, opens the claim screen.
     * A purchase the ticketing site reports back shows the order dialog (title, text, orders line, Done); Done,
     * touched, closes it.
     */
    @Test(timeout = 120000)
    @Config(qualifiers = "h640dp") // a phone's height: the drawer's rows under its header all show
    fun ticketsPageClaimEntryOpensTheClaimScreenAndTheOrderDialogCloses() {
        signIn()
        val event = openPage("Tickets")
        val page = pageOf(event)
        idleUntil { shown(page, "Claim a ticket") != null }
        // the page has loaded: no progress left drawn over it
        assertFalse(views(page).any { it is ZProgressBar && it.isShown })
        views(page).filterIsInstance<AppBarLayout>().first().setExpanded(false, false)
        frames(event)
        views(page).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ClaimTicketBinding }.run {
            assertEquals(listOf("Claim a ticket", "Got a ticket from someone? Claim it", "Ticket ID", "Can't find your ticket?"),
                listOf(claimTitleView.text, claimHintView.text, enterIdLayout.hint, cantFindView.text).map { it.toString() })
            assertLaidOut(event, barBottom(page), claimTitleView, claimHintView, enterIdField, cantFindView)
            assertTrue(place(enterIdLayout).contains(place(enterIdField)))
            assertTouchable(enterIdField)
            tap(event, enterIdField)
        }
        assertEquals(ClaimTicketActivity::class.java.name, shadowOf(event).nextStartedActivity.component!!.className)

        val dialog = orderDialog()
        DataBindingUtil.getBinding<QuadTextBinding>(dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.run {
            assertEquals(listOf("Order placed", "Sent to ann@example.com", "See it in your orders", "DONE"), listOf(thirdText, firstText, fourthText, secondText).map { it.text.toString() })
            assertLaidOut(event, 0, thirdText, firstText, fourthText, secondText)
            assertTrue(place(thirdText).bottom <= place(firstText).top && place(firstText).bottom <= place(fourthText).top && place(fourthText).bottom <= place(secondText).top)
            assertTouchable(secondText)
            tap(event, secondText, dialog.window!!.decorView)
        }
        assertFalse(dialog.isShowing)
    }

    /** A purchase the ticketing site reports back (its redirect to the app): the order dialog the event screen shows. */
    private fun orderDialog(): android.app.Dialog {
        val redirect = Robolectric.buildActivity(UriRedirectionActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("com.example.eventsapp://?status=success"))).setup().get()
        Robolectric.buildActivity(CustomTabRedirectHackActivity::class.java, shadowOf(redirect).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    /** Signed out, the order dialog's line (48dp, inside the card) asks to sign in; a touch on its words "Sign in" closes the dialog and opens the sign-in screen. */
    @Test(timeout = 120000)
    @Config(qualifiers = "h640dp") // a phone's height: the drawer's rows under its header all show
    fun signedOutOrderDialogsSignInWordsStartTheSignIn() {
        val event = openPage("Tickets")
        val dialog = orderDialog()
        val card = DataBindingUtil.getBinding<QuadTextBinding>(dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        val line = card.fourthText
        assertEquals("Sign in to see your ticket", line.text.toString())
        assertTouchable(line)
        assertTrue(place(card.root).contains(place(line)) && place(line).bottom < place(card.root).bottom)
        val at = line.text.indexOf("Sign in") + 3
        val xy = IntArray(2).also(line::getLocationInWindow)
        val y = line.layout.getLineForOffset(at).let { (line.layout.getLineTop(it) + line.layout.getLineBottom(it)) / 2f }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            dialog.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + line.totalPaddingLeft + line.layout.getPrimaryHorizontal(at), xy[1] + line.totalPaddingTop + y, 0))
        }
        idleUntil { shadowOf(event).peekNextStartedActivity() != null }
        assertFalse(dialog.isShowing)
        assertEquals(LoginActivity::class.java.name, shadowOf(event).nextStartedActivity?.component?.className)
    }

    /**
     * The custom page's embed (test resource eventsite/harbour: a 560x315 iframe) is sized by the code to its web view's width
     * once laid out, so the web view spans the page (wrap_content, it has no width before its content loads and the
     * iframe was sized 0 wide); the loader shows in the middle of the section. (Robolectric's web view measures 0x0,
     * so its width is read from its layout parameters.)
     */
    @Test(timeout = 120000)
    @Config(qualifiers = "h640dp") // a phone's height: the drawer's rows under its header all show
    fun customPageEmbedSpansThePageWithItsLoaderInTheMiddle() {
        val event = openHarbourPage("About Harbour")
        val list = views(pageOf(event)).filterIsInstance<RecyclerView>().first()
        fun embed() = views(list).filterIsInstance<IFrameWebView>().firstOrNull()
        repeat(6) { if (embed() == null) { list.scrollBy(0, list.height / 2); frames(event) } }
        val section = embed()!!.parent as View
        assertEquals(listOf(list.width, ViewGroup.LayoutParams.MATCH_PARENT), listOf(section.width, embed()!!.layoutParams.width))
        assertEquals(place(section).centerX(), place(section.findViewById<View>(R.id.webProgressBar)!!).centerX())
    }
}

/** The view and every view under it. */
internal fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The text under [root] that shows and reads [text], if any. */
internal fun shown(root: View, text: String): TextView? = views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
