/*
 * Shows an event's discussions page: it inflates BaseDiscussionsBinding, binds a PageViewModel to
 * the app bar and a ChannelsView to the body, and runs onComplete when the view is created and
 * again on each onShown. onComplete loads channels for users with privileges and keeps one
 * page-change listener of its own on the pager. The options menu and its create-channel action
 * exist only for privileged users.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.zoho.backstage.discussions.createChannel.CreateChannelActivity
import com.zoho.backstage.model.userDetails.UserDetails

class DiscussionsFragment : EventPageFragment() {
    override val pageType = "discussions"
    private lateinit  var binding: BaseDiscussionsBinding
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override val toolbar: Toolbar
      get() = binding.pageAppBar!!.toolbar
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater,container,savedInstanceState)
        // When null is returned no view exists, so onViewCreated and onComplete do not run.
        if (isEventMissing) return null
         binding = BaseDiscussionsBinding.inflate(
                inflater, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = DataBindingUtil.getBinding<BaseDiscussionsBinding>(view)!!
        viewBinding.pageAppBar.setViewModel(PageViewModel(requireContext(), pageId))
        viewBinding.bindViewModel(ChannelsView(view.context))
        onComplete()
    }

    override fun onShown() {
        super.onShown()
        onComplete()
    }
    /**
     * Runs repeatedly, so the pager listener is swapped, not stacked. Without privileges nothing
     * loads, but a present channel parameter still reports the navigation status as LOADED.
     */
    @SuppressLint("RestrictedApi")
    private fun onComplete() {
        if (UserDetails.instance?.hasPrivileges() == true) {
            binding.getViewModel()?.loadChannels()
        } else if (NavigationState.getParam("channel", true) != null) {
            NavigationState.statusSubject.onNext(NavigationState.STATUS.LOADED)
        }
        // Removes the listener added by the previous call; without this each onShown would add one
        // more.
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        binding.viewPager.addOnPageChangeListener(
                object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageScrollStateChanged(state: Int) {
                        val model = binding.getViewModel()
                        if (model != null) {
                            // True only when the pager is idle and the user is privileged, so it
                            // is false while a page is dragged or settling; during a refresh the
                            // flag is left alone.
                            val privileged = state == ViewPager.SCROLL_STATE_IDLE && UserDetails.instance?.hasPrivileges() == true
                            if (!model.isRefreshing.get()) {
                                model.isPrivileged.set(privileged)
                            }
                        }
                    }
                }.also { pageChangeListener = it }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so repeated calls do not duplicate items; users without privileges get an
        // empty menu.
        menu?.clear()
        if (UserDetails.instance?.hasPrivileges() == true) {
            inflater?.inflate(R.menu.menu_discussions, menu)
            if (menu != null) {
                menu.setMenuTitles(null)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_create) {
            (requireContext() as EventActivity2).openScreen(CreateChannelActivity::class.java)
            true
        } else {
            onMenuItemSelected(requireContext(), item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
