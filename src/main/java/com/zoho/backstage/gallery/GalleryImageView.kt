/*
 * Shows an image that can be forced square for grids or sized to a height-to-width ratio. It can
 * also dim part of the image to show upload state. The `showUploadProgress`, `progress` and
 * `uploadFailed` setters each call `invalidate()` so the overlay redraws right away. `onDraw`
 * paints a translucent white rectangle from the top over the part not yet uploaded. A failed
 * upload covers the whole view.
 */
package com.zoho.backstage.gallery

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import unnamed.withAlpha

class GalleryImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs, 0) {

    /**
     * The ratio is height divided by width; 0 leaves the measured size unchanged.
     */
    var aspectRatio = 0F
    var grid = true
    var showUploadProgress = false
        set(value) {
            field = value
            invalidate()
        }
    /**
     * A percentage; 0 covers the full height and 100 covers nothing.
     */
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }
    var uploadFailed = false
        set(value) {
            field = value
            invalidate()
        }

    private val progressPaint : Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Translucent white, passed as white with a 0.54 alpha.
        color = Color.WHITE.withAlpha(0.54f)
    } }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // `grid` wins over `aspectRatio`; for example, a width of 400 with ratio 0.75 gives a
        // height of 300 only when `grid` is false.
        when {
            grid -> setMeasuredDimension(measuredWidth, measuredWidth)
            // If aspect ratio is set then resize image view to that ratio
            aspectRatio != 0F -> setMeasuredDimension(measuredWidth, (aspectRatio * measuredWidth).toInt())
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if((showUploadProgress || uploadFailed)){
            var topHeight = 0f
            when {
                // A failure is checked first, so it covers the whole view even while progress is
                // shown.
                uploadFailed -> {
                    topHeight = canvas.height.toFloat()
                }
                showUploadProgress -> {
                    // For example, progress 25 on a 200px canvas gives 200 - 50 = 150, so the top
                    // 150px stay dimmed.
                    topHeight = canvas.height - (progress/100f * canvas.height)
                }
            }
            canvas.drawRect(0f, 0f, canvas.width.toFloat(), topHeight, progressPaint)
        }

    }
}
