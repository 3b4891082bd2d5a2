/*
 * Finds the VenueImage of the current event and turns its resource id into a site URL, or null;
 * throws without a current event.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.VenueImage

object VenueImageUrlProvider : () -> String? {
    override fun invoke(): String? {
        return RealmHolder.realm.where(VenueImage::class.java).equalTo("event", EventDetails.getInstance().event!!.id).findFirst()?.eventResourceId?.let {
            UrlHelper.getSiteResourceUrl(it)
        }
    }
}
