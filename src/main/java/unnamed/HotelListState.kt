/*
 * Holds what a hotel pager tab binds to: a HotelPagerAdapter, whether the current event has more
 * than two stored hotels, and a display mode taken from ButtonThemes.getButtonBorderColor.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.Hotel

class HotelListState(context: Context, isPrimary: Boolean) {
    val pagerAdapter = HotelPagerAdapter(context)
    val hasMultipleHotels: Boolean
    val displayMode: Int

    init {
        hasMultipleHotels = RealmHolder.realm.where(Hotel::class.java)
            .equalTo("event", EventDetails.instanceOrNull?.event?.id ?: "").count() > 2
        displayMode = ButtonThemes.getButtonBorderColor(isPrimary)
    }
}
