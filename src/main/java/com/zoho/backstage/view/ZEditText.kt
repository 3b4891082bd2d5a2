/*
 * Edit text that loads its typeface asynchronously and tints its background and highlight with the
 * "primaryColor" theme color. It can also offer bold, italic and strikethrough actions on selected
 * text. The font comes from fontVariant or the XML attribute as a Single. typefaceSource keeps
 * that Single so onAttachedToWindow can resubscribe when a detach cancelled the load before it
 * finished, and typefaceApplied records whether the typeface landed. When markdownOptionsEnabled
 * is set, the selection action mode wraps the selection in markdown markers and styles it, so the
 * text shows both the raw markers and the formatted look.
 */
package com.zoho.backstage.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.zoho.showtime.viewer_aar.R
import unnamed.AnalyticsTracker
import unnamed.FontManager
import unnamed.MarkdownConfig
import unnamed.NonFatalLoggingConsumer
import unnamed.getColor
import androidx.appcompat.widget.AppCompatEditText
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.noties.markwon.spans.TaskListSpan
import unnamed.setMenuTitles
import unnamed.subscribeIoObserveMain
import unnamed.wrapSingleError
import java.util.LinkedHashMap
import unnamed.getColorByName

open class ZEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * Setting a value cancels any load in flight and starts a new one. Null is stored but leaves
     * the current typeface and any pending load alone.
     */
    var fontVariant: Int? = null
        set(value) {
            field = value
            if (value == null) return
            fontDisposable?.dispose()
            typefaceSource = FontManager.loadTypeface(value)
            // Marked as pending before subscribing, so a detach before delivery lets
            // onAttachedToWindow retry.
            typefaceApplied = false
            fontDisposable = typefaceSource?.subscribeIoObserveMain()?.wrapSingleError()?.subscribe(
                Consumer {
                    typefaceApplied = true
                    typeface = it
                },
                NonFatalLoggingConsumer.instance
            )
        }
    private var typefaceSource: Single<Typeface>? = null
    /**
     * True means no load is outstanding. Every path that starts a load sets it false, and the
     * success callback sets it back to true.
     */
    private var typefaceApplied = true
    private var fontDisposable: Disposable? = null

    init {
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, com.zoho.backstage.R.styleable.ZEditText, 0, 0)
            try {
                // Without the attribute the id is 0, and a load is still started.
                val fontId = ta.getInteger(com.zoho.backstage.R.styleable.ZEditText_fontVariant, 0)
                val markdownOptionsEnabled = ta.getBoolean(com.zoho.backstage.R.styleable.ZEditText_markdownOptionsEnabled, false)
                typefaceSource = FontManager.loadTypeface(fontId)
                typefaceApplied = false
                fontDisposable = typefaceSource?.subscribeIoObserveMain()?.wrapSingleError()
                    ?.subscribe(
                        Consumer { tf ->
                            typefaceApplied = true
                            this.typeface = tf
                        },
                        NonFatalLoggingConsumer.instance
                    )

                // Markdown formatting actions for the selected text
                if (markdownOptionsEnabled) {
                    // Adds the text_style_menu items to the selection action mode. Only their
                    // clicks are handled here; any other item returns false and falls through to
                    // the view's default handling.
                    customSelectionActionModeCallback = object : ActionMode.Callback {
                        // The color resource is resolved only on the first styled click.
                        private val markerColorDelegate = lazy {
                            R.color.markdown_marker_color.getColor()
                        }
                        private val markerMap: LinkedHashMap<String?, String?> = linkedMapOf()

                        private val markerColor by markerColorDelegate

                        private val boldMarker = "**"
                        private val italicMarker = "_"
                        private val strikeMarker = "~~"
                        private val quoteMarker = ">"

                        override fun onActionItemClicked(
                                mode: ActionMode,
                                item: MenuItem
                        ): Boolean {
                            val start = selectionStart
                            val end = selectionEnd

                            // Null text makes the click unhandled, which leaves the item to the
                            // default handling.
                            val selectedText = text?.subSequence(start, end) ?: return false

                            // Only the three style items are handled; any other id returns false
                            // before the text is touched.
                            val selectedMarker = when (item.itemId) {
                                R.id.bold -> {
                                    AnalyticsTracker.logEvent("TEXT ACTIONS", "BOLD", null)
                                    boldMarker
                                }
                                R.id.italic -> {
                                    AnalyticsTracker.logEvent("TEXT ACTIONS", "ITALIC", null)
                                    italicMarker
                                }
                                R.id.strike -> {
                                    AnalyticsTracker.logEvent("TEXT ACTIONS", "STRIKE", null)
                                    strikeMarker
                                }
                                else -> return false
                            }

                            text?.apply {
                                // Each setSpan call reads length before append runs, because
                                // Kotlin evaluates arguments left to right, so each span covers
                                // exactly the piece just appended. For example, selecting "hi" and
                                // tapping bold builds "**hi**": the opening marker span covers
                                // 0..2, the bold span covers 2..4 and the closing marker span
                                // covers 4..6.
                                val spannableStringBuilder = SpannableStringBuilder("").apply {
                                    setSpan(
                                            ForegroundColorSpan(markerColor),
                                            length,
                                            append(selectedMarker).length,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }

                                spannableStringBuilder.apply {
                                    // The selected text is appended exactly once, inside the
                                    // branch that styles it.
                                    when (selectedMarker) {

                                        boldMarker -> setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                length,
                                                append(selectedText).length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )

                                        italicMarker -> setSpan(
                                                StyleSpan(Typeface.ITALIC),
                                                length,
                                                append(selectedText).length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )

                                        strikeMarker -> setSpan(
                                                StrikethroughSpan(),
                                                length,
                                                append(selectedText).length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )

                                        quoteMarker -> setSpan(
                                                TaskListSpan(MarkdownConfig.configuration.theme(), 1, true),
                                                length,
                                                append(selectedText).length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }

                                if (selectedMarker != quoteMarker) {
                                    spannableStringBuilder.apply {
                                        setSpan(
                                                ForegroundColorSpan(markerColor),
                                                length,
                                                append(selectedMarker).length,
                                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }

                                // The builder is copied into an immutable SpannedString, which
                                // keeps its spans, and that copy replaces start..end. The text
                                // grows by twice the marker length, for example by 4 for bold.
                                replace(start, end, SpannedString(spannableStringBuilder))
                            }
                            return true
                        }

                        override fun onCreateActionMode(
                                mode: ActionMode,
                                menu: Menu
                        ): Boolean {
                            AnalyticsTracker.logEvent("TEXT ACTIONS", "CLICKED", null)
                            mode.menuInflater.inflate(R.menu.text_style_menu, menu)
                            menu.setMenuTitles(markerMap)
                            return true
                        }

                        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                            // Returning false reports that the menu was not changed, so it stays
                            // as it was created.
                            return false
                        }

                        override fun onDestroyActionMode(mode: ActionMode?) {
                        }
                    }
                }
            } finally {
                ta.recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The focused state takes primaryColor, and every other state, matched by the empty array,
        // takes the unfocused color. A state list uses the first row that fits, so the empty row
        // must stay last.
        val primaryColor = getColorByName("primaryColor")
        supportBackgroundTintList = ColorStateList(arrayOf(
                intArrayOf(
                    android.R.attr.state_focused
                ),
                intArrayOf()
            ),
            intArrayOf(
                primaryColor,
                R.color.edit_text_unfocused_color.getColor()
            )
        )
        highlightColor = primaryColor
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Retries only when the font has not landed and the earlier subscription is disposed, as
        // onDetachedFromWindow leaves it. A load that is still running is left alone.
        if (!typefaceApplied && fontDisposable?.isDisposed == true) {
            fontDisposable = typefaceSource?.subscribeIoObserveMain()?.wrapSingleError()
                ?.subscribe(
                    Consumer { tf ->
                        typefaceApplied = true
                        this.typeface = tf
                    },
                    NonFatalLoggingConsumer.instance
                )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels an unfinished load. typefaceApplied stays false, which is what lets the next
        // attach restart the load.
        fontDisposable?.dispose()
    }
}
