package com.zoho.backstage.pushNotifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.zoho.backstage.model.eventDetails.EventDetails
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppGsonProvider
import unnamed.NotificationData
import unnamed.SessionIdModel

/**
 * B33: an announcement push (as the push service delivers it) becomes a grouped notification and a
 * stored NotificationData; a push for another module, or for a portal the app has no session for,
 * shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnouncementPushTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppGsonProvider.setAppContext(app)
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("event4-push.realm").build())
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(SessionIdModel(portalId = "p1", sessionId = "s1"))
                it.insertOrUpdate(EventDetails(primaryKey = "e1p1"))
            }
        }
    }

    @After
    fun tearDown() {
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    private fun push(module: String, portalId: String = "p1") {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app@push").setData(mapOf(
            "addInfo" to """{"eventId":"e1","portalId":"$portalId","module":"$module","announcementId":"a1"}""",
            "msg" to "Doors open at nine")).build())
    }

    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun stored() = Realm.getDefaultInstance().use { it.where(NotificationData::class.java).count() }

    @Test
    fun announcementPushShowsGroupedNotification() {
        push("announcement")
        val shown = notifications()
        assertEquals(2, shown.size) // the announcement and its group summary
        assertEquals("group_announcements", shown[0].group)
        assertEquals(1L, stored())
    }

    @Test
    fun otherModuleOrUnknownPortalShowsNothing() {
        push("sessionStatus")
        push("announcement", portalId = "p2")
        assertEquals(0, notifications().size)
        assertEquals(0L, stored())
    }
}
