/*
 * Builds ChipEditText under a Material Components theme wrapper and reads getChippedText, which
 * joins the chips with a comma. setUp hands the Application to AppGsonProvider before any view is
 * created.
 */
package com.zoho.backstage.view

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppGsonProvider

/**
 * The chipped text field (profile edit): text set on it becomes one chip per delimited piece,
 * trimmed, with blank pieces skipped; the chips read back joined by the delimiter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChipEditTextTest {

    @Before
    fun setUp() {
        AppGsonProvider.setAppContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun delimitedTextBecomesTrimmedChips() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val field = ChipEditText(context, null)

        // "design, ,kotlin " splits into "design", " " and "kotlin ". The blank piece is dropped
        // and the rest trimmed, giving "design,kotlin".
        field.setText("design, ,kotlin ")

        assertEquals("design,kotlin", field.getChippedText())
    }

    @Test
    fun deleteWhileTypingKeepsTheChips() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val field = ChipEditText(context, null)
        // The inner input is the field's editText child, where typing happens before text becomes
        // a chip.
        val input = field.findViewById<ChipEditTextInput>(com.zoho.backstage.R.id.editText)!!
        field.setText("design")
        input.setText("kotlin")
        // The caret sits at 6, the end of "kotlin", so delete removes the "n".
        input.setSelection(6)

        input.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))

        // With text in the input, delete takes one character from it, and the chip "design" stays.
        assertEquals("design", field.getChippedText())
        assertEquals("kotli", input.text.toString())
    }
}
