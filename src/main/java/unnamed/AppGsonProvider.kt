/*
 * Holds the application context and several lazily built Gson instances that share one exclusion
 * setup. baseGsonBuilder skips fields declared on RealmObject and fields whose @Expose turns off a
 * direction. The derived instances either build from that shared builder directly or copy it with
 * create().newBuilder() before adding their own strategies. initAppContext must run before
 * anything reads appContext, including the analytics flag.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import io.realm.RealmObject

/**
 * Reading this before initAppContext has run throws UninitializedPropertyAccessException.
 */
lateinit var appContext: Context

// Keeps the application context rather than the given one
fun initAppContext(context: Context) {
    appContext = context.applicationContext
}

/**
 * A default Gson, so none of the exclusion rules or type adapters below apply to it.
 */
val gson by lazy { Gson() }

/**
 * serializeNulls() returns the shared baseGsonBuilder itself, so this instance gets whatever that
 * builder holds when first used, including adapters gsonBuilder may already have registered on it.
 */
val nullableGson by lazy { baseGsonBuilder.serializeNulls().create() }

val excludableGson by lazy {
    baseGsonBuilder.create().newBuilder()
        .addSerializationExclusionStrategy(object : ExclusionStrategy {
            override fun shouldSkipField(fieldAttributes: FieldAttributes): Boolean =
                fieldAttributes.getAnnotation(Expose::class.java)?.serialize ?: false

            override fun shouldSkipClass(aClass: Class<*>): Boolean = false
        })
        .addDeserializationExclusionStrategy(object : ExclusionStrategy {
            override fun shouldSkipField(fieldAttributes: FieldAttributes): Boolean =
                fieldAttributes.getAnnotation(Expose::class.java)?.deserialize ?: false

            override fun shouldSkipClass(aClass: Class<*>): Boolean = false
        })
        .create()
}

val announcementCommentSendGson by lazy {
    baseGsonBuilder.create().newBuilder()
        .addDeserializationExclusionStrategy(ClassFilter())
        .create()
}

val baseGsonBuilder by lazy {
    GsonBuilder().serializeNulls()
        .addSerializationExclusionStrategy(object : ExclusionStrategy {
            override fun shouldSkipField(fieldAttributes: FieldAttributes): Boolean =
                fieldAttributes.declaringClass == RealmObject::class.java
                        || fieldAttributes.getAnnotation(Expose::class.java)?.serialize?.not() ?: false

            override fun shouldSkipClass(aClass: Class<*>): Boolean = false

        })
        .addDeserializationExclusionStrategy(object : ExclusionStrategy {
            override fun shouldSkipField(fieldAttributes: FieldAttributes): Boolean =
                fieldAttributes.getAnnotation(Expose::class.java)?.deserialize?.not() ?: false

            override fun shouldSkipClass(aClass: Class<*>): Boolean = false
        })
}

/**
 * True when the meta-data value differs from "1", which includes a missing key. Any exception,
 * such as a null meta-data bundle or an unset appContext, gives false, and lazy caches that
 * result.
 */
val IS_ZANALYTICS_POINTED_TO_DEBUG_OR_TESTING: Boolean by lazy {
    val isDebug =
        try {
            val ai = appContext.packageManager.getApplicationInfo(
                appContext.packageName, PackageManager.GET_META_DATA
            )
            ai.metaData.getString("com.zoho.zanalytics.appmode") != "1"
        } catch (e: Exception) {
            null
        }
    isDebug ?: false
}

/**
 * The values above under the names Java-style callers use.
 */
object AppGsonProvider {
    @JvmStatic
    fun getAppContext(): Context = unnamed.appContext

    @JvmStatic
    fun setAppContext(context: Context) = initAppContext(context)

    val appContext: Context
        @JvmName("appContextValue") get() = unnamed.appContext

    @JvmStatic
    fun getGson(): Gson = unnamed.gson

    val gson: Gson
        @JvmName("gsonValue") get() = unnamed.gson

    // UserDetailsDeserializer hands on to this one, so it must not carry the adapters gsonBuilder
    // adds to baseGsonBuilder (that deserializer's own among them: it would call itself).
    @JvmStatic
    fun getGson2(): Gson = unnamed.gson

    val gson2: Gson
        @JvmName("gson2Value") get() = unnamed.gson

    @JvmStatic
    fun isZAnalyticsPointedToDebugOrTesting(): Boolean = IS_ZANALYTICS_POINTED_TO_DEBUG_OR_TESTING
}
