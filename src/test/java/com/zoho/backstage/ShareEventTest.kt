package com.zoho.backstage

import android.content.Intent
import android.net.Uri
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.activity.PortalMainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * An event opened from its link (against the stand-in) shares the open page's address from
 * the page's share menu item, as the site's own "{domain}/{key}#/{page}" link.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox of its own: the app's http client is made after the JVM trusts the stand-in.
@Config(instrumentedPackages = ["eventsite", "shareevent"])
class ShareEventTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustStandIn() { StartApp.trustStandIn() }
    }


    @Test
    fun shareMenuSendsThePageUrl() {
        val server = StartApp.startServer()
        try {
            EventShellTest.serveEvent(server)
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/site/year-long-expo#/about"))
            val main = Robolectric.buildActivity(PortalMainActivity::class.java, link).setup().get()
            StartApp.settle(server)
            val next = shadowOf(main).nextStartedActivity
            assertEquals(EventActivity::class.java.name, next.component!!.className)
            val event = Robolectric.buildActivity(EventActivity::class.java, next).setup().get()
            StartApp.settle(server)

            shadowOf(event).clickMenuItem(R.id.action_share)

            val chooser = shadowOf(event).nextStartedActivity
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("https://127.0.0.1/year-long-expo#/about", send.getStringExtra(Intent.EXTRA_TEXT))
        } finally {
            server.stop()
        }
    }
}
