package unnamed

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base view model that keeps disposables so they can all be cleared at once. It is a data-binding
 * Observable, so bindings can register on the view model itself (updateRegistration).
 */
@Suppress("unused")
open class BaseViewModel(val context: Context) : ViewModel(), Observable {

    private val propertyCallbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = propertyCallbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = propertyCallbacks.remove(callback)

    val disposables = CompositeDisposable()

    open fun disposeAll() {
        // clear() disposes every subscription but keeps the container usable for later adds.
        disposables.clear()
    }

    open fun onInitialize() {}

    /**
     * Lets a subscription chain end with .addDisposable() so disposeAll releases it.
     */
    protected fun Disposable.addDisposable() {
        disposables.add(this)
    }
}
