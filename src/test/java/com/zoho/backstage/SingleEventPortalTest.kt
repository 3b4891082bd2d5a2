package com.zoho.backstage

import android.content.Intent
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.activity.PortalMainActivity
import eventsite.EventSiteServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The portal rule: on the app's first load, a portal with a single event opens that event
 * directly (EventActivity) instead of showing the list. A sandbox of its own: the "first load"
 * is the process's first, which other tests have used up in theirs.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(instrumentedPackages = ["eventsite", "singleeventportal"])
class SingleEventPortalTest {

    @Test
    fun singleEventPortalOpensItsEvent() {
        val server = StartApp.startServer()
        try {
            server.putJson("public/portals/YOUR_PORTAL_ID/events", """{"liveEventInfo":[{"id":"3002",
              "portalId":"YOUR_PORTAL_ID","name":"Year-long Expo","startDate":"2020-01-01T09:00:00.000Z",
              "endDate":"2035-12-31T17:00:00.000Z","timezone":"UTC","status":1,"eventUrl":"https://127.0.0.1/site/year-long-expo"}]}""")
            EventShellTest.serveEvent(server)
            val app = RuntimeEnvironment.getApplication()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, PortalMainActivity::class.java)

            val main = Robolectric.buildActivity(PortalMainActivity::class.java, launch).setup().get()
            StartApp.settle(server)

            val next = shadowOf(main).nextStartedActivity!!
            assertEquals(EventActivity::class.java.name, next.component!!.className)
            assertEquals("3002", next.getStringExtra("state_event_id"))
        } finally {
            server.stop()
        }
    }

    companion object {
        @org.junit.BeforeClass
        @JvmStatic
        fun trustStandIn() { StartApp.trustStandIn() }
    }
}
