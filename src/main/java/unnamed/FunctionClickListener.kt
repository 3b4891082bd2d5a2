/*
 * Turns a function that takes the clicked View into a View.OnClickListener.
 */
package unnamed

import android.view.View

class FunctionClickListener(private val callback: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        callback(view)
    }
}
