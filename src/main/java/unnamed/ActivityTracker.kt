/*
 * Lifecycle callbacks that keep process-wide state in the companion object. It counts
 * EventActivity2 instances that were created and not yet destroyed, and keeps a weak reference to
 * the activity started most recently. Every registered instance updates the same static fields.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityTracker : Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    if (activity is EventActivity2) {
      liveActivityCount++
    }
  }

  override fun onActivityStarted(activity: Activity) {
    // The reference is weak so a finished activity can still be garbage-collected, and callers
    // must handle a cleared reference.
    lastActivity = WeakReference(activity)
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityDestroyed(activity: Activity) {
    if (activity is EventActivity2) {
      liveActivityCount--
    }
  }

  companion object {
    private var liveActivityCount = 0
    private var lastActivity: WeakReference<Activity>? = null
    fun getActivityCount(): Int {
      return liveActivityCount
    }

    fun getLastActivity(): WeakReference<Activity>? {
      return lastActivity
    }
  }
}
