/*
 * View pager whose height wraps its tallest page when the parent does not fix the height, and
 * which ignores an IllegalArgumentException thrown while intercepting touches.
 */
package com.zoho.backstage.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.duolingo.open.rtlviewpager.RtlViewPager

class CustomViewPager(context: Context, attrs: AttributeSet) : RtlViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = heightMeasureSpec
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Each page is measured with unlimited height, and the tallest height plus that page's
        // padding becomes an exact spec, without the pager's own padding.
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var maxHeight = 0
            for (i in 0 until this.childCount) {
                val view = getChildAt(i)
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                if (view.measuredHeight + view.paddingTop + view.paddingBottom > maxHeight) maxHeight = view.measuredHeight + view.paddingTop + view.paddingBottom
            }
            height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, height)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
