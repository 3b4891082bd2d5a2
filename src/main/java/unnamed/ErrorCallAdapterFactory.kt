package unnamed

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts the calls that the factories before it leave, through the given factory; with none it
 * adapts nothing, so Retrofit's own handling applies.
 */
class ErrorCallAdapterFactory(private val delegate: CallAdapter.Factory?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        delegate?.get(returnType, annotations, retrofit)
}
