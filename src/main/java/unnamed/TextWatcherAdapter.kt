package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks do nothing unless overridden, so a listener writes only the ones
 * it needs.
 */
interface TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
