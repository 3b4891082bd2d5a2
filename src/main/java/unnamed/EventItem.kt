/*
 * View model for one event row. It looks up a stored VisitedEvent for the event and, when one
 * exists, prefers its name and venue translated into its selected language. Otherwise it falls
 * back to the event meta fields. The time text is built lazily in the event's time zone, and a
 * binding adapter loads the cover photo.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.zoho.backstage.model.PortalEventMeta
import java.util.Locale
import java.util.TimeZone

class EventItem(context: Context, @JvmField val eventMeta: PortalEventMeta, @JvmField val eventItemClickListener: ChannelActions) : BaseViewModel(context) {

    /**
     * Keyed by the event id followed by a fixed suffix; when no record exists this is null and
     * every field below takes its fallback.
     */
    private val realmEvent = RealmManager.realm.where(VisitedEvent::class.java).equalTo("primaryKey", eventMeta.eventId + "YOUR_PORTAL_ID").findFirst()

    @JvmField
    val title: String = realmEvent?.eventDetails?.event?.translations?.findTranslation(realmEvent.selectedLanguageId)?.name ?: eventMeta.name
    val time: String by lazy { formatEventTime(eventMeta.startDate, eventMeta.endDate, eventMeta.timezone, realmEvent?.selectedLanguageId ?: Locale.getDefault().language) }
    @JvmField
    val coverPhotoUrl = eventMeta.coverPhotoUrl ?: ""
    @JvmField
    val location: CharSequence = realmEvent?.eventDetails?.run {
        venues?.let {
            val nonNullVenue = it.firstOrNull()
            nonNullVenue?.run {
                translations?.let { venueTranslations -> venueTranslations.findTranslation(realmEvent.selectedLanguageId) }
                        ?.run { (appendComma(townOrCity) + appendComma(state) + appendComma(nonNullVenue.zipcode)).removeSuffix(", ") }
            }
        }
    } ?: (appendComma(eventMeta.city) + appendComma(eventMeta.state) + appendComma(eventMeta.zipcode)).removeSuffix(", ")

    @JvmField
    val hasLocation = location.isNotBlank()

    companion object {
        // Null or blank parts become empty and the others get ", " appended, so callers strip one
        // trailing ", " with removeSuffix.
        private fun appendComma(string: String?) = string?.takeIf { it.isNotBlank() }?.run { "$this, " } ?: ""

        @JvmStatic
        @BindingAdapter("coverPhoto")
        fun loadCoverPhoto(imageView: ImageView, url: String) {
            // Non-web URLs are not loaded; the view's current image is cleared.
            if (url.isWebUrl) {
                Glide.with(imageView.context).load(url).centerCrop().into(imageView)
            } else {
                Glide.clear(imageView)
            }
        }

        // Start and end dates must be non-null; a null throws from the !!. The result is the
        // formatted date range, a space and the start time, upper-cased.
        private fun formatEventTime(startDate: String?, endDate: String?, timezone: String?, language: String?): String {
            val sb = StringBuffer()
            val timeZone = TimeZone.getTimeZone(timezone)
            val startTimeStamp = startDate!!.parseDateTime(timeZone)
            val eventTime = sb.append(formatDateRange(startTimeStamp, endDate!!.parseDateTime(timeZone), language))
                    .append(" ")
                    .append(startTimeStamp.formatTime(language))
                    .toString()
                    .uppercase()
            return eventTime
        }
    }
}
