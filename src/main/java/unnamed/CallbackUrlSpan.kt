/*
 * A link span that passes the clicked view and the span's URL to a callback instead of opening the
 * URL, and always draws underlined.
 */
package unnamed

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class CallbackUrlSpan(url: String, private val clickCallback: View.(String) -> Unit): URLSpan(url) {
    override fun onClick(view: View) {
        val selectedUrl = this.url
        clickCallback.invoke(view, selectedUrl)
    }

    override fun updateDrawState(ds: TextPaint) {
        if (ds == null) return
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
