/*
 * Gathers binding helpers and view extensions: list scrolling, float rounding, margins, background
 * alpha and tint, expandable text with tappable links, social-link buttons that log an analytics
 * event before opening, text updates that skip unchanged values, and visibility mapping. The
 * margin setters all round through Float.roundToInt, and makeExpandable reads its toggle state
 * from maxLines through isCollapsed. scrollToTop and matchBottomMarginToHeight can defer their
 * work to a later frame when the view is not ready yet.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.zoho.backstage.view.ZTextView

/**
 * Jumps without animation via scrollToPosition rather than smooth scrolling.
 */
fun scrollToTop(recyclerView: RecyclerView, position: Int) {
    val layoutManager = recyclerView.layoutManager
    if(layoutManager is LinearLayoutManager) {
        layoutManager.scrollToPosition(position)
    } else {
        // no LinearLayoutManager attached yet, try again once the view is laid out
        recyclerView.post(ScrollToTopRunnable(recyclerView, position))
    }
}

// rounds half up, but never turns a non-zero value into 0
fun Float.roundToInt() : Int {
    val y = (this + 0.5f).toInt()
    var s:Int
    // Worked numbers: 2.3 gives 2.8, so 2; 0.2 gives 0.7, so 0, then 1; -0.7 gives -0.2, truncated
    // to 0, then -1; -1.7 gives -1.2, truncated to -1.
    if(y != 0) s = y else {
        if(this == 0f) {
            s = 0
        } else {
            if(this > 0f) {
                s = 1
            } else s = -1
        }
    }
    return s
}

/**
 * The rounded value is set as the right margin unscaled, with no density conversion; the view's
 * layout params must be MarginLayoutParams or the cast throws.
 */
private fun View.setRightMarginDp(margin:Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin,params.topMargin,(margin).roundToInt(),params.bottomMargin)
    // Assigning the params back makes the view lay out again with the new margin.
    layoutParams = params
}

/**
 * alpha runs from 0 to 1 and is scaled to 0 to 255; a view without a background is left alone.
 */
fun View.setBackgroundAlpha(alpha:Float) {
    val drawable:Drawable? = background
    if(drawable != null) {
        // mutate keeps the change from reaching other views sharing the same drawable state; 0.5
        // gives 127.5, truncated to 127.
        drawable.mutate().alpha = ((alpha) * 0xff).toInt()
    }
}

/**
 * Starts collapsed at maxLines with an end ellipsis; each click toggles between unlimited lines
 * and maxLines.
 */
fun makeExpandable(textView: TextView, maxLines: Int, handleLinks: Boolean) {
    textView.maxLines = maxLines
    textView.ellipsize = TextUtils.TruncateAt.END
    textView.setOnClickListener { view ->
        val clickedView = view as TextView
        // Animates the height change; the parent must be a ViewGroup or the cast throws.
        TransitionManager.beginDelayedTransition(textView.parent as ViewGroup)
        if(clickedView.isCollapsed()) {
            clickedView.maxLines = Int.MAX_VALUE
        } else {
            clickedView.maxLines = maxLines
        }
    }
    if(handleLinks) {
        // forwards touches on links to their ClickableSpan
        textView.setOnTouchListener { _, event ->
            val spannable = Spannable.Factory.getInstance().newSpannable(textView.text)
            val action = event.action
            var handled = false
            if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                // Moves the touch point into layout coordinates by removing padding and adding
                // scroll, so the offset lookup hits the right character.
                val x = event.x - textView.totalPaddingLeft + textView.scrollX
                val y = event.y - textView.totalPaddingTop + textView.scrollY
                val line = textView.layout.getLineForVertical(y.toInt())
                val offset = textView.layout.getOffsetForHorizontal(line, x)
                val link = spannable.getSpans(offset, offset, ClickableSpan::class.java)
                // Claiming both down and up keeps a link tap from reaching the view's own click
                // handling, so tapping a link does not toggle expansion; touches off links fall
                // through.
                if(link.isNotEmpty()) {
                    if(action == MotionEvent.ACTION_UP) {
                        link[0].onClick(textView)
                    }
                    handled = true
                }
            }
            handled
        }
    }
}

/**
 * A null or blank link hides the view with gone; otherwise the view is shown and each click logs
 * an analytics event chosen by view id, then opens the link.
 */
