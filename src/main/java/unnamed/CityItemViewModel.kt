package unnamed

import android.content.Context
import androidx.databinding.ObservableBoolean

internal class CityItemViewModel(context: Context, val city: String) : BaseViewModel(context) {
    val selected: ObservableBoolean = ObservableBoolean(false)

    /**
     * The publisher is a BehaviorSubject, so a newly bound row unchecks at once if another city
     * was picked last. Both subscriptions are held in disposables.
     */
    override fun onInitialize() {
        super.onInitialize()

        val city = city
        // Starts checked when this city equals the shared default.
        if (city == CitySelectorBase.defaultCity) {
            selected.set(true)
        }

        // Listen for city selected and if its not self then uncheck
        disposables.addSubscription(RadioCheckedHolder.radioCheckedPublisher.filter { cityValue: String -> cityValue != city }.subscribeWithBreadcrumb { selected.set(false) })

        //Whenever selected changed to true set the current checked city and notify others
        disposables.addSubscription(selected.toBooleanObservable().subscribeWithBreadcrumb { selected: Boolean ->
            if (selected) RadioCheckedHolder.radioCheckedPublisher.onNext(city)
        })
    }
}
