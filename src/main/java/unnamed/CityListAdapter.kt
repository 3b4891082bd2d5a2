package unnamed

import android.content.Context

class CityListAdapter : BaseBindingAdapter() {
    /**
     * Both are lateinit; getItemCount or getItem before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cities: List<String>
    private lateinit var context: Context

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
