package unnamed

import unnamed.SiteTemplates.message
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.zoho.backstage.R
import com.zoho.backstage.accountSettings.AccountSettings
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity
import com.zoho.backstage.ticketing.claimTicket.ClaimTicketActivity
import android.text.style.ClickableSpan
import android.net.Uri
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.eventz.proto.community.CommunitySiteProto
import eventsite.EventSiteServer
import eventsite.ProfileCalls
import eventsite.SiteSessionCalls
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
import com.google.protobuf.ByteString
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zoho.backstage.activity.EventActivity
import com.zoho.showtime.viewer_aar.activity.presentation.ViewPresentationActivity
import com.zoho.showtime.viewer_aar.activity.presentation.ViewerJoinActivity
import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer
import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn
import com.zoho.showtime.viewer_aar.util.api.APIUtility
import com.zoho.showtime.viewer_aar.util.api.VmServer
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.eventz.proto.community.ElementsProto.Element
import com.zoho.eventz.proto.community.SectionProto

/**
 * The signed-in user's jobs against the event-site stand-in. The profile screen's "edit" opens
 * the form filled from the user; a changed field is saved with PUT userProfiles/{id} and the profile
 * screen shows it; a photo taken, cropped and uploaded shows on the profile; an empty first name is refused by the form. Sign-out ends the site session
 * of every stored portal on the server. A ticket id entered on the claim screen gets an OTP from
 * the site, and that OTP verifies the claim (the ticket shows at once on the tickets page and in MY TICKETS); a wrong OTP, an expired one (resend, then no second
 * resend within five minutes) and an unknown ticket id are answered on the form. The ticketing
 * site's redirect back into the app (its com.example.eventsapp scheme) hands the purchase result to
 * the event screen's model (which shows the order dialog for SUCCESS). After the app is opened
 * again, the agenda's Join still brings the live talk, as the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox of its own, as in ChannelCallsTest: the app's http client is made after the JVM trusts
// the stand-in.
@Config(instrumentedPackages = ["eventsite", "signedinusercalls"])
class SignedInUserCallsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: EventSiteServer
        private val sessions = SiteSessionCalls()
        private val profiles = ProfileCalls()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.zoho.backstage.StartApp.trustStandIn()
            // a ticket claimed on the site is the claimer's attendee row in public/self
            sessions.register(server).tellHolders(profiles::reassign)
            profiles.register(server)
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
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("s3-profile.realm").build())
        Singleton.getInstance().setCommunitySite(CommunitySiteProto.CommunitySite.getDefaultInstance())
        profiles.putUser("""{"id":"u1","email":"ann@example.com"}""",
            """{"id":"up1","name":"Ann","lastName":"Lee","company":"Old Co","avatar":"NO_IMAGE"}""")
    }

    @After
    fun tearDown() {
        UserDetails.instance = null
        EventDetails.clearInstance()
        AppConfigSingleton.clear()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }


    /** Signs in to the portal's event through the stand-in's OTP calls, as the sign-in screen does. */
    private fun signIn(portalId: String, eventId: String = "e1"): String {
        val api = getNetworkRequestInstance()
        api.requestSiteUserSessionOtp(portalId, eventId, email = "ann@example.com").blockingGet()
        val sessionId = api.validateTicketOtp(portalId, eventId, "ann@example.com", null, sessions.otpFor("ann@example.com"))
            .blockingGet().headers()["X-ZE-SITE-SESSIONID"]!!
        Realm.getDefaultInstance().use { r ->
            r.executeTransaction {
                it.insertOrUpdate(Portal(id = portalId, domain = "127.0.0.1"))
                it.insertOrUpdate(SessionIdModel(portalId = portalId, eventId = eventId, sessionId = sessionId))
            }
        }
        AppPrefs.setUserDetails(sessionId)
        // the user's details, as opening the event loads them
        var loaded = false
        EventDetailsRepository.fetchUserDetails(app, portalId, eventId, true).subscribe { loaded = true }
        idleUntil { loaded }
        return sessionId
    }

    private fun <T : Activity> openEventScreen(screen: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(app, screen)
            .putExtra(BaseEventActivity.STATE_EVENT_ID, "e1").putExtra(BaseEventActivity.STATE_PORTAL_ID, "p1")
        extras.forEach { (name, value) -> intent.putExtra(name, value) }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun openEditForm(settings: AccountSettings): Pair<ProfileEditActivity, ProfileEditorBinding> {
        shadowOf(settings).clickMenuItem(R.id.action_edit)
        val edit = Robolectric.buildActivity(ProfileEditActivity::class.java, shadowOf(settings).nextStartedActivity)
            .setup().get()
        val form = androidx.databinding.DataBindingUtil.getBinding<ActivityProfileEditBinding>(edit.contentView)!!.includedBinding
        idleUntil { form.firstEditText.text.toString().isNotEmpty() }
        return edit to form
    }

    @Test
    fun changedFieldIsSavedOnTheSiteAndShown() {
        signIn("p1")
        val settings = openEventScreen(AccountSettings::class.java)
        val (edit, form) = openEditForm(settings)
        assertEquals(listOf("Ann", "Lee", "Old Co"), listOf(form.firstEditText, form.secondEditText, form.fifthEditText).map { it.text.toString() })

        form.firstEditText.setText("Anna")
        shadowOf(edit).clickMenuItem(R.id.action_save)

        idleUntil { edit.isFinishing }
        assertEquals("Anna", profiles.profileField("up1", "name"))
        assertEquals("Old Co", profiles.profileField("up1", "company"))
        val shown = androidx.databinding.DataBindingUtil.getBinding<ProfileHeaderBinding>(settings.contentView)!!.viewModel!!
        idleUntil { shown.fullName.get() == "Anna Lee" }
        assertEquals("Anna Lee", shown.fullName.get())
    }

    /** Back from the saved form, the line under the name reads the typed company, and each skill reads whole on one line. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun savedCompanyShowsUnderTheNameAndSkillsReadWhole() {
        profiles.putUser("""{"id":"u1","email":"ann@example.com"}""", """{"id":"up1","name":"Ann","designation":"Rigging lead","avatar":"NO_IMAGE",
            "skills":"Splicing,Knots,Distributed systems design,Winches,Safety"}""")
        signIn("p1")
        val settings = openEventScreen(AccountSettings::class.java)
        val (edit, form) = openEditForm(settings)
        com.zoho.showtime.viewer_aar.activity.OnScreen.type(form.fifthEditText, "Brasswind Ltd")
        shadowOf(Looper.getMainLooper()).idle()
        com.zoho.showtime.viewer_aar.activity.OnScreen.tap(edit.findViewById(R.id.action_save))
        idleUntil { edit.isFinishing }

        val header = androidx.databinding.DataBindingUtil.getBinding<ProfileHeaderBinding>(settings.contentView)!!
        idleUntil { header.emailText.text.toString() == "Rigging lead - Brasswind Ltd" }
        assertEquals("Rigging lead - Brasswind Ltd", header.emailText.text.toString())
        val skills = views(header.recyclerView).filterIsInstance<com.google.android.flexbox.FlexboxLayout>().single()
        assertEquals(5, skills.childCount)
        assertEquals(listOf(1, 1, 1, 1, 1), views(skills).filterIsInstance<TextView>().map { it.lineCount })
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun profilePhotoIsTakenCroppedUploadedShownAndDeleted() {
        Singleton.getInstance().setCommunitySite(siteWithMessages("lbl.delete" to "Delete"))
        signIn("p1")
        val settings = openEventScreen(AccountSettings::class.java)
        val (edit, _) = openEditForm(settings)
        val avatar = androidx.databinding.DataBindingUtil.getBinding<ActivityProfileEditBinding>(edit.contentView)!!.avatarView
        shadowOf(edit).nextStartedActivityForResult // the edit form's own start (for its result)
        // the avatar opens the photo options; the row picked (take photo: detailView, delete: subtitleView)
        fun pick(row: (DetailCardBinding) -> View) {
            avatar.performClick()
            row(views(ShadowDialog.getLatestDialog().window!!.decorView).firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? DetailCardBinding }).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // a camera app, allowed to be used
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val camera = android.content.ComponentName("org.example.camera", "org.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, android.content.IntentFilter("android.media.action.IMAGE_CAPTURE").apply { addCategory(Intent.CATEGORY_DEFAULT) })

        pick { it.detailView }
        idleUntil { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val capture = shadowOf(edit).nextStartedActivityForResult
        // the camera writes its photo where the app's FileProvider address points
        app.contentResolver.openOutputStream(capture.intent.getParcelableExtra<Uri>("output")!!)!!.use {
            android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(edit).receiveResult(capture.intent, Activity.RESULT_OK, null)
        idleUntil { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val cropRequest = shadowOf(edit).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, cropRequest).setup().get()
        shadowOf(edit).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        idleUntil { avatar.userProfile?.avatar != "NO_IMAGE" }
        val photo = profiles.photos().single()
        // sent with the square the crop cut
        val side = shadowOf(crop).resultIntent.getIntExtra(ImageCropper.EXTRA_IMAGE_WIDTH, 0).toString()
        assertEquals(listOf("POST", side, side), listOf(photo.method, photo.headers["width"], photo.headers["height"]))
        assertEquals(profiles.profileField("up1", "avatar"), avatar.userProfile!!.avatar)
        // back on the profile, its avatar shows the uploaded photo (a bitmap Glide loaded), not the initials
        val shown = androidx.databinding.DataBindingUtil.getBinding<ProfileHeaderBinding>(settings.contentView)!!.avatarView
        fun centre() = (shown.drawable.let { (it as? android.graphics.drawable.LayerDrawable)?.run { getDrawable(numberOfLayers - 1) } ?: it }.current
            as? com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) }
        edit.onBackPressed()
        idleUntil(10) { centre() != null }
        val sent = javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(photo.bytes)).run { getRGB(width / 2, height / 2) }
        val loaded = centre() ?: error("the profile shows the initials")
        assertTrue("${Integer.toHexString(loaded)} ~ ${Integer.toHexString(sent)}", (0..16 step 8).all { ((loaded shr it) and 0xFF) - ((sent shr it) and 0xFF) in -8..8 })
        // its frames drawn (the photo fades in over the initials), as the screen shows it
        com.zoho.backstage.StartApp.drawFrames(shown, 4, java.time.Duration.ofMillis(200))
        com.zoho.backstage.StartApp.savePng(settings.window.decorView, java.io.File("target/profile-after-upload.png"))

        pick { it.subtitleView }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { avatar.userProfile?.avatar == "NO_IMAGE" }
        assertEquals("NO_IMAGE", avatar.userProfile!!.avatar)
    }

    /** A site holding these messages (CommunitySite{id, pages, languageId, languages, messages[MessagePair{id, key, value}], theme, favIcon, appVersion}). */
    private fun siteWithMessages(vararg messages: Pair<String, String>, pages: List<ByteString> = emptyList(), languageId: String = AppConfig.languageId): CommunitySiteProto.CommunitySite {
        return CommunitySiteProto.CommunitySite.parseFrom(message {
            writeString(1, "site-e1"); pages.forEach { writeBytes(3, it) }; writeString(4, "lang-1")
            writeBytes(5, message { writeString(1, "en"); writeString(2, "English"); writeBool(3, true); writeString(4, "lang-1") })
            for ((key, text) in messages) writeBytes(7, message { writeString(1, key); writeString(2, key); writeBytes(3, SiteTemplates.text(key, text, languageId)) })
            writeBytes(8, ByteString.EMPTY); writeBytes(9, message { writeString(1, "icon") }); writeString(100, "1")
        })
    }

    @Test
    fun emptyFirstNameIsRefusedByTheForm() {
        Singleton.getInstance().setCommunitySite(siteWithMessages("msg.error.profile.first.name.empty" to "Enter your first name"))
        signIn("p1")
        val (edit, form) = openEditForm(openEventScreen(AccountSettings::class.java))

        form.firstEditText.setText("")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Enter your first name", form.viewModel!!.firstError.get())
        assertFalse(edit.isFinishing)
        assertEquals("Ann", profiles.profileField("up1", "name"))
    }

    @Test
    fun signOutEndsTheSessionOfEveryPortal() {
        Singleton.getInstance().setCommunitySite(siteWithMessages("lbl.sign.out" to "Sign out"))
        val sessionIds = listOf(signIn("p2"), signIn("p1"))
        val settings = openEventScreen(AccountSettings::class.java)

        shadowOf(settings).clickMenuItem(R.id.action_logout_btn)
        idleUntil { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        idleUntil { settings.isFinishing }
        assertTrue(settings.isFinishing)
        assertEquals(listOf(false, false), sessionIds.map { sessions.hasSession(it) })
    }

    /** The claim screen with the ticket id sent: its OTP screen's view model, or null when none opened. */
    private fun claim(ticketId: String, screen: ClaimTicketActivity = signIn("p1").let { openEventScreen(ClaimTicketActivity::class.java) }): Triple<ClaimTicketActivity, ClaimTicketViewModel, OtpViewModel?> {
        val form = (screen.supportFragmentManager.findFragmentByTag("tag_id_enter_frag") as ClaimTicketEnterFragment).viewModel
        form.ticketIdText.set(" $ticketId ")
        form.submitTicketId()
        idleUntil { screen.supportFragmentManager.findFragmentByTag("tag_otp_enter_frag")?.view != null || form.ticketIdError.get() != null }
        val otpView = screen.supportFragmentManager.findFragmentByTag("tag_otp_enter_frag")?.view
        return Triple(screen, form, otpView?.let { androidx.databinding.DataBindingUtil.getBinding<OtpBindingBase>(it)!!.viewModel })
    }

    /**
     * The signed-in user holding ticket TKT-77 opens the event's "tickets" page (ticketing set up; the page holds the
     * ticket classes widget, Page{id, name, title, sections}); it shows once the classes and the user's ticket are loaded.
     */
    private fun openTicketsPage(): Pair<EventActivity, () -> View?> {
        val classes = SectionProto.Section.newBuilder().setId("sec-tc").setName("ticketClass").setType(ResourceTypes.ResourceType.REGULAR).setHidden(false).setBuiltIn(false)
            .addElements(Element.newBuilder().setId("tc").setWidget(Element.Widget.newBuilder().setType(Element.Widget.WidgetType.TICKET_CLASSES))).build()
        val site = siteWithMessages("lbl.login" to "Login", "msg.tkt.otp.reassign.success" to "The ticket is now {{emailId}}'s", "lbl.my.tickets" to "My tickets", pages = listOf(message {
            writeString(1, "pg-tickets"); writeString(2, "tickets"); writeBytes(3, SiteTemplates.text("pg-t", "Tickets")); writeBytes(4, classes.toByteString()) }), languageId = "lang-1")
        val details = EventDetails(event = Event(id = "e1", timezone = "UTC", isTicketingConfigured = true), portal = Portal(id = "p1", domain = "127.0.0.1"),
            liveEvent = com.zoho.backstage.model.eventDetails.LiveEvent(id = "le1", eventId = "e1", eventKey = "spring-fair", portalId = "p1"))
        storeOpenEvent(details, site)
        server.putJson("public/tickets/e1", """{"eventTicketingLookups":{"id":"lk1","event":"e1"},"eventTicketMetaDetails":{},
            "ticketSettings":[{"id":"ts1","currencyCode":"USD"}],
            "ticketClasses":[{"id":"tc1","ticketClassType":1,"salesStartDate":"2030-01-01T00:00:00.000Z","salesEndDate":"2030-02-01T00:00:00.000Z"},
                             {"id":"tc2","amount":40,"index":1,"salesStartDate":"2030-01-01T00:00:00.000Z","salesEndDate":"2030-02-01T00:00:00.000Z"}],
            "ticketClassTranslations":[{"id":"tt1","ticketClass":"tc1","name":"Student","language":"lang-1"},
                                       {"id":"tt2","ticketClass":"tc2","name":"Regular","language":"lang-1"}]}""")
        profiles.putAttendee("""{"id":"at1","event":"e1","emailId":"ann@example.com","ticketId":"TKT-77","ticketClass":"tc2","orderId":"ORD-5","userProfile":"up1"}""")
        signIn("p1")
        val shell = openEventScreen(EventActivity::class.java, "current_page_id" to "pg-tickets")
        val page = { shell.supportFragmentManager.findFragmentByTag("pg-tickets")?.view }
        idleUntil(10) { page()?.let { texts(it).containsAll(listOf("STUDENT", "REGULAR", "TKT-77")) } == true }
        return shell to page
    }

    @Test
    fun ticketsPageListsTheClassesAndMyTicketWithItsBarcode() {
        val (_, page) = openTicketsPage()

        // the page's list scrolls below its bar: the texts shown as it is scrolled down
        val list = views(page()!!).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        val shown = (0..6).flatMap { texts(page()!!).also { list.scrollBy(0, list.height / 2); shadowOf(android.os.Looper.getMainLooper()).idle() } }.toSet()
        assertTrue(shown.toString(), shown.containsAll(listOf("STUDENT", "REGULAR", "\$40.00", "TKT-77", "ORD-5")))
        list.scrollToPosition(0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val barcode = { views(page()!!).firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? CardItemBindingBase }.iconImage }
        idleUntil { barcode().drawable is BitmapDrawable }
        assertEquals(barcode().width, (barcode().drawable as BitmapDrawable).bitmap.width)
    }

    /** A "tickets" page with no sections, of an event without a name in the app's language: it says sales have not started. */
    @Test
    fun ticketsPageWithoutSectionsSaysSalesHaveNotStarted() {
        val site = siteWithMessages("msg.tickets.sales.yet.start" to "Sales for {{eventName}} start soon", pages = listOf(message {
            writeString(1, "pg-tickets"); writeString(2, "tickets"); writeBytes(3, SiteTemplates.text("pg-t", "Tickets")) }), languageId = "lang-1")
        storeOpenEvent(EventDetails(event = Event(id = "e1", timezone = "UTC"), portal = Portal(id = "p1", domain = "127.0.0.1")), site)
        val shell = openEventScreen(EventActivity::class.java, "current_page_id" to "pg-tickets")
        val page = { shell.supportFragmentManager.findFragmentByTag("pg-tickets")?.view }
        idleUntil { page()?.let { texts(it).contains("Sales for  start soon") } == true }
        assertTrue(texts(page()!!).toString(), texts(page()!!).contains("Sales for  start soon"))
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The claimed ticket shows at once beside the one Ann had: in the tickets page's pager and in the profile's MY TICKETS. */
    @Test
    fun ticketIsClaimedWithTheOtpTheSiteSentAndShowsAtOnce() {
        sessions.addTicket("T-100", "bob@example.com")
        profiles.putAttendee("""{"id":"at2","event":"e1","emailId":"bob@example.com","ticketId":"T-100","ticketClass":"tc1","orderId":"ORD-6"}""")
        // the "claim ticket" entry of the tickets page, which shows the ticket the user has
        val (shell, page) = openTicketsPage()
        views(page()!!).firstNotNullOf { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? WidgetClaimTicketBinding }.viewModel!!.openClaimTicketScreen()
        val claimScreen = Robolectric.buildActivity(ClaimTicketActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        val (screen, _, otp) = claim("T-100", claimScreen)
        assertEquals("bob@example.com", otp!!.email.get())

        otp.otp.set(sessions.otpFor("T-100"))
        otp.submitOtp()

        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("The ticket is now ann@example.com's", ShadowToast.getTextOfLatestToast())
        assertNull(sessions.otpFor("T-100"))
        fun ticketIds(root: View) = views(root).mapNotNull { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? CardItemBindingBase }.map { it.statusText.text.toString() }
        idleUntil { ticketIds(page()!!).size == 2 }
        assertEquals(listOf("TKT-77", "T-100"), ticketIds(page()!!))
        val profile = androidx.databinding.DataBindingUtil.getBinding<ProfileHeaderBinding>(openEventScreen(AccountSettings::class.java).contentView)!!
        idleUntil { profile.titleText.isShown }
        // MY TICKETS reads on a place a finger hits (48dp each way), and is touched there
        assertEquals("MY TICKETS", profile.titleText.text.toString())
        assertTrue(com.zoho.showtime.viewer_aar.activity.OnScreen.touchable(profile.titleText))
        com.zoho.showtime.viewer_aar.activity.OnScreen.tap(profile.titleText)
        val myTickets = { ticketIds(ShadowDialog.getLatestDialog().window!!.decorView) }
        idleUntil { myTickets().size == 2 }
        assertEquals(listOf("TKT-77", "T-100"), myTickets())
    }

    @Test
    fun wrongOtpIsRefused() {
        sessions.addTicket("T-101", "bob@example.com")
        val (screen, _, otp) = claim("T-101")

        otp!!.otp.set(if (sessions.otpFor("T-101") == "000000") "111111" else "000000")
        otp.submitOtp()

        idleUntil { otp.otpError.get() != null }
        assertEquals("The OTP you entered is not valid", otp.otpError.get())
        assertFalse(screen.isFinishing)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the label's text laid out as drawn, for the tap's place
    fun expiredOtpAsksForANewOneThatCannotBeAskedAgainAtOnce() {
        Singleton.getInstance().setCommunitySite(siteWithMessages("lbl.didnt.receive.otp" to "No code?", "lbl.resend.code" to "Resend code"))
        sessions.addTicket("T-102", "bob@example.com")
        val (screen, _, otp) = claim("T-102")
        val first = sessions.otpFor("T-102")
        sessions.expireOtp("T-102")
        otp!!.otp.set(first)
        otp.submitOtp()
        idleUntil { otp.otpError.get() != null }
        assertEquals("The OTP has expired, please resend", otp.otpError.get())

        // a tap on the label's "Resend code" link
        val label = screen.supportFragmentManager.findFragmentByTag("tag_otp_enter_frag")!!.view!!.findViewById<TextView>(R.id.otp_resend)!!
        fun resend() {
            val text = label.text as android.text.Spanned
            val link = text.getSpanStart(text.getSpans(0, text.length, ClickableSpan::class.java).single()) + 1
            val line = label.layout.getLineForOffset(link)
            val x = label.totalPaddingLeft + label.layout.getPrimaryHorizontal(link)
            val y = label.totalPaddingTop + (label.layout.getLineTop(line) + label.layout.getLineBottom(line)) / 2f
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                label.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
            }
        }
        resend()
        idleUntil { sessions.otpFor("T-102") != first && label.text.toString().contains("-04:") }
        val second = sessions.otpFor("T-102")
        assertTrue(label.text.toString(), second != first && label.text.toString().startsWith("No code?") && label.text.contains("Resend code -04:"))
        assertEquals("", otp.otp.get())

        resend()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.otp_error_reassign_timer), ShadowToast.getTextOfLatestToast())
        assertEquals(second, sessions.otpFor("T-102"))
    }

    @Test
    fun unknownTicketIdGetsTheSiteError() {
        val (_, form, otp) = claim("T-404")

        assertNull(otp)
        assertEquals("You have entered an invalid ticket ID", form.ticketIdError.get())
    }

    /**
     * Joining a running session after the app is opened again: Ann, signed in, opens the event from the launcher (its realtime
     * socket connects) and leaves the app with back; opened again from the launcher (the event no longer held
     * in memory, so the launcher loads it again), the agenda's running-sessions Join brings the live talk in
     * the viewer, which the viewer server knows as Ann (her stored details are the open event's user).
     */
    @Test(timeout = 90000)
    fun joinAfterTheAppIsOpenedAgainReachesTheLiveTalk() {
        server.load(java.io.File(com.zoho.backstage.StartApp::class.java.getResource("/eventsite/portal.json")!!.toURI()))
        com.zoho.backstage.EventShellTest.serveEvent(server)
        server.putJson("public/sessionsStatus", """[{"id":"s1","showtimeSessionId":"st1","status":"2"}]""")
        // the viewer's server as earlier joins on this machine left it; the talk st1 running there
        ViewMoteUtil.saveZohoServerId(VmServer.LOCAL)
        APIUtility.initServer()
        val realtime = RealtimeServer.start()
        val viewer = ViewerServerStandIn.start().apply { clear() }
        viewer.put("/api/v0/anonymoususer", """{"AnnonUser":"anon-v"}""")
        viewer.put("/api/v4/viewer/10001/sessions/st1/registrationdetails", """{"session":{"sessionId":"st1","name":"Keynote"},"sessionSettings":{"clientLoginRequired":"true"}}""")
        viewer.put("/api/v4/viewer/10001/audiences/aud-41", """{"audience":{"id":41,"audienceTalkMappingId":"aud-41"}}""")
        realtime.putAnswer("/api/v4/viewer/10001/talks/st1/audiencepresenterinfo", """{"presenter":[{"id":"p1","name":"Bo"}],"presentersetting":[{"id":"p1"}],
            "audience":[{"id":41,"audienceTalkMappingId":"aud-41"}],"session":{"sessionId":"st1","name":"Keynote"},
            "talk":[{"talkId":"t1","talkKey":"k1","status":3,"collaborationId":"collab-1","resourceId":"r1"}],"runningTalk":{"talkId":"t1","status":3,"slideId":"slide-1"}}""")
        // the app settings' Local server choice; signed in, as signing in leaves it
        AppPrefs.setIdcRegion(false)
        AppConfig.refreshDomain()
        AppPrefs.setAnonUserId("anon-1")
        signIn("YOUR_PORTAL_ID", "3002")
        fun launch() = Robolectric.buildActivity(com.zoho.backstage.activity.PortalMainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // the event screens opened, closed at the end (their agenda lists watch the store)
        val events = mutableListOf<org.robolectric.android.controller.ActivityController<EventActivity>>()
        fun eventFrom(main: Activity): EventActivity {
            idleUntil(10) { shadowOf(main).peekNextStartedActivityForResult() != null }
            return Robolectric.buildActivity(EventActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).also { events += it }.setup().get()
        }
        try {
            val first = launch()
            idleUntil(10) { views(first.window.decorView).any { it is TextView && it.text.toString() == "Year-long Expo" } }
            click(first.window.decorView, "Year-long Expo")
            eventFrom(first).also { idleUntil(10) { WmsManager.isConnected() } }.onBackPressed()
            first.onBackPressed()
            EventDetails.clearInstance()

            val event = eventFrom(launch())
            click(androidx.databinding.DataBindingUtil.getBinding<DrawerPageBinding>(event.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
                .navigationBinding.recyclerView, "Agenda")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            val sheet = androidx.databinding.DataBindingUtil.getBinding<PageIndicatorBinding>(event.findViewById<View>(R.id.bottomSheetAgendaParent)!!)!!
            idleUntil(10) { sheet.viewPager.adapter?.count == 1 }
            while (shadowOf(event).nextStartedActivity != null) { }
            sheet.joinButton.performClick()
            idleUntil(10) { shadowOf(event).peekNextStartedActivityForResult() != null }
            val join = Robolectric.buildActivity(ViewerJoinActivity::class.java, shadowOf(event).nextStartedActivityForResult.intent).setup().get()
            var next: Intent? = null
            idleUntil(15) { next = shadowOf(join).nextStartedActivity ?: next; next != null && next?.component?.className != ViewerJoinActivity::class.java.name }
            assertEquals(ViewPresentationActivity::class.java.name, next?.component?.className)
            // the viewer tells its server who joined, once it has joined
            val asAnn = { viewer.received().any { it.path.endsWith("/audiences/aud-41") && it.body.contains("\"name\":\"Ann Lee\",\"email\":\"ann@example.com\"") } }
            idleUntil(10) { asAnn() }
            assertTrue(asAnn())
        } finally {
            events.forEach { it.pause().stop().destroy() }
            RealtimeServer.stop()
            AppPrefs.setIdcRegion(true)
            AppConfig.refreshDomain()
        }
    }

    /** Taps the view showing this text, or the nearest one around it that takes taps. */
    private fun click(root: View, text: String) {
        var view: View? = views(root).first { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    @Test
    fun ticketSiteRedirectBringsThePurchaseResultBack() {
        val eventScreenModel = RedirectViewModel()
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("com.example.eventsapp://?status=success"))
        assertEquals(com.zoho.backstage.UriRedirectionActivity::class.java.name, app.packageManager.resolveActivity(back, 0)!!.activityInfo.name)

        val redirect = Robolectric.buildActivity(com.zoho.backstage.UriRedirectionActivity::class.java, back).setup().get()
        Robolectric.buildActivity(com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity::class.java, shadowOf(redirect).nextStartedActivity).setup()

        assertEquals(ResultStatus.SUCCESS, eventScreenModel.redirectionLiveData.value)
    }
}
