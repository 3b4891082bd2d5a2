/*
 * Profile row for the primary and alternate phone numbers. Its labels are read from MessageUtils
 * when the row is built, and its flags tell the layout which numbers to show. Data-class equality
 * compares only the two numbers, so the diff treats rows with the same numbers as unchanged.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

data class PhoneItem(val phone: String?, val alternatePhone: String?) : DetailItem() {
    override val layoutId: Int = R.layout.profile_view_phone

    val phoneLabel: String = MessageUtils.getNonNullMessage("lbl.ph.no")
    val phoneMissingMessage: String = MessageUtils.getNonNullMessage("msg.phone.not.added")

    val alternatePhoneLabel: String = MessageUtils.getNonNullMessage("lbl.alternate.telephone.no")

    /**
     * A null, empty or whitespace-only number counts as missing. For example, phone "123" with
     * alternatePhone null gives hasAnyPhone true and bothOrNeither false.
     */
    val hasPhone = !phone.isNullOrBlank()
    val hasAlternatePhone = !alternatePhone.isNullOrBlank()
    val hasAnyPhone = hasPhone || hasAlternatePhone
    val bothOrNeither = hasPhone == hasAlternatePhone

    override fun toString() = "Phone(phone=$phone, alternatePhone=$alternatePhone)"

    companion object {
        @JvmStatic
        fun callPhone(view: View, number: String) {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$number")

            // ACTION_DIAL opens a dialer with the number filled in and does not place the call.
            // The resolve check skips the start call when no app can handle the intent.
            if (callIntent.resolveActivity(view.context.packageManager) != null) {
                view.context.startActivity(callIntent)
            }
        }
    }
}
