/*
 * Lists city names in a chooser; each row gets a new CityItemViewModel, built on every getItem
 * call, that handles its own selected state.
 */
package unnamed

import android.content.Context

class CityListAdapter(private val context: Context,
                      private val cities: List<String>
) : BaseBindingAdapter() {

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.city_chooser_item
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun getItem(position: Int): Any? {
        return CityItemViewModel(context, cities[position])
    }
}
