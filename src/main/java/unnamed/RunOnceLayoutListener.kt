package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * Meant to be used to trigger a callback after the view
 * has been laid out. The listener removes itself before the callback runs.
 *
 * Example:
 * ```
 * view.viewTreeObserver.addOnGlobalLayoutListener(
 *      RunOnceLayoutListener(view) { /* ... */ })
 * ```
 */
class RunOnceLayoutListener(private val view: View, private val callback: () -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed before the callback runs, so a layout triggered inside the callback does not
        // invoke it again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        callback()
    }
}
