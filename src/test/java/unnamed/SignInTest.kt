package unnamed

import unnamed.SiteTemplates.message
import unnamed.SiteTemplates.text
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.zoho.backstage.R
import com.zoho.backstage.StartApp
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.login.LoginActivity
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.showtime.viewer_aar.activity.OnScreen
import eventsite.AlbumCommentCalls
import eventsite.EventSiteServer
import eventsite.ProfileCalls
import eventsite.SiteSessionCalls
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * Sign-in as a signed-out user's like in the gallery asks for it, against the event-site stand-in: the sign-in screen
 * covers the gallery, which a phone stops behind it; the e-mail and the code the site sent, typed key by key, save the
 * session, close the sign-in screen and send the like. The id screen's Next and the code screen's Back read their words.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the app's http client is made after the JVM trusts the stand-in.
@Config(instrumentedPackages = ["eventsite", "signin"])
class SignInTest {
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private lateinit var server: EventSiteServer
        private val site = SiteSessionCalls()
        private val albums = AlbumCommentCalls()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StartApp.trustStandIn()
            site.register(server)
            albums.register(server)
            ProfileCalls().register(server).putUser("""{"id":"u9","email":"ann@example.com","userProfile":"up9"}""", """{"id":"up9","name":"Ann"}""")
            albums.add("""{"albumResources":[{"id":"r1","album":"al1","feedEntity":"fe1","createdBy":"u1","width":640,"height":480,
                "originalCreatedTime":"2031-03-10T08:00:00.000Z","lastModifiedTime":"2031-03-10T08:00:00.000Z"}]}""")
            server.start(443)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        /** The event's site: a "gallery" page whose gallery widget shows album al1. */
        private val gallerySite: CommunitySiteProto.CommunitySite by lazy {
            // Element{id, configurableWidget{gallery{album{albumId}}}} in Section{id, name, elements, hidden, builtIn}
            val widget = message { writeString(1, "el1"); writeBytes(6, message { writeBytes(5, message { writeBytes(1, message { writeString(1, "al1") }) }) }) }
            val section = message { writeString(1, "sec1"); writeString(2, "galleryLayout"); writeBytes(3, widget); writeBool(4, false); writeBool(5, true); writeEnum(6, 1) }
            val page = message { writeBytes(3, message { writeString(1, "pg-gallery"); writeString(2, "gallery"); writeBytes(3, text("pg-t", "Gallery")); writeBytes(4, section); writeBool(5, false) }) }
            val labels = listOf("lbl.login", "lbl.sign.in", "msg.sign.in.description", "lbl.enter.email.or.ticket.id", "lbl.or", "lbl.enter.otp", "lbl.didnt.receive.otp", "lbl.resend.code").map { it to it }
            // the site with its labels and, merged into it, the page
            CommunitySiteProto.CommunitySite.parseFrom(SiteTemplates.bytes(*labels.toTypedArray()) + page.toByteArray())
        }
    }

    @Before
    fun setUp() {
        AppGsonProvider.setAppContext(app)
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("s10-signin.realm").build())
        // the open event as loading it leaves it, no one signed in
        storeOpenEvent(EventDetails(event = Event(id = "e1", timezone = "UTC"), portal = Portal(id = "p1", domain = "127.0.0.1")), gallerySite)
    }

    @After
    fun tearDown() {
        EventData.clearInstance()
        AppConfigSingleton.clear()
        EventDetails.clearInstance()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    /**
     * The gallery page opened as the event's drawer opens it, its photo's like tapped while signed out, and the sign-in screen that opens
     * over it, the gallery paused and stopped behind it (its state saved) as a phone does with a screen covered by another.
     */
    private fun signInFromALike(): Pair<ActivityController<EventActivity>, ActivityController<LoginActivity>> {
        val intent = Intent(app, EventActivity::class.java).putExtra("state_event_id", "e1")
            .putExtra("state_portal_id", "p1").putExtra("current_page_id", "pg-gallery")
        val gallery = Robolectric.buildActivity(EventActivity::class.java, intent).setup()
        idleUntil(10) { gallery.get().window.decorView.findViewWithTag<View>("r1") != null }
        val cell = generateSequence(gallery.get().window.decorView.findViewWithTag<View>("r1")) { it.parent as? View }
            .firstNotNullOf { DataBindingUtil.getBinding<GalleryItemBindingImpl>(it) }
        OnScreen.tap(cell.actionIcon)
        idleUntil(10) { shadowOf(gallery.get()).peekNextStartedActivity() != null }
        gallery.pause()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(gallery.get()).nextStartedActivity).setup()
        gallery.stop().saveInstanceState(Bundle())
        return gallery to login
    }

    /** A touch on the field, then the text typed on its keyboard key by key. */
    private fun type(field: TextView, text: String) {
        OnScreen.tap(field)
        val keyboard = field.onCreateInputConnection(EditorInfo())
        text.forEach { keyboard.commitText(it.toString(), 1) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun idScreen(login: LoginActivity) =
        DataBindingUtil.getBinding<EventFormBaseBinding>(login.supportFragmentManager.findFragmentByTag("tag_id_enter_frag")!!.requireView())!!

    private fun codeScreen(login: LoginActivity): OtpBindingBase {
        idleUntil(10) { login.supportFragmentManager.fragments.any { it is OtpValidatorFragment && it.isResumed } }
        return DataBindingUtil.getBinding(login.supportFragmentManager.fragments.first { it is OtpValidatorFragment }.requireView())!!
    }

    @Test(timeout = 60000)
    fun signInWithTheGalleryStoppedBehindSavesTheSessionAndSendsTheLike() {
        val (gallery, login) = signInFromALike()
        val ids = idScreen(login.get())
        type(ids.inputField, "ann@example.com")
        OnScreen.tap(ids.endIcon)
        val code = codeScreen(login.get())
        type(code.inputField, site.otpFor("ann@example.com"))
        OnScreen.tap(code.closeButton)

        // the session is saved and the sign-in screen closes; the gallery, shown again, has sent the like
        idleUntil(10) { login.get().isFinishing }
        assertTrue(login.get().isFinishing && AuthManager.isLoggedIn())
        gallery.start().resume()
        idleUntil(10) { albums.likes().isNotEmpty() }
        assertEquals(listOf("fe1"), albums.likes().map { it.get("feedEntity").asString })
    }

    /**
     * The id screen's Next shows its word only with its button, which shows once an id is typed; the code
     * screen's Back reads its word on a 48dp button whose tap goes back to the id screen, and its Submit, like Next, shows
     * its word only with a code typed.
     */
    @Test(timeout = 60000)
    fun nextAndSubmitShowTheirWordsWithTheirButtonsAndBackGoesBack() {
        val login = signInFromALike().second.get()
        val ids = idScreen(login)
        val next = login.getString(R.string.login_submit)
        assertFalse(ids.endIcon.isShown || login.findViewById<View>(R.id.login_submit_label)!!.isShown)
        type(ids.inputField, "ann@example.com")
        assertTrue(OnScreen.named(ids.endIcon, next) && OnScreen.touchable(ids.endIcon))
        OnScreen.tap(ids.endIcon)

        val code = codeScreen(login)
        assertTrue(OnScreen.named(code.backButton, login.getString(R.string.signin_back)) && OnScreen.touchable(code.backButton))
        assertFalse(code.closeButton.isShown || login.findViewById<View>(R.id.otp_submit_label)!!.isShown)
        type(code.inputField, "12")
        StartApp.savePng(login.window.decorView, File("target/signin-code.png"))
        assertTrue(OnScreen.named(code.closeButton, login.getString(R.string.signin_otp_submit)) && OnScreen.touchable(code.closeButton))
        OnScreen.tap(code.backButton)
        idleUntil(5) { login.supportFragmentManager.findFragmentByTag("tag_id_enter_frag")!!.isVisible }
        assertTrue(OnScreen.shown(idScreen(login).inputField) && login.supportFragmentManager.fragments.none { it is OtpValidatorFragment })
        StartApp.savePng(login.window.decorView, File("target/signin-id.png"))
    }

    /** A finger's down and up on the code screen's "Resend code" link, at the link's words, asks the site for a new code. */
    @Test(timeout = 60000)
    fun aTouchOnResendCodeSendsANewCode() {
        val login = signInFromALike().second.get()
        type(idScreen(login).inputField, "ann@example.com")
        OnScreen.tap(idScreen(login).endIcon)
        codeScreen(login)
        val resend = login.findViewById<TextView>(R.id.otp_resend)!!
        val text = resend.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        val at = (text.getSpanStart(link) + text.getSpanEnd(link)) / 2
        val line = resend.layout.getLineForOffset(at)
        val xy = IntArray(2).also { resend.getLocationInWindow(it) }
        val x = xy[0] + resend.totalPaddingLeft + resend.layout.getPrimaryHorizontal(at)
        val y = xy[1] + resend.totalPaddingTop + (resend.layout.getLineTop(line) + resend.layout.getLineBottom(line)) / 2f
        val first = site.otpFor("ann@example.com")
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            resend.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        idleUntil(10) { site.otpFor("ann@example.com") != first }
        assertNotEquals(first, site.otpFor("ann@example.com"))
    }
}
