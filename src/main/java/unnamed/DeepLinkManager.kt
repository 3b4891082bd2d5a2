package unnamed

import io.reactivex.subjects.BehaviorSubject

/**
 * The open event's deep link as the pages that finish it see it: the values it carries
 * (NavigationState) and its load state, the same stream the event screen waits on (DeepLink).
 */
object DeepLinkManager {

    /** The load states, DeepLink's own values. */
    object State {
        @JvmField
        val LOADING = DeepLink.LoadStatus.LOADING

        @JvmField
        val LOADED = DeepLink.LoadStatus.LOADED
    }

    /** The link's value for [key], or null; [remove] takes it so it is acted on once. */
    @JvmStatic
    fun getParameter(key: String, remove: Boolean): String? = NavigationState.getParam(key, remove)

    /** A value still waiting to be acted on; see [getParameter]. */
    @JvmStatic
    fun getPendingValue(key: String, remove: Boolean): String? = NavigationState.getParam(key, remove)

    @JvmStatic
    fun getLoadState(): BehaviorSubject<DeepLink.LoadStatus> = DeepLink.LOADING_STATUS_SUBJECT
}
