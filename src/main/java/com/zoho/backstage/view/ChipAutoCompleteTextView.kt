/*
 * Turns a multi-autocomplete field into a member picker whose picks appear as closable chips in
 * the parent flex layout, ahead of the field, which stays the last child. The adapter gets add and
 * remove callbacks. addChip skips ids already on a chip, builds the chip in replaceText and marks
 * the id checked. Closing a chip, backspace at position zero, or the remove callback takes the
 * chip out and unchecks the id. Chips are matched by the String span holding the profile id.
 */
package com.zoho.backstage.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Filterable
import android.widget.TextView
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import com.zoho.backstage.R
import unnamed.BaseEventActivity
import unnamed.CommonUtils
import unnamed.KeyboardUtil
import unnamed.MemberAdapter
import unnamed.MentionTokenizer
import com.google.android.material.chip.Chip
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import unnamed.getDimensionPixelOffset2

class ChipAutoCompleteTextView(context: Context, attributeSet: AttributeSet?) : AppCompatMultiAutoCompleteTextView(context, attributeSet) {

    /**
     * Built only when setAdapter runs in init; the host activity must be a BaseEventActivity or
     * the cast throws.
     */
    private val adapter: MemberAdapter by lazy {
        val activity = CommonUtils.getActivity(context) as BaseEventActivity
        MemberAdapter(context, activity.primaryLabel, activity.secondaryLabel, onChipAdded, onChipRemoved)
    }

    /**
     * Assumes the field sits directly inside a FlexboxLayout; chips are inserted into that same
     * parent.
     */
    private val chipGroup: FlexboxLayout by lazy { this.parent as FlexboxLayout }

    private val chipVerticalMargin by lazy { getDimensionPixelOffset2(R.dimen.chip_vertical_margin) }

    private val chipEndMargin by lazy { getDimensionPixelOffset2(R.dimen.chip_end_margin) }

    /**
     * Tapping the chip group opens the suggestion list if closed and raises the keyboard.
     */
    private val chipGroupClickListener = View.OnClickListener {
        if (!isPopupShowing) showDropDown()
        KeyboardUtil.showSoftInput(this)
    }

    private val tokenizer: MentionTokenizer = MentionTokenizer()

    private val textWatcher: TextWatcher = object : TextWatcher {

        // Filtering runs only when the text differs from the last seen value, so repeated
        // identical strings do not refilter.
        private var previousText: String = ""

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (previousText != s.toString()) {
                ((this@ChipAutoCompleteTextView.adapter as? Filterable)?.filter)?.filter(s)
            }
            previousText = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(editable: Editable?) {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An existing click listener on the group is kept; this one is installed only if none is
        // set.
        if (!chipGroup.hasOnClickListeners()) {
            chipGroup.setOnClickListener(chipGroupClickListener)
        }
    }

    // Backspace at the start of the field removes the last chip
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Since the field is the last child, index childCount - 2 is the newest chip, and its
        // profile id is the last String span in its text; with only the field present (childCount
        // 1) the key gets normal handling.
        if (keyCode == KeyEvent.KEYCODE_DEL && selectionStart == 0) {
            return if (chipGroup.childCount > 1) {
                val textView = chipGroup.getChildAt(chipGroup.childCount - 2) as TextView
                val spannableString = textView.text as Spanned
                val spans = spannableString.getSpans(0, spannableString.length, String::class.java)
                val profileId = spans.last()
                dismissDropDown()
                setChipState(profileId, false)
                chipGroup.removeView(textView)
                setText(spannableString)
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun replaceText(text: CharSequence?) {
        val chip = Chip(context)
        val chipLayoutParams = FlexboxLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        chipLayoutParams.setMargins(0, chipVerticalMargin, chipEndMargin, chipVerticalMargin)
        chip.layoutParams = chipLayoutParams

        // Inserting at childCount - 1 keeps the field last; e.g. with two chips plus the field (3
        // children) the new chip goes to index 2.
        chipGroup.addView(chip, chipGroup.childCount - 1)
        chip.isCloseIconVisible = true
        chip.text = text
        chip.setOnCloseIconClickListener {
            dismissDropDown()
            val spannableString = chip.text as Spanned
            val spans = spannableString.getSpans(0, spannableString.length, String::class.java)
            val profileId = spans.last()
            setChipState(profileId, false)
            chipGroup.removeView(chip)
        }
    }

    private val onChipAdded: (String, CharSequence?) -> Unit = { profileId, fullName ->
        addChip(profileId, fullName)
    }

    private val onChipRemoved: (String) -> Unit = { profileId ->
        val chipView = chipGroup.children.filterIsInstance<TextView>().firstOrNull { chip ->
            val spannableString = chip.text as Spanned
            val profileStart = spannableString.getSpanStart(profileId)
            val profileEnd = spannableString.getSpanEnd(profileId)
            // A chip matches if the id object itself is attached as a span, or else if its first
            // String span equals the id.
            if (profileStart != -1 && profileEnd != -1) {
                true
            } else {
                spannableString.getSpans(0, spannableString.length, String::class.java).firstOrNull() ==
                        profileId
            }
        }
        if (chipView != null) {
            chipGroup.removeView(chipView)
            setChipState(profileId, false)
        }
    }

    // Updates the adapter's checked map only when the state actually changes
    private fun setChipState(profileId: String, newState: Boolean) {
        // Skips the write when the stored state equals newState; an id missing from the map reads
        // as null, which differs from either boolean, so it is written.
        adapter.checkedMap.takeIf {
            val oldState = it.get()!![profileId]
            oldState != newState
        }?.let {
            val checkedMap = it.get()!!.toMutableMap()
            checkedMap[profileId] = newState
            it.set(checkedMap.toMap())
        }
    }

    fun addChip(profileId: String, fullName: CharSequence?) {
        val chipExists = chipGroup.children.filterIsInstance<TextView>().any { chip ->
            val spannableString = chip.text as? Spanned ?: return@any false
            val profileStart = spannableString.getSpanStart(profileId)
            val profileEnd = spannableString.getSpanEnd(profileId)
            if (profileStart != -1 && profileEnd != -1) {
                true
            } else {
                spannableString.getSpans(0, spannableString.length, String::class.java).firstOrNull() ==
                        profileId
            }
        }
        // Adds when only the field is in the group or no chip carries the id, so picking the same
        // member twice gives one chip.
        if (chipGroup.childCount == 1 || !chipExists) {
            replaceText(fullName)
            setText("")
            setChipState(profileId, true)
        }
    }

    // Keep the cursor at the end of the text
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        setSelection(length())
    }

    /**
     * Returning true lets the dropdown filter and show even with empty text.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

    /**
     * Runs after every property initializer above, so onChipAdded and onChipRemoved are already
     * assigned when setAdapter forces the lazy adapter.
     */
    init {
        addTextChangedListener(textWatcher)

        setOnFocusChangeListener { view, hasFocus -> if (hasFocus) showDropDown() }

        setOnClickListener { showDropDown() }

        setTokenizer(tokenizer)
        isLongClickable = false
        setTextIsSelectable(false)
        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        setAdapter(adapter)
    }
}
