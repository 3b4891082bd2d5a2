/*
 * Exposes network connectivity as an Observable of booleans. Each subscription builds its own
 * source lazily through defer. That source first emits the current state, then registers a
 * broadcast receiver for connectivity changes and emits again on every broadcast. Disposing the
 * subscription unregisters the receiver.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observable
import io.reactivex.functions.Cancellable
import java.util.concurrent.Callable

/**
 * Nothing is registered until something subscribes, and two subscribers register two separate
 * receivers.
 */
fun Context.observeConnectivity(): Observable<Boolean> = Observable.defer(ConnectivityCallable(this))

private class ConnectivityCallable(private val context: Context) : Callable<Observable<Boolean>?> {
    override fun call(): Observable<Boolean>? = Observable.create(ConnectivitySubscriber(context))
}

private class ConnectivitySubscriber(private val context: Context) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        //  add initial value
        emitter.onNext(isNetworkConnected(context))

        //  register a broadcast receiver
        val receiver = ConnectivityReceiver(context, emitter)
        // Registered only after the first emission, so the initial value always arrives before any
        // value driven by a broadcast.
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        //  unregister the receiver when the emitter is disposed
        emitter.setCancellable(ReceiverUnregisterDisposable(context, receiver))
    }
}

private class ReceiverUnregisterDisposable(
    private val context: Context,
    private val receiver: BroadcastReceiver
) : Cancellable {
    override fun cancel() {
        context.unregisterReceiver(receiver)
    }
}

private class ConnectivityReceiver(
    private val subscriberContext: Context,
    private val emitter: ObservableEmitter<Boolean>
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The intent is ignored and the state is queried again, so repeated broadcasts can emit
        // the same value twice in a row.
        emitter.onNext(isNetworkConnected(subscriberContext))
    }
}

fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    // A null active network yields false rather than failing.
    return if (activeNetwork != null) {
        activeNetwork.isConnected
    } else {
        false
    }
}
