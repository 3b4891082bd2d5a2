/*
 * A TextInputLayout that applies a font loaded from a font variant and makes its
 * ZTextInputEditText child show its hint only while focused. The font Single is built in the
 * constructor or by fontVariant. Unlike the edit text, every attach disposes any existing
 * subscription and subscribes again, and every detach disposes it.
 */
package com.zoho.backstage.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import unnamed.FontManager
import unnamed.NonFatalLoggingConsumer
import io.reactivex.Single
import com.zoho.backstage.R
import unnamed.subscribeIoObserveMain
import unnamed.wrapSingleError

class ZTextInputLayout : TextInputLayout {
    private var typefaceSource: Single<Typeface>? = null
    private var fontDisposable: Disposable? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null){
            context.theme.obtainStyledAttributes(attrs, R.styleable.ZTextInputLayout, 0, 0).apply {
                try {
                    val fontVariant = getInteger(R.styleable.ZTextInputLayout_fontVariant, 0)
                    if (!isInEditMode) {
                        typefaceSource = FontManager.loadTypeface(fontVariant)
                    }
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val editText = editText
        // Other EditText types get no hint handling.
        if (editText !is ZTextInputEditText) {
            return
        }
        // The setter invokes the listener with the current hint right away.
        editText.hintChangedListener = HintChangedListener(editText)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Disposing first keeps repeated attaches from leaving two subscriptions alive at once.
        fontDisposable?.dispose()
        fontDisposable = typefaceSource?.subscribeIoObserveMain()?.wrapSingleError()?.subscribe(Consumer {
            typeface = it
        }, NonFatalLoggingConsumer.instance)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fontDisposable?.dispose()
    }

    var fontVariant: Int? = null
        set(value) {
            field = value
            if (value == null) {
                return
            }
            // Cancels any pending load so only the newest variant sets the typeface; the new one
            // is subscribed immediately, attached or not.
            fontDisposable?.dispose()
            typefaceSource = FontManager.loadTypeface(value)
            fontDisposable = typefaceSource?.subscribeIoObserveMain()?.wrapSingleError()?.subscribe(Consumer {
                typeface = it
            }, NonFatalLoggingConsumer.instance)
        }
}
