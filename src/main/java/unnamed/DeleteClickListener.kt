/*
 * Menu-item listener that asks for confirmation before deleting a comment. The positive button
 * logs a confirm event and calls deleteComment with the view's context, while the negative button
 * logs a denial and dismisses the dialog. The click is consumed by returning true, and the button
 * colors are applied after show, once the dialog exists.
 */
package unnamed

import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog

class DeleteClickListener(private val commentItem: CommentItem, private val view: View) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        AnalyticsTracker.trackEvent("COMMENT ITEM", "DELETE", null)
        val dialog = AlertDialog.Builder(view.context)
                .setMessage(MessageUtils.getMessage("msg.comment.delete.confirm"))
                .setPositiveButton(MessageUtils.getMessage("lbl.delete"), DialogInterface.OnClickListener(){ _, _ ->
                    AnalyticsTracker.trackEvent("COMMENT ITEM", "DELETE CONFIRM", null)
                    val context = view.context
                    // deleteComment checks ownership itself, so confirming on someone else's
                    // comment does nothing.
                    commentItem.deleteComment(context)
                })
                .setNegativeButton(MessageUtils.getMessage("lbl.cancel"), DialogInterface.OnClickListener { dialog, _ ->
                    AnalyticsTracker.trackEvent("COMMENT ITEM", "DELETE DENIED", null)
                    dialog?.dismiss()
                }).show()
        dialog.applyDialogButtonColors()
        return true
    }
}
