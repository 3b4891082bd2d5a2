/*
 * Prepares the display values for one hotel card: a translated name, a group-code label, the hotel
 * image, and a distance label in miles or kilometres chosen by the venue's country. The
 * companion's loadHotelImage loads the hotel image through Glide with a gradient placeholder, or
 * loads the gradient itself when there is no image.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zoho.backstage.model.eventDetails.Hotel
import com.zoho.backstage.model.eventDetails.HotelImage
import com.zoho.backstage.model.eventDetails.Venue
import java.util.Locale

class HotelItem(context: Context, var hotel: Hotel) : ContractViewModel(context) {

    companion object {
        @JvmStatic
        fun loadHotelImage(imageView: ImageView, image: HotelImage?) {
            if(image!=null){
                val imageUrl =  EventUrls.getSiteResourceUrl(image.resourceId!!)
                val placeholder = R.drawable.gradient_25_333333_77000000
                Glide.with(imageView.context).load(imageUrl).placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView)
            }
            else {
                Glide.with(imageView.context).load(R.drawable.gradient_25_333333_77000000).centerCrop().into(imageView)
            }
        }
    }

    val name = hotel.translations?.findTranslation(null)?.name
    val distanceLabel: String?
    val groupCodeLabel = MessageUtils.getMessage("lbl.hotel.group.code") + " : " + hotel.groupCode
    /**
     * True only for a group code with at least one non-whitespace character; groupCodeLabel is
     * built either way.
     */
    val hasGroupCode = (hotel.groupCode != null) && !hotel.groupCode!!.isBlank()

    val hotelImage = hotel.hotelImage

    init {
        val distance = hotel.distance
        var pageId = primaryLabel
        val distFormat = MessageUtils.getMessage("msg.venue.hotel.distance")
        val supportedRegions = AppConfig.supportedRegions
        // The venue stored for the event equal to pageId sets the unit: a country listed in
        // AppConfig.supportedRegions gets miles, anything else, including null, gets kilometres.
        val country  = RealmHolder.realm.where(Venue::class.java).equalTo("event", pageId).findFirst()?.country
        val milesType = supportedRegions.contains(country)

        // Distances that format to under 0.5 of the unit become null, so the walkable message is
        // used instead; for example, 400 metres gives "0.4" km.
        val distanceString = (if(milesType) {
            // Distance is taken as metres, so 1609 becomes 0.9998 miles, formatted as "1.0".
            val miles = distance * 0.000621371192
            "%.1f".format(Locale.US, miles)
        }
        else{
            val km = distance / 1000.0f
            "%.1f".format(Locale.US, km)
        }).takeIf { it.toFloat() >= 0.5f }  //%.1f restricts the decimals to 1.

        distanceLabel = if(distanceString==null)
            MessageUtils.getMessage("msg.venue.hotel.walkable")
        else {
            val unitLabel = MessageUtils.getMessage(if(milesType) "lbl.miles" else "lbl.km")
            // The {{kilometer}} and {{distance}} placeholders both take the number and {{unit}}
            // takes the unit label, ignoring case; without a format message the label is null.
            val finestring = if(distFormat!=null) {
                distFormat.replace("{{kilometer}}", distanceString, ignoreCase = true)
                    .replace("{{distance}}", distanceString, ignoreCase = true)
                    .replace("{{unit}}", unitLabel ?: "", ignoreCase = true)
            } else null
            finestring
        }
    }
}
