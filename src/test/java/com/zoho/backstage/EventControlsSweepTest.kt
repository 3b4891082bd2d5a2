package com.zoho.backstage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.zoho.backstage.accountSettings.AccountSettings
import com.zoho.backstage.accountSettings.edit.ProfileEditActivity
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.activity.PortalMainActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.User
import com.zoho.backstage.model.userDetails.UserDetails
import com.zoho.backstage.ticketing.claimTicket.ClaimTicketActivity
import com.zoho.eventz.proto.community.CommunitySiteProto.CommunitySite
import com.zoho.showtime.viewer_aar.activity.OnScreen
import eventsite.EventSiteServer
import eventsite.ProfileCalls
import eventsite.SiteSessionCalls
import io.realm.Realm
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.AppConfigSingleton
import unnamed.AppPrefs
import unnamed.ClaimFormBinding
import unnamed.ClaimTicketBinding
import unnamed.ClaimTicketEnterFragment
import unnamed.ProfileHeaderBinding
import unnamed.ActivityProfileEditBinding
import unnamed.SessionIdModel
import unnamed.SiteTemplates
import unnamed.SiteTemplates.message
import unnamed.SiteTemplates.text
import unnamed.endDrawable
import unnamed.idleUntil
import unnamed.storeOpenEvent

