/*
 * Keeps a member with the first word of its trimmed locale name.
 */
package unnamed

import com.zoho.backstage.model.eventDetails.EventMember

class MemberInitials(val member: EventMember) {

    val firstName = member.userProfile?.getNameLocale()?.trim()?.split(" ")?.firstOrNull()

}
