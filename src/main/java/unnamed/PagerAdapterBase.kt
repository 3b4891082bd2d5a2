/*
 * A base pager adapter whose page objects are the views themselves. A view matches its object by
 * equality and destroyItem removes it, so instantiateItem must add the view and return it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class PagerAdapterBase : PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any) =
        view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