/**
 * The event app's screens the other layout tests leave out, swept control by control: each control a person taps
 * shows its word on it, is 48dp or more each way and works when touched at its place, and no text is cut. Grouped per
 * screen, each opened from its entry: the home banner and the agenda's day tabs (launcher, test resource
 * eventsite/harbour), the claim-ticket form (the tickets page's claim entry), the profile and its edit form.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h640dp") // a phone's height: the drawer's rows under its header all show
class EventControlsSweepTest {
    private lateinit var server: EventSiteServer
    private val profiles = ProfileCalls()
    private val sessions = SiteSessionCalls()
    private val app = RuntimeEnvironment.getApplication()

    companion object {
        @BeforeClass
        @JvmStatic
        fun trustStandIn() { StartApp.trustStandIn() }
    }

    @Before
    fun launcherLoadsTheEvents() {
        // each test starts the app as a new process would: the launcher loads the portal's events (the flag is process-wide)
        PortalMainActivity::class.java.getDeclaredField("firstLaunch").apply { isAccessible = true }.setBoolean(null, true)
    }

    @After
    fun tearDown() {
        if (::server.isInitialized) server.stop()
        UserDetails.instance = null
        EventDetails.clearInstance()
        EventData.clearInstance()
        AppConfigSingleton.clear()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    private fun frames(screen: android.app.Activity) = StartApp.drawFrames(screen.window.decorView, 5, Duration.ofMillis(300))

    /** The launcher, the event card [card] tapped: the event's screen on its home page. */
    private fun openEvent(card: String): EventActivity {
        val main = Robolectric.buildActivity(PortalMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        StartApp.settle(server)
        OnScreen.tap(shown(main.window.decorView, card)!!)
        StartApp.settle(server)
        return Robolectric.buildActivity(EventActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { StartApp.settle(server); frames(it) }
    }

    /** The event's drawer row [row] tapped. */
    private fun openPage(event: EventActivity, row: String) {
        val drawer = views(event.window.decorView).filterIsInstance<DrawerLayout>().first()
        drawer.openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        fun row() = shown(views(drawer).single { it is NavigationView }, row)
        idleUntil { row() != null }
        OnScreen.tap(row()!!)
        StartApp.settle(server)
        frames(event)
    }

    private fun place(view: View) = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }

    /** The field's end icon where its touch listener finds it, and whether it is 48dp each way with [word] drawn on it. */
    private fun endIcon(field: TextView) = place(field).let { at -> field.endDrawable!!.bounds.let {
        android.graphics.Rect(at.right - field.paddingRight - it.right, at.bottom - field.paddingTop - it.bottom, at.right - field.paddingRight, at.bottom - field.paddingTop) } }
    private fun wordOnIcon(field: TextView, word: TextView) = endIcon(field).let { it.contains(place(word)) && minOf(it.width(), it.height()) >= 48 * field.resources.displayMetrics.density }

    /** What shows in [area] of the screen reads: its lightest and darkest pixels differ in luminance by 3:1 or more. */
    private fun readable(screen: android.app.Activity, area: android.graphics.Rect): Boolean {
        val shot = android.graphics.Bitmap.createBitmap(screen.window.decorView.width, screen.window.decorView.height, android.graphics.Bitmap.Config.ARGB_8888)
        screen.window.decorView.draw(android.graphics.Canvas(shot))
        val lum = (area.left until area.right).flatMap { x -> (area.top until area.bottom).map { y -> android.graphics.Color.luminance(shot.getPixel(x, y)) } }
        return (lum.max() + 0.05) / (lum.min() + 0.05) >= 3
    }

    /** The text shows whole: its lines fit in its height and nothing clips it. */
    private fun whole(text: TextView) = OnScreen.shown(text) && text.layout.height <= text.height - text.totalPaddingTop - text.totalPaddingBottom &&
        android.graphics.Rect().let { text.getGlobalVisibleRect(it) && it.height() == text.height }

    /**
     * Home: the banner's sign-in button is 48dp high and opens the sign-in; the arrow under the banner reads "More"
     * and, touched, folds the banner away; the bar's overflow button is 48dp wide; the featured session's speaker
     * shows whole with her name. Agenda: each day's tab is 48dp high and, touched, shows that day.
     */
    @Test(timeout = 120000)
    fun homeBannerAndAgendaDayTabsShowTheirWordsAt48dpAndWork() {
        server = EventSiteServer().load(File(javaClass.getResource("/eventsite/harbour/event-pages.json")!!.toURI())).start(443)
        val event = openEvent("Harbour Tech Week")
        val root = event.window.decorView
        StartApp.savePng(root, File("target/sweep-home.png"))
        val signIn = shown(root, "SIGN IN")!!
        assertTrue(OnScreen.touchable(signIn))
        val more = event.findViewById<View>(R.id.placeholder_frame)!!
        assertTrue(OnScreen.touchable(more) && OnScreen.named(more, "More"))
        val overflow = views(root).single { it is ImageView && it.contentDescription == "More options" }
        assertTrue(OnScreen.touchable(overflow))
        val bar = views(root).filterIsInstance<AppBarLayout>().first()
        OnScreen.tap(more)
        frames(event)
        assertEquals(-bar.totalScrollRange, bar.top)
        StartApp.savePng(root, File("target/sweep-home-folded.png"))
        assertTrue(whole(shown(root, "Marta")!!))
        bar.setExpanded(true, false)
        frames(event)
        OnScreen.tap(signIn)
        StartApp.settle(server)
        assertEquals(com.zoho.backstage.login.LoginActivity::class.java.name, shadowOf(event).nextStartedActivity.component!!.className)

        openPage(event, "Agenda")
        StartApp.savePng(root, File("target/sweep-agenda.png"))
        val tabs = views(root).filterIsInstance<TabLayout>().first { it.isShown }
        val sunday = generateSequence(shown(tabs, "Sun") as View) { it.parent as? View }.first { it.parent?.parent === tabs }
        assertTrue(OnScreen.touchable(sunday))
        OnScreen.tap(sunday)
        assertEquals(1, tabs.selectedTabPosition)
    }

    /**
     * The claim-ticket form, opened from the tickets page's claim entry: close and claim each read their word on a
     * 56dp button; claim, touched with a ticket id typed, sends the id to the site, and close closes the form.
     */
    @Test(timeout = 120000)
    fun claimFormCloseAndClaimShowTheirWordsAndWork() {
        val (claim, form) = openClaimForm()
        form.inputField.setText("T-404")
        frames(claim)
        StartApp.savePng(claim.window.decorView, File("target/sweep-claim.png"))
        assertTrue(OnScreen.named(form.leftIcon, "Close") && OnScreen.touchable(form.leftIcon))
        assertTrue(OnScreen.named(form.rightIcon, "Claim") && OnScreen.touchable(form.rightIcon))
        OnScreen.tap(form.rightIcon)
        StartApp.settle(server)
        assertEquals("You have entered an invalid ticket ID", (claim.supportFragmentManager.findFragmentByTag("tag_id_enter_frag") as ClaimTicketEnterFragment).viewModel.ticketIdError.get())
        OnScreen.tap(form.leftIcon)
        assertTrue(claim.isFinishing)
    }

    /**
     * The claim form's title and its field's label read on the card; the field is 48dp high and its scan icon reads
     * "Scan" on it, 48dp, and a touch on that word starts the scan.
     */
    @Test(timeout = 120000)
    fun claimFormTitleAndLabelReadAndTheScanIconShowsItsWord() {
        val (claim, form) = openClaimForm()
        OnScreen.type(form.inputField, "T-1")
        frames(claim)
        StartApp.savePng(claim.window.decorView, File("target/sweep-claim-read.png"))
        val field = place(form.inputField)
        assertTrue(readable(claim, place(form.subtitleView)) && readable(claim, android.graphics.Rect(field.left, place(form.inputLayout).top, field.right, field.top)))
        assertTrue(form.inputField.height >= 48 * claim.resources.displayMetrics.density)
        val scan = shown(claim.window.decorView, "Scan")!!
        assertTrue("${place(scan)} on ${endIcon(form.inputField)}", wordOnIcon(form.inputField, scan))
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        OnScreen.tap(scan)
        idleUntil { shadowOf(claim).peekNextStartedActivity() != null }
        assertEquals("com.google.zxing.client.android.SCAN", shadowOf(claim).nextStartedActivity.action)
    }

    /** The claim-ticket form of a signed-in user, opened from the tickets page's claim entry. */
    private fun openClaimForm(): Pair<ClaimTicketActivity, ClaimFormBinding> {
        server = StartApp.startServer()
        EventShellTest.serveEvent(server)
        // the tickets page (ticket classes; a signed-in user's "my tickets" section with its claim entry comes first)
        server.put("public/siteTemplate", emptyMap(), SiteTemplates.bytes("lbl.login" to "Login", "lbl.claim.ticket" to "Claim a ticket", "lbl.enter.ticket.id" to "Ticket ID") + message {
            writeBytes(3, message { writeString(1, "p-home"); writeString(2, "home"); writeBytes(3, text("t-home", "Home")) })
            writeBytes(3, message { writeString(1, "p-tickets"); writeString(2, "tickets"); writeBytes(3, text("t-tickets", "Tickets"))
                writeBytes(4, message { writeString(1, "sec-tc"); writeString(2, "ticketClass"); writeBool(4, false); writeBool(5, false); writeEnum(6, 1)
                    writeBytes(3, message { writeString(1, "w-tc"); writeBytes(5, message { writeEnum(1, 21) }) }) }) })
        }.toByteArray(), "application/x-protobuf")
        profiles.register(server)
        sessions.register(server)
        AppPrefs.setUserDetails("s1")
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(SessionIdModel(portalId = "YOUR_PORTAL_ID", eventId = "3002", sessionId = "s1")) } }
        profiles.putUser("""{"id":"u1","email":"ann@example.com","isEventMember":true}""", """{"id":"up1","name":"Ann"}""")
        val event = openEvent("Year-long Expo")
        openPage(event, "Tickets")
        idleUntil { shown(event.window.decorView, "Claim a ticket") != null }
        views(event.window.decorView).filterIsInstance<AppBarLayout>().first().setExpanded(false, false)
        frames(event)
        OnScreen.tap(views(event.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ClaimTicketBinding }.enterIdField)
        val claim = Robolectric.buildActivity(ClaimTicketActivity::class.java, shadowOf(event).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return claim to views(claim.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ClaimFormBinding }
    }

    /**
     * The profile: each social link's icon reads its name on a 56dp button and, touched, opens its page. Its edit
     * form: the skills' add button reads "Add" and, touched, makes the typed skill a chip; the social profile's
     * network chooser is 48dp high.
     */
    @Test(timeout = 120000)
    fun profileLinksAndEditFormAddShowTheirWordsAndWork() {
        val settings = openProfile(UserProfile(id = "up1", name = "Ann Lee", facebook = "https://facebook.com/ann", twitter = "https://twitter.com/ann"))
        StartApp.savePng(settings.window.decorView, File("target/sweep-profile.png"))
        val facebook = settings.findViewById<View>(R.id.profile_facebook)!!
        val twitter = settings.findViewById<View>(R.id.profile_twitter)!!
        assertTrue(OnScreen.named(facebook, "Facebook") && OnScreen.touchable(facebook) && OnScreen.named(twitter, "Twitter") && OnScreen.touchable(twitter))
        // a browser, which the link's page opens in
        val browser = android.content.ComponentName("org.example.browser", "org.example.browser.Browse")
        shadowOf(settings.packageManager).addActivityIfNotPresent(browser)
        shadowOf(settings.packageManager).addIntentFilterForActivity(browser, android.content.IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        OnScreen.tap(twitter)
        assertEquals("https://twitter.com/ann", shadowOf(settings).nextStartedActivity.data.toString())

        val (editor, form) = openEditor(settings)
        StartApp.savePng(editor.window.decorView, File("target/sweep-profile-edit.png"))
        assertTrue(OnScreen.named(form.addChipButton, "Add") && OnScreen.touchable(form.addChipButton))
        val spinner = form.socialProfileEditText.findViewById<View>(R.id.spinner)!!
        assertTrue("${spinner.width}x${spinner.height} ${android.graphics.Rect().also { spinner.getGlobalVisibleRect(it) }}", OnScreen.touchable(spinner))
        views(form.chipEditText).filterIsInstance<EditText>().first().setText("Tides")
        OnScreen.tap(form.addChipButton)
        assertEquals(listOf("Tides"), views(form.chipEditText).filterIsInstance<Chip>().map { it.text.toString() })
    }

    /**
     * On a 2x screen the profile's "Facebook" reads whole on its icon. Its edit form: the skills' chips read whole; the
     * social-link field takes a touch and the link typed in it, added by a touch on its end icon's word, becomes a chip;
     * the network chooser's rows are 48dp high.
     */
    @Test(timeout = 120000)
    @Config(qualifiers = "h640dp-xhdpi")
    fun profileEditSocialFieldTakesATouchAndItsWordsReadWhole() {
        val settings = openProfile(UserProfile(id = "up1", name = "Ann Lee", facebook = "https://facebook.com/ann", skills = "Elixir (OTP),Bash scripting,Kotlin"))
        assertTrue(shown(settings.window.decorView, "Facebook")!!.let { whole(it) && it.lineCount == 1 })
        val (editor, form) = openEditor(settings)
        assertTrue(views(form.chipEditText).filterIsInstance<Chip>().map { it.width >= it.chipDrawable!!.intrinsicWidth } == listOf(true, true, true))
        val field = form.socialProfileEditText.findViewById<EditText>(R.id.edit_text)!!
        OnScreen.type(field, "https://twitter.com/ann")
        val add = views(form.socialProfileEditText).filterIsInstance<TextView>().single { it.text.toString() == "Add" }
        assertTrue("${place(add)} on ${endIcon(field)}", wordOnIcon(field, add))
        OnScreen.tap(add)
        assertTrue(views(form.socialProfileEditText).any { it is Chip && it.text.toString() == "https://twitter.com/ann" })
        OnScreen.tap(form.socialProfileEditText.findViewById(R.id.spinner)!!)
        val rows = views(android.view.WindowManagerGlobal::class.java.getDeclaredField("mRoots").apply { isAccessible = true }
            .get(android.view.WindowManagerGlobal.getInstance()).let { (it as List<*>).last() as android.view.ViewRootImpl }.view).filterIsInstance<TextView>()
        assertTrue(rows.isNotEmpty() && rows.all { it.height >= 48 * editor.resources.displayMetrics.density })
    }

    /** The signed-in user's profile with [profile], its messages' labels, its bar folded. */
    private fun openProfile(profile: UserProfile): AccountSettings {
        val ann = User(id = "u1", isEventMember = true, email = "ann@example.com", userProfile = profile)
        storeOpenEvent(EventDetails(event = Event(id = "e1", startDate = "2031-03-10T00:00:00.000Z", endDate = "2031-03-11T00:00:00.000Z", timezone = "UTC"),
            portal = Portal(id = "p1", domain = "127.0.0.1", zaid = "z1")), CommunitySite.parseFrom(SiteTemplates.bytes("lbl.social.profiles" to "Social profiles", "lbl.skills" to "Skills",
                "lbl.facebook.page" to "Facebook", "lbl.twitter.page" to "Twitter", "lbl.linkedin.page" to "LinkedIn") + message { }.toByteArray()), "site1") {
            it.copyToRealmOrUpdate(ann)
        }
        UserDetails.instance = UserDetails(user = ann)
        val settings = Robolectric.buildActivity(AccountSettings::class.java, Intent(app, AccountSettings::class.java).putExtra("state_event_id", "e1").putExtra("state_portal_id", "p1"))
            .setup().get()
        val header = DataBindingUtil.getBinding<ProfileHeaderBinding>(settings.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        header.appBarLayout.setExpanded(false, false)
        idleUntil(10) { shown(header.recyclerView, "Social profiles") != null }
        frames(settings)
        return settings
    }

    /** The profile's edit form, opened by its bar's Edit, scrolled to the social-link field. */
    private fun openEditor(settings: AccountSettings): Pair<ProfileEditActivity, unnamed.ProfileEditorBinding> {
        shadowOf(settings).clickMenuItem(R.id.action_edit)
        val editor = Robolectric.buildActivity(ProfileEditActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val header = DataBindingUtil.getBinding<ActivityProfileEditBinding>(editor.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        header.appBarLayout.setExpanded(false, false)
        frames(editor)
        OnScreen.bringIntoView(header.includedBinding.socialProfileEditText)
        frames(editor)
        return editor to header.includedBinding
    }
}
