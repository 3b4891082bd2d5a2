/*
 * Hands the venue's coordinates to MapDirections.openCoordinates on each click; a null latitude or
 * longitude throws then.
 */
package unnamed

import android.content.Context
import android.view.View
import com.zoho.backstage.model.eventDetails.Venue

class VenueMapClickListener(private val context: Context, private val venue: Venue) : View.OnClickListener {

    override fun onClick(view: View?) {
        MapDirections.openCoordinates(context, venue.latitude!!, venue.longitude!!)
    }

}
