/*
 * Shows a ZTextInputEditText's hint only while it has focus. Each new non-empty hint installs a
 * fresh focus listener holding that hint, which also raises the soft keyboard when focus arrives.
 */
package com.zoho.backstage.view

import android.view.View
import unnamed.KeyboardUtil

/**
 * Shows a non-empty hint inside the edit text only while it has focus.
 */
internal class HintChangedListener(private val editText: ZTextInputEditText) : (CharSequence?) -> Unit {
    override fun invoke(newHint: CharSequence?) {
        // Null or empty hints return early, so the earlier hint and focus listener stay in effect.
        val nonEmptyHint = newHint?.takeIf { it.isNotEmpty() } ?: return
        editText.hint = if (editText.hasFocus()) nonEmptyHint else null
        // Replaces any focus listener set on the edit text before.
        with(editText) { onFocusChangeListener = FocusHintListener(nonEmptyHint) }
    }

    private inner class FocusHintListener(private val hint: CharSequence) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) KeyboardUtil.showSoftInput(v)
            editText.hint = if (hasFocus) hint else null
        }
    }
}
