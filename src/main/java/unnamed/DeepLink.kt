package unnamed

import com.zoho.backstage.model.EventData
import io.reactivex.subjects.BehaviorSubject

/**
 * The deep link the open event was started with (EventData's fragment and query values): which
 * page it names, and whether the event shell is still bringing that page up.
 */
object DeepLink {

    enum class LoadStatus {
        LOADING,
        LOADED
    }

    /** LOADING while a linked page is being brought up, then LOADED; the latest value first. */
    @JvmField
    val LOADING_STATUS_SUBJECT: BehaviorSubject<LoadStatus> = BehaviorSubject.createDefault(LoadStatus.LOADED)

    /** true when the link names a page or carries values for one. */
    @JvmStatic
    fun hasDeepLinkKeys(): Boolean = hasFragment() || EventData.getInstance().extraParams?.isNotEmpty() == true

    /** The page the link names ("agenda", a route name ...), or null. */
    @JvmStatic
    fun getPageName(): String? = EventData.getInstance().fragment?.trim()?.trim('/')?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun hasFragment(): Boolean = getPageName() != null

    /** An agenda link to the signed-in user's sessions: day=all&view=mySessions. */
    @JvmStatic
    fun isMySessionsAgenda(): Boolean {
        val params = EventData.getInstance().extraParams ?: return false
        return params["day"] == "all" && params["view"] == "mySessions"
    }

    /** The page has been opened: the link no longer names one. */
    @JvmStatic
    fun clearFragment() = EventData.clearFragment()
}
