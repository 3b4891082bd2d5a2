/*
 * A base ViewPager adapter whose pages come from a RealmResults list. This class counts pages,
 * removes them and reloads every page when the results are replaced.
 */
package unnamed

import io.realm.Realm
import androidx.viewpager.widget.PagerAdapter
import io.realm.RealmModel
import io.realm.RealmResults

import android.view.View
import android.view.ViewGroup

abstract class RealmPagerAdapter<T : RealmModel>(realmResults: RealmResults<T>) : PagerAdapter() {

    private var results: RealmResults<T> = realmResults

    fun setResults(newData: RealmResults<T>) {
        this.results = newData
        this.notifyDataSetChanged();
    }

    override fun getCount(): Int {
        // An invalid result set reports zero pages.
        return results.takeIf { it.isValid }?.size ?: 0
    }

    /**
     * The key object must be the page View itself, because both this check and destroyItem treat
     * it as that View.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so
        // setResults refreshes the visible pages.
        return PagerAdapter.POSITION_NONE
    }

    fun getItem(position: Int): T? {
        // Returns null when the results are invalid.
        return results.takeIf { it.isValid }?.get(position)
    }
}
