/*
 * Wraps an optional tab listener: each select or unselect goes to the delegate first, then to the
 * inverse-binding listener so bound state is re-read; reselecting a tab is dropped entirely.
 */
package unnamed

import androidx.databinding.InverseBindingListener
import com.google.android.material.tabs.TabLayout

class DelegatingTabListenerAlt(
        private val delegate: TabLayout.OnTabSelectedListener?,
        private val callback: InverseBindingListener
): TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        delegate?.onTabUnselected(tab)
        callback.onChange()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        delegate?.onTabSelected(tab)
        callback.onChange()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
