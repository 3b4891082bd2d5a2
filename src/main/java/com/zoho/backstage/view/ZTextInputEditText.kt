/*
 * An edit text that loads its font asynchronously from a font variant, tints its underline and its
 * layout's hint with the primary color while focused, and can notify a listener of hint changes.
 * The font Single is created in the constructor or by the fontVariant setter. It is subscribed on
 * attach until a typeface is applied, and disposed on detach; typefaceApplied decides whether a
 * later attach must subscribe again. ZTextInputLayout installs a HintChangedListener here after
 * inflation.
 */
package com.zoho.backstage.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import unnamed.FontManager
import unnamed.NonFatalLoggingConsumer
import io.reactivex.Single
import com.zoho.backstage.R
import unnamed.getColor
import unnamed.subscribeIoObserveMain
import unnamed.wrapSingleError
import unnamed.getColorByName

open class ZTextInputEditText : TextInputEditText {
    private var typefaceSource: Single<Typeface>? = null
    private var fontDisposable: Disposable? = null
    /**
     * Starts true, so views without attributes or in edit mode never subscribe for a font.
     */
    private var typefaceApplied: Boolean = true

    var hintChangedListener: ((CharSequence?) -> Unit)? = null
        set(value) {
            field = value
            // Invoking at once with the current hint syncs a new listener without waiting for a
            // change.
            value?.invoke(hint)
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.ZTextInputEditText, 0, 0).apply {
                try {
                    // Without the attribute, variant 0 is loaded.
                    val fontVariant = getInteger(R.styleable.ZTextInputEditText_fontVariant, 0)
                    if (!isInEditMode) {
                        typefaceApplied = false
                        typefaceSource = FontManager.loadTypeface(fontVariant)
                    }
                } finally {
                    // finally recycles the array even when reading throws.
                    recycle()
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val primaryColor = getColorByName("primaryColor")
        // The empty state set matches every state, so it must come after state_focused or focus
        // would never select the primary color.
        val focusedStateToColor = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_focused),
                        intArrayOf()
                ), intArrayOf(primaryColor, R.color.edit_text_unfocused_color.getColor())
        )
        supportBackgroundTintList = focusedStateToColor
        highlightColor = primaryColor
    }

    /**
     * Walks up the ancestors to the first TextInputLayout, so the layout need not be the direct
     * parent. It returns null when there is no parent or the walk reaches a non-View parent.
     */
    private fun getTextInputLayout() = parent?.let { parent ->
        var viewParent: ViewParent = parent
        do {
            if (viewParent is TextInputLayout) {
                return@let viewParent
            }
            viewParent = viewParent.parent
        } while (viewParent is View)

        null
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!typefaceApplied) {
            // Subscribes when no subscription exists yet, or after an earlier one was disposed,
            // for example by a detach while the font was still pending.
            if (fontDisposable?.isDisposed() != false) {
                // applyTypeface sets typefaceApplied, so attaches after success skip this block;
                // errors go to the non-fatal logging consumer.
                fontDisposable = typefaceSource?.subscribeIoObserveMain()?.wrapSingleError()?.subscribe(Consumer {
                    applyTypeface(this, it)
                }, NonFatalLoggingConsumer.instance)
            }
        }

        // Rebuilt on every attach, so the primary color is read again each time.
        val focusedStateToColor = ColorStateList(
                arrayOf(
                        intArrayOf(android.R.attr.state_focused),
                        intArrayOf()
                ), intArrayOf(getColorByName("primaryColor"),
                R.color.edit_text_hint_color.getColor()))

        // Does nothing when no TextInputLayout ancestor exists.
        getTextInputLayout()?.defaultHintTextColor = focusedStateToColor
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fontDisposable?.dispose()
    }

    /**
     * Plain setHint does not notify hintChangedListener; this call does, and that listener may
     * then clear the hint again when the view is unfocused.
     */
    fun setZHint(text: CharSequence?) {
        setHint(text)
        hintChangedListener?.invoke(text)
    }

    var fontVariant: Int? = null
        set(value) {
            field = value
            if (value == null) {
                return
            }
            // Disposing first stops an older load from applying its typeface after the new one.
            fontDisposable?.dispose()
            typefaceSource = FontManager.loadTypeface(value)
            typefaceApplied = false
            // Subscribes at once, even while detached, rather than waiting for onAttachedToWindow.
            fontDisposable = typefaceSource?.subscribeIoObserveMain()?.wrapSingleError()?.subscribe(Consumer {
                applyTypeface(this, it)
            }, NonFatalLoggingConsumer.instance)
        }

    companion object {
        @JvmStatic
        fun applyTypeface(editText: ZTextInputEditText, typeface: Typeface) {
            // The flag is set before the typeface, so a later attach does not resubscribe.
            editText.typefaceApplied = true
            editText.typeface = typeface
        }
    }
}
