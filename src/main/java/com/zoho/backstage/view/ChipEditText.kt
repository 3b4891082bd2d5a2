/*
 * Holds a row of text chips in a flex container ahead of an input field, turning text typed before
 * the delimiter into removable chips and exposing them as one delimiter-joined string. Typing the
 * delimiter, calling commitPendingText or calling setText adds chips through addChip, which keeps
 * the chips list and the container's views in step, and removeChip undoes both. Delete on an empty
 * field pulls the newest chip back into the field for editing. Changes to the chip set report the
 * joined string through onTextChangedCallback, while onEditTextChangedCallback sees the raw field
 * text.
 */
package com.zoho.backstage.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import unnamed.FloatingLabelInputLayout
import unnamed.KeyboardUtil
import com.google.android.material.chip.Chip
import com.zoho.backstage.R
import unnamed.StringCallback
import unnamed.TextWatcherAdapter
import unnamed.getDimensionPixelOffset2

class ChipEditText(context: Context, attrs: AttributeSet?) : FloatingLabelInputLayout(context, attrs) {

    override val label: TextView by lazy { findViewById<TextView>(R.id.label)!! }
    override val hint: TextView by lazy { findViewById<TextView>(R.id.hint)!! }
    private val chipContainer: FlexboxLayout by lazy { findViewById<FlexboxLayout>(R.id.chipContainer)!! }
    override val editText: ChipEditTextInput by lazy { findViewById<ChipEditTextInput>(R.id.editText)!! }
    override val editTextUnderline: View by lazy { findViewById<View>(R.id.editTextUnderline)!! }
    override val errorText: TextView by lazy { findViewById<TextView>(R.id.errorText)!! }

    /**
     * Chip texts in insertion order, kept alongside the chip views; getChippedText joins this
     * list, not the views.
     */
    private val chips = ArrayList<CharSequence>()
    var onTextChangedCallback: StringCallback? = null
    var onEditTextChangedCallback: StringCallback? = null
    /**
     * Defaults to a comma; the styled attribute read in init replaces it, and a missing attribute
     * keeps the default.
     */
    private var delimiter = ","

    private val chipVerticalMargin by lazy { getDimensionPixelOffset2(R.dimen.chip_vertical_margin) }
    private val chipEndMargin by lazy { getDimensionPixelOffset2(R.dimen.chip_end_margin) }

    init {
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.ChipEditText, 0, 0).apply {
                // index 0: the delimiter attribute
                delimiter = getString(R.styleable.ChipEditText_delimiter) ?: delimiter
                recycle()
            }
        }
        inflate(context, R.layout.layout_chip_edittext_internal, this)
        setOnClickListener { KeyboardUtil.showSoftInput(editText) }
        editText.deleteEnteredCallback = {
            if (chipContainer.childCount > 1 && editText.length() == 0) {
                val chipTextView = chipContainer.getChildAt(chipContainer.childCount - 2) as TextView
                val name = chipTextView.text
                chipTextView.removeChip()
                notifyTextChanged()
                // Putting the removed chip's text back in the field lets the user edit it, with
                // the cursor placed at its end.
                editText.setText(name)
                editText.setSelection(editText.length())
                true
            } else {
                false
            }
        }
        editText.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable?) {
                error = null
                // A lone delimiter makes no chip and is cleared; replace re-fires this watcher
                // with the now empty text.
                if (s?.trim()?.toString() == delimiter) {
                    s?.replace(0, s.length, "")
                    return
                }
                // Example with delimiter ",": "a, b" makes chip "a" and leaves "b" in the field.
                // If the text before the delimiter is blank, as in " ,x", no chip is added and the
                // text stays as typed.
                if (s?.contains(delimiter) == true) {
                    var text = s.toString()
                    val commaIndex = text.indexOf(delimiter)
                    if (commaIndex != -1) {
                        text = text.substring(startIndex = 0, endIndex = commaIndex)
                    }
                    text.trim().toString().takeIf(String::isNotEmpty)?.let {
                        addChip(it)
                        notifyTextChanged()
                        val length = s.length
                        val name = s.toString().substringAfter(delimiter)
                        s.replace(0, length, name.trim())
                    }
                }
                onEditTextChangedCallback?.onValue(s?.toString())
            }
        })
    }

    fun commitPendingText() {
        // Turns the trimmed leftover field text into a chip and empties the field; blank text
        // changes nothing.
        val pendingText = editText.text?.trim()
        if (!pendingText.isNullOrEmpty()) {
            addChip(pendingText)
            if (chipContainer.childCount > 1) {
                label.text = hintText
                hint.text = null
            }
            notifyTextChanged()
            editText.setText(null)
        }
    }

    private fun addChip(text: CharSequence?) {
        if (text?.isNotBlank() == true) {
            val chip = Chip(context)
            val layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, chipVerticalMargin, chipEndMargin, chipVerticalMargin)
            chip.layoutParams = layoutParams
            chip.text = text
            chip.isCloseIconVisible = true
            chip.setOnCloseIconClickListener { chip.removeChip() }
            chipContainer.addView(chip, chipContainer.childCount - 1)
            chips.add(text.toString())
        }
    }

    /**
     * Joins without spaces, so chips a and b give "a,b" with the default delimiter, and no chips
     * give an empty string.
     */
    fun getChippedText(): String {
        return chips.joinToString(delimiter)
    }

    fun setText(text: String?) {
        // Setting the value already shown keeps the typed text and sends no callback.
        if (getChippedText() == text) return
        editText.setText(null)
        chips.clear()
        if (chipContainer.childCount > 1) {
            // Removes every chip view while keeping the container's last child.
            chipContainer.removeViews(0, chipContainer.childCount - 1)
        }
        if (!text.isNullOrBlank()) {
            // Each piece is trimmed and blank pieces are dropped by addChip, so "a,,b" gives chips
            // a and b.
            text.split(delimiter).forEach {
                addChip(it.trim())
            }
            if (chipContainer.childCount > 1) {
                label.text = hintText
                hint.text = null
            }
        }
        notifyTextChanged()
    }

    override fun updateFocusState(hasFocus: Boolean) {
        // The label shows while focused, or when unfocused with chips or typed text present;
        // otherwise the hint text is shown instead.
        val shouldShowLabel = if (!hasFocus) {
            if (chipContainer.childCount > 1) {
                true
            } else {
                editText.text?.length ?: 0 > 0
            }
        } else {
            true
        }
        if (shouldShowLabel) {
            label.text = hintText
            hint.text = null
        } else {
            label.text = null
            hint.text = hintText
        }
    }

    private fun notifyTextChanged() {
        onTextChangedCallback?.let { it.onValue(getChippedText()) }
    }

    private fun TextView.removeChip() {
        // Removes only the first equal entry, so with duplicate chips the list loses one entry per
        // removed view.
        chips.remove(text.trim().toString())
        chipContainer.removeView(this)
        notifyTextChanged()
        updateFocusState(editText.hasFocus())
    }
}
