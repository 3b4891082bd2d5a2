/*
 * Holds navigation state in a shared object: the target fragment name and a map of deep-link
 * parameters. setParams always clears the old parameters and reloads the fragment from EventData,
 * even when it gets null. Callers then read the entries and can remove them as they use them, or
 * clear them. statusSubject gives new subscribers the last loading status.
 */
package unnamed

import com.zoho.backstage.model.EventData
import io.reactivex.subjects.BehaviorSubject

object NavigationState {

    enum class STATUS {
        LOADING,
        LOADED
    }

    /**
     * A BehaviorSubject replays the latest status to each new subscriber, and it starts with no
     * value.
     */
    val statusSubject: BehaviorSubject<STATUS> = BehaviorSubject.create()

    private val params = HashMap<String, String>()

    private var currentFragment: String? = null

    fun hasFragment() = currentFragment != null

    fun hasDeepLinkKeys() = params.containsKey("day") ||
            params.containsKey("sessionId") ||
            params.containsKey("speakerId") ||
            params.containsKey("image") ||
            params.containsKey("viewTickets") ||
            params.containsKey("filterBy") ||
            params.containsKey("filterValue") ||
            params.containsKey("channel")

    /**
     * @param remove if true remove the value
     */
    fun getParam(key: String, remove: Boolean) = if (remove) params.remove(key) else params[key]

    fun removeParam(key: String) {
        params.remove(key)
    }

    fun clearParams() = params.clear()

    fun getFragment() = currentFragment

    fun clearFragment() {
        currentFragment = null
    }

    fun isMySessionsAgenda(): Boolean {
        return currentFragment == "agenda" && params["view"] == "mySessions"
    }

    fun setParams(values: HashMap<String, String>?) {
        params.clear()

        // A blank fragment name is stored as null, so hasFragment reports false for it.
        currentFragment = EventData.getInstance().fragment.let {
            it.ifBlank {
                null
            }
        }

        if (values == null) return

        // This removes "day" from the caller's own map, not from a copy.
        if (values["view"] == "mySessions") { //removing day parameter when the view is mySessions.
            values.remove("day")
        }

        params.putAll(values)
    }
}
