/*
 * Scrolls a ScrollView to its last child's bottom after 250 ms, letting new content lay out first.
 */
package com.zoho.showtime.viewer_aar.view

import android.widget.ScrollView

fun ScrollView.scrollToBottom() {

    postDelayed({
        val lastChild = getChildAt(getChildCount() - 1)
        val bottom = lastChild.bottom + paddingBottom - (getScrollY() + getHeight())
        smoothScrollBy(0, bottom)
    }, 250)
}
