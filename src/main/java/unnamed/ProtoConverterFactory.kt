package unnamed

import com.google.protobuf.MessageLite
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.InputStream
import java.lang.reflect.Type

/**
 * Retrofit converter for the site's protobuf messages (the channel calls send and receive
 * ChannelProto.Channel; the channel list comes as CommunitySite): a body is the message's bytes,
 * an answer is read with the message class's static parseFrom(InputStream). Other types are left
 * to the next converter, so it must be added before the Gson one.
 */
class ProtoConverterFactory : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        if (type !is Class<*> || !MessageLite::class.java.isAssignableFrom(type)) return null
        return Converter<MessageLite, RequestBody> { RequestBody.create(MEDIA_TYPE, it.toByteArray()) }
    }

    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type !is Class<*> || !MessageLite::class.java.isAssignableFrom(type)) return null
        val parseFrom = type.getMethod("parseFrom", InputStream::class.java)
        return Converter<ResponseBody, Any> { body -> body.use { parseFrom.invoke(null, it.byteStream()) } }
    }

    companion object {
        val MEDIA_TYPE: MediaType = MediaType.parse("application/x-protobuf")!!
    }
}
