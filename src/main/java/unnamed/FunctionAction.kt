/*
 * Adapts a Kotlin lambda to an RxJava Action and ignores the lambda's return value.
 */
package unnamed

import io.reactivex.functions.Action

internal class FunctionAction(private val action: () -> Any?) : Action {

    override fun run() {
        action.invoke()
    }
}
