/*
 * Exposes event-update results and toast messages as LiveData. Update results, and errors mapped
 * to Result.Error, set stateLiveData and first clear any pending toast. A second stream writes
 * toasts on its own. Both subscriptions are disposed in onCleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

class UserViewModel : ViewModel() {

    val stateLiveData: MutableLiveData<Result<EventDataContainer>?> = MutableLiveData()
    val toastLiveData: MutableLiveData<Pair<String, Boolean>?> = MutableLiveData()

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        val eventUpdateDisposable =
            EventUpdater.updateObservable.subscribe(
                {
                    // The toast is cleared before the new state is set, so an observer of the new
                    // state does not see the previous toast still set.
                    toastLiveData.value = null
                    stateLiveData.value = it
                },
                {
                    toastLiveData.value = null
                    // An error from the update stream is stored as a Result.Error value and not
                    // rethrown, so observers of stateLiveData handle failures and successes the
                    // same way.
                    stateLiveData.value = Result.Error(it)
                }
            )

        disposables.add(eventUpdateDisposable)

        val toastsDisposable =
            EventUpdater.observeEventUpdates().dropBreadcrumb().subscribe(
                {
                    toastLiveData.value = it
                },
                CauseLoggingConsumer
            )

        disposables.add(toastsDisposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
