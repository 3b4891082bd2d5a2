package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Venue directions: with no Maps app, a venue's point opens in any app that takes a geo:
 * URI, and in the browser when none does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapDirectionsTest {

    // The screens call these from their activity, so the tests do too.
    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @Test
    fun noMapsAppOpensTheWebMap() {
        MapDirections.openCoordinates(activity, "12.97", "77.59")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("http://maps.google.com/maps?q=12.97,77.59", started.dataString)
    }

    @Test
    fun geoHandlerGetsALabelledPin() {
        val geo = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=12.97,77.59(Convention Centre)"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(geo, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.maps"
                name = "org.example.maps.MapActivity"
            }
        })

        MapDirections.openLocation(activity, "12.97", "77.59", "Convention Centre")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("geo:0,0?q=12.97,77.59(Convention Centre)", started.dataString)
    }
}
