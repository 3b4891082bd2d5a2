/*
 * Removes itself from the activity window's shared-element exit transition and clears the
 * activity's exit SharedElementCallback once the transition ends or is cancelled, so that callback
 * serves one exit only. Pause, resume and start do nothing, and this@ is needed because inside
 * with(activity) this means the activity.
 */
package unnamed

import android.app.Activity
import android.transition.Transition

class SharedElementExitListener(private val activity: Activity) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        with(activity) {
            window.sharedElementExitTransition.removeListener(this@SharedElementExitListener)
            setExitSharedElementCallback(null)
        }
    }

    override fun onTransitionCancel(transition: Transition) {
        with(activity) {
            window.sharedElementExitTransition.removeListener(this@SharedElementExitListener)
            setExitSharedElementCallback(null)
        }
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }

    override fun onTransitionStart(transition: Transition) {
    }
}
