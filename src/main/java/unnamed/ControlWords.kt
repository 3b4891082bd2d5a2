package unnamed

import android.view.View

/** Keeps this word, drawn on the control, shown only while the control shows (the code shows and hides the control alone). */
fun View.showsWith(control: View) = control.viewTreeObserver.addOnGlobalLayoutListener { visibility = control.visibility }
