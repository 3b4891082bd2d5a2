/*
 * The zip combiner for clearSessions discards every result and yields Unit.
 */
package unnamed

import io.reactivex.functions.Function

internal object LogoutResultCombiner : Function<Array<Any>, Unit> {
    override fun apply(t: Array<Any>) {}

}
