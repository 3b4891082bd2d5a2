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
import android.view.View
import android.widget.TextView
import com.zoho.backstage.appSettings.AppSettingsActivity
import com.zoho.showtime.viewer_aar.activity.OnScreen
import java.io.File
import org.robolectric.annotation.GraphicsMode
import unnamed.AppBarBinding

/**
 * The app's search shortcut opens PortalMainActivity with the search box; typed text filters the
 * portal's events (from the stand-in) into the "ALL" page; the box's buttons show their words on them: "Clear"
 * clears the text, then (with a speech recogniser installed) "Voice" hands off to it with request 1203, "Close"
 * closes the box.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// A sandbox of its own: the app's http client is made after the JVM trusts the stand-in.
@Config(instrumentedPackages = ["eventsite", "eventsearch"])
class EventSearchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustStandIn() { StartApp.trustStandIn() }
    }


    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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

            // the trailing button: "Clear" while there is text, a tap clears it; then "Voice", a tap asks the recogniser
            val trailing = activity.findViewById<TextView>(R.id.search_trailing_word)!!
            val close = (binding.searchInput.parent as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
            StartApp.savePng(activity.window.decorView, File("target/search-box.png"))
            assertTrue(trailing.text.toString() == "Clear" && OnScreen.wordOn(binding.backIcon, trailing))
            OnScreen.tap(trailing)
            assertEquals("", binding.searchInput.text.toString())
            assertTrue(trailing.text.toString() == "Voice" && OnScreen.wordOn(binding.backIcon, trailing))
            OnScreen.tap(trailing)
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
            assertEquals(1203, started.requestCode)
            assertTrue(started.intent.hasExtra(RecognizerIntent.EXTRA_PROMPT))
            // "Close", on its button, closes the box: the portal's own tabs come back in place of the results'
            val closeWord = close.getChildAt(1) as TextView
            assertTrue(closeWord.text.toString() == "Close" && OnScreen.wordOn(close.getChildAt(0), closeWord))
            // (a tap as OnScreen.tap gives it, only its click run: idling for a time never ends under the closing reveal)
            val at = android.graphics.Rect().also { closeWord.getGlobalVisibleRect(it) }
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
            }
            fun tabs() = (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() }
            repeat(10) { if (tabs().firstOrNull() == "ALL (1)") shadowOf(Looper.getMainLooper()).runOneTask() }
            assertTrue(tabs().toString(), tabs().isNotEmpty() && tabs().none { it.startsWith("ALL") })
        } finally {
            server.stop()
        }
    }

    /** The launcher's bar: search and settings each show their word on the button; a tap on the word opens the search box, the settings. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun barsSearchAndSettingsShowTheirWordsAndATapOnEachWorks() {
        val app = RuntimeEnvironment.getApplication()
        val server = StartApp.startServer()
        try {
            val main = Robolectric.buildActivity(PortalMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            StartApp.settle(server)
            StartApp.savePng(main.window.decorView, File("target/labels-portal-bar.png"))
            val binding = main.getBinding() as AppBarBinding
            val search = main.findViewById<TextView>(R.id.search_label)!!
            val settings = main.findViewById<TextView>(R.id.settings_label)!!
            assertEquals(listOf("Search", "Settings"), listOf(search, settings).map { it.text.toString() })
            assertTrue(OnScreen.wordOn(binding.search, search) && OnScreen.wordOn(binding.menuIcon, settings) && OnScreen.apart(binding.search, binding.menuIcon))

            OnScreen.tap(settings)
            assertEquals(AppSettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            // a tap on "Search" opens the search box at once; its reveal then runs frame after frame, so only the tap's
            // own tasks (its click) run here
            val at = android.graphics.Rect().also { search.getGlobalVisibleRect(it) }
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                main.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
            }
            repeat(10) { if (binding.searchBox.visibility != View.VISIBLE) shadowOf(Looper.getMainLooper()).runOneTask() }
            assertEquals(View.VISIBLE, binding.searchBox.visibility)
        } finally {
            server.stop()
        }
    }
}
