package com.zoho.zanalytics

import android.content.DialogInterface
import android.content.Intent
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.RemoteMessage
import com.zoho.backstage.appSettings.PrivacySettingsActivity
import com.zoho.backstage.pushNotifications.MyFirebaseMessagingService
import com.zoho.zanalytics.stub.AnalyticsServer
import io.realm.Realm
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.SessionIdModel

/**
 * Events, crash reports, user consent and tracking from the app's own start (PortalApplication, as the manifest names it): the start turns
 * usage statistics off, so the app's analytics events reach the analytics server only once the
 * user turns them on in the privacy settings.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app starts the library itself, before any test set-up
@Config(instrumentedPackages = ["appanalytics"])
class AppAnalyticsTest {
    companion object {
        private lateinit var server: AnalyticsServer

        @BeforeClass
        @JvmStatic
        fun startServer() { server = AnalyticsTestSupport.startServer() }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /** The library keeps its user in statics: the next test's app start must not find this one's. */
    @After
    fun clearLibrary() = AnalyticsTestSupport.reset()

    /** An announcement push for the app's portal, which the app tracks as it shows it. */
    private fun push(id: String) = Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("event-app")
        .addData("addInfo", """{"eventId":"3002","portalId":"YOUR_PORTAL_ID","module":"announcement","announcementId":"$id"}""")
        .addData("msg", "Doors open").build())

    @Test
    fun appEventsReachTheServerOnlyOnceUsageStatisticsAreOn() {
        val app = RuntimeEnvironment.getApplication()
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(SessionIdModel(portalId = "YOUR_PORTAL_ID", eventId = "3002", sessionId = "s1")) } }
        // started again as on a phone (a device serial, a battery): the switch the app's start stored holds
        AnalyticsTestSupport.startEngine()

        push("a1")
        TimelyTask().run()
        assertTrue(server.events().isEmpty())

        val privacy = Robolectric.buildActivity(PrivacySettingsActivity::class.java, Intent(app, PrivacySettingsActivity::class.java)).setup().get()
        privacy.findViewById<Switch>(com.zoho.backstage.R.id.share_stats_switch)!!.performClick()
        push("a2")
        TimelyTask().run()

        assertEquals(listOf("PUSH NOTIFICATION" to "ANNOUNCEMENT", "ANNOUNCEMENT PUSH NOTIFICATION" to "NOTIFICATION SHOWN"),
            server.events().map { it.getString("eventgroup") to it.getString("event") }.take(2))
    }

    /**
     * With usage statistics off (the app's start) the device has no id, so a user who
     * shares personal data is opted in, and a crash sent, with the user's email encrypted in the
     * "mam" header, which must be one line for the request to go at all.
     */
    @Test
    fun userWithoutDeviceIdIsOptedInAndItsCrashSentWithAOneLineHeader() {
        AnalyticsTestSupport.startEngine()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ZAnalytics.newUser().setUserId("ada@example.com").setExtraInfo(null, null, null).showConsentDialog(activity, 0, null)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        AnalyticsTestSupport.awaitWorker()
        assertEquals(null, server.requests("reguser").last().query["deviceid"])

        val optIn = server.requests("setoptinoptout").last()
        assertEquals("true", optIn.query["optstatus"])
        val mam = optIn.headers["mam"]!!
        assertTrue(mam, mam.matches(Regex("[A-Za-z0-9+/]+=*")))

        val crashes = server.crashes().size
        ZAnalytics.enableCrashSendAlone()
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("agenda failed"))
        AnalyticsTestSupport.await("crash") { server.crashes().size == crashes + 1 }
        assertEquals(mam, server.requests("addandroidcrash").last().headers["mam"])
    }
}
