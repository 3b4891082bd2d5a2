/*
 * The doOnError callback for login takes no action, so errors reach the subscriber unchanged.
 */
package unnamed

import io.reactivex.functions.Consumer

internal object LoginFailureHandler : Consumer<Throwable> {
    override fun accept(it: Throwable?) {}
}
