package com.zoho.backstage.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

class ChipEditTextInput(context: Context, attrs: AttributeSet?) : ZEditText(context, attrs) {
    var deleteEnteredCallback: (() -> Boolean)? = null

    /**
     * With a callback set, delete goes to the callback first, and to super when the callback
     * does not take it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_DEL && deleteEnteredCallback != null) {
            deleteEnteredCallback!!() || super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
