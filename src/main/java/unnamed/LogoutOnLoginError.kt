/*
 * When a login step fails, this logs out without force and then re-emits the original error.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

object LogoutOnLoginError : Function<Throwable, CompletableSource> {
    override fun apply(e: Throwable): CompletableSource = logout(false).andThen(Completable.error(e))
}
