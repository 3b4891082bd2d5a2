/*
 * Menu-item listener that logs a copy event, copies the comment's text (empty when null) to the
 * clipboard, and consumes the click.
 */
package unnamed

import android.view.MenuItem
import android.view.View

class CopyClickListener(private val commentItem: CommentItem, private val view: View) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        AnalyticsTracker.trackEvent("COMMENT ITEM", "COPY", null)
        copyToClipboard(view.context, commentItem.message.orEmpty())
        return true
    }
}
