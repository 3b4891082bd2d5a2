/*
 * Keeps standard scrolling-view behavior but declines every child request to bring a rectangle on
 * screen, so focus changes in the content never shift the app bar through it.
 */
package com.zoho.backstage.home

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

internal class HomeAppBarScrollingViewBehavior(context: Context, attrs: AttributeSet?) :
    AppBarLayout.ScrollingViewBehavior(context, attrs) {

    override fun onRequestChildRectangleOnScreen(
        parent: CoordinatorLayout,
        child: View,
        rectangle: Rect,
        immediate: Boolean
    ): Boolean {
        return false
    }
}
