package unnamed

import com.zoho.backstage.model.eventDetails.Sponsor

class SponsorListAdapter(private val sponsors: List<Sponsor>):PagerAdapterBase() {
    override fun getItemCount() = sponsors.size
    /**
     * A new IconState is built on every call. Every page uses icon_list_item.
     */
    override fun getItem(position: Int) = IconState(sponsors[position])
    override fun getViewType(position: Int) = R.layout.icon_list_item
}
