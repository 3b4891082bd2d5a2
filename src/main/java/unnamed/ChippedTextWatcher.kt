/*
 * Passes chip-field values to an optional delegate and the inverse-binding listener, but only when
 * a value differs from the last one seen.
 */
package unnamed

import androidx.databinding.InverseBindingListener
import com.zoho.backstage.view.ChipEditText

class ChippedTextWatcher (
        private val delegate: StringCallback?,
        private val callback: InverseBindingListener,
        field: ChipEditText
): StringCallback {

    /**
     * Seeded with the field's chipped text, so a first report of that same text fires nothing.
     */
    private var currentText: String? = field.getChippedText()

    override fun onValue(value: String?) {
        if (currentText != value) {
            currentText = value
            delegate?.onValue(value)
            callback.onChange()
        }
    }
}
