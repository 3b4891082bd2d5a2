package unnamed

import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * An ObservableField that shows the latest value of an Rx source: the source is subscribed while a
 * binding listens to the field and disposed when the last one stops. Values can't be set from
 * outside.
 */
class ReadOnlyField<T> private constructor(private val source: Observable<T>) : ObservableField<T>() {

    private var subscription: Disposable? = null
    private var listeners = 0

    override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        super.addOnPropertyChangedCallback(callback)
        listeners++
        if (listeners == 1) {
            subscription = source.subscribe({ super.set(it) }, { it.report() })
        }
    }

    override fun removeOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {
        super.removeOnPropertyChangedCallback(callback)
        listeners--
        if (listeners == 0) {
            subscription?.dispose()
            subscription = null
        }
    }

    @Deprecated("The value comes from the source only.", level = DeprecationLevel.HIDDEN)
    override fun set(value: T) {
        throw UnsupportedOperationException("ReadOnlyField holds its source's values only")
    }

    companion object {
        @JvmStatic
        fun <T> create(source: Observable<T>): ReadOnlyField<T> = ReadOnlyField(source)
    }
}
