package unnamed

import androidx.databinding.BaseObservable
import com.zoho.backstage.model.eventDetails.UserProfile

/** One member row of a channel (channel_member_list_item): the member's avatar and name. */
class ChannelMemberViewModel(@JvmField val userProfile: UserProfile?) : BaseObservable() {
    @JvmField
    val displayName: String? = userProfile?.getNameLocale() ?: userProfile?.name
}
