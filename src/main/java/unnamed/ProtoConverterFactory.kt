package unnamed

import com.google.protobuf.GeneratedMessageLite
import java.io.InputStream
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads and writes the site's protobuf messages (site template, themes, channels): a response body
 * becomes the message through its class's parseFrom(InputStream); a message is sent as its bytes.
 * Registered before the Gson converter, which would take every type.
 */
class ProtoConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val messageClass = type as? Class<*> ?: return null
        if (!GeneratedMessageLite::class.java.isAssignableFrom(messageClass)) {
            return null
        }
        val parseFrom = messageClass.getMethod("parseFrom", InputStream::class.java)
        return Converter<ResponseBody, Any> { body -> body.use { parseFrom.invoke(null, it.byteStream()) } }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        val messageClass = type as? Class<*> ?: return null
        if (!GeneratedMessageLite::class.java.isAssignableFrom(messageClass)) {
            return null
        }
        return Converter<GeneratedMessageLite<*, *>, RequestBody> { message ->
            RequestBody.create(PROTOBUF, message.toByteArray())
        }
    }

    companion object {
        private val PROTOBUF = MediaType.parse("application/x-protobuf")

        @JvmStatic
        fun create() = ProtoConverterFactory()
    }
}
