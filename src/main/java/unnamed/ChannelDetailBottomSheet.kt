/*
 * Builds the sheet's views in code rather than from a layout. The channel is read from
 * RealmHolder.realm once, as the view is created. Each non-blank text becomes a TextView in a
 * padded vertical LinearLayout, which is wrapped in a ScrollView so a long member list can scroll.
 */
package unnamed

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.backstage.model.discussions.Channel
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.eventDetails.UserProfile

/**
 * The channel's details from the chat screen's menu: its name, description, who created it and
 * when, and its members. The channel id comes in the arguments as "extra_channel_id".
 */
class ChannelDetailBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        val channelId = arguments?.getString("extra_channel_id")
        // When no channel matches, the sheet shows just the empty scroll view.
        val channel = RealmHolder.realm.where(Channel::class.java).equalTo("id", channelId ?: "").findFirst()
        // This is 16dp in pixels, truncated. For example, at density 2.625 it gives 42px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        // Null or blank texts add no row, so missing fields leave no gaps. Each row is padded by a
        // quarter of the outer padding (42 / 4 = 10px).
        fun addText(text: CharSequence?, sizeSp: Float) {
            if (text.isNullOrBlank()) return
            content.addView(TextView(context).apply {
                this.text = text
                setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
                setPadding(0, padding / 4, 0, padding / 4)
            })
        }
        if (channel != null) {
            addText(channel.nameWithPrefix, 20f)
            addText(channel.description, 14f)
            addText(channel.createdByFormatted, 12f)
            val members = RealmHolder.realm.where(ChannelMember::class.java)
                .equalTo("channelId", channel.id).findAll()
            // The header appears only when the label is found, with the member count appended, as
            // in "label (3)".
            addText(getMessage("lbl.members")?.let { "$it (${members.size})" }, 16f)
            members.forEach { member ->
                val profile = RealmHolder.realm.where(UserProfile::class.java).equalTo("id", member.publicUserProfile).findFirst()
                addText(profile?.getNameLocale() ?: profile?.name, 14f)
            }
        }
        return ScrollView(context).apply { addView(content) }
    }
}
