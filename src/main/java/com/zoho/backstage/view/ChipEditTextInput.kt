package com.zoho.backstage.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

class ChipEditTextInput(context: Context, attrs: AttributeSet?) : ZEditText(context, attrs) {
    var deleteEnteredCallback: (() -> Boolean)? = null

    /**
     * With a callback set, delete skips super and returns the callback's result.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_DEL && deleteEnteredCallback != null) {
            deleteEnteredCallback!!()
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
