/*
 * Passes twitter-field values to an optional delegate and the inverse-binding listener only when
 * they differ from the last value seen.
 */
package unnamed

import androidx.databinding.InverseBindingListener

import com.zoho.backstage.accountSettings.edit.SocialProfileEditText

class TwitterTextWatcher (
        private val delegate: StringCallback?,
        private val callback: InverseBindingListener,
        field: SocialProfileEditText
): StringCallback {

    /**
     * Starts at the field's current twitter value, so an unchanged first report is swallowed.
     */
    private var currentText = field.twitter

    override fun onValue(value: String?) {
        if (currentText != value) {
            currentText = value
            delegate?.onValue(value)
            callback.onChange()
        }
    }
}
