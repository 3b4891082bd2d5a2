package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zoho.backstage.model.eventDetails.Session

/**
 * The running sessions in the live-sessions sheet, one session card a page. SessionsConsumer
 * refills [sessions] and calls notifyDataSetChanged; "join" reads the current page's session.
 */
class SessionPagerAdapter : PagerAdapter() {

    val sessions: MutableList<Session> = mutableListOf()

    override fun getCount(): Int = sessions.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = SessionItemBinding.inflate(container.layoutInflater, container, true)
        binding.bindViewModel(SessionItem(binding.root.context, sessions[position]))
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    // The list is replaced as a whole, so every page is rebuilt.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
