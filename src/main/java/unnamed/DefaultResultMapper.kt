/*
 * RxJava mapper that accepts any emitted value and discards it, turning any stream's result into
 * Unit.
 */
package unnamed

import io.reactivex.functions.Function

object DefaultResultMapper : Function<Any, Unit> {
    override fun apply(t: Any) = Unit
}
