/*
 * Relays two streams into LiveData for the UI. Custom-tab redirection events go to
 * redirectionLiveData and login AuthState events go to loginLiveData. Both subscriptions start
 * when the ViewModel is constructed, and CauseLoggingConsumer handles their errors. Both
 * subscriptions are held in one CompositeDisposable.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zoho.backstage.model.userDetails.LOGIN_OBSERVABLE
import com.zoho.backstage.util.customtab.CustomTabRedirectHackActivity
import io.reactivex.disposables.CompositeDisposable

class RedirectViewModel : ViewModel() {

    val redirectionLiveData = MutableLiveData<ResultStatus>()
    val loginLiveData = MutableLiveData<AuthState>()

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        val disposable =
                CustomTabRedirectHackActivity.redirectionEventPublisher
                        .onTerminateDetach()
                        .dropBreadcrumb()
                        .subscribe(RedirectConsumer(redirectionLiveData), CauseLoggingConsumer.instance)

        disposables.add(disposable)

        val loginDisposable =
                LOGIN_OBSERVABLE.dropBreadcrumb().subscribe(LoginConsumer(loginLiveData), CauseLoggingConsumer.instance)

        disposables.add(loginDisposable)
    }

    override fun onCleared() {
        // Clearing disposes both subscriptions, so no further events are written to LiveData after
        // the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
