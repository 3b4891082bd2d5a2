/*
 * Holds the texts, adapter, position and close and select callbacks of a city chooser; the default
 * city comes from a string resource.
 */
package unnamed

class CitySelectorBase protected constructor() : BaseViewModel(appContext) {
    var title: String? = null
    var subtitle: String? = null
    var caption: String? = null

    var cityAdapter: CityListAdapter? = null
    var position = 0

    var onClose: (() -> Unit)? = null
    var onSelect: ((String) -> Unit)? = null

    companion object {
        /**
         * Read once through the application context when the companion is first used;
         * CityItemViewModel pre-selects the row whose name equals this value.
         */
        @JvmField
        var defaultCity: String = AppGsonProvider.getAppContext().getString(2131886155)
    }
}
