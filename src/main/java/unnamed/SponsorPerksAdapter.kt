/*
 * Binding adapter for the event's sponsorship perks, ordered by index. Each perk is wrapped with
 * the sponsorship type id in a SponsorPerkFragment and bound with the sponsor_category_benefit
 * layout.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.SponsorshipPerk

class SponsorPerksAdapter(
    private val eventId: String,
    private val sponsorshipTypeId: String
) : BaseBindingAdapter() {

    /**
     * The Realm query runs on first access, from getItem or getItemCount.
     */
    private val sponsorPerks by lazy {
        RealmManager.realm.where(SponsorshipPerk::class.java)
            .equalTo("event", eventId)
            .sort("index")
            .findAll()
    }

    override fun getItem(position: Int): Any = SponsorPerkFragment(
        sponsorshipTypeId, sponsorPerks[position]!!
    )

    override fun getItemCount(): Int = sponsorPerks.size

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.sponsor_category_benefit
}
