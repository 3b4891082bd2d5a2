package unnamed

import android.content.Context
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** `disposables += d`: adds [disposable] to the composite; a null one is ignored (addSubscription). */
operator fun CompositeDisposable.plusAssign(disposable: Disposable?) = addSubscription(disposable)

/**
 * A request made from an event screen: when the device is offline it starts once the screen's
 * network stream reports a connection (awaitNetworkContext) instead of failing at once.
 */
fun <T> Single<T>.withErrorHandling(context: Context): Single<T> = awaitNetworkContext(context)
