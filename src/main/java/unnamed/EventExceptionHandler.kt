/*
 * Crash handler that, when event details are loaded, turns off offline loading for that event and
 * portal. It then passes the crash to the previous handler, if one exists.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.EventDetails

class EventExceptionHandler(
  private val baseApplication: BaseApplication,
  private val handler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

  override fun uncaughtException(thread: Thread, e: Throwable) {
    EventDetails.getInstanceOrNull()?.event?.let {
      AppPrefs.disableOfflineLoad(it.id, it.portal)
    }

    handler?.uncaughtException(thread, e)
  }
}
