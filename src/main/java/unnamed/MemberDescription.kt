/*
 * Gives a member's localized profile description, trimmed and HTML-rendered, falling back to a
 * no-description message or an empty string.
 */
package unnamed

import android.content.Context
import com.zoho.backstage.model.eventDetails.EventMember

class MemberDescription(
    context: Context,
    member: EventMember
) : ContractViewModel(context) {
    val description: CharSequence = member.userProfile?.getDescriptionLocale()?.takeIf {
        it.isNotBlank()
    }?.trim()?.htmlCached ?: MessageUtils.getMessage("lbl.no.description") ?: ""
}
