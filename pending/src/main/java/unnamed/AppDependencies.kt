package unnamed

import android.content.Context
import java.lang.reflect.Type

interface AppDependencies {

    companion object

    val baseUrl: String

    fun getEndpoint(path: String) : String

    fun configure(applicationContext: Context, imageLoader: ImageLoader)

    val router: erg

    /**
     * Nullable, so implementations may supply no class.
     */
    val socketServiceClass: Class<out ThemedActivity>?

    val repository: Repository

    /**
     * Each pair links a Type to the object registered for it.
     */
    val converters : List<Pair<Type, Any>>
}
