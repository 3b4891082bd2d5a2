package com.zoho.zanalytics

import android.content.Intent
import android.widget.Switch
import com.google.firebase.messaging.RemoteMessage
import com.zoho.backstage.appSettings.PrivacySettingsActivity
import com.zoho.backstage.pushNotifications.MyFirebaseMessagingService
import com.zoho.zanalytics.stub.AnalyticsServer
import io.realm.Realm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.SessionIdModel

/**
 * Z2, Z6 from the app's own start (PortalApplication, as the manifest names it): the start turns
 * usage statistics off, so the app's analytics events reach the analytics server only once the
 * user turns them on in the privacy settings.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app starts the library itself, before any test set-up
@Config(instrumentedPackages = ["s4analytics"])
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
}
