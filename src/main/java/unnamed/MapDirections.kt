/*
 * Opens a map for a venue or a coordinate pair. It prefers the installed Google Maps app through a
 * web maps address, then any app that handles a geo URI, and finally the web address again. Each
 * branch records which case was hit with an analytics event.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.zoho.backstage.model.eventDetails.EventDetails
import java.util.Locale

object MapDirections {
  @JvmStatic
  fun openDirections(fab: View) {
    // Uses the first venue of the loaded event details. A missing venue list, venue or coordinate
    // throws on the non-null assertions.
    val venue = EventDetails.instance.venues!!.first()!!
    val translations = venue.translations!!
    val translation = translations.findTranslation(null)
    openLocation(fab.context, venue.latitude!!, venue.longitude!!, translation?.name)
  }

  @JvmStatic
  fun openLocation(context: Context, latitude: String, longitude: String, name: String?) {
    if (isGoogleMapsInstalled(context)) {
      AnalyticsTracker.trackEvent("MAPS", "GOOGLE MAPS AVAILABLE", null)
      context.openUrl("http://maps.google.com/maps?daddr="+latitude+","+longitude)
      return
    }
    // The label goes in parentheses after the coordinates, so the name's own parentheses are
    // percent-encoded while spaces are kept. For example, Hall (A) becomes Hall %28A%29.
    val coordinates = if (name != null) {
      String.format(Locale.ENGLISH, "geo:0,0?q=%s,%s(%s)", latitude, longitude,
          Uri.encode(name, " ").replace("(", "%28").replace(")", "%29"))
    } else {
      String.format(Locale.ENGLISH, "geo:0,0?q=%s,%s", latitude, longitude)
    }
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(coordinates)
    // Checking for a handler first avoids starting an intent that no app can receive.
    if (intent.resolveActivity(context.packageManager) != null) {
      AnalyticsTracker.trackEvent("MAPS", "OTHER MAPS AVAILABLE",  null)
      context.startActivity(intent)
    } else {
      AnalyticsTracker.trackEvent("MAPS", "NO MAPS AVAILABLE",  null)
      context.openUrl("http://maps.google.com/maps?daddr="+latitude+","+longitude)
    }
  }

  @JvmStatic
  fun openCoordinates(context: Context, latitude: String, longitude: String) {
    // Follows the same fallback order as openLocation, but uses q= to show the point instead of
    // daddr for directions to it.
    if (isGoogleMapsInstalled(context)) {
      AnalyticsTracker.trackEvent("MAPS", "GOOGLE MAPS AVAILABLE",null)
      context.openUrl("http://maps.google.com/maps?q="+latitude+","+longitude)
      return
    }
    val coordinates = String.format(Locale.ENGLISH, "geo:0,0?q=%s,%s", latitude, longitude)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(coordinates)
    if (intent.resolveActivity(context.packageManager) != null) {
      AnalyticsTracker.trackEvent("MAPS", "OTHER MAPS AVAILABLE",  null )
      context.startActivity(intent)
    } else {
      AnalyticsTracker.trackEvent("MAPS", "NO MAPS AVAILABLE",  null)
      context.openUrl("http://maps.google.com/maps?q="+latitude+","+longitude)
    }
  }

  private fun isGoogleMapsInstalled(context: Context): Boolean {
    return try {
      val packageManager = context.packageManager
      // Returns whether the app is installed and enabled. A missing package throws and yields
      // false.
      val info = packageManager.getApplicationInfo("com.google.android.apps.maps", 0 )
      info.enabled
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      false
    }
  }
}
