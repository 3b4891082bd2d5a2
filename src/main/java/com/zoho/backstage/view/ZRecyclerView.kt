/*
 * A RecyclerView whose height can be forced by layout attributes, either to a pixel size or to a
 * fraction of screen height less 10 dp. It also manages its adapter across window detach and
 * attach. On detach it can stash the adapter and clear it, and on attach it restores the stash,
 * can force a full rebind, and can add a scroll listener that hides the keyboard. The three lazy
 * values are computed on first use, so screen height is read at the first percentage-based
 * measure.
 */
package com.zoho.backstage.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.CommonUtils
import unnamed.ErrorReporter
import unnamed.KeyboardUtil
import com.zoho.backstage.R
import kotlin.math.roundToInt

open class ZRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?,
        defStyleAttr: Int = 0) : RecyclerView(context, attrs, 0) {
    private val screenHeight by lazy(ScreenHeightProvider())
    private val keyboardHideScrollListener: KeyboardHideScrollListener by lazy(ScrollListenerFactory)
    private val tenDpInPixels by lazy(TenDpInPixelsProvider)

    /**
     * -1 means unset. It is mutually exclusive with maxHeightPercentage, and the init block
     * enforces this.
     */
    private val maxHeight: Int
    private val maxHeightPercentage: Float
    private val option4Enabled: Boolean
    private val restoreAdapterOnAttach: Boolean
    private val keyboardHideEnabled: Boolean
    private val notifyOnAttach: Boolean

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZRecyclerView)

            maxHeight = typedArray.getDimensionPixelSize(R.styleable.ZRecyclerView_maxHeight, -1)
            // With base and pbase both 1, a value of "50%" or "50%p" yields 0.5f; -1f means the
            // attribute is absent.
            maxHeightPercentage = typedArray.getFraction(R.styleable.ZRecyclerView_maxHeightPercentage, 1, 1, -1f)
            if (maxHeight != -1 && maxHeightPercentage != -1f) {
                // error() throws IllegalStateException, which makes inflation fail.
                error("Either maxHeight or maxHeightPercentage should only be specified. Both of them should not be specified for the same view")
            }
            option4Enabled = typedArray.getBoolean(R.styleable.ZRecyclerView_option4Enabled, false)
            restoreAdapterOnAttach = typedArray.getBoolean(R.styleable.ZRecyclerView_restoreAdapterOnAttach, true)
            keyboardHideEnabled = typedArray.getBoolean(R.styleable.ZRecyclerView_keyboardHideEnabled, false)
            notifyOnAttach = typedArray.getBoolean(R.styleable.ZRecyclerView_notifyOnAttach, false)
            // Recycling happens only on the success path; the throw above skips it.
            typedArray.recycle()
        } else {
            maxHeight = -1
            maxHeightPercentage = -1f
            option4Enabled = false
            restoreAdapterOnAttach = true
            keyboardHideEnabled = false
            notifyOnAttach = false
        }
    }

    /**
     * Filled only when restoreAdapterOnAttach is set, and read back on the next attach.
     */
    private var savedAdapter: RecyclerView.Adapter<*>? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = heightMeasureSpec
        if (maxHeight != -1) {
            // EXACTLY forces this height whatever the parent offers or the content needs.
            height = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
        } else if (maxHeightPercentage != -1f) {
            // Example: a 1794 px screen at 0.5 and density 2 gives 897 - 20 = 877 px.
            val newHeight = (screenHeight * maxHeightPercentage - tenDpInPixels).roundToInt()
            height = View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, height)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (restoreAdapterOnAttach) {
            try {
                savedAdapter = adapter
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }

        }
        // When notifyOnAttach is set, the adapter stays attached across detach and gets a full
        // rebind on attach instead.
        if (!notifyOnAttach) {
            try {
                adapter = null
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
        if (keyboardHideEnabled) {
            // Paired with the add in onAttachedToWindow, so the listener is registered at most
            // once per attachment.
            removeOnScrollListener(keyboardHideScrollListener)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Copied to a local so the null check smart-casts.
        val adapter = savedAdapter
        if (restoreAdapterOnAttach && adapter != null) {
            try {
                this.adapter = adapter
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }

        }
        if (notifyOnAttach) {
            // Acts on whichever adapter is current, the one restored or the one kept.
            this.adapter?.notifyDataSetChanged()
        }
        if (keyboardHideEnabled) {
            addOnScrollListener(keyboardHideScrollListener)
        }
    }

    private inner class ScreenHeightProvider : () -> Int {
        override fun invoke(): Int {
            // Layout preview has no Activity, so a fixed height is used there.
            if (isInEditMode) {
                return 1794
            }
            val size = Point()
            CommonUtils.getActivity(context)?.windowManager?.defaultDisplay?.apply { getSize(size) }
            // Stays 0 when no Activity or display is found.
            return size.y

        }
    }

    class KeyboardHideScrollListener : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                // Idle states are ignored, so the keyboard hides only while the user drags or a
                // fling settles.
                RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                    KeyboardUtil.hideSoftInput(recyclerView)
                }
            }
        }
    }
}
