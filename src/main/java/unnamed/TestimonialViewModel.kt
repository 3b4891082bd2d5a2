/*
 * Prepares a testimonial for display. The quote, author and designation are each chosen from their
 * locale values once, in init. The image URL is built from the profile picture's dbId only on
 * first read, and the scale type is always centre-crop.
 */
package unnamed

import android.content.Context
import com.zoho.eventz.proto.community.ElementsProto.Element.ConfigurableWidget.Testimonial

class TestimonialViewModel(
    context: Context,
    testimonial: Testimonial,
    flag: Boolean
) : ContractViewModel(context) {

    private val testimonial: Testimonial
    val quote: String?
    val givenBy: String?
    val designation: String?
    val imageUrl: String by lazy {
        EventUrls.getSiteResourceUrl(this.testimonial.profilePicture.dbId)
    }
    val imageScaleType: ImageScaleType

    init {
        this.testimonial = testimonial
        quote = MessageUtils.pickLocaleText(testimonial.testimonial.textValue.localeValuesList)
        givenBy = MessageUtils.pickLocaleText(testimonial.givenBy.textValue.localeValuesList)
        designation = MessageUtils.pickLocaleText(testimonial.designation.textValue.localeValuesList)
        imageScaleType = ImageScaleType.CENTER_CROP
    }
}
