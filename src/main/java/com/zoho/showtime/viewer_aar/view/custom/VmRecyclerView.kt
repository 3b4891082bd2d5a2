/*
 * A RecyclerView that, while applyMaxHeight is true, measures with at most 100dp of height in
 * place of the parent's height constraint.
 */
package com.zoho.showtime.viewer_aar.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil

class VmRecyclerView : RecyclerView {

    var applyMaxHeight = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    public override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (applyMaxHeight) {
            // The parent's heightSpec is dropped here, so even an exact parent height is replaced
            // by this cap.
            super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(ViewMoteUtil.getPixelValFromDp(context, 100F), View.MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
