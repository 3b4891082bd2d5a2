package unnamed

import io.reactivex.functions.Consumer

// A helper class to pass lambda function as a consumer
internal class FunctionConsumer<T : Any?>(private val handler: (T) -> Any?) : Consumer<T> {

    override fun accept(t: T) {
        // The handler's result is discarded because Consumer.accept returns nothing.
        handler.invoke(t)
    }
}