fun setSocialLinkAnalytics(view: View, link:String?) {
    if(!link.isNullOrBlank()) {
        view.show()
        view.setOnClickListener {
            // Any view id not listed here throws on click, so a new social-link view needs its own
            // branch before it can be used.
            when(it.id) {
                2131362248 -> AnalyticsTracker.logEvent("EVENT SOCIAL LINKS","FACEBOOK ICON", null)
                2131362249 -> AnalyticsTracker.logEvent("EVENT SOCIAL LINKS","INSTAGRAM ICON", null)
                2131362250 -> AnalyticsTracker.logEvent("EVENT SOCIAL LINKS","LINKEDIN ICON", null)
                2131362251 -> AnalyticsTracker.logEvent("EVENT SOCIAL LINKS","TWITTER ICON", null)
                2131362252 -> AnalyticsTracker.logEvent("EVENT SOCIAL LINKS","YOUTUBE ICON", null)
                2131362634 -> AnalyticsTracker.logEvent("ACCOUNT SETTINGS PROFILE VIEW","FACEBOOK ICON", null)
                2131362635 -> AnalyticsTracker.logEvent("ACCOUNT SETTINGS PROFILE VIEW","LINKEDIN ICON", null)
                2131362637 -> AnalyticsTracker.logEvent("ACCOUNT SETTINGS PROFILE VIEW","SHOWTIME ICON", null)
                2131362638 -> AnalyticsTracker.logEvent("ACCOUNT SETTINGS PROFILE VIEW","TWITTER ICON", null)
                2131362758 -> AnalyticsTracker.logEvent("SESSION DETAIL SPEAKER SOCIAL LINKS","FACEBOOK ICON", null)
                2131362759 -> AnalyticsTracker.logEvent("SESSION DETAIL SPEAKER SOCIAL LINKS","LINKEDIN ICON", null)
                2131362760 -> AnalyticsTracker.logEvent("SESSION DETAIL SPEAKER SOCIAL LINKS","SHOWTIME ICON", null)
                2131362761 -> AnalyticsTracker.logEvent("SESSION DETAIL SPEAKER SOCIAL LINKS","TWITTER ICON", null)
                2131362842 -> AnalyticsTracker.logEvent("SPEAKER SOCIAL LINKS","FACEBOOK ICON", null)
                2131362845 -> AnalyticsTracker.logEvent("SPEAKER SOCIAL LINKS","LINKEDIN ICON", null)
                2131362848 -> AnalyticsTracker.logEvent("SPEAKER SOCIAL LINKS","SHOWTIME ICON", null)
                2131362850 -> AnalyticsTracker.logEvent("SPEAKER SOCIAL LINKS","TWITTER ICON", null)
                2131362862 -> AnalyticsTracker.logEvent("SPONSOR DETAILS","LINK CLICKED", null)
                else -> throw IllegalStateException("You didn't add analytics event for view $view")
            }
            // link is known to be non-blank here, checked before the listener was set.
            openCustomTab(view.context, link)
        }
    } else {
        view.gone()
    }
}

private fun View.setLeftMarginDp(margin:Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins((margin).roundToInt(),params.topMargin,params.rightMargin,params.bottomMargin)
    layoutParams = params
}

fun setBackgroundColorValue(view: View, color:Int) {
    view.setBackgroundColor(color)
}

/**
 * The int is set through the float path, so it comes back unchanged after rounding, e.g. 16 stays
 * 16.
 */
fun setRightMarginPx(view: View, margin:Int) {
    view.setRightMarginDp(margin.toFloat())
}

fun setLeftMarginPx(view: View, margin:Int) {
    view.setLeftMarginDp(margin.toFloat())
}

/**
 * Leaves the view untouched when the new text matches the old, so an unchanged value does not
 * reset the text.
 */
fun setTextIfChanged(view: TextView, newText:CharSequence?) {
    val oldText:CharSequence = view.text
    if(newText == oldText) return
    // Null and empty text count as the same.
    if(newText == null && oldText.isEmpty()) return
    // Spanned text is compared by equals only, so equal characters in an unequal object are still
    // set.
    if(newText is Spanned) {
        if(newText == oldText) return
    } else if(!isTextDifferent(newText, oldText)) return
    // ZTextView takes its text through setZText instead of the plain setter.
    if(view is ZTextView) {
        view.setZText(newText)
        return
    }
    view.text = newText
}

/**
 * Reports true when exactly one side is null, when lengths differ, or at the first differing
 * character; two nulls count as equal.
 */
private fun isTextDifferent(first:CharSequence?, second:CharSequence?): Boolean {
    if((first == null) != (second == null)) return true
    if(first == null) return false
    val length = first.length
    if(length != second!!.length) return true
    // "abc" against "abd": lengths match, index 2 differs, so the result is true.
    return (0 until length).any { first[it] != second[it] }
}

fun addDecoration(recyclerView: RecyclerView, itemDecorator: RecyclerView.ItemDecoration) {
    recyclerView.addItemDecoration(itemDecorator)
}

/**
 * A null color keeps whatever tint the view already has.
 */
fun setTintColor(view: ImageView, color:Int?) {
    if(color != null) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color))
    }
}

/**
 * Waits for otherView's next pre-draw, then sets this view's bottom margin to otherView's height
 * in pixels.
 */
fun View.matchBottomMarginToHeight(otherView:View) {
    otherView.viewTreeObserver.addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener {

        override fun onPreDraw() : Boolean {
            // Removed before acting, so each registration fires once.
            otherView.viewTreeObserver.removeOnPreDrawListener(this)
            if(otherView.height > 0) {
                val height:Float = (otherView.height).toFloat()
                val params = this@matchBottomMarginToHeight.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.leftMargin,params.topMargin,params.rightMargin,(height).roundToInt())
                this@matchBottomMarginToHeight.layoutParams = params
            } else this@matchBottomMarginToHeight.matchBottomMarginToHeight(otherView)
            return true
        }
    })
}

// Collapsed while a line limit is set; makeExpandable lifts it with Int.MAX_VALUE.
private fun TextView.isCollapsed(): Boolean = maxLines != Int.MAX_VALUE

/**
 * false maps to GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
 */
fun Boolean.toVisibility(): Int {
    return (if(this) View.VISIBLE else View.GONE)
}
