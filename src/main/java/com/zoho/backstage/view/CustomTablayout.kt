/*
 * Tab layout that builds its tabs from a list of strings and sizes its own height to the tallest
 * tab when the parent does not fix that height. Setting tabText either renames the existing tabs
 * or rebuilds them all, and onMeasure runs a first pass through TabLayout before measuring each
 * tab view itself.
 */
package com.zoho.backstage.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import unnamed.getTabMode

class CustomTablayout(context: Context, attrs: AttributeSet) : TabLayout(context, attrs) {

    var tabText: List<String>? = null
        set(value) {
            field = value
            value?.let {
                // A list of the same length renames tabs in place; any other length removes and
                // recreates every tab, then sets the mode and fills the width when the mode is
                // fixed.
                if (value.size == this.tabCount) {
                    for (index in 0 until this.tabCount) {
                        getTabAt(index)?.text = it[index]
                    }
                } else {
                    removeAllTabs()
                    for (index in value.indices) {
                        this.addTab(this.newTab().apply { text = value[index] })
                    }
                    tabMode = getTabMode(this)
                    if (tabMode == MODE_FIXED) {
                        this.tabGravity = TabLayout.GRAVITY_FILL
                    }
                }
            }
        }

    var tabClickListener: ((Int) -> Unit)? = null
        set(value) {
            field = value
            value?.let {
                for (i in 0 until this.tabCount) {
                    getTabAt(i)
                }
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = heightMeasureSpec
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Example: tab heights 40 and 48, each with 4 top and 4 bottom padding, give 56; adding
        // the layout's own padding of 8 gives an exact 64. Passing UNSPECIFIED as a spec is the
        // same as a size-0 unspecified spec.
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val linearLayout = this.getChildAt(0) as LinearLayout
            var maxHeight = 0
            for (i in 0 until linearLayout.childCount) {
                val view = linearLayout.getChildAt(i)
                view.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED)
                if (view.measuredHeight + view.paddingTop + view.paddingBottom > maxHeight) maxHeight = view.measuredHeight + view.paddingTop + view.paddingBottom
            }
            height = MeasureSpec.makeMeasureSpec(maxHeight + this.paddingTop + this.paddingBottom, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, height)
    }
}
