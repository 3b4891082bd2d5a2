package unnamed

import android.content.Context
import android.text.Spanned
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * The form fields of the edit-profile layout (profile_edit) under the names its binding
 * (ProfileEditorBindingImpl) reads: eight text inputs with hints and errors, the skills chip input,
 * the four social links and the add-chip button's alpha. ProfileEditViewModel gives them their
 * profile meaning (first = first name, second = last name, third = description, fourth =
 * designation, fifth = company, sixth = phone, seventh = alternate phone, eighth = address,
 * chip = skills).
 */
abstract class ProfileEditor(context: Context) : ContractViewModel(context) {

    @JvmField val title: Spanned? = MessageUtils.getMessage("lbl.edit.profile")?.htmlCached

    @JvmField val firstText = ObservableField<String?>()
    @JvmField val secondText = ObservableField<String?>()
    @JvmField val thirdText = ObservableField<CharSequence?>()
    @JvmField val fourthText = ObservableField<String?>()
    @JvmField val fifthText = ObservableField<String?>()
    @JvmField val sixthText = ObservableField<String?>()
    @JvmField val seventhText = ObservableField<String?>()
    @JvmField val eighthText = ObservableField<String?>()

    @JvmField val firstHint: String? = MessageUtils.getMessage("lbl.first.name")
    @JvmField val secondHint: String? = MessageUtils.getMessage("lbl.last.name")
    @JvmField val thirdHint: String? = MessageUtils.getMessage("lbl.description")
    @JvmField val fourthHint: String? = MessageUtils.getMessage("lbl.designation")
    @JvmField val fifthHint: String? = MessageUtils.getMessage("lbl.company")
    @JvmField val sixthHint: String? = MessageUtils.getMessage("lbl.ph.no")
    @JvmField val seventhHint: String? = MessageUtils.getMessage("lbl.alternate.ph.no")
    @JvmField val eighthHint: String? = MessageUtils.getMessage("lbl.address")

    @JvmField val firstError = ObservableField<String?>()
    @JvmField val secondError = ObservableField<String?>()
    @JvmField val thirdError = ObservableField<String?>()
    @JvmField val fourthError = ObservableField<String?>()
    @JvmField val fifthError = ObservableField<String?>()
    @JvmField val sixthError = ObservableField<String?>()
    @JvmField val seventhError = ObservableField<String?>()
    @JvmField val eighthError = ObservableField<String?>()

    @JvmField val chipText = ObservableField("")
    @JvmField val chipHint: String? = MessageUtils.getMessage("lbl.skills")
    @JvmField val chipError = ObservableField<String?>()
    /** 255 while the chip input holds text that can be added, 0 otherwise. */
    @JvmField val addChipAlpha = ObservableInt(0)

    @JvmField val facebookUrl = ObservableField<String?>()
    @JvmField val twitterUrl = ObservableField<String?>()
    @JvmField val linkedInUrl = ObservableField<String?>()
    @JvmField val showtimeUrl = ObservableField<String?>()
    @JvmField val socialError = ObservableField<String?>()
}
