/*
 * Measures children as a normal constraint layout, then forces the result square by reusing the
 * measured width as the height.
 */
package com.zoho.backstage.gallery.upload.attachmentViewer

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class GalleryAttachmentView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    // Square view: height always follows the measured width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = measuredWidth
        // The parent's height spec is ignored, so a measured width of 0 gives an empty 0 by 0
        // view.
        setMeasuredDimension(w, w)
    }
}
