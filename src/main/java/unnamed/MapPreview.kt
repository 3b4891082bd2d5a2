/*
 * Loads a static map image of the event's first venue into an ImageView and makes clicks on it
 * open maps. The map address needs the view's pixel size, so loading waits for the next layout
 * when the view has not been laid out yet. The directions handler records an analytics event
 * before delegating to MapDirections.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zoho.backstage.R
import com.zoho.backstage.model.eventDetails.EventDetails

class MapPreview {

  companion object {

    @JvmStatic
    fun onDirectionsClicked(view: View) {
      AnalyticsTracker.trackEvent("SECTION VENUE MAP", "DIRECTIONS", null)
      MapDirections.openDirections(view)
    }

    @JvmStatic
    fun loadVenueMap(imageView: ImageView, context: Context) {
      val eventDetails = EventDetails.instance
      val venues = eventDetails.venues
      // With no venues, the view is left untouched and gets no click listener.
      if (venues == null || venues.isEmpty()) return
      val venue = eventDetails.venues!!.first()!!
      val lat = venue.latitude!!.toDouble()
      val lng = venue.longitude!!.toDouble()
      // The map image needs the view's size, so wait for layout if it is not known yet
      if (!ViewCompat.isLaidOut(imageView) || imageView.isLayoutRequested) {
        imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
          override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
          ) {
            // Removing the listener first makes the load run only once, on the first layout pass.
            v.removeOnLayoutChangeListener(this)
            val url = UrlHelper.getStaticMapUrl(
              lat,
              lng,
              imageView.width,
              imageView.height
            )
            val activity = CommonUtils.getActivity(context)
            // Loading is skipped only when the context belongs to a destroyed activity. A context
            // with no activity still loads.
            if (activity == null || !activity.isDestroyed) {
              Glide.with(context)
                .load(url)
                .placeholder(ColorBindings.getDrawable(context, R.drawable.ic_placeholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
            }
          }
        })
      } else {
        val url = UrlHelper.getStaticMapUrl(
          lat,
          lng,
          imageView.width,
          imageView.height
        )
        val activity = CommonUtils.getActivity(context)
        if (activity == null || !activity.isDestroyed) {
          Glide.with(context)
            .load(url)
            .placeholder(ColorBindings.getDrawable(context, R.drawable.ic_placeholder))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
        }
      }
      // Clicking the map shows the venue's position rather than directions to it.
      imageView.setOnClickListener(object: View.OnClickListener {
        override fun onClick(v: View) {
          MapDirections.openCoordinates(context,
            venue.latitude!!, venue.longitude!!)
        }
      })
    }
  }
}
