/*
 * Shows sponsors with the sponsor_item layout, wrapping each in a new IconState on every request.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.Sponsor

class SponsorListAdapter(private val sponsors: List<Sponsor>):BaseBindingAdapter() {
    override fun getItemCount() = sponsors.size
    override fun getItem(position: Int) = IconState(sponsors[position])
    override fun getLayoutIdForPosition(position: Int) = R.layout.sponsor_item
}
