/*
 * Lets an object inspect a motion event and return a boolean result.
 */
package unnamed

import android.view.MotionEvent

interface TouchInterceptor {
    fun interceptTouch(ev: MotionEvent) : Boolean
}
