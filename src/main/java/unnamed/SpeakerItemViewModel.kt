/*
 * Exposes a speaker's profile fields and theme colours for a list item and opens the speaker
 * detail on click.
 */
package unnamed

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zoho.backstage.model.eventDetails.EventMember

class SpeakerItemViewModel(member: EventMember, isOnline : Boolean = false) : BaseObservable() {

    /**
     * A Realm-managed member is copied out with copyFromRealm; other members are used as given.
     */
    val member = if (member.isManaged) RealmManager.realm.copyFromRealm(member) else member
    val designation = member.userProfile?.getDesignationLocale()
    /**
     * Only name reads the copy; the other profile fields read the constructor argument.
     */
    val name = this.member.userProfile?.getNameLocale()?.trim()
    val facebookUrl = member.userProfile?.facebook
    val twitterUrl = member.userProfile?.twitter
    val linkedinUrl = member.userProfile?.linkedin
    val showTime = member.userProfile?.showTime

    /**
     * Null, empty or whitespace designations hide the view.
     */
    val visibility = if (designation.isNullOrBlank().not()) View.VISIBLE else View.GONE
    val cardPaddingStart = ButtonThemes.getButtonBorderColor(isOnline)
    val cardPaddingEnd = ButtonThemes.getButtonHoverColor(isOnline)

    fun onItemClicked(view : View) {
        val binding: ViewDataBinding? = DataBindingUtil.getBinding<ViewDataBinding>(view)
        // The binding is passed only when it is an AvatarLinearTextBinding, otherwise null.
        openSpeakerDetail(view.context, member.id, binding as? AvatarLinearTextBinding)
    }

}
