/*
 * Calls NotificationActionReceiver.onReceive directly with an intent flagged "action_delete" and a
 * chosen set of id extras. It then lists the NotificationData ids left in the default Realm. setUp
 * stores two announcements for the same event and portal, a1 and a2, so a correct delete removes
 * one and leaves the other. tearDown empties the Realm after each test.
 */
package com.zoho.backstage.pushNotifications

import android.app.Application
import android.content.Intent
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.NotificationData

/**
 * Dismissing an announcement notification forgets exactly that announcement's
 * stored notification; a broadcast missing one of the ids changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationActionReceiverTest {

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("event4-notifications.realm").build())
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                realm.insertOrUpdate(NotificationData("a1", "e1", "p1", "announcement"))
                realm.insertOrUpdate(NotificationData("a2", "e1", "p1", "announcement"))
            }
        }
    }

    @After
    fun tearDown() {
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.deleteAll() } }
    }

    /**
     * Sorted so the assertions do not depend on Realm's result order. use closes the instance
     * before the list is returned.
     */
    private fun stored() = Realm.getDefaultInstance().use { r ->
        r.where(NotificationData::class.java).findAll().map { it.id }.sorted()
    }

    private fun dismiss(vararg extras: Pair<String, String>) {
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationActionReceiver::class.java)
            .putExtra("action_delete", true)
        // Only the given pairs become extras, so a test can leave one id out.
        extras.forEach { intent.putExtra(it.first, it.second) }
        NotificationActionReceiver().onReceive(RuntimeEnvironment.getApplication(), intent)
    }

    @Test
    fun dismissForgetsOnlyThatAnnouncement() {
        dismiss("notification_event_id" to "e1", "notification_portal_id" to "p1", "notification_announcement_id" to "a1")
        assertEquals(listOf("a2"), stored())
    }

    @Test
    fun missingIdChangesNothing() {
        // The portal id is left out, and with it missing both stored records remain.
        dismiss("notification_event_id" to "e1", "notification_announcement_id" to "a1")
        assertEquals(listOf("a1", "a2"), stored())
    }
}
