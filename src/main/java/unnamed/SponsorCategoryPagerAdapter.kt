/*
 * Supplies one pager page per sponsorship type, each showing a benefit list for that type. The
 * page's root view doubles as the key object that the ViewPager tracks.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zoho.backstage.model.eventDetails.SponsorshipType

class SponsorCategoryPagerAdapter(private val eventId: String, private val sponsorshipTypes: List<SponsorshipType>) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = sponsorshipTypes.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing true for attachToParent adds the page to the container here, and destroyItem
        // removes it again. The returned root is compared by identity in isViewFromObject.
        val holder = SponsorBenefitRecyclerViewBinding.inflate(container.layoutInflater, container, true)
        holder.benefitList = SponsorBenefitList(container.context, eventId, sponsorshipTypes[position].id)
        return holder.root
    }

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`
}
