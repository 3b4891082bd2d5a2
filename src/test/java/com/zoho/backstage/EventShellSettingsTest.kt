package com.zoho.backstage

import unnamed.SiteTemplates.message
import unnamed.SiteTemplates.text
import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.protobuf.ByteString
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.activity.PortalMainActivity
import com.zoho.backstage.appSettings.PrivacySettingsActivity
import com.zoho.backstage.eventSettings.EventSettingsActivity
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.EventLanguage
import com.zoho.backstage.model.eventDetails.EventTranslation
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.eventz.proto.community.CommunitySiteProto
import com.zoho.eventz.proto.community.ThemeProto
import com.zoho.zanalytics.ZAnalytics
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.zoho.showtime.viewer_aar.activity.OnScreen
import unnamed.AppConfig
import unnamed.AppConfigSingleton
import unnamed.AppGsonProvider
import unnamed.EventDetailsRepository
import unnamed.VisitedEvent

/**
 * Jobs around a stored event (the event-site data the test stores, as opening an event leaves it):
 * the drawer's settings change the event's language and the event screen rebuilds its pages,
 * each shown page reports its view to app indexing, visited events become launcher
 * shortcuts that open the event again, the privacy screen's switches opt analytics in and out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["eventshellsettings"])
class EventShellSettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        AppGsonProvider.setAppContext(app)
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("s3-settings.realm").build())
    }

    @After
    fun tearDown() {
        opened.forEach { it.pause().stop().destroy() }
        AppConfigSingleton.clear()
        EventDetails.clearInstance()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /**
     * Stores event {id} of portal p9 (key {key}, on 127.0.0.1) as a visited event, with custom pages
     * "about" and "faq", the languages English "en{id}" (the default) and French "fr{id}", and the
     * language chosen for it; returns its VisitedEvent key.
     */
    private fun storeEvent(id: String, key: String, name: String, lastUpdatedAt: Long, selected: String? = "en$id"): String {
        // CommunitySite{id, pages[Page{id, name, title, routeName}], languageId, languages[Language{code, name, isDefault, id}], messages, theme, favIcon}
        val site = message {
            writeString(1, "site-$id")
            for (page in listOf("about", "faq")) {
                writeBytes(3, message { writeString(1, page); writeString(2, page); writeBytes(3, text(page, page, "en$id")); writeString(7, page) })
            }
            writeString(4, "en$id")
            writeBytes(5, message { writeString(1, "en"); writeString(2, "English"); writeBool(3, true); writeString(4, "en$id") })
            writeBytes(5, message { writeString(1, "fr"); writeString(2, "Français"); writeBool(3, false); writeString(4, "fr$id") })
            for ((label, value) in listOf("lbl.login" to "Log in", "lbl.my.sessions" to "My sessions",
                    "lbl.share.it.on" to "Share it on", "lbl.cancel" to "Cancel", "lbl.ok" to "OK")) {
                writeBytes(7, message { writeString(1, label); writeString(2, label); writeBytes(3, text(label, value, "en$id")) })
            }
            writeBytes(8, ByteString.EMPTY); writeBytes(9, message { writeString(1, "icon") })
            writeString(100, "1")
        }.toByteArray()
        val details = EventDetails(primaryKey = "${id}p9",
            event = Event(id = id, timezone = "UTC", translations = RealmList(EventTranslation(id = "t$id", event = id, name = name, language = "en$id"))),
            portal = Portal(id = "p9", domain = "127.0.0.1"),
            liveEvent = LiveEvent(id = "live$id", eventId = id, eventKey = key, portalId = "p9"),
            eventLanguages = RealmList(EventLanguage(id = "en$id", event = id, language = "en", name = "English", isDefault = true),
                EventLanguage(id = "fr$id", event = id, language = "fr", name = "Français")))
        Realm.getDefaultInstance().use { r ->
            r.executeTransaction {
                it.copyToRealmOrUpdate(VisitedEvent(primaryKey = "${id}p9", eventDetails = details, defLanguageId = "en$id",
                    selectedLanguageId = selected, communitySiteProto = site, themeProto = ThemeProto.Themes.getDefaultInstance().toByteArray(),
                    tld = "com", lastUpdatedAt = lastUpdatedAt))
            }
        }
        return "${id}p9"
    }

    /** The event screen of the stored event 3002 ("expo") as the entry screen opens it, on the page given. */
    private fun openEvent(pageId: String): EventActivity {
        val key = storeEvent("3002", "expo", "Year-long Expo", 200)
        val stored = Realm.getDefaultInstance().use { r ->
            r.copyFromRealm(r.where(VisitedEvent::class.java).equalTo("primaryKey", key).findFirst()!!)
        }
        EventDetailsRepository.saveEventDetails(stored.eventDetails!!,
            CommunitySiteProto.CommunitySite.parseFrom(stored.communitySiteProto), ThemeProto.Themes.getDefaultInstance())
        AppConfig.languageId = "en3002"
        val event = open(EventActivity::class.java, Intent(app, EventActivity::class.java)
            .putExtra("state_event_id", "3002").putExtra("state_portal_id", "p9").putExtra("current_page_id", pageId))
        idle()
        return event
    }

    private fun place(view: View) = IntArray(2).also(view::getLocationOnScreen).let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    private fun <T : View> find(root: View, type: Class<T>): List<T> =
        if (type.isInstance(root)) listOf(type.cast(root)!!)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { find(root.getChildAt(it), type) }
        else emptyList()

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun settingsChangeTheLanguageAndTheEventRebuildsItsPages() {
        val event = openEvent("about")
        val pageView = event.supportFragmentManager.findFragmentByTag("about")!!.view

        // the drawer: its header's language row reads "Language" over the event's language, its arrow apart; the foot's
        // settings button shows its word on it, and a tap on the word opens the event's settings
        event.openDrawer()
        // the drawer slides open as frames are drawn: two frames, a second apart, bring it to rest
        StartApp.drawFrames(event.window.decorView, 2, java.time.Duration.ofSeconds(1))
        StartApp.savePng(event.window.decorView, File("target/labels-drawer-languages.png"))
        val language = event.findViewById<View>(R.id.drawer_header_language)!!
        val (word, name) = listOf(R.id.drawer_header_language_label, R.id.drawer_header_language_name).map { language.findViewById<TextView>(it)!! }
        assertEquals(listOf("Language", "ENGLISH"), listOf(word, name).map { it.text.toString() })
        assertTrue(OnScreen.touchable(language) && OnScreen.apart(word, name, language.findViewById<View>(R.id.drawer_header_language_arrow)!!) && OnScreen.above(word, name))
        val settingsButton = event.findViewById<View>(R.id.navigation_settings)!!
        val settingsWord = (settingsButton.parent as ViewGroup).getChildAt(1) as TextView
        assertTrue(settingsWord.text.toString() == "Settings" && OnScreen.wordOn(settingsButton, settingsWord))
        OnScreen.tap(settingsWord)
        idle()
        val request = shadowOf(event).nextStartedActivityForResult
        assertEquals(EventSettingsActivity::class.java.name, request.intent.component!!.className)
        assertEquals(1029, request.requestCode)

        // the language row opens the chooser; pick French and confirm
        val settings = open(EventSettingsActivity::class.java, request.intent)
        idle()
        StartApp.savePng(settings.window.decorView, File("target/layouts-event-settings.png"))
        // the bar with back, and under it the language row: its icon and title apart, inside the window
        val bar = find(settings.window.decorView, androidx.appcompat.widget.Toolbar::class.java).single()
        val back = (0 until bar.childCount).map { bar.getChildAt(it) }.single { it is android.widget.ImageButton }
        val row = androidx.databinding.DataBindingUtil.getBinding<unnamed.CardContentBinding>(find(settings.window.decorView, RecyclerView::class.java).single().getChildAt(0))!!
        val window = place(settings.window.decorView)
        val shown = listOf(row.icon, row.subtitleText).map(::place)
        assertTrue("$shown in $window", shown.all { window.contains(it) && !it.isEmpty && it.top >= place(bar).bottom } && place(back).width() >= 48)
        for (i in shown.indices) for (j in i + 1 until shown.size) assertFalse("${shown[i]} over ${shown[j]}", android.graphics.Rect.intersects(shown[i], shown[j]))
        assertTrue(place(row.root).height() >= 48 && place(row.root).width() == window.width())
        row.root.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        find(dialog.window!!.decorView, RadioButton::class.java)[1].performClick()
        find(dialog.window!!.decorView, TextView::class.java).single { it.text.toString() == "OK" }.performClick()
        idle()
        assertEquals("fr3002", AppConfig.languageId)

        settings.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        assertTrue(shadowOf(settings).resultIntent.getBooleanExtra("is_language_changed", false))

        shadowOf(event).receiveResult(request.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        idle()
        assertNotSame(pageView, event.supportFragmentManager.findFragmentByTag("about")!!.view)
    }

    private fun indexedUrls() = FirebaseUserActions.getInstance().startedActions
        .filter { it.type == Action.Builder.VIEW_ACTION }.map { it.url }

    @Test
    fun shownPageIsIndexedWithItsUrl() {
        val event = openEvent("about")
        assertEquals(listOf("https://127.0.0.1/expo#/about"), indexedUrls())

        event.showMessage("faq")
        idle()

        assertEquals(listOf("https://127.0.0.1/expo#/faq"), indexedUrls())
    }

    @Test
    fun visitedEventsBecomeShortcutsThatOpenTheEvent() {
        // an event visited before, whose language was never chosen, and an older one
        storeEvent("3003", "summit", "Summit", 100, selected = null)
        storeEvent("3002", "expo", "Year-long Expo", 200)
        storeEvent("3001", "fair", "Fair", 50)
        // the launcher takes three: one slot is left free, so the two latest events
        val manager = app.getSystemService(ShortcutManager::class.java)!!
        shadowOf(manager).setMaxShortcutCountPerActivity(3)

        // the icon a device shows for the app (Robolectric knows none: the manifest names none)
        shadowOf(app.packageManager).setApplicationIcon(app.packageName,
            BitmapDrawable(app.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)))
        (app as PortalApplication).repository.blockingAwait()

        val shortcuts = manager.dynamicShortcuts.sortedBy { it.rank }
        assertEquals(listOf("3002p9", "3003p9"), shortcuts.map { it.id })
        assertEquals(listOf("Year-long Expo", "Summit"), shortcuts.map { it.shortLabel.toString() })
        val shortcut = shortcuts[0].intent!!
        assertEquals(PortalMainActivity::class.java.name, shortcut.component!!.className)
        assertEquals("3002p9", shortcut.getStringExtra("visited_event_id"))

        val main = open(PortalMainActivity::class.java, shortcut)
        idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(EventActivity::class.java.name, next.component!!.className)
        assertEquals("3002", next.getStringExtra("state_event_id"))
    }

    /** An event with no name still becomes a shortcut, under the app's name. */
    @Test
    fun visitedEventWithNoNameBecomesAShortcut() {
        storeEvent("3002", "expo", "", 200)
        shadowOf(app.packageManager).setApplicationIcon(app.packageName,
            BitmapDrawable(app.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)))
        (app as PortalApplication).repository.blockingAwait()
        assertEquals(listOf("Events"), app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.map { it.shortLabel.toString() })
    }

    /**
     * The app settings list their rows, each its word on it and big enough to touch; a tap on a row opens its page
     * (the terms of service, the privacy policy), and their privacy policy opens the policy screen.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun appSettingsListTheirRowsAndOpenThePrivacyPolicy() {
        val settings = openAppSettings()
        val rows = find(settings.window.decorView, RecyclerView::class.java).single()
        StartApp.savePng(settings.window.decorView, File("target/settings-app.png"))
        val labels = (0 until rows.childCount).map { find(rows.getChildAt(it), TextView::class.java)[0] }
        assertEquals(listOf("Terms of service", "Privacy policy"), labels.map { it.text.toString() })
        assertTrue(labels.all { it.width > 0 && it.right <= rows.width })
        labels.forEachIndexed { i, label -> assertTrue("${place(rows.getChildAt(i))}", OnScreen.wordOn(rows.getChildAt(i), label)) }
        // a browser, which the pages open in (the app claims the site's links, so it is offered in a chooser)
        val browser = android.content.ComponentName("org.example.browser", "org.example.browser.Browse")
        shadowOf(settings.packageManager).addActivityIfNotPresent(browser)
        shadowOf(settings.packageManager).addIntentFilterForActivity(browser, android.content.IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        for ((label, page) in labels.zip(listOf(R.string.terms_of_service_url, R.string.privacy_policy_url))) {
            OnScreen.tap(label)
            assertEquals(settings.getString(page), shadowOf(settings).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString())
        }

        settings.findViewById<View>(R.id.appSettingsPrivacyPolicy)!!.performClick()
        assertEquals(com.zoho.backstage.activity.PrivacyPolicyActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    private fun openAppSettings() = open(com.zoho.backstage.appSettings.AppSettingsActivity::class.java,
        Intent(app, com.zoho.backstage.appSettings.AppSettingsActivity::class.java))

    /** The app settings' privacy settings entry opens the privacy screen, whose switches opt analytics in and out. */
    @Test
    fun privacySwitchesOptAnalyticsInAndOut() {
        val settings = openAppSettings()
        settings.findViewById<View>(R.id.appSettingsPrivacySettings)!!.performClick()
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(PrivacySettingsActivity::class.java.name, started.component!!.className)
        val privacy = open(PrivacySettingsActivity::class.java, started)
        val stats = privacy.findViewById<Switch>(R.id.share_stats_switch)!!
        val crash = privacy.findViewById<Switch>(R.id.share_crash_switch)!!

        repeat(2) {
            stats.performClick()
            assertEquals(stats.isChecked, ZAnalytics.isTrackingEnabled())
            crash.performClick()
            assertEquals(crash.isChecked, ZAnalytics.isOptOut())
        }
    }
}
