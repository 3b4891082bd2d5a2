package com.zoho.backstage.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.emoji.widget.EmojiTextViewHelper

/**
 * TextView with support for handling emoji characters.
 *
 * @property emojiTextViewHelper helper instance to help in emoji rendering
 */
class ZEmojiTextView : ZTextView {

    /**
     * Built on first access, because overridden setters can be called by the superclass
     * constructor before this class's initialisers have run.
     */
    private var helperInstance: EmojiTextViewHelper? = null

    // Created on first use
    private val emojiTextViewHelper: EmojiTextViewHelper
        get() {
            if (helperInstance == null) {
                helperInstance = EmojiTextViewHelper(this)
            }
            return helperInstance!!
        }

    /**
     * @see TextView.TextView
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        emojiTextViewHelper.updateTransformationMethod()
    }

    /**
     * @see TextView.setFilters
     */
    override fun setFilters(filters: Array<out InputFilter>?) {

        // Null filters go straight to the superclass without passing through the emoji helper.
        filters ?: run {
            super.setFilters(filters)
            return
        }
        super.setFilters(emojiTextViewHelper.getFilters(filters))
    }

    /**
     * @see ZTextView.setAllCaps
     */
    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        // The helper is told after super, so its handling follows the caps setting just applied.
        emojiTextViewHelper.setAllCaps(allCaps)
    }
}
