/*
 * Decides at subscription time. With no session and no force, nothing remote runs; otherwise
 * clearSessions runs. LogoutAction follows either one on completion.
 */
package unnamed

import io.reactivex.Completable

import java.util.concurrent.Callable

internal class LogoutCallable(val force:Boolean, val portalId: String?) :Callable<Completable> {
     override fun call(): Completable =
                (if (!isLoggedIn() && !force) {
                    Completable.complete()
                } else {
                    clearSessions()
                }).doOnComplete(LogoutAction(this))

}
