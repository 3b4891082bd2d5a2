package com.zoho.backstage

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.speech.RecognizerIntent
import com.zoho.backstage.activity.PortalMainActivity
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
import org.robolectric.annotation.ConscryptMode
import unnamed.AppBarBinding

/**
 * B2: the app's search shortcut opens PortalMainActivity with the search box; typed text filters the
 * portal's events (from the stand-in) into the "ALL" page; with a speech recogniser installed, the
 * mic icon hands off to it with request 1203.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox of its own: the app's http client is made after the JVM trusts the stand-in.
@Config(instrumentedPackages = ["eventsite", "b2"])
class EventSearchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustStandIn() { StartApp.trustStandIn() }
    }


    @Test
    fun textFiltersEventsAndMicStartsRecogniser() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "speech"; name = "speech.Recogniser" } })
        val server = StartApp.startServer()
        try {
            val intent = Intent(app, PortalMainActivity::class.java).putExtra("from_shortcut", "search_events")
            val activity = Robolectric.buildActivity(PortalMainActivity::class.java, intent).setup().get()
            StartApp.settle(server)
            val binding = activity.getBinding() as AppBarBinding

            binding.searchInput.setText("expo")
            val deadline = System.currentTimeMillis() + 10_000
            while (binding.viewModel!!.sectionTitles.get()?.firstOrNull() != "ALL (1)" &&
                    System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertEquals("ALL (1)", binding.viewModel!!.sectionTitles.get()?.firstOrNull())

            binding.searchInput.setText("")
            shadowOf(Looper.getMainLooper()).idle()
            binding.backIcon.performClick()
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
            assertEquals(1203, started.requestCode)
            assertTrue(started.intent.hasExtra(RecognizerIntent.EXTRA_PROMPT))
        } finally {
            server.stop()
        }
    }
}
