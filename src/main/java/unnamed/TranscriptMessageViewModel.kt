package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import androidx.databinding.BaseObservable
import com.zoho.backstage.model.discussions.Transcript
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.model.userDetails.UserDetails

/**
 * One chat message row: others' messages sit at the start with the sender's avatar and name, the
 * signed-in user's own at the end in the theme colour.
 */
class TranscriptMessageViewModel(transcript: Transcript) : BaseObservable() {
    @JvmField
    val message: String = transcript.message
    @JvmField
    val isOtherUser: Boolean = transcript.senderProfileId != UserDetails.instance?.user?.userProfile?.id
    @JvmField
    val senderProfile: UserProfile? = RealmHolder.realm.where(UserProfile::class.java)
        .equalTo("id", transcript.senderProfileId).findFirst()
    /** The sender's name (others' messages only) and the time the message was sent. */
    @JvmField
    val headerText: SpannedString = SpannedString(SpannableStringBuilder().apply {
        if (isOtherUser) append(senderProfile?.getNameLocale() ?: transcript.dname).append("  ")
        transcript.time.toLongOrNull()?.let { append(android.text.format.DateFormat.format("hh:mm a", it)) }
    })
    @JvmField
    val gravity: Int = if (isOtherUser) Gravity.START else Gravity.END
    @JvmField
    val marginStart: Int = if (isOtherUser) 0 else 48.dpToPx()
    @JvmField
    val marginEnd: Int = if (isOtherUser) 48.dpToPx() else 0
    @JvmField
    val background: Drawable = GradientDrawable().apply {
        cornerRadius = 12.dpToPx().toFloat()
        setColor(if (isOtherUser) ThemeState.lightestGreyColor else ThemeState.menuActiveColor.withAlpha(0.2f))
    }
}

private fun Int.dpToPx(): Int = (this * appContext.resources.displayMetrics.density).toInt()
