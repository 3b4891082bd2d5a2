/*
 * Extension helpers for text widgets: addSpanLink turns part of a TextView's text into a clickable
 * link, TextWatcher-based helpers clear a TextInputLayout error or forward text on each edit, and
 * focus helpers show or hide the soft keyboard for a TextInputLayout's EditText; none keeps state
 * between calls.
 */
package com.zoho.showtime.viewer_aar.util.common

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zoho.showtime.viewer_aar.R

/**
 * Wraps the current text, so call it after setting the text; clickableText must occur there and
 * only its first occurrence becomes the link, e.g. "Read terms" with "terms" spans indices 5 to
 * 10.
 */
fun android.widget.TextView.addSpanLink(clickableText: String, onSpanClick: (View, String) -> Unit) {
    this.let {
        val text: CharSequence = it.text
        val spannableString = SpannableString(text)

        val clickSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                onSpanClick(view, clickableText)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // Replaces the default link underline with the theme orange colour.
                textPaint.isUnderlineText = false
                textPaint.color = ThemeUtils.getThemeColor(R.color.vm_orange)
            }
        }
        val startIndexOfLink = text.indexOf(clickableText)
        spannableString.setSpan(clickSpan, startIndexOfLink, startIndexOfLink + clickableText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is set next so taps reach the span's onClick.
        it.text = spannableString as CharSequence?
        it.movementMethod = LinkMovementMethod.getInstance()
    }
}

// TextInputLayout

fun com.google.android.material.textfield.TextInputLayout.clearErrorOnTextChanges() {
    this.editText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Runs after every edit, so an error vanishes as soon as the user types.
            this@clearErrorOnTextChanges.error = ""
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * Focus is requested for any view, but the keyboard opens only when the receiver is a
 * TextInputLayout.
 */
fun View.requestVmFocus() {
    requestFocus()
    if (this is com.google.android.material.textfield.TextInputLayout) {
        showKeyboard()
    }
}

fun com.google.android.material.textfield.TextInputLayout.showKeyboard() {
    editText?.let { v ->
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing when the layout has no EditText.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED)
    }
}

fun com.google.android.material.textfield.TextInputLayout.hideKeyboard() {
    editText?.let { v ->
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the EditText's window token, so the field must be attached to a window.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
}

fun String.removeSpecialCharacters() : String {
    return ViewMoteUtil.removeUnwantedCharactersWith(this, " ")
}

fun TextView.onTextChanged(handleTextChange: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Passes the whole text after each change, not just the changed range.
            handleTextChange.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}
