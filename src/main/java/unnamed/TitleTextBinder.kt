/*
 * Mirrors a ticket button view model's observable state onto a TextView. After the base
 * initialization, the background, enabled flag, click listener, text and colour each stream on the
 * main thread into the matching view property. Each subscription is kept in disposables, so
 * disposeAll ends them all before onInitialize binds again.
 */
package unnamed

import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class TitleTextBinder(private val textView : TextView) : TicketButtonViewModel(textView.context, false, false) {

    override fun onInitialize() {
        super.onInitialize()
        // Every subscription goes into disposables; re-running onInitialize without disposeAll
        // first would update each property twice.
        disposables.addSubscription(buyTicketBackground.ioToMain().set { textView.background = it })
        disposables.addSubscription(buttonEnabled.ioToMain().set { textView.isEnabled = it })
        disposables.addSubscription(buttonOnClick.ioToMain().set { textView.setOnClickListener(it) })
        disposables.addSubscription(buttonText.ioToMain().set { textView.text = it })
        disposables.addSubscription(buttonColor.ioToMain().set { textView.setTextColor(it) })
    }

}

// A field's values (the current one first), delivered on the main thread.
private fun <T : Any> ObservableField<T>.ioToMain(): Observable<T> =
    toObservable2().observeOn(AndroidSchedulers.mainThread())

/**
 * These are the Boolean and Int counterparts of the field version, also observed on the main
 * thread.
 */
private fun ObservableBoolean.ioToMain(): Observable<Boolean> =
    toBooleanObservable().observeOn(AndroidSchedulers.mainThread())

private fun ObservableInt.ioToMain(): Observable<Int> =
    toIntObservable().observeOn(AndroidSchedulers.mainThread())

/** Hands each value to [setter]; the returned subscription ends the updates. */
private fun <T> Observable<T>.set(setter: (T) -> Unit): Disposable = subscribeWithBreadcrumb(onNext = setter)
