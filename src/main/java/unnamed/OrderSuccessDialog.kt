/*
 * View model for the order-success dialog. Every text is computed once at construction, and the
 * login state read then decides whether a subtitle exists and which footer message shows.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.model.userDetails.UserDetails

class OrderSuccessDialog(
    context: Context,
    val dismissDialog: () -> Unit
) : BaseViewModel(context) {

    val title = MessageUtils.getMessage("msg.order.suc.title")

    private val isLoggedIn = AuthManager.isLoggedIn()

    val subtitle = if (!isLoggedIn) null else {
        // Placeholders are matched case-sensitively. A missing email or event name becomes an
        // empty string, while a missing message leaves subtitle null.
        MessageUtils.getMessage("msg.order.suc.subtitle")?.replace("{{orderBy}}",
                UserDetails.instance?.user?.email ?: "", false)
                ?.replace("{{eventName}}",
                        EventDetails.instance.event?.translations?.findTranslation(null)?.name
                                ?: "", false)?.htmlCached
    }

    /**
     * Fixed at construction, so it stays false for a user who was logged out then.
     */
    val hasSubtitle = subtitle != null

    val footerText = (if (isLoggedIn) {
        MessageUtils.getMessage("msg.view.order.in.your.orders.page")
    } else {
        MessageUtils.getMessage("msg.login.to.access.ticket")
    })?.htmlCached

    val closeLabel = MessageUtils.getMessage("lbl.done")?.toUpperRoot()

    val showOrdersHint = isLoggedIn
}
