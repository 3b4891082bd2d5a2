/*
 * Tints the progress bar with the theme's "primaryColor", read once at construction.
 */
package com.zoho.backstage.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar
import unnamed.getColorByName
import unnamed.toColorStateList

class ZProgressBar(context: Context, attributeSet: AttributeSet?) :
    ProgressBar(context, attributeSet) {
    init {
        // On API 21 and up, tint lists color both the indeterminate and the determinate drawables.
        // Older versions only get a SRC_IN color filter on the indeterminate drawable, which
        // replaces its colors while keeping its alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val colorList =
                getColorByName("primaryColor").toColorStateList()
            indeterminateTintList = colorList
            progressTintList = colorList
        } else {
            indeterminateDrawable.colorFilter = PorterDuffColorFilter(
                getColorByName(
                    "primaryColor"
                ),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}
