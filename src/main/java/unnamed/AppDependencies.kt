package unnamed

import android.app.Activity
import android.content.Context
import com.bumptech.glide.Glide
import io.reactivex.Completable
import okhttp3.OkHttpClient
import java.lang.reflect.Type

interface AppDependencies {

    companion object

    /**
     * The app's user agent, which the HTTP client and the realtime socket send.
     */
    fun getBaseUrl(): String

    /**
     * The start screen: it shows the portal's events and opens one.
     */
    fun getActivityClass(): Class<out Activity>

    /**
     * The event id of the stored event whose address is this path, or null.
     */
    fun getEndpoint(path: String) : String?

    fun configure(applicationContext: Context, imageLoader: Glide)

    fun getRouter(): OkHttpClient

    /**
     * Nullable, so implementations may supply no class.
     */
    val socketServiceClass: Class<out ThemedActivity>?
        get() = null

    val repository: Completable

    /**
     * Each pair links a Type to the object registered for it.
     */
    val converters : List<Pair<Type, Any>>
}
