/*
 * Callback that receives a view together with a named action string.
 */
package unnamed

import android.view.View

interface ViewActionListener {
    fun onViewAction(view: View, action: String)
}
