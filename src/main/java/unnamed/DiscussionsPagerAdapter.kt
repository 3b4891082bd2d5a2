package unnamed

import android.view.View
import android.view.ViewGroup

class DiscussionsPagerAdapter : PagerAdapterBase() {

    override fun getCount(): Int = 2

    /**
     * The tab strip takes its tabs from these titles: it is bound to the pager (setupWithViewPager)
     * and refills itself when the pager gets this adapter, in place of the tabs ChannelsView.setupTabs
     * made, so without titles both tabs were blank.
     */
    override fun getPageTitle(position: Int): CharSequence? = getMessage(if (position == 0) "lbl.my.channel" else "lbl.channels.avl")

    /**
     * Page 0 is the empty-channel panel and page 1 the channel list. Each is inflated attached to
     * the container, so destroyItem only removes the root, which is also the key compared by
     * identity.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val mContext = container.context
        val currentView: View = when (position) {
            0 -> RecyclerPanelAltBinding.inflate(CommonUtils.getLayoutInflater(mContext) , container, true)
                .also { it.bindViewModel(ChannelEmptyViewModel(mContext)) }
                .root
            1 -> RecyclerPanelBinding.inflate(CommonUtils.getLayoutInflater(mContext), container, true)
                .also { it.bindViewModel(ChannelListModel(mContext)) }
                .root
            else -> throw IllegalStateException("Position $position should be 0 or 1")
        }
        return currentView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, viewToDetach: Any) {
        container.removeView(viewToDetach as View)
    }

}
