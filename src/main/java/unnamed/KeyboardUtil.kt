/*
 * Shows and hides the soft keyboard for a view through the input method service. Showing focuses
 * the view first, then tries a method looked up by name through reflection.
 */
package unnamed

import android.content.Context
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {
    @JvmStatic
    fun showSoftInput(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            val method = InputMethodManager::class.java
                    .getMethod("showSoftInputUnchecked", Int::class.javaPrimitiveType, ResultReceiver::class.java)
            method.isAccessible = true
            // Called with flags 0 and no result receiver; any exception, including a missing
            // method, falls back to the public showSoftInput.
            method.invoke(imm, 0, null)
        } catch (e: Exception) {
            // let's not print the stacktrace
            imm.showSoftInput(view, 0)
        }

    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
