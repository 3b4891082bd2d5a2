/*
 * Wraps a sponsor for a list item by copying its id, logo URL and company name. Its binding
 * adapter makes an ImageView open the sponsor detail sheet when tapped, passing only the sponsor
 * id.
 */
package unnamed

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import android.os.Bundle
import com.zoho.backstage.model.eventDetails.Sponsor

class IconState(
    sponsor: Sponsor,
    val scaleType: ImageScaleType = ImageScaleType.FIT_CENTER
) {
    val sponsorId = sponsor.id
    val logoUrl = sponsor.logoUrl
    val name = sponsor.companyName

    companion object {
        @BindingAdapter("sponsorId")
        @JvmStatic
        fun ImageView.bindClickListener(sponsorId: String) {
            // If the view's context doesn't resolve to an AppCompatActivity, no listener is set
            // and taps do nothing.
            val activity = context.getActivity() as? AppCompatActivity ?: return
            setOnClickListener {
                AnalyticsTracker.track("SPONSOR DETAILS", "OPENED", null)

                // SponsorDetailSheet reads the id from "sponsor_id". The id is also used as the
                // fragment tag.
                SponsorDetailSheet()
                    .apply { arguments = Bundle().apply { putString("sponsor_id", sponsorId) } }
                    .show(activity.supportFragmentManager, sponsorId)
            }
        }
    }
}
