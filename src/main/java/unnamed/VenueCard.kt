/*
 * Supplies venue card data and static binding helpers. Construction reads the first venue's
 * translated name and the venue image URL, and makes the map taller when there is no image.
 * bindMap sizes the map view and loads a static map for the first venue's coordinates, waiting for
 * a layout listener until the view has a size, and makes taps open those coordinates.
 * openVenuePage navigates only when a visible venue page exists.
 */
package unnamed

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.Glide

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.zoho.backstage.model.eventDetails.EventDetails

class VenueCard {

    val eventDetails = EventDetails.getInstance()

    val venueName = eventDetails.venues?.firstOrNull()?.translations?.findTranslation()?.name

    val venueImageUrl by lazy(VenueImageUrlProvider)
    /**
     * Reading venueImageUrl here forces its lazy lookup during construction.
     */
    val hasVenueImage = venueImageUrl != null
    /**
     * 150 dp when a venue image exists and 300 dp without one; at density 2 these are 300 and 600
     * px.
     */
    val imageHeight = if (hasVenueImage) {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, appContext.resources.displayMetrics).toInt()
    } else {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, appContext.resources.displayMetrics).toInt()
    }

    companion object {

        @JvmStatic
        fun getAddressLabel(): String? {
            return getMessage("lbl.address")
        }

        @JvmStatic
        fun openVenuePage(venueImage: ImageView) {
            val site = Singleton.getInstance().communitySite
            // Returns without tracking when no page is named venue or every such page is hidden.
            if (!site.pagesList.any { page -> page.name == "venue" && !page.hidden }) {
                return
            }
            AnalyticsTracker.trackEvent("HOME VENUE CARD", "VENUE", null)
            val page = findPageByName("venue")
            val pageHash = page?.id
            pageHash?.let {
                (CommonUtils.getActivity(venueImage.context) as ActivityViewModelContract).showMessage(pageHash)
            }

        }

        @JvmStatic
        fun bindMap(imageView: ImageView, height: Int) {
            // The height is applied before any early return, so it holds even when there are no
            // venues.
            with(imageView.layoutParams as ViewGroup.LayoutParams) {
                this.height = height
                imageView.layoutParams = this
            }
            val eventDetails = EventDetails.getInstance()
            if (eventDetails.venues == null || eventDetails.venues!!.isEmpty()) {
                return
            }
            // Only the first venue is used; a missing latitude or longitude throws here.
            val venue = eventDetails.venues!!.first()!!
            val latitude = venue.latitude!!.toDouble()
            val longitude = venue.longitude!!.toDouble()
            val context = imageView.context
            // The map URL needs the view's real pixel size, so loading waits for layout when the
            // view has not been measured yet.
            if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
                val staticMapUrl = UrlHelper.getStaticMapUrl(latitude, longitude, imageView.width, imageView.height)
                // A null activity still loads; only a destroyed one skips.
                if (CommonUtils.getActivity(context)?.isDestroyed != true) {
                    Glide.with(context).load(staticMapUrl).placeholder(ColorBindings.getDrawable(context, R.drawable.left_menu_icon_background)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
                }
            } else {
                imageView.addOnLayoutChangeListener(VenueMapLayoutListener(latitude, longitude, imageView, context))
            }
            imageView.setOnClickListener(VenueMapClickListener(context, venue))
        }

    }

}
