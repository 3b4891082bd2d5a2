/*
 * A clickable span that runs its callback with the clicked view as receiver. Because the private
 * underline field is fixed to false, updateDrawState only clears the underline and skips the
 * default link styling.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(
    underline: Boolean = false,
    private val clickCallback: View.() -> Unit
): ClickableSpan() {
    // Underlining stays off; the constructor flag is not used.
    private val underline: Boolean = false

    override fun onClick(view: View) {
        clickCallback.invoke(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        if (underline) {
            super.updateDrawState(ds)
        } else {
            ds?.isUnderlineText = false
        }
    }
}
