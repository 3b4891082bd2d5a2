package unnamed

import retrofit2.Converter

/**
 * The last converter factory in the chain. The Scalars and Gson converters before it take every
 * body the services read, so it converts nothing itself; failed calls reach callers as
 * retrofit2.HttpException with the error body ({"errors":{...}}) unread.
 */
class ErrorConverterFactory private constructor() : Converter.Factory() {

    companion object {
        @JvmStatic
        fun create() = ErrorConverterFactory()
    }
}
