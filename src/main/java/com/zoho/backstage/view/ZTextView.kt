/*
 * A text view that can render its text on a background thread (emoji decoding, markdown, linkify,
 * URL-span rewrite) and that can cut its text to a set number of lines, ending it with clickable
 * ellipsis dots. setZText builds an RxJava Single chain from the enabled flags, runs it on the
 * computation scheduler and sets the result on the main thread. onTextChanged snapshots each
 * outside text change, and onDraw re-lays out that snapshot and replaces the shown text with its
 * truncated form. A single touch listener sends taps to markdown images, the ellipsis dots, link
 * spans or the ellipsis click listener. Pending render and typeface subscriptions are disposed on
 * detach and restarted on attach if they did not finish.
 */
package com.zoho.backstage.view

import unnamed.ThemeState
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.zoho.backstage.activity.ImageDialog
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import unnamed.CallbackUrlSpan
import unnamed.DrawableImageSpan
import unnamed.FontManager
import unnamed.MarkdownConfig
import unnamed.NonFatalLoggingConsumer
import unnamed.R
import unnamed.ViewActionListener
import androidx.appcompat.widget.AppCompatTextView
import unnamed.decodeEmojiAsync
import unnamed.deferSingle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import unnamed.dropBreadcrumb
import io.reactivex.schedulers.Schedulers
import ru.noties.markwon.Markwon
import ru.noties.markwon.spans.AsyncDrawableSpan
import unnamed.findBreadcrumbCause
import unnamed.firstNonBreadcrumbCause
import unnamed.getDrawableCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.text.util.LinkifyCompat
import androidx.core.util.PatternsCompat
import unnamed.ignoreError
import androidx.core.widget.TextViewCompat
import unnamed.openCustomTab
import unnamed.CommonUtils.parseHtmlCached
import unnamed.reportError
import unnamed.subscribeIoObserveMain
import unnamed.isWebUrl

