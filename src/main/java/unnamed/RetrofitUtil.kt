/*
 * Builds the networking stack: a Gson setup with Date handling and model deserializers layered
 * onto baseGsonBuilder, and one shared Retrofit.Builder with call adapters and converters. Factory
 * functions point that builder at a base URL and create EventApi services. Because retrofitBuilder
 * is a single object, each factory sets the base URL right before build(), and that URL stays on
 * the builder until the next call replaces it. An OkHttp extension changes the TLS setup on older
 * Android versions.
 */
package unnamed

import android.net.Uri
import android.os.Build
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.zoho.backstage.model.EventData
import com.zoho.backstage.model.PortalEventMeta
import com.zoho.backstage.model.announcement.Announcement
import com.zoho.backstage.model.announcement.AnnouncementComment
import com.zoho.backstage.model.attendeeSession.AttendeeSession
import com.zoho.backstage.model.deserializer.AnnouncementCommentDeserializer
import com.zoho.backstage.model.deserializer.AnnouncementDeserializer
import com.zoho.backstage.model.deserializer.AttendeeSessionDeserializer
import com.zoho.backstage.model.deserializer.AttendeeSessionsArrayDeserializer
import com.zoho.backstage.model.deserializer.EventDeserializer
import com.zoho.backstage.model.deserializer.GalleryCommentDeserializer
import com.zoho.backstage.model.deserializer.GalleryDeserializer
import com.zoho.backstage.model.deserializer.GalleryLikeDeserializer
import com.zoho.backstage.model.deserializer.LiveEventDeserializer
import com.zoho.backstage.model.deserializer.PortalEventMetaDeserializer
import com.zoho.backstage.model.deserializer.PublicUserProfileDeserializer
import com.zoho.backstage.model.deserializer.TicketDeserializer
import com.zoho.backstage.model.deserializer.UserProfileDeserializer
import com.zoho.backstage.model.deserializer.UserProfileListDeserializer
import com.zoho.backstage.model.deserializer.UserSessionDeserializer
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelDeserializer
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.eventDetails.LiveEvent
import com.zoho.backstage.model.eventDetails.Portal
import com.zoho.backstage.model.eventDetails.PublicUserProfile
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.gallery.Gallery
import com.zoho.backstage.model.gallery.GalleryComment
import com.zoho.backstage.model.gallery.GalleryLike
import com.zoho.backstage.model.ticket.Ticket
import com.zoho.backstage.model.userDetails.UserDetails
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.lang.reflect.Type
import java.security.KeyStore
import java.util.Arrays
import java.util.Date
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

private const val TAG = "RetrofitUtil "

/**
 * Writes a Date as epoch milliseconds, so one second past the epoch becomes 1000.
 */
val dateSerializer = JsonSerializer<Date> { src: Date?, type: Type, context: JsonSerializationContext ->
    src?.let { JsonPrimitive(src.time) }
}

/**
 * Takes the element's string form and passes it to parseIsoDate.
 */
val dateDeserializer = JsonDeserializer<Date> { json: JsonElement?, type: Type, context: JsonDeserializationContext ->
    json?.asString?.parseIsoDate()
}

/**
 * GsonBuilder methods return the same builder, so these registrations land on the shared
 * baseGsonBuilder and stay there for every later create() on it.
 */
val gsonBuilder by lazy {
    baseGsonBuilder
        .registerTypeAdapter(Date::class.java, dateSerializer)
        .registerTypeAdapter(Date::class.java, dateDeserializer)
        .registerTypeAdapter(Ticket::class.java, TicketDeserializer())
        .registerTypeAdapter(EventDetails::class.java, EventDeserializer())
        .registerTypeAdapter(UserDetails::class.java, UserDetailsDeserializer())
        .registerTypeAdapter(AnnouncementComment::class.java, AnnouncementCommentDeserializer())
        .registerTypeAdapter(Announcement::class.java, AnnouncementDeserializer())
        .registerTypeAdapter(GalleryComment::class.java, GalleryCommentDeserializer())
        .registerTypeAdapter(GalleryLike::class.java, GalleryLikeDeserializer())
        .registerTypeAdapter(Gallery::class.java, GalleryDeserializer())
        .registerTypeAdapter(Channel::class.java, ChannelDeserializer())
        .registerTypeAdapter(LiveEvent::class.java, LiveEventDeserializer())
        .registerTypeAdapter(UserProfile::class.java, UserProfileDeserializer())
        .registerTypeAdapter(Array<UserProfile>::class.java, UserProfileListDeserializer())
        .registerTypeAdapter(Array<PortalEventMeta>::class.java, PortalEventMetaDeserializer())
        .registerTypeAdapter(Array<PublicUserProfile>::class.java, PublicUserProfileDeserializer())
        .registerTypeAdapter(object : TypeToken<Array<AttendeeSession>>() {}.type, UserSessionDeserializer())
        .registerTypeAdapter(AttendeeSession::class.java, AttendeeSessionDeserializer())
        .registerTypeAdapter(Array<AttendeeSession>::class.java, AttendeeSessionsArrayDeserializer())
        .also {
            (appContext as FlavorCommunicator).converters.map { conv -> it.registerTypeAdapter(conv.first, conv.second) }
        }
}

