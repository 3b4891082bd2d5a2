/*
 * Drives MyFirebaseMessagingService.onMessageReceived directly with a RemoteMessage. Its "addInfo"
 * JSON names event e1, portal p1, a module and announcement a1, and its "msg" carries the text.
 * setUp stores a SessionIdModel and an EventDetails keyed "e1p1" in the default Realm, matching
 * the push's ids, and tearDown empties that Realm. Results are read from Robolectric's shadow
 * NotificationManager and from the JobScheduler's pending jobs.
 */
package com.zoho.backstage.pushNotifications

import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.zoho.backstage.model.eventDetails.EventDetails
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SessionIdModel

/**
 * Announcement push: a push naming the event, portal, module "announcement" and the
 * announcement id posts a notification tagged with the announcement id and, having no text to
 * show, schedules the prefetch job; a push for another module posts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnouncementPushTest {

    /**
     * A getter, so each use fetches the Application of the current test's sandbox.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Realm.init(app)
        // The default configuration is set here because the service is handed no Realm and the
        // test stores its rows there.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("event4-push.realm").build())
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(SessionIdModel(portalId = "p1", eventId = "e1", sessionId = "s1"))
                it.insertOrUpdate(EventDetails(primaryKey = "e1p1"))
            }
        }
    }

    @After
    fun tearDown() {
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    private fun push(module: String) {
        // setupService creates the service through its lifecycle before a message is delivered to
        // it.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Only the data map matters here: the module is spliced into the addInfo JSON, and "msg"
        // becomes the notification title the first test looks for.
        val message = RemoteMessage.Builder("event-app")
            .addData("addInfo", """{"eventId":"e1","portalId":"p1","module":"$module","announcementId":"a1"}""")
            .addData("msg", "Doors open at nine")
            .build()
        service.onMessageReceived(message)
    }

    private fun notificationManager() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Test
    fun announcementPushPostsItsNotificationAndSchedulesThePrefetch() {
        push("announcement")

        // Titles are read under the framework's title extra key. A notification without a title
        // maps to null and does not match.
        val titles = shadowOf(notificationManager()).allNotifications.map { it.extras.getCharSequence("android.title")?.toString() }
        assertTrue(titles.contains("Doors open at nine"))
        val jobs = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        // Exactly one pending job, carrying the announcement id under the same extra key the
        // dismiss receiver reads.
        assertEquals(1, jobs.size)
        assertEquals("a1", jobs[0].extras.getString("notification_announcement_id"))
    }

    @Test
    fun pushForAnotherModuleShowsNoAnnouncement() {
        push("gallery")

        // "gallery" is not "announcement", so no notification is posted at all.
        assertTrue(shadowOf(notificationManager()).allNotifications.isEmpty())
    }
}