open class ZTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Replaces the URL spans of [sequence] so that link clicks go to [linkClickCallback].
     */
    private fun replaceUrlSpans(sequence: CharSequence): CharSequence {
        // Works on a copy, so the caller's sequence keeps its own URLSpans.
        val text = SpannableStringBuilder(sequence)
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val spanUrl = span.url
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // The bound reference reads linkClickCallback now, so spans already built keep the
            // callback that was set when they were made, even if the property changes later.
            text.setSpan(CallbackUrlSpan(spanUrl, linkClickCallback::onViewAction), start, end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            text.removeSpan(span)
        }
        return text
    }

    private fun renderMarkdownSingle(sequence: CharSequence): Single<CharSequence> = Single.fromCallable(Callable<CharSequence> {
        // Message markdown takes priority: if both containsMessageMarkdown and
        // useTransparentColorForHighlight are true, the message configuration is used.
        Markwon.markdown(when {
            containsMessageMarkdown -> MarkdownConfig.messageSpannableConfiguration
            useTransparentColorForHighlight -> MarkdownConfig.transparentHighlightConfiguration
            else -> MarkdownConfig.configuration
        }, sequence.toString())
    })

    /**
     * Marks the typeface as applied so that onAttachedToWindow does not subscribe to the font
     * source again.
     */
    private fun applyTypeface(typeface: Typeface) {
        typefaceApplied = true
        setTypeface(typeface)
    }

    /**
     * Set text after handling emoji decoding, markdown formatting, linkification, and link span
     * replacement asynchronously. Falls back to raw text on error.
     */
    @SuppressLint("RestrictedApi")
    fun setZText(text: CharSequence?) {
        // A render still pending from earlier text is disposed so it is not left to set an older
        // result.
        pendingRender?.let { if (!it.isDisposed) it.dispose() }

        // Null text skips the pipeline and clears the view synchronously.
        if (text == null) {
            applyPlainText(text)
            return
        }

        // With no processing flag set, only the URL-span rewrite and trimming run, synchronously
        // on the calling thread.
        if (!containsEmoji && !containsMarkdown && !containsMessageMarkdown && !linkifyEnabled) {
            applyPlainText(replaceUrlSpans(text).trim())
            return
        }

        // plainText stays false until a result or a fallback is applied; onAttachedToWindow uses
        // this to tell that a render did not finish. lastText holds the input to re-render.
        plainText = false
        lastText = text

        var pipeline: Single<CharSequence> = deferSingle(text)

        if (containsEmoji) {
            // Stage order is fixed: emoji first, then markdown on the decoded text, then linkify,
            // then precompute.
            pipeline = pipeline.flatMap(EmojiDecodeMapper)
        }
        if (containsMarkdown || containsMessageMarkdown) {
            // Line breaks become HTML breaks and non-breaking space entities become plain spaces
            // before HTML parsing, so that newlines survive the HTML step into markdown. For
            // example "a\r\nb" becomes "a<br />b".
            pipeline = pipeline.flatMap(Function<CharSequence, Single<CharSequence>> { sequence ->
                renderMarkdownSingle(parseHtmlCached(
                        sequence.toString()
                                .replace("\r\n", "<br />")
                                .replace("\n", "<br />")
                                .replace("&nbsp;", " ")))
            })
        }
        if (linkifyEnabled) {
            // Linkify runs after markdown, so it only adds spans for bare URLs that markdown left
            // as plain text.
            pipeline = pipeline.map(LinkifyMapper)
        }

        // Text metrics are read here on the calling thread, before the work moves to a background
        // thread, so the precomputed text matches this view's paint.
        val params = TextViewCompat.getTextMetricsParams(this)
        pipeline = pipeline.map(Function<CharSequence, CharSequence> { sequence ->
            replaceUrlSpans(PrecomputedTextCompat.create(sequence, params)).trim()
        })

        // The work runs on the computation scheduler; the result is delivered on the main thread,
        // where setting text is allowed.
        val result = pipeline.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())

        // The Disposable is kept so that a later setZText call or a detach can cancel this render.
        pendingRender = result.dropBreadcrumb().subscribe(
            Consumer<CharSequence> { rendered ->
                if (containsMarkdown || containsMessageMarkdown) {
                    // Markwon's drawable and table-row scheduling is stopped for the old text
                    // before it is replaced and started again for the new spans after.
                    Markwon.unscheduleDrawables(this@ZTextView)
                    Markwon.unscheduleTableRows(this@ZTextView)
                }
                applyPlainText(rendered)
                if (containsMarkdown || containsMessageMarkdown) {
                    Markwon.scheduleDrawables(this@ZTextView)
                    Markwon.scheduleTableRows(this@ZTextView)
                }
            },
            Consumer<Throwable> { error ->
                val cause = error.firstNonBreadcrumbCause() ?: return@Consumer
                // A CancellationException is silently dropped. Any other error shows the
                // unprocessed input and reports both the breadcrumb root and the first real cause.
                if (cause !is CancellationException) {
                    applyPlainText(text)
                    val root = error.findBreadcrumbCause() ?: cause
                    reportError(root, cause)
                    cause.ignoreError()
                    root.ignoreError()
                }
            }
        )
    }

    /**
     * Used both for the final result and for fallbacks. It resets plainText, so a finished render
     * is not redone on reattach.
     */
    private fun applyPlainText(text: CharSequence?) {
        plainText = true
        lastText = text
        // Markdown output is set as SPANNABLE so that Markwon can schedule drawables and table
        // rows on its spans.
        if (!containsMarkdown && !containsMessageMarkdown) {
            setText(text)
        } else {
            setText(text, TextView.BufferType.SPANNABLE)
        }
    }

    companion object {
        /**
         * Both mappers are stateless, so they are shared by all instances.
         */
        private val EmojiDecodeMapper = Function<CharSequence, Single<CharSequence>> { decodeEmojiAsync(it) }
        private val LinkifyMapper = Function<CharSequence, CharSequence> {
            val spannable = SpannableString(it)
            // Only web URLs are linked. A match with no listed scheme gets "https" as its default
            // scheme, and the platform's URL match filter is applied to each match.
            LinkifyCompat.addLinks(spannable, PatternsCompat.AUTOLINK_WEB_URL,
                    "https", arrayOf("http://", "https://", "rtsp://"),
                    Linkify.sUrlMatchFilter, null)
            spannable
        }

        /**
         * Link taps open in a custom tab unless linkClickCallback is replaced.
         */
        private val DEFAULT_LINK_CLICK_CALLBACK: ViewActionListener = DefaultLinkClickCallback()

        private class DefaultLinkClickCallback : ViewActionListener {
            override fun onViewAction(view: View, url: String) {
                openCustomTab(view.context, url)
            }
        }

        /**
         * A null color makes the dot fully transparent (alpha 0), so it takes up space like a dot
         * but shows nothing; a color tints it with SRC_ATOP. Bounds are set to the drawable's own
         * size so that the image span can measure it.
         */
        fun createEllipsisDot(context: Context, color: Int?): ImageSpan {
            // Drawable of a single ellipsis dot
            return DrawableImageSpan(context.getDrawableCompat(R.drawable.ellipsis_dot).apply {
                color?.let {
                    colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP)
                } ?: setAlpha(0)
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }, 1)
        }
    }

    /**
     * Used to change the ellipsize text dots color.
     */
    var ellipsizeColor = Color.WHITE

    /**
     * Listener for clicks on the truncated text, e.g. to show the full text.
     */
    var ellipsizeClickListener: OnClickListener? = null

    /**
     * Used to set the number of lines to be shown. The rest of the text can be expanded using
     * [ellipsizeClickListener]. Default is Integer.MAX_VALUE.
     */
    var truncateMaxLines: Int = Int.MAX_VALUE
        set(value) {
            // Reassigning the current value does nothing, so the touch listener and ellipsize are
            // not reset needlessly.
            if (field != value) {
                field = value
                // A finite limit always installs the custom touch listener. Going back to
                // unlimited restores either link handling or the ellipsize mode that setEllipsize
                // stored while truncation was active.
                when (value) {
                    Int.MAX_VALUE -> {
                        if (linkMovementEnabled) {
                            setOnTouchListener(linkMovementTouchListener)
                        } else {
                            truncateAt?.apply(::setEllipsize)
                        }
                    }
                    else -> setOnTouchListener(linkMovementTouchListener)
                }
            }
        }

    private var linkifyEnabled: Boolean = false
    private var typefaceApplied = true
    // Enables clicking links
    private var linkMovementEnabled: Boolean = false
    var containsEmoji: Boolean = false
    /**
     * True when no asynchronous render is outstanding. It is set false only by setZText while a
     * pipeline is pending.
     */
    private var plainText = true
    private var lastText: CharSequence? = null

    override fun setTypeface(typeface: Typeface?, style: Int) {
        super.setTypeface(typeface, style)
    }

    /**
     * Last value passed to setEllipsize, kept even when it was not forwarded to the superclass.
     */
    private var truncateAt: TextUtils.TruncateAt? = null
    /**
     * Mirrors the listener last passed to setOnClickListener, so that onDraw can tell whether the
     * ellipsis listener is the installed one.
     */
    private var clickListener: OnClickListener? = null

    /**
     * The listener for link click.
     */
    var linkClickCallback: ViewActionListener = DEFAULT_LINK_CLICK_CALLBACK

    var fontVariant: Int? = null
        set(value) {
            field = value
            // Null leaves the current font and subscription in place. Any other value cancels a
            // pending load before starting a new one, so an older font cannot arrive after a newer
            // one.
            if (value != null) {
                typefaceSubscription?.dispose()
                typefaceSource = FontManager.loadTypeface(value)
                typefaceApplied = false
                typefaceSubscription = typefaceSource?.subscribeIoObserveMain()
                    ?.dropBreadcrumb()
                    ?.subscribe(Consumer<Typeface> { applyTypeface(it) }, NonFatalLoggingConsumer())
            }
        }

    /**
     * Subscription of the current setZText pipeline; null before the first asynchronous render.
     */
    private var pendingRender: Disposable? = null
    private var typefaceSubscription: Disposable? = null
    private var typefaceSource: Single<Typeface>? = null

    /**
     * Disabling only clears the flag and does not remove a touch listener that is already
     * installed.
     */
    private fun setLinkMovement(enabled: Boolean) {
        linkMovementEnabled = enabled
        if (enabled) {
            setOnTouchListener(linkMovementTouchListener)
        }
    }

    var containsMarkdown: Boolean = false
    var containsMessageMarkdown: Boolean = false
    var useTransparentColorForHighlight: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resubscribes only when the font was not applied and the earlier subscription was
        // disposed, as happens when the view is detached before the font loads.
        if (!typefaceApplied) {
            typefaceSubscription?.takeIf { it.isDisposed }?.let {
                typefaceSubscription = typefaceSource?.subscribeIoObserveMain()
                    ?.dropBreadcrumb()
                    ?.subscribe(Consumer<Typeface> { applyTypeface(it) }, NonFatalLoggingConsumer())
            }
        }
        // A render is redone from lastText only if it was still pending (plainText false) and its
        // subscription was disposed, which is what onDetachedFromWindow does.
        if (!plainText) pendingRender?.takeIf { it.isDisposed }?.let {
            setZText(lastText)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending render and typeface work are disposed on detach; onAttachedToWindow restarts both.
        pendingRender?.takeIf { !it.isDisposed }?.dispose()
        typefaceSubscription?.takeIf { !it.isDisposed }?.dispose()
    }

    // Used in setOnTouchListener.
    // Handles clicks on images, on the ellipsis dots and on links.
    private val linkMovementTouchListener by lazy {
        // Images take priority over the ellipsis dots, the dots over link spans, and link spans
        // over a tap anywhere else, which goes to the ellipsis click listener.
        object : OnTouchListener {
            override fun onTouch(v: View?, ev: MotionEvent): Boolean {
                val action = ev.action
                // DOWN on a link is taken, so that its UP comes back here; elsewhere DOWN is passed
                // on to the view. Only UP is acted on.
                if (action == MotionEvent.ACTION_DOWN) {
                    return getOffsetForPosition(ev.x, ev.y).let { SpannableString.valueOf(text).getSpans(it, it, ClickableSpan::class.java).isNotEmpty() }
                }
                // Wraps the current text so that span lookups work even when the text is not
                // itself a Spannable.
                val spannable = Spannable.Factory.getInstance().newSpannable(text)
                if (action == MotionEvent.ACTION_UP) {
                    var x = ev.x
                    var y = ev.y
                    // Moves the touch point from view coordinates into layout coordinates by
                    // removing padding and adding scroll. For example, a tap at x=50 with 16 px of
                    // left padding and no scroll looks up x=34.
                    x -= totalPaddingLeft
                    y -= totalPaddingTop
                    x += scrollX
                    y += scrollY
                    val layout = layout
                    val line = layout.getLineForVertical(y.toInt())
                    val off = layout.getOffsetForHorizontal(line, x)
                    // Only markdown images whose destination is a web URL open the image dialog;
                    // other images fall through to the checks below.
                    val imageDrawable = spannable.getSpans(off, off, AsyncDrawableSpan::class.java).firstOrNull()?.drawable
                    val imageUrl = imageDrawable?.destination
                    if (imageUrl != null && imageUrl.isWebUrl) {
                        ImageDialog.startImageDialog(context, imageUrl)
                        return true
                    }
                    // Ellipsis dots are DrawableImageSpans; they count as a hit only when an
                    // ellipsis click listener is set.
                    val dotSpans =
                        ellipsizeClickListener?.let {
                            spannable.getSpans(off, off, DrawableImageSpan::class.java)
                                    .takeIf { spans -> spans.isNotEmpty() }
                        }
                    if (dotSpans != null) {
                        ellipsizeClickListener?.onClick(this@ZTextView)
                        return true
                    }
                    // With several clickable spans at the offset, only the first is clicked.
                    spannable.getSpans(off, off, ClickableSpan::class.java)
                            .takeIf { !it.isNullOrEmpty() }
                            ?.let { spans ->
                                spans[0]?.onClick(this@ZTextView)
                                return true
                            }
                    // When a listener is set, an UP with no span under it still goes to the
                    // ellipsis listener and is consumed.
                    return ellipsizeClickListener?.let {
                        it.onClick(this@ZTextView)
                        true
                    } ?: false
                }
                return false
            }
        }
    }

    /**
     * Lays out text at the view's content width, with the current line spacing and no extra
     * padding, so that onDraw can count lines without changing the shown text.
     */
    private fun buildLayout(text: CharSequence): Layout {
        return StaticLayout(text,
            paint, width - paddingLeft - paddingRight, Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier,
            super.getLineSpacingExtra(), false
        )
    }

    @Volatile
    private var needsRedraw = false

    /**
     * True while onDraw sets the truncated text, so that onTextChanged does not take that text as
     * the new source.
     */
    @Volatile
    private var updatingText = false
    /**
     * Last text set from outside the truncation step; each truncation pass starts again from this
     * full text.
     */
    private var textSnapshot: CharSequence? = null

    /**
     * Limits the text to [truncateMaxLines] lines if it has more than [truncateMaxLines] lines;
     * note that the text width is based on the width of [this] view.
     *
     * Important:
     * Setting the text during rendering will trigger onTextChanged again, so to avoid this loop
     * we keep a boolean state variable that tracks if we're already updating the text.
     */
    override fun onDraw(canvas: Canvas) {
        // Remove click listener of the view
        if (clickListener == ellipsizeClickListener) {
            setOnClickListener(null)
            isClickable = false
        }

        // If max number of lines defined, append ellipsis dots if the text is longer than max number of lines.
        if (truncateMaxLines != Int.MAX_VALUE) {
            // The platform ellipsis is turned off so that it cannot compete with the custom dots.
            super.setEllipsize(null)
            // Rebuilt from the full snapshot on every draw, so a wider layout can show more of the
            // text again.
            val leftOverString: SpannableStringBuilder = SpannableStringBuilder.valueOf(textSnapshot)
            val maxLines = truncateMaxLines

            // A limit of -1 skips truncation, but the snapshot is still set as the text below.
            if (maxLines != -1) {
                val newText: CharSequence = leftOverString
                val newLayout = buildLayout(newText)

                val lineCount = newLayout.lineCount

                // Text that fits gets its selectability and link touch handling back.
                if (lineCount > maxLines) {
                    setTextIsSelectable(false)

                    if (linkMovementEnabled) {
                        setOnTouchListener(null)
                    }
                    // Cut the text at the end of the last shown line if a space follows that point.
                    val endIndex = newLayout.getLineEnd(maxLines - 1)

                    val prevSpaceIndex = newText.indexOf(' ', endIndex)
                    if (prevSpaceIndex != -1) {
                        leftOverString.delete(endIndex, leftOverString.length)
                    }

                    // The dots are appended before measuring, because they can themselves push the
                    // text onto another line.
                    appendEllipsisDots(leftOverString)
                    //Remove the last word from the content and add "..." with hit & trial until
                    // text newText exist in the maxlines
                    while (buildLayout(newText).lineCount > maxLines) {
                        // Each pass removes everything from the last space onward, including the
                        // dots added before, and then appends new dots. The loop stops once the
                        // text fits or no space is left.
                        val prevIndex = newText.lastIndexOf(' ')

                        //End the loop. If there is no word to delete.
                        if (prevIndex == -1) {
                            break
                        }
                        // Here newText and leftOverString are the same builder, so each delete
                        // also changes what the next layout measures.
                        leftOverString.delete(prevIndex, leftOverString.length)

                        appendEllipsisDots(leftOverString)
                    }

                    // Make truncated text view clickable
                    setOnClickListener(ellipsizeClickListener)
                } else {
                    setTextIsSelectable(true)
                    if (linkMovementEnabled) {
                        setOnTouchListener(linkMovementTouchListener)
                    }
                }
            }

            // Text that is already equal is not set again, which prevents another text change and
            // relayout on every draw.
            val newText: CharSequence = leftOverString
            if (!TextUtils.equals(newText, text)) {
                // The finally block resets the flag even if setText throws, so later outside
                // changes are still captured.
                updatingText = true
                try {
                    setText(leftOverString)
                } finally {
                    updatingText = false
                }
            }
            needsRedraw = false
        }
        super.onDraw(canvas)
    }

    private var lineSpacingScale: Float = 1.0f
    private var lineSpacingExtra: Float = 0.0f

    override fun setLineSpacing(add: Float, mult: Float) {
        // Keeps a copy of the extra spacing and multiplier last passed to this setter.
        lineSpacingExtra = add
        lineSpacingScale = mult
        super.setLineSpacing(add, mult)
    }

    /**
     * Reports at most truncateMaxLines lines, matching what onDraw shows.
     */
    override fun getLineCount(): Int {
        return Math.min(super.getLineCount(), truncateMaxLines)
    }

    public override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Only outside changes update the snapshot; changes made by onDraw's own truncation are
        // ignored.
        if (!updatingText) {
            textSnapshot = text
            needsRedraw = true
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // A changed layout marks the text as needing another truncation pass.
        if (changed) {
            needsRedraw = true
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    private fun appendEllipsisDots(newText: SpannableStringBuilder) {
        // Three pairs of characters are appended: each pair is a transparent spacer dot followed
        // by a dot in ellipsizeColor, which gives three visible dots with gaps.
        for (i in 0..2) {
            val start = newText.length
            newText.append("_")
            newText.setSpan(createEllipsisDot(context, null), start, newText.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val midStartIndex = newText.length
            newText.append("_")
            newText.setSpan(createEllipsisDot(context, ellipsizeColor), midStartIndex,
                    newText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    override fun setEllipsize(where: TextUtils.TruncateAt) {
        truncateAt = where

        // With a finite, non-zero truncation limit, the mode is only stored, because onDraw draws
        // its own dots; the truncateMaxLines setter re-applies it when truncation is turned off.
        if (truncateMaxLines != Int.MAX_VALUE && truncateMaxLines != 0) {
            return
        }
        super.setEllipsize(where)
    }

    /**
     * Records the listener so that onDraw can compare it with ellipsizeClickListener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        clickListener = l
    }

    init {
        // Hyphenation is turned off on API 23 and up, so that line breaks fall between words.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
        }

        // Without attributes no font is loaded and all flags keep their defaults.
        attrs?.let {
            val array = this.context.theme.obtainStyledAttributes(attrs, R.styleable.ZTextView, 0, 0)
            try {
                val fontVariantValue = array.getInteger(R.styleable.ZTextView_fontVariant, 0)
                containsEmoji = array.getBoolean(R.styleable.ZTextView_containsEmoji, false)
                containsMarkdown = array.getBoolean(R.styleable.ZTextView_containsMarkdown, false)
                containsMessageMarkdown = array.getBoolean(R.styleable.ZTextView_containsMessageMarkdown, false)

                if (containsMarkdown) {
                    useTransparentColorForHighlight = array.getBoolean(R.styleable.ZTextView_useTransparentHighlight, false)
                }

                // Link movement defaults to on when either markdown flag is set, unless the
                // attribute says otherwise.
                setLinkMovement(array.getBoolean(R.styleable.ZTextView_linkMovement,
                        containsMarkdown || containsMessageMarkdown))
                // Assigning through the setter installs the link touch listener whenever a finite
                // limit is given.
                truncateMaxLines = array.getInt(R.styleable.ZTextView_truncateMaxLines, Int.MAX_VALUE)
                linkifyEnabled = array.getBoolean(R.styleable.ZTextView_autoLinkText, false)
                // The font is not loaded in the layout editor preview; there typefaceApplied stays
                // true, so attach never tries to load it.
                if (!isInEditMode) {
                    typefaceSource = FontManager.loadTypeface(fontVariantValue)
                    typefaceApplied = false
                    typefaceSubscription = typefaceSource?.subscribeIoObserveMain()
                        ?.dropBreadcrumb()
                        ?.subscribe(Consumer<Typeface> { applyTypeface(it) }, NonFatalLoggingConsumer())
                }
                if (truncateMaxLines != Int.MAX_VALUE) needsRedraw = true
            } finally {
                array.recycle()
            }
            // The theme link color is applied only when the view is inflated with attributes.
            setLinkTextColor(ThemeState.linkColor)
        }
    }
}