/**
 * Retrofit tries factories in the order they were added, so Scalars gets String and primitive
 * bodies before Proto or Gson. Rx calls subscribe on the io scheduler.
 */
val retrofitBuilder by lazy {
    createRetrofitBuilder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addCallAdapterFactory(ErrorCallAdapterFactory(null))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(ProtoConverterFactory())
        .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
        .addConverterFactory(ErrorConverterFactory.create())
}

fun getBaseUrlBuilder() =
    HttpUrl.Builder()
        .scheme(AppConfig.scheme)
        .host(AppConfig.host)

val baseUrl
    get() =
        getBaseUrlBuilder().build()

/**
 * Mode 0 means the sale mode is chosen from the event: preview gives STANDARD and anything else
 * gives PREMIUM. STANDARD uses https with AppConfig.hostName, and every other mode uses baseUrl.
 * Both branches set the URL on the same shared builder, so mode 0 with isPreview true yields a
 * service on hostName.
 */
fun getWorkRequestService(mode: Int = 0): EventApi {
    with(retrofitBuilder) {
        val saleMode = if (mode != 0) mode else if (EventData.getInstance().isPreview) SaleMode.STANDARD else SaleMode.PREMIUM
        if (saleMode == SaleMode.STANDARD) {
            with(HttpUrl.Builder().scheme("https").host(AppConfig.hostName).build()) {
                retrofitBuilder.baseUrl(this)
            }
        } else {
            this@with.baseUrl(baseUrl)
        }
    }
    return retrofitBuilder.build().create(EventApi::class.java)
}

/**
 * Uses mode 0, so EventData's preview flag decides the sale mode.
 */
fun getNetworkRequestInstance() = getWorkRequestService()

/**
 * The service factory above under the name some callers use.
 */
object ApiServiceProvider {
    @JvmStatic
    fun getWorkRequestService(): EventApi = unnamed.getWorkRequestService()
}

/**
 * Returns null when the portal or its domain is missing.
 */
fun getWorkRequestServiceForPortal(portalId: String, realm: Realm? = null): EventApi? {
    val portalDomain =
        if (realm != null) {
            realm.where(Portal::class.java).equalTo("id", portalId).findFirst()?.domain
        } else {
            // The domain is read before the default instance closes, because managed objects
            // cannot be read after their Realm is closed. A passed-in realm is left open.
            Realm.getDefaultInstance().use {
                it.where(Portal::class.java).equalTo("id", portalId).findFirst()?.domain
            }
        }
    if (portalDomain != null) {
        val baseUrl = Uri.Builder().scheme("https").encodedAuthority(portalDomain).build().toString()
        // The trailing slash is required, because Retrofit rejects a base URL whose path does not
        // end in one.
        return retrofitBuilder.baseUrl("$baseUrl/").build().create(EventApi::class.java)
    } else {
        return null
    }
}

/**
 * Acts only on API 19 through 21. For example, API 18 returns at once and API 22 runs neither
 * branch, so the builder is unchanged.
 */
fun OkHttpClient.Builder.configureTrustManager() {
    val sdk = android.os.Build.VERSION.SDK_INT
    if (Build.VERSION_CODES.KITKAT > sdk) return

    if (Build.VERSION_CODES.LOLLIPOP >= sdk) {

        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            // The two-argument sslSocketFactory needs exactly one X509TrustManager, so any other
            // result is refused.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
            }

            val trustManager = trustManagers[0] as X509TrustManager

            val sslSocketFactory = TlsSocketFactory()


            this.sslSocketFactory(sslSocketFactory, trustManager)

        } catch (exc: Exception) {
            // On failure the error is reported and the builder keeps its default TLS setup.
            exc.report()
        }

    }
}

/**
 * Each call makes a new Retrofit.Builder whose client comes from the application object's
 * FlavorCommunicator router.
 */
fun createRetrofitBuilder() =
    Retrofit.Builder()
        .client((appContext as FlavorCommunicator).getRouter())
