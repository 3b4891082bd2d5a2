/*
 * Holds a member's localized skills string and gives data-binding helpers for it: a title, a
 * no-skills message, and a "skills" adapter that fills a FlexboxLayout with one text view for each
 * skill.
 */
package unnamed

import androidx.databinding.BindingAdapter
import com.google.android.flexbox.FlexboxLayout
import com.zoho.backstage.model.eventDetails.EventMember

class MemberSkills(
    val member: EventMember
) {
    val skillsLocale: String? = member.userProfile?.getSkillsLocale()


    companion object {
        @JvmStatic
        fun getSkillsTitle() = MessageUtils.getMessage("lbl.skills")

        @JvmStatic
        fun getNoSkillsMessage() = MessageUtils.getMessage("msg.event.member.no.skills")

        @BindingAdapter("skills")
        @JvmStatic
        fun populateSkills(flowLayout: FlexboxLayout, skills: String?) {
            // The old views are cleared first so that rebinding does not stack duplicate entries.
            // A null skills value leaves the layout empty.
            flowLayout.removeAllViews()
            // Blank parts are dropped and the rest are trimmed, so "Java, ,Kotlin" gives two
            // views: "Java" and "Kotlin".
            skills?.split(",")?.filter {
                it.isNotBlank()
            }?.forEach { text ->
                TextviewBinding.inflate(flowLayout.context.layoutInflater, flowLayout, true)
                    .textView.text = text.trim()
            }
        }
    }
}
