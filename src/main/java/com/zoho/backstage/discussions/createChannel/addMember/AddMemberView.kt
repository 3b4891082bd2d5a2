/*
 * Shows a floating-label input whose chosen channel members appear as chips inside a custom chip
 * text field. Assigning `members` looks up each member's `UserProfile` in Realm and builds a span
 * over the user's localized name, tagged with the user id. It then adds that span as a chip keyed
 * by the same id and raises the label. The label moves up when the field has focus or the chip
 * container holds more than one child; otherwise the hint text shows inside the field. Tapping
 * anywhere on the layout opens the soft keyboard.
 */
package com.zoho.backstage.discussions.createChannel.addMember

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.zoho.backstage.R
import com.zoho.backstage.model.discussions.ChannelMember
import com.zoho.backstage.model.eventDetails.UserProfile
import com.zoho.backstage.view.ChipAutoCompleteTextView
import unnamed.FloatingLabelInputLayout
import unnamed.KeyboardUtil
import unnamed.RealmHolder

class AddMemberView(context: Context, attrs: AttributeSet) : FloatingLabelInputLayout(context, attrs){
    override val label: TextView by lazy { findViewById<TextView>(R.id.text_label)!! }
    override val hint: TextView by lazy { findViewById<TextView>(R.id.hint)!! }
    override val editText: ChipAutoCompleteTextView by lazy { findViewById<ChipAutoCompleteTextView>(R.id.edit_text)!! }
    override val editTextUnderline: View by lazy { findViewById<View> (R.id.edit_text_underline)!! }
    private val chipContainer by lazy { findViewById<FlexboxLayout> (R.id.edit_text_chip_container)!! }
    override val errorText: TextView by lazy { findViewById<TextView>(R.id.error_text)!! }
    var members :List<ChannelMember> ?= null
    set(value){
        field=value
        if (value !=null && value.isNotEmpty()){
            value.forEach {
                val user = RealmHolder.realm.where(UserProfile::class.java).equalTo("id",it.publicUserProfile).findFirst()
                // A member with no matching profile in Realm is skipped and gets no chip.
                user?:return@forEach
                // The span carries the user id so the chip can be resolved back to its member
                val spannable = SpannedString(SpannableStringBuilder().apply {
                    // In a fresh builder `start` is 0, so the span covers the whole name.
                    val start = length
                    append(user.getNameLocale())
                    setSpan(user.id, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
                editText.addChip(user.id, spannable)
            }
            // A non-empty list raises the label whether or not the field is focused.
            updateFocusState(true)
        }
        else{
            // A null or empty list only clears the typed text.
            editText.setText("")
        }

    }

    private inner class AddMemberClickListener: OnClickListener{
        override fun onClick(view: View?) {
            KeyboardUtil.showSoftInput(editText)
        }
    }

    override fun updateFocusState(hasFocus: Boolean) {
       // With no focus and at most one child in the chip container, the else branch runs and the
       // hint text moves down into the field.
       if(hasFocus || chipContainer.childCount > 1){
           label.text=hintText
           hint.text=null
       }
        else{
           hint.text=hintText
           label.text= null
        }
    }

    override fun onFinishInflate() {
        // The view's own layout is inflated into it before the base class's `onFinishInflate`
        // runs.
        View.inflate(context, R.layout.view_add_member,  this)
        super.onFinishInflate()
        setOnClickListener(AddMemberClickListener())
    }
}
