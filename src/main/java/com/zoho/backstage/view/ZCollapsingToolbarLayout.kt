/*
 * Applies custom fonts to the expanded and collapsed titles of a CollapsingToolbarLayout. The two
 * font ids are read from XML once, in init, and kept as Singles. Nothing loads until the view is
 * attached. Then each Single is subscribed on the io-to-main path, and its result becomes that
 * title's typeface. The subscriptions live in disposables, which is cleared on detach and again on
 * attach.
 */
package com.zoho.backstage.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout
import unnamed.FontManager
import unnamed.NonFatalLoggingConsumer
import com.zoho.backstage.R
import unnamed.addSubscription
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import unnamed.subscribeIoObserveMain
import unnamed.wrapSingleError

class ZCollapsingToolbarLayout(context: Context, attrs: AttributeSet?) :
    CollapsingToolbarLayout(context, attrs) {

    private val disposables = CompositeDisposable()
    private var expandedTypeface: Single<Typeface>? = null
    private var collapsedTypeface: Single<Typeface>? = null

    init {
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ZCollapsingToolbarLayout,
                0,
                0
            )
            try {
                // A missing attribute yields 0, and that 0 is still passed to FontManager.
                val expandedFontId = ta.getInteger(R.styleable.ZCollapsingToolbarLayout_expandedTitleFontId,
                    0)
                val collapsedFontId = ta.getInteger(R.styleable.ZCollapsingToolbarLayout_collapsedTitleFontId, 0)
                expandedTypeface = FontManager.loadTypeface(expandedFontId)
                collapsedTypeface = FontManager.loadTypeface(collapsedFontId)
            } finally {
                ta.recycle()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clearing first drops any subscription left from an earlier attach, so a reattached view
        // never holds two loads per title.
        disposables.clear()
        // A failed load goes to the non-fatal logger instead of crashing, and the title keeps
        // whatever typeface it had.
        disposables.addSubscription(
            expandedTypeface?.subscribeIoObserveMain()?.wrapSingleError()?.subscribe(
                Consumer {
                    setExpandedTitleTypeface(it)
                },
                NonFatalLoggingConsumer.instance
            ))
        disposables.addSubscription(
            collapsedTypeface?.subscribeIoObserveMain()?.wrapSingleError()?.subscribe(
                Consumer {
                    setCollapsedTitleTypeface(it)
                },
                NonFatalLoggingConsumer.instance
            ))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels pending loads so that no typeface is set on a detached view.
        disposables.clear()
    }
}
